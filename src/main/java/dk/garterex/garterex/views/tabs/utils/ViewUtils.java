package dk.garterex.garterex.views.tabs.utils;

import android.content.Context;

/**
 * Size helpers of the tab buttons.
 */
public class ViewUtils {

    public static int dpToPx(Context context, int dp) {
        // Rounded to the nearest pixel, e.g. 3 dp at density 1.5 is 4.5, giving 5 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
