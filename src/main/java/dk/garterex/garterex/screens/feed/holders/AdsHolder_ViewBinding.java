/*
 * Puts the ad row's container view into the AdsHolder field when the binding is built, and nulls
 * that field on unbind so the holder no longer refers to the view.
 */
package dk.garterex.garterex.screens.feed.holders;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class AdsHolder_ViewBinding implements Unbinder {
  private AdsHolder target;

  public AdsHolder_ViewBinding(AdsHolder target, View source) {
    this.target = target;

    // The lookup throws if the row has no view with this id or the view there is not a
    // FrameLayout.
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'mAdContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AdsHolder target = this.target;
    // Because the target is nulled below, a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdContainer = null;
  }
}
