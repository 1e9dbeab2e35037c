/*
 * Triggers paging for the feed list: on each scroll it checks whether the last rows are visible
 * and, if no request is pending, asks FeedPresenter for the current page and tells the pagination
 * listener to show the loader. It passes itself as the request's BaseWebListener; onGetResponse
 * advances the page and clears the loading flag, while onFailResponse only clears the flag, so the
 * same page is asked for on the next qualifying scroll. The fragment shares the flag through
 * setLoading and resets the page with clear on refresh.
 */
package dk.garterex.garterex.screens.feed.adapters;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dk.garterex.garterex.base.BaseWebListener;
import dk.garterex.garterex.screens.feed.core.FeedPresenter;

public class FeedOnScrollListener extends RecyclerView.OnScrollListener implements BaseWebListener {

    /*
    =================================================================================================
    Variables
    =================================================================================================
    */

    private LinearLayoutManager mLayoutManager;
    private FeedPresenter mPresenter;

    private boolean isLoading;
    /**
     * Next page to request; starts at 1, grows only in onGetResponse and returns to 1 through
     * clear.
     */
    private int page = 1;

    private PaginationListener mPaginationListener;

    /*
    =================================================================================================
    Constructor
    =================================================================================================
     */
    public FeedOnScrollListener(LinearLayoutManager layoutManager, FeedPresenter presenter, PaginationListener paginationListener) {
        mLayoutManager = layoutManager;
        mPresenter = presenter;
        mPaginationListener = paginationListener;
    }

    /*
    =================================================================================================
    Overrides
    =================================================================================================
    */

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = mLayoutManager.getChildCount();
        int totalItemCount = mLayoutManager.getItemCount();
        int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();

        // Example: with 20 rows, the first visible at 14 and 5 on screen, 14 + 5 = 19 >= 19, so a
        // page is requested. firstVisibleItemPosition is -1 while nothing is laid out, which the
        // second check rules out.
        if (!isLoading && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount - 1
                && firstVisibleItemPosition >= 0) {
            getMore();
            mPaginationListener.startLoadingMoreItems();

            // Once set, further scroll events request nothing until a response, a failure or
            // setLoading(false) clears it.
            isLoading = true;
        }
    }

    /*
    =================================================================================================
    Methods
    =================================================================================================
    */

    /**
     * Call more feed from presenter
     */
    private void getMore() {
        mPresenter.getFeed(page, this);
    }

    /*
    =================================================================================================
    Getters and setters
    =================================================================================================
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void clear() {
        this.page = 1;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public void onSendRequest() {
        // startLoadingMoreItems may already have run from onScrolled; the adapter's isLoaderAdded
        // guard keeps a second footer from appearing.
        if(mPaginationListener != null) {
            mPaginationListener.startLoadingMoreItems();
        }
    }

    @Override
    public void onGetResponse() {
        page++;
        if(mPaginationListener != null) {
            mPaginationListener.stopLoadingMoreItems();
        }
        isLoading = false;
    }

    @Override
    public void onFailResponse() {
        if(mPaginationListener != null) {
            mPaginationListener.stopLoadingMoreItems();
        }
        isLoading = false;
    }

/*
    =================================================================================================
    Interfaces
    =================================================================================================
     */

    public interface PaginationListener {
        void startLoadingMoreItems();
        void stopLoadingMoreItems();
    }
}
