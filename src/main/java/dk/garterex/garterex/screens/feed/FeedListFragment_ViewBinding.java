/*
 * Connects FeedListFragment's list, refresher, title and ad banner fields to views in its inflated
 * layout and routes taps on the filter button to actionFilterClick; unbind reverses both. Every
 * lookup here is required, so binding fails with an exception when the layout lacks any of these
 * views.
 */
package dk.garterex.garterex.screens.feed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import dk.garterex.garterex.R;

public class FeedListFragment_ViewBinding implements Unbinder {
  private FeedListFragment target;

  private View view2131361855;

  public FeedListFragment_ViewBinding(final FeedListFragment target, View source) {
    this.target = target;

    View view;
    target.mFeedList = Utils.findRequiredViewAsType(source, R.id.feed_list, "field 'mFeedList'", RecyclerView.class);
    target.mRefresher = Utils.findRequiredViewAsType(source, R.id.refresher, "field 'mRefresher'", SwipeRefreshLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mToolbarTitle'", TextView.class);
    target.mAdBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mAdBanner'", PublisherAdView.class);
    view = Utils.findRequiredView(source, R.id.action_filter, "method 'actionFilterClick'");
    view2131361855 = view;
    // DebouncingOnClickListener ignores quick repeat taps, so a burst of taps opens the filter
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionFilterClick();
      }
    });
  }

  @Override
  public void unbind() {
    FeedListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail fast; the nulled fields are what the
    // fragment's null checks see after onDestroyView.
    this.target = null;

    target.mFeedList = null;
    target.mRefresher = null;
    target.mToolbarTitle = null;
    target.mAdBanner = null;

    // The listener is removed so the button no longer calls into the fragment.
    view2131361855.setOnClickListener(null);
    view2131361855 = null;
  }
}
