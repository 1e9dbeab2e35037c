/*
 * Links the flag, text and top-container fields of a HeadersStatisticsAdapter.ViewHolder to views
 * found in the header row, and sets them back to null on unbind.
 */
package dk.garterex.garterex.screens.statistics.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class HeadersStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HeadersStatisticsAdapter.ViewHolder target;

  public HeadersStatisticsAdapter$ViewHolder_ViewBinding(HeadersStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mFlag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'mFlag'", ImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    // mTop is the block the holder hides or shows to collapse or expand the header.
    target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HeadersStatisticsAdapter.ViewHolder target = this.target;
    // unbind can run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlag = null;
    target.mContent = null;
    target.mTop = null;
  }
}
