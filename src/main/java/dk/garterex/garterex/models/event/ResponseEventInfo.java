/*
 * Gson model of the reply that carries a single Event together with its complete value. That value
 * is kept as the raw Integer sent by the server and is not interpreted here.
 */
package dk.garterex.garterex.models.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseEventInfo {

    @SerializedName("complete")
    @Expose
    private Integer complete;
    @SerializedName("event")
    @Expose
    private Event event;

    public Integer getComplete() {
        return complete;
    }

    public void setComplete(Integer complete) {
        this.complete = complete;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

}
