/*
 * Shows one page of a league table. The team list arrives as JSON in the fragment arguments and is
 * parsed once in onCreate. When the view is built, it is sorted for the page number and handed to
 * a sticky-header adapter. The page number does double duty: it picks the sort key and is passed
 * to the adapter as its type. Tapping a team opens that team's statistics on the current stack,
 * using the league id kept from the arguments.
 */
package dk.garterex.garterex.screens.statistics.leagues.pages;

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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.models.statistics.Team;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.match.adapters.HeadersStatAdapter;
import dk.garterex.garterex.screens.match.core.MatchPresenter;
import dk.garterex.garterex.screens.statistics.team.StatisticsTeamsFragment;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class StatisticsPageFragment extends BaseFragment<MainActivity, MatchPresenter> {

    Unbinder unbinder;
    @BindView(R.id.stat)
    RecyclerView mStat;
    @BindView(R.id.wait_container)
    FrameLayout mWaitContainer;

    /**
     * Argument keys that newInstance writes and onCreate reads, so both sides must use these same
     * constants.
     */
    private static final String TEAMS = "teams";
    private static final String PAGE_NUMBER = "pageNumber";
    private static final String LEAGUE_ID = "leagueId";
    private HeadersStatAdapter headersAdapter;

    private List<Team> mTeams;
    private int mPageNumber;
    private String mLeagueId;

    /**
     * Teams go into the Bundle as a Gson JSON string, which onCreate parses back, so Team only has
     * to be Gson-serialisable.
     */
    public static BaseFragment newInstance(String leagueId, List<Team> teams, int pageNumber) {
        StatisticsPageFragment fragment = new StatisticsPageFragment();
        Bundle args = new Bundle();
        args.putString(LEAGUE_ID, leagueId);
        args.putString(TEAMS, new Gson().toJson(teams));
        args.putInt(PAGE_NUMBER, pageNumber);
        fragment.setArguments(args);
        return createFragment(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The anonymous TypeToken subclass keeps the List<Team> element type that erasure
            // would otherwise lose, so Gson builds Team objects.
            Type type = new TypeToken<List<Team>>() {
            }.getType();
            // Without a TEAMS entry this gives null, which leaves the wait overlay showing in
            // onCreateView.
            mTeams = new Gson().fromJson(getArguments().getString(TEAMS), type);
            mPageNumber = getArguments().getInt(PAGE_NUMBER);
            mLeagueId = getArguments().getString(LEAGUE_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_league_table, container, false);
        unbinder = ButterKnife.bind(this, view);
        setParentActivity((MainActivity) getActivity());
        // Must run before addItems below, because it creates headersAdapter and attaches it to the
        // list.
        initList(mPageNumber);
        if (mTeams != null) {
            mWaitContainer.setVisibility(View.GONE);
            // sortBy sorts mTeams in place and returns the same list. On page 1, for example, a
            // team with home rank 2 comes before one with home rank 5.
            headersAdapter.addItems(sortBy(mTeams, mPageNumber));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * type is the page number, passed straight to the adapter.
     */
    private void initList(int type) {

        headersAdapter = new HeadersStatAdapter(getContext(), type);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(headersAdapter);

        // Removes an earlier decoration so that a repeated call does not stack two sticky-header
        // decorations.
        if (mStat.getItemDecorationCount() > 0) {
            mStat.removeItemDecorationAt(0);
        }
        RecyclerView.ItemAnimator itemAnimator = mStat.getItemAnimator();
        // With change animations off, updated rows rebind in place instead of cross-fading.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        mStat.setLayoutManager(layoutManager);
        mStat.setAdapter(headersAdapter);
        mStat.addItemDecoration(headersDecoration);
        // Each tap pushes the team's statistics screen onto the current stack, along with the
        // league id from the arguments.
        headersAdapter.getClickSubject().subscribe(team -> getParentActivity().addFragmentCurrentStack(StatisticsTeamsFragment.newInstance(mLeagueId, team)));
    }

    // Page 0 sorts by total rank, page 1 by home rank, page 2 by away rank
    private List<Team> sortBy(List<Team> teams, int pageNumber) {
        // Sorting is in place. A page number other than 0, 1 or 2 leaves the order as passed, and
        // a null rank for the chosen page makes compareTo throw.
        switch (pageNumber) {
            case 0:
                Collections.sort(teams, (team1, team2) -> team1.getTotalRank().compareTo(team2.getTotalRank()));
                break;
            case 1:
                Collections.sort(teams, (team1, team2) -> team1.getHomeRank().compareTo(team2.getHomeRank()));
                break;
            case 2:
                Collections.sort(teams, (team1, team2) -> team1.getAwayRank().compareTo(team2.getAwayRank()));
                break;
        }
        return teams;
    }

}
