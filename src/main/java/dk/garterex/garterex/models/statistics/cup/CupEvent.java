/*
 * Gson model of a cup match with helpers that read its status. Its sides reuse the notifications
 * Participant model.
 */
package dk.garterex.garterex.models.statistics.cup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dk.garterex.garterex.models.notifications.Participant;

import java.util.List;

/**
 * Gson model of one cup match.
 */
public class CupEvent {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("startdate")
    @Expose
    private String startdate;
    @SerializedName("status_type")
    @Expose
    private String statusType;
    @SerializedName("participants")
    @Expose
    private List<Participant> participants = null;

    public String getId() {
        return id;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getStatusType() {
        return statusType;
    }

    public List<Participant> getParticipants() {
        return participants;
    }

    /**
     * True for every status except "notstarted", including null. For example, "finished" gives
     * started true and ongoing false.
     */
    public boolean isStarted() {
        return !"notstarted".equals(statusType);
    }

    /**
     * Only the exact status "inprogress" counts as ongoing.
     */
    public boolean isOngoing() {
        return "inprogress".equals(statusType);
    }
}
