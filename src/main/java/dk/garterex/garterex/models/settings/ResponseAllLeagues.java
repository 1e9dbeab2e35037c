/*
 * Holds a Gson-parsed response with a complete value and a list of League items.
 */
package dk.garterex.garterex.models.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseAllLeagues {

    @SerializedName("complete")
    @Expose
    private Integer complete;
    @SerializedName("leagues")
    @Expose
    private List<League> leagues = null;

    public Integer getComplete() {
        return complete;
    }

    public void setComplete(Integer complete) {
        this.complete = complete;
    }

    /**
     * Never returns null: with no leagues it returns a fresh empty list that is not stored, so
     * adding to it changes nothing here.
     */
    public List<League> getLeagues() {
        if (leagues != null) {
            return leagues;
        } else {
            return new ArrayList<>();
        }
    }

    public void setLeagues(List<League> leagues) {
        this.leagues = leagues;
    }

}
