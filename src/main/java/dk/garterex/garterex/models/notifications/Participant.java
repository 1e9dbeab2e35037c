/*
 * Read-only Gson model of a match side; CupEvent reuses it for cup matches.
 */
package dk.garterex.garterex.models.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one side of a match; number "1" is the home team.
 */
public class Participant {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Boxed, so a missing score is null; check for null before unboxing.
     */
    @SerializedName("score")
    @Expose
    private Integer score;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getImage() {
        return image;
    }

    public Integer getScore() {
        return score;
    }
}
