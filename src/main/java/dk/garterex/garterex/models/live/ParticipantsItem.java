package dk.garterex.garterex.models.live;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one side of a live event.
 */
public class ParticipantsItem {

	@SerializedName("id")
	private String id;

	@SerializedName("name")
	private String name;

	/**
	 * A primitive, so a missing score reads as 0, unlike the Integer scores of the other models.
	 */
	@SerializedName("score")
	private int score;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getScore() {
		return score;
	}
}
