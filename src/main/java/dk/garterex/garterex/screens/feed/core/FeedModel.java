/*
 * Builds the feed's backend requests on the shared CherryService: paged feed, top stories and
 * filter categories. Each one comes back as an Observable that FeedPresenter subscribes to.
 */
package dk.garterex.garterex.screens.feed.core;

import android.text.TextUtils;

import dk.garterex.garterex.app.App;
import dk.garterex.garterex.base.BaseModel;
import dk.garterex.garterex.models.feed.ResponseFeed;
import dk.garterex.garterex.models.filter.ResponseFilterCategories;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedModel extends BaseModel {

    /**
     * The page is 0-based. Categories go as one comma-separated parameter, and only when there
     * are some; without them the feed is unfiltered.
     */
    Observable<List<ResponseFeed>> getFeed(int page, List<Integer> categories) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        if (categories != null && !categories.isEmpty()) {
            // For example, the list [3, 7] is sent as "3,7". A null or empty list leaves the key
            // out entirely.
            params.put("categories", TextUtils.join(",", categories));
        }
        return App.getCherryService().getFeed(params);
    }

    /**
     * Takes no parameters, because the top stories are neither paged nor filtered.
     */
    Observable<List<ResponseFeed>> getTopFeed() {
        return App.getCherryService().getTopFeed();
    }

    public Observable<List<ResponseFilterCategories>> getFilterCategories() {
        return App.getCherryService().getFilterCategories();
    }
}
