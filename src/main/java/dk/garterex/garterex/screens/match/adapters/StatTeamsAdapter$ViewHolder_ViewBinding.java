/*
 * Assigns the seven TextViews of a team standings row (position number, name and five stat
 * columns) to StatTeamsAdapter.ViewHolder by resource id, and sets them back to null on unbind. If
 * a view is absent or is not a TextView, findRequiredViewAsType throws with the field name in its
 * message. The item_stat_teams layout must therefore provide every id.
 */
package dk.garterex.garterex.screens.match.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class StatTeamsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StatTeamsAdapter.ViewHolder target;

  public StatTeamsAdapter$ViewHolder_ViewBinding(StatTeamsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mTeamName'", TextView.class);
    target.mKName = Utils.findRequiredViewAsType(source, R.id.k_name, "field 'mKName'", TextView.class);
    target.mVName = Utils.findRequiredViewAsType(source, R.id.v_name, "field 'mVName'", TextView.class);
    target.mXName = Utils.findRequiredViewAsType(source, R.id.x_name, "field 'mXName'", TextView.class);
    target.mTName = Utils.findRequiredViewAsType(source, R.id.t_name, "field 'mTName'", TextView.class);
    target.mPName = Utils.findRequiredViewAsType(source, R.id.p_name, "field 'mPName'", TextView.class);
  }

  @Override
  public void unbind() {
    StatTeamsAdapter.ViewHolder target = this.target;
    // Clearing the target first means a second unbind throws rather than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumber = null;
    target.mTeamName = null;
    target.mKName = null;
    target.mVName = null;
    target.mXName = null;
    target.mTName = null;
    target.mPName = null;
  }
}
