/*
 * Holds the team shirt image from JSON as a content type string and a value string, stored and
 * returned unchanged; unlike TeamLogo it has no team id, as the response carries a single shirt.
 */
package dk.garterex.garterex.models.statistics.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamShirt {

    @SerializedName("contenttype")
    @Expose
    private String contenttype;
    @SerializedName("value")
    @Expose
    private String value;

    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
