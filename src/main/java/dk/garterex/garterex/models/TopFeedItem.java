/*
 * Wraps a single ResponseFeed reference that can be read and replaced; it stores nothing else and
 * does no copying.
 */
package dk.garterex.garterex.models;

import dk.garterex.garterex.models.feed.ResponseFeed;

public class TopFeedItem {

    private ResponseFeed mData;

    public TopFeedItem(ResponseFeed mData) {
        this.mData = mData;
    }

    public ResponseFeed getData() {
        return mData;
    }

    public void setData(ResponseFeed mData) {
        this.mData = mData;
    }
}
