package dk.garterex.garterex.models.feed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a feed entry's picture.
 */
public class Image {

    /**
     * The JSON key is "urlimage", all lower case. A renamed field still needs this annotation.
     */
    @SerializedName("urlimage")
    private String urlimage;

    public String getUrlimage() {
        return urlimage;
    }
}
