/*
 * Gson model of one event as received from the server, with its participants, incidents, country
 * and league data. Most fields are passed through unchanged. The numeric flags lineup_confirmed,
 * is_overview_exist, is_lineup_exist and cup are read back as booleans that are true only for the
 * value 1, and status_type decides isStarted. Fields missing from the JSON stay null, except cup,
 * which is a primitive and stays 0.
 */
package dk.garterex.garterex.models.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Event {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("startdate")
    @Expose
    private String startdate;
    @SerializedName("status_type")
    @Expose
    private String statusType;
    @SerializedName("lineup_confirmed")
    @Expose
    private Integer lineupConfirmed;
    /**
     * Both lists start null and stay null when the JSON has no such key, so callers need to check
     * them before iterating.
     */
    @SerializedName("participants")
    @Expose
    private List<Participant> participants = null;
    @SerializedName("incidents")
    @Expose
    private List<Incident> incidents = null;
    @SerializedName("country_id")
    @Expose
    private String countryId;
    @SerializedName("country_image")
    @Expose
    private String countryImage;
    @SerializedName("league_id")
    @Expose
    private String leagueId;
    @SerializedName("league_name")
    @Expose
    private String leagueName;
    @SerializedName("is_overview_exist")
    @Expose
    private Integer isOverviewExist;
    @SerializedName("is_lineup_exist")
    @Expose
    private Integer isLineupExist;

    /**
     * This is a primitive int, so a missing key leaves 0 and isCup returns false instead of
     * failing.
     */
    @SerializedName("cup")
    @Expose
    private int cup;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    /**
     * Unboxes the Integer for the comparison: 1 gives true and any other number gives false. A
     * null field, which means the key was absent, throws NullPointerException. getIsOverviewExist
     * and getIsLineupExist below behave the same way.
     */
    public boolean isLineupConfirmed() {
        return lineupConfirmed == 1;
    }

    public void setLineupConfirmed(Integer lineupConfirmed) {
        this.lineupConfirmed = lineupConfirmed;
    }

    public List<Participant> getParticipants() {
        return participants;
    }

    public void setParticipants(List<Participant> participants) {
        this.participants = participants;
    }

    public List<Incident> getIncidents() {
        return incidents;
    }

    public void setIncidents(List<Incident> incidents) {
        this.incidents = incidents;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryImage() {
        return countryImage;
    }

    public void setCountryImage(String countryImage) {
        this.countryImage = countryImage;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    /**
     * Same rule as isLineupConfirmed: an is_overview_exist of 1 gives true, 0 gives false, and
     * null throws on unboxing.
     */
    public boolean getIsOverviewExist() {
        return isOverviewExist == 1;
    }

    public void setIsOverviewExist(Integer isOverviewExist) {
        this.isOverviewExist = isOverviewExist;
    }

    public boolean getIsLineupExist() {
        return isLineupExist == 1;
    }

    public void setIsLineupExist(Integer isLineupExist) {
        this.isLineupExist = isLineupExist;
    }

    /**
     * Any status other than exactly "notstarted" counts as started, including unknown or
     * differently cased values. A null status throws NullPointerException, because equals is
     * called on it.
     */
    public boolean isStarted() {
        return !(getStatusType().equals("notstarted"));
    }

    /**
     * For example, a cup of 1 gives true, while 0 or 2 give false.
     */
    public boolean isCup() {
        return cup == 1;
    }

    public void setCup(int cup) {
        this.cup = cup;
    }
}
