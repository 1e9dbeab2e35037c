/*
 * Carries one team's statistics row as parsed by Gson: an id and name, then win, lose and draw
 * counts, games played, score and rank, each split into total, home and away, plus a mark value.
 * Every numeric field starts at 0, and because the no-argument constructor runs before Gson fills
 * fields, any key missing from the JSON keeps that 0. The class only stores values; it computes
 * nothing, and each getter returns its field as set.
 */
package dk.garterex.garterex.models.statistics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Team {

    /**
     * The id is kept as the String received, so callers needing a number must parse it.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Total results; nothing here checks that a total equals the home count plus the away count,
     * so each value is exactly what the JSON gave.
     */
    @SerializedName("total_win_count")
    @Expose
    private Integer totalWinCount = 0;
    @SerializedName("total_lose_count")
    @Expose
    private Integer totalLoseCount = 0;
    @SerializedName("total_draw_count")
    @Expose
    private Integer totalDrawCount = 0;
    /**
     * Home results, filled from the home_ keys independently of the total and away fields.
     */
    @SerializedName("home_win_count")
    @Expose
    private Integer homeWinCount = 0;
    @SerializedName("home_lose_count")
    @Expose
    private Integer homeLoseCount = 0;
    @SerializedName("home_draw_count")
    @Expose
    private Integer homeDrawCount = 0;
    /**
     * Away results, filled from the away_ keys, and like the others they stay 0 when the key is
     * absent.
     */
    @SerializedName("away_win_count")
    @Expose
    private Integer awayWinCount = 0;
    @SerializedName("away_lose_count")
    @Expose
    private Integer awayLoseCount = 0;
    @SerializedName("away_draw_count")
    @Expose
    private Integer awayDrawCount = 0;
    /**
     * Games played and score, again kept as three separate values rather than derived from each
     * other.
     */
    @SerializedName("total_games_count")
    @Expose
    private Integer totalGamesCount = 0;
    @SerializedName("total_score")
    @Expose
    private Integer totalScore = 0;
    @SerializedName("home_games_count")
    @Expose
    private Integer homeGamesCount = 0;
    @SerializedName("home_score")
    @Expose
    private Integer homeScore = 0;
    @SerializedName("away_games_count")
    @Expose
    private Integer awayGamesCount = 0;
    @SerializedName("away_score")
    @Expose
    private Integer awayScore = 0;
    /**
     * Ranks default to 0 as well, so a rank of 0 can mean either a missing key or a 0 sent in the
     * JSON.
     */
    @SerializedName("home_rank")
    @Expose
    private Integer homeRank = 0;
    @SerializedName("away_rank")
    @Expose
    private Integer awayRank = 0;
    @SerializedName("total_rank")
    @Expose
    private Integer totalRank = 0;
    /**
     * Mark is stored as received and no logic in this class uses it.
     */
    @SerializedName("mark")
    @Expose
    private Integer mark = 0;

    /**
     * No args constructor for use in serialization
     *
     */
    public Team() {
    }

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

    /**
     * Getters return the boxed Integer, which is null only if the JSON held an explicit null or a
     * setter stored one; unboxing such a value in a caller throws NullPointerException.
     */
    public Integer getTotalWinCount() {
        return totalWinCount;
    }

    public void setTotalWinCount(Integer totalWinCount) {
        this.totalWinCount = totalWinCount;
    }

    public Integer getTotalLoseCount() {
        return totalLoseCount;
    }

    public void setTotalLoseCount(Integer totalLoseCount) {
        this.totalLoseCount = totalLoseCount;
    }

    public Integer getTotalDrawCount() {
        return totalDrawCount;
    }

    public void setTotalDrawCount(Integer totalDrawCount) {
        this.totalDrawCount = totalDrawCount;
    }

    public Integer getHomeWinCount() {
        return homeWinCount;
    }

    public void setHomeWinCount(Integer homeWinCount) {
        this.homeWinCount = homeWinCount;
    }

    public Integer getHomeLoseCount() {
        return homeLoseCount;
    }

    public void setHomeLoseCount(Integer homeLoseCount) {
        this.homeLoseCount = homeLoseCount;
    }

    public Integer getHomeDrawCount() {
        return homeDrawCount;
    }

    public void setHomeDrawCount(Integer homeDrawCount) {
        this.homeDrawCount = homeDrawCount;
    }

    public Integer getAwayWinCount() {
        return awayWinCount;
    }

    public void setAwayWinCount(Integer awayWinCount) {
        this.awayWinCount = awayWinCount;
    }

    public Integer getAwayLoseCount() {
        return awayLoseCount;
    }

    public void setAwayLoseCount(Integer awayLoseCount) {
        this.awayLoseCount = awayLoseCount;
    }

    public Integer getAwayDrawCount() {
        return awayDrawCount;
    }

    public void setAwayDrawCount(Integer awayDrawCount) {
        this.awayDrawCount = awayDrawCount;
    }

    public Integer getTotalGamesCount() {
        return totalGamesCount;
    }

    public void setTotalGamesCount(Integer totalGamesCount) {
        this.totalGamesCount = totalGamesCount;
    }

    public Integer getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }

    public Integer getHomeGamesCount() {
        return homeGamesCount;
    }

    public void setHomeGamesCount(Integer homeGamesCount) {
        this.homeGamesCount = homeGamesCount;
    }

    public Integer getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(Integer homeScore) {
        this.homeScore = homeScore;
    }

    public Integer getAwayGamesCount() {
        return awayGamesCount;
    }

    public void setAwayGamesCount(Integer awayGamesCount) {
        this.awayGamesCount = awayGamesCount;
    }

    public Integer getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(Integer awayScore) {
        this.awayScore = awayScore;
    }

    public Integer getHomeRank() {
        return homeRank;
    }

    public void setHomeRank(Integer homeRank) {
        this.homeRank = homeRank;
    }

    public Integer getAwayRank() {
        return awayRank;
    }

    public void setAwayRank(Integer awayRank) {
        this.awayRank = awayRank;
    }

    public Integer getTotalRank() {
        return totalRank;
    }

    public void setTotalRank(Integer totalRank) {
        this.totalRank = totalRank;
    }

    public Integer getMark() {
        return mark;
    }

    /**
     * Setters accept null and replace the 0 default without any check.
     */
    public void setMark(Integer mark) {
        this.mark = mark;
    }
}
