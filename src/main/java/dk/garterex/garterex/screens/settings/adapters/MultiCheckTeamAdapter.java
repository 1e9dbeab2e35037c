/*
 * Shows leagues as expandable header rows with their teams as checkable child rows, and narrows
 * both by a text query. The caller's list is the same object handed to super and kept as
 * suggestionItems, while fullItems is a separate copy that the filter searches. Filter results
 * come back through publishResults, which refills the caller's list in place and redraws every
 * row. Team rows get the team subject; header rows get this adapter and the search flag, which is
 * read only when a header is bound, so setSearchMode must come before the redraw that should show
 * it.
 */
package dk.garterex.garterex.screens.settings.adapters;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.thoughtbot.expandablecheckrecyclerview.CheckableChildRecyclerViewAdapter;
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import dk.garterex.garterex.R;
import dk.garterex.garterex.models.settings.Team;
import dk.garterex.garterex.screens.settings.holders.LeagueViewHolder;
import dk.garterex.garterex.screens.settings.holders.MultiCheckTeams;
import dk.garterex.garterex.screens.settings.holders.TeamViewHolder;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class MultiCheckTeamAdapter extends CheckableChildRecyclerViewAdapter<LeagueViewHolder, TeamViewHolder>
        implements Filterable, MultiCheckTeamsFilter.Callback {
    private PublishSubject<Pair<Integer, String>> mClickTeamFavSubject;
    private final PublishSubject<Pair<Integer, String>> mClickLeagueFavSubject;

    private Filter filter;
    private List<MultiCheckTeams> fullItems;
    private List<MultiCheckTeams> suggestionItems;
    private boolean mIsSearch;

    public MultiCheckTeamAdapter(List<MultiCheckTeams> expandableGroups, PublishSubject<Pair<Integer, String>> clickTeamFavSubject,
                                 PublishSubject<Pair<Integer, String>> clickLeagueFavSubject) {
        super(expandableGroups);
        // Same object as the list passed to super, so clearing and refilling it in publishResults
        // changes the list the adapter was built with rather than a copy.
        suggestionItems = expandableGroups;
        this.mClickTeamFavSubject = clickTeamFavSubject;
        this.mClickLeagueFavSubject = clickLeagueFavSubject;
        // Copied before any filtering, so the filter still sees every league after publishResults
        // has emptied or shrunk the caller's list.
        fullItems = new ArrayList<>(expandableGroups);
        // The filter reads fullItems by reference and reports results back through this adapter's
        // publishResults.
        filter = new MultiCheckTeamsFilter(fullItems, this);
    }

    @Override
    public TeamViewHolder onCreateCheckChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fav_settings, parent, false);

        return new TeamViewHolder(view);
    }

    @Override
    public void onBindCheckChildViewHolder(TeamViewHolder holder, int flatPosition,
                                           CheckedExpandableGroup group, int childIndex) {
        // Children are cast to Team because MultiCheckTeams builds its items from League.getTeams.
        Team team = (Team) group.getItems().get(childIndex);
        holder.init(team, mClickTeamFavSubject);
    }

    @Override
    public LeagueViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fav_header_settings, parent, false);

        // The adapter is handed to each header holder, which reads its group's expanded state.
        return new LeagueViewHolder(view, this);
    }

    @Override
    public void onBindGroupViewHolder(LeagueViewHolder holder, int flatPosition, ExpandableGroup group) {
        // mIsSearch is read here, at bind time, so a change made through setSearchMode shows only
        // on rows bound afterwards.
        holder.init(group, mIsSearch);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public void publishResults(List<MultiCheckTeams> suggestionItems) {
        this.suggestionItems.clear();
        this.suggestionItems.addAll(suggestionItems);
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag and triggers no redraw by itself.
     */
    public void setSearchMode(boolean isSearch) {
        mIsSearch = isSearch;
    }
}
