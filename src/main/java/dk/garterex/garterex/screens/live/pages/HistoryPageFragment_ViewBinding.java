/*
 * Binds the six views of HistoryPageFragment by id into its fields and clears them again.
 * ButterKnife.bind creates it in onCreateView, and unbind runs in onDestroyView.
 */
package dk.garterex.garterex.screens.live.pages;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class HistoryPageFragment_ViewBinding implements Unbinder {
  private HistoryPageFragment target;

  /**
   * Each lookup fails at once if the view is missing or is of another type.
   */
  public HistoryPageFragment_ViewBinding(HistoryPageFragment target, View source) {
    this.target = target;

    target.mMonth = Utils.findRequiredViewAsType(source, R.id.month, "field 'mMonth'", TextView.class);
    target.mDaysList = Utils.findRequiredViewAsType(source, R.id.days, "field 'mDaysList'", RecyclerView.class);
    target.mDaysContainer = Utils.findRequiredViewAsType(source, R.id.days_container, "field 'mDaysContainer'", LinearLayout.class);
    target.mTeamsScoreList = Utils.findRequiredViewAsType(source, R.id.feed_list, "field 'mTeamsScoreList'", RecyclerView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", FrameLayout.class);
    target.mPlaceHolderContainer = Utils.findRequiredViewAsType(source, R.id.place_holder_container, "field 'mPlaceHolderContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HistoryPageFragment target = this.target;
    // A second unbind throws; target is cleared before the fields, so the binder cannot be used
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMonth = null;
    target.mDaysList = null;
    target.mDaysContainer = null;
    target.mTeamsScoreList = null;
    target.mProgress = null;
    target.mPlaceHolderContainer = null;
  }
}
