/*
 * Checks how screens behave with no network. The active network info is cleared through the
 * connectivity shadow, and the test confirms an error screen takes the screen's place. Then the
 * saved info is put back and the retry button is pressed. One test does this for the feed shown at
 * launch, the other for the swipe tutorial shown in its own overlay frame. Each test keeps the
 * network info it found at the start so it can restore that same object.
 */
package dk.garterex.garterex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dk.garterex.garterex.R;
import dk.garterex.garterex.TestSupport;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.error.ErrorFragment;
import dk.garterex.garterex.screens.feed.FeedListFragment;
import dk.garterex.garterex.screens.tutorial.TutorialFragment;
import dk.garterex.garterex.user.UserDataManagerRealm;

/** createFragment: the screen itself while online, else the error screen whose retry brings it back. */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * The connectivity service whose shadow the tests switch between offline (a null active
     * network) and the saved online info.
     */
    private final ConnectivityManager mNetwork = (ConnectivityManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test
    public void offlineStartShowsTheErrorScreenAndRetryOnlineShowsTheFeed() {
        // Saved before clearing, because it is the only handle on the online state that is
        // restored before the final retry.
        NetworkInfo online = mNetwork.getActiveNetworkInfo();
        // A null active network info makes the app see no connection from launch on.
        shadowOf(mNetwork).setActiveNetworkInfo(null);
        MainActivity main = TestSupport.launchMain();
        Fragment error = TestSupport.currentFragment(main);
        assertTrue(error instanceof ErrorFragment);

        // still offline: retry puts a new error screen in place
        main.findViewById(R.id.retry_button).performClick();
        // Runs whatever the click posted to the main looper before the current fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.currentFragment(main) instanceof ErrorFragment);
        // A new ErrorFragment instance shows that the retry rebuilt the screen even though it
        // failed again.
        assertNotSame(error, TestSupport.currentFragment(main));

        shadowOf(mNetwork).setActiveNetworkInfo(online);
        main.findViewById(R.id.retry_button).performClick();
        // Back online, the same retry path leads to the feed list; the test waits on the condition
        // rather than asserting at once.
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof FeedListFragment);
    }

    @Test
    public void retryOnTheSwipeTutorialPutsItBackInItsOverlay() {
        NetworkInfo online = mNetwork.getActiveNetworkInfo();
        shadowOf(mNetwork).setActiveNetworkInfo(null);
        TestSupport.launch();
        // Set before the activity is built, so its creation already sees the flag.
        UserDataManagerRealm.getInstance().setAddedFav(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fragments = main.getSupportFragmentManager();
        // While offline, the tutorial's tag finds an ErrorFragment, so the error screen took the
        // tutorial's place under the same tag.
        assertTrue(fragments.findFragmentByTag(TutorialFragment.TAG) instanceof ErrorFragment);

        shadowOf(mNetwork).setActiveNetworkInfo(online);
        fragments.findFragmentByTag(TutorialFragment.TAG).getView().findViewById(R.id.retry_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tutorial = fragments.findFragmentByTag(TutorialFragment.TAG);
        assertTrue(tutorial instanceof TutorialFragment);
        // The restored tutorial sits in the tutorial_frame container, not the main content, which
        // is the overlay the test name means.
        assertEquals(R.id.tutorial_frame, tutorial.getId());

        tutorial.getView().findViewById(R.id.ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After OK, the tag finds nothing and the frame has no children, so dismissal removes both
        // the fragment and its view.
        assertNull(fragments.findFragmentByTag(TutorialFragment.TAG));
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.tutorial_frame)).getChildCount());
    }
}
