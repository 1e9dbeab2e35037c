package dk.garterex.garterex.models.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one incident of a notified match; team 1 is the home team.
 */
public class Incident {

    /**
     * A primitive, so a missing team reads as 0.
     */
    @SerializedName("team")
    @Expose
    private int team;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * Compared as a plain, case-sensitive string.
     */
    @SerializedName("type")
    @Expose
    private String type;

    public int getTeam() {
        return team;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }
}
