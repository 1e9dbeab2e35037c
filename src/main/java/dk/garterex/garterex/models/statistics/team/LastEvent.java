package dk.garterex.garterex.models.statistics.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one recent result: place "home" or "away", result "win", "draw" or "lose".
 */
public class LastEvent {

    /**
     * Compared as plain strings. Any other value matches none of the cases.
     */
    @SerializedName("place")
    @Expose
    private String place;
    @SerializedName("result")
    @Expose
    private String result;

    public String getPlace() {
        return place;
    }

    public String getResult() {
        return result;
    }
}
