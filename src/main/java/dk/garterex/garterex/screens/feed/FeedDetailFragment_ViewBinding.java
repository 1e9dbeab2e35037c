/*
 * Binds a FeedDetailFragment to its inflated layout: the constructor finds the pager, title, back
 * and filter buttons and the banner by id, type-checks them and assigns them to the fragment's
 * fields, and it sends back-button clicks to actionBackClick through a debouncing listener. unbind
 * sets the fields to null, removes the click listener and drops the kept button, and it throws if
 * called a second time.
 */
package dk.garterex.garterex.screens.feed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import dk.garterex.garterex.R;
import dk.garterex.garterex.views.CircleButton;
import dk.garterex.garterex.views.CustomViewPager;

public class FeedDetailFragment_ViewBinding implements Unbinder {
  private FeedDetailFragment target;

  private View view2131361843;

  @UiThread
  public FeedDetailFragment_ViewBinding(final FeedDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", CustomViewPager.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mToolbarTitle'", TextView.class);
    // The back button is both a field and a click target, so it is found once as a plain View,
    // then cast for the field and kept in view2131361843 for unbind.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'mActionBack' and method 'actionBackClick'");
    target.mActionBack = Utils.castView(view, R.id.action_back, "field 'mActionBack'", CircleButton.class);
    view2131361843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionBackClick();
      }
    });
    target.mActionFilter = Utils.findRequiredViewAsType(source, R.id.action_filter, "field 'mActionFilter'", CircleButton.class);
    target.mAdBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mAdBanner'", PublisherAdView.class);
  }

  @Override
  public void unbind() {
    FeedDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mToolbarTitle = null;
    target.mActionBack = null;
    target.mActionFilter = null;
    target.mAdBanner = null;

    // Removing the listener stops clicks from reaching a fragment whose views are gone.
    view2131361843.setOnClickListener(null);
    view2131361843 = null;
  }
}
