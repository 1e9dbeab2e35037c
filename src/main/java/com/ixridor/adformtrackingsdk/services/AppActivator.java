package com.ixridor.adformtrackingsdk.services;

import android.content.Context;

import com.ixridor.adformtrackingsdk.utils.Logger;

/**
 * Called on every startTracking, on the SDK's own thread.
 */
public class AppActivator {

    /**
     * Only logs the package name; it sends nothing.
     */
    public static void activateApp(Context context) {
        Logger.d("Activating app " + context.getPackageName());
    }
}
