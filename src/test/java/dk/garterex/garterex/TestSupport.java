package dk.garterex.garterex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.splash.SplashActivity;
import dk.garterex.stubserver.StubServer;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.utils.stack.StackFragment;
import dk.garterex.garterex.web.services.GarteRexMessagingService;

/** Starts the app as the launcher does, against the backend replacement, and drives the main looper. */
public final class TestSupport {

    private TestSupport() { }

    /** Runs the main looper, letting its clock follow real time, until the condition holds (15 s at most). */
    public static void idleUntil(BooleanSupplier condition) {
        // The limit is wall time, not looper time.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Each round moves the main looper's clock 50 ms, so delayed posts come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within 15 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure.
                throw new AssertionError(e);
            }
        }
    }

    /** Launches SplashActivity (a first start gets a Firebase token) and follows the activity it starts; the activities it starts, in order. */
    public static Intent[] launch() {
        // The stub server runs before anything calls the backend.
        StubServer.start();
        // Firebase's part: a first start hands the service a new token
        if (UserDataManagerRealm.getInstance().getFirebaseTokenString().isEmpty())
            Robolectric.setupService(GarteRexMessagingService.class).onNewToken(UUID.randomUUID().toString());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the shadow hands the started activities back newest first
        Intent last = shadowOf(splash).getNextStartedActivity();
        Intent first = shadowOf(splash).getNextStartedActivity();
        // With only one started activity, first is null and the array holds just that one.
        return first == null ? new Intent[]{last} : new Intent[]{first, last};
    }

    /** A start with favourites already added and the swipe tutorial watched: SplashActivity, then MainActivity on tab 0. */
    public static MainActivity launchMain() {
        StubServer.start();
        // These flags are set before launching, so the splash sends the user straight to
        // MainActivity, index 0 of launch().
        UserDataManagerRealm.getInstance().setAddedFav(true);
        UserDataManagerRealm.getInstance().setWatchingTutorialSwipe(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch()[0]).setup().get();
        // Waits until the current tab has a fragment on its stack.
        idleUntil(() -> currentFragment(main) != null);
        return main;
    }

    /** Taps the bottom tab as a user would. */
    public static void clickTab(MainActivity main, int index) {
        TabLayout tabs = main.findViewById(R.id.bottom_tab_layout);
        tabs.getTabAt(index).view.performClick();
        // 300 ms of looper time for the tab switch to settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The top of the current tab's fragment stack. */
    public static Fragment currentFragment(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.content_frame);
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages.
        Fragment page = main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.content_frame + ":" + pager.getCurrentItem());
        // Null when the page is not yet created or is not a StackFragment.
        return page instanceof StackFragment ? ((StackFragment) page).getCurrentFragment() : null;
    }
}
