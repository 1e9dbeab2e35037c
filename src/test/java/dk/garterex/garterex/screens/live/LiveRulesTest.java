/*
 * Checks the live screen's rules below the full UI. It covers the LivePresenter, with a null view
 * and an overriding LiveModel that records or fails requests; LeaguesItem's favourite filtering;
 * HeadersLiveAdapter's footer notices and header binding; and FavLeagueViewHolder's rebinding.
 * Leagues are built from JSON by the league helper, read with Gson the way the backend's answer
 * is. Favourite teams and leagues go through UserDataManagerRealm, which shows them only after
 * StubServer has answered, so those tests wait on the store first.
 */
package dk.garterex.garterex.screens.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dk.garterex.garterex.R;
import dk.garterex.garterex.TestSupport;
import dk.garterex.garterex.base.BaseHolder;
import dk.garterex.garterex.models.live.EventsItem;
import dk.garterex.garterex.models.live.LeaguesItem;
import dk.garterex.garterex.models.live.ResponseLive;
import dk.garterex.garterex.screens.live.adapters.DaysAdapter;
import dk.garterex.garterex.screens.live.adapters.HeadersLiveAdapter;
import dk.garterex.garterex.screens.live.core.LiveModel;
import dk.garterex.garterex.screens.live.core.LivePresenter;
import dk.garterex.garterex.screens.live.core.interfaces.LiveListener;
import dk.garterex.garterex.screens.live.holders.FavLeagueViewHolder;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.user.models.FavouriteEvent;
import dk.garterex.garterex.utils.DateUtils;
import dk.garterex.stubserver.StubServer;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** The rules the live pages rest on: the request flag per status and its retry, the day strips, a league's favourite events, the list's footer and favourites block. */
@RunWith(RobolectricTestRunner.class)
public class LiveRulesTest {

    @Test
    public void presenterSendsOneFlagPerStatus() {
        List<String> sent = new ArrayList<>();
        // The presenter is built with a null view; only its model and, in one test, its listener
        // are used.
        LivePresenter presenter = new LivePresenter(null);
        presenter.setModel(new LiveModel() {
            @Override
            public Observable<ResponseLive> getLivescores(long date, boolean live, boolean finished, boolean masterTab) {
                sent.add(live + " " + finished + " " + masterTab);
                // never() emits nothing and never ends, so no response handling runs and only the
                // request flags are recorded.
                return Observable.never();
            }
        });
        presenter.getLivescore(0, LivePresenter.LIVE);
        presenter.getLivescore(0, LivePresenter.FINISHED);
        presenter.getLivescore(0, LivePresenter.NOT_STARTED);
        // Without a status the call sends all three flags false.
        presenter.getLivescore(0);
        // Each entry reads "live finished masterTab": LIVE sets only live, FINISHED only finished,
        // and NOT_STARTED only masterTab.
        assertEquals(Arrays.asList("true false false", "false true false", "false false true", "false false false"), sent);
    }

