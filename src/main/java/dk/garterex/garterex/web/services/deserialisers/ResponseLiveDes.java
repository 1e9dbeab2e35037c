/*
 * Maps one JSON league object to a LeaguesItem, then copies the league's id onto each of its
 * events and fills each event's start time from its start date.
 */
package dk.garterex.garterex.web.services.deserialisers;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import dk.garterex.garterex.models.live.EventsItem;
import dk.garterex.garterex.models.live.LeaguesItem;
import dk.garterex.garterex.utils.DateUtils;

import java.lang.reflect.Type;

/**
 * Deserialises a live league and passes its id and a formatted start time on to each of its events.
 */
public class ResponseLiveDes implements JsonDeserializer<LeaguesItem> {

    @Override
    public LeaguesItem deserialize(JsonElement element, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        // A fresh Gson is used because deserialising through the context would call this adapter
        // again for LeaguesItem.
        LeaguesItem result = new Gson().fromJson(element, LeaguesItem.class);
        JsonObject league = element.getAsJsonObject();
        if (league.has("id")) {
            JsonElement id = league.get("id");
            // When the id is missing or JSON null, events keep no league id and their start time
            // is never formatted.
            if (!id.isJsonNull()) {
                int leagueId = id.getAsInt();
                for (EventsItem eventsItem : result.getEvents()) {
                    eventsItem.setLeagueId(leagueId);
                    // Formatting happens here, so it depends on the id being present.
                    eventsItem.setStartTime(DateUtils.formatSimpleTime(eventsItem.getStartdate()));
                }
            }
        }

        return result;
    }
}
