/*
 * Binds WebViewActivity's progress bar, web view, content layout and end-detecting scroll view to
 * its fields, and routes clicks on the close button to actionCloseClick. The one-argument
 * constructor binds against the window's decor view. unbind nulls those fields and detaches the
 * click listener. A second unbind throws because target is already null.
 */
package dk.garterex.garterex.screens.helpers;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;
import dk.garterex.garterex.views.EndDetectingScrollView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Kept only so that unbind can detach the listener set on this view.
   */
  private View actionCloseView;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    // Each lookup fails if source has no view with the id or the view is of another type.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mBrowser = Utils.findRequiredViewAsType(source, R.id.browser, "field 'mBrowser'", WebView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", EndDetectingScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.action_close, "method 'actionCloseClick'");
    actionCloseView = view;
    // The debouncing listener drops a click that follows the previous one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mBrowser = null;
    target.mContent = null;
    target.mScroll = null;

    actionCloseView.setOnClickListener(null);
    actionCloseView = null;
  }
}
