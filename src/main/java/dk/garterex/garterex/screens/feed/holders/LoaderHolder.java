package dk.garterex.garterex.screens.feed.holders;

import android.view.View;

import dk.garterex.garterex.base.BaseHolder;

/**
 * The loading row shown while the next page loads.
 */
public class LoaderHolder extends BaseHolder {

    /**
     * There is nothing to bind; the row layout alone shows the loading state.
     */
    public LoaderHolder(View itemView) {
        super(itemView);
    }
}
