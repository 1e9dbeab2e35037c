/*
 * Binds the CheckableDate with id date_item in a day cell to DaysHolder.mDate; unbind clears it
 * and throws if called a second time.
 */
package dk.garterex.garterex.screens.live.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;
import dk.garterex.garterex.views.CheckableDate;

public class DaysAdapter$DaysHolder_ViewBinding implements Unbinder {
  private DaysAdapter.DaysHolder target;

  public DaysAdapter$DaysHolder_ViewBinding(DaysAdapter.DaysHolder target, View source) {
    this.target = target;

    // Fails if the cell layout lacks date_item or that view is not a CheckableDate.
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date_item, "field 'mDate'", CheckableDate.class);
  }

  @Override
  public void unbind() {
    DaysAdapter.DaysHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDate = null;
  }
}
