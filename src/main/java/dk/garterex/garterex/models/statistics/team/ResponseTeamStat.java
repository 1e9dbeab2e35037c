/*
 * Holds one team statistics response as Gson maps it from JSON. Each field is filled from the key
 * named in its SerializedName annotation. The response nests the Team, TeamStat, TeamShirt and
 * TeamLogo objects alongside lists of events and players. The object is plain data with paired
 * getters and setters and no checks, so whatever the parser or a setter stores is returned
 * unchanged.
 */
package dk.garterex.garterex.models.statistics.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseTeamStat {

    /**
     * Kept as a nullable Integer, so a missing key reads back as null rather than 0.
     */
    @SerializedName("complete")
    @Expose
    private Integer complete;

    @SerializedName("team")
    @Expose
    private Team team;

    @SerializedName("team_stat")
    @Expose
    private TeamStat teamStat;

    @SerializedName("upcoming_events")
    @Expose
    private List<UpcomingEvent> upcomingEvents = null;

    @SerializedName("team_logos")
    @Expose
    private List<TeamLogo> teamLogos = null;

    @SerializedName("last_events")
    @Expose
    private List<LastEvent> lastEvents = null;

    @SerializedName("players")
    @Expose
    private List<Player> players = null;
    @SerializedName("team_shirt")
    @Expose
    private TeamShirt teamShirt;

    public Integer getComplete() {
        return complete;
    }

    public void setComplete(Integer complete) {
        this.complete = complete;
    }

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public TeamStat getTeamStat() {
        return teamStat;
    }

    public void setTeamStat(TeamStat teamStat) {
        this.teamStat = teamStat;
    }

    public List<UpcomingEvent> getUpcomingEvents() {
        return upcomingEvents;
    }

    public void setUpcomingEvents(List<UpcomingEvent> upcomingEvents) {
        this.upcomingEvents = upcomingEvents;
    }

    public List<TeamLogo> getTeamLogos() {
        return teamLogos;
    }

    public void setTeamLogos(List<TeamLogo> teamLogos) {
        this.teamLogos = teamLogos;
    }

    public List<LastEvent> getLastEvents() {
        return lastEvents;
    }

    public void setLastEvents(List<LastEvent> lastEvents) {
        this.lastEvents = lastEvents;
    }

    public List<Player> getPlayers() {
        return players;
    }

    public void setPlayers(List<Player> players) {
        this.players = players;
    }

    public TeamShirt getTeamShirt() {
        return teamShirt;
    }

    public void setTeamShirt(TeamShirt teamShirt) {
        this.teamShirt = teamShirt;
    }

}
