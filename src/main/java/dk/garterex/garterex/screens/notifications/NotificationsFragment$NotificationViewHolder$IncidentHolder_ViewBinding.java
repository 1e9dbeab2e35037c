/*
 * Fills the three fields of one incident row (name, time and icon) from the row's view, failing if
 * any id is missing. unbind sets them back to null. Clearing target before the fields means a
 * repeated unbind is caught by the null check and throws instead of silently doing nothing.
 */
package dk.garterex.garterex.screens.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class NotificationsFragment$NotificationViewHolder$IncidentHolder_ViewBinding implements Unbinder {
  private NotificationsFragment.NotificationViewHolder.IncidentHolder target;

  public NotificationsFragment$NotificationViewHolder$IncidentHolder_ViewBinding(NotificationsFragment.NotificationViewHolder.IncidentHolder target,
      View source) {
    this.target = target;

    target.mEventName = Utils.findRequiredViewAsType(source, R.id.event_name, "field 'mEventName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mEventIcon = Utils.findRequiredViewAsType(source, R.id.event_icon, "field 'mEventIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationsFragment.NotificationViewHolder.IncidentHolder target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEventName = null;
    target.mTime = null;
    target.mEventIcon = null;
  }
}
