/*
 * Read-only Gson model. Every field is filled from the JSON key named in its annotation, and
 * nothing here changes it afterwards.
 */
package dk.garterex.garterex.models.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one overview row: a "header" or an incident of team 1 (home) or 2 (guest).
 */
public class Incident {

    @SerializedName("type")
    @Expose
    private String type;
    /**
     * A missing team key leaves 0, which is neither the home value nor the guest value.
     */
    @SerializedName("team")
    @Expose
    private int team;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    public String getType() {
        return type;
    }

    public int getTeam() {
        return team;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
