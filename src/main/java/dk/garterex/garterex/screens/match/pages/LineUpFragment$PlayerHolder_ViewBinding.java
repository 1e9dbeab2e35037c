/*
 * The ButterKnife.bind call in PlayerHolder's constructor leads here. It fills all seven fields of
 * a line-up row: the shirt image, shirt number, name, and the marks for goal, yellow card, red
 * card and substitution.
 */
package dk.garterex.garterex.screens.match.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

/**
 * Binds one line-up row's views. unbind may run only once.
 */
public class LineUpFragment$PlayerHolder_ViewBinding implements Unbinder {
  private LineUpFragment.PlayerHolder target;

  public LineUpFragment$PlayerHolder_ViewBinding(LineUpFragment.PlayerHolder target, View source) {
    this.target = target;

    // Every id must exist in the player row layout with the listed view type, or the lookup throws
    // while the row is being built.
    target.mShirt = Utils.findRequiredViewAsType(source, R.id.shirt, "field 'mShirt'", ImageView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mGoal = Utils.findRequiredViewAsType(source, R.id.goal, "field 'mGoal'", ImageView.class);
    target.mYellowCard = Utils.findRequiredViewAsType(source, R.id.yellow_card, "field 'mYellowCard'", ImageView.class);
    target.mRedCard = Utils.findRequiredViewAsType(source, R.id.red_card, "field 'mRedCard'", ImageView.class);
    target.mSubst = Utils.findRequiredViewAsType(source, R.id.subst, "field 'mSubst'", ImageView.class);
  }

  @Override
  public void unbind() {
    LineUpFragment.PlayerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // PlayerHolder drops the Unbinder that bind returns, so this method is never reached from the
    // shown code; the holder's fields stay set for as long as the holder lives.
    target.mShirt = null;
    target.mNumber = null;
    target.mName = null;
    target.mGoal = null;
    target.mYellowCard = null;
    target.mRedCard = null;
    target.mSubst = null;
  }
}
