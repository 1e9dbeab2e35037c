package dk.garterex.garterex.views.tabs;

import android.view.View;

/**
 * Listener that is triggered when a button item is pressed.
 */
public interface ItemOnClickListener {
    /**
     * @param view     the pressed view
     * @param imageRes the image resource of the pressed button
     * @param index    index of the pressed button in its parent
     * @param text     the text of the pressed button
     */
    void onClick(View view, Integer imageRes, Integer index, String text);
}
