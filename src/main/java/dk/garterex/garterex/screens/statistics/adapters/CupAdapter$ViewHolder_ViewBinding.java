/*
 * Links the seven views a CupAdapter.ViewHolder uses to views found in its row: two logos, two
 * names, the date or score text, the info text and the container. It sets them all back to null on
 * unbind.
 */
package dk.garterex.garterex.screens.statistics.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class CupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CupAdapter.ViewHolder target;

  public CupAdapter$ViewHolder_ViewBinding(CupAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mHomeLogo = Utils.findRequiredViewAsType(source, R.id.home_logo, "field 'mHomeLogo'", ImageView.class);
    target.mHomeName = Utils.findRequiredViewAsType(source, R.id.home_name, "field 'mHomeName'", TextView.class);
    target.mGuestLogo = Utils.findRequiredViewAsType(source, R.id.guest_logo, "field 'mGuestLogo'", ImageView.class);
    target.mGuestName = Utils.findRequiredViewAsType(source, R.id.guest_name, "field 'mGuestName'", TextView.class);
    // The view with id date is stored in mDateOrScore, because the holder puts either a start time
    // or a score into it.
    target.mDateOrScore = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDateOrScore'", TextView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'mInfo'", TextView.class);
    // The container must be a LinearLayout; any other view type under this id fails the type check
    // and throws.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CupAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeLogo = null;
    target.mHomeName = null;
    target.mGuestLogo = null;
    target.mGuestName = null;
    target.mDateOrScore = null;
    target.mInfo = null;
    target.mContainer = null;
  }
}
