/*
 * Shows one league's statistics as a tabbed pager under a collapsing app bar. onCreate reads the
 * league id and name that newInstance stored in the arguments. onCreateView binds the views,
 * creates the presenter, requests the league's teams and sets up an empty pager and the toolbar.
 * When the teams arrive, one page per entry of league_stat_pages is added and the waiting overlay
 * fades out. onDestroyView shuts down the presenter before the views are unbound.
 */
package dk.garterex.garterex.screens.statistics.leagues;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.models.statistics.League;
import dk.garterex.garterex.models.statistics.ResponseLeaguesStat;
import dk.garterex.garterex.models.statistics.ResponseTeamsStat;
import dk.garterex.garterex.models.statistics.cup.CupResponse;
import dk.garterex.garterex.models.statistics.team.ResponseTeamStat;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.statistics.adapters.LeaguesStatPagerAdapter;
import dk.garterex.garterex.screens.statistics.core.StatisticsListener;
import dk.garterex.garterex.screens.statistics.core.StatisticsPresenter;
import dk.garterex.garterex.screens.statistics.leagues.pages.StatisticsPageFragment;
import dk.garterex.garterex.utils.AnimationUtils;
import dk.garterex.garterex.web.AnalyticsManager;

/**
 * Only onGotTeamsStat does work among the listener callbacks, so while the presenter keeps
 * retrying a failed request the waiting overlay stays visible.
 */
public class StatisticsLeaguesFragment extends BaseFragment<MainActivity, StatisticsPresenter>
        implements StatisticsListener {

    private static final String LEAGUE_ID = "league_id";
    public static final String LEAGUE_NAME = "league_name";

    private String mLeagueId;
    private String mLeagueName;

    @BindView(R.id.title) TextView mTitle;
    @BindView(R.id.toolbar_layout) CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.app_bar) AppBarLayout mAppBar;
    @BindView(R.id.league_title) TextView mLeagueTitle;
    @BindView(R.id.league_title_toolbar) TextView mLeagueTitleToolbar;
    @BindView(R.id.tabs) TabLayout mTabs;
    @BindView(R.id.pager) ViewPager mPager;

    private LeaguesStatPagerAdapter pagerAdapter;
    @BindView(R.id.title_container) RelativeLayout mTitleContainer;
    @BindView(R.id.wait_container) FrameLayout mWaitContainer;
    Unbinder unbinder;

    public static BaseFragment newInstance(League league){
        // The numeric league id is turned into text here, so an id of 7 is stored as "7".
        return newInstance(String.valueOf(league.getId()), league.getName());
    }

    public static BaseFragment newInstance(String leagueId, String leagueName) {
        StatisticsLeaguesFragment fragment = new StatisticsLeaguesFragment();
        Bundle args = new Bundle();
        // String.valueOf on a null leagueId stores the text "null" rather than null.
        args.putString(LEAGUE_ID, String.valueOf(leagueId));
        args.putString(LEAGUE_NAME, leagueName);
        fragment.setArguments(args);
        fragment.setStatusBarDark(true);
        return createFragment(fragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and the teams request below is then sent with a
        // null league id.
        if (getArguments() != null) {
            mLeagueId = getArguments().getString(LEAGUE_ID);
            mLeagueName = getArguments().getString(LEAGUE_NAME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistic_leagues, container, false);

        unbinder = ButterKnife.bind(this, view);
        // The presenter must exist before the request below; passing this makes the fragment its
        // listener, since the fragment implements StatisticsListener.
        setPresenter(new StatisticsPresenter(this));
        setParentActivity((MainActivity) getActivity());

        // Safe to call before initInfoPages: the response is posted to the main thread and so runs
        // only after onCreateView returns, when pagerAdapter is already set.
        getPresenter().getTeamsStat(mLeagueId);
        initInfoPages();
        initToolbar();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsManager.Companion.getInstance().trackScreen(getActivity(), "league_statistics", getClass());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is shut down before the views are unbound.
        getPresenter().onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onGetResponse() {

    }

    @Override
    public void onSendRequest() {

    }

    @Override
    public void onFailResponse() {

    }

    @Override
    public void onGotStatistics(ResponseLeaguesStat response) {

    }

    @Override
    public void onGotCupStat(CupResponse response) {
    }

    @Override
    public void onGotTeamStat(ResponseTeamStat stat) {

    }

    @Override
    public void onGotTeamsStat(ResponseTeamsStat response) {
        String[] statPages = getResources().getStringArray(R.array.league_stat_pages);
        for (int i = 0; i < statPages.length; i++) {
            // Each page gets the same league id and team list plus its own index i; three strings
            // in the array, for example, give three tabs with indexes 0, 1 and 2, titled by those
            // strings.
            pagerAdapter.addFragment(StatisticsPageFragment.newInstance(mLeagueId, response.getTeams(), i), statPages[i]);
        }
        // Fades out the loading overlay over 400 ms once the pages exist.
        AnimationUtils.crossFadeOutAnimation(mWaitContainer, 400, null);
    }

    private void initInfoPages(){
        // Pages are nested inside this fragment, so they are managed by the child fragment
        // manager.
        pagerAdapter = new LeaguesStatPagerAdapter(getChildFragmentManager());
        mPager.setAdapter(pagerAdapter);
        mTabs.setupWithViewPager(mPager);
    }

    public void initToolbar(){
        mLeagueTitle.setText(mLeagueName);
        mLeagueTitleToolbar.setText(mLeagueName);

        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // State for each listener instance; the bar starts expanded, with the large title
            // shown and the toolbar title hidden.
            boolean isShownAll = true;
            boolean isShownToolbarTitle = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // This is zero only when the bar is fully collapsed. With a scroll range of 300,
                // an offset of -300 gives 0 and -299 does not.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    if (isShownAll) {
                        // The flag is cleared as the fade starts, so offsets reported during the
                        // animation do not start another fade.
                        isShownAll = false;
                        AnimationUtils.crossFadeOutAnimation(mTitleContainer, 400, null);
                    }
                    if (!isShownToolbarTitle) {
                        isShownToolbarTitle = true;
                        AnimationUtils.crossFadeInAnimation(mLeagueTitleToolbar, 400, null);
                    }
                } else if (!isShownAll) {
                    isShownAll = true;
                    AnimationUtils.crossFadeInAnimation(mTitleContainer, 400, null);
                } else if (isShownToolbarTitle) {
                    isShownToolbarTitle = false;
                    AnimationUtils.crossFadeOutAnimation(mLeagueTitleToolbar, 50, null);
                }

            }
        });
    }

    /**
     * Wired to the back button by the view binding; navigation goes through the parent activity's
     * back handling.
     */
    @OnClick(R.id.action_back) public void actionBackClick(){
        getParentActivity().onBackPressed();
    }
}
