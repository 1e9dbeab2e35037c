/*
 * Binds FeedWebFragment's refresher, web view, title, back button and filter button, and sends
 * back-button taps to backClicked. Most lookups are optional: a missing view leaves its field
 * null, so FeedWebFragment must handle a null refresher, web view, title or filter button. Only
 * action_back is required.
 */
package dk.garterex.garterex.screens.feed;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;
import dk.garterex.garterex.views.CircleButton;

public final class FeedWebFragment_ViewBinding implements Unbinder {
  private FeedWebFragment target;

  private View view2131361843;

  public FeedWebFragment_ViewBinding(final FeedWebFragment target, View source) {
    this.target = target;

    View view;
    target.mRefresher = Utils.findOptionalViewAsType(source, R.id.refresher, "field 'mRefresher'", SwipeRefreshLayout.class);
    target.mWebView = Utils.findOptionalViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mToolbarTitle = Utils.findOptionalViewAsType(source, R.id.title, "field 'mToolbarTitle'", TextView.class);
    // This one view serves twice: cast to CircleButton for mBackButton and given the click
    // listener that unbind later removes.
    view = Utils.findRequiredView(source, R.id.action_back, "method 'backClicked'");
    target.mBackButton = Utils.castView(view, R.id.action_back, "field 'mBackButton'", CircleButton.class);
    view2131361843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
    target.mFilterButton = Utils.findOptionalViewAsType(source, R.id.action_filter, "field 'mFilterButton'", CircleButton.class);
  }

  @Override
  public void unbind() {
    FeedWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling fields again.
    this.target = null;

    target.mRefresher = null;
    target.mWebView = null;
    target.mToolbarTitle = null;
    target.mBackButton = null;
    target.mFilterButton = null;

    view2131361843.setOnClickListener(null);
    view2131361843 = null;
  }
}
