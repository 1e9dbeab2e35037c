/*
 * Shows a list of leagues with sticky headers and opens a cup or league detail screen when one is
 * tapped. onCreateView binds views, makes a new StatisticsPresenter and rebuilds the list. If data
 * was kept from an earlier view it is shown at once; otherwise the presenter is asked for it, and
 * onGotStatistics later fills the adapter. The fetched data is kept in cacheLeaguesStat, which
 * outlives onDestroyView, so returning to this fragment skips the request. onDestroyView stops the
 * presenter before unbinding the views.
 */
package dk.garterex.garterex.screens.statistics.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.models.statistics.ResponseLeaguesStat;
import dk.garterex.garterex.models.statistics.ResponseTeamsStat;
import dk.garterex.garterex.models.statistics.cup.CupResponse;
import dk.garterex.garterex.models.statistics.team.ResponseTeamStat;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.statistics.adapters.HeadersStatisticsAdapter;
import dk.garterex.garterex.screens.statistics.core.StatisticsListener;
import dk.garterex.garterex.screens.statistics.core.StatisticsPresenter;
import dk.garterex.garterex.screens.statistics.leagues.StatisticsLeaguesFragment;
import dk.garterex.garterex.utils.AnimationUtils;
import dk.garterex.garterex.web.AnalyticsManager;

public class StatisticsFragment extends BaseFragment<MainActivity, StatisticsPresenter> implements StatisticsListener {

    @BindView(R.id.leagues)
    RecyclerView mLeaguesList;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.wait_container)
    FrameLayout mWaitContainer;
    Unbinder unbinder;
    private HeadersStatisticsAdapter headersAdapter;
    /**
     * Result of stat.init() from the last response; it stays null until one arrives and is not
     * cleared when the view is destroyed.
     */
    private ResponseLeaguesStat cacheLeaguesStat;

    public static BaseFragment newInstance() {
        StatisticsFragment fragment = new StatisticsFragment();
        fragment.setStatusBarDark(true);
        return createFragment(fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistics, container, false);
        unbinder = ButterKnife.bind(this, view);
        setPresenter(new StatisticsPresenter(this));
        setParentActivity((MainActivity) getActivity());
        // Must run before the cache check below, since it creates the headersAdapter that the
        // cached data is added to.
        initStatisticsList();
        if (cacheLeaguesStat != null) {
            if (headersAdapter != null) {
                headersAdapter.addItems(cacheLeaguesStat);
                mLeaguesList.scrollToPosition(0);
            }
            mWaitContainer.setVisibility(View.GONE);
        } else
            getPresenter().getStatistics();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsManager.Companion.getInstance().trackScreen(getActivity(), "statistics", getClass());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is shut down before the views are unbound, and a new one is made in the
        // next onCreateView.
        getPresenter().onDestroy();
        unbinder.unbind();
    }

    /**
     * Set info about statistics
     */
    @Override
    public void onGotStatistics(ResponseLeaguesStat stat) {
        // Fades out the loading overlay, passing a duration of 400 and no end callback.
        AnimationUtils.crossFadeOutAnimation(mWaitContainer, 400, null);
        cacheLeaguesStat = stat.init();
        // headersAdapter is null only before the first onCreateView; the data is then still cached
        // and shown when the view is built.
        if (headersAdapter != null) {
            headersAdapter.addItems(cacheLeaguesStat);
            mLeaguesList.scrollToPosition(0);
        }

    }

    @Override
    public void onGotCupStat(CupResponse response) {

    }

    @Override
    public void onGotTeamStat(ResponseTeamStat stat) {

    }

    @Override
    public void onFailResponse() {

    }

    @Override
    public void onGetResponse() {

    }

    @Override
    public void onSendRequest() {

    }

    @Override
    public void onGotTeamsStat(ResponseTeamsStat stat) {

    }


    /**
     * Init leagues list with leagues controller
     */
    void initStatisticsList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        headersAdapter = new HeadersStatisticsAdapter(getContext());
        StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(headersAdapter);

        // Clears the first existing decoration so a repeat of this set-up does not leave a second
        // sticky-header decoration on the list.
        if (mLeaguesList.getItemDecorationCount() > 0)
            mLeaguesList.removeItemDecorationAt(0);
        // Turning off change animations makes updated rows redraw in place instead of
        // cross-fading.
        RecyclerView.ItemAnimator itemAnimator = mLeaguesList.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        mLeaguesList.setLayoutManager(layoutManager);
        mLeaguesList.setAdapter(headersAdapter);
        mLeaguesList.addItemDecoration(headersDecoration);
        mLeaguesList.setHasFixedSize(true);

        // Each click opens StatisticsCupFragment when league.isCup() is true and
        // StatisticsLeaguesFragment otherwise, on the activity's current stack. The inherited
        // isJumpToNextPage flag is checked first, and preventDoubleClick is called after each
        // screen is opened.
        headersAdapter.getClickEvent().subscribe(league -> {
            if (!isJumpToNextPage) {
                if (league.isCup())
                    getParentActivity().addFragmentCurrentStack(StatisticsCupFragment.newInstance(league));
                else
                    getParentActivity().addFragmentCurrentStack(StatisticsLeaguesFragment.newInstance(league));

                StatisticsFragment.this.preventDoubleClick();
            }
        });

    }
}
