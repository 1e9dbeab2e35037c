/*
 * Binds one row of the team performance table to its holder: a title, three value text views and a
 * frame, all found by id under the row's view. Unbind nulls all five fields and forgets the
 * holder, so calling it twice throws.
 */
package dk.garterex.garterex.screens.statistics.team;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class StatisticsTeamsFragment$StatItemViewHolder_ViewBinding implements Unbinder {
  private StatisticsTeamsFragment.StatItemViewHolder target;

  public StatisticsTeamsFragment$StatItemViewHolder_ViewBinding(
      StatisticsTeamsFragment.StatItemViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The holder's init later writes the home value into the h view, the away value into the u
    // view and the total into the t view.
    target.mHName = Utils.findRequiredViewAsType(source, R.id.h_name, "field 'mHName'", TextView.class);
    target.mUName = Utils.findRequiredViewAsType(source, R.id.u_name, "field 'mUName'", TextView.class);
    target.mTName = Utils.findRequiredViewAsType(source, R.id.t_name, "field 'mTName'", TextView.class);
    target.mHolder = Utils.findRequiredViewAsType(source, R.id.holder, "field 'mHolder'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StatisticsTeamsFragment.StatItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mHName = null;
    target.mUName = null;
    target.mTName = null;
    target.mHolder = null;
  }
}
