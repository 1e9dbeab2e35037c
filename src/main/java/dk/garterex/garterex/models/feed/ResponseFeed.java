/*
 * Gson model of one feed entry, holding its id, publish time, type, title, image, links, author
 * and category data as received. The JSON fields are plain strings or an Image, and the accessors
 * pass them through unchanged. There are two derived values. getIntAppCategoryKeys parses
 * app_category_keys into an int array on its first call and caches it in categoryKeysInt.
 * isTopstory checks only whether topstory is present.
 */
package dk.garterex.garterex.models.feed;

import com.google.gson.annotations.SerializedName;

public class ResponseFeed {

    @SerializedName("id")
    private String id;

    @SerializedName("published")
    private String published;

    @SerializedName("type")
    private String type;

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private Image image;

    @SerializedName("system_link")
    private String systemLink;

    @SerializedName("link_alias")
    private String linkAlias;

    @SerializedName("app_category_names")
    private String appCategoryNames;

    @SerializedName("category_names")
    private String categoryNames;

    @SerializedName("author")
    private String author;

    @SerializedName("category_keys")
    private String categoryKeys;

    @SerializedName("mediatype")
    private String mediatype;

    @SerializedName("topstory")
    private String topstory;

    @SerializedName("app_category_keys")
    private String appCategoryKeys;

    private int[] categoryKeysInt = null;

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public String getLinkAlias() {
        return linkAlias;
    }

    public void setLinkAlias(String linkAlias) {
        this.linkAlias = linkAlias;
    }

    public String getTopstory() {
        return topstory;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAppCategoryNames() {
        return appCategoryNames;
    }

    public void setAppCategoryNames(String appCategoryNames) {
        this.appCategoryNames = appCategoryNames;
    }

    public String getCategoryNames() {
        return categoryNames;
    }

    public void setCategoryNames(String categoryNames) {
        this.categoryNames = categoryNames;
    }

    public String getPublished() {
        return published;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSystemLink() {
        return systemLink;
    }

    public void setSystemLink(String systemLink) {
        this.systemLink = systemLink;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryKeys() {
        return categoryKeys;
    }

    public void setCategoryKeys(String categoryKeys) {
        this.categoryKeys = categoryKeys;
    }

    public String getMediatype() {
        return mediatype;
    }

    public void setMediatype(String mediatype) {
        this.mediatype = mediatype;
    }

    public String getAppCategoryKeys() {
        return appCategoryKeys;
    }

    public void setAppCategoryKeys(String appCategoryKeys) {
        this.appCategoryKeys = appCategoryKeys;
    }

    public int[] getIntAppCategoryKeys() {

        // Once the array is set, the same array is returned on every later call, even if
        // setAppCategoryKeys has since changed the string. All callers share this one array, so a
        // change made through one reference is seen by the others.
        if (categoryKeysInt != null) return categoryKeysInt;

        // Expects a comma-separated list of integers with no spaces, so "3,17" becomes {3, 17}. A
        // trailing comma is dropped by split, so "3,17," also gives {3, 17}. A null string throws
        // NullPointerException. An empty string, or an entry such as " 17", makes parseInt throw
        // NumberFormatException.
        String[] values = this.appCategoryKeys.split(",");
        // The array is assigned before the loop fills it. If parseInt throws partway, later calls
        // return this array with zeros in the places not yet parsed.
        categoryKeysInt = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            // Each entry must fit in an int. A value such as "3000000000" throws
            // NumberFormatException instead of wrapping around.
            categoryKeysInt[i] = Integer.parseInt(values[i]);
        }

        return categoryKeysInt;
    }

    /**
     * Returns true whenever the server sends a "topstory" value, and false when the key is absent
     * or null.
     */
    public boolean isTopstory() {
        return topstory != null;
    }

    /**
     * Any non-null value, even an empty string, makes isTopstory return true.
     */
    public void setTopstory(String topstory) {
        this.topstory = topstory;
    }
}
