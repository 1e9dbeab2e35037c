/*
 * Drives MainActivity through its bottom bar, the one-time swipe tutorial, the "new_event" extra
 * that opens a match, and a league starred on the live tab showing up first on statistics. Tests
 * act through taps, direct calls such as pushFragment, onBackPressed and onNewIntent, and
 * main-looper idling. They read results back from the fragment currently shown and from the
 * settings stored in UserDataManagerRealm. Two helpers turn colour ids and tab icon filters into
 * plain ints, so tint checks are simple int comparisons.
 */
package dk.garterex.garterex.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dk.garterex.garterex.R;
import dk.garterex.garterex.TestSupport;
import dk.garterex.garterex.screens.feed.FeedListFragment;
import dk.garterex.garterex.screens.live.LiveMainFragment;
import dk.garterex.garterex.screens.live.adapters.HeadersLiveAdapter;
import dk.garterex.garterex.screens.match.MatchFragment;
import dk.garterex.garterex.screens.notifications.NotificationsFragment;
import dk.garterex.garterex.screens.settings.SettingsFragment;
import dk.garterex.garterex.screens.statistics.adapters.HeadersStatisticsAdapter;
import dk.garterex.garterex.screens.statistics.main.StatisticsFragment;
import dk.garterex.garterex.screens.tutorial.TutorialFragment;
import dk.garterex.garterex.user.UserDataManagerRealm;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsSwitchStacksTintIconsAndBackPops() {
        MainActivity main = TestSupport.launchMain();
        TabLayout tabs = main.findViewById(R.id.bottom_tab_layout);
        // Five tabs, matching the five root fragment classes listed below in tab order.
        assertEquals(5, tabs.getTabCount());
        assertEquals("Livescore", ((android.widget.TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_text)).getText().toString());
        assertTrue(TestSupport.currentFragment(main) instanceof FeedListFragment);

        // Indexed by tab position; entry 0 was checked just above, so the loop starts at 1.
        Class<?>[] roots = {FeedListFragment.class, LiveMainFragment.class, StatisticsFragment.class, NotificationsFragment.class, SettingsFragment.class};
        // Each step moves one tab to the right, so the tab just left is always i - 1. For example,
        // at i = 2 tab 2 must be white and tab 1 menu_unchecked.
        for (int i = 1; i < 5; i++) {
            TestSupport.clickTab(main, i);
            assertTrue(roots[i].isInstance(TestSupport.currentFragment(main)));
            assertEquals(tint(main, R.color.white), iconTint(tabs, i));
            assertEquals(tint(main, R.color.menu_unchecked), iconTint(tabs, i - 1));
        }

        // a screen pushed onto the live tab; a second tap on the tab clears it back to the root
        TestSupport.clickTab(main, 1);
        // Kept so identity can be compared later, proving the same root instance returns rather
        // than a new one.
        Fragment root = TestSupport.currentFragment(main);
        main.pushFragment(MatchFragment.newInstance("1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.currentFragment(main) instanceof MatchFragment);
        // Tapping the tab that is already selected clears the pushed MatchFragment from its stack.
        TestSupport.clickTab(main, 1);
        assertSame(root, TestSupport.currentFragment(main));

        // Back pops a pushed screen, and leaves the app at a tab's root
        main.pushFragment(MatchFragment.newInstance("1"));
        shadowOf(Looper.getMainLooper()).idle();
        // The first Back removes the pushed MatchFragment.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(root, TestSupport.currentFragment(main));
        assertFalse(main.isFinishing());
        // With nothing pushed, Back reaches the activity and finishes it; isFinishing is true
        // right after finish, so no idle is needed.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void swipeTutorialShowsUntilOkAndNotAgain() {
        TestSupport.launch();
        // Right after launch the swipe tutorial is not yet marked as watched; the OK tap below
        // sets this flag.
        assertFalse(UserDataManagerRealm.getInstance().getWatchingTutorialSwipe());
        UserDataManagerRealm.getInstance().setAddedFav(true);
        // Built after the flag is set, so the new activity sees it when it is created.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tutorial = main.getSupportFragmentManager().findFragmentByTag(TutorialFragment.TAG);
        // The tutorial's top_list holds five children.
        assertEquals(5, ((android.view.ViewGroup) tutorial.getView().findViewById(R.id.top_list)).getChildCount());
        tutorial.getView().findViewById(R.id.ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag(TutorialFragment.TAG));
        // OK both removes the tutorial and stores that it was watched.
        assertTrue(UserDataManagerRealm.getInstance().getWatchingTutorialSwipe());

        // A second activity built after the flag is stored shows no tutorial, so the stored flag
        // decides, not the activity instance.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag(TutorialFragment.TAG));
    }

    @Test
    public void newEventExtraOpensTheMatchOnTabZero() {
        MainActivity main = TestSupport.launchMain();
        // Starts from tab 3, so the test shows the extra moves the user off another tab.
        TestSupport.clickTab(main, 3);
        // Called directly, as for an activity already running when the intent arrives.
        main.onNewIntent(MainActivity.newIntent(main).putExtra("new_event", "1"));
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof MatchFragment);
        // content_frame is a ViewPager whose page index is the tab index, so page 0 is tab 0.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.content_frame)).getCurrentItem());
        // the bar shows tab 0 selected and tinted, so a tap on tab 3 leaves the match on tab 0's stack
        TabLayout tabs = main.findViewById(R.id.bottom_tab_layout);
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals(tint(main, R.color.white), iconTint(tabs, 0));
        assertEquals(tint(main, R.color.menu_unchecked), iconTint(tabs, 3));

        Intent started = MainActivity.newIntent(main).putExtra("new_event", "1");
        // The same extra on the intent that starts a new activity also ends on the match, covering
        // the cold-start path.
        MainActivity fromNotification = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(fromNotification) instanceof MatchFragment);
    }

    @Test
    public void statisticsChosenAgainPutsALeagueStarredOnTheLiveTabOnTop() {
        MainActivity main = TestSupport.launchMain();
        TestSupport.clickTab(main, 2);
        // Statistics is visited first and waited on until its top row is unstarred, the state
        // before starring.
        TestSupport.idleUntil(() -> leagueRows(main) != null && !leagueRows(main).getItem(0).isFav());
        TestSupport.clickTab(main, 1);
        // The tag follows FragmentPagerAdapter's naming of the pager view id plus the item id,
        // here item 1 of the live tab's pager.
        Fragment today = TestSupport.currentFragment(main).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":1");
        TestSupport.idleUntil(() -> today.getView() != null
                && ((RecyclerView) today.getView().findViewById(R.id.feed_list)).getAdapter().getItemCount() > 0);
        ((HeadersLiveAdapter) ((RecyclerView) today.getView().findViewById(R.id.feed_list)).getAdapter()).changeFavourite(21);
        TestSupport.idleUntil(() -> UserDataManagerRealm.getInstance().isFavouriteLeague(21));

        TestSupport.clickTab(main, 2);
        // Back on statistics, the starred league now leads the list.
        TestSupport.idleUntil(() -> leagueRows(main) != null && leagueRows(main).getItem(0).isFav());
        assertEquals("Premier League", leagueRows(main).getItem(0).getName());
    }

    /** The statistics tab's league list once it has rows, else null. */
    private static HeadersStatisticsAdapter leagueRows(MainActivity main) {
        // Returning null until the list has rows lets callers wait on "!= null && ..." without a
        // null dereference.
        Fragment top = TestSupport.currentFragment(main);
        // Any other top fragment, or one whose view is not built yet, gives a null list.
        RecyclerView list = top instanceof StatisticsFragment && top.getView() != null ? top.getView().findViewById(R.id.leagues) : null;
        return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                ? (HeadersStatisticsAdapter) list.getAdapter() : null;
    }

    private static int tint(MainActivity main, int colorId) {
        // Resolves a colour resource to the int that a tab icon's filter carries, so the two
        // compare directly.
        return main.getResources().getColor(colorId);
    }

    private static int iconTint(TabLayout tabs, int i) {
        ImageView icon = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_icon);
        // The icon must carry a PorterDuffColorFilter; with no filter or another filter type, the
        // cast or the call throws.
        return ((PorterDuffColorFilter) icon.getColorFilter()).getColor();
    }
}
