/*
 * Binds the donut progress view and the scored and maximum points labels of a points progress cell
 * to its holder, and clears them on unbind. Unbind drops the stored holder before nulling its
 * fields, so it may be called only once.
 */
package dk.garterex.garterex.screens.statistics.team;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;
import dk.garterex.garterex.views.DonutProgress;

public class StatisticsTeamsFragment$ProgressViewHolder_ViewBinding implements Unbinder {
  private StatisticsTeamsFragment.ProgressViewHolder target;

  public StatisticsTeamsFragment$ProgressViewHolder_ViewBinding(
      StatisticsTeamsFragment.ProgressViewHolder target, View source) {
    this.target = target;

    // The found view must be the app's own DonutProgress type, or the lookup fails.
    target.mDonutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'mDonutProgress'", DonutProgress.class);
    target.mGotPoints = Utils.findRequiredViewAsType(source, R.id.got_points, "field 'mGotPoints'", TextView.class);
    target.mAllPoints = Utils.findRequiredViewAsType(source, R.id.all_points, "field 'mAllPoints'", TextView.class);
  }

  @Override
  public void unbind() {
    StatisticsTeamsFragment.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDonutProgress = null;
    target.mGotPoints = null;
    target.mAllPoints = null;
  }
}
