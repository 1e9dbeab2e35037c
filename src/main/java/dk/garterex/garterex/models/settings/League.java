package dk.garterex.garterex.models.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a league to pick favourites from, with its teams. The id is numeric, or
 * "all_teams" for the group of all teams.
 */
public class League {

    /**
     * Rule out "all_teams" before parsing the id as a number.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("country_image")
    @Expose
    private String countryImage;
    @SerializedName("teams")
    @Expose
    private List<Team> teams = null;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCountryImage() {
        return countryImage;
    }

    public List<Team> getTeams() {
        return teams;
    }

    /**
     * Replaces the parsed list. The list given is held as it is.
     */
    public void setTeams(List<Team> teams) {
        this.teams = teams;
    }
}
