/*
 * Looks up the name, time and icon views of one incident row under a source view and stores them
 * in an IncidentHolder's fields, then clears those fields on unbind. The constructor does every
 * lookup at once, so the holder's fields are usable as soon as it returns.
 */
package dk.garterex.garterex.screens.notifications.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class NotificationsAdapter$NotificationViewHolder$IncidentHolder_ViewBinding implements Unbinder {
  private NotificationsAdapter.NotificationViewHolder.IncidentHolder target;

  public NotificationsAdapter$NotificationViewHolder$IncidentHolder_ViewBinding(
      NotificationsAdapter.NotificationViewHolder.IncidentHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id present in the row layout with the given view type; otherwise it
    // fails with an error naming the quoted field.
    target.mEventName = Utils.findRequiredViewAsType(source, R.id.event_name, "field 'mEventName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mEventIcon = Utils.findRequiredViewAsType(source, R.id.event_icon, "field 'mEventIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationsAdapter.NotificationViewHolder.IncidentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEventName = null;
    target.mTime = null;
    target.mEventIcon = null;
  }
}
