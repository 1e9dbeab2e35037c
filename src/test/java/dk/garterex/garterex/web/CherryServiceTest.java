package dk.garterex.garterex.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;
import android.util.SparseArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dk.garterex.garterex.TestSupport;
import dk.garterex.garterex.base.BaseModel;
import dk.garterex.garterex.models.live.EventsItem;
import dk.garterex.garterex.models.live.LeaguesItem;
import dk.garterex.garterex.models.live.ResponseLive;
import dk.garterex.garterex.models.login.ResponseLogin;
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

    private static ResponseLive todaysLivescores() {
        return new LiveModel().getLivescores(System.currentTimeMillis(), false, false, false).blockingFirst();
    }

    @Test
    public void livescoresGiveEachEventItsLeagueIdAndStartTime() {
        ResponseLive live = todaysLivescores();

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
    public void favouriteLeagueIsSentAndStoredOnlyOnSuccess() {
        UserDataManagerRealm user = UserDataManagerRealm.getInstance();
        ResponseLogin login = new BaseModel().login("").blockingFirst();
        user.setSecureTokenString(login.getToken());
        user.setUserId(login.getUserId());
        EventsItem event = todaysLivescores().getAllEvents().get(0);
        int leagueId = event.getLeagueId();

        user.addFavLeague(new Pair<>(leagueId, "Liga"));

        assertFalse(user.isFavouriteLeague(leagueId));
        TestSupport.idleUntil(() -> user.isFavouriteLeague(leagueId));
    }
}
