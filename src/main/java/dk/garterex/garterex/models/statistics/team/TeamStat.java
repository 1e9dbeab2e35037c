/*
 * Groups the team's eight statistics from the team_stat JSON object, each parsed into its own Data
 * instance under the key in its SerializedName annotation. Accessors only read and write fields. A
 * key missing from the JSON therefore leaves that statistic null, and callers must check before
 * use.
 */
package dk.garterex.garterex.models.statistics.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamStat {

    /**
     * Win, draw and lose rates arrive as three separate objects; nothing here checks that they
     * agree with each other.
     */
    @SerializedName("win_rate")
    @Expose
    private Data winRate;
    @SerializedName("draw_rate")
    @Expose
    private Data drawRate;
    @SerializedName("lose_rate")
    @Expose
    private Data loseRate;
    @SerializedName("goals")
    @Expose
    private Data goals;
    /**
     * Separate from Team's goalsPerMatch String: this one is read from the team_stat object rather
     * than the team object and has the Data type.
     */
    @SerializedName("goals_per_match")
    @Expose
    private Data goalsPerMatch;
    @SerializedName("goals_against")
    @Expose
    private Data goalsAgainst;
    @SerializedName("goals_against_per_match")
    @Expose
    private Data goalsAgainstPerMatch;
    @SerializedName("points_per_game")
    @Expose
    private Data pointsPerGame;


    public Data getWinRate() {
        return winRate;
    }

    public void setWinRate(Data winRate) {
        this.winRate = winRate;
    }

    public Data getDrawRate() {
        return drawRate;
    }

    public void setDrawRate(Data drawRate) {
        this.drawRate = drawRate;
    }

    public Data getLoseRate() {
        return loseRate;
    }

    public void setLoseRate(Data loseRate) {
        this.loseRate = loseRate;
    }

    public Data getGoals() {
        return goals;
    }

    public void setGoals(Data goals) {
        this.goals = goals;
    }

    public Data getGoalsPerMatch() {
        return goalsPerMatch;
    }

    public void setGoalsPerMatch(Data goalsPerMatch) {
        this.goalsPerMatch = goalsPerMatch;
    }

    public Data getGoalsAgainst() {
        return goalsAgainst;
    }

    public void setGoalsAgainst(Data goalsAgainst) {
        this.goalsAgainst = goalsAgainst;
    }

    public Data getGoalsAgainstPerMatch() {
        return goalsAgainstPerMatch;
    }

    public void setGoalsAgainstPerMatch(Data goalsAgainstPerMatch) {
        this.goalsAgainstPerMatch = goalsAgainstPerMatch;
    }

    public Data getPointsPerGame() {
        return pointsPerGame;
    }

    public void setPointsPerGame(Data pointsPerGame) {
        this.pointsPerGame = pointsPerGame;
    }
}
