/*
 * Drives the live scores tab end to end. MainActivity is launched against the test server, tab 1
 * is clicked, and the three pager pages are reached through the child fragment manager by the tags
 * the pager gives them. Rows are found by the visible team and league names they show, so each
 * test's expectations follow the server's data for today and the days around it. Helpers tap
 * entries in a page's day strip and pick match rows apart from the favourites block at the top.
 * Tests wait with TestSupport.idleUntil for server answers before asserting. The fixed screen
 * qualifier keeps the size, and so the number of laid-out rows, the same from run to run.
 */
package dk.garterex.garterex.screens.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.lang.reflect.Field;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import dk.garterex.garterex.R;
import dk.garterex.garterex.TestSupport;
import dk.garterex.garterex.models.live.ResponseLive;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.live.adapters.HeadersLiveAdapter;
import dk.garterex.garterex.screens.live.core.LiveModel;
import dk.garterex.garterex.screens.live.pages.HistoryPageFragment;
import dk.garterex.garterex.screens.live.pages.LivePageFragment;
import dk.garterex.garterex.screens.match.MatchFragment;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.views.CheckableImageView;

import io.reactivex.Observable;

/**
 * The live scores tab (MainActivity's tab 1) against the backend replacement: its pages, the day
 * strip, the favourites block and stars, and the reload on a new event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveTest {

    /**
     * Both fields are set by openLiveTab, which each test calls first.
     */
    private MainActivity main;
    private LiveMainFragment live;

    private void openLiveTab() {
        main = TestSupport.launchMain();
        TestSupport.clickTab(main, 1);
        // The tab switch is asynchronous, so the fragment is read only once it is the current one.
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof LiveMainFragment);
        live = (LiveMainFragment) TestSupport.currentFragment(main);
    }

    private Fragment page(int position) {
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>".
        // The result is null until that page has been created.
        return live.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    private RecyclerView list(int position) {
        // Each page keeps its matches in R.id.feed_list, and the page's view must already exist.
        return page(position).getView().findViewById(R.id.feed_list);
    }

    private static List<String> texts(View v) {
        List<String> texts = new ArrayList<>();
        collect(v, texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        // A hidden or gone view ends the walk for its whole subtree, so texts that are laid out
        // but not shown never count.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
    }

    private void tapDay(int position, int index) {
        RecyclerView days = page(position).getView().findViewById(R.id.days);
        // findViewHolderForAdapterPosition is null for a position with no laid-out holder, so the
        // strip is scrolled there and the test waits before the click.
        days.scrollToPosition(index);
        TestSupport.idleUntil(() -> days.findViewHolderForAdapterPosition(index) != null);
        days.findViewHolderForAdapterPosition(index).itemView.performClick();
    }

    /** A match row in the list (not in the favourites block) whose texts include the name. */
    private static View row(RecyclerView list, String name) {
        // Only laid-out children are searched. A child containing R.id.container is the favourites
        // block and is passed over, so a match starred into the block is still found in its own
        // row.
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i).findViewById(R.id.container) == null && texts(list.getChildAt(i)).contains(name)) return list.getChildAt(i);
        return null;
    }

    /** The favourites block's texts, empty while there is none. */
    private static List<String> favouritesBlock(RecyclerView list) {
        // The block is looked for only at child 0.
        View first = list.getChildCount() == 0 ? null : list.getChildAt(0);
        return first != null && first.findViewById(R.id.container) != null ? texts(first) : new ArrayList<>();
    }

    @Test
    public void liveTabShowsThreePagesByTabTap() {
        openLiveTab();
        assertEquals("Livescore", ((TextView) live.getView().findViewById(R.id.title)).getText().toString());
        TabLayout tabs = live.getView().findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Kommende", tabs.getTabAt(0).getText().toString());
        assertEquals("Live", tabs.getTabAt(1).getText().toString());
        assertEquals("Resultater", tabs.getTabAt(2).getText().toString());

        // The tab is tapped through its view, as a user would, and the wait lets the pager settle
        // on 2.
        tabs.getTabAt(2).view.performClick();
        TestSupport.idleUntil(() -> live.getPager().getCurrentItem() == 2);
        // Upcoming (0) and results (2) share one page class; live (1) has its own.
        assertTrue(page(0) instanceof HistoryPageFragment);
        assertTrue(page(1) instanceof LivePageFragment);
        assertTrue(page(2) instanceof HistoryPageFragment);
    }

    @Test
    public void upcomingPageShowsTodayThenATappedDayAndOpensAMatch() {
        openLiveTab();
        // today's not started matches: 1020 and 1032 start later today
        TestSupport.idleUntil(() -> row(list(0), "Millbrook City") != null);
        assertTrue(texts(list(0)).contains("UD Playa"));
        assertFalse(texts(list(0)).contains("AC Østerby")); // 1008 is live, not upcoming

        tapDay(0, 6); // in six days: La Liga's 1033 and 1034
        TestSupport.idleUntil(() -> row(list(0), "Atlético Sierra") != null);
        // The matches six days ahead have no score yet, and "--" is among the texts the list shows
        // for them.
        assertTrue(texts(list(0)).contains("--"));
        // With matches found, the placeholder stays gone.
        assertEquals(View.GONE, page(0).getView().findViewById(R.id.place_holder_container).getVisibility());

        // the next tap comes after the placeholder's fade-out (300 ms), at a user's pace
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        tapDay(0, 1); // no matches tomorrow
        // Tomorrow has no matches, so the placeholder comes back and the adapter ends empty.
        TestSupport.idleUntil(() -> page(0).getView().findViewById(R.id.place_holder_container).getVisibility() == View.VISIBLE);
        assertEquals(0, list(0).getAdapter().getItemCount());

        // Going back to day 6 after an empty day must load its matches again, and tapping one of
        // them opens MatchFragment.
        tapDay(0, 6);
        TestSupport.idleUntil(() -> row(list(0), "Atlético Sierra") != null);
        row(list(0), "Atlético Sierra").performClick();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof MatchFragment);
    }

    @Test
    public void resultsPageShowsTodaysFinishedThenEarlierDays() {
        openLiveTab();
        // setCurrentItem moves straight to results without a tab tap.
        live.getPager().setCurrentItem(2);
        HistoryPageFragment results = (HistoryPageFragment) page(2);
        // The progress view going gone marks the page's first answer as handled.
        TestSupport.idleUntil(() -> results.getView().findViewById(R.id.progress).getVisibility() == View.GONE);
        // today: finished matches only, each labelled as ended; none live (1008) or still to come (1020)
        List<String> today = texts(list(2));
        assertFalse(today.contains("AC Østerby"));
        assertFalse(today.contains("Millbrook City"));
        // Every laid-out row must carry an R.id.flag reading "Slut"; a row without one would fail
        // with a null view.
        for (int i = 0; i < list(2).getChildCount(); i++)
            assertEquals("Slut", ((TextView) list(2).getChildAt(i).findViewById(R.id.flag)).getText().toString());

        tapDay(2, 2); // two days back: 1029 CD Montaña - UD Playa 0-3, 1030 Real Costa - Atlético Sierra 0-1
        TestSupport.idleUntil(() -> row(list(2), "UD Playa") != null);
        // The row for 1029 shows both teams, the 0 and the 3, and the ended label.
        assertTrue(texts(row(list(2), "UD Playa")).containsAll(List.of("CD Montaña", "0", "3", "Slut")));
        assertTrue(texts(list(2)).contains("Atlético Sierra"));
        assertFalse(texts(list(2)).contains("Søby IF"));
    }

    @Test
    public void liveNowStarShowsTheEventInTheFavouritesBlock() {
        openLiveTab();
        live.getPager().setCurrentItem(1);
        // live now: 1008 (AC Østerby - Vejby BK) and 1019 (Ashton Town - Kingsford FC), with their minute
        TestSupport.idleUntil(() -> row(list(1), "AC Østerby") != null && row(list(1), "Ashton Town") != null);
        assertFalse(texts(list(1)).contains("Millbrook City"));
        // The live row carries a minute text ending in an apostrophe.
        assertTrue(texts(row(list(1), "Ashton Town")).stream().anyMatch(s -> s.endsWith("'")));
        // Before the tap, 1019 is not a favourite and the block does not show it.
        assertFalse(UserDataManagerRealm.getInstance().isFavouriteEvent(1019));
        assertFalse(favouritesBlock(list(1)).contains("Ashton Town"));

        row(list(1), "Ashton Town").findViewById(R.id.star).performClick();
        // once the server has answered, the block (the first row) holds the starred match under its league
        TestSupport.idleUntil(() -> favouritesBlock(list(1)).contains("Ashton Town"));
        assertTrue(UserDataManagerRealm.getInstance().isFavouriteEvent(1019));
        assertTrue(favouritesBlock(list(1)).contains("Premier League"));
        // Kingsford FC is the away side of the same match, 1019, so its row in the list shows the
        // star checked too.
        assertTrue(((CheckableImageView) row(list(1), "Kingsford FC").findViewById(R.id.star)).isChecked());
    }

    @Test
    public void emptyLiveAnswerClearsTheRowsUntilMatchesReturn() {
        openLiveTab();
        live.getPager().setCurrentItem(1);
        LivePageFragment livePage = (LivePageFragment) page(1);
        View placeholder = livePage.getView().findViewById(R.id.place_holder_text);
        TestSupport.idleUntil(() -> row(list(1), "AC Østerby") != null);

        // An empty ResponseLive, handed straight to the page as if it had come from the server,
        // must remove every row and show the placeholder.
        livePage.onGotLivescores(new ResponseLive());
        TestSupport.idleUntil(() -> placeholder.getVisibility() == View.VISIBLE && list(1).getChildCount() == 0);

        // A refresh asks the server again; its matches bring the rows back and hide the
        // placeholder.
        livePage.onRefresh();
        TestSupport.idleUntil(() -> row(list(1), "AC Østerby") != null && placeholder.getVisibility() == View.GONE);
    }

    @Test
    public void stickyHeaderTapTogglesTheLeague() {
        openLiveTab();
        live.getPager().setCurrentItem(2);
        tapDay(2, 2); // two days back: La Liga (id 31) only
        RecyclerView list = list(2);
        TestSupport.idleUntil(() -> row(list, "UD Playa") != null);
        // The starting state is read first because the league may already be a favourite in the
        // stored user; the test only checks that the tap flips it.
        boolean wasFavourite = UserDataManagerRealm.getInstance().isFavouriteLeague(31);
        // headers are drawn by the decoration; a draw places them, then the top one is tapped
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        // The point (20, 10) lies in the top header, and a down and an up at the same spot 50 ms
        // apart make a tap there.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 10, 0));
        // once the server has answered, the league is toggled and the redrawn header's star shows it
        TestSupport.idleUntil(() -> UserDataManagerRealm.getInstance().isFavouriteLeague(31) != wasFavourite);
        // Drawing inside the wait draws the list again once the server's answer has been handled,
        // so the header read below reflects the toggle.
        TestSupport.idleUntil(() -> {
            list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
            return true;
        });
        // The sticky header decoration is the list's first item decoration, and
        // getHeaderView(list, 0) gives the header for the first position.
        StickyRecyclerHeadersDecoration decor = (StickyRecyclerHeadersDecoration) list.getItemDecorationAt(0);
        assertEquals(!wasFavourite, ((CheckableImageView) decor.getHeaderView(list, 0).findViewById(R.id.star)).isChecked());
    }

    @Test
    public void pagesReloadOnANewEventBroadcast() {
        openLiveTab();
        TestSupport.idleUntil(() -> list(0).getAdapter().getItemCount() > 0 && list(1).getAdapter().getItemCount() > 0);
        // The upcoming and live pages are emptied by hand, so rows can come back only through the
        // reload the broadcast starts.
        for (int i = 0; i < 2; i++) {
            ((HeadersLiveAdapter) list(i).getAdapter()).removeAll();
            list(i).getAdapter().notifyDataSetChanged();
        }
        // The local broadcast carries the action and the new_event extra the pages listen for;
        // 1008 is one of today's live matches.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("GarteRexBroadcast").putExtra("new_event", "1008"));
        // Today's upcoming rows and live rows must both return.
        TestSupport.idleUntil(() -> row(list(0), "Millbrook City") != null && row(list(1), "AC Østerby") != null);
    }

    @Test
    public void newEventReloadsTheTappedDay() {
        openLiveTab();
        TestSupport.idleUntil(() -> row(list(0), "Millbrook City") != null);
        tapDay(0, 6); // in six days: La Liga's 1033 and 1034
        TestSupport.idleUntil(() -> row(list(0), "Atlético Sierra") != null);
        ((HeadersLiveAdapter) list(0).getAdapter()).removeAll();
        list(0).getAdapter().notifyDataSetChanged();
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("GarteRexBroadcast").putExtra("new_event", "1033"));
        // The wait ends on either outcome, so a reload of today would also be seen; the check
        // below then rules today out.
        TestSupport.idleUntil(() -> row(list(0), "Atlético Sierra") != null || row(list(0), "Millbrook City") != null);
        assertFalse(texts(list(0)).contains("Millbrook City"));
    }

    @Test
    public void upcomingPageShownOnALaterDayLoadsTodayOnce() throws Exception {
        openLiveTab();
        HistoryPageFragment upcoming = (HistoryPageFragment) page(0);
        TestSupport.idleUntil(() -> row(list(0), "Millbrook City") != null);
        // the page was loaded two days ago
        Field loaded = HistoryPageFragment.class.getDeclaredField("mLiveDate");
        loaded.setAccessible(true);
        // 2 × 24 × 3600 × 1000 = 172,800,000 ms, two days; the L suffix makes the product a long.
        loaded.setLong(upcoming, System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        RecyclerView days = upcoming.getView().findViewById(R.id.days);
        // The strip's adapter and the placeholder are captured now, so a rebuild shows up as a new
        // adapter on the same RecyclerView.
        RecyclerView.Adapter<?> strip = days.getAdapter();
        View placeholder = upcoming.getView().findViewById(R.id.place_holder_container);

        // shown again today: the page is built anew and lists today's matches
        live.getPager().setCurrentItem(1);
        TestSupport.idleUntil(() -> live.getPager().getCurrentItem() == 1);
        live.getPager().setCurrentItem(0);
        // The wait ends when the strip has a new adapter and the load has ended in either rows or
        // the placeholder.
        TestSupport.idleUntil(() -> days.getAdapter() != strip
                && (row(list(0), "Millbrook City") != null || placeholder.getVisibility() == View.VISIBLE));
        assertNotNull(row(list(0), "Millbrook City"));

        // and shown once more the same day, it is left as it is
        RecyclerView.Adapter<?> rebuilt = days.getAdapter();
        live.getPager().setCurrentItem(1);
        TestSupport.idleUntil(() -> live.getPager().getCurrentItem() == 1);
        live.getPager().setCurrentItem(0);
        TestSupport.idleUntil(() -> live.getPager().getCurrentItem() == 0);
        // The same adapter object means the page was not rebuilt the second time.
        assertSame(rebuilt, days.getAdapter());
    }

    @Test
    public void failedLiveRefreshStopsTheSpinner() {
        openLiveTab();
        live.getPager().setCurrentItem(1);
        LivePageFragment livePage = (LivePageFragment) page(1);
        TestSupport.idleUntil(() -> row(list(1), "AC Østerby") != null);
        // the device has lost its network: the request fails as it does then
        livePage.getPresenter().setModel(new LiveModel() {
            @Override
            public Observable<ResponseLive> getLivescores(long date, boolean live, boolean finished, boolean masterTab) {
                // error() fails at once on each subscription, with no delay.
                return Observable.error(new UnknownHostException("no network"));
            }
        });
        SwipeRefreshLayout refresher = livePage.getView().findViewById(R.id.refresher);
        // a pull shows the spinner, then asks the page to refresh
        refresher.setRefreshing(true);
        livePage.onRefresh();
        // The spinner must be turned off by the failure path, not only by a successful answer.
        TestSupport.idleUntil(() -> !refresher.isRefreshing());
    }
}
