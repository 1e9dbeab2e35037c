package dk.garterex.garterex.screens.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dk.garterex.garterex.TestSupport;
import dk.garterex.garterex.models.live.EventsItem;
import dk.garterex.garterex.models.live.LeaguesItem;
import dk.garterex.garterex.models.live.ResponseLive;
import dk.garterex.garterex.screens.live.adapters.DaysAdapter;
import dk.garterex.garterex.screens.live.core.LiveModel;
import dk.garterex.garterex.screens.live.core.LivePresenter;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.user.models.FavouriteEvent;
import dk.garterex.garterex.utils.DateUtils;
import dk.garterex.stubserver.StubServer;

import io.reactivex.Observable;

/** The rules the live pages rest on: the request flag per status, the day strips, a league's favourite events. */
@RunWith(RobolectricTestRunner.class)
public class LiveRulesTest {

    @Test
    public void presenterSendsOneFlagPerStatus() {
        List<String> sent = new ArrayList<>();
        LivePresenter presenter = new LivePresenter(null);
        presenter.setModel(new LiveModel() {
            @Override
            public Observable<ResponseLive> getLivescores(long date, boolean live, boolean finished, boolean masterTab) {
                sent.add(live + " " + finished + " " + masterTab);
                return Observable.never();
            }
        });
        presenter.getLivescore(0, LivePresenter.LIVE);
        presenter.getLivescore(0, LivePresenter.FINISHED);
        presenter.getLivescore(0, LivePresenter.NOT_STARTED);
        presenter.getLivescore(0);
        assertEquals(Arrays.asList("true false false", "false true false", "false false true", "false false false"), sent);
    }

    @Test
    public void dayStripsRunThirtyDaysFromToday() {
        LivePresenter presenter = new LivePresenter(null);
        List<DaysAdapter.Day> forward = presenter.getDays(true);
        List<DaysAdapter.Day> back = presenter.getDays(false);
        assertEquals(30, forward.size());
        assertEquals(30, back.size());
        assertTrue(DateUtils.isToday(forward.get(0).getTimestamp()));
        assertTrue(DateUtils.isToday(back.get(0).getTimestamp()));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 29);
        assertTrue(DateUtils.hasSameDate(day.getTimeInMillis(), forward.get(29).getTimestamp()));
        assertEquals(String.valueOf(day.get(Calendar.DATE)), forward.get(29).getDate());
        day.add(Calendar.DAY_OF_MONTH, -30);
        assertTrue(DateUtils.hasSameDate(day.getTimeInMillis(), back.get(1).getTimestamp()));
    }

    @Test
    public void leagueKeepsOnlyItsFavouriteTeamsAndEventsMatches() {
        LeaguesItem league = new Gson().fromJson("{\"id\":\"12\",\"name\":\"Superliga\",\"events\":["
                + "{\"id\":\"1\",\"participants\":[{\"id\":\"101\"},{\"id\":\"102\"}]},"
                + "{\"id\":\"2\",\"participants\":[{\"id\":\"103\"},{\"id\":null}]},"
                + "{\"id\":\"3\",\"participants\":[{\"id\":\"104\"},{\"id\":\"105\"}]}]}", LeaguesItem.class);
        FavouriteEvent third = new FavouriteEvent();
        third.setId(3);

        assertNull(LeaguesItem.getItemFavEvents(league, Collections.emptyList(), Collections.emptyList()));

        LeaguesItem events = LeaguesItem.getItemFavEvents(league, Collections.emptyList(), Collections.singletonList(third));
        assertEquals(Collections.singletonList("3"), ids(events.getEvents()));
        assertEquals("Superliga", events.getName());
        assertEquals(3, league.getEvents().size());

        // a favourite team (103) is read from the store, which changes once the server has answered
        StubServer.start();
        UserDataManagerRealm.getInstance().addFavTeam(new Pair<>(103, "Vejby BK"));
        TestSupport.idleUntil(() -> UserDataManagerRealm.getInstance().isFavouriteTeam(103));
        LeaguesItem both = LeaguesItem.getItemFavEvents(league, UserDataManagerRealm.getInstance().getFavouriteTeams(),
                Collections.singletonList(third));
        assertEquals(Arrays.asList("2", "3"), ids(both.getEvents()));
    }

    private static List<String> ids(List<EventsItem> events) {
        List<String> ids = new ArrayList<>();
        for (EventsItem e : events) ids.add(e.getId());
        return ids;
    }
}
