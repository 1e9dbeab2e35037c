/*
 * Binds a player row's icon, shirt number, name and goals views onto its holder from the row's
 * view, and unbinds them by nulling each field. The holder is referenced only from construction
 * until the first unbind. After that the reference is gone and any further unbind throws.
 */
package dk.garterex.garterex.screens.statistics.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class StatisticsTeamsFragment$PlayerItemHolder_ViewBinding implements Unbinder {
  private StatisticsTeamsFragment.PlayerItemHolder target;

  public StatisticsTeamsFragment$PlayerItemHolder_ViewBinding(
      StatisticsTeamsFragment.PlayerItemHolder target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    // Other row types use the same id, but the lookup is scoped to this row's source view, so it
    // finds this row's own label.
    target.mGotPoints = Utils.findRequiredViewAsType(source, R.id.got_points, "field 'mGotPoints'", TextView.class);
  }

  @Override
  public void unbind() {
    StatisticsTeamsFragment.PlayerItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mNumber = null;
    target.mContent = null;
    target.mGotPoints = null;
  }
}
