/*
 * Shows a list of countries built from league statistics and opens a country screen when one is
 * tapped. onCreateView binds views and makes a new StatisticsPresenter. If statistics were kept
 * from an earlier view, the list is built from them at once; otherwise the presenter is asked, and
 * onGotStatistics builds the list when the result comes back. initStatisticsList stores the data
 * it is given, so later views reuse it without a new request. onDestroyView stops the presenter
 * before unbinding.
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

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.models.statistics.ResponseLeaguesStat;
import dk.garterex.garterex.models.statistics.ResponseTeamsStat;
import dk.garterex.garterex.models.statistics.cup.CupResponse;
import dk.garterex.garterex.models.statistics.team.ResponseTeamStat;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.statistics.adapters.CountriesStatisticsAdapter;
import dk.garterex.garterex.screens.statistics.core.StatisticsListener;
import dk.garterex.garterex.screens.statistics.core.StatisticsPresenter;
import dk.garterex.garterex.utils.AnimationUtils;
import dk.garterex.garterex.web.AnalyticsManager;

public class StatisticsSimpleFragment extends BaseFragment<MainActivity, StatisticsPresenter> implements StatisticsListener {

    @BindView(R.id.leagues)
    RecyclerView mLeaguesList;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.wait_container)
    FrameLayout mWaitContainer;
    Unbinder unbinder;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Data behind the current list; it is set only by initStatisticsList and kept across
     * onDestroyView.
     */
    private ResponseLeaguesStat mResponseLeaguesStat;

    public static BaseFragment newInstance() {
        StatisticsSimpleFragment fragment = new StatisticsSimpleFragment();
        fragment.setStatusBarDark(true);
        return createFragment(fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistics, container, false);
        unbinder = ButterKnife.bind(this, view);
        setPresenter(new StatisticsPresenter(this));
        setParentActivity((MainActivity) getActivity());
        if (mResponseLeaguesStat == null)
            getPresenter().getStatistics();
        else {
            // Cached data needs no loading overlay, so the overlay is hidden straight away instead
            // of faded.
            mWaitContainer.setVisibility(View.GONE);
            initStatisticsList(mResponseLeaguesStat);
        }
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
        getPresenter().onDestroy();
        unbinder.unbind();
    }

    /**
     * Set info about statistics
     */
    @Override
    public void onGotStatistics(ResponseLeaguesStat stat) {
        // Unbinding nulls mWaitContainer, so a result that arrives after onDestroyView is dropped
        // here. Nothing is cached in that case, and the next onCreateView requests the data again.
        if (mWaitContainer == null)
            return;
        AnimationUtils.crossFadeOutAnimation(mWaitContainer, 400, null);
        // init() is applied before the data reaches the list, and its result is what gets cached.
        initStatisticsList(stat.init());
    }

    @Override
    public void onGotCupStat(CupResponse response) {

    }

    @Override
    public void onGotTeamStat(ResponseTeamStat stat) {

    }

    @Override
    public void onGotTeamsStat(ResponseTeamsStat stat) {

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

    void initStatisticsList(ResponseLeaguesStat responseLeaguesStat) {

        // Storing the data here is what lets onCreateView skip the request next time.
        mResponseLeaguesStat = responseLeaguesStat;
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        CountriesStatisticsAdapter countriesAdapter = new CountriesStatisticsAdapter(responseLeaguesStat.getCountries());

        // Clears the first existing decoration; unlike the league list, this list adds none back.
        if (mLeaguesList.getItemDecorationCount() > 0)
            mLeaguesList.removeItemDecorationAt(0);
        // Without change animations, updated rows redraw in place rather than cross-fading.
        RecyclerView.ItemAnimator itemAnimator = mLeaguesList.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        mLeaguesList.setLayoutManager(mLinearLayoutManager);
        mLeaguesList.setAdapter(countriesAdapter);
        mLeaguesList.setHasFixedSize(true);

        // A tapped country opens StatisticsCountryFragment on the activity's current stack, but
        // only while the inherited isJumpToNextPage flag is false; preventDoubleClick is called
        // afterwards.
        countriesAdapter.getClickEvent().subscribe(country -> {
            if (!isJumpToNextPage) {
                getParentActivity().addFragmentCurrentStack(StatisticsCountryFragment.newInstance(country));
                StatisticsSimpleFragment.this.preventDoubleClick();
            }
        });

    }
}
