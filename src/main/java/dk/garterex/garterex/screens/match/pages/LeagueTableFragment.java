/*
 * Shows a league table on the match screen. onViewCreated reads the league id from the arguments
 * and asks MatchPresenter for the team stats. onGotStat hides the wait overlay, sorts the teams by
 * total rank and passes them to a HeadersStatAdapter. A tap on a row arrives through the adapter's
 * click subject and pushes that team's statistics fragment onto the main activity's current stack.
 * Of the listener callbacks, only onGotStat does any work.
 */
package dk.garterex.garterex.screens.match.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.models.event.ResponseEventInfo;
import dk.garterex.garterex.models.statistics.ResponseTeamsStat;
import dk.garterex.garterex.models.statistics.Team;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.match.adapters.HeadersStatAdapter;
import dk.garterex.garterex.screens.match.core.MatchPresenter;
import dk.garterex.garterex.screens.match.interfaces.MatchListener;
import dk.garterex.garterex.screens.statistics.team.StatisticsTeamsFragment;

import java.util.Collections;
import java.util.List;

/**
 * The match's league table: the league's teams by total rank under one sticky header; a tap on a
 * team opens its statistics.
 */
public class LeagueTableFragment extends BaseFragment<MainActivity, MatchPresenter> implements MatchListener {

    /**
     * Argument key shared by newInstance and onViewCreated.
     */
    private static final String LEAGUE_ID = "leagueId";

    Unbinder unbinder;
    @BindView(R.id.stat)
    RecyclerView mStat;
    @BindView(R.id.wait_container)
    FrameLayout mWaitContainer;

    private HeadersStatAdapter mHeadersAdapter;
    private String mLeagueId;

    /**
     * Keeping the id in the arguments means a recreated fragment still finds it in onViewCreated.
     */
    public static LeagueTableFragment newInstance(String leagueId) {
        LeagueTableFragment fragment = new LeagueTableFragment();
        Bundle args = new Bundle();
        args.putString(LEAGUE_ID, leagueId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_league_table, container, false);
        // A fresh presenter is built for each view, with this fragment as its listener because it
        // implements MatchListener.
        setPresenter(new MatchPresenter(this));
        setParentActivity((MainActivity) getActivity());
        // Binding has to come before initList, which uses mStat.
        unbinder = ButterKnife.bind(this, view);
        initList();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments no request is sent and the wait overlay stays visible.
        if (getArguments() != null) {
            mLeagueId = getArguments().getString(LEAGUE_ID);
            // mLeagueId is stored before the request because the tap handler reads it when a team
            // is tapped.
            getPresenter().getTeamsStat(mLeagueId);
        }
    }

    private void initList() {
        mHeadersAdapter = new HeadersStatAdapter(getContext(), 0);
        mStat.setLayoutManager(new LinearLayoutManager(getContext()));
        mStat.setAdapter(mHeadersAdapter);
        mStat.addItemDecoration(new StickyRecyclerHeadersDecoration(mHeadersAdapter));
        // Each tap opens the team's statistics together with the league id read at that moment.
        mHeadersAdapter.getClickSubject().subscribe(team -> getParentActivity().addFragmentCurrentStack(StatisticsTeamsFragment.newInstance(mLeagueId, team)));
    }

    @Override
    public void onGotStat(ResponseTeamsStat info) {
        // A late answer after the view is gone is dropped.
        if (mStat == null) {
            return;
        }
        mWaitContainer.setVisibility(View.GONE);
        // Ascending order by comparing the rank values with compareTo, sorting the response's own
        // list in place. For example, ranks 3, 1, 2 end up as 1, 2, 3.
        List<Team> teams = info.getTeams();
        if (teams != null) {
            Collections.sort(teams, (team1, team2) -> team1.getTotalRank().compareTo(team2.getTotalRank()));
        }
        // Runs even when the list is null; the adapter decides what that shows.
        mHeadersAdapter.addItems(teams);
    }

    @Override
    public void onGotEventDetails(ResponseEventInfo eventInfo) {

    }

    @Override
    public void onGetResponse() {

    }

    @Override
    public void onFailResponse() {

    }

    @Override
    public void onSendRequest() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown, before the views are unbound. A new view builds its own
        // presenter in onCreateView.
        getPresenter().onDestroy();
        unbinder.unbind();
    }
}
