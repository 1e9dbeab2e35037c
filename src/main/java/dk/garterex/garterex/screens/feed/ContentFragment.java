/*
 * Shows one article inside a pager page: a web view loads the feed item's link, and the block
 * below it is built when the page finishes loading or when a two-second timer fires, whichever
 * comes first. That block holds an ad, a share panel and a paged list of further news from
 * FeedPresenter. The presenter answers through the FeedListener callbacks: onSendRequest marks a
 * request as running, and onGotFeed appends rows and advances the page counter, while the scroll
 * view's end listener asks for the next page. Taps on news rows arrive on clickSubject and are
 * passed up to the parent's subject as an item id plus the JSON of the presenter's list.
 */
package dk.garterex.garterex.screens.feed;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;

import dk.garterex.garterex.R;
import dk.garterex.garterex.app.App;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.base.BaseHolder;
import dk.garterex.garterex.models.TopFeedItem;
import dk.garterex.garterex.models.feed.FeedItem;
import dk.garterex.garterex.models.feed.ResponseFeed;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.feed.core.FeedPresenter;
import dk.garterex.garterex.screens.feed.core.interfaces.FeedListener;
import dk.garterex.garterex.screens.feed.holders.AdsHolder;
import dk.garterex.garterex.screens.feed.holders.FeedHolder;
import dk.garterex.garterex.screens.feed.holders.LoaderHolder;
import dk.garterex.garterex.screens.feed.holders.ShareHolder;
import dk.garterex.garterex.screens.feed.interfaces.ShareListener;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.utils.AnimationUtils;
import dk.garterex.garterex.utils.WebUtils;
import dk.garterex.garterex.views.EndDetectingScrollView;
import dk.garterex.garterex.web.AnalyticsManager;

