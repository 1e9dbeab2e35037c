/*
 * Shows the user's favourite teams and leagues in two vertical lists and links to alert settings,
 * league selection and league statistics. onCreateView inflates the layout, sets the presenter and
 * parent activity and binds views; onViewCreated then tracks the screen and fills both lists from
 * UserDataManagerRealm. The fragment is itself the listener handed to both adapters, so removals
 * and league taps come back here, where the adapters are reached by casting those set during init.
 */
package dk.garterex.garterex.screens.settings;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.settings.core.SettingsPresenter;
import dk.garterex.garterex.screens.settings.leagues.FavLeaguesSettingsFragment;
import dk.garterex.garterex.screens.settings.notifications.NotificationsSettingsFragment;
import dk.garterex.garterex.screens.statistics.leagues.StatisticsLeaguesFragment;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.user.models.FavouriteLeague;
import dk.garterex.garterex.user.models.FavouriteTeam;
import dk.garterex.garterex.web.AnalyticsManager;

import java.util.List;

public class SettingsFragment extends BaseFragment<MainActivity, SettingsPresenter> implements
        LeagueClickListener, TeamClickListener {

    public static BaseFragment<MainActivity, SettingsPresenter> newInstance() {
        return new SettingsFragment();
    }

    @BindView(R.id.fav_teams)
    RecyclerView favTeams;
    @BindView(R.id.fav_tournaments)
    RecyclerView favTournaments;

    /**
     * Set in onCreateView and used in onDestroyView to release the bindings.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        setPresenter(new SettingsPresenter(this));
        setParentActivity((MainActivity) getActivity());
        // Bound after the presenter and parent activity are set and before onViewCreated, which
        // needs favTeams and favTournaments.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsManager.Companion.getInstance().trackScreen(getActivity(), "settings", getClass());
        initTeams();
        initLeagues();
    }

    private void initTeams() {
        favTeams.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is installed before loading data, so a null result still leaves an empty
        // list rather than no adapter.
        favTeams.setAdapter(new FavTeamsAdapter(getContext(), this));
        List<FavouriteTeam> teams = UserDataManagerRealm.getInstance().getFavouriteTeams();
        if (teams == null)
            return;
        ((FavTeamsAdapter) favTeams.getAdapter()).addAll(teams);
    }

    private void initLeagues() {
        favTournaments.setLayoutManager(new LinearLayoutManager(getContext()));
        favTournaments.setAdapter(new FavLeaguesAdapter(getContext(), this));
        List<FavouriteLeague> leagues = UserDataManagerRealm.getInstance().getFavouriteLeagues();
        if (leagues == null)
            return;
        ((FavLeaguesAdapter) favTournaments.getAdapter()).addAll(leagues);
    }

    @OnClick(R.id.action_manage_alerts)
    void onManageAlertsClick() {
        getParentActivity().addFragmentCurrentStack(NotificationsSettingsFragment.newInstance());
    }

    /**
     * Both add buttons open the same league-selection screen with false as its second argument.
     */
    @OnClick({R.id.action_add_team, R.id.action_add_tournament})
    void onAddTeamClick() {
        getParentActivity().addFragmentCurrentStack(FavLeaguesSettingsFragment.newInstance(getParentActivity(), false));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners so no stale views are held after the view is
        // gone.
        unbinder.unbind();
    }

    @Override
    public void onRemoveClicked(FavouriteLeague item) {
        ((FavLeaguesAdapter) favTournaments.getAdapter()).removeLeague(item.getId());
        // The row leaves the adapter first, then the stored favourite is updated with the league's
        // id and name as a Pair.
        UserDataManagerRealm.getInstance().addFavLeague(new Pair<>(item.getId(), item.getName()));
    }

    @Override
    public void onLeagueClicked(FavouriteLeague item) {
        // The id is turned into text because the statistics screen takes a String id.
        getParentActivity().addFragmentCurrentStack(StatisticsLeaguesFragment.newInstance(String.valueOf(item.getId()), item.getName()));
    }

    @Override
    public void onRemoveClicked(FavouriteTeam item) {
        ((FavTeamsAdapter) favTeams.getAdapter()).removeTeam(item.getId());
        // Same order as the league case: row removed by id, then the team's id and name go to the
        // data manager.
        UserDataManagerRealm.getInstance().addFavTeam(new Pair<>(item.getId(), item.getName()));
    }
}
