/*
 * Binds a league row's three views: the constructor looks each up by id and assigns it to the
 * holder's fields, and unbind clears them; unbind works once per binding.
 */
package dk.garterex.garterex.screens.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class NewLeagueViewHolder_ViewBinding implements Unbinder {
    private NewLeagueViewHolder target;

    public NewLeagueViewHolder_ViewBinding(NewLeagueViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type, and the field
        // name goes into the error message.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.imageMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'imageMore'", ImageView.class);
        target.removeImage = Utils.findRequiredViewAsType(source, R.id.remove, "field 'removeImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewLeagueViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind hits the check above and throws.
        this.target = null;

        target.content = null;
        target.imageMore = null;
        target.removeImage = null;
    }
}
