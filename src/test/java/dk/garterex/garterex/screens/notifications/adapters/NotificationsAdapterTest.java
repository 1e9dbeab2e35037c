/*
 * Binds one NotificationsAdapter row directly, with no activity, from a notification parsed from
 * JSON. The test checks that the home side is the participant numbered "1" and that an
 * "inprogress" status shows the ongoing icon and the online text. It also checks that each
 * incident lands in its team's column, in order, with the icon for its type.
 */
package dk.garterex.garterex.screens.notifications.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dk.garterex.garterex.R;
import dk.garterex.garterex.models.notifications.Notification;

import io.reactivex.subjects.PublishSubject;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NotificationsAdapterTest {

    @Test
    public void incidentsGoToTheirTeamsColumnWithTheIconOfTheirType() {
        // Incidents with team 1 go to the home column and those with team 2 to the guest column.
        // Type strings come in mixed case; "RED_CARD" must still give the red-card icon.
        Notification notification = new Gson().fromJson("{\"data\":{\"event_id\":\"7\",\"league_name\":\"Superliga\","
                + "\"status_type\":\"inprogress\",\"participants\":[{\"number\":\"2\",\"name\":\"Søby IF\",\"score\":1},"
                + "{\"number\":\"1\",\"name\":\"FC Nordby\",\"score\":2}],\"incidents\":["
                + "{\"team\":1,\"title\":\"C. Dahl\",\"time\":\"10'\",\"type\":\"goal\"},"
                + "{\"team\":2,\"title\":\"M. Berg\",\"time\":\"20'\",\"type\":\"RED_CARD\"},"
                + "{\"team\":1,\"title\":\"O. Bach\",\"time\":\"30'\",\"type\":\"yellow_card\"},"
                + "{\"team\":2,\"title\":\"T. Jensen\",\"time\":\"40'\",\"type\":\"subst\"}]}}", Notification.class);
        Context context = RuntimeEnvironment.getApplication();
        // The PublishSubject only receives row clicks, and nothing here subscribes to it.
        NotificationsAdapter adapter = new NotificationsAdapter(Collections.singletonList(notification), context, PublishSubject.create());
        // The FrameLayout only serves as the parent for inflating the row, and view type 0 is
        // passed.
        NotificationsAdapter.NotificationViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals("FC Nordby", holder.mHomeName.getText().toString());
        assertEquals("2", holder.mHomeScore.getText().toString());
        assertEquals(View.VISIBLE, holder.mOngoingIcon.getVisibility());
        assertEquals(context.getString(R.string.notif_online_text), holder.mDate.getText().toString());
        assertIncident(holder.mHomeEvents, 0, "C. Dahl", R.drawable.ic_ball_icon);
        assertIncident(holder.mHomeEvents, 1, "O. Bach", R.drawable.ic_yellow_card);
        assertIncident(holder.mGuestEvents, 0, "M. Berg", R.drawable.ic_red_card);
        assertIncident(holder.mGuestEvents, 1, "T. Jensen", R.drawable.ic_exchange);
        assertEquals(2, holder.mHomeEvents.getChildCount());
        assertEquals(2, holder.mGuestEvents.getChildCount());
    }

    /**
     * Compares the row's name text and the resource id its icon drawable was created from, as
     * reported by Robolectric's shadow.
     */
    private static void assertIncident(LinearLayout column, int index, String title, int icon) {
        View row = column.getChildAt(index);
        assertEquals(title, ((TextView) row.findViewById(R.id.event_name)).getText().toString());
        assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.event_icon)).getDrawable()).getCreatedFromResId());
    }
}
