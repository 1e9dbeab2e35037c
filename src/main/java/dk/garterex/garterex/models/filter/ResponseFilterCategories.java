package dk.garterex.garterex.models.filter;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one news category to filter the feed by; the id is numeric.
 */
public class ResponseFilterCategories {

    /**
     * Numeric text. FeedPresenter compares it with "1" as text.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
