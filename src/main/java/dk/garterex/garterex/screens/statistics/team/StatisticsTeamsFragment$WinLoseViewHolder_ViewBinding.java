/*
 * Binds the result and place labels of one recent-match badge to its holder and clears them on
 * unbind. The stored holder is dropped first, so a second unbind throws instead of repeating.
 */
package dk.garterex.garterex.screens.statistics.team;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class StatisticsTeamsFragment$WinLoseViewHolder_ViewBinding implements Unbinder {
  private StatisticsTeamsFragment.WinLoseViewHolder target;

  public StatisticsTeamsFragment$WinLoseViewHolder_ViewBinding(
      StatisticsTeamsFragment.WinLoseViewHolder target, View source) {
    this.target = target;

    // Both views must exist in the badge's layout, or construction fails.
    target.mResult = Utils.findRequiredViewAsType(source, R.id.result, "field 'mResult'", TextView.class);
    target.mPlace = Utils.findRequiredViewAsType(source, R.id.place, "field 'mPlace'", TextView.class);
  }

  @Override
  public void unbind() {
    StatisticsTeamsFragment.WinLoseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResult = null;
    target.mPlace = null;
  }
}
