/*
 * Finds the title text view of a button row under the source view and stores it on the holder.
 * Unbind clears that reference, and it can run only once.
 */
package dk.garterex.garterex.screens.statistics.team;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sdsmdg.harjot.longshadows.LongShadowsTextView;

import dk.garterex.garterex.R;

public class StatisticsTeamsFragment$ButtonViewHolder_ViewBinding implements Unbinder {
  private StatisticsTeamsFragment.ButtonViewHolder target;

  public StatisticsTeamsFragment$ButtonViewHolder_ViewBinding(StatisticsTeamsFragment.ButtonViewHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.action_manage_alerts, "field 'mTitle'", LongShadowsTextView.class);
  }

  @Override
  public void unbind() {
    StatisticsTeamsFragment.ButtonViewHolder target = this.target;
    // A second unbind finds the stored target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
