/*
 * Looks up each view of a FavLeagueViewHolder by its resource id, assigns it to the matching
 * field, and clears those fields again on unbind.
 */
package dk.garterex.garterex.screens.live.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;
import dk.garterex.garterex.views.CheckableImageView;

public class FavLeagueViewHolder_ViewBinding implements Unbinder {
  private FavLeagueViewHolder target;

  public FavLeagueViewHolder_ViewBinding(FavLeagueViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent from the layout or the view is not of the
    // stated class, so the layout must provide all five views.
    target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", RelativeLayout.class);
    target.mFlag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'mFlag'", ImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", CheckableImageView.class);
    target.mEvents = Utils.findRequiredViewAsType(source, R.id.events, "field 'mEvents'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FavLeagueViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTop = null;
    target.mFlag = null;
    target.mContent = null;
    target.mStar = null;
    target.mEvents = null;
  }
}
