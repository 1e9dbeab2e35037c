/*
 * Static helpers for string checks, closing streams, reading an attribution id from a content
 * provider, and telling tablets apart by screen size.
 */
package com.ixridor.adformtrackingsdk.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;

import java.io.Closeable;

public final class Utils {
    private static final Uri ATTRIBUTION_ID_CONTENT_URI = Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider");
    private static final String ATTRIBUTION_ID_COLUMN_NAME = "aid";

    private Utils() {
    }

    public static boolean isEmpty(String string) {
        // A string of only spaces is not empty.
        return string == null || string.length() == 0;
    }

    /**
     * Null is skipped and close failures are swallowed, so this can run in finally blocks after a
     * partial open.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * The Facebook attribution id that the Facebook app publishes, or null when it is not
     * installed or has none.
     */
    public static String getAttributionId(Context context) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(ATTRIBUTION_ID_CONTENT_URI,
                    new String[]{ATTRIBUTION_ID_COLUMN_NAME}, null, null, null);
            // No provider, no row, or a failed query all give null.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(cursor.getColumnIndex(ATTRIBUTION_ID_COLUMN_NAME));
        } catch (Exception e) {
            Logger.w("Attribution id not available: " + e);
            return null;
        } finally {
            // This runs after the early returns as well, so an opened cursor is always closed.
            if (cursor != null) cursor.close();
        }
    }

    public static boolean isTablet(Context context) {
        // The mask keeps only the screen size bits: LARGE and XLARGE count as a tablet, while
        // SMALL, NORMAL and UNDEFINED do not.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
