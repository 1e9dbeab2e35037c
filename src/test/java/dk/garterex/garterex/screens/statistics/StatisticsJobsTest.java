/*
 * Walks tab 2 of MainActivity through its statistics screens: the league list of the default
 * flavor, the country list of the "web" flavor, league tables with their three pages, cup rounds
 * and the team screen. Each step goes through top, child, page or list, which run the main looper
 * until the wanted fragment has a view or a list has rows, so no assertion reads a screen that is
 * still loading. Rows are matched by their visible text, collected depth-first by texts and
 * collect. count and visibleRows walk the tree the same way, except that visibleRows skips hidden
 * and zero-height views. The flavor property set by some tests is cleared after each one.
 */
package dk.garterex.garterex.screens.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dk.garterex.garterex.R;
import dk.garterex.garterex.TestSupport;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.match.MatchFragment;
import dk.garterex.garterex.screens.statistics.adapters.HeadersStatisticsAdapter;
import dk.garterex.garterex.screens.statistics.leagues.StatisticsLeaguesFragment;
import dk.garterex.garterex.screens.statistics.main.StatisticsCountryFragment;
import dk.garterex.garterex.screens.statistics.main.StatisticsCupFragment;
import dk.garterex.garterex.screens.statistics.main.StatisticsFragment;
import dk.garterex.garterex.screens.statistics.main.StatisticsSimpleFragment;
import dk.garterex.garterex.screens.statistics.team.StatisticsTeamsFragment;
import dk.garterex.garterex.user.UserDataManagerRealm;

