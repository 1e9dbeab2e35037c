/*
 * Attaches four views from a LivePageFragment's layout to its fields, and later clears them. The
 * constructor looks up each view by id in the source view and fails if one is absent or of the
 * wrong type. unbind nulls the same fields.
 */
package dk.garterex.garterex.screens.live.pages;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class LivePageFragment_ViewBinding implements Unbinder {
  private LivePageFragment target;

  public LivePageFragment_ViewBinding(LivePageFragment target, View source) {
    this.target = target;

    target.mTeamsScoreList = Utils.findRequiredViewAsType(source, R.id.feed_list, "field 'mTeamsScoreList'", RecyclerView.class);
    target.mRefresher = Utils.findRequiredViewAsType(source, R.id.refresher, "field 'mRefresher'", SwipeRefreshLayout.class);
    target.mPlaceHolderText = Utils.findRequiredViewAsType(source, R.id.place_holder_text, "field 'mPlaceHolderText'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LivePageFragment target = this.target;
    // unbind works once. The target reference is cleared below, so a second call lands here and
    // throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTeamsScoreList = null;
    target.mRefresher = null;
    target.mPlaceHolderText = null;
    target.mProgress = null;
  }
}
