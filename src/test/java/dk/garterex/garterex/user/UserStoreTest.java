/*
 * Two Robolectric tests drive the UserDataManagerRealm singleton against StubServer. The first
 * toggles a league favourite on and off, sets two flags and reloads the store from its files. The
 * second replaces the presenter's model with one that always answers complete 0, and counts how
 * often updateFavourites is called.
 */
package dk.garterex.garterex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Pair;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dk.garterex.garterex.TestSupport;
import dk.garterex.garterex.base.BaseModel;
import dk.garterex.garterex.models.notifications.ResponseNotifications;
import dk.garterex.stubserver.StubServer;
import io.reactivex.Observable;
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
        // Adding the same league a second time is expected to remove it, so the call toggles
        // rather than duplicates.
        store.addFavLeague(new Pair<>(42, "Superliga"));
        TestSupport.idleUntil(() -> !store.isFavouriteLeague(42));

        store.setAddedFav(true);
        store.setWatchingTutorialSwipe(true);
        store.close();

        // a new start reads the store back from the app's files; the first-run migration must not run again
        Application app = RuntimeEnvironment.getApplication();
        // Realm.init clears the replacement's in-memory tables, so the asserts after startConfig
        // can only pass on what the last commit wrote to the files.
        Realm.init(app);
        store.startConfig(app);
        assertTrue(store.getAddedFav());
        assertTrue(store.getWatchingTutorialSwipe());
        assertFalse(store.isFavouriteLeague(42));
    }

    @Test
    public void aFavouriteUpdateTheServerKeepsAnsweringIncompleteIsResentAFewTimesAndNotStored() {
        StubServer.start();
        UserDataManagerRealm store = UserDataManagerRealm.getInstance();
        AtomicInteger sent = new AtomicInteger();
        // a backend that answers every favourite update with complete 0
        store.getPresenter().setModel(new BaseModel() {
            @Override
            public Observable<ResponseNotifications> updateFavourites(Map<String, Object> params) {
                sent.incrementAndGet();
                return Observable.just(new Gson().fromJson("{\"complete\":0}", ResponseNotifications.class));
            }
        });

        store.addFavTeam(new Pair<>(101, "FC Nordby"));
        TestSupport.idleUntil(() -> sent.get() >= 4);
        // A further second of waiting gives any extra resend time to arrive, so the exact count
        // below catches a fifth call instead of stopping as soon as four are seen.
        long settled = System.currentTimeMillis() + 1000;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > settled);

        assertEquals(4, sent.get());
        // No update was ever answered with complete 1, so the team must not be stored.
        assertFalse(store.isFavouriteTeam(101));
    }
}
