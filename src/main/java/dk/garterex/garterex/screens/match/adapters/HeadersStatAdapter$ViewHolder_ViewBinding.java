/*
 * Looks up the six TextViews of a stats header row by resource id and assigns them to the matching
 * HeadersStatAdapter.ViewHolder fields, then sets them back to null on unbind. The constructor
 * runs when ButterKnife.bind is called from the holder's constructor. If a view is missing or has
 * the wrong type, findRequiredViewAsType throws, and its message names the field.
 */
package dk.garterex.garterex.screens.match.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class HeadersStatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HeadersStatAdapter.ViewHolder target;

  public HeadersStatAdapter$ViewHolder_ViewBinding(HeadersStatAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'mTeamName'", TextView.class);
    target.mKName = Utils.findRequiredViewAsType(source, R.id.k_name, "field 'mKName'", TextView.class);
    target.mVName = Utils.findRequiredViewAsType(source, R.id.v_name, "field 'mVName'", TextView.class);
    target.mXName = Utils.findRequiredViewAsType(source, R.id.x_name, "field 'mXName'", TextView.class);
    target.mTName = Utils.findRequiredViewAsType(source, R.id.t_name, "field 'mTName'", TextView.class);
    target.mPName = Utils.findRequiredViewAsType(source, R.id.p_name, "field 'mPName'", TextView.class);
  }

  @Override
  public void unbind() {
    HeadersStatAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // quietly repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTeamName = null;
    target.mKName = null;
    target.mVName = null;
    target.mXName = null;
    target.mTName = null;
    target.mPName = null;
  }
}
