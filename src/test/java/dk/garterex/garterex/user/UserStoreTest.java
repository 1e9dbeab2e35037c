package dk.garterex.garterex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Pair;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dk.garterex.garterex.TestSupport;
import dk.garterex.stubserver.StubServer;
import io.realm.Realm;

/** The user store as the started app uses it, through the Realm replacement. */
@RunWith(RobolectricTestRunner.class)
public class UserStoreTest {

    @Test
    public void favouritesToggleThroughTheServerAndFlagsSurviveARestart() {
        StubServer.start();
        UserDataManagerRealm store = UserDataManagerRealm.getInstance();

        store.addFavLeague(new Pair<>(42, "Superliga"));
        TestSupport.idleUntil(() -> store.isFavouriteLeague(42));
        assertEquals(Collections.singletonList(42), store.getFavouriteLeaguesIds());
        store.addFavLeague(new Pair<>(42, "Superliga"));
        TestSupport.idleUntil(() -> !store.isFavouriteLeague(42));

        store.setAddedFav(true);
        store.setWatchingTutorialSwipe(true);
        store.close();

        // a new start reads the store back from the app's files; the first-run migration must not run again
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        store.startConfig(app);
        assertTrue(store.getAddedFav());
        assertTrue(store.getWatchingTutorialSwipe());
        assertFalse(store.isFavouriteLeague(42));
    }
}
