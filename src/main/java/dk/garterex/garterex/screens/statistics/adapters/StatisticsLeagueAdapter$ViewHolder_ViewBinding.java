/*
 * Links the flag and text fields of a StatisticsLeagueAdapter.ViewHolder to views found in the
 * row, and sets them back to null on unbind.
 */
package dk.garterex.garterex.screens.statistics.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class StatisticsLeagueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StatisticsLeagueAdapter.ViewHolder target;

  public StatisticsLeagueAdapter$ViewHolder_ViewBinding(StatisticsLeagueAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the flag or content view is missing or has another type.
    target.mFlag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'mFlag'", ImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    StatisticsLeagueAdapter.ViewHolder target = this.target;
    // unbind can run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlag = null;
    target.mContent = null;
  }
}
