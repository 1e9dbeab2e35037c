package dk.garterex.garterex.screens.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.util.Pair;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import dk.garterex.garterex.R;
import dk.garterex.garterex.TestSupport;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.match.MatchFragment;
import dk.garterex.garterex.screens.settings.SettingsTest;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.web.services.GarteRexMessagingService;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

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

    @Test
    public void aPushMessageReloadsTheListAndInTheBackgroundPostsANotificationThatOpensTheMatch() {
        ActivityController<MainActivity> controller = SettingsTest.launchMainController();
        MainActivity main = controller.get();
        GarteRexMessagingService service = Robolectric.setupService(GarteRexMessagingService.class);
        TestSupport.clickTab(main, 3);
        TestSupport.idleUntil(() -> cards(main) != null);
        UserDataManagerRealm.getInstance().addFavTeam(new Pair<>(106, "Ashton Town"));
        TestSupport.idleUntil(() -> UserDataManagerRealm.getInstance().isFavouriteTeam(106));
        assertEquals(0, cards(main).getAdapter().getItemCount());

        service.onMessageReceived(new RemoteMessage.Builder("garterex").addData("event_id", "1044").build());
        TestSupport.idleUntil(() -> cards(main).getAdapter().getItemCount() > 0);
        ShadowNotificationManager notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
        assertEquals(0, notifications.size());

        controller.pause();
        service.onMessageReceived(new RemoteMessage.Builder("garterex").addData("event_id", "1044")
                .addData("title", "Mål!").addData("body", "FC Nordby - Ashton Town").build());
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("Mål!", shadowOf(posted).getContentTitle());
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        controller.newIntent(tap).resume();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof MatchFragment);
        assertEquals("1044", tap.getStringExtra("new_event"));
    }

    private static RecyclerView cards(MainActivity main) {
        Fragment tab = TestSupport.currentFragment(main);
        RecyclerView list = tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.list_notifications);
        return list == null || list.getAdapter() == null ? null : list;
    }

    /** A card's match as "home - guest". */
    public static String names(TextView home, TextView guest) {
        return home.getText() + " - " + guest.getText();
    }
}
