package dk.garterex.garterex.models.live;

import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of the livescores answer: the day's leagues, each with its events.
 */
public class ResponseLive {

	/**
	 * 0 when the field is absent.
	 */
	@SerializedName("complete")
	private int complete;

	@SerializedName("leagues")
	private List<LeaguesItem> leagues;

	public int getComplete() {
		return complete;
	}

	/**
	 * All events of all leagues in league order, so each league's events stay together.
	 */
	public List<EventsItem> getAllEvents() {
		List<EventsItem> events = new ArrayList<>();
		// With no leagues the result is an empty list, never null.
		if (leagues != null) {
			for (LeaguesItem league : leagues) {
				if (league.getEvents() != null) {
					events.addAll(league.getEvents());
				}
			}
		}
		return events;
	}

	/**
	 * The leagues keyed by their int id, the key ResponseLiveDes gives each event as its league id.
	 */
	public SparseArray<LeaguesItem> getSparseLeagues() {
		SparseArray<LeaguesItem> sparseLeagues = new SparseArray<>();
		if (leagues != null) {
			for (LeaguesItem league : leagues) {
				// Throws NumberFormatException on a non-numeric id. With a duplicate id, the later
				// league wins.
				sparseLeagues.put(Integer.parseInt(league.getId()), league);
			}
		}
		return sparseLeagues;
	}
}
