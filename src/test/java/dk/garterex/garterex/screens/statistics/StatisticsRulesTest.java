/*
 * Reuses StatisticsJobsTest's navigation and view-walking helpers and checks results either
 * against the service's own answers or after a fixed wait. Some tests push StatisticsTeamsFragment
 * straight onto the current stack instead of tapping through the lists. The failing-request test
 * swaps in its own model on the cup presenter so it can count and fail requests. The fixed waits
 * compare System.currentTimeMillis inside idleUntil, so the looper keeps running for the whole
 * period.
 */
package dk.garterex.garterex.screens.statistics;

import static dk.garterex.garterex.screens.statistics.StatisticsJobsTest.list;
import static dk.garterex.garterex.screens.statistics.StatisticsJobsTest.page;
import static dk.garterex.garterex.screens.statistics.StatisticsJobsTest.tapRow;
import static dk.garterex.garterex.screens.statistics.StatisticsJobsTest.texts;
import static dk.garterex.garterex.screens.statistics.StatisticsJobsTest.top;
import static dk.garterex.garterex.screens.statistics.StatisticsJobsTest.visibleRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dk.garterex.garterex.R;
import dk.garterex.garterex.TestSupport;
import dk.garterex.garterex.app.App;
import dk.garterex.garterex.models.statistics.Team;
import dk.garterex.garterex.models.statistics.cup.CupResponse;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.match.MatchFragment;
import dk.garterex.garterex.screens.statistics.core.StatisticsModel;
import dk.garterex.garterex.screens.statistics.leagues.StatisticsLeaguesFragment;
import dk.garterex.garterex.screens.statistics.main.StatisticsCupFragment;
import dk.garterex.garterex.screens.statistics.main.StatisticsFragment;
import dk.garterex.garterex.screens.statistics.team.StatisticsTeamsFragment;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The rules the statistics jobs rest on: the table pages' order, the team screen's rows and "all" buttons,
 * a hidden league position, a cup page whose view is rebuilt before its answer came, and a request that
 * fails.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsRulesTest {

    /**
     * For La Liga, each of the three table pages must list the teams in the order of the matching
     * rank, taken from a teams request sent here directly to the service.
     */
    @Test
    public void tablePagesAreSortedByTotalHomeAndAwayRank() {
        MainActivity main = TestSupport.launchMain();
        TestSupport.clickTab(main, 2);
        tapRow(list(top(main, StatisticsFragment.class), R.id.leagues), "La Liga");
        StatisticsLeaguesFragment league = top(main, StatisticsLeaguesFragment.class);
        TestSupport.idleUntil(() -> ((TabLayout) league.getView().findViewById(R.id.tabs)).getTabCount() == 3);
        // Blocks for the first answer.
        List<Team> teams = App.getCherryService().getTeamsStatInfo(Collections.singletonMap("league_id", "31"))
                .blockingFirst().getTeams();

        // shownNames reads only rows that are laid out, so this equals the full sorted list only
        // while the whole table fits on screen.
        assertEquals(namesBy(teams, Team::getTotalRank), shownNames(list(page(league, 0), R.id.stat)));
        assertEquals(namesBy(teams, Team::getHomeRank), shownNames(list(page(league, 1), R.id.stat)));
        assertEquals(namesBy(teams, Team::getAwayRank), shownNames(list(page(league, 2), R.id.stat)));
    }

    /**
     * With the team screen opened directly, three player rows are visible. "Alle spillere" reveals
     * thirteen, and "Alle kampe" scrolls until the app bar is fully collapsed.
     */
    @Test
    public void teamScreenShowsThreePlayersUntilAllPlayersAndAllMatchesScrollsToTheMatches() {
        MainActivity main = TestSupport.launchMain();
        // Opens the team screen with the league and team ids it is given, skipping the list taps.
        main.addFragmentCurrentStack(StatisticsTeamsFragment.newInstance("12", new Pair<>("101", "FC Nordby")));
        StatisticsTeamsFragment team = top(main, StatisticsTeamsFragment.class);
        ViewGroup body = team.getView().findViewById(R.id.list);
        TestSupport.idleUntil(() -> body.getChildCount() > 0);
        assertEquals(3, visibleRows(body, R.id.number));

        // The tapped button hides itself, which the wait uses as the sign that the list is
        // complete.
        View allPlayers = buttonWith(body, "Alle spillere");
        allPlayers.performClick();
        TestSupport.idleUntil(() -> allPlayers.getVisibility() == View.GONE);
        // Thirteen player rows once all players are shown.
        assertEquals(13, visibleRows(body, R.id.number));

        AppBarLayout header = team.getView().findViewById(R.id.app_bar);
        buttonWith(body, "Alle kampe").performClick();
        // The app bar is fully collapsed when its top equals minus its total scroll range. The
        // second condition rules out a range of zero, where the first would hold without any
        // scrolling.
        TestSupport.idleUntil(() -> header.getTop() == -header.getTotalScrollRange() && header.getTop() < 0);
    }

    /**
     * For team 105 in Superliga, the title must show while both position views stay hidden.
     */
    @Test
    public void teamWithoutLeaguePositionKeepsThePositionHidden() {
        MainActivity main = TestSupport.launchMain();
        // Kingsford FC has played no Superliga match, so the answer has no league position
        main.addFragmentCurrentStack(StatisticsTeamsFragment.newInstance("12", new Pair<>("105", "Kingsford FC")));
        StatisticsTeamsFragment team = top(main, StatisticsTeamsFragment.class);
        ViewGroup body = team.getView().findViewById(R.id.list);
        TestSupport.idleUntil(() -> body.getChildCount() > 0);
        // Runs the looper for one second of real time, so a position that arrives late would still
        // appear before the checks.
        long end = System.currentTimeMillis() + 1000;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > end);

        assertEquals(View.VISIBLE, team.getView().findViewById(R.id.team_title).getVisibility());
        assertTrue(team.getView().findViewById(R.id.team_position).getVisibility() != View.VISIBLE);
        assertTrue(team.getView().findViewById(R.id.position_title).getVisibility() != View.VISIBLE);
    }

    /**
     * Swiping to the cup page, away, and back at once must still leave the round listed once.
     */
    @Test
    public void cupPageRebuiltBeforeItsAnswerListsTheRoundOnce() {
        MainActivity main = TestSupport.launchMain();
        TestSupport.clickTab(main, 2);
        tapRow(list(top(main, StatisticsFragment.class), R.id.leagues), "Champions League");
        list(top(main, StatisticsCupFragment.class), R.id.leagues).getChildAt(0).performClick();
        MatchFragment match = top(main, MatchFragment.class);
        ViewPager pages = match.getView().findViewById(R.id.pager);
        TestSupport.idleUntil(() -> pages.getAdapter() != null);
        // The match pager has three pages, and index 2 is the cup.
        assertEquals(3, pages.getAdapter().getCount());

        // swiping to the cup page, away and back again at once rebuilds its view while the first answer is on its way
        pages.setCurrentItem(2, false);
        pages.setCurrentItem(0, false);
        pages.setCurrentItem(2, false);
        // Looked up after the third swipe, so it is read once the rebuilt view exists.
        StatisticsCupFragment cup = StatisticsJobsTest.child(match, StatisticsCupFragment.class);
        RecyclerView events = list(cup, R.id.leagues);
        long end = System.currentTimeMillis() + 1000;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > end);

        // Two events, not four, means an answer was not added both for the old view and for the
        // rebuilt one.
        assertEquals(2, events.getAdapter().getItemCount());
    }

    /**
     * A cup request that fails must not be sent again within two seconds. It must be sent again
     * once the server is back, and not again after that success.
     */
    @Test
    public void cupRequestThatFailsIsSentAgainOnlyAfterAPauseUntilTheServerAnswers() {
        MainActivity main = TestSupport.launchMain();
        TestSupport.clickTab(main, 2);
        tapRow(list(top(main, StatisticsFragment.class), R.id.leagues), "Champions League");
        StatisticsCupFragment cup = top(main, StatisticsCupFragment.class);
        // the screen's request once more, answered with a server error while the server is down
        AtomicInteger sent = new AtomicInteger();
        AtomicBoolean down = new AtomicBoolean(true);
        // defer runs its body on each subscription, retries included, so every send is counted in
        // sent and reads down at that moment.
        cup.getPresenter().setModel(new StatisticsModel() {
            @Override
            public Observable<CupResponse> getCupStat(String leagueId) {
                // The real request is built once and used for each subscription after down is
                // cleared.
                Observable<CupResponse> request = super.getCupStat(leagueId);
                return Observable.defer(() -> {
                    sent.incrementAndGet();
                    return down.get() ? Observable.<CupResponse>error(
                            new HttpException(Response.error(500, ResponseBody.create(null, "")))) : request;
                });
            }
        });
        // Sends the request by hand so that the replaced model is the one used.
        cup.getPresenter().getCupStat("41");
        long end = System.currentTimeMillis() + 2000;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > end);
        // Two seconds of running the looper, yet only the first send: no retry happened in that
        // time.
        assertEquals(1, sent.get());

        down.set(false);
        // The wait ends once the presenter has retried on its own after down was cleared.
        TestSupport.idleUntil(() -> sent.get() == 2);
        long after = System.currentTimeMillis() + 1000;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > after);
        assertEquals(2, sent.get());
    }

    /**
     * Sorts ascending, so rank 1 comes first. A sorted stream keeps the service's order for teams
     * with equal rank.
     */
    private static List<String> namesBy(List<Team> teams, ToIntFunction<Team> rank) {
        return teams.stream().sorted(Comparator.comparingInt(rank)).map(Team::getName).collect(Collectors.toList());
    }

    /**
     * Reads the team name of each row on screen, top to bottom.
     */
    private static List<String> shownNames(RecyclerView table) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++)
            names.add(((TextView) table.getChildAt(i).findViewById(R.id.team_name)).getText().toString());
        return names;
    }

    /** The clickable shadow button whose label is the text. */
    private static View buttonWith(ViewGroup body, String label) {
        // Only direct children of body are checked. A match must hold a view with id
        // R.id.action_manage_alerts and have the label among its visible texts.
        for (int i = 0; i < body.getChildCount(); i++) {
            View child = body.getChildAt(i);
            if (child.findViewById(R.id.action_manage_alerts) != null && texts(child).contains(label)) return child;
        }
        throw new AssertionError("no button " + label);
    }
}
