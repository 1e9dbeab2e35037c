/*
 * Connects a TopFeedHolder to its layout: the constructor looks up the news list and loader views
 * in the source view and stores them on the holder, and unbind later clears them.
 */
package dk.garterex.garterex.screens.feed.holders;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class TopFeedHolder_ViewBinding implements Unbinder {
  private TopFeedHolder target;

  public TopFeedHolder_ViewBinding(TopFeedHolder target, View source) {
    this.target = target;

    target.mTopNewsList = Utils.findRequiredViewAsType(source, R.id.top_news_list, "field 'mTopNewsList'", RecyclerView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TopFeedHolder target = this.target;
    // Unbind works once; the target reference is nulled on the first call, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopNewsList = null;
    target.mLoader = null;
  }
}
