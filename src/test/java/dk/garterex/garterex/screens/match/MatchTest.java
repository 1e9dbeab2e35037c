/*
 * Robolectric tests for the match details screen, reached by starting or re-intenting MainActivity
 * with a "new_event" extra that names an event id. Each test calls open, which builds the activity
 * on its first call and later only delivers new intents to the same activity. Because JUnit
 * creates a fresh instance for every test method, each test starts from a null controller. Helper
 * methods find the pager and its page fragments, and walk view trees depth-first to gather tab
 * buttons or visible texts. Every asynchronous load is awaited by polling with
 * TestSupport.idleUntil rather than by fixed sleeps, except the retry test, which waits one second
 * of wall-clock time.
 */
package dk.garterex.garterex.screens.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import dk.garterex.garterex.R;
import dk.garterex.garterex.TestSupport;
import dk.garterex.garterex.models.event.ResponseEventInfo;
import dk.garterex.garterex.models.statistics.ResponseTeamsStat;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.match.adapters.MatchPagerAdapter;
import dk.garterex.garterex.screens.match.core.MatchModel;
import dk.garterex.garterex.screens.match.interfaces.MatchListener;
import dk.garterex.garterex.screens.match.pages.LeagueTableFragment;
import dk.garterex.garterex.screens.match.pages.LineUpFragment;
import dk.garterex.garterex.screens.match.pages.OverviewFragment;
import dk.garterex.garterex.screens.statistics.main.StatisticsCupFragment;
import dk.garterex.garterex.screens.statistics.team.StatisticsTeamsFragment;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.views.tabs.ButtonItem;
import dk.garterex.stubserver.StubServer;

import io.reactivex.Observable;

