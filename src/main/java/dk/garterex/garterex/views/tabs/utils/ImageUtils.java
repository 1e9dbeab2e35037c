package dk.garterex.garterex.views.tabs.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Image helpers of the tab buttons.
 */
public class ImageUtils {

    /**
     * Shows the drawable in the view, tinted with the colour resource.
     */
    public static void changeDrawableResColor(ImageView view, int drawableRes, int colorRes) {
        // mutate gives this view its own drawable state, so the tint does not spread to other
        // users of the same resource.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(view.getContext(), drawableRes).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(view.getContext(), colorRes));
        view.setImageDrawable(drawable);
    }
}
