/*
 * Binds the event name, event icon and time views of one match-event row to
 * OverwievListAdapter.ViewHolder. The home and guest layouts share this one holder class, so both
 * must contain all three ids or findRequiredViewAsType throws.
 */
package dk.garterex.garterex.screens.match.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class OverwievListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OverwievListAdapter.ViewHolder target;

  public OverwievListAdapter$ViewHolder_ViewBinding(OverwievListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mEventName = Utils.findRequiredViewAsType(source, R.id.event_name, "field 'mEventName'", TextView.class);
    target.mEventIcon = Utils.findRequiredViewAsType(source, R.id.event_icon, "field 'mEventIcon'", ImageView.class);
    target.mFlag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'mFlag'", TextView.class);
  }

  @Override
  public void unbind() {
    OverwievListAdapter.ViewHolder target = this.target;
    // A second call fails here because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEventName = null;
    target.mEventIcon = null;
    target.mFlag = null;
  }
}
