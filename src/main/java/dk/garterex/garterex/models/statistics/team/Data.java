package dk.garterex.garterex.models.statistics.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one statistic split into home, away and total, each as display text.
 */
public class Data {

    /**
     * Strings, shown as sent without number parsing. Each is null when absent.
     */
    @SerializedName("home")
    @Expose
    private String home;
    @SerializedName("away")
    @Expose
    private String away;
    @SerializedName("total")
    @Expose
    private String total;

    public String getHome() {
        return home;
    }

    public String getAway() {
        return away;
    }

    public String getTotal() {
        return total;
    }
}
