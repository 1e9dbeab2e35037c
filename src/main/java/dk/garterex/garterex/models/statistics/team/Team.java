/*
 * Describes one team as delivered in JSON, with every statistic kept as a String exactly as
 * received, plus a local favourite flag that no JSON key names. Getters and setters only read and
 * write fields; nothing here parses, validates or derives one value from another.
 */
package dk.garterex.garterex.models.statistics.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Team {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Strength, league position, scores, goal difference and goals per match are all Strings, so
     * any comparison or arithmetic needs the caller to parse them and to handle null or
     * non-numeric text.
     */
    @SerializedName("strength")
    @Expose
    private String strength;
    @SerializedName("league_name")
    @Expose
    private String leagueName;
    @SerializedName("league_position")
    @Expose
    private String leaguePosition;
    @SerializedName("team_score")
    @Expose
    private String teamScore;
    @SerializedName("total_possible_score")
    @Expose
    private String totalPossibleScore;
    @SerializedName("goals_diff")
    @Expose
    private String goalsDiff;
    @SerializedName("goals_per_match")
    @Expose
    private String goalsPerMatch;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Carries no SerializedName or Expose annotation, so a Gson set to read only exposed fields
     * never fills it; it then starts false and changes only through setFav.
     */
    private boolean isFav;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStrength() {
        return strength;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getLeaguePosition() {
        return leaguePosition;
    }

    public void setLeaguePosition(String leaguePosition) {
        this.leaguePosition = leaguePosition;
    }

    public String getTeamScore() {
        return teamScore;
    }

    public void setTeamScore(String teamScore) {
        this.teamScore = teamScore;
    }

    public String getTotalPossibleScore() {
        return totalPossibleScore;
    }

    public void setTotalPossibleScore(String totalPossibleScore) {
        this.totalPossibleScore = totalPossibleScore;
    }

    public String getGoalsDiff() {
        return goalsDiff;
    }

    public void setGoalsDiff(String goalsDiff) {
        this.goalsDiff = goalsDiff;
    }

    public String getGoalsPerMatch() {
        return goalsPerMatch;
    }

    public void setGoalsPerMatch(String goalsPerMatch) {
        this.goalsPerMatch = goalsPerMatch;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isFav() {
        return isFav;
    }

    public void setFav(boolean fav) {
        isFav = fav;
    }
}
