/*
 * Models one league from the live feed, with its country details and its list of events, as parsed
 * by Gson. getItemFavEvents derives from a league a copy that keeps only the events the user
 * follows: a participant is a favourite team in the Realm-backed user data, or the event id is in
 * the given favourites list. A league with no such events yields null.
 */
package dk.garterex.garterex.models.live;

import com.google.gson.annotations.SerializedName;

import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.user.models.FavouriteEvent;
import dk.garterex.garterex.user.models.FavouriteTeam;
import dk.garterex.garterex.utils.SerialUtils;

import java.util.ArrayList;
import java.util.List;

public class LeaguesItem {


	@SerializedName("country_image")
	private String countryImage;

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private String id;

	@SerializedName("country_id")
	private String countryId;

	private boolean isFav;

	@SerializedName("events")
	private List<EventsItem> events;

	public static LeaguesItem getItemFavEvents(LeaguesItem leaguesItem,
	                                         List<FavouriteTeam> favouriteTeams,
	                                         List<FavouriteEvent> favEvents) {

		// The returned league comes from SerialUtils.cloneObject, and only its events list is
		// replaced below, so the league passed in keeps its own list.
		LeaguesItem favLeague = (LeaguesItem) SerialUtils.cloneObject(leaguesItem);
		List<EventsItem> events = new ArrayList<>();

		for (EventsItem eventsItem : leaguesItem.getEvents()){
			for (ParticipantsItem participantsItem : eventsItem.getParticipants()) {
				// Participants without an id are skipped, and any id that is not an int makes
				// Integer.parseInt throw.
				if (participantsItem.getId() != null) {
					if (UserDataManagerRealm.getInstance().isFavouriteTeam(Integer.parseInt(participantsItem.getId()))
							&& !events.contains(eventsItem)) {
						events.add(eventsItem);
					}
				}
			}

			for (FavouriteEvent event : favEvents){
				if (event.getId() == Integer.parseInt(eventsItem.getId())){
					if (!events.contains(eventsItem)) {
						events.add(eventsItem);
					}
					break;
				}
			}

		}

		favLeague.setEvents(events);
		// A league of four events where only one has a favourite team returns a copy with that one
		// event, and zero matches return null.
		if (favLeague.getEvents().size() > 0){
			return favLeague;
		} else {
			return null;
		}
	}

	public String getCountryImage(){
		return countryImage;
	}

	public void setCountryImage(String countryImage) {
		this.countryImage = countryImage;
	}

	public String getName(){
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getId(){
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCountryId(){
		return countryId;
	}

	public void setCountryId(String countryId) {
		this.countryId = countryId;
	}

	public List<EventsItem> getEvents(){
		return events;
	}

	public void setEvents(List<EventsItem> events) {
		this.events = events;
	}

	public boolean isFav() {
		return isFav;
	}

	public void setFav(boolean fav) {
		isFav = fav;
	}
}
