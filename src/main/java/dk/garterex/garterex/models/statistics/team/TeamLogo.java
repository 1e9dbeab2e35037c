/*
 * Holds one logo entry from JSON as a team id plus a content type and value string, all stored and
 * returned unchanged; the team id lets a caller match an entry of the response's logo list to a
 * team.
 */
package dk.garterex.garterex.models.statistics.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamLogo {

    @SerializedName("team_id")
    @Expose
    private String teamId;
    @SerializedName("contenttype")
    @Expose
    private String contenttype;
    @SerializedName("value")
    @Expose
    private String value;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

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
