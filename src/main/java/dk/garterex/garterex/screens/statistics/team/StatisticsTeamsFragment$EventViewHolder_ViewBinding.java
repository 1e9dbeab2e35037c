/*
 * Fills the six view fields of an upcoming-match row holder from views found by id under the row's
 * view: home and guest logo, home and guest name, date and time. Unbind nulls the same fields. The
 * stored holder is dropped first, so calling unbind a second time throws instead of repeating.
 */
package dk.garterex.garterex.screens.statistics.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class StatisticsTeamsFragment$EventViewHolder_ViewBinding implements Unbinder {
  private StatisticsTeamsFragment.EventViewHolder target;

  public StatisticsTeamsFragment$EventViewHolder_ViewBinding(StatisticsTeamsFragment.EventViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is missing from the row or
    // points at a view of another type.
    target.mHomeLogo = Utils.findRequiredViewAsType(source, R.id.home_logo, "field 'mHomeLogo'", ImageView.class);
    target.mHomeName = Utils.findRequiredViewAsType(source, R.id.home_name, "field 'mHomeName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mGuestLogo = Utils.findRequiredViewAsType(source, R.id.guest_logo, "field 'mGuestLogo'", ImageView.class);
    target.mGuestName = Utils.findRequiredViewAsType(source, R.id.guest_name, "field 'mGuestName'", TextView.class);
  }

  @Override
  public void unbind() {
    StatisticsTeamsFragment.EventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeLogo = null;
    target.mHomeName = null;
    target.mTime = null;
    target.mDate = null;
    target.mGuestLogo = null;
    target.mGuestName = null;
  }
}
