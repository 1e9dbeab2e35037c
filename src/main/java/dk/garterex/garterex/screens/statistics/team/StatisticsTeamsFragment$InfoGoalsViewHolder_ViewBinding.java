/*
 * Connects the value and caption text views of a goals info cell to its holder, and clears both on
 * unbind. The stored target is nulled before the fields, so a repeated unbind throws instead of
 * silently doing nothing.
 */
package dk.garterex.garterex.screens.statistics.team;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class StatisticsTeamsFragment$InfoGoalsViewHolder_ViewBinding implements Unbinder {
  private StatisticsTeamsFragment.InfoGoalsViewHolder target;

  public StatisticsTeamsFragment$InfoGoalsViewHolder_ViewBinding(
      StatisticsTeamsFragment.InfoGoalsViewHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails here, and the error names the field.
    target.mGotPoints = Utils.findRequiredViewAsType(source, R.id.got_points, "field 'mGotPoints'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    StatisticsTeamsFragment.InfoGoalsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGotPoints = null;
    target.mTitle = null;
  }
}
