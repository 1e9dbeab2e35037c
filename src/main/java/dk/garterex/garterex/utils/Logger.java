package dk.garterex.garterex.utils;

import android.util.Log;

/**
 * Debug log of the app, under the tag "GarteRex".
 */
public class Logger {

    private static final String TAG = "GarteRex";

    public static void reportDebug(Object value) {
        // String.valueOf writes a null value as "null" instead of throwing.
        Log.d(TAG, String.valueOf(value));
    }

    public static void reportDebug(String message, Object value) {
        Log.d(TAG, message + ": " + value);
    }
}
