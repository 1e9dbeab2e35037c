/*
 * Connects StatisticsPageFragment's two view fields to the inflated layout and clears them again;
 * ButterKnife.bind creates it, and it is the Unbinder the fragment later calls.
 */
package dk.garterex.garterex.screens.statistics.leagues.pages;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class StatisticsPageFragment_ViewBinding implements Unbinder {
  private StatisticsPageFragment target;

  public StatisticsPageFragment_ViewBinding(StatisticsPageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.mStat = Utils.findRequiredViewAsType(source, R.id.stat, "field 'mStat'", RecyclerView.class);
    target.mWaitContainer = Utils.findRequiredViewAsType(source, R.id.wait_container, "field 'mWaitContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StatisticsPageFragment target = this.target;
    // A second unbind throws, so the fragment must call it once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStat = null;
    target.mWaitContainer = null;
  }
}
