package com.ixridor.adformtrackingsdk.utils;

import android.content.Intent;
import android.os.Bundle;

/**
 * Static helpers only; reads App Link data that the launching intent carries as a bundle extra
 * under a fixed key.
 */
public final class AppLinks {

    /**
     * The key for the App Link data. You can extract an App Link from the Intent that launched
     * your activity by using:
     * Bundle appLinkData = intent.getBundleExtra(AppLinks.KEY_NAME_APPLINK_DATA);
     */
    public static final String KEY_NAME_APPLINK_DATA = "al_applink_data";

    /**
     * Gets the App Link data from the intent that launched the app.
     * @param intent the intent; must not be null
     * @return the App Link data, or null if the launching intent does not contain App Link info
     */
    public static Bundle getAppLinkData(Intent intent) {
        return intent.getBundleExtra(KEY_NAME_APPLINK_DATA);
    }
}
