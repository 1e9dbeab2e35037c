/*
 * Links the flag and text fields of a StatisticsAdapter.ViewHolder to views found in the row, and
 * sets them back to null on unbind.
 */
package dk.garterex.garterex.screens.statistics.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class StatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StatisticsAdapter.ViewHolder target;

  public StatisticsAdapter$ViewHolder_ViewBinding(StatisticsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The row layout must have views with ids flag and content of these types, or the lookup
    // throws.
    target.mFlag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'mFlag'", ImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    StatisticsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlag = null;
    target.mContent = null;
  }
}
