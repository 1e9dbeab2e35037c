/*
 * Covers the news feed tab: the paged feed list with its top-stories row and ads, and the article
 * pager opened from a row. It also covers the blocks built under each article page (ad, share,
 * related news, loader), the category filter and its offline failure, and the web flavour of the
 * feed. Layouts are read back as letter strings, one letter per row or block, so a whole layout is
 * checked in one comparison. Static helpers wait for the feed or a page to be ready and find the
 * pager's shown page among its child fragments. Cases that depend on timing hold background work
 * on a TestScheduler installed as the io scheduler, then release it with triggerActions once the
 * race is set up.
 */
package dk.garterex.garterex.screens.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import dk.garterex.garterex.R;
import dk.garterex.garterex.TestSupport;
import dk.garterex.garterex.models.filter.ResponseFilterCategories;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.error.ErrorFragment;
import dk.garterex.garterex.screens.feed.adapters.ContentPagerAdapter;
import dk.garterex.garterex.screens.filter.FilterFragment;
import dk.garterex.garterex.screens.filter.core.FilterModel;
import dk.garterex.garterex.screens.filter.core.interfaces.FilterListener;
import dk.garterex.garterex.screens.tutorial.TutorialFragment;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.views.CheckableImageView;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The news feed tab's jobs, each run from MainActivity's tab 0 against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {

    @Test
    public void feedListShowsTopStoriesArticlesAndAdsPagesOnScrollAndRefreshes() {
        MainActivity main = TestSupport.launchMain();
        // readyFeed waits until the list shows and the top-stories row is bound, so holders at
        // positions 0 and 2 can be read below.
        RecyclerView list = readyFeed(main);

        // page 0: the top-story row, 8 articles newest first, an ad at index 5 and one at the end
        assertEquals("TRRRRARRRRA", types(list));
        RecyclerView top = topStories(list);
        // The top-stories row holds five cards.
        assertEquals(5, top.getAdapter().getItemCount());
        View card = top.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Superliga", text(card, R.id.title));
        assertEquals("FC Nordby vinder topopgøret", text(card, R.id.description));
        // Position 2 is the second article row: position 0 is the top-stories row and position 1
        // the first article.
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Søby IF henter ny målmand", text(row, R.id.title));
        assertEquals("Superliga", text(row, R.id.category));
        assertFalse(text(row, R.id.time).isEmpty());

        // A scroll far past the end loads the next page. Twenty rows means it added eight articles
        // and a closing ad: "TRRRRARRRRA" followed by "RRRRRRRRA".
        list.scrollBy(0, 100000);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("TRRRRARRRRARRRRRRRRA", types(list));

        SwipeRefreshLayout refresher = TestSupport.currentFragment(main).getView().findViewById(R.id.refresher);
        // setRefreshing(true) does not call the refresh listener, so onRefresh is called directly
        // to stand in for a pull.
        refresher.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) TestSupport.currentFragment(main)).onRefresh();
        // A refresh is done once the spinner stops and the list shows again; the list is then back
        // to only the first page's eleven rows.
        TestSupport.idleUntil(() -> !refresher.isRefreshing() && list.getVisibility() == View.VISIBLE);
        assertEquals("TRRRRARRRRA", types(list));
    }

    @Test
    public void tappedArticleOpensThePagerNewestFirstWithTheFeedTutorial() {
        MainActivity main = TestSupport.launchMain();
        // Row 2 is the second article, so the pager opens at index 1 of the eight articles, which
        // is id 502.
        FeedDetailFragment detail = openRow(main, readyFeed(main), 2);

        ViewPager pager = detail.getView().findViewById(R.id.pager);
        List<String> ids = ids(pager);
        assertEquals(List.of("501", "502", "503", "504", "505", "506", "507", "508"), ids);
        assertEquals("502", ids.get(pager.getCurrentItem()));
        // The shown page's WebView loaded the article URL ending in that id.
        assertTrue(loadedUrl(shownPage(detail)).endsWith("/article/502"));
        assertNotNull(detail.getView().findViewById(R.id.banner));

        // The feed tutorial is shown over the opened article under TutorialFragment.TAG.
        Fragment tutorial = main.getSupportFragmentManager().findFragmentByTag(TutorialFragment.TAG);
        assertNotNull(tutorial);
        tutorial.getView().findViewById(R.id.ok_button).performClick();
        TestSupport.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(TutorialFragment.TAG) == null);
        // OK stores that the news tutorial was watched.
        assertTrue(UserDataManagerRealm.getInstance().getWatchingTutorialNews());
    }

    @Test
    public void articlePageAddsShareAndRelatedNewsPageByPageAndARelatedTapReopensThePager() {
        MainActivity main = TestSupport.launchMain();
        FeedDetailFragment detail = openRow(main, readyFeed(main), 2);
        // Non-null here, since openRow waits until a page is shown.
        ContentFragment page = shownPage(detail);
        LinearLayout content = page.getView().findViewById(R.id.content);

        // article 502 (categories 2 and 6): ad, share, then related news with an ad before the third
        TestSupport.idleUntil(() -> content.getChildCount() > 3);
        assertEquals("ASNNANNNNNNA", kinds(content));
        // Child 2 is the first related news block, after the ad at 0 and the share block at 1.
        assertEquals("FC Nordby vinder topopgøret", text(content.getChildAt(2), R.id.title));

        View scroll = page.getView().findViewById(R.id.scroll);
        // Scrolling to the end loads the next page of related news: three news and an ad are
        // appended, so 12 blocks become 16.
        scroll.scrollTo(0, 100000);
        TestSupport.idleUntil(() -> kinds(content).equals("ASNNANNNNNNANNNA"));
        // A further scroll leaves the string unchanged and no loader in place, so no further page
        // is added and the loader is removed.
        scroll.scrollTo(0, 200000);
        TestSupport.idleUntil(() -> kinds(content).equals("ASNNANNNNNNANNNA") && !hasLoader(content));

        // a related tap rebuilds the pager on that article's related list
        View related = content.getChildAt(6);
        String title = text(related, R.id.title);
        related.performClick();
        TestSupport.idleUntil(() -> shownPage(detail) != null && loadedUrl(shownPage(detail)).endsWith("/article/506"));
        ViewPager pager = detail.getView().findViewById(R.id.pager);
        // The rebuilt pager holds eleven articles from the tapped article's related list,
        // positioned at 506.
        assertEquals(11, pager.getAdapter().getCount());
        assertEquals("506", ids(pager).get(pager.getCurrentItem()));
        // The title was read before the click, because the tap replaces the page's views.
        assertEquals("UD Playa sælger sin angriber", title);
    }

    @Test
    public void shareButtonSharesTheArticle() {
        MainActivity main = TestSupport.launchMain();
        // Row 1 is the first article, 501.
        ContentFragment page = shownPage(openRow(main, readyFeed(main), 1));
        LinearLayout content = page.getView().findViewById(R.id.content);
        TestSupport.idleUntil(() -> content.getChildCount() > 3);

        content.findViewById(R.id.share_other).performClick();
        // The share tap starts a chooser wrapping an ACTION_SEND intent whose text ends with the
        // article URL.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/article/501"));
    }

    @Test
    public void filterSavesTheStarredCategoriesAndTheFeedShowsOnlyThem() {
        MainActivity main = TestSupport.launchMain();
        readyFeed(main);
        TestSupport.currentFragment(main).getView().findViewById(R.id.action_filter).performClick();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof FilterFragment);
        RecyclerView filters = TestSupport.currentFragment(main).getView().findViewById(R.id.filter_list);
        // Waits for rows both in the adapter and laid out, because names are read from child
        // views.
        TestSupport.idleUntil(() -> filters.getAdapter().getItemCount() > 0 && filters.getChildCount() > 0);

        List<String> names = new ArrayList<>();
        // Reads laid-out child views in order; all six categories are on screen here.
        for (int i = 0; i < filters.getChildCount(); i++) names.add(text(filters.getChildAt(i), R.id.content));
        assertEquals(List.of("Superliga", "Premier League", "La Liga", "Champions League", "Transfer", "Landsholdet"), names);
        // Child 1 is the second category; tapping its row toggles its star.
        filters.getChildAt(1).performClick();
        TestSupport.idleUntil(() -> filters.getChildCount() == 6 && starred(filters).equals(List.of("Premier League")));

        TestSupport.currentFragment(main).getView().findViewById(R.id.save).performClick();
        // Premier League (3): articles 503, 504, 510, 513 and 515, with the ads
        TestSupport.idleUntil(() -> "TRRRRARA".equals(shownFeedTypes(main)));
        // Called again to get the new list once its top-stories row is bound.
        RecyclerView list = readyFeed(main);
        assertEquals("Kingsford FC på toppen efter sejr", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.title));
    }

    @Test
    public void filterFailingOfflineReportsOnTheMainThreadAndTheErrorScreensRetryBringsItBack() {
        MainActivity main = TestSupport.launchMain();
        readyFeed(main);
        TestSupport.currentFragment(main).getView().findViewById(R.id.action_filter).performClick();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof FilterFragment);
        FilterFragment filter = (FilterFragment) TestSupport.currentFragment(main);
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // Offline from here on, so the error screen's retry later depends on the info being
        // restored.
        shadowOf(network).setActiveNetworkInfo(null);

        // the screen's request once more, offline: the server's name can't be looked up
        List<Thread> failedOn = new CopyOnWriteArrayList<>();
        // The screen's own listener is kept and every callback is forwarded to it, so the screen
        // behaves as usual while the wrapper records which thread delivered the failure.
        FilterListener screen = filter.getPresenter().getListener();
        filter.getPresenter().setListener(new FilterListener() {
            @Override
            public void onGotCategories(Collection<ResponseFilterCategories> categories) {
                screen.onGotCategories(categories);
            }

            @Override
            public void onFailResponse() {
                failedOn.add(Thread.currentThread());
                screen.onFailResponse();
            }

            @Override
            public void onSendRequest() {
                screen.onSendRequest();
            }

            @Override
            public void onGetResponse() {
                screen.onGetResponse();
            }
        });
        // The model fails at once with UnknownHostException, the error a name lookup gives without
        // a network, so no real request is made.
        filter.getPresenter().setModel(new FilterModel() {
            @Override
            public Observable<List<ResponseFilterCategories>> getFilterCategories() {
                return Observable.error(new UnknownHostException("127.0.0.1"));
            }
        });
        // Fires the request through the presenter, which now holds the swapped model and listener.
        filter.getPresenter().getFilterCategories();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof ErrorFragment
                && TestSupport.currentFragment(main).getView() != null);
        // Exactly one failure callback arrived, and it ran on the main looper's thread.
        assertEquals(List.of(Looper.getMainLooper().getThread()), failedOn);

        shadowOf(network).setActiveNetworkInfo(online);
        // Retrying online brings back the filter screen with its rows laid out.
        TestSupport.currentFragment(main).getView().findViewById(R.id.retry_button).performClick();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof FilterFragment
                && TestSupport.currentFragment(main).getView() != null
                && ((RecyclerView) TestSupport.currentFragment(main).getView().findViewById(R.id.filter_list))
                        .getChildCount() > 0);
    }

    @Test
    public void webFeedLoadsTheFeedPageRefreshesAndGoesBackInItsHistory() {
        // Selects the web flavour for this test only; the finally block clears it so later tests
        // get the default feed.
        System.setProperty("garterex.flavor", "web");
        try {
            MainActivity main = TestSupport.launchMain();
            // The cast fails unless tab 0 holds a FeedWebFragment.
            FeedWebFragment web = (FeedWebFragment) TestSupport.currentFragment(main);
            WebView webView = web.getView().findViewById(R.id.webView);
            ShadowWebView shadow = shadowOf(webView);
            SwipeRefreshLayout refresher = web.getView().findViewById(R.id.refresher);
            View back = web.getView().findViewById(R.id.action_back);
            assertEquals(main.getString(R.string.feed_url), shadow.getLastLoadedUrl());
            // The spinner is on while the feed page loads.
            assertTrue(refresher.isRefreshing());

            // the user followed a link on the feed page
            shadow.pushEntryToHistory(main.getString(R.string.feed_url));
            shadow.pushEntryToHistory("http://127.0.0.1:8089/article/501");
            shadow.performSuccessfulPageLoadClientCallbacks();
            webView.loadUrl("http://127.0.0.1:8089/article/501");
            // After the load finishes, the spinner must be off and the back action visible.
            TestSupport.idleUntil(() -> !refresher.isRefreshing());
            assertEquals(View.VISIBLE, back.getVisibility());

            web.onRefresh();
            // Refresh reloads the WebView once rather than loading the URL again.
            assertEquals(1, shadow.getReloadInvocations());

            back.performClick();
            // The back action calls goBack on the WebView and leaves the activity running.
            assertEquals(1, shadow.getGoBackInvocations());
            assertFalse(main.isFinishing());
            // System back through the dispatcher is not taken by the page here, so the activity
            // finishes.
            main.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(main.isFinishing());
        } finally {
            System.clearProperty("garterex.flavor");
        }
    }

    @Test
    public void webFeedBuiltAgainLoadsAndRefreshesItsNewWebView() {
        System.setProperty("garterex.flavor", "web");
        try {
            MainActivity main = TestSupport.launchMain();
            FeedWebFragment web = (FeedWebFragment) TestSupport.currentFragment(main);
            // the view goes and is built again, as the tab stack does when it refreshes a screen
            web.getParentFragmentManager().beginTransaction().detach(web).commitNow();
            web.getParentFragmentManager().beginTransaction().attach(web).commitNow();
            // The shadow is taken after attaching, so the load and reload counts belong to the new
            // WebView only.
            ShadowWebView shadow = shadowOf((WebView) web.getView().findViewById(R.id.webView));
            assertEquals(main.getString(R.string.feed_url), shadow.getLastLoadedUrl());
            web.onRefresh();
            assertEquals(1, shadow.getReloadInvocations());
        } finally {
            System.clearProperty("garterex.flavor");
        }
    }

    @Test
    public void articlePageScrolledToItsEndBeforeItsFirstNewsArriveAsksForThemOnce() {
        MainActivity main = TestSupport.launchMain();
        RecyclerView list = readyFeed(main);
        // Held before the row is opened, so the page's request for related news waits.
        TestScheduler held = holdRequests();
        ContentFragment page;
        try {
            page = shownPage(openRow(main, list, 2));
            LinearLayout content = page.getView().findViewById(R.id.content);
            // a long article, scrolled to its end while only the ad and the share block are under it
            WebView browser = page.getView().findViewById(R.id.browser);
            // A tall WebView gives the scroll view room, so scrolling to the end is a real scroll.
            browser.getLayoutParams().height = 4000;
            browser.requestLayout();
            // Two children means only the ad and the share block; layout must be settled before
            // scrolling.
            TestSupport.idleUntil(() -> content.getChildCount() == 2 && !browser.isLayoutRequested());
            page.getView().findViewById(R.id.scroll).scrollTo(0, 100000);
        } finally {
            // Resets the io handler even if a step throws; actions already queued on the held
            // scheduler stay queued there.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Releases the held requests.
        held.triggerActions();
        LinearLayout content = page.getView().findViewById(R.id.content);
        TestSupport.idleUntil(() -> content.getChildCount() > 2);
        // The same blocks as a page that was never scrolled early: one page of news only, with no
        // second page added.
        assertEquals("ASNNANNNNNNA", kinds(content));
    }

    @Test
    public void articlePageFinishingTwiceBeforeItsNewsArriveWithAdsOffListsTheShareBlockAndTheNewsOnce() {
        MainActivity main = TestSupport.launchMain();
        FeedDetailFragment detail = openRow(main, readyFeed(main), 2);
        // Ads are off for this test, set through FeedRulesTest's setter.
        FeedRulesTest.setAdsEnabled(false);
        TestScheduler held = holdRequests();
        ContentFragment page;
        try {
            // two pages on, a page built just now finishes twice (a redirect) before its related news arrive
            ViewPager pager = detail.getView().findViewById(R.id.pager);
            // false means no smooth scroll, so the page at that position is set at once.
            pager.setCurrentItem(pager.getCurrentItem() + 2, false);
            page = shownPage(detail);
            WebView browser = page.getView().findViewById(R.id.browser);
            // Called twice on the same URL, as a redirect would do.
            shadowOf(browser).getWebViewClient().onPageFinished(browser, loadedUrl(page));
            shadowOf(browser).getWebViewClient().onPageFinished(browser, loadedUrl(page));
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        held.triggerActions();
        LinearLayout content = page.getView().findViewById(R.id.content);
        TestSupport.idleUntil(() -> content.getChildCount() > 1);
        // One share block and eight news, with no ads and no duplicates, though the page finished
        // twice.
        assertEquals("SNNNNNNNN", kinds(content));
    }

    @Test
    public void articlePageSwipedToOfflineComesBackInThePagerOnRetry() {
        MainActivity main = TestSupport.launchMain();
        FeedDetailFragment detail = openRow(main, readyFeed(main), 2);
        ViewPager pager = detail.getView().findViewById(R.id.pager);
        // Two pages ahead of the one shown.
        int position = pager.getCurrentItem() + 2;
        String id = ids(pager).get(position);

        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        pager.setCurrentItem(position, false);
        // The tag follows FragmentPagerAdapter's naming: the pager view id, then the item id,
        // which here is the article id's hash code. Offline, the fragment at that position is an
        // ErrorFragment.
        Fragment error = detail.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + id.hashCode());
        TestSupport.idleUntil(() -> error.getView() != null);
        assertTrue(error instanceof ErrorFragment);

        shadowOf(network).setActiveNetworkInfo(online);
        error.getView().findViewById(R.id.retry_button).performClick();
        TestSupport.idleUntil(() -> shownPage(detail) != null && loadedUrl(shownPage(detail)).endsWith("/article/" + id));
        // The detail screen is the same instance; only its pager is rebuilt.
        assertSame(detail, TestSupport.currentFragment(main));
        ViewPager rebuilt = detail.getView().findViewById(R.id.pager);
        // The rebuilt pager is positioned on the article that failed.
        assertEquals(id, ids(rebuilt).get(rebuilt.getCurrentItem()));

        // a related tap opens the pager at that article
        LinearLayout content = shownPage(detail).getView().findViewById(R.id.content);
        TestSupport.idleUntil(() -> content.getChildCount() > 3);
        // Child 2 is the first related news block.
        String title = text(content.getChildAt(2), R.id.title);
        content.getChildAt(2).performClick();
        TestSupport.idleUntil(() -> {
            ViewPager shown = detail.getView().findViewById(R.id.pager);
            // The pager's current item must be the tapped related article, matched by title from
            // the adapter data.
            return title.equals(((ContentPagerAdapter) shown.getAdapter()).getData().get(shown.getCurrentItem()).getTitle());
        });
    }

    @Test
    public void articlePageBuiltAgainListsTheSameRelatedNewsAndARelatedTapRebuildsThePagerAtIt() {
        MainActivity main = TestSupport.launchMain();
        FeedDetailFragment detail = openRow(main, readyFeed(main), 2);
        ViewPager pager = detail.getView().findViewById(R.id.pager);
        int position = pager.getCurrentItem();
        ContentFragment page = shownPage(detail);
        LinearLayout first = page.getView().findViewById(R.id.content);
        TestSupport.idleUntil(() -> first.getChildCount() > 3);
        // Kinds and titles from the page's first build, kept for comparison after the rebuild.
        String rows = rows(first);

        // two pages on and back: the page's view is destroyed and built again
        pager.setCurrentItem(position + 2, false);
        // Waits until the page's view is destroyed while the pager shows a page two away.
        TestSupport.idleUntil(() -> page.getView() == null);
        pager.setCurrentItem(position, false);
        TestSupport.idleUntil(() -> page.getView() != null && ((ViewGroup) page.getView().findViewById(R.id.content)).getChildCount() > 3);
        LinearLayout content = page.getView().findViewById(R.id.content);
        // The rebuilt view lists the same blocks and titles as the first build.
        assertEquals(rows, rows(content));

        String title = text(content.getChildAt(2), R.id.title);
        content.getChildAt(2).performClick();
        // A different shown page means the tap rebuilt the pager.
        TestSupport.idleUntil(() -> shownPage(detail) != null && shownPage(detail) != page);
        ViewPager shown = detail.getView().findViewById(R.id.pager);
        assertEquals(title, ((ContentPagerAdapter) shown.getAdapter()).getData().get(shown.getCurrentItem()).getTitle());
        // More than one page, so the pager holds a related list and not only the tapped article.
        assertTrue(shown.getAdapter().getCount() > 1);
    }

    // ---------------------------------------------------------------------------------------------

    /** Holds the requests the app makes from now on until triggerActions, so a screen can be used while one is pending. */
    static TestScheduler holdRequests() {
        // After this, every Schedulers.io() lookup returns held, so work scheduled on it runs only
        // on triggerActions.
        TestScheduler held = new TestScheduler();
        // Callers must reset the handler with null when done, as the tests do in finally blocks.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        return held;
    }

    static RecyclerView readyFeed(MainActivity main) {
        RecyclerView list = TestSupport.currentFragment(main).getView().findViewById(R.id.feed_list);
        // More than one item means at least one article besides the top-stories row; the
        // top-stories list must also be bound and filled.
        TestSupport.idleUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() > 1
                && topStories(list) != null && topStories(list).getChildCount() > 0);
        return list;
    }

    static RecyclerView topStories(RecyclerView list) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // Null when position 0 is not laid out or has no top-stories list.
        RecyclerView top = holder == null ? null : holder.itemView.findViewById(R.id.top_news_list);
        // A list without an adapter counts as not ready.
        return top == null || top.getAdapter() == null ? null : top;
    }

    /** Row kinds: Top stories, Ad, Regular article, Loader. */
    static String types(RecyclerView list) {
        StringBuilder kinds = new StringBuilder();
        // The view type indexes "TARL": 0 gives T, 1 A, 2 R, 3 L. For example, types 0, 2, 1 give
        // "TRA"; a type above 3 throws.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) kinds.append("TARL".charAt(list.getAdapter().getItemViewType(i)));
        return kinds.toString();
    }

    static String shownFeedTypes(MainActivity main) {
        Fragment fragment = TestSupport.currentFragment(main);
        RecyclerView list = fragment instanceof FeedListFragment && fragment.getView() != null
                ? fragment.getView().findViewById(R.id.feed_list) : null;
        // An empty string rather than null lets callers compare with equals while the feed is not
        // shown.
        return list == null || list.getVisibility() != View.VISIBLE ? "" : types(list);
    }

    static FeedDetailFragment openRow(MainActivity main, RecyclerView list, int position) {
        // The row must be laid out; otherwise findViewHolderForAdapterPosition returns null and
        // the click throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof FeedDetailFragment
                && shownPage((FeedDetailFragment) TestSupport.currentFragment(main)) != null);
        return (FeedDetailFragment) TestSupport.currentFragment(main);
    }

    static List<String> ids(ViewPager pager) {
        List<String> ids = new ArrayList<>();
        ((ContentPagerAdapter) pager.getAdapter()).getData().forEach(feed -> ids.add(feed.getId()));
        return ids;
    }

    /** The page the pager shows. */
    @SuppressWarnings("deprecation")
    static ContentFragment shownPage(FeedDetailFragment detail) {
        for (Fragment f : detail.getChildFragmentManager().getFragments()) {
            // Only a ContentFragment with the user-visible hint and a built view counts. While the
            // current page is an ErrorFragment, or its view is not built yet, the result is null.
            if (f instanceof ContentFragment && f.getUserVisibleHint() && f.getView() != null) return (ContentFragment) f;
        }
        return null;
    }

    static String loadedUrl(ContentFragment page) {
        String url = shadowOf((WebView) page.getView().findViewById(R.id.browser)).getLastLoadedUrl();
        // An empty string instead of null, so endsWith checks simply fail before the first load.
        return url == null ? "" : url;
    }

    /** Blocks under an article: Ad, Share, News, Loader. */
    static String kinds(LinearLayout content) {
        StringBuilder kinds = new StringBuilder();
        for (int i = 0; i < content.getChildCount(); i++) {
            View v = content.getChildAt(i);
            // Checks run in order, so a block with both a share button and a time field counts as
            // S; a block matching none counts as L.
            kinds.append(v.getId() == R.id.ad_container ? 'A' : v.findViewById(R.id.share_other) != null ? 'S'
                    : v.findViewById(R.id.time) != null ? 'N' : 'L');
        }
        return kinds.toString();
    }

    /** The blocks' kinds, then the related news titles. */
    static String rows(LinearLayout content) {
        StringBuilder rows = new StringBuilder(kinds(content));
        for (int i = 0; i < content.getChildCount(); i++) {
            // Appends one "|title" per news block; for example, an ad, a share block and one news
            // block give "ASN|" followed by that news title.
            if (content.getChildAt(i).findViewById(R.id.time) != null) rows.append('|').append(text(content.getChildAt(i), R.id.title));
        }
        return rows.toString();
    }

    static boolean hasLoader(ViewGroup content) {
        // The cast requires content to be a LinearLayout.
        return kinds((LinearLayout) content).contains("L");
    }

    static List<String> starred(RecyclerView filters) {
        List<String> names = new ArrayList<>();
        // Only laid-out rows are read, so a row scrolled off screen is not counted.
        for (int i = 0; i < filters.getChildCount(); i++) {
            View row = filters.getChildAt(i);
            if (((CheckableImageView) row.findViewById(R.id.star)).isChecked()) names.add(text(row, R.id.content));
        }
        return names;
    }

    static String text(View parent, int id) {
        // The id must name a TextView under parent; otherwise the cast or the getText call throws.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
