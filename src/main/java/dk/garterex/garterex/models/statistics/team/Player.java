/*
 * Read-only Gson model of one line in a team's scorer list.
 */
package dk.garterex.garterex.models.statistics.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a player with the goals scored this season.
 */
public class Player {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("shirt_number")
    @Expose
    private String shirtNumber;
    /**
     * Boxed, so a missing goals value stays null; shirtNumber is kept as text, not as a number.
     */
    @SerializedName("goals")
    @Expose
    private Integer goals;

    public String getName() {
        return name;
    }

    public String getShirtNumber() {
        return shirtNumber;
    }

    public Integer getGoals() {
        return goals;
    }
}
