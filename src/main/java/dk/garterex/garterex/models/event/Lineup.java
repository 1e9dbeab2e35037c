/*
 * Gson model of one player entry in a lineup. The text fields pass through unchanged. The four
 * counters goals, yellow_card, red_card and subst are exposed only as yes/no flags through their
 * getters, so the counts themselves cannot be read back from this class.
 */
package dk.garterex.garterex.models.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Lineup {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("lineup_type")
    @Expose
    private String lineupType;
    @SerializedName("shirt_number")
    @Expose
    private String shirtNumber;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("goals")
    @Expose
    private Integer goals;
    @SerializedName("yellow_card")
    @Expose
    private Integer yellowCard;
    @SerializedName("red_card")
    @Expose
    private Integer redCard;
    @SerializedName("subst")
    @Expose
    private Integer subst;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLineupType() {
        return lineupType;
    }

    public void setLineupType(String lineupType) {
        this.lineupType = lineupType;
    }

    public String getShirtNumber() {
        return shirtNumber;
    }

    public void setShirtNumber(String shirtNumber) {
        this.shirtNumber = shirtNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * True when at least one goal is recorded: 2 gives true and 0 gives false. A null count, from
     * an absent key, throws NullPointerException on unboxing. The card and substitution getters
     * below follow the same rule.
     */
    public boolean getGoals() {
        return goals > 0;
    }

    public void setGoals(Integer goals) {
        this.goals = goals;
    }

    public boolean getYellowCard() {
        return yellowCard > 0;
    }

    public void setYellowCard(Integer yellowCard) {
        this.yellowCard = yellowCard;
    }

    public boolean getRedCard() {
        return redCard > 0;
    }

    public void setRedCard(Integer redCard) {
        this.redCard = redCard;
    }

    public boolean getSubst() {
        return subst > 0;
    }

    public void setSubst(Integer subst) {
        this.subst = subst;
    }

}
