/*
 * Assigns the seven views of a TeamScoreHolder from the layout by resource id and releases them on
 * unbind.
 */
package dk.garterex.garterex.screens.live.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;
import dk.garterex.garterex.views.CheckableImageView;

public class TeamScoreHolder_ViewBinding implements Unbinder {
    private TeamScoreHolder target;

    public TeamScoreHolder_ViewBinding(TeamScoreHolder target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing from the layout or the view has another type;
        // the time text view is the one with id flag, as in TeamFavEventHolder_ViewBinding.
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
        TeamScoreHolder target = this.target;
        // Unbinding works only once: target is nulled next, so a repeat call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seven fields are nulled so the holder no longer points at the views.
        target.mTime = null;
        target.mContent1 = null;
        target.mScore1 = null;
        target.mContent2 = null;
        target.mScore2 = null;
        target.mStar = null;
        target.mOnline = null;
    }
}
