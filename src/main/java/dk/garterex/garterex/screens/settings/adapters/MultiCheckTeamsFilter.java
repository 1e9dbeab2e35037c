/*
 * Filters leagues and their teams by a case-insensitive substring match on Filter's background
 * thread, then hands the result to a Callback on the UI thread. Each league is deep-copied through
 * SerialUtils.cloneObject before its team list is narrowed, so the groups in items keep their full
 * team lists. safeFilter sets a stop flag while a pass is running, which makes that pass break out
 * early before the newer query is queued.
 */
package dk.garterex.garterex.screens.settings.adapters;

import android.widget.Filter;

import dk.garterex.garterex.models.settings.League;
import dk.garterex.garterex.models.settings.Team;
import dk.garterex.garterex.screens.settings.holders.MultiCheckTeams;
import dk.garterex.garterex.utils.SerialUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiCheckTeamsFilter extends Filter {
    private List<MultiCheckTeams> items;
    private Callback callback;
    /**
     * Both flags are volatile because safeFilter writes them from the caller's thread while
     * performFiltering reads them on the filter thread.
     */
    private volatile boolean isFiltering;
    private volatile boolean stopFiltering;

    public MultiCheckTeamsFilter(List<MultiCheckTeams> items, Callback callback) {
        this.items = items;
        this.callback = callback;
    }

    /**
     * Keeps the teams whose lowercased name contains the query. For example, the query "un" keeps
     * "Manchester United" and drops "Arsenal". A stop request ends the loop, leaving only the
     * teams matched so far.
     */
    private MultiCheckTeams getChildItems(MultiCheckTeams item, String query) {
        // The clone is needed because setTeams below would otherwise shrink the league inside
        // items, and later queries would search the reduced list.
        League newLeague = (League) SerialUtils.cloneObject(item.getLeague());
        List<Team> newTeams = new ArrayList<>();

        for (Team team : newLeague.getTeams()) {
            if (team.getName().toLowerCase().contains(query.toLowerCase()))
                newTeams.add(team);

            if(stopFiltering)
                break;

        }

        newLeague.setTeams(newTeams);

        return new MultiCheckTeams(newLeague);
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // These flags let safeFilter mark a running pass to end early when a newer query arrives.
        // A stop meant for an earlier pass that had already ended is dropped first.
        stopFiltering = false;
        isFiltering = true;
        String query = constraint.toString().toLowerCase();
        List<MultiCheckTeams> filteredGroups;
        if (!query.isEmpty()) {
            filteredGroups = new ArrayList<>();
            for (MultiCheckTeams group : items) {
                MultiCheckTeams filteredGroup = getChildItems(group, query);

                // The stop flag is reset before breaking, so it does not end the next pass; the
                // groups gathered so far are still returned.
                if(stopFiltering) {
                    stopFiltering = false;
                    break;
                }

                // A league whose own name matches is kept even if none of its teams match. For
                // example, the query "liga" keeps "La Liga" with whatever teams matched, possibly
                // none. Any other league is kept only when at least one team matched.
                if (filteredGroup.getLeague().getName().toLowerCase().contains(query)) {
                    filteredGroups.add(filteredGroup);
                } else if (filteredGroup.getItems().size() > 0) {
                    filteredGroups.add(filteredGroup);
                }
            }
        } else
            filteredGroups = new ArrayList<>(items);

        FilterResults filterResults = new FilterResults();
        filterResults.count = filteredGroups.size();

        filterResults.values = filteredGroups;


        isFiltering = false;
        return filterResults;
    }

    public void safeFilter(String query, FilterListener listener) {

        if(isFiltering)
            stopFiltering = true;

        filter(query,listener);
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The raw cast holds because performFiltering always stores a List of MultiCheckTeams in
        // values.
        callback.publishResults((List) results.values);
    }

    public interface Callback {
        void publishResults(List<MultiCheckTeams> suggestionItems);
    }
}
