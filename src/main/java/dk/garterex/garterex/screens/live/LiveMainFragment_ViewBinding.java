/*
 * Finds the live screen's pager, back and filter buttons, title and tab layout in the inflated
 * view and stores them in LiveMainFragment's fields. unbind nulls those fields and drops the
 * reference to the fragment, so it can run only once per binding. LiveMainFragment calls it from
 * onDestroyView.
 */
package dk.garterex.garterex.screens.live;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import dk.garterex.garterex.R;
import dk.garterex.garterex.views.CircleButton;

public class LiveMainFragment_ViewBinding implements Unbinder {
  private LiveMainFragment target;

  /**
   * Each required lookup fails if the id is missing or the view has another type, so the layout
   * must contain all five views.
   */
  public LiveMainFragment_ViewBinding(LiveMainFragment target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mActionBack = Utils.findRequiredViewAsType(source, R.id.action_back, "field 'mActionBack'", CircleButton.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mActionFilter = Utils.findRequiredViewAsType(source, R.id.action_filter, "field 'mActionFilter'", CircleButton.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    LiveMainFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mActionBack = null;
    target.mTitle = null;
    target.mActionFilter = null;
    target.mTabs = null;
  }
}
