/*
 * Binds a ContentFragment to its inflated layout: the constructor finds the browser, content,
 * scroll and progress views by id, checks each against its expected type and assigns it to the
 * fragment's field; unbind sets those fields back to null.
 */
package dk.garterex.garterex.screens.feed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;
import dk.garterex.garterex.views.EndDetectingScrollView;

import im.delight.android.webview.AdvancedWebView;

public class ContentFragment_ViewBinding implements Unbinder {
  private ContentFragment target;

  @UiThread
  public ContentFragment_ViewBinding(ContentFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here, with the field name in the message.
    target.mBrowser = Utils.findRequiredViewAsType(source, R.id.browser, "field 'mBrowser'", AdvancedWebView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", EndDetectingScrollView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ContentFragment target = this.target;
    // A second unbind throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBrowser = null;
    target.mContent = null;
    target.mScroll = null;
    target.mProgress = null;
  }
}