/**
 * The match screen against the backend replacement, opened as a notification opens it: MainActivity
 * started with a "new_event" extra. Match 1005: Superliga, FC Nordby - AC Østerby 1-2, nine days ago.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MatchTest {

    /**
     * Set by the first open call of a test and reused by any later call, so several matches can be
     * opened in one activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /**
     * On first use this starts StubServer, marks favourites as added and the swipe tutorial as
     * watched, then builds and sets up the activity. Later calls send a new intent instead. Either
     * way it returns only once the shown MatchFragment carries this event id and its pager has an
     * adapter.
     */
    private MatchFragment open(String eventId) {
        if (controller == null) {
            StubServer.start();
            UserDataManagerRealm.getInstance().setAddedFav(true);
            UserDataManagerRealm.getInstance().setWatchingTutorialSwipe(true);
            // setup() takes the activity through create, start and resume, so the extra is read as
            // part of a normal launch.
            controller = Robolectric.buildActivity(MainActivity.class, TestSupport.launch()[0].putExtra("new_event", eventId)).setup();
            main = controller.get();
        } else {
            // This goes to the running activity's new-intent handling, so the fragment the
            // previous call opened stays on screen until the new one replaces it.
            controller.newIntent(new Intent(main, MainActivity.class).putExtra("new_event", eventId));
        }
        // The id check is what separates one open from the next: without it, a second call would
        // return as soon as the previous MatchFragment was found. The check reads the "team_id"
        // argument. The adapter check lets page and titles use the adapter without a null check.
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof MatchFragment
                && eventId.equals(TestSupport.currentFragment(main).getArguments().getString("team_id"))
                && pager((MatchFragment) TestSupport.currentFragment(main)).getAdapter() != null);
        return (MatchFragment) TestSupport.currentFragment(main);
    }

    private static ViewPager pager(MatchFragment match) {
        return match.getView().findViewById(R.id.pager);
    }

    /**
     * Selects the page first, then asks MatchPagerAdapter for the fragment at that position and
     * waits until that fragment has a view.
     */
    private static Fragment page(MatchFragment match, int position) {
        pager(match).setCurrentItem(position);
        Fragment page = ((MatchPagerAdapter) pager(match).getAdapter()).getItem(position);
        TestSupport.idleUntil(() -> page.getView() != null);
        return page;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Buttons come out in depth-first layout order, so index 0 is the first tab.
     */
    private static List<ButtonItem> tabButtons(MatchFragment match) {
        List<ButtonItem> buttons = new ArrayList<>();
        collectButtons(match.getView().findViewById(R.id.match_tabs), buttons);
        return buttons;
    }

    /**
     * Recursion stops at a ButtonItem, so views nested inside a button are never searched.
     */
    private static void collectButtons(View v, List<ButtonItem> buttons) {
        if (v instanceof ButtonItem) buttons.add((ButtonItem) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectButtons(((ViewGroup) v).getChildAt(i), buttons);
    }

    private static List<String> texts(View v) {
        List<String> texts = new ArrayList<>();
        collectTexts(v, texts);
        return texts;
    }

    /**
     * An INVISIBLE or GONE view is skipped together with its whole subtree. Because the order is
     * depth-first, indexOf on the result compares positions in the layout.
     */
    private static void collectTexts(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), texts);
    }

    /**
     * Checks the header once loading ends, then the two-way link between tabs and pager. A tap on
     * the third button moves the pager to 2, and moving the pager to 1 checks the second button
     * and unchecks the third. Finally, a local broadcast naming the same match triggers a reload.
     */
    @Test
    public void newEventExtraOpensTheMatchDetailsWithTabsInStepAndReloads() {
        MatchFragment match = open("1005");
        View v = match.getView();
        TestSupport.idleUntil(() -> v.findViewById(R.id.wait_container).getVisibility() == View.GONE);
        assertEquals("Kampdetaljer", text(v, R.id.title));
        assertEquals("Superliga", text(v, R.id.league_name));
        assertEquals("FC Nordby", text(v, R.id.home_name));
        assertEquals("AC Østerby", text(v, R.id.guest_name));
        assertEquals("1", text(v, R.id.home_score));
        assertEquals("2", text(v, R.id.guest_score));
        assertFalse(text(v, R.id.date).isEmpty());

        List<ButtonItem> buttons = tabButtons(match);
        assertEquals(3, buttons.size());
        assertTrue(buttons.get(0).isChecked());
        buttons.get(2).performClick();
        assertEquals(2, pager(match).getCurrentItem());
        pager(match).setCurrentItem(1);
        assertTrue(buttons.get(1).isChecked());
        assertFalse(buttons.get(2).isChecked());

        // a new event naming this match loads it again
        ((TextView) v.findViewById(R.id.home_score)).setText("");
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("GarteRexBroadcast").putExtra("new_event", "1005"));
        TestSupport.idleUntil(() -> "1".equals(text(v, R.id.home_score)));
    }

    /**
     * A listener set directly on a tab button must run alongside the tab switch, not replace it.
     * The list's contents show that each tap ran the listener exactly once.
     */
    @Test
    public void aTabButtonsPlainClickListenerRunsOnTapBesideTheTabSwitch() {
        MatchFragment match = open("1005");
        ButtonItem third = tabButtons(match).get(2);
        List<View> clicked = new ArrayList<>();
        third.setOnClickListener(v -> clicked.add(v));
        third.performClick();
        assertEquals(List.of(third), clicked);
        assertEquals(2, pager(match).getCurrentItem());
        // the builder's plain listener as well
        LinearLayout row = new LinearLayout(main);
        // A button made by the builder sits in a standalone row, outside any tab strip, and its
        // added listener must still run.
        ButtonItem built = ButtonItem.newBuilder(main).setText("A").addOnClickListener(v -> clicked.add(v)).build();
        row.addView(built);
        built.performClick();
        assertEquals(List.of(third, built), clicked);
    }

    @Test
    public void overviewPageListsTheIncidents() {
        MatchFragment match = open("1005");
        OverviewFragment overview = (OverviewFragment) page(match, 0);
        RecyclerView events = overview.getView().findViewById(R.id.events);
        // Eleven items are in the adapter, but the assertions read children 0 to 3, so at least
        // four rows must be laid out first.
        TestSupport.idleUntil(() -> events.getAdapter().getItemCount() == 11 && events.getChildCount() > 3);
        // 1. halvleg 0-0, 22' guest yellow card, 2. halvleg 1-2, 54' home yellow card
        assertEquals("1. halvleg", text(events.getChildAt(0), R.id.title));
        assertEquals("0-0", text(events.getChildAt(0), R.id.subtitle));
        assertEquals("22'", text(events.getChildAt(1), R.id.flag));
        assertEquals("2. halvleg", text(events.getChildAt(2), R.id.title));
        assertEquals("1-2", text(events.getChildAt(2), R.id.subtitle));
        ImageView guestIcon = events.getChildAt(1).findViewById(R.id.event_icon);
        assertEquals(R.drawable.ic_yellow_card, org.robolectric.Shadows.shadowOf(guestIcon.getDrawable()).getCreatedFromResId());
        // the guest row is laid out mirrored: the name comes first
        assertEquals(R.id.event_name, ((ViewGroup) events.getChildAt(1)).getChildAt(0).getId());
        assertEquals(R.id.flag, ((ViewGroup) events.getChildAt(3)).getChildAt(0).getId());
    }

    @Test
    public void lineUpPageListsBothTeamsPlayers() {
        MatchFragment match = open("1005");
        LineUpFragment lineUp = (LineUpFragment) page(match, 1);
        TestSupport.idleUntil(() -> texts(lineUp.getView()).contains("AC Østerby"));
        List<String> texts = texts(lineUp.getView());
        assertTrue(texts.indexOf("FC Nordby") < texts.indexOf("AC Østerby"));
        assertTrue(texts.contains("K. Lauridsen"));
        assertTrue(texts.contains("N. Skov"));
        // The count covers only direct children of the list, which must total 28.
        assertEquals(2 + 13 + 13, ((ViewGroup) lineUp.getView().findViewById(R.id.list)).getChildCount());
        // AC Østerby's number 7 scored twice: the row shows the goal mark
        View scorer = null;
        ViewGroup list = lineUp.getView().findViewById(R.id.list);
        // The last row whose visible texts include the player's name wins; if none matches, scorer
        // stays null.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains("B. Lauridsen")) scorer = list.getChildAt(i);
        assertEquals(View.VISIBLE, scorer.findViewById(R.id.goal).getVisibility());
        assertEquals(View.GONE, scorer.findViewById(R.id.red_card).getVisibility());
    }

    @Test
    public void leagueTablePageListsTheStandingsAndOpensATeam() {
        MatchFragment match = open("1005");
        LeagueTableFragment table = (LeagueTableFragment) page(match, 2);
        RecyclerView stat = table.getView().findViewById(R.id.stat);
        // Waits until all four standings rows are bound as well as counted, since the loop reads
        // each child's rank, expected as 1, 2, 3, 4 from the top.
        TestSupport.idleUntil(() -> stat.getAdapter().getItemCount() == 4 && stat.getChildCount() == 4);
        assertEquals(View.GONE, table.getView().findViewById(R.id.wait_container).getVisibility());
        for (int i = 0; i < 4; i++) assertEquals(String.valueOf(i + 1), text(stat.getChildAt(i), R.id.number));
        String first = text(stat.getChildAt(0), R.id.team_name);
        // Tapping a row must open team statistics with that row's team name and the match's league
        // id, "12".
        stat.getChildAt(0).performClick();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof StatisticsTeamsFragment);
        assertEquals(first, TestSupport.currentFragment(main).getArguments().getString("team_name"));
        assertEquals("12", TestSupport.currentFragment(main).getArguments().getString("league_id"));
    }

    @Test
    public void teamAreasOpenTheTeamsStatistics() {
        MatchFragment match = open("1005");
        // The guest area leads to team id "104" and the home area to "101", both within league
        // "12".
        match.getView().findViewById(R.id.guest_container).performClick();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof StatisticsTeamsFragment);
        assertEquals("104", TestSupport.currentFragment(main).getArguments().getString("team_id"));
        assertEquals("12", TestSupport.currentFragment(main).getArguments().getString("league_id"));
        main.onBackPressed();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof MatchFragment
                && TestSupport.currentFragment(main).getView().findViewById(R.id.wait_container).getVisibility() == View.GONE);
        // The fragment is looked up again after the back press instead of reusing match.
        TestSupport.currentFragment(main).getView().findViewById(R.id.home_container).performClick();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof StatisticsTeamsFragment);
        assertEquals("101", TestSupport.currentFragment(main).getArguments().getString("team_id"));
    }

    /**
     * The set of pages depends on the match's state. Event 1005 gets three pages, 1009 one and
     * 1020 two, and 1039 gets a single "Stilling" page.
     */
    @Test
    public void pagesFollowTheMatchsOverviewLineUpAndCup() {
        // started: overview, confirmed line-up, league table
        assertEquals(List.of("Overblik", "Opstilling", "Stilling"), titles(open("1005")));
        // in nine days: the table only
        assertEquals(List.of("Stilling"), titles(open("1009")));
        // later today: an expected line-up, not yet confirmed
        assertEquals(List.of("Forventet opstilling", "Stilling"), titles(open("1020")));
        // a cup match: the cup page instead of a league table
        MatchFragment cup = open("1039");
        assertEquals(List.of("Stilling"), titles(cup));
        // For the cup match the one "Stilling" page is a StatisticsCupFragment rather than a
        // league table.
        assertTrue(page(cup, 0) instanceof StatisticsCupFragment);
    }

    /**
     * Swaps the presenter's model and listener so that every reload fails, then checks two things
     * over a one-second window. The request must be made once, with no immediate retry. The
     * failure must be reported exactly once, on the main looper.
     */
    @Test
    public void aFailedReloadIsTriedAgainOnlyAfterAPauseAndToldOnTheMainThread() {
        MatchFragment match = open("1005");
        AtomicInteger tries = new AtomicInteger();
        List<Boolean> onMain = new CopyOnWriteArrayList<>();
        match.getPresenter().setModel(new MatchModel() {
            @Override
            public Observable<ResponseEventInfo> getEventInfo(String eventId) {
                // With defer, tries counts subscriptions, so any resubscription or retry would
                // raise it above one.
                return Observable.defer(() -> {
                    tries.incrementAndGet();
                    return Observable.error(new UnknownHostException("no network"));
                });
            }
        });
        match.getPresenter().setListener(new MatchListener() {
            @Override public void onGotEventDetails(ResponseEventInfo eventInfo) { }
            @Override public void onGotStat(ResponseTeamsStat info) { }
            @Override public void onSendRequest() { }
            @Override public void onGetResponse() { }
            @Override public void onFailResponse() { onMain.add(Looper.myLooper() == Looper.getMainLooper()); }
        });
        // a new event naming this match reloads it, and the request fails
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("GarteRexBroadcast").putExtra("new_event", "1005"));
        // The window is measured in wall-clock time; a retry scheduled after more than one second
        // would not be counted.
        long end = System.currentTimeMillis() + 1000;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(1, tries.get());
        assertEquals(List.of(true), onMain);
    }

    @Test
    public void homeIsTheParticipantNumberedOne() {
        MatchFragment match = open("1005");
        ResponseEventInfo info = new Gson().fromJson("{\"complete\":1,\"event\":{\"id\":\"1005\",\"startdate\":\"2024-05-01 18:00:00\","
                + "\"status_type\":\"finished\",\"lineup_confirmed\":1,\"league_id\":\"12\",\"league_name\":\"Superliga\","
                + "\"is_overview_exist\":0,\"is_lineup_exist\":0,\"participants\":["
                + "{\"id\":\"8\",\"number\":\"2\",\"name\":\"Away FC\",\"score\":0},{\"id\":\"7\",\"number\":\"1\",\"name\":\"Home FC\",\"score\":2}]}}",
                ResponseEventInfo.class);
        // Called directly on the fragment, skipping the network path, so the view shows exactly
        // this parsed response.
        match.onGotEventDetails(info);
        assertEquals("Home FC", text(match.getView(), R.id.home_name));
        assertEquals("2", text(match.getView(), R.id.home_score));
        assertEquals("Away FC", text(match.getView(), R.id.guest_name));
        assertEquals("0", text(match.getView(), R.id.guest_score));
    }

    /**
     * Reads the adapter's page titles in position order.
     */
    private static List<String> titles(MatchFragment match) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager(match).getAdapter().getCount(); i++) titles.add(pager(match).getAdapter().getPageTitle(i).toString());
        return titles;
    }
}
