/*
 * Assigns a StatisticsSimpleFragment's four view fields from a layout root by id and clears them
 * in unbind. unbind may run only once per binding, because it nulls target before clearing.
 */
package dk.garterex.garterex.screens.statistics.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import dk.garterex.garterex.R;

public class StatisticsSimpleFragment_ViewBinding implements Unbinder {
  private StatisticsSimpleFragment target;

  public StatisticsSimpleFragment_ViewBinding(StatisticsSimpleFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is missing or the view has
    // a different type. After unbind, mWaitContainer is null, which is the state
    // StatisticsSimpleFragment.onGotStatistics checks for.
    target.mLeaguesList = Utils.findRequiredViewAsType(source, R.id.leagues, "field 'mLeaguesList'", RecyclerView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mWaitContainer = Utils.findRequiredViewAsType(source, R.id.wait_container, "field 'mWaitContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StatisticsSimpleFragment target = this.target;
    // A repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeaguesList = null;
    target.mToolbarLayout = null;
    target.mAppBar = null;
    target.mWaitContainer = null;
  }
}
