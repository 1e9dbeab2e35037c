/*
 * Shows a cup's current round. When its view is built, the fragment asks a StatisticsPresenter for
 * cup data, and the presenter answers through the StatisticsListener callbacks; here only
 * onGotCupStat does anything. That callback fills the round title and hands the events to a
 * CupAdapter, and tapping an event opens its match screen. The header, with the league title and
 * collapse animation, appears only when the toolbar flag is set. With the flag off, the app bar
 * and wait overlay are hidden at once.
 */
package dk.garterex.garterex.screens.statistics.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.models.statistics.League;
import dk.garterex.garterex.models.statistics.ResponseLeaguesStat;
import dk.garterex.garterex.models.statistics.ResponseTeamsStat;
import dk.garterex.garterex.models.statistics.cup.CupResponse;
import dk.garterex.garterex.models.statistics.team.ResponseTeamStat;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.match.MatchFragment;
import dk.garterex.garterex.screens.statistics.adapters.CupAdapter;
import dk.garterex.garterex.screens.statistics.core.StatisticsListener;
import dk.garterex.garterex.screens.statistics.core.StatisticsPresenter;
import dk.garterex.garterex.utils.AnimationUtils;
import dk.garterex.garterex.web.AnalyticsManager;

public class StatisticsCupFragment extends BaseFragment<MainActivity, StatisticsPresenter> implements StatisticsListener {
    @BindView(R.id.team_title_toolbar)
    TextView mTeamTitleToolbar;
    Unbinder unbinder;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.round_title)
    TextView mRoundTitle;
    @BindView(R.id.league_title)
    TextView mLeagueTitle;
    @BindView(R.id.wait_container)
    FrameLayout mWaitContainer;
    @BindView(R.id.title_container)
    RelativeLayout mTitleContainer;
    @BindView(R.id.leagues)
    RecyclerView mLeaguesList;

    /**
     * Argument key for whether the collapsing header is shown; the id and name keys are written as
     * inline strings.
     */
    public static final String IS_TOOLBAR_VISIBLE = "is_toolbar_visible";

    private LinearLayoutManager mLinearLayoutManager;

    private CupAdapter mCupAdapter;
    private String mLeagueId;
    private String mLeagueName;
    private boolean mIsToolbarVisible;

    /**
     * Opening from a League always shows the toolbar; the three-argument form lets callers hide
     * it.
     */
    public static BaseFragment newInstance(League league) {
        return newInstance(String.valueOf(league.getId()), league.getName(), true);
    }

    public static BaseFragment newInstance(String leagueId, String leagueName, boolean isToolbarVisible) {

        StatisticsCupFragment statisticsCupFragment = new StatisticsCupFragment();
        Bundle args = new Bundle();
        args.putString("league_id", String.valueOf(leagueId));
        args.putString("league_name", leagueName);
        args.putBoolean(IS_TOOLBAR_VISIBLE, isToolbarVisible);
        statisticsCupFragment.setArguments(args);
        return createFragment(statisticsCupFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the fields stay null and false, so the toolbar is hidden.
        if (arguments != null) {
            mLeagueId = arguments.getString("league_id");
            mLeagueName = arguments.getString("league_name");
            mIsToolbarVisible = arguments.getBoolean(IS_TOOLBAR_VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistics_cup, container, false);
        unbinder = ButterKnife.bind(this, view);
        setParentActivity((MainActivity) getActivity());
        // A new presenter is made for each view, with this fragment as its listener, and the cup
        // request starts right away.
        setPresenter(new StatisticsPresenter(this));
        getPresenter().getCupStat(mLeagueId);
        // When the flag is off, this hides the app bar and overlay before the list is set up.
        initToolbar(mLeagueName, mIsToolbarVisible);
        initCupList();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports the screen to analytics under the name cup_statistics.
        AnalyticsManager.Companion.getInstance().trackScreen(getActivity(), "cup_statistics", getClass());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is stopped before the bound views are cleared.
        getPresenter().onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.action_back)
    public void actionBackClick() {
        getParentActivity().onBackPressed();
    }

    /**
     * Returns early when the view is not bound.
     */
    void initCupList() {
        if (mLeaguesList == null) {
            return;
        }
        mCupAdapter = new CupAdapter(getContext());

        if (mLeaguesList.getItemDecorationCount() > 0) {
            mLeaguesList.removeItemDecorationAt(0);
        }

        RecyclerView.ItemAnimator itemAnimator = mLeaguesList.getItemAnimator();
        // With change animations off, updated rows rebind in place instead of cross-fading.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        mLinearLayoutManager = new LinearLayoutManager(getParentActivity());

        mLeaguesList.setLayoutManager(mLinearLayoutManager);
        mLeaguesList.setAdapter(mCupAdapter);
        mLeaguesList.setHasFixedSize(true);
        // Each tapped event opens its match screen by event id on the current stack.
        mCupAdapter.getClickEvent().subscribe(cupEvent -> {
            getParentActivity().addFragmentCurrentStack(MatchFragment.newInstance(cupEvent.getId()));
        });
    }

    @Override
    public void onGotCupStat(CupResponse cupResponse) {
        // With the toolbar hidden, initToolbar has already set the overlay to GONE, so the fade is
        // needed only when the toolbar shows.
        if (mIsToolbarVisible) {
            AnimationUtils.crossFadeOutAnimation(mWaitContainer, 400L, null);
        }
        // Guards against a response that arrives after the view is unbound.
        if (mRoundTitle != null) {
            mRoundTitle.setText(cupResponse.getLeagueRound());
        }
        // Events go to the adapter built in initCupList.
        mCupAdapter.addItems(cupResponse.getEvents());
    }

    /**
     * The remaining StatisticsListener callbacks have no use on this screen and do nothing.
     */
    @Override
    public void onSendRequest() {

    }

    @Override
    public void onFailResponse() {

    }

    @Override
    public void onGetResponse() {

    }

    @Override
    public void onGotTeamStat(ResponseTeamStat teamStat) {

    }

    @Override
    public void onGotStatistics(ResponseLeaguesStat responseStat) {

    }

    @Override
    public void onGotTeamsStat(ResponseTeamsStat responseStat) {

    }

    public void initToolbar(String leagueName, boolean isToolbarVisible) {

        if (mTeamTitleToolbar == null) {
            return;
        }

        // Hidden mode removes the whole header and the wait overlay, and adds no offset listener.
        if (!isToolbarVisible) {
            mAppBar.setVisibility(View.GONE);
            mWaitContainer.setVisibility(View.GONE);
            return;
        }

        mTeamTitleToolbar.setText(leagueName);
        mLeagueTitle.setText(leagueName);

        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShownAll = true;
            boolean isShownToolbarTitle = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int scrollRange = appBarLayout.getTotalScrollRange();
                // The bar is fully collapsed when the offset's magnitude equals the total scroll
                // range. Then the league title block fades out and the toolbar title fades in.
                if (Math.abs(verticalOffset) - scrollRange == 0) {
                    if (isShownAll) {
                        AnimationUtils.crossFadeOutAnimation(mTitleContainer, 400L, () -> isShownAll = false);
                    }
                    if (!isShownToolbarTitle) {
                        isShownToolbarTitle = true;
                        AnimationUtils.crossFadeInAnimation(mTeamTitleToolbar, 400L, null);
                    }

                } else {
                    // On expansion the title block returns first. The toolbar title fades out in
                    // 50 ms on a later event, once isShownAll is true.
                    if (!isShownAll) {
                        isShownAll = true;
                        AnimationUtils.crossFadeInAnimation(mTitleContainer, 400L, null);
                    } else {
                        if (isShownToolbarTitle) {
                            AnimationUtils.crossFadeOutAnimation(mTeamTitleToolbar, 50L, () -> isShownToolbarTitle = false);
                        }
                    }
                }
            }
        });
    }

}
