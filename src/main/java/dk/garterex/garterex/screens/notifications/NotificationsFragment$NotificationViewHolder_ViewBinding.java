/*
 * Connects each view field of a notification card to its id in the card's layout, then clears them
 * all on unbind. The card holds a country flag, league text, a date line, home and guest logos,
 * names and scores, an ongoing icon, and the two columns that incident rows are appended to. Each
 * lookup fails if the layout lacks that id, so the layout and the holder's fields must change
 * together.
 */
package dk.garterex.garterex.screens.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class NotificationsFragment$NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationsFragment.NotificationViewHolder target;

  public NotificationsFragment$NotificationViewHolder_ViewBinding(NotificationsFragment.NotificationViewHolder target,
      View source) {
    this.target = target;

    // The assignment order here has no effect. Each field is looked up on its own by resource id
    // from the same source view.
    target.mFlag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'mFlag'", ImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", RelativeLayout.class);
    target.mHomeLogo = Utils.findRequiredViewAsType(source, R.id.home_logo, "field 'mHomeLogo'", ImageView.class);
    target.mHomeName = Utils.findRequiredViewAsType(source, R.id.home_name, "field 'mHomeName'", TextView.class);
    target.mHomeContainer = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'mHomeContainer'", LinearLayout.class);
    target.mHomeScore = Utils.findRequiredViewAsType(source, R.id.home_score, "field 'mHomeScore'", TextView.class);
    target.mBetween = Utils.findRequiredViewAsType(source, R.id.between, "field 'mBetween'", TextView.class);
    target.mGuestScore = Utils.findRequiredViewAsType(source, R.id.guest_score, "field 'mGuestScore'", TextView.class);
    target.mScoreHolder = Utils.findRequiredViewAsType(source, R.id.score_holder, "field 'mScoreHolder'", LinearLayout.class);
    target.mGuestLogo = Utils.findRequiredViewAsType(source, R.id.guest_logo, "field 'mGuestLogo'", ImageView.class);
    target.mOngoingIcon = Utils.findRequiredViewAsType(source, R.id.ongoing, "field 'mOngoingIcon'", ImageView.class);
    target.mGuestName = Utils.findRequiredViewAsType(source, R.id.guest_name, "field 'mGuestName'", TextView.class);
    target.mGuestContainer = Utils.findRequiredViewAsType(source, R.id.guest_container, "field 'mGuestContainer'", LinearLayout.class);
    target.mHolder = Utils.findRequiredViewAsType(source, R.id.holder, "field 'mHolder'", LinearLayout.class);
    // home_events and guest_events are the containers that the holder's initEvent adds incident
    // rows into.
    target.mHomeEvents = Utils.findRequiredViewAsType(source, R.id.home_events, "field 'mHomeEvents'", LinearLayout.class);
    target.mGuestEvents = Utils.findRequiredViewAsType(source, R.id.guest_events, "field 'mGuestEvents'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target first turns a second unbind into an IllegalStateException rather than a
    // repeat of the nulling below.
    NotificationsFragment.NotificationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, one for one. A field added on one side
    // needs its partner on the other.
    target.mFlag = null;
    target.mContent = null;
    target.mDate = null;
    target.mTop = null;
    target.mHomeLogo = null;
    target.mHomeName = null;
    target.mHomeContainer = null;
    target.mHomeScore = null;
    target.mBetween = null;
    target.mGuestScore = null;
    target.mScoreHolder = null;
    target.mGuestLogo = null;
    target.mOngoingIcon = null;
    target.mGuestName = null;
    target.mGuestContainer = null;
    target.mHolder = null;
    target.mHomeEvents = null;
    target.mGuestEvents = null;
  }
}
