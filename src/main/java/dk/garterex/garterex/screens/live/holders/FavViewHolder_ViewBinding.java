/*
 * Binds the single container view of a FavViewHolder by id and nulls it on unbind; unbinding twice
 * throws IllegalStateException.
 */
package dk.garterex.garterex.screens.live.holders;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class FavViewHolder_ViewBinding implements Unbinder {
  private FavViewHolder target;

  public FavViewHolder_ViewBinding(FavViewHolder target, View source) {
    this.target = target;

    // Fails if the layout has no container view or that view is not a LinearLayout.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FavViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}