/**
 * The statistics tab's jobs, each reached from MainActivity's tab 2 against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsJobsTest {

    /**
     * Runs even after a failed test, so the "web" flavor from the country tests never reaches the
     * default-flavor tests.
     */
    @After
    public void clearFlavor() {
        System.clearProperty("garterex.flavor");
    }

    /**
     * With league 21 stored as a favourite, the list must show it first as a favourite and again
     * in its usual place. Tapping a league opens its table, and tapping a cup opens its cup
     * screen.
     */
    @Test
    public void garteRexListPutsFavouritesOnTopUnderCountriesAndOpensTableOrCup() {
        MainActivity main = TestSupport.launchMain();
        UserDataManagerRealm.getInstance().addFavLeague(new Pair<>(21, "Premier League"));
        TestSupport.idleUntil(() -> UserDataManagerRealm.getInstance().isFavouriteLeague(21));
        TestSupport.clickTab(main, 2);
        RecyclerView list = list(top(main, StatisticsFragment.class), R.id.leagues);

        // Premier League appears twice: at index 0 as the favourite and at index 3 in the ordinary
        // list.
        assertEquals(Arrays.asList("Premier League", "Superliga", "Landspokalturneringen", "Premier League",
                "La Liga", "Champions League"), rowTexts(list));
        HeadersStatisticsAdapter adapter = (HeadersStatisticsAdapter) list.getAdapter();
        assertTrue(adapter.getItem(0).isFav());
        assertFalse(adapter.getItem(3).isFav());
        // Header ids group the rows. The favourite has header 0 to itself, while Superliga and
        // Landspokalturneringen share header 5, so they sit under one header.
        assertEquals(Arrays.asList(0L, 5L, 5L, 7L, 8L, 9L), Arrays.asList(adapter.getHeaderId(0), adapter.getHeaderId(1),
                adapter.getHeaderId(2), adapter.getHeaderId(3), adapter.getHeaderId(4), adapter.getHeaderId(5)));

        // The opened screen's title must be the tapped row's name.
        tapRow(list, "Superliga");
        assertEquals("Superliga", text(top(main, StatisticsLeaguesFragment.class), R.id.league_title));
        main.onBackPressed();
        // the next tap comes after the list's double-tap guard (half a second), at a user's pace
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // The list is fetched again from the current fragment after going back, instead of reusing
        // the earlier reference.
        tapRow(list(top(main, StatisticsFragment.class), R.id.leagues), "Landspokalturneringen");
        assertEquals("Landspokalturneringen", text(top(main, StatisticsCupFragment.class), R.id.league_title));
    }

    /**
     * Under the "web" flavor, tab 2 starts at StatisticsSimpleFragment listing countries, and
     * tapping a country must bring up StatisticsCountryFragment, which top waits for.
     */
    @Test
    public void otherFlavorListsCountriesAndOpensTheirLeagues() {
        System.setProperty("garterex.flavor", "web");
        MainActivity main = TestSupport.launchMain();
        TestSupport.clickTab(main, 2);
        RecyclerView list = list(top(main, StatisticsSimpleFragment.class), R.id.leagues);

        // Exactly these four country rows are shown, in this order.
        assertEquals(Arrays.asList("Danmark", "England", "Spanien", "Europa"), rowTexts(list));
        tapRow(list, "England");
        top(main, StatisticsCountryFragment.class);
    }

    /**
     * The country screen shows the country's name as its title and lists only that country's
     * leagues. Going back from the cup returns to the same country screen, where a league opens
     * its table.
     */
    @Test
    public void countryLeaguesShowFlagHeaderAndOpenTableOrCup() {
        System.setProperty("garterex.flavor", "web");
        MainActivity main = TestSupport.launchMain();
        TestSupport.clickTab(main, 2);
        tapRow(list(top(main, StatisticsSimpleFragment.class), R.id.leagues), "Danmark");
        StatisticsCountryFragment country = top(main, StatisticsCountryFragment.class);

        // The country title uses the R.id.team_title view.
        assertEquals("Danmark", text(country, R.id.team_title));
        RecyclerView leagues = list(country, R.id.leagues);
        assertEquals(Arrays.asList("Superliga", "Landspokalturneringen"), rowTexts(leagues));
        tapRow(leagues, "Landspokalturneringen");
        top(main, StatisticsCupFragment.class);
        main.onBackPressed();
        tapRow(list(top(main, StatisticsCountryFragment.class), R.id.leagues), "Superliga");
        assertEquals("Superliga", text(top(main, StatisticsLeaguesFragment.class), R.id.league_title));
    }

    /**
     * The Champions League screen shows its round with one ended and one coming event. Tapping an
     * event opens the match, whose last pager page embeds the same cup.
     */
    @Test
    public void cupShowsRoundWithScoreOrDateAndOpensTheMatch() {
        MainActivity main = TestSupport.launchMain();
        TestSupport.clickTab(main, 2);
        tapRow(list(top(main, StatisticsFragment.class), R.id.leagues), "Champions League");
        StatisticsCupFragment cup = top(main, StatisticsCupFragment.class);
        RecyclerView events = list(cup, R.id.leagues);

        // The round's name must be "Semifinale".
        assertEquals("Semifinale", text(cup, R.id.round_title));
        // For an ended event, collect's depth-first order gives home name, score, the word "Slut",
        // then guest name.
        List<String> ended = texts(events.getChildAt(0));
        assertEquals("FC Nordby", ended.get(0));
        assertEquals("Ashton Town", ended.get(3));
        assertTrue(ended.get(1).matches("\\d+ - \\d+"));
        assertEquals("Slut", ended.get(2));
        // For a coming event it gives home name, kick-off time "21:00", then three dot-separated
        // two-digit groups.
        List<String> coming = texts(events.getChildAt(1));
        assertEquals(Arrays.asList("Riverside United", "21:00"), coming.subList(0, 2));
        assertTrue(coming.get(2).matches("\\d\\d\\.\\d\\d\\.\\d\\d"));

        // Tapping the first event opens MatchFragment.
        events.getChildAt(0).performClick();
        MatchFragment match = top(main, MatchFragment.class);
        ViewPager pages = match.getView().findViewById(R.id.pager);
        TestSupport.idleUntil(() -> pages.getAdapter() != null);
        // Jumps to the last page without animation. The embedded cup must hide its own app bar and
        // show the same two events.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        StatisticsCupFragment page = child(match, StatisticsCupFragment.class);
        assertEquals(View.GONE, page.getView().findViewById(R.id.app_bar).getVisibility());
        assertEquals(2, list(page, R.id.leagues).getChildCount());
    }

    /**
     * The table screen must have three tabs with these labels. Its first page lists four teams,
     * the first ranked "1", and tapping that row opens the team screen titled with its name.
     */
    @Test
    public void leagueTableShowsTotalHomeAwayPagesAndOpensTheTeam() {
        MainActivity main = TestSupport.launchMain();
        TestSupport.clickTab(main, 2);
        tapRow(list(top(main, StatisticsFragment.class), R.id.leagues), "Premier League");
        StatisticsLeaguesFragment league = top(main, StatisticsLeaguesFragment.class);
        TabLayout tabs = league.getView().findViewById(R.id.tabs);
        // The tabs are filled in later, so their labels are read only once there are three.
        TestSupport.idleUntil(() -> tabs.getTabCount() == 3);

        assertEquals(Arrays.asList("Total", "Hjemme", "Ude"),
                Arrays.asList(tabs.getTabAt(0).getText(), tabs.getTabAt(1).getText(), tabs.getTabAt(2).getText()));
        RecyclerView table = list(page(league, 0), R.id.stat);
        // Compares against the adapter's item count rather than the children on screen.
        assertEquals(4, table.getAdapter().getItemCount());
        View first = table.getChildAt(0);
        assertEquals("1", ((TextView) first.findViewById(R.id.number)).getText().toString());
        String name = ((TextView) first.findViewById(R.id.team_name)).getText().toString();
        first.performClick();
        assertEquals(name, text(top(main, StatisticsTeamsFragment.class), R.id.team_title));
    }

    /**
     * FC Nordby's screen, reached through Superliga's table, must show its header, its position,
     * and the section labels. It has eight h_name rows, three visible player rows and at least one
     * result row. The star must store team 101, and a match row must open MatchFragment.
     */
    @Test
    public void teamScreenShowsHeaderSummaryTablePlayersAndMatchesAndTogglesTheStar() {
        MainActivity main = TestSupport.launchMain();
        TestSupport.clickTab(main, 2);
        tapRow(list(top(main, StatisticsFragment.class), R.id.leagues), "Superliga");
        StatisticsLeaguesFragment league = top(main, StatisticsLeaguesFragment.class);
        TestSupport.idleUntil(() -> ((TabLayout) league.getView().findViewById(R.id.tabs)).getTabCount() == 3);
        tapRow(list(page(league, 0), R.id.stat), "FC Nordby");
        StatisticsTeamsFragment team = top(main, StatisticsTeamsFragment.class);
        ViewGroup body = team.getView().findViewById(R.id.list);
        TestSupport.idleUntil(() -> body.getChildCount() > 0);

        assertEquals("FC Nordby", text(team, R.id.team_title));
        assertEquals("Superliga", text(team, R.id.league_title));
        assertEquals(View.VISIBLE, team.getView().findViewById(R.id.team_position).getVisibility());
        List<String> all = texts(body);
        assertTrue(all.containsAll(Arrays.asList("Målforskel", "Mål pr. kamp", "Hjemme", "Ude", "Total", "Sejre",
                "Point pr. kamp", "Spillere", "Alle spillere", "Kommende kampe", "Alle kampe")));
        // count also includes hidden and zero-height views, so this is every h_name view in the
        // body.
        assertEquals(8, count(body, R.id.h_name));
        // Player rows beyond the first three may exist without being seen, so only visibleRows
        // gives 3.
        assertEquals(3, visibleRows(body, R.id.number));
        assertTrue(count(body, R.id.result) > 0);

        View star = team.getView().findViewById(R.id.star);
        star.performClick();
        TestSupport.idleUntil(() -> UserDataManagerRealm.getInstance().isFavouriteTeam(101));
        // The first row holding a guest name is a match row.
        rowWith(body, R.id.guest_name).performClick();
        top(main, MatchFragment.class);
    }

    // ---- helpers

    static <T extends Fragment> T top(MainActivity main, Class<T> type) {
        // Waits until the current fragment is of the type and also has its view, so callers can
        // use getView() right away.
        TestSupport.idleUntil(() -> type.isInstance(TestSupport.currentFragment(main))
                && TestSupport.currentFragment(main).getView() != null);
        return type.cast(TestSupport.currentFragment(main));
    }

    /**
     * Waits until some child fragment of the type has a view, then returns the first child of that
     * type in the parent's child fragment list.
     */
    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        TestSupport.idleUntil(() -> parent.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return type.cast(parent.getChildFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }

    /**
     * Selects the page without animation, takes the page fragment from the adapter's getItem, and
     * waits for that fragment's view.
     */
    static Fragment page(StatisticsLeaguesFragment league, int index) {
        ViewPager pager = league.getView().findViewById(R.id.pager);
        pager.setCurrentItem(index, false);
        Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        TestSupport.idleUntil(() -> page.getView() != null);
        return page;
    }

    /** The list once it shows rows. */
    static RecyclerView list(Fragment fragment, int id) {
        // The view lookup happens once, before the wait, so the fragment must already have its
        // view; callers pass one from top, child or page.
        RecyclerView list = fragment.getView().findViewById(id);
        TestSupport.idleUntil(() -> list.getChildCount() > 0);
        return list;
    }

    static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** The first text of each shown row. */
    static List<String> rowTexts(RecyclerView list) {
        // Takes the first visible, non-empty text of each child on screen, for example a league
        // row's name.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)).get(0));
        return rows;
    }

    /**
     * Searches only children that are laid out, taps the first one whose visible texts include the
     * text, and lists the rows' first texts if none matches.
     */
    static void tapRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + rowTexts(list));
    }

    /**
     * Collects the visible texts of the whole subtree in the order collect visits it.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE drops its whole subtree, and empty texts are skipped. For an
        // ended cup event this yields home name, score, "Slut" and guest name.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Counts views with the id anywhere in the subtree, the root included, whatever their
     * visibility or size.
     */
    static int count(View v, int id) {
        int n = v.getId() == id ? 1 : 0;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i), id);
        return n;
    }

    /** Views with the id whose every ancestor up to the root has a height: the rows a user sees. */
    static int visibleRows(View v, int id) {
        // A view that is not VISIBLE or has zero height ends the walk for its subtree, so rows
        // inside a collapsed container are not counted.
        if (v.getVisibility() != View.VISIBLE || v.getHeight() == 0) return 0;
        int n = v.getId() == id ? 1 : 0;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += visibleRows(((ViewGroup) v).getChildAt(i), id);
        return n;
    }

    /** The first row (a direct child of a section) that holds a view with the id. */
    static View rowWith(ViewGroup body, int id) {
        // Searches two levels: sections are the direct children of body, and rows are the direct
        // children of a section. The first section holding the id anywhere decides, and its first
        // child holding the id is returned.
        for (int i = 0; i < body.getChildCount(); i++) {
            View section = body.getChildAt(i);
            if (section instanceof ViewGroup && section.findViewById(id) != null) {
                ViewGroup group = (ViewGroup) section;
                for (int j = 0; j < group.getChildCount(); j++)
                    if (group.getChildAt(j).findViewById(id) != null) return group.getChildAt(j);
            }
        }
        throw new AssertionError("no row with " + id);
    }
}
