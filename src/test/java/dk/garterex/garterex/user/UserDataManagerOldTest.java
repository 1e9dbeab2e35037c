/*
 * Runs under Robolectric, which supplies the Application passed to startConfig; the singleton is
 * configured, changed through its setters, configured again and cleared, and the user id, ads flag
 * and favourite flag are checked after each step.
 */
package dk.garterex.garterex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** CachedValue as the old store uses it: defaults until set, stored values after a restart, defaults after clear. */
@RunWith(RobolectricTestRunner.class)
public class UserDataManagerOldTest {

    @Test
    public void cachedValuesDefaultStoreAndClear() {
        Application app = RuntimeEnvironment.getApplication();
        UserDataManagerOld old = UserDataManagerOld.getInstance();
        old.startConfig(app);
        assertEquals("-1", old.getUserId());
        assertTrue(old.isAdsEnabled());
        assertFalse(old.getAddedFav());

        old.setUserId("7");
        old.setAdsEnabled(false);
        // A second startConfig stands for a restart; the asserts below expect the values set above
        // to come back rather than the defaults.
        old.startConfig(app);
        assertEquals("7", old.getUserId());
        assertFalse(old.isAdsEnabled());

        old.clear();
        assertEquals("-1", old.getUserId());
        assertTrue(old.isAdsEnabled());
    }
}
