/*
 * StubServer is started before each test. The first test checks that ResponseLive links every
 * event to its league through getSparseLeagues and gives it a formatted start time. The second
 * logs in, favourites a league taken from yesterday's livescores through the user store, and
 * expects the service's notifications to go from none to only that league's.
 */
package dk.garterex.garterex.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dk.garterex.garterex.TestSupport;
import dk.garterex.garterex.app.App;
import dk.garterex.garterex.base.BaseModel;
import dk.garterex.garterex.models.live.EventsItem;
import dk.garterex.garterex.models.live.LeaguesItem;
import dk.garterex.garterex.models.live.ResponseLive;
import dk.garterex.garterex.models.login.ResponseLogin;
import dk.garterex.garterex.models.notifications.Notification;
import dk.garterex.garterex.screens.live.core.LiveModel;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.utils.DateUtils;
import dk.garterex.stubserver.StubServer;

/** The app's backend service, as App builds it, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class CherryServiceTest {

    @Before
    public void startServer() {
        StubServer.start();
    }

    @Test
    public void livescoresGiveEachEventItsLeagueIdAndStartTime() {
        ResponseLive live = new LiveModel().getLivescores(System.currentTimeMillis(), false, false, false).blockingFirst();

        assertEquals(1, live.getComplete());
        assertFalse(live.getAllEvents().isEmpty());
        SparseArray<LeaguesItem> leagues = live.getSparseLeagues();
        for (EventsItem event : live.getAllEvents()) {
            LeaguesItem league = leagues.get(event.getLeagueId());
            assertNotNull("no league " + event.getLeagueId(), league);
            assertTrue(league.getEvents().contains(event));
            assertNotNull(event.getStartTime());
            assertEquals(DateUtils.formatSimpleTime(event.getStartdate()), event.getStartTime());
        }
    }

    @Test
    public void favouriteLeagueReachesTheServerAndIsStoredOnSuccess() {
        UserDataManagerRealm user = UserDataManagerRealm.getInstance();
        ResponseLogin login = new BaseModel().login("").blockingFirst();
        // The token and user id from login go both into the store and into the secure map, so the
        // store's server calls and the direct getNotifications calls act for the same user.
        user.setSecureTokenString(login.getToken());
        user.setUserId(login.getUserId());
        Map<String, Object> secure = new HashMap<>();
        secure.put("user_id", login.getUserId());
        secure.put("token", login.getToken());
        // One day back is 24 * 3600 * 1000 = 86,400,000 ms; the long literal makes the product
        // long before it is subtracted from the current time.
        ResponseLive yesterday = new LiveModel()
                .getLivescores(System.currentTimeMillis() - 24 * 3600 * 1000L, false, false, false).blockingFirst();
        // get(0) throws if yesterday has no events, so the test depends on the server's data for
        // that day.
        int leagueId = yesterday.getAllEvents().get(0).getLeagueId();
        String leagueName = yesterday.getSparseLeagues().get(leagueId).getName();
        // Checking for no notifications first means anything found afterwards can only come from
        // the new favourite.
        assertTrue(App.getCherryService().getNotifications(secure).blockingFirst().getNotifications().isEmpty());

        user.addFavLeague(new Pair<>(leagueId, leagueName));

        // Right after addFavLeague the league is not yet stored; it is expected to appear only
        // once the server's answer has been handled.
        assertFalse(user.isFavouriteLeague(leagueId));
        TestSupport.idleUntil(() -> user.isFavouriteLeague(leagueId));
        // the server now sends the notifications of that league's matches to this user
        List<Notification> notifications = App.getCherryService().getNotifications(secure).blockingFirst().getNotifications();
        assertFalse(notifications.isEmpty());
        for (Notification notification : notifications) {
            assertEquals(leagueName, notification.getData().getLeagueName());
        }
    }
}
