/*
 * Gson model of a notification whose payload sits under the data key. Data holds the match's
 * league, status, sides and incidents.
 */
package dk.garterex.garterex.models.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one notification card: the match it is about, in its data.
 */
public class Notification {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Static nested class, so Gson can create it without an enclosing Notification instance.
     */
    public static class Data {

        @SerializedName("event_id")
        @Expose
        private String eventId;
        @SerializedName("country_image")
        @Expose
        private String countryImage;
        @SerializedName("league_name")
        @Expose
        private String leagueName;
        @SerializedName("status_type")
        @Expose
        private String statusType;
        /**
         * participants and incidents stay null when their keys are missing, so check them before
         * iterating.
         */
        @SerializedName("participants")
        @Expose
        private List<Participant> participants = null;
        @SerializedName("incidents")
        @Expose
        private List<Incident> incidents = null;

        public String getEventId() {
            return eventId;
        }

        public String getCountryImage() {
            return countryImage;
        }

        public String getLeagueName() {
            return leagueName;
        }

        public List<Participant> getParticipants() {
            return participants;
        }

        public List<Incident> getIncidents() {
            return incidents;
        }

        /**
         * Only the exact status "inprogress" counts. A null status or any other one, such as
         * "finished", gives false.
         */
        public boolean isOngoing() {
            return "inprogress".equals(statusType);
        }
    }
}
