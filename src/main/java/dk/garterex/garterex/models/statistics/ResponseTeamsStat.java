package dk.garterex.garterex.models.statistics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a league table: every team of the league with its counts and ranks.
 */
public class ResponseTeamsStat {

    /**
     * Null, not empty, when the answer has no teams.
     */
    @SerializedName("teams")
    @Expose
    private List<Team> teams = null;

    public List<Team> getTeams() {
        return teams;
    }
}
