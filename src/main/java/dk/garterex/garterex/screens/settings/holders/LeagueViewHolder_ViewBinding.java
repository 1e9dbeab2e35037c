/*
 * Wires LeagueViewHolder's seven @BindView fields to their views and clears them again on unbind.
 * The ids and types here must match the holder's annotations and the inflated layout.
 */
package dk.garterex.garterex.screens.settings.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;
import dk.garterex.garterex.views.CheckableImageView;

public class LeagueViewHolder_ViewBinding implements Unbinder {
    private LeagueViewHolder target;

    public LeagueViewHolder_ViewBinding(LeagueViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type. The quoted field
        // name is used in that error.
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", CheckableImageView.class);
        target.mMoreText = Utils.findRequiredViewAsType(source, R.id.more_text, "field 'mMoreText'", TextView.class);
        target.mArrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'mArrow'", CheckableImageView.class);
        target.mTopView = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTopView'", RelativeLayout.class);
        target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottomView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LeagueViewHolder target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are nulled, so any later call hits the check
        // above.
        this.target = null;

        target.mIcon = null;
        target.mContent = null;
        target.mStar = null;
        target.mMoreText = null;
        target.mArrow = null;
        target.mTopView = null;
        target.mBottomView = null;
    }
}
