/*
 * Connects a StatisticsCupFragment's view fields and back-button click to views inside a layout
 * root, and later undoes that. The constructor looks up each required view by id, assigns it to
 * the fragment, and routes clicks on action_back to the fragment's actionBackClick. unbind clears
 * those same fields and removes the listener. unbind works only once, because it nulls target
 * before the cleanup.
 */
package dk.garterex.garterex.screens.statistics.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import dk.garterex.garterex.R;

public class StatisticsCupFragment_ViewBinding implements Unbinder {
  private StatisticsCupFragment target;

  /**
   * Keeps the back-button view so unbind can remove its listener; the fragment has no field for
   * this view.
   */
  private View view7f0a0033;

  public StatisticsCupFragment_ViewBinding(final StatisticsCupFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent or the view is of another
    // type, so the layout must hold every one of these views.
    target.mLeaguesList = Utils.findRequiredViewAsType(source, R.id.leagues, "field 'mLeaguesList'", RecyclerView.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mWaitContainer = Utils.findRequiredViewAsType(source, R.id.wait_container, "field 'mWaitContainer'", FrameLayout.class);
    target.mLeagueTitle = Utils.findRequiredViewAsType(source, R.id.league_title, "field 'mLeagueTitle'", TextView.class);
    target.mRoundTitle = Utils.findRequiredViewAsType(source, R.id.round_title, "field 'mRoundTitle'", TextView.class);
    target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'mTitleContainer'", RelativeLayout.class);
    target.mTeamTitleToolbar = Utils.findRequiredViewAsType(source, R.id.team_title_toolbar, "field 'mTeamTitleToolbar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'actionBackClick'");
    view7f0a0033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    StatisticsCupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.mLeaguesList = null;
    target.mAppBar = null;
    target.mWaitContainer = null;
    target.mLeagueTitle = null;
    target.mRoundTitle = null;
    target.mTitleContainer = null;
    target.mTeamTitleToolbar = null;

    view7f0a0033.setOnClickListener(null);
    view7f0a0033 = null;
  }
}
