/*
 * Binds StatisticsLeaguesFragment to its inflated layout with ButterKnife. The constructor looks
 * up each annotated view, assigns it to the fragment's field and connects the back button to
 * actionBackClick. unbind reverses this by clearing those fields and the click listener, and it
 * may run only once per binding.
 */
package dk.garterex.garterex.screens.statistics.leagues;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import dk.garterex.garterex.R;

public class StatisticsLeaguesFragment_ViewBinding implements Unbinder {
  private StatisticsLeaguesFragment target;

  /**
   * Kept so that unbind can detach the back button's click listener.
   */
  private View view7f0a0033;

  @UiThread
  public StatisticsLeaguesFragment_ViewBinding(final StatisticsLeaguesFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or its view has another type, and the quoted text
    // names the field in the error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mLeagueTitle = Utils.findRequiredViewAsType(source, R.id.league_title, "field 'mLeagueTitle'", TextView.class);
    target.mLeagueTitleToolbar = Utils.findRequiredViewAsType(source, R.id.league_title_toolbar, "field 'mLeagueTitleToolbar'", TextView.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'mTitleContainer'", RelativeLayout.class);
    target.mWaitContainer = Utils.findRequiredViewAsType(source, R.id.wait_container, "field 'mWaitContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'actionBackClick'");
    view7f0a0033 = view;
    // The debouncing listener ignores clicks that follow too closely on a previous one, so a
    // double tap navigates back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsLeaguesFragment target = this.target;
    // A second unbind throws; the fragment calls unbind once, from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mToolbarLayout = null;
    target.mAppBar = null;
    target.mLeagueTitle = null;
    target.mLeagueTitleToolbar = null;
    target.mTabs = null;
    target.mPager = null;
    target.mTitleContainer = null;
    target.mWaitContainer = null;

    // Detaching the listener stops the view from holding the fragment through the click handler.
    view7f0a0033.setOnClickListener(null);
    view7f0a0033 = null;
  }
}
