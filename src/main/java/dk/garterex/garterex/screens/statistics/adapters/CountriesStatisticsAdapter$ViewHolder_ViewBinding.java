/*
 * Links the flag image and text fields of a CountriesStatisticsAdapter.ViewHolder to views found
 * in its row, and sets them back to null on unbind.
 */
package dk.garterex.garterex.screens.statistics.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class CountriesStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountriesStatisticsAdapter.ViewHolder target;

  public CountriesStatisticsAdapter$ViewHolder_ViewBinding(CountriesStatisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing from the row or has the wrong view
    // type, so the inflated layout must contain both views; the quoted text names the field in
    // that error.
    target.mFlag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'mFlag'", ImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CountriesStatisticsAdapter.ViewHolder target = this.target;
    // unbind can run once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlag = null;
    target.mContent = null;
  }
}
