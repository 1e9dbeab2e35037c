/*
 * Wires StatisticsCountryFragment's eight view fields and its back button to the inflated layout,
 * and undoes all of it in unbind. The constructor looks up each view by id and fails fast if one
 * is absent or has another type. It also hooks the back button to actionBackClick. The button view
 * is kept so its listener can be removed on unbind, which also sets the fragment's fields to null.
 */
package dk.garterex.garterex.screens.statistics.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import dk.garterex.garterex.R;

public class StatisticsCountryFragment_ViewBinding implements Unbinder {
  private StatisticsCountryFragment target;

  /**
   * Holds the back button so unbind can detach its listener.
   */
  private View view7f0a0033;

  public StatisticsCountryFragment_ViewBinding(final StatisticsCountryFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not the named class; the quoted string
    // names the field in that error.
    target.mLeaguesList = Utils.findRequiredViewAsType(source, R.id.leagues, "field 'mLeaguesList'", RecyclerView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mWaitContainer = Utils.findRequiredViewAsType(source, R.id.wait_container, "field 'mWaitContainer'", FrameLayout.class);
    target.mImageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'mImageLogo'", ImageView.class);
    target.mTeamTitle = Utils.findRequiredViewAsType(source, R.id.team_title, "field 'mTeamTitle'", TextView.class);
    target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'mTitleContainer'", RelativeLayout.class);
    target.mTeamTitleToolbar = Utils.findRequiredViewAsType(source, R.id.team_title_toolbar, "field 'mTeamTitleToolbar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'actionBackClick'");
    view7f0a0033 = view;
    // DebouncingOnClickListener drops extra clicks that arrive before it re-arms, so a burst of
    // taps runs actionBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    StatisticsCountryFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeaguesList = null;
    target.mToolbarLayout = null;
    target.mAppBar = null;
    target.mWaitContainer = null;
    target.mImageLogo = null;
    target.mTeamTitle = null;
    target.mTitleContainer = null;
    target.mTeamTitleToolbar = null;

    // Clearing the listener stops the button from referring to the fragment after unbind.
    view7f0a0033.setOnClickListener(null);
    view7f0a0033 = null;
  }
}
