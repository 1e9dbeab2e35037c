/*
 * Shows the news feed as a paged list with a top-stories row at position 0, pull-to-refresh, a
 * filter button and an ad banner. onCreateView binds the views, creates a FeedPresenter with this
 * fragment as its FeedListener, builds the list and then requests data. Results come back through
 * onGotFeed and onGotTopFeed, which fill the FeedListAdapter. Scrolling near the end lets
 * FeedOnScrollListener request the next page; its loading flag is shared with this fragment, which
 * clears it when a page arrives and sets it during a refresh. Item clicks from the adapter and
 * holders go through mClickSubject and open the detail screen.
 */
package dk.garterex.garterex.screens.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.gson.Gson;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.models.TopFeedItem;
import dk.garterex.garterex.models.feed.FeedItem;
import dk.garterex.garterex.models.feed.ResponseFeed;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.feed.adapters.FeedListAdapter;
import dk.garterex.garterex.screens.feed.adapters.FeedOnScrollListener;
import dk.garterex.garterex.screens.feed.core.FeedPresenter;
import dk.garterex.garterex.screens.feed.core.interfaces.FeedListener;
import dk.garterex.garterex.screens.feed.holders.TopFeedHolder;
import dk.garterex.garterex.screens.filter.FilterFragment;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.user.models.FavouriteCategory;
import dk.garterex.garterex.web.AnalyticsManager;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class FeedListFragment extends BaseFragment<MainActivity, FeedPresenter> implements
        FeedListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.feed_list) RecyclerView mFeedList;
    @BindView(R.id.refresher) SwipeRefreshLayout mRefresher;
    @BindView(R.id.title) TextView mToolbarTitle;
    @BindView(R.id.banner) PublisherAdView mAdBanner;

    /**
     * Shared with the adapter and its holders, which push a clicked article into it; the single
     * subscription made in onCreate turns each push into a call to openFeedDetails.
     */
    private PublishSubject<ResponseFeed> mClickSubject = PublishSubject.create();

    private FeedListAdapter mFeedListAdapter;
    private FeedOnScrollListener mFeedOnScrollListener;

    Unbinder unbinder;
    /*
    =================================================================================================
    Lifecycle
    =================================================================================================
     */
    public static BaseFragment newInstance() {
        FeedListFragment feedFragment = new FeedListFragment();

        return BaseFragment.createFragment(feedFragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so the subscriber is in place before the adapter
        // receives the subject.
        mClickSubject.subscribe(this::openFeedDetails);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);

        setParentActivity((MainActivity) getActivity());

        // Fills the @BindView fields and wires actionFilterClick; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // The presenter must exist before initFeedList, which hands getPresenter() to the scroll
        // listener, and before getAllFeed issues requests.
        setPresenter(new FeedPresenter(this));
        setParentActivity((MainActivity) getActivity());

        initFeedList();

        initRefresher();

        getAllFeed();

        initToolbar();

        initAdBanner();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsManager.Companion.getInstance().trackScreen(getActivity(), "news", this.getClass());
    }

    private void initAdBanner() {
        // An empty builder gives a request with no extra targeting.
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        mAdBanner.loadAd(builder.build());
    }

    /*
    =================================================================================================
    Init
    =================================================================================================
    */

    private void initToolbar() {
        mToolbarTitle.setText(R.string.feed_title);
    }

    /*
    =================================================================================================
    Listeners
    =================================================================================================
    */

    @OnClick(R.id.action_filter)
    public void actionFilterClick() {
        // Pushes the filter screen onto the activity's current stack, above this feed.
        BaseFragment fragment = FilterFragment.newInstance();
        getParentActivity().addFragmentCurrentStack(fragment);
    }
    /*
    =================================================================================================
    Methods
    =================================================================================================
    */

    /**
     * Init refresher
     */
    private void initRefresher() {
        mRefresher.setOnRefreshListener(this);
    }

    /**
     * Init feed list
     */
    private void initFeedList() {
        // The adapter starts with one TOP_NEWS placeholder at position 0, which onGotTopFeed later
        // fills.
        mFeedListAdapter = new FeedListAdapter(getContext(), mClickSubject);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Footer changes are posted to the list's queue rather than applied inline, because
        // startLoadingMoreItems is also called from inside onScrolled, and RecyclerView warns
        // against adapter changes made inside a scroll callback.
        mFeedOnScrollListener = new FeedOnScrollListener(layoutManager, getPresenter(), new FeedOnScrollListener.PaginationListener() {
            @Override
            public void startLoadingMoreItems() {
                mFeedList.post(() -> mFeedListAdapter.addLoadingFooter());
            }

            @Override
            public void stopLoadingMoreItems() {
                mFeedList.post(() -> mFeedListAdapter.removeLoadingFooter());
            }
        });

        mFeedList.setLayoutManager(layoutManager);
        mFeedList.setAdapter(mFeedListAdapter);
        mFeedList.addOnScrollListener(mFeedOnScrollListener);
        mFeedList.setHasFixedSize(true);

        //Hide recycler view until feed data arrives
        mFeedList.setVisibility(View.GONE);

    }

    /**
     * The detail screen receives the chosen id plus the whole matching list as JSON: the
     * presenter's top-stories list when the clicked item is a top story, otherwise its regular
     * feed list.
     */
    private void openFeedDetails(ResponseFeed feedItem) {
        String feedList;
        if(feedItem.isTopstory()) {
            feedList = new Gson().toJson(getPresenter().getTopFeedItems());
        } else {
            feedList = new Gson().toJson(getPresenter().getFeedItems());
        }

        getParentActivity().addFragmentCurrentStack(FeedDetailFragment.newInstance(feedItem.getId(), feedList));
    }

    private void getAllFeed() {
        // Favourite categories decide whether the main feed is filtered; with none (null or empty)
        // the unfiltered feed is requested.
        List<FavouriteCategory> cats = UserDataManagerRealm.getInstance().getFavouriteCategories();
        List<FavouriteCategory> cachedCats = UserDataManagerRealm.getInstance().getCachedCategories();

        if(cats != null && cats.size() > 0) {
            getPresenter().getFeed(cats);
        } else {
            getPresenter().getFeed();
        }

        // Top stories are requested on every load and refresh, whatever the category choice.
        getPresenter().getTopFeed();

        // Filter categories are fetched only when some are already cached, with this fragment as
        // the listener for that call.
        if(cachedCats != null && cachedCats.size() > 0) {
            getPresenter().getFilterCategories(false, this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which the null checks in onGetResponse and
        // onGotTopFeed detect; the binding throws if unbind is called a second time.
        getPresenter().onDestroy();
        unbinder.unbind();
    }

    /*
    =================================================================================================
    Feed Listeners
    =================================================================================================
     */
    @Override
    public void onSendRequest() {

    }

    @Override
    public void onGetResponse() {
        // mRefresher is null after onDestroyView, so a late response only stops the spinner while
        // the view exists.
        if(mRefresher != null && mRefresher.isRefreshing()) {
            mRefresher.setRefreshing(false);
        }
    }

    @Override
    public void onGotFeed(ArrayList<FeedItem> data) {
        // During a swipe refresh the old rows are dropped before the new page is appended, so the
        // refreshed feed replaces the list instead of extending it.
        if(mRefresher != null && mRefresher.isRefreshing()) {
            mFeedListAdapter.clearAll();
        }
        // Clearing the shared flag lets the scroll listener request pages again, including after
        // refresh() set it to true.
        mFeedOnScrollListener.setLoading(false);
        // An empty page leaves the adapter untouched, and the list stays hidden if it was hidden
        // by initFeedList or refresh.
        if(data.size() > 0) {
            mFeedList.setVisibility(View.VISIBLE);
            mFeedListAdapter.addAll(data);
        }
    }

    @Override
    public void onFailResponse() {
        // A failed request replaces this screen in the activity's current stack with a fragment
        // built from this same instance.
        getParentActivity().replaceFragmentCurrentStack(BaseFragment.createFragment(this));
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    private void refresh() {
        // Page 1 plus a set loading flag blocks scroll-triggered paging until onGotFeed clears the
        // flag; the list is hidden until new data arrives.
        mFeedOnScrollListener.clear(); //Clearing pagination amount
        mFeedOnScrollListener.setLoading(true);
        mFeedList.setVisibility(View.GONE);
        getAllFeed();
    }

    @Override
    public void onGotTopFeed(ArrayList<TopFeedItem> data) {
        if(mFeedList == null) {
            return;
        }
        // The 16 ms delay is about one frame at 60 fps, giving the list time to lay out its first
        // row.
        mFeedList.postDelayed(() -> {
            // Checked again inside the runnable because the view may be unbound during the delay.
            if(mFeedList == null) {
                return;
            }
            // The top-news row is always adapter position 0, since the adapter seeds it first and
            // only appends or inserts at index 5 after it.
            RecyclerView.ViewHolder holder = mFeedList.findViewHolderForAdapterPosition(0);
            if(holder instanceof TopFeedHolder) {
                ((TopFeedHolder) holder).init(data, getContext());
            } else {
                // Re-posts itself a frame later until the holder is laid out; this ends only if
                // position 0 appears or the view is unbound.
                onGotTopFeed(data); //Retry until the view holder is present
            }

        }, 16);

    }
}