    @Test
    public void dayStripsRunThirtyDaysFromToday() {
        LivePresenter presenter = new LivePresenter(null);
        // true gives the strip running forward from today, false the one running back.
        List<DaysAdapter.Day> forward = presenter.getDays(true);
        List<DaysAdapter.Day> back = presenter.getDays(false);
        assertEquals(30, forward.size());
        assertEquals(30, back.size());
        assertTrue(DateUtils.isToday(forward.get(0).getTimestamp()));
        assertTrue(DateUtils.isToday(back.get(0).getTimestamp()));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 29);
        // Index 29 of the forward strip is today plus 29 days, and its label is the plain day of
        // month, for example "5" on the fifth.
        assertTrue(DateUtils.hasSameDate(day.getTimeInMillis(), forward.get(29).getTimestamp()));
        assertEquals(String.valueOf(day.get(Calendar.DATE)), forward.get(29).getDate());
        // Today plus 29, minus 30, is yesterday, which the back strip holds at index 1, so that
        // strip goes one day back per index.
        day.add(Calendar.DAY_OF_MONTH, -30);
        assertTrue(DateUtils.hasSameDate(day.getTimeInMillis(), back.get(1).getTimestamp()));
    }

    @Test
    public void leagueKeepsOnlyItsFavouriteTeamsAndEventsMatches() {
        // Event 2 has a participant with a null id, so matching must still work when one side has
        // no id.
        LeaguesItem league = new Gson().fromJson("{\"id\":\"12\",\"name\":\"Superliga\",\"events\":["
                + "{\"id\":\"1\",\"participants\":[{\"id\":\"101\"},{\"id\":\"102\"}]},"
                + "{\"id\":\"2\",\"participants\":[{\"id\":\"103\"},{\"id\":null}]},"
                + "{\"id\":\"3\",\"participants\":[{\"id\":\"104\"},{\"id\":\"105\"}]}]}", LeaguesItem.class);
        FavouriteEvent third = new FavouriteEvent();
        third.setId(3);

        // With no favourite teams and no favourite events the result is null, not an empty league.
        assertNull(LeaguesItem.getItemFavEvents(league, Collections.emptyList(), Collections.emptyList()));

        // Favouring event 3 keeps only that event, under the league's name.
        LeaguesItem events = LeaguesItem.getItemFavEvents(league, Collections.emptyList(), Collections.singletonList(third));
        assertEquals(Collections.singletonList("3"), ids(events.getEvents()));
        assertEquals("Superliga", events.getName());
        // The source league keeps all three events, so the result is a separate item rather than
        // the league trimmed in place.
        assertEquals(3, league.getEvents().size());

        // a favourite team (103) is read from the store, which changes once the server has answered
        StubServer.start();
        // Adding the team goes through the server, so the test waits for the store to list 103
        // before reading the favourite teams.
        UserDataManagerRealm.getInstance().addFavTeam(new Pair<>(103, "Vejby BK"));
        TestSupport.idleUntil(() -> UserDataManagerRealm.getInstance().isFavouriteTeam(103));
        LeaguesItem both = LeaguesItem.getItemFavEvents(league, UserDataManagerRealm.getInstance().getFavouriteTeams(),
                Collections.singletonList(third));
        // Team 103 plays in event 2 and event 3 is a favourite event, so both are kept, in the
        // league's own order.
        assertEquals(Arrays.asList("2", "3"), ids(both.getEvents()));
    }

    @Test
    public void failedLoadIsRetriedCalmlyAndReportedOnTheMainThread() {
        // defer runs its body, and so counts a try, each time the request is subscribed to,
        // including any retry.
        AtomicInteger tries = new AtomicInteger();
        // A thread-safe list is used in case the failure callback comes from a worker thread; each
        // entry records whether it ran on the main looper.
        List<Boolean> onMain = new CopyOnWriteArrayList<>();
        LivePresenter presenter = new LivePresenter(null);
        presenter.setListener(new LiveListener() {
            @Override public void onGotLivescores(ResponseLive livescores) { }
            @Override public void onSendRequest() { }
            @Override public void onGetResponse() { }
            @Override public void onFailResponse() { onMain.add(Looper.myLooper() == Looper.getMainLooper()); }
        });
        presenter.setModel(new LiveModel() {
            @Override
            public Observable<ResponseLive> getLivescores(long date, boolean live, boolean finished, boolean masterTab) {
                return Observable.defer(() -> {
                    tries.incrementAndGet();
                    // UnknownHostException is the failure a device gives with no network.
                    return Observable.error(new UnknownHostException("no network"));
                });
            }
        });
        presenter.getLivescore(System.currentTimeMillis(), LivePresenter.LIVE);
        // The main looper keeps running through one wall-clock second, long enough for an early
        // retry to show up in the count.
        long end = System.currentTimeMillis() + 1000;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > end);
        presenter.onDestroy();
        // one try within the second, its failure told once, on the main thread
        assertEquals(1, tries.get());
        assertEquals(Collections.singletonList(true), onMain);
    }

    @Test
    public void footerIsToldOnceComesBackAfterAClearAndHasNoLeagueBar() {
        // The adapter gets no RecyclerView, the false flag and one subject. The observer records
        // only range inserts and removes, as "+start" and "-start".
        HeadersLiveAdapter adapter = new HeadersLiveAdapter(null, false, PublishSubject.create());
        List<String> told = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) { told.add("+" + start); }
            @Override public void onItemRangeRemoved(int start, int count) { told.add("-" + start); }
        });
        // The two events are inserted at 0, and the footer then goes in after them at 2, making
        // three rows.
        adapter.addAll(league("12", "Superliga", "1001", "1002").getEvents());
        adapter.addFooter();
        assertEquals(3, adapter.getItemCount());
        // the loader's header, and that of an event whose league the answer lacks, show no league bar
        RecyclerView.ViewHolder header = adapter.onCreateHeaderViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()));
        for (int position = 2; position > 0; position--) {
            adapter.onBindHeaderViewHolder(header, position);
            assertEquals(View.GONE, header.itemView.findViewById(R.id.top).getVisibility());
        }
        // a new load clears the list, the footer with it
        adapter.removeAll();
        // The clear leaves no range notice in the record, which goes straight from the first
        // footer's "+2" to this "+0".
        adapter.addAll(league("12", "Superliga", "1001", "1002").getEvents());
        adapter.addFooter();
        // Again two events plus one footer, so the earlier footer did not survive the clear.
        assertEquals(3, adapter.getItemCount());
        // The footer is removed from position 2, which is recorded as "-2".
        adapter.removeFooter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(Arrays.asList("+0", "+2", "+0", "+2", "-2"), told);
    }

    @Test
    public void favouriteLeagueBlockBoundAgainShowsOnlyItsLeague() {
        LinearLayout parent = new LinearLayout(RuntimeEnvironment.getApplication());
        // The view is inflated from the favourites header layout into a throwaway parent.
        View view = BaseHolder.bind(parent.getContext(), parent, R.layout.item_live_header_fav);
        FavLeagueViewHolder holder = new FavLeagueViewHolder(view, PublishSubject.create(), PublishSubject.create());
        // Binding a two-event league and then a one-event league to the same holder must replace
        // rather than add: the title reads the second league and the events container holds its
        // single row.
        holder.init(league("12", "Superliga", "1001", "1002"));
        holder.init(league("31", "La Liga", "1033"));
        assertEquals("La Liga", ((TextView) view.findViewById(R.id.content)).getText().toString());
        assertEquals(1, ((LinearLayout) view.findViewById(R.id.events)).getChildCount());
    }

    @Test
    public void favouritesBlockIsFilledInTheHolderTheListShows() {
        // Starting the server and waiting on the store makes league 12 a favourite before the
        // adapter builds its block.
        StubServer.start();
        UserDataManagerRealm.getInstance().addFavLeague(new Pair<>(12, "Superliga"));
        TestSupport.idleUntil(() -> UserDataManagerRealm.getInstance().isFavouriteLeague(12));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        // Here the adapter is given the RecyclerView itself, the true flag and two subjects.
        HeadersLiveAdapter adapter = new HeadersLiveAdapter(list, true, PublishSubject.create(), PublishSubject.create());
        list.setAdapter(adapter);
        LeaguesItem superliga = league("12", "Superliga", "1001", "1002");
        SparseArray<LeaguesItem> leagues = new SparseArray<>();
        // setItems receives leagues keyed by their numeric id, 12 for the Superliga built below.
        leagues.put(12, superliga);
        adapter.addAll(superliga.getEvents());
        adapter.setItems(leagues);
        // The first child holding R.id.content is the favourites block at the top of the list.
        TestSupport.idleUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.content) != null);
        // the list lets its holders go and makes new ones; the next favourites change fills the new block
        list.setAdapter(null);
        // Detaching and reattaching the adapter drops every holder, so the block at child 0
        // afterwards is a new holder.
        list.setAdapter(adapter);
        TestSupport.idleUntil(() -> list.getChildCount() > 0);
        // changeFavourite must fill the holder now shown rather than the one the list let go.
        adapter.changeFavourite();
        TestSupport.idleUntil(() -> list.getChildAt(0).findViewById(R.id.content) != null);
        assertEquals("Superliga", ((TextView) list.getChildAt(0).findViewById(R.id.content)).getText().toString());
    }

    /** A league as the backend sends it, with running matches of the given ids. */
    private static LeaguesItem league(String id, String name, String... events) {
        // Each event is in progress at minute 10', Home FC 1 against Away FC 0, so the rows bind
        // as live matches. The id and name go into the JSON exactly as given.
        StringBuilder json = new StringBuilder("{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"events\":[");
        for (int i = 0; i < events.length; i++)
            json.append(i == 0 ? "" : ",").append("{\"id\":\"").append(events[i])
                    .append("\",\"status_type\":\"inprogress\",\"minute\":\"10'\",\"participants\":[")
                    .append("{\"id\":\"1\",\"name\":\"Home FC\",\"score\":1},{\"id\":\"2\",\"name\":\"Away FC\",\"score\":0}]}");
        return new Gson().fromJson(json.append("]}").toString(), LeaguesItem.class);
    }

    private static List<String> ids(List<EventsItem> events) {
        List<String> ids = new ArrayList<>();
        // Ids are returned in list order, for comparing the kept events.
        for (EventsItem e : events) ids.add(e.getId());
        return ids;
    }
}