import im.delight.android.webview.AdvancedWebView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ContentFragment extends BaseFragment<MainActivity, FeedPresenter>
        implements FeedListener, ShareListener, AdvancedWebView.Listener {
    /**
     * Arguments key under which newInstance stores the feed item as Gson JSON.
     */
    private static final String FEED = "feed";

    private ResponseFeed feed;

    @BindView(R.id.browser)     AdvancedWebView mBrowser;
    @BindView(R.id.content)     LinearLayout mContent;
    @BindView(R.id.scroll)      EndDetectingScrollView mScroll;
    @BindView(R.id.progress)    ProgressBar mProgress;

    Unbinder unbinder;

    /**
     * Position in the ad-size cycle; -1 means no ad has been added yet, after that it runs 0 to 3
     * and wraps.
     */
    private int mAdsCounter = -1;
    /**
     * True while a page request is outstanding; the scroll-end listener asks for nothing while it
     * is set.
     */
    private boolean isLoading = false;
    /**
     * The loader row added for the running request, or null when none was added.
     */
    private View mFooter;

    /**
     * Subject supplied by the caller of newInstance; openFeedDetails emits (item id, list JSON) on
     * it. It is held in a field, not in the arguments, and is checked for null before use.
     */
    private PublishSubject<Pair<String, String>> click;
    private PublishSubject<ResponseFeed> clickSubject;
    /**
     * clickSubject and clickEvent are the same subject: holders get it as clickSubject and push
     * tapped items into it, and onCreateView subscribes to it as clickEvent.
     */
    private Observable<ResponseFeed> clickEvent = clickSubject = PublishSubject.create();
    private Disposable mClickDisposable;

    /**
     * Next page to ask the presenter for; 0 also marks the first page, which gets an extra ad
     * after its second item.
     */
    private int mFeedPage = 0;
    /**
     * Set once a page comes back empty; it stops further scroll-end requests.
     */
    private boolean isLast = false;

    private Timer loadingContentTimer;
    private TimerTask loadingContentTask;
    /**
     * Set on the timer's thread when the fallback fires, so onPageFinished then leaves the content
     * to the timer.
     */
    private boolean loadingContentIsStarted = false;

    /**
     * The feed goes into the arguments as JSON and is parsed back in onCreateView; the click
     * subject is set only on this instance.
     */
    public static BaseFragment newInstance(ResponseFeed feed, PublishSubject<Pair<String, String>> click) {
        ContentFragment fragment = new ContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FEED, new Gson().toJson(feed));
        fragment.click = click;
        fragment.setArguments(bundle);
        return createFragment(fragment);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed_details_content, container, false);
        // Views must be bound before mBrowser and mContent are used, and the presenter set before
        // any callback reaches getPresenter.
        unbinder = ButterKnife.bind(this, view);
        setPresenter(new FeedPresenter(this));
        setParentActivity((MainActivity) getActivity());

        if (getArguments() != null) {
            feed = new Gson().fromJson(getArguments().getString(FEED), ResponseFeed.class);
        }
        // The web view uses default caching, with its app cache kept in the app's cache directory.
        mBrowser.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mBrowser.getSettings().setAppCacheEnabled(true);
        mBrowser.getSettings().setAppCachePath(App.getAppContext().getCacheDir().getAbsolutePath());
        mBrowser.setListener(getActivity(), this);
        final String url = feed.getLinkAlias();
        mBrowser.loadUrl(url);

        // Load the feed below the article after 2 seconds even if the page has not finished loading yet
        loadingContentTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's background thread, so the flag is set
                // there and the view work is posted to the UI thread; with no activity attached,
                // nothing happens.
                if (getActivity() != null) {
                    loadingContentIsStarted = true;
                    getActivity().runOnUiThread(() -> {
                        loadContentAfterWebView(url);
                    });
                }
            }
        };
        loadingContentTimer = new Timer();
        loadingContentTimer.schedule(loadingContentTask, 2000);

        // Rows tapped on this page reach openFeedDetails through this subscription, which
        // onDestroyView disposes.
        if (clickEvent != null)
            mClickDisposable = clickEvent.subscribe(this::openFeedDetails);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsManager.Companion.getInstance().trackScreen(getActivity(), "news_article", getClass());
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        // Fades the spinner out over 300 ms when the page starts, and only if it is still visible.
        if (mProgress != null && mProgress.getVisibility() == View.VISIBLE) {
            AnimationUtils.crossFadeOutAnimation(mProgress, 300L, null);
        }
    }

    @Override
    public void onPageFinished(String url) {
        // If the timer has not fired yet, it is cancelled and the content loads now; if it already
        // fired, the content is left to it.
        if (!loadingContentIsStarted) {
            if (loadingContentTask != null) {
                loadingContentTask.cancel();
            }
            if (loadingContentTimer != null) {
                loadingContentTimer.cancel();
                loadingContentTimer = null;
            }
            loadContentAfterWebView(url);
        }
    }

    private void openFeedDetails(@NotNull ResponseFeed feed) {
        // Nothing is emitted while App.isMemoryOut() reports true.
        if (App.isMemoryOut()) return;

        // A top story sends the presenter's top-feed list and any other item sends the regular
        // list, both as JSON so the parent can rebuild its pager.
        String json = (feed.isTopstory()) ?
                new Gson().toJson(getPresenter().getTopFeedItems()) :
                new Gson().toJson(getPresenter().getFeedItems());
        if (click != null) {
            click.onNext(new Pair<>(feed.getId(), json));
        }
    }

    private void initPage() {
        if (mScroll == null) return;
        mScroll.setScrollEndingListener(() -> {
            // The next page is asked for only when no request is running, the last page has not
            // been reached and memory is not reported out; the loader footer appears only when
            // content has more than three children, that is, once news rows sit below the ad and
            // share block.
            if (!isLoading && !isLast && !App.isMemoryOut()) {
                if (mContent.getChildCount() > 3) {
                    addFooter(mContent);
                }
                getPresenter().getFeed(mFeedPage, null, feed.getIntAppCategoryKeys());
            }
        });
        // The first ad and the share panel go in before the first request, so content is no longer
        // empty and loadContentAfterWebView will not run initPage again.
        addAds(mContent);
        addShare(mContent, feed);
        getPresenter().getFeed(mFeedPage, null, feed.getIntAppCategoryKeys());
    }

    private void addFooter(LinearLayout content) {
        LoaderHolder loader = new LoaderHolder(BaseHolder.bind(getContext(), content, R.layout.item_loader));
        View view = loader.fill();
        content.addView(view);
        startAddingAnimation(view);
        mFooter = view;
        // Marks the request as running until onGotFeed removes this footer.
        isLoading = true;
    }

    private void startAddingAnimation(View view) {
        view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(getContext(), R.anim.slide_up));
    }

    /**
     * Removes the footer if one was added for the running request, and ends the loading state.
     */
    private void removeFooter(LinearLayout content) {
        content.removeView(mFooter);
        mFooter = null;
        isLoading = false;
    }

    public void addNews(ViewGroup viewGroup, FeedItem item) {
        FeedHolder feedHolder = new FeedHolder(BaseHolder.bind(getContext(), viewGroup, R.layout.item_feed_regular));
        // The holder gets clickSubject so a tap on this row feeds openFeedDetails.
        feedHolder.init(getContext(), item, clickSubject);
        View view = feedHolder.fill();
        viewGroup.addView(view);
        startAddingAnimation(view);
    }

    public void addAds(ViewGroup viewGroup) {
        // With ads disabled, no view is added and the size counter does not move.
        if (!UserDataManagerRealm.getInstance().isAdsEnabled()) {
            return;
        }

        AdsHolder adsHolder = new AdsHolder(BaseHolder.bind(getContext(), viewGroup, R.layout.item_ads_feed));
        // Ad sizes cycle LARGE, MEDIUM, MEDIUM, SMALL; the very first ad is MEDIUM
        switch (mAdsCounter) {
            case -1:
                adsHolder.init(getContext(), AdsHolder.Size.MEDIUM);
                break;
            case 0:
                adsHolder.init(getContext(), AdsHolder.Size.LARGE);
                break;
            case 1:
            case 2:
                adsHolder.init(getContext(), AdsHolder.Size.MEDIUM);
                break;
            case 3:
                adsHolder.init(getContext(), AdsHolder.Size.SMALL);
                break;
        }
        // Worked trace: -1 gives MEDIUM and becomes 0; then LARGE (0 to 1), MEDIUM (1 to 2),
        // MEDIUM (2 to 3), SMALL (3 to 4, reset to 0), and the next ad is LARGE again.
        mAdsCounter++;
        if (mAdsCounter == 4) {
            mAdsCounter = 0;
        }
        View view = adsHolder.fill();
        viewGroup.addView(view);
        startAddingAnimation(view);
    }

    public void addShare(ViewGroup viewGroup,
                         ResponseFeed feed) {
        ShareHolder holder = new ShareHolder(this, BaseHolder.bind(getContext(), viewGroup, R.layout.layout_share), feed);
        View view = holder.fill();
        viewGroup.addView(view);
        startAddingAnimation(view);
    }

    @Override
    public void onGotFeed(ArrayList<FeedItem> response) {
        // An empty page ends paging: isLast blocks further scroll requests, and the footer, if
        // any, is removed.
        if (response.size() == 0) {
            isLast = true;
            if (isLoading) {
                removeFooter(mContent);
            }
            return;
        }
        if (isLoading) {
            removeFooter(mContent);
        }
        // Worked example: five items on page 0 give news, news, ad, news, news, news, then the
        // trailing ad; later pages add only their items followed by one ad.
        for (int j = 0; j < response.size(); j++) {
            if (j == 2 && mFeedPage == 0) {
                addAds(mContent);
            }
            addNews(mContent, response.get(j));
        }
        addAds(mContent);
        // Only a non-empty page advances the counter, so the next request asks for the following
        // page.
        mFeedPage++;
    }

    @Override
    public void onGotTopFeed(ArrayList<TopFeedItem> responseTop) { }

    @Override
    public void onSendRequest() {
        // Every page request, with or without a footer, holds off the next until it is answered.
        isLoading = true;
    }

    @Override
    public void onFailResponse() {
        // On failure the pager holding this page is put back into the current stack.
        getParentActivity().replaceFragmentCurrentStack(createFragment((BaseFragment) getParentFragment()));
    }

    @Override
    public void onGetResponse() { }

    @Override
    public void onShare(WebUtils.ShareObject shareObject, WebUtils.Channel channel) {
        // Without file permission, the share is saved, and onRequestPermissionsResult retries it
        // once the permission is granted.
        if (WebUtils.checkFilePermissions(this, channel)) {
            WebUtils.share(this, shareObject, channel);
        } else {
            WebUtils.saveForShare(shareObject, channel);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The web view is paused and resumed together with the fragment.
        mBrowser.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The file-permission request made while sharing: when it is granted, the pending share
        // is tried again.
        if (requestCode == WebUtils.PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                WebUtils.retryShare(this);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mBrowser.onResume();
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    public void onDestroyView() {
        // The fallback timer goes with the view; a view built again starts its own.
        if (loadingContentTimer != null) {
            loadingContentTimer.cancel();
        }
        loadingContentTimer = null;
        loadingContentTask = null;

        feed = null;
        // Content is cleared and the fields are reset before unbind, because unbind sets mContent
        // and mBrowser to null.
        mContent.removeAllViews();
        // The rows go with the view, so a view built again lists the feed from its first page.
        mFeedPage = 0;
        isLast = false;
        isLoading = false;
        mAdsCounter = -1;
        // Disposing here stops taps from rows of the destroyed view from reaching openFeedDetails.
        mClickDisposable.dispose();
        mBrowser.onDestroy();
        unbinder.unbind();
        getPresenter().onDestroy();
        super.onDestroyView();
    }

    /**
     * Does nothing for about:blank, or once the content already holds a child (the share block,
     * after the ad when ads are enabled), so a second trigger does not add them again.
     */
    private void loadContentAfterWebView(String contentUrl) {
        if (!contentUrl.equals("about:blank") &&
                mContent != null && mContent.getChildCount() == 0) {
            initPage();
        }
    }
}
