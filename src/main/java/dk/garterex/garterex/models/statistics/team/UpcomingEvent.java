/*
 * Read-only Gson model of a team's next match, whose sides use the statistics team Participant
 * model.
 */
package dk.garterex.garterex.models.statistics.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a team's coming match.
 */
public class UpcomingEvent {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Stays the raw JSON string; nothing here parses the date.
     */
    @SerializedName("startdate")
    @Expose
    private String startdate;
    @SerializedName("participants")
    @Expose
    private List<Participant> participants = null;

    public String getId() {
        return id;
    }

    public String getStartdate() {
        return startdate;
    }

    public List<Participant> getParticipants() {
        return participants;
    }
}
