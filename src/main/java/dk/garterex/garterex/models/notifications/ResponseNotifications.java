package dk.garterex.garterex.models.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the user's notifications; also the answer to a favourites update. complete is
 * 1 when done, 0 when the request is to be sent again.
 */
public class ResponseNotifications {

    /**
     * Null when absent, so it is neither 1 nor 0. Compare it with equals.
     */
    @SerializedName("complete")
    @Expose
    private Integer complete;
    /**
     * Null, not empty, when the answer has no notifications.
     */
    @SerializedName("notifications")
    @Expose
    private List<Notification> notifications = null;

    public Integer getComplete() {
        return complete;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }
}
