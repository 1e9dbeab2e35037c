/*
 * Wraps a League as a multi-check expandable group titled with the league name and holding its
 * teams as children. It keeps the League so that the header holder and the filter can read its id,
 * image and teams.
 */
package dk.garterex.garterex.screens.settings.holders;

import com.thoughtbot.expandablecheckrecyclerview.models.MultiCheckExpandableGroup;

import dk.garterex.garterex.models.settings.League;

public class MultiCheckTeams extends MultiCheckExpandableGroup {
    private League mLeague;

    public MultiCheckTeams(League league) {
        super(league.getName(), league.getTeams());

        mLeague = league;
    }

    public League getLeague() {
        return mLeague;
    }
}
