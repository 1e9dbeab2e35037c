/*
 * Wires TeamViewHolder's three @BindView fields to their views and clears them on unbind. The ids
 * and types must match the holder and its layout, and a missing view throws.
 */
package dk.garterex.garterex.screens.settings.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;
import dk.garterex.garterex.views.CheckableImageView;

public class TeamViewHolder_ViewBinding implements Unbinder {
  private TeamViewHolder target;

  public TeamViewHolder_ViewBinding(TeamViewHolder target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", CheckableImageView.class);
  }

  @Override
  public void unbind() {
    TeamViewHolder target = this.target;
    // A second unbind throws. The target is dropped first so that any later call reaches this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mContent = null;
    target.mStar = null;
  }
}
