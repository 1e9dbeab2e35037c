/*
 * Drives the settings tab, the favourites picker, the first-run intro and the notification
 * switches through Robolectric, starting either from tab 4 of MainActivity or from the intents
 * TestSupport.launch() returns. The tests share static helpers: openSettings and pickTeam move
 * between screens, pickerList and introList wait until the league list has an adapter, and row
 * scrolls a RecyclerView one position at a time to find a row by its text. State sits in the
 * UserDataManagerRealm singleton, and the tests poll it to make sure a tap has taken effect before
 * the next step. The garterex.flavor system property is cleared after each test, so a flavor set
 * by one test does not carry into the next.
 */
package dk.garterex.garterex.screens.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import dk.garterex.garterex.R;
import dk.garterex.garterex.TestSupport;
import dk.garterex.garterex.app.App;
import dk.garterex.garterex.models.notifications.Incident;
import dk.garterex.garterex.models.notifications.Notification;
import dk.garterex.garterex.models.settings.NotificationSettingsModel;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.notifications.NotificationsTest;
import dk.garterex.garterex.screens.intro.IntroActivity;
import dk.garterex.garterex.screens.settings.adapters.MultiCheckTeamAdapter;
import dk.garterex.garterex.screens.settings.core.interfaces.SettingsLeaguesListener;
import dk.garterex.garterex.screens.settings.holders.MultiCheckTeams;
import dk.garterex.garterex.screens.settings.leagues.FavLeaguesSettingsFragment;
import dk.garterex.garterex.screens.settings.notifications.NotificationsSettingsFragment;
import dk.garterex.garterex.screens.statistics.leagues.StatisticsLeaguesFragment;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.stubserver.StubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Runs after every test, including one that fails midway, so the "web" flavor set in the intro
     * flavor test never reaches a later test.
     */
    @After
    public void defaultFlavor() {
        System.clearProperty("garterex.flavor");
    }

    /**
     * A team is added through pickTeam and a league through the add-tournament picker, and each
     * must then be the single row of its list on the settings screen. Removing the team is checked
     * both in storage (team 101) and in the list, and tapping the remaining league row must open
     * its statistics screen.
     */
    @Test
    public void tabFourShowsFavouritesAddedInThePickerAndRemovesThem() {
        MainActivity main = TestSupport.launchMain();
        openSettings(main);
        pickTeam(main, "Superliga", "FC Nordby");
        TestSupport.currentFragment(main).getView().findViewById(R.id.action_add_tournament).performClick();
        RecyclerView picker = pickerList(main);
        // Tapping the league header's R.id.top view is what marks the league here; the wait below
        // confirms league 21 is stored before save is pressed.
        row(picker, "Premier League").findViewById(R.id.top).performClick();
        // Taps reach storage only after the looper runs, so save is pressed once the favourite is
        // actually stored.
        TestSupport.idleUntil(() -> UserDataManagerRealm.getInstance().isFavouriteLeague(21));
        TestSupport.currentFragment(main).getView().findViewById(R.id.save).performClick();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof SettingsFragment);

        // Both lists fill after SettingsFragment returns, so the wait covers both child counts
        // before any row text is read.
        TestSupport.idleUntil(() -> list(main, R.id.fav_teams).getChildCount() == 1 && list(main, R.id.fav_tournaments).getChildCount() == 1);
        assertEquals("FC Nordby", text(list(main, R.id.fav_teams).getChildAt(0)));
        assertEquals("Premier League", text(list(main, R.id.fav_tournaments).getChildAt(0)));

        list(main, R.id.fav_teams).getChildAt(0).findViewById(R.id.remove).performClick();
        // Waits on storage and on the list together, because either one may update first.
        TestSupport.idleUntil(() -> !UserDataManagerRealm.getInstance().isFavouriteTeam(101) && list(main, R.id.fav_teams).getChildCount() == 0);
        // The whole tournament row, not a child view, takes the click that opens
        // StatisticsLeaguesFragment.
        list(main, R.id.fav_tournaments).getChildAt(0).performClick();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof StatisticsLeaguesFragment);
    }

    /**
     * On a first run TestSupport.launch() yields two intents, MainActivity's first and
     * IntroActivity's second. Saving in the intro finishes only the intro, and a later launch
     * yields just one intent.
     */
    @Test
    public void aFirstRunPicksFavouritesInTheIntroAndThenStartsStraightInMainActivity() {
        Intent[] started = TestSupport.launch();
        assertEquals(2, started.length);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, started[0]).setup();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, started[1]).setup().get();
        RecyclerView picker = introList(intro);
        // The default flavor's intro shows its league already expanded, so the team row can be
        // tapped without first opening a header.
        row(picker, "FC Nordby").performClick();
        TestSupport.idleUntil(() -> UserDataManagerRealm.getInstance().isFavouriteTeam(101));
        intro.findViewById(R.id.save).performClick();

        assertTrue(intro.isFinishing());
        assertFalse(main.get().isFinishing());
        // A second launch after favourites were saved returns only MainActivity's intent.
        assertEquals(1, TestSupport.launch().length);
    }

    /**
     * The teams picked in the intro, 101 and 104, must be the only teams named on the cards of the
     * notifications tab.
     */
    @Test
    public void teamsPickedInTheIntroOfAFirstStartAreListedOnTheNotificationsTab() {
        Intent[] started = TestSupport.launch();
        // Waits until the stored user id is no longer "-1", because the notifications for tab 3
        // are requested with this id (see serverSendsCards).
        TestSupport.idleUntil(() -> !"-1".equals(UserDataManagerRealm.getInstance().getUserId()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started[0]).setup().get();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, started[1]).setup().get();
        RecyclerView picker = introList(intro);
        row(picker, "FC Nordby").performClick();
        row(picker, "AC Østerby").performClick();
        TestSupport.idleUntil(() -> UserDataManagerRealm.getInstance().isFavouriteTeam(101)
                && UserDataManagerRealm.getInstance().isFavouriteTeam(104));
        intro.findViewById(R.id.save).performClick();

        // Tab index 3 opens the notifications list in these tests.
        TestSupport.clickTab(main, 3);
        TestSupport.idleUntil(() -> list(main, R.id.list_notifications) != null && list(main, R.id.list_notifications).getChildCount() > 0);
        RecyclerView cards = list(main, R.id.list_notifications);
        // Every shown card must name at least one of the picked teams. The home and guest names
        // are joined through NotificationsTest.names, and the joined string is passed as the
        // failure message.
        for (int i = 0; i < cards.getChildCount(); i++) {
            String match = NotificationsTest.names(cards.getChildAt(i).findViewById(R.id.home_name), cards.getChildAt(i).findViewById(R.id.guest_name));
            assertTrue(match, match.contains("FC Nordby") || match.contains("AC Østerby"));
        }
    }

    /**
     * Turning off row 3 of the notification settings must clear that row and the "all" row in
     * storage at once. After that, the server's notifications for the user must stop carrying card
     * incidents, and the back action must return to SettingsFragment.
     */
    @Test
    public void notificationSettingsAreStoredAndSentToTheServer() {
        MainActivity main = TestSupport.launchMain();
        TestSupport.clickTab(main, 3);
        // Waits for the notifications list to get its adapter, so that tab has finished its first
        // load before the settings change is made.
        TestSupport.idleUntil(() -> ((RecyclerView) TestSupport.currentFragment(main).getView()
                .findViewById(R.id.list_notifications)).getAdapter() != null);
        // Team 104 is added straight to storage instead of through a picker; the wait below checks
        // that it is still a favourite after the switch is toggled.
        UserDataManagerRealm.getInstance().addFavTeam(new Pair<>(104, "AC Østerby"));
        openSettings(main);
        LinearLayout rows = openNotificationSettings(main);

        // The test ties row 3 to card incidents through serverSendsCards.
        switchOf(rows, 3).performClick();

        // Storage is read right after the click, without idling, so the switch must store its
        // state within the click. Row 0, the "all" row, must be off as well.
        assertFalse(stored(3) || stored(0));
        // Polls the server until no incident in its notifications is a card. serverSendsCards also
        // returns true for an empty list, so an empty answer keeps the wait going.
        TestSupport.idleUntil(() -> UserDataManagerRealm.getInstance().isFavouriteTeam(104) && !serverSendsCards());
        TestSupport.currentFragment(main).getView().findViewById(R.id.action_back).performClick();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof SettingsFragment);
    }

    /**
     * Row 0 acts as "all": clearing any other row clears it, re-checking the only cleared row sets
     * it again, and checking it sets every row both on screen and in storage. A pause and resume
     * in the middle checks that toggles are still stored afterwards.
     */
    @Test
    public void theAllSwitchFollowsAndDrivesTheOtherRows() {
        ActivityController<MainActivity> controller = launchMainController();
        MainActivity main = controller.get();
        openSettings(main);
        LinearLayout rows = openNotificationSettings(main);

        // Unchecking row 2 must not affect row 1; only "all" follows it.
        switchOf(rows, 2).performClick();
        assertFalse(switchOf(rows, 0).isChecked());
        assertTrue(switchOf(rows, 1).isChecked());
        switchOf(rows, 2).performClick();
        assertTrue("checking the last row turns \"all\" on", switchOf(rows, 0).isChecked() && stored(0));

        // Storage is read right after the next clicks, so a listener lost across the pause would
        // show up as a stored value still true.
        controller.pause().resume();
        switchOf(rows, 4).performClick();
        // Row 5 is also turned off, so two rows are off when "all" is pressed, and pressing it
        // must turn both back on.
        switchOf(rows, 5).performClick();
        assertFalse("a toggle after pause and resume is saved", stored(4) || stored(0));
        switchOf(rows, 0).performClick();
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertTrue(switchOf(rows, i).isChecked() && stored(i));
        }
    }

    /**
     * Typing in the picker's search field filters groups by team or league name and expands what
     * remains. The clear button restores every group, collapsed.
     */
    @Test
    public void searchingFiltersLeaguesAndTeamsByNameAndClearingShowsAllCollapsed() {
        MainActivity main = TestSupport.launchMain();
        openSettings(main);
        TestSupport.currentFragment(main).getView().findViewById(R.id.action_add_team).performClick();
        RecyclerView picker = pickerList(main);
        MultiCheckTeamAdapter adapter = (MultiCheckTeamAdapter) picker.getAdapter();
        // Group count before any search, used to tell a filtered list from the full one.
        int all = adapter.getGroups().size();
        EditText find = TestSupport.currentFragment(main).getView().findViewById(R.id.find_edt);

        // "nordby" must leave every group holding one team, FC Nordby, with each group expanded so
        // the match can be seen. Filtering ends after the looper runs, hence the wait on the group
        // count.
        find.setText("nordby");
        TestSupport.idleUntil(() -> adapter.getGroups().size() < all && adapter.isGroupExpanded(0));
        for (int i = 0; i < adapter.getGroups().size(); i++) {
            MultiCheckTeams group = (MultiCheckTeams) adapter.getGroups().get(i);
            assertEquals(1, group.getItems().size());
            assertEquals("FC Nordby", group.getLeague().getTeams().get(0).getName());
            assertTrue(adapter.isGroupExpanded(i));
        }
        // A query matching a league name keeps that league as the only group, with no expansion
        // checked.
        find.setText("premier");
        TestSupport.idleUntil(() -> "Premier League".equals(((MultiCheckTeams) adapter.getGroups().get(0)).getLeague().getName()));
        assertEquals(1, adapter.getGroups().size());

        // Clearing must bring back all groups and collapse every one of them.
        TestSupport.currentFragment(main).getView().findViewById(R.id.clear).performClick();
        TestSupport.idleUntil(() -> adapter.getGroups().size() == all);
        for (int i = 0; i < all; i++) {
            assertFalse(adapter.isGroupExpanded(i));
        }
    }

    /**
     * With the default flavor the intro lists one league, expanded. With garterex.flavor set to
     * "web" it lists several, collapsed. Both activities are built from the same intent.
     */
    @Test
    public void theIntroOffersOnlyTheFirstLeagueExpandedInGarteRexAndAllLeaguesOtherwise() {
        Intent[] started = TestSupport.launch();
        MultiCheckTeamAdapter garteRex = (MultiCheckTeamAdapter) introList(
                Robolectric.buildActivity(IntroActivity.class, started[1]).setup().get()).getAdapter();
        assertEquals(1, garteRex.getGroups().size());
        assertTrue(garteRex.isGroupExpanded(0));

        // Set before the second activity is built, so only that one is created under the "web"
        // flavor.
        System.setProperty("garterex.flavor", "web");
        MultiCheckTeamAdapter web = (MultiCheckTeamAdapter) introList(
                Robolectric.buildActivity(IntroActivity.class, started[1]).setup().get()).getAdapter();
        assertTrue(web.getGroups().size() > 1);
        assertFalse(web.isGroupExpanded(0));
    }

    /**
     * Recreating the intro restores its fragments. The fragment count fails if a second picker is
     * added on top of the restored one, and the single group must still be there.
     */
    @Test
    public void theIntroRecreatedFromSavedStateShowsItsLeaguePickerOnce() {
        Intent[] started = TestSupport.launch();
        ActivityController<IntroActivity> intro = Robolectric.buildActivity(IntroActivity.class, started[1]).setup();
        // Lets the first picker load before the activity is recreated.
        introList(intro.get());

        intro.recreate();
        RecyclerView picker = introList(intro.get());
        // Counts picker fragments in the activity's fragment manager after recreation; exactly one
        // is expected.
        long pickers = intro.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FavLeaguesSettingsFragment).count();
        assertEquals(1, pickers);
        assertEquals(1, ((MultiCheckTeamAdapter) picker.getAdapter()).getGroups().size());
    }

    /**
     * An error callback that reaches the picker after it has moved to the back stack without a
     * view must not throw. Calling onError directly is enough, and the test passes if that call
     * returns.
     */
    @Test
    public void aRetriedLeagueErrorAfterThePickerLostItsViewIsDropped() {
        MainActivity main = TestSupport.launchMain();
        openSettings(main);
        TestSupport.currentFragment(main).getView().findViewById(R.id.action_add_team).performClick();
        pickerList(main);
        Fragment picker = TestSupport.currentFragment(main);

        // tapping the settings tab again goes back to its root; the picker stays on the back stack without its view
        TestSupport.clickTab(main, 4);
        // The picker has to be both off screen and without its view before onError is called.
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof SettingsFragment && picker.getView() == null);
        // CREATED rather than DESTROYED shows the fragment is still alive, and so still reachable
        // by its presenter, while it has no view.
        assertEquals(Lifecycle.State.CREATED, picker.getLifecycle().getCurrentState());
        // what the presenter, not yet destroyed, calls on each retry while the network stays down
        ((SettingsLeaguesListener) picker).onError();
    }

    /** TestSupport.launchMain(), keeping the controller to pause and resume MainActivity. */
    public static ActivityController<MainActivity> launchMainController() {
        // Starts StubServer before any activity is built, so the first requests reach it.
        StubServer.start();
        // Both flags are stored before TestSupport.launch(), so launch() sees them when it chooses
        // which intents to return; only the first intent is used.
        UserDataManagerRealm.getInstance().setAddedFav(true);
        UserDataManagerRealm.getInstance().setWatchingTutorialSwipe(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, TestSupport.launch()[0]).setup();
        // setup() can return before the first fragment is attached, so this waits for it.
        TestSupport.idleUntil(() -> TestSupport.currentFragment(controller.get()) != null);
        return controller;
    }

    /** Taps tab 4 and waits for the settings screen. */
    public static void openSettings(MainActivity main) {
        // Tab index 4 is settings. Tapping it again from deeper inside settings returns to
        // SettingsFragment, which the back-stack error test relies on.
        TestSupport.clickTab(main, 4);
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof SettingsFragment);
    }

    /** From the settings tab: opens the picker, expands the league, stars the team, saves. */
    public static void pickTeam(MainActivity main, String league, String team) {
        // Same add-team picker as the search test; pickerList then waits for its adapter.
        TestSupport.currentFragment(main).getView().findViewById(R.id.action_add_team).performClick();
        RecyclerView picker = pickerList(main);
        // The league header must be tapped first, because its team rows only become adapter items
        // once it is expanded, and row searches adapter positions.
        row(picker, league).performClick();
        row(picker, team).performClick();
        // Matches by name because callers pass only names. Save is pressed only after the pick has
        // reached storage.
        TestSupport.idleUntil(() -> UserDataManagerRealm.getInstance().getFavouriteTeams().stream()
                .anyMatch(t -> t.getName().equals(team)));
        TestSupport.currentFragment(main).getView().findViewById(R.id.save).performClick();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof SettingsFragment);
    }

    /**
     * Waits both for the fragment switch and for the list adapter. row calls getItemCount() on the
     * adapter, so a list without one would fail there.
     */
    private static RecyclerView pickerList(MainActivity main) {
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof FavLeaguesSettingsFragment
                && ((RecyclerView) TestSupport.currentFragment(main).getView().findViewById(R.id.leagues_list)).getAdapter() != null);
        return TestSupport.currentFragment(main).getView().findViewById(R.id.leagues_list);
    }

    /**
     * Does no waiting; callers poll the child count they need, and the notifications test also
     * checks for null.
     */
    private static RecyclerView list(MainActivity main, int id) {
        return TestSupport.currentFragment(main).getView().findViewById(id);
    }

    /**
     * Waits until the intro's league list has an adapter, for the same reason as pickerList.
     */
    private static RecyclerView introList(IntroActivity intro) {
        TestSupport.idleUntil(() -> ((RecyclerView) intro.findViewById(R.id.leagues_list)).getAdapter() != null);
        return intro.findViewById(R.id.leagues_list);
    }

    /** The list row (league header or team) that shows this name, scrolled into view. */
    private static View row(RecyclerView list, String name) {
        // Scrolls to each position and idles the looper 50 ms so the holder is laid out. Positions
        // still without a holder return null and are skipped. If no row's content text equals the
        // name, for example a team inside a collapsed league, an AssertionError is thrown.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && name.equals(text(holder.itemView))) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * League headers and team rows alike carry R.id.content, so one reader serves both.
     */
    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.content)).getText().toString();
    }

    /**
     * The notification settings screen must show exactly six rows, and the switch tests index them
     * from 0 to 5.
     */
    private static LinearLayout openNotificationSettings(MainActivity main) {
        TestSupport.currentFragment(main).getView().findViewById(R.id.action_manage_alerts).performClick();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof NotificationsSettingsFragment);
        LinearLayout rows = TestSupport.currentFragment(main).getView().findViewById(R.id.items);
        assertEquals(6, rows.getChildCount());
        return rows;
    }

    /**
     * Each row's switch has the id R.id.star.
     */
    private static Switch switchOf(LinearLayout rows, int index) {
        return rows.getChildAt(index).findViewById(R.id.star);
    }

    /**
     * Reads the stored model at the row's own index, so storage order has to match row order.
     */
    private static boolean stored(int index) {
        return UserDataManagerRealm.getInstance().getNotificationSettingsModels().get(index).isChecked();
    }

    /** Whether the server still lets card incidents through to this user's notifications. */
    private static boolean serverSendsCards() {
        // Fetches notifications for the stored user id and token and blocks for the first answer.
        // The method returns true if any incident type ends in "card", or if no incidents came
        // back at all.
        List<String> types = new ArrayList<>();
        for (Notification n : App.getCherryService().getNotifications(Map.of("user_id", UserDataManagerRealm.getInstance().getUserId(),
                "token", UserDataManagerRealm.getInstance().getSecureTokenString())).blockingFirst().getNotifications()) {
            for (Incident incident : n.getData().getIncidents()) {
                types.add(incident.getType());
            }
        }
        return types.isEmpty() || types.stream().anyMatch(t -> t.endsWith("card"));
    }
}
