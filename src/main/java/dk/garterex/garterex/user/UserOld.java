/*
 * Holds a legacy user's favourite categories, notification settings and cached category ids;
 * UserDataManagerRealm.checkForOldData reads it when migrating.
 */
package dk.garterex.garterex.user;

import dk.garterex.garterex.models.settings.NotificationSettingsModel;

import java.util.ArrayList;
import java.util.List;

public class UserOld {



    /**
     * Category ids kept as strings; the migration parses them to int.
     */
    private List<String> favouriteCategories;

    private List<NotificationSettingsModel> notificationSettingsModels;
    private int[] cachedCategories;

    /**
     * Never returns null: creates an empty list on the first read and keeps it.
     */
    public List<String> getFavouriteCategories() {
        if (favouriteCategories == null) {
            this.favouriteCategories = new ArrayList<>();
        }

        return favouriteCategories;
    }

    public void setFavouriteCategories(List<String> favouriteCategories) {
        this.favouriteCategories = favouriteCategories;
    }

    /**
     * Falls back to NotificationSettingsModel.init() defaults and stores them in the field.
     */
    public List<NotificationSettingsModel> getNotificationSettingsModels() {
        if (notificationSettingsModels == null) {
            this.notificationSettingsModels = NotificationSettingsModel.init();
        }
        return notificationSettingsModels;
    }

    public void setNotificationSettingsModels(List<NotificationSettingsModel> notificationSettingsModels) {
        this.notificationSettingsModels = notificationSettingsModels;
    }

    /**
     * May return null.
     */
    public int[] getCachedCategories() {
        return cachedCategories;
    }

    public void setCachedCategories(int[] cachedCategories) {
        this.cachedCategories = cachedCategories;
    }
}
