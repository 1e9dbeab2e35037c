/*
 * Connects the feed screen to FeedModel. Each request subscribes on the io scheduler, delivers its
 * result on the main thread, and registers its observer so that onDestroy can cancel it. Feed
 * pages pile up in mFeedItems, while the screen's listener receives only each new page as FeedItem
 * rows. Top stories replace their list on every answer. Filter categories go into the user store's
 * cache, not to the screen.
 */
package dk.garterex.garterex.screens.feed.core;

import androidx.fragment.app.Fragment;

import dk.garterex.garterex.base.BasePresenter;
import dk.garterex.garterex.base.BaseWebListener;
import dk.garterex.garterex.models.TopFeedItem;
import dk.garterex.garterex.models.feed.FeedItem;
import dk.garterex.garterex.models.feed.ResponseFeed;
import dk.garterex.garterex.models.filter.ResponseFilterCategories;
import dk.garterex.garterex.screens.feed.core.interfaces.FeedListener;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.user.models.FavouriteCategory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Loads feed pages and the top stories. The categories of the last first-page request are kept,
 * so later pages (asked for by page number only) stay filtered the same way.
 */
public class FeedPresenter extends BasePresenter<FeedModel, FeedListener> {

    /**
     * Null means unfiltered. The first-page getFeed calls set it, and getFeed(page, listener)
     * reuses it.
     */
    private List<Integer> mCategories;
    /**
     * Every ResponseFeed received since the last page 0, in arrival order; getFeedPositionById
     * searches this list.
     */
    private List<ResponseFeed> mFeedItems = new ArrayList<>();
    private List<ResponseFeed> mTopFeedItems = new ArrayList<>();

    public FeedPresenter(Fragment fragment) {
        // A fragment that is not a FeedListener leaves the listener null, and every callback below
        // checks for that.
        if (fragment instanceof FeedListener) {
            setListener((FeedListener) fragment);
        }
        setModel(new FeedModel());
    }

    /**
     * First page, unfiltered.
     */
    public void getFeed() {
        // Clears any earlier filter, so the later pages stay unfiltered as well.
        mCategories = null;
        getFeed(0, null);
    }

    /**
     * First page of the given categories.
     */
    public void getFeed(List<FavouriteCategory> categories) {
        mCategories = new ArrayList<>();
        for (FavouriteCategory category : categories) {
            mCategories.add(category.getId());
        }
        // Passing a null web listener makes requestFeed fall back to the screen's listener.
        getFeed(0, null);
    }

    /**
     * A page of the categories kept from the first page; the web listener (or else the screen)
     * hears of the request.
     */
    public void getFeed(int page, BaseWebListener webListener) {
        requestFeed(page, mCategories, webListener);
    }

    /**
     * A page of the given app categories (related news).
     */
    public void getFeed(int page, BaseWebListener webListener, int[] appCategoryKeys) {
        // Copies the int array into a list because the model joins a List. These keys are not kept
        // in mCategories, so they apply to this request only.
        List<Integer> keys = new ArrayList<>();
        for (int key : appCategoryKeys) {
            keys.add(key);
        }
        requestFeed(page, keys, webListener);
    }

    private void requestFeed(int page, List<Integer> categories, BaseWebListener webListener) {
        // A listener passed by the caller wins; otherwise the screen receives the start, response
        // and failure calls.
        BaseWebListener listener = webListener != null ? webListener : getListener();
        if (listener != null) {
            listener.onSendRequest();
        }
        DisposableObserver<List<ResponseFeed>> observer = new DisposableObserver<List<ResponseFeed>>() {
            @Override
            public void onNext(List<ResponseFeed> response) {
                // Page 0 starts the list again; later pages are added to it.
                if (page == 0) {
                    mFeedItems.clear();
                }
                // For example, page 0 with 10 articles followed by page 1 with 10 leaves 20 here,
                // while onGotFeed receives only the 10 of each page.
                mFeedItems.addAll(response);
                ArrayList<FeedItem> items = new ArrayList<>();
                for (ResponseFeed feed : response) {
                    items.add(new FeedItem(feed));
                }
                if (getListener() != null) {
                    // The rows go to the screen even when a separate web listener was passed; that
                    // listener only hears the request's outcome.
                    getListener().onGotFeed(items);
                }
                if (listener != null) {
                    listener.onGetResponse();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed page leaves mFeedItems as it was.
                if (listener != null) {
                    listener.onFailResponse();
                }
            }

            @Override
            public void onComplete() {
            }
        };
        getModel().getFeed(page, categories)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Registered so that BasePresenter.onDestroy disposes it, which stops later callbacks from
        // reaching a closed screen.
        rememberObserver(observer);
    }

    public void getTopFeed() {
        DisposableObserver<List<ResponseFeed>> observer = new DisposableObserver<List<ResponseFeed>>() {
            @Override
            public void onNext(List<ResponseFeed> response) {
                // Replaced rather than appended, because the top stories are never requested by
                // page.
                mTopFeedItems = new ArrayList<>(response);
                ArrayList<TopFeedItem> items = new ArrayList<>();
                for (ResponseFeed feed : response) {
                    items.add(new TopFeedItem(feed));
                }
                if (getListener() != null) {
                    getListener().onGotTopFeed(items);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures go to the screen's listener. This request sends no onSendRequest call
                // and takes no separate web listener.
                if (getListener() != null) {
                    getListener().onFailResponse();
                }
            }

            @Override
            public void onComplete() {
            }
        };
        getModel().getTopFeed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        rememberObserver(observer);
    }

    /**
     * Refreshes the cached filter categories (names of new ones; favourite flags are kept).
     * "Seneste" (id 1), the unfiltered feed, is dropped unless withLatest is set.
     */
    public void getFilterCategories(boolean withLatest, BaseWebListener webListener) {
        DisposableObserver<Collection<ResponseFilterCategories>> observer = new DisposableObserver<Collection<ResponseFilterCategories>>() {
            @Override
            public void onNext(Collection<ResponseFilterCategories> response) {
                List<ResponseFilterCategories> list = new ArrayList<>();
                for (ResponseFilterCategories category : response) {
                    // An entry is dropped only when its id is "1" and its title is "Seneste" at
                    // the same time; for example, id "1" with another title is kept.
                    if (withLatest || !category.getId().equals("1") || !category.getTitle().equals("Seneste")) {
                        list.add(category);
                    }
                }
                // On success no listener is told; the categories only reach the user store.
                UserDataManagerRealm.getInstance().cacheCategories(list);
            }

            @Override
            public void onError(Throwable e) {
                if (webListener != null) {
                    webListener.onFailResponse();
                }
            }

            @Override
            public void onComplete() {
            }
        };
        getModel().getFilterCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        rememberObserver(observer);
    }

    public List<ResponseFeed> getFeedItems() {
        return mFeedItems;
    }

    public List<ResponseFeed> getTopFeedItems() {
        return mTopFeedItems;
    }

    /**
     * Replaces the list object itself, so later pages are appended to the list given here.
     */
    public void setFeedItems(List<ResponseFeed> feedItems) {
        mFeedItems = feedItems;
    }

    /**
     * Index of the article in the feed list, 0 when it is not there.
     */
    public int getFeedPositionById(String id) {
        // Linear search by article id; the first match wins when ids repeat.
        for (int i = 0; i < mFeedItems.size(); i++) {
            if (mFeedItems.get(i).getId().equals(id)) {
                return i;
            }
        }
        return 0;
    }
}
