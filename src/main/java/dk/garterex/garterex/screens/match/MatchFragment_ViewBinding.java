/*
 * Wires MatchFragment to its layout. The constructor finds the view for each @BindView field by
 * id, failing if one is absent or of the wrong type. It also attaches debounced click listeners
 * that call the fragment's three @OnClick methods. unbind reverses this once, nulling the fields
 * and detaching the listeners; a second call throws IllegalStateException.
 */
package dk.garterex.garterex.screens.match;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;
import dk.garterex.garterex.views.CircleButton;

public class MatchFragment_ViewBinding implements Unbinder {
  private MatchFragment target;

  /**
   * Views that carry click listeners, kept so that unbind can detach them. home_container and
   * guest_container have no field on the fragment, so these are their only references.
   */
  private View actionBackView;
  private View homeContainerView;
  private View guestContainerView;

  public MatchFragment_ViewBinding(MatchFragment target, View source) {
    this.target = target;

    target.mFlag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'mFlag'", ImageView.class);
    target.mLeagueName = Utils.findRequiredViewAsType(source, R.id.league_name, "field 'mLeagueName'", TextView.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", RelativeLayout.class);
    target.mHomeLogo = Utils.findRequiredViewAsType(source, R.id.home_logo, "field 'mHomeLogo'", ImageView.class);
    target.mHomeName = Utils.findRequiredViewAsType(source, R.id.home_name, "field 'mHomeName'", TextView.class);
    target.mHomeScore = Utils.findRequiredViewAsType(source, R.id.home_score, "field 'mHomeScore'", TextView.class);
    target.mBetween = Utils.findRequiredViewAsType(source, R.id.between, "field 'mBetween'", TextView.class);
    target.mGuestScore = Utils.findRequiredViewAsType(source, R.id.guest_score, "field 'mGuestScore'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mScoreHolder = Utils.findRequiredViewAsType(source, R.id.score_holder, "field 'mScoreHolder'", LinearLayout.class);
    target.mGuestLogo = Utils.findRequiredViewAsType(source, R.id.guest_logo, "field 'mGuestLogo'", ImageView.class);
    target.mGuestName = Utils.findRequiredViewAsType(source, R.id.guest_name, "field 'mGuestName'", TextView.class);
    target.mTabsContainer = Utils.findRequiredViewAsType(source, R.id.match_tabs, "field 'mTabsContainer'", FrameLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    View view;
    // action_back is both a field and a click target. It is looked up once, cast to CircleButton
    // for the field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'mActionBack' and method 'actionBackClick'");
    target.mActionBack = Utils.castView(view, R.id.action_back, "field 'mActionBack'", CircleButton.class);
    actionBackView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so a quick double tap calls actionBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.actionBackClick();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mActionFilter = Utils.findRequiredViewAsType(source, R.id.action_filter, "field 'mActionFilter'", CircleButton.class);
    target.mWaitContainer = Utils.findRequiredViewAsType(source, R.id.wait_container, "field 'mWaitContainer'", FrameLayout.class);
    // This view has no fragment field; only its tap is bound, which opens the home team's
    // statistics.
    view = Utils.findRequiredView(source, R.id.home_container, "method 'homeContainerClick'");
    homeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.homeContainerClick();
      }
    });
    // Same as the home container, but the tap opens the guest team's statistics.
    view = Utils.findRequiredView(source, R.id.guest_container, "method 'guestContainerClick'");
    guestContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.guestContainerClick();
      }
    });
  }

  @Override
  public void unbind() {
    MatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails at the check above rather than running a
    // second time.
    this.target = null;

    target.mFlag = null;
    target.mLeagueName = null;
    target.mTop = null;
    target.mHomeLogo = null;
    target.mHomeName = null;
    target.mHomeScore = null;
    target.mBetween = null;
    target.mGuestScore = null;
    target.mDate = null;
    target.mScoreHolder = null;
    target.mGuestLogo = null;
    target.mGuestName = null;
    target.mTabsContainer = null;
    target.mPager = null;
    target.mActionBack = null;
    target.mTitle = null;
    target.mActionFilter = null;
    target.mWaitContainer = null;

    // Detaches the listeners, whose anonymous classes hold the fragment, so the views no longer
    // reference it after unbind.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
    homeContainerView.setOnClickListener(null);
    homeContainerView = null;
    guestContainerView.setOnClickListener(null);
    guestContainerView = null;
  }
}
