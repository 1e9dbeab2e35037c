package dk.garterex.garterex.models.statistics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a country with its flag and its leagues; the id is numeric.
 */
public class Country {

    /**
     * Numeric text, kept as a String.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Null, not empty, when the country has no leagues in the answer.
     */
    @SerializedName("leagues")
    @Expose
    private List<League> leagues = null;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public List<League> getLeagues() {
        return leagues;
    }
}
