package dk.garterex.garterex.base;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dk.garterex.garterex.R;
import dk.garterex.garterex.TestSupport;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.error.ErrorFragment;
import dk.garterex.garterex.screens.feed.FeedListFragment;

/** createFragment: the screen itself while online, else the error screen whose retry brings it back. */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    private final ConnectivityManager mNetwork = (ConnectivityManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test
    public void offlineStartShowsTheErrorScreenAndRetryOnlineShowsTheFeed() {
        NetworkInfo online = mNetwork.getActiveNetworkInfo();
        shadowOf(mNetwork).setActiveNetworkInfo(null);
        MainActivity main = TestSupport.launchMain();
        Fragment error = TestSupport.currentFragment(main);
        assertTrue(error instanceof ErrorFragment);

        // still offline: retry puts a new error screen in place
        main.findViewById(R.id.retry_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.currentFragment(main) instanceof ErrorFragment);
        assertNotSame(error, TestSupport.currentFragment(main));

        shadowOf(mNetwork).setActiveNetworkInfo(online);
        main.findViewById(R.id.retry_button).performClick();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof FeedListFragment);
    }
}
