/*
 * Gson model of the reply to an update check. The should_update and complete values arrive as
 * strings, and only should_update is turned into a boolean, by comparing it with a fixed value.
 */
package dk.garterex.garterex.models.app;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Update {

    private static final String SHOULD_UPDATE = "1";

    @SerializedName("should_update")
    @Expose
    private String shouldUpdate;

    @SerializedName("complete")
    @Expose
    private String complete;

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    /**
     * Calling equals on the constant keeps this null-safe, so an absent key gives false. Only the
     * exact string "1" gives true; "01" or " 1" give false.
     */
    public boolean isShouldUpdate() {
        return SHOULD_UPDATE.equals(shouldUpdate);
    }

    public void setShouldUpdate(String shouldUpdate) {
        this.shouldUpdate = shouldUpdate;
    }
}
