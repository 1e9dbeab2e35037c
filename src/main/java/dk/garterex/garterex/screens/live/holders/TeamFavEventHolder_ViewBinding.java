/*
 * Finds the seven views of a TeamFavEventHolder by resource id and stores them in its fields, then
 * sets them back to null on unbind. The target reference is cleared too, so a second unbind
 * throws.
 */
package dk.garterex.garterex.screens.live.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;
import dk.garterex.garterex.views.CheckableImageView;

public class TeamFavEventHolder_ViewBinding implements Unbinder {
  private TeamFavEventHolder target;

  public TeamFavEventHolder_ViewBinding(TeamFavEventHolder target, View source) {
    this.target = target;

    // The time field takes the view with id flag; each lookup fails if its view is missing or of
    // another class.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.flag, "field 'mTime'", TextView.class);
    target.mContent1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'mContent1'", TextView.class);
    target.mScore1 = Utils.findRequiredViewAsType(source, R.id.score1, "field 'mScore1'", TextView.class);
    target.mContent2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'mContent2'", TextView.class);
    target.mScore2 = Utils.findRequiredViewAsType(source, R.id.score2, "field 'mScore2'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", CheckableImageView.class);
    target.mOnline = Utils.findRequiredViewAsType(source, R.id.online, "field 'mOnline'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamFavEventHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its views once it is unbound.
    target.mTime = null;
    target.mContent1 = null;
    target.mScore1 = null;
    target.mContent2 = null;
    target.mScore2 = null;
    target.mStar = null;
    target.mOnline = null;
  }
}
