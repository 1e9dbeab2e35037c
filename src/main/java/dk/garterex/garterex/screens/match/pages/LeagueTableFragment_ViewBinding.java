/*
 * Provides the two views LeagueTableFragment uses in onGotStat. After unbind nulls mStat, that
 * callback returns early.
 */
package dk.garterex.garterex.screens.match.pages;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

/**
 * Looks up the table list and its wait overlay by id and nulls them again on unbind.
 */
public class LeagueTableFragment_ViewBinding implements Unbinder {
  private LeagueTableFragment target;

  public LeagueTableFragment_ViewBinding(LeagueTableFragment target, View source) {
    this.target = target;

    // Throws if the fragment layout lacks either id or holds another view type under it.
    target.mStat = Utils.findRequiredViewAsType(source, R.id.stat, "field 'mStat'", RecyclerView.class);
    target.mWaitContainer = Utils.findRequiredViewAsType(source, R.id.wait_container, "field 'mWaitContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LeagueTableFragment target = this.target;
    // Clearing the target first makes a second unbind fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStat = null;
    target.mWaitContainer = null;
  }
}
