/*
 * Holds the rows shown by FeedListFragment: a TOP_NEWS placeholder always at position 0, then feed
 * items, ad items and at most one loader footer, each rendered by the holder its view type
 * selects. New pages enter through addAll, which also places ad rows when ads are enabled. The
 * fragment drives addLoadingFooter and removeLoadingFooter from the scroll listener and calls
 * clearAll on refresh. Clicks from feed and top-news holders are forwarded into the subject the
 * fragment subscribes to.
 */
package dk.garterex.garterex.screens.feed.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dk.garterex.garterex.R;
import dk.garterex.garterex.models.feed.FeedItem;
import dk.garterex.garterex.models.feed.ResponseFeed;
import dk.garterex.garterex.screens.feed.holders.AdsHolder;
import dk.garterex.garterex.screens.feed.holders.FeedHolder;
import dk.garterex.garterex.screens.feed.holders.LoaderHolder;
import dk.garterex.garterex.screens.feed.holders.TopFeedHolder;
import dk.garterex.garterex.user.UserDataManagerRealm;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // ======================================================================================================================
    // Statics
    // ======================================================================================================================

    private static final int FIRST_BANNER_POSITION = 5;

    // ======================================================================================================================
    // Variables
    // ======================================================================================================================

    private boolean isLoaderAdded = false;
    /**
     * List order is display order; getItemViewType reads each item's own type.
     */
    private List<FeedItem> items;
    private final Context context;
    private PublishSubject<ResponseFeed> mClickSubject;
    /**
     * Index of the loader row, recorded when it is appended and used by removeLoadingFooter.
     */
    private int mFooterPosition;
    /**
     * Position in the ad size cycle, 0 to 3; see getAdsSize.
     */
    private int mAdsCounter = 0;

    // ======================================================================================================================
    // Ctor
    // ======================================================================================================================

    public FeedListAdapter(Context context, PublishSubject<ResponseFeed> clickSubject) {
        this.mClickSubject = clickSubject;
        this.context = context;
        // Seeds the top-news row before any data arrives.
        initList();
    }
    // ======================================================================================================================
    // Overrides
    // ======================================================================================================================

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        switch (viewType) {
            case ItemViewConst.ADS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ads_feed, parent, false);
                return new AdsHolder(view);
            case ItemViewConst.TOP_NEWS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_holder_top_news, parent, false);
                TopFeedHolder topFeedHolder = new TopFeedHolder(view);
                // The top-news holder's own click stream is forwarded into the shared subject, so
                // top-story clicks reach the fragment the same way as regular ones.
                topFeedHolder.getClickEvent().subscribe(feed -> mClickSubject.onNext(feed));
                return topFeedHolder;
            case ItemViewConst.LOADER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loader, parent, false);
                return new LoaderHolder(view);
            case ItemViewConst.REGULAR_ITEM:
            // Unknown view types fall through to the regular layout together with REGULAR_ITEM.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_regular, parent, false);
                return new FeedHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ad and regular rows are bound here; the TOP_NEWS holder is filled by the fragment
        // through findViewHolderForAdapterPosition(0), and the loader has nothing to bind.
        switch (holder.getItemViewType()) {
            case ItemViewConst.ADS:
                ((AdsHolder) holder).init(context, items.get(position).getAdView());
                break;
            case ItemViewConst.REGULAR_ITEM:
                ((FeedHolder) holder).init(context, items.get(position), mClickSubject);
                break;

        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    // ======================================================================================================================
    // Privates
    // ======================================================================================================================

    private void initList() {
        // Each fresh list starts with the top-news row, which is why a list of one counts as empty
        // in addAll and why addLoadingFooter needs more than one row.
        items = new ArrayList<>();
        items.add(new FeedItem(ItemViewConst.TOP_NEWS));
    }

    private void initLoader() {
        mFooterPosition = 0;
        isLoaderAdded = false;
    }

    /**
     * Returns sizes in a repeating cycle of LARGE, MEDIUM, MEDIUM, SMALL; the wrap at 4 keeps the
     * counter in 0..3, so a size is always chosen. Example: the fifth ad since the last reset is
     * LARGE again.
     */
    private AdsHolder.Size getAdsSize() {
        AdsHolder.Size size = null;
        switch (mAdsCounter) {
            case 0:
                size = AdsHolder.Size.LARGE;
                break;
            case 1:
            case 2:
                size = AdsHolder.Size.MEDIUM;
                break;
            case 3:
                size = AdsHolder.Size.SMALL;
                break;
        }
        mAdsCounter++;
        if(mAdsCounter == 4) {
            mAdsCounter = 0;
        }
        return size;
    }

    // ======================================================================================================================
    // Public API
    // ======================================================================================================================

    /**
     * Adds a list of feed items, plus ad items when ads are enabled
     *
     * @param newItems feed items to append
     */
    public void addAll(List<FeedItem> newItems) {
        // One row means only the top-news placeholder is present, so this is the first page since
        // construction or clearAll.
        boolean emptyAdapter = items.size() == 1;
        int oldSize = items.size();
        items.addAll(newItems);
        if(emptyAdapter) {
            if (UserDataManagerRealm.getInstance().isAdsEnabled()) {
                // Example with 10 new items: the list holds 11 rows, so an ad goes in at index 5,
                // after the top-news row and four articles, and the trailing ad below makes 13
                // rows. A first page of 4 or fewer items has no row at index 5, so the ad is
                // appended instead.
                if (items.size() > FIRST_BANNER_POSITION) {
                    items.add(FIRST_BANNER_POSITION, new FeedItem(ItemViewConst.ADS, getAdsSize(), context));
                }
                else {
                    items.add(new FeedItem(ItemViewConst.ADS, getAdsSize(), context));
                }

            }
        }

        //Always put ads at the end
        if(UserDataManagerRealm.getInstance().isAdsEnabled()) {
            items.add(new FeedItem(ItemViewConst.ADS, getAdsSize(), context));
        }

        //Notify the inserted range, including the ads
        notifyItemRangeInserted(oldSize, items.size() - oldSize);
    }

    /**
     * Adds a single item
     *
     * @param item item to append
     */
    public void add(FeedItem item) {
        items.add(item);
        notifyItemInserted(getItemCount() - 1);
    }



    public void addLoadingFooter() {
        // The loader is added once, and only when at least one row besides the top-news
        // placeholder exists, so an empty feed never shows a footer.
        if(!isLoaderAdded && getItemCount() > 1) {
            items.add(new FeedItem(ItemViewConst.LOADER));
            mFooterPosition = getItemCount() - 1;
            notifyItemInserted(mFooterPosition);
            isLoaderAdded = true;
        }
    }

    public void removeLoadingFooter() {
        // Without a footer this does nothing, so repeated stop calls from the scroll listener
        // change no rows.
        if (!isLoaderAdded) return;
        items.remove(mFooterPosition);
        notifyItemRemoved(mFooterPosition);
        isLoaderAdded = false;
    }

    /**
     * Clears all items from list
     */
    public void clearAll() {
        // Resets the footer state and swaps in a new list holding only the top-news row;
        // restarting the ad cycle makes the next page's first ad LARGE.
        initLoader();
        initList();
        notifyDataSetChanged();
        mAdsCounter = 0; //Restart ads counter
    }
}
