/*
 * Gson model of a league in the statistics lists. id, name and cup come from the JSON, and callers
 * set the other two fields.
 */
package dk.garterex.garterex.models.statistics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a statistics league. countryId and isFav are filled in by the client.
 */
public class League {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("cup")
    @Expose
    private int cup;

    private String countryId;

    private boolean isFav;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Only the value 1 marks a cup; 0 or any other number reads as an ordinary league.
     */
    public boolean isCup() {
        return cup == 1;
    }

    public boolean isFav() {
        return isFav;
    }

    public void setFav(boolean fav) {
        isFav = fav;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    /**
     * Precondition: setCountryId must already have been given a numeric string. A null value or
     * text such as "abc" makes parseInt throw NumberFormatException.
     */
    public int getCountryIdInt() {
        return Integer.parseInt(countryId);
    }
}
