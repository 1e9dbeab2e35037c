/*
 * Shows a swipeable pager of news articles, each page a ContentFragment, opened at the item chosen
 * by the caller, with a toolbar, a banner ad and a first-run tutorial. The item list arrives as
 * Gson JSON in the arguments, is parsed in onCreate and kept in FeedPresenter; initEndlessNews
 * sorts it newest first, builds the adapter and selects the page for mFeedId. All pages share
 * clickSubject, so a news row tapped inside an article sends a new id and list, which reinit uses
 * to rebuild the pager. Each item's league is reported to analytics the first time its page is
 * selected.
 */
package dk.garterex.garterex.screens.feed;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.models.feed.ResponseFeed;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.feed.adapters.ContentPagerAdapter;
import dk.garterex.garterex.screens.feed.core.FeedPresenter;
import dk.garterex.garterex.screens.tutorial.TutorialFragment;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.views.CircleButton;
import dk.garterex.garterex.views.CustomViewPager;
import dk.garterex.garterex.web.AnalyticsManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeedDetailFragment extends BaseFragment<MainActivity, FeedPresenter> {

    private static final String FEED_ID = "feedId";
    private static final String FEED_LIST = "feedList";

    @BindView(R.id.action_back)     CircleButton mActionBack;
    @BindView(R.id.action_filter)   CircleButton mActionFilter;
    @BindView(R.id.title)           TextView mToolbarTitle;
    @BindView(R.id.pager)           CustomViewPager mPager;
    @BindView(R.id.banner)          PublisherAdView mAdBanner;

    Unbinder unbinder;

    private String mFeedId;
    private ContentPagerAdapter mPagerAdapter;
    /**
     * Handed to every page through the adapter; emissions come back here as (feed id, list JSON).
     */
    private PublishSubject<Pair<String, String>> clickSubject = PublishSubject.create();

    private Observable<Pair<String, String>> clickEvent = clickSubject;
    private Disposable mClickDisposable;

    private LeagueAnalyticManager leagueAnalyticManager = new LeagueAnalyticManager();
    // Tracks the league of each opened feed item only once
    private class LeagueAnalyticManager {
        /**
         * Ids already reported; a repeated id is ignored, so swiping back to a page reports
         * nothing.
         */
        private List<String> feedIds = new ArrayList<>();

        private void trackLeague(String categoryNames, String feedId) {
            if (feedIds.contains(feedId)) return;

            feedIds.add(feedId);
            // Only the first comma-separated name is reported, so "A,B" reports "A"; a string of
            // only commas splits into no names and reports nothing.
            String[] childNames = categoryNames.split(",");
            if (childNames.length > 0) {
                AnalyticsManager.Companion.getInstance().trackLeague(childNames[0]);
            }
        }
    }

    /**
     * The list stays as JSON in the arguments and is parsed in onCreate.
     */
    public static BaseFragment newInstance(String feedId, String feedList) {
        FeedDetailFragment fragment = new FeedDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FEED_ID, feedId);
        bundle.putString(FEED_LIST, feedList);
        fragment.setArguments(bundle);
        return createFragment(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setParentActivity((MainActivity) getActivity());
        setPresenter(new FeedPresenter(this));

        if (getArguments() != null) {
            mFeedId = getArguments().getString(FEED_ID);
            Type listType = new TypeToken<ArrayList<ResponseFeed>>(){}.getType();
            List<ResponseFeed> items = new Gson().fromJson(getArguments().getString(FEED_LIST), listType);
            // The list is reversed before initEndlessNews sorts it; because Collections.sort is
            // stable, items with equal published dates keep this reversed order.
            Collections.reverse(items);
            getPresenter().setFeedItems(items);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        initEndlessNews();
        initToolbar();

        // The tutorial is shown only while the user has not yet watched the news tutorial.
        if (!UserDataManagerRealm.getInstance().getWatchingTutorialNews()) {
            getParentActivity().showTutorial(TutorialFragment.Tutorial.FEED_DETAILS);
        }
        initAdBanner();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AnalyticsManager.Companion.getInstance().trackScreen(getActivity(), "news_paging", getClass());
        // Subscribed only once the view exists, because reinit works on mPager.
        mClickDisposable = clickEvent.subscribe(this::reinit);
    }

    @Override
    public void onDestroyView() {
        mClickDisposable.dispose();
        mPagerAdapter = null;
        // The adapter is detached before unbind sets mPager to null.
        mPager.setAdapter(null);
        unbinder.unbind();
        getPresenter().onDestroy();
        super.onDestroyView();
    }

    @OnClick(R.id.action_back)
    public void actionBackClick(){
        getParentActivity().onBackPressed();
    }

    public void reinit(Pair<String, String> data) {
        // Same parsing as onCreate, followed by a rebuild of the pager with a fresh adapter on the
        // new list.
        mFeedId = data.first;
        Type listType = new TypeToken<ArrayList<ResponseFeed>>(){}.getType();
        List<ResponseFeed> items = new Gson().fromJson(data.second, listType);
        Collections.reverse(items);
        getPresenter().setFeedItems(items);
        initEndlessNews();
    }

    private void initEndlessNews() {
        // A new adapter is built each time over the child fragment manager, so its pages are
        // children of this fragment.
        mPagerAdapter = new ContentPagerAdapter(getChildFragmentManager(), clickSubject);
        List<ResponseFeed> feedItems = getPresenter().getFeedItems();
        // Newest first, because the comparator compares item2 with item1.
        Collections.sort(feedItems, (item1, item2) -> item2.getPublished().compareTo(item1.getPublished()));
        mPagerAdapter.setData(feedItems);
        mPager.setAdapter(mPagerAdapter);
        // Position of the opened item in the sorted list, as reported by the presenter.
        int position = getPresenter().getFeedPositionById(mFeedId);
        // The listener goes on first, so it hears the selection of the opened page.
        initAnalytics(feedItems, position);
        mPager.setCurrentItem(position);
    }

    private void initToolbar() {
        mToolbarTitle.setText(R.string.feed_title);
        mActionBack.setVisibility(View.VISIBLE);
        mActionFilter.setVisibility(View.INVISIBLE);
    }

    private void initAnalytics(List<ResponseFeed> feedItems, int position) {
        mPager.setOnPageChangeListener(new CustomViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                trackLeagueAnalyticOpenEvent(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Page 0 is tracked here, since selecting the page a fresh pager already shows may not
        // report a selection.
        if (position == 0) {
            trackLeagueAnalyticOpenEvent(position);
        }
    }

    public void trackLeagueAnalyticOpenEvent(int position) {
        PagerAdapter adapter = mPager.getAdapter();
        if (adapter instanceof ContentPagerAdapter) {
            List<ResponseFeed> data = ((ContentPagerAdapter) adapter).getData();
            // Positions beyond the list and null entries are skipped.
            if (data != null && data.size() > position && data.get(position) != null) {
                ResponseFeed item = data.get(position);
                leagueAnalyticManager.trackLeague(item.getCategoryNames(), item.getId());
            }
        }
    }

    private void initAdBanner() {
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        // The banner is loaded with an empty request using default settings.
        mAdBanner.loadAd(builder.build());
    }
}
