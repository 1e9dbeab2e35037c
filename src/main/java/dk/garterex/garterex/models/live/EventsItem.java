/*
 * Live event row that Gson fills from the annotated keys, plus three fields that carry no
 * annotation and are set on the client.
 */
package dk.garterex.garterex.models.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one live event. leagueId and startTime are set by ResponseLiveDes; favView marks
 * the favourites block row.
 */
public class EventsItem {

	@SerializedName("id")
	private String id;

	@SerializedName("startdate")
	private String startdate;

	@SerializedName("status_type")
	private String statusType;

	@SerializedName("minute")
	private String minute;

	@SerializedName("participants")
	private List<ParticipantsItem> participants;

	/**
	 * Stays 0 until setLeagueId is called; it is the key into ResponseLive.getSparseLeagues.
	 */
	private int leagueId;

	private String startTime;

	private boolean favView;

	public EventsItem() {
	}

	/**
	 * A marker row: id, participants and the other JSON fields all stay null, and only favView is
	 * true.
	 */
	public EventsItem(boolean favView) {
		this.favView = favView;
	}

	public String getId() {
		return id;
	}

	public String getStartdate() {
		return startdate;
	}

	public String getStatusType() {
		return statusType;
	}

	public String getMinute() {
		return minute;
	}

	public List<ParticipantsItem> getParticipants() {
		return participants;
	}

	public int getLeagueId() {
		return leagueId;
	}

	public void setLeagueId(int leagueId) {
		this.leagueId = leagueId;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public boolean isFavView() {
		return favView;
	}
}
