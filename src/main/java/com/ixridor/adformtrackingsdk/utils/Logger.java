/*
 * Wraps android.util.Log and uses the "AdformTrackingSdk" tag unless a tag is given. Debug and
 * warning output is written only while AdformTrackingSdk reports debug mode as enabled, while
 * errors are always logged, with or without a throwable.
 */
package com.ixridor.adformtrackingsdk.utils;

import android.util.Log;

import com.ixridor.adformtrackingsdk.AdformTrackingSdk;

public class Logger {

    public static final String TAG_BASE = "AdformTrackingSdk";

    public static void d(String message) {
        d(TAG_BASE, message);
    }

    /**
     * The debug-mode check runs on every call, so a change of mode takes effect from the next
     * message.
     */
    public static void d(String tag, String message) {
        if (AdformTrackingSdk.isDebugModeEnabled()) {
            Log.d(tag, message);
        }
    }

    public static void w(String message) {
        w(TAG_BASE, message);
    }

    public static void w(String tag, String message) {
        if (AdformTrackingSdk.isDebugModeEnabled()) {
            Log.w(tag, message);
        }
    }

    public static void e(String message) {
        e(TAG_BASE, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(final String message, final Throwable throwable) {
        e(TAG_BASE, message, throwable);
    }

    public static void e(final String tag, final String message, final Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
