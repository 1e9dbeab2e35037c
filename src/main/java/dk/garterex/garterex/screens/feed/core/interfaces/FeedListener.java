package dk.garterex.garterex.screens.feed.core.interfaces;

import dk.garterex.garterex.base.BaseWebListener;
import dk.garterex.garterex.models.TopFeedItem;
import dk.garterex.garterex.models.feed.FeedItem;

import java.util.ArrayList;

/**
 * Screen callback for a loaded feed page and the top stories; failures arrive through the
 * inherited web listener.
 */
public interface FeedListener extends BaseWebListener {

    /**
     * Receives one loaded page of feed items; the top stories come separately through
     * onGotTopFeed.
     */
    void onGotFeed(ArrayList<FeedItem> data);

    void onGotTopFeed(ArrayList<TopFeedItem> data);
}
