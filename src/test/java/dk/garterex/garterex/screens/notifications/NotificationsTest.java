/*
 * Robolectric tests for the notifications tab, the fourth tab, clicked as index 3. They cover its
 * list of matches for favourite teams and the refresh paths when loading fails or returns
 * incomplete data. They also cover how GarteRexMessagingService push messages either reload the
 * list while the activity runs or post a system notification once it is paused. cards and
 * swipeAndWait locate the list and drive a pull-to-refresh through the fragment currently shown.
 * One test swaps App's static CherryService for a reflective proxy and restores it in a finally
 * block.
 */
package dk.garterex.garterex.screens.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import dk.garterex.garterex.R;
import dk.garterex.garterex.TestSupport;
import dk.garterex.garterex.app.App;
import dk.garterex.garterex.models.notifications.ResponseNotifications;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.match.MatchFragment;
import dk.garterex.garterex.screens.settings.SettingsTest;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.web.services.CherryService;
import dk.garterex.garterex.web.services.GarteRexMessagingService;

import io.reactivex.Observable;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * The list starts empty. A team is then picked through the settings screen and the stored
     * token is set to "expired" before refreshing. Every card must then involve that team, and the
     * stored token must have changed. Tapping the first card opens the match.
     */
    @Test
    public void tabThreeListsTheMatchesOfFavouritesAddedInTheApp() {
        MainActivity main = TestSupport.launchMain();
        TestSupport.clickTab(main, 3);
        TestSupport.idleUntil(() -> cards(main) != null);
        assertEquals(0, cards(main).getAdapter().getItemCount());

        SettingsTest.openSettings(main);
        SettingsTest.pickTeam(main, "Superliga", "FC Nordby");
        UserDataManagerRealm.getInstance().setSecureTokenString("expired");
        TestSupport.clickTab(main, 3);
        ((NotificationsFragment) TestSupport.currentFragment(main)).onRefresh();

        // Only the laid-out children are checked, not every adapter item.
        TestSupport.idleUntil(() -> cards(main) != null && cards(main).getChildCount() > 0);
        RecyclerView list = cards(main);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertTrue(names(list.getChildAt(i).findViewById(R.id.home_name), list.getChildAt(i).findViewById(R.id.guest_name))
                    .contains("FC Nordby"));
        }
        assertNotEquals("expired", UserDataManagerRealm.getInstance().getSecureTokenString());
        list.getChildAt(0).performClick();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof MatchFragment);
    }

    /**
     * While the activity is resumed, a push carrying only an event id reloads the list and posts
     * nothing. After pause, a push with a title and body posts a notification. Delivering its tap
     * intent opens the match named by "new_event".
     */
    @Test
    public void aPushMessageReloadsTheListAndInTheBackgroundPostsANotificationThatOpensTheMatch() {
        ActivityController<MainActivity> controller = SettingsTest.launchMainController();
        MainActivity main = controller.get();
        GarteRexMessagingService service = Robolectric.setupService(GarteRexMessagingService.class);
        TestSupport.clickTab(main, 3);
        TestSupport.idleUntil(() -> cards(main) != null);
        UserDataManagerRealm.getInstance().addFavTeam(new Pair<>(106, "Ashton Town"));
        // The favourite is added straight to UserDataManagerRealm, and the wait confirms it is
        // stored before any push arrives.
        TestSupport.idleUntil(() -> UserDataManagerRealm.getInstance().isFavouriteTeam(106));
        assertEquals(0, cards(main).getAdapter().getItemCount());

        service.onMessageReceived(new RemoteMessage.Builder("garterex").addData("event_id", "1044").build());
        TestSupport.idleUntil(() -> cards(main).getAdapter().getItemCount() > 0);
        ShadowNotificationManager notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
        assertEquals(0, notifications.size());

        controller.pause();
        service.onMessageReceived(new RemoteMessage.Builder("garterex").addData("event_id", "1044")
                .addData("title", "Mål!").addData("body", "FC Nordby - Ashton Town").build());
        // The count was zero before the paused push, so the first posted notification is the one
        // that push produced.
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("Mål!", shadowOf(posted).getContentTitle());
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        controller.newIntent(tap).resume();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof MatchFragment);
        assertEquals("1044", tap.getStringExtra("new_event"));
    }

    /**
     * Every getNotifications call returns whatever answer currently holds: first an IOException,
     * then a response with complete 0. Each refresh must end with the spinner stopped, and across
     * both refreshes login may be called only once.
     */
    @Test
    public void aFailedOrStillIncompleteLoadStopsBothSpinnersAndLogsInAgainOnceAtMost() throws Exception {
        MainActivity main = TestSupport.launchMain();
        // the app's service, its notifications answered by the test: first a failed request, then incomplete answers
        Field service = App.class.getDeclaredField("mCherryService");
        service.setAccessible(true);
        CherryService real = App.getCherryService();
        AtomicReference<Observable<ResponseNotifications>> answer = new AtomicReference<>(Observable.error(new IOException("no network")));
        AtomicInteger logins = new AtomicInteger();
        // Calls other than getNotifications, including a counted login, are forwarded to the real
        // service unchanged.
        service.set(null, Proxy.newProxyInstance(CherryService.class.getClassLoader(), new Class<?>[]{CherryService.class}, (proxy, method, args) -> {
            if (method.getName().equals("getNotifications"))
                return answer.get();
            if (method.getName().equals("login"))
                logins.incrementAndGet();
            return method.invoke(real, args);
        }));
        try {
            TestSupport.clickTab(main, 3);
            // Waits for the first load's progress view to be hidden before any swipe is made.
            TestSupport.idleUntil(() -> TestSupport.currentFragment(main).getView() != null
                    && TestSupport.currentFragment(main).getView().findViewById(R.id.progress).getVisibility() == View.GONE);
            swipeAndWait(main);

            answer.set(Observable.just(new Gson().fromJson("{\"complete\":0}", ResponseNotifications.class)));
            swipeAndWait(main);
            // The extra second gives a delayed login call time to be counted before the total is
            // checked.
            long settled = System.currentTimeMillis() + 1000;
            TestSupport.idleUntil(() -> System.currentTimeMillis() > settled);
            assertEquals(1, logins.get());
        } finally {
            // Puts the real service back even when an assertion above has failed.
            service.set(null, real);
        }
    }

    /** Pulls the notifications list down as a user does and waits until its spinner stops. */
    private static void swipeAndWait(MainActivity main) {
        NotificationsFragment tab = (NotificationsFragment) TestSupport.currentFragment(main);
        SwipeRefreshLayout refresher = tab.getView().findViewById(R.id.refresher);
        // The spinner is turned on here, so the wait below only ends once the fragment's own code
        // turns it off.
        refresher.setRefreshing(true);
        tab.onRefresh();
        TestSupport.idleUntil(() -> !refresher.isRefreshing());
    }

    private static RecyclerView cards(MainActivity main) {
        Fragment tab = TestSupport.currentFragment(main);
        // Returns null until the shown fragment has a view whose list has an adapter, so callers
        // can poll it inside idleUntil.
        RecyclerView list = tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.list_notifications);
        return list == null || list.getAdapter() == null ? null : list;
    }

    /** A card's match as "home - guest". */
    public static String names(TextView home, TextView guest) {
        return home.getText() + " - " + guest.getText();
    }
}
