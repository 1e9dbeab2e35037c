/*
 * Gson model of a cup round: the round's name as the JSON gives it, and its matches, which stay
 * null when the events key is missing.
 */
package dk.garterex.garterex.models.statistics.cup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a cup's current round and its matches.
 */
public class CupResponse {

    @SerializedName("league_round")
    @Expose
    private String leagueRound;
    @SerializedName("events")
    @Expose
    private List<CupEvent> events = null;

    public String getLeagueRound() {
        return leagueRound;
    }

    public List<CupEvent> getEvents() {
        return events;
    }
}
