/*
 * Binds the title and subtitle TextViews of an event-list section header to
 * OverwievListAdapter.HeaderHolder, and releases them on unbind.
 */
package dk.garterex.garterex.screens.match.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class OverwievListAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private OverwievListAdapter.HeaderHolder target;

  public OverwievListAdapter$HeaderHolder_ViewBinding(OverwievListAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    OverwievListAdapter.HeaderHolder target = this.target;
    // The target reference is dropped first, so a repeated unbind throws instead of running twice.
    // After this, the holder's fields are null and must not be used until the holder is bound
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSubtitle = null;
  }
}
