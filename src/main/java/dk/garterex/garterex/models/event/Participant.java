/*
 * Read-only Gson model of one match side with its score, lineups and shirt. Gson fills each field
 * from its annotated key.
 */
package dk.garterex.garterex.models.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one side of a match; number "1" is the home team.
 */
public class Participant {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Boxed, so a missing score stays null instead of reading as 0; unboxing it without a null
     * check throws.
     */
    @SerializedName("score")
    @Expose
    private Integer score;
    /**
     * Stays null when the key is absent, so check for null before iterating.
     */
    @SerializedName("lineups")
    @Expose
    private List<Lineup> lineups = null;
    @SerializedName("team_shirt")
    @Expose
    private TeamShirt teamShirt;

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public Integer getScore() {
        return score;
    }

    public List<Lineup> getLineups() {
        return lineups;
    }

    public TeamShirt getTeamShirt() {
        return teamShirt;
    }
}
