/*
 * Binds a header view holder to its layout: the constructor finds four child views of source by
 * id, casts each to its field's type and stores it on the holder, and unbind later nulls those
 * fields so the holder stops referencing them.
 */
package dk.garterex.garterex.screens.live.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;
import dk.garterex.garterex.views.CheckableImageView;

public class HeadersLiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HeadersLiveAdapter.ViewHolder target;

  public HeadersLiveAdapter$ViewHolder_ViewBinding(HeadersLiveAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted string names
    // the field in that error message.
    target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", RelativeLayout.class);
    target.mFlag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'mFlag'", ImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", CheckableImageView.class);
  }

  @Override
  public void unbind() {
    HeadersLiveAdapter.ViewHolder target = this.target;
    // Nulling target right after this check makes any second unbind call fail here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTop = null;
    target.mFlag = null;
    target.mContent = null;
    target.mStar = null;
  }
}
