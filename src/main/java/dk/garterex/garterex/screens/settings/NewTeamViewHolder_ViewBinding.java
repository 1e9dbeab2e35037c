/*
 * Binds a team row's content, more and remove views by id into the holder's fields; unbind nulls
 * them and clears the stored target so it can run just once.
 */
package dk.garterex.garterex.screens.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class NewTeamViewHolder_ViewBinding implements Unbinder {
    private NewTeamViewHolder target;

    public NewTeamViewHolder_ViewBinding(NewTeamViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or of the wrong type.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.imageMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'imageMore'", ImageView.class);
        target.removeImage = Utils.findRequiredViewAsType(source, R.id.remove, "field 'removeImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewTeamViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw instead of clearing twice.
        this.target = null;

        target.content = null;
        target.imageMore = null;
        target.removeImage = null;
    }
}
