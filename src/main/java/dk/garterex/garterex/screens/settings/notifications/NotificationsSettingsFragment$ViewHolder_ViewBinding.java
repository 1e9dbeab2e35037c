/*
 * Binds the text, switch and frame of one notification row into the fields of a
 * NotificationsSettingsFragment.ViewHolder, failing at once if any of them is missing or has
 * another type. unbind sets the three fields to null and throws if it is called a second time.
 */
package dk.garterex.garterex.screens.settings.notifications;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class NotificationsSettingsFragment$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared in unbind; null marks bindings that are already cleared.
     */
    private NotificationsSettingsFragment.ViewHolder target;

    public NotificationsSettingsFragment$ViewHolder_ViewBinding(final NotificationsSettingsFragment.ViewHolder target, View source) {
        this.target = target;

        // Each lookup searches the row view passed in, not the whole fragment layout.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", Switch.class);
        target.holder = Utils.findRequiredViewAsType(source, R.id.holder, "field 'holder'", FrameLayout.class);
    }

    @Override public void unbind() {
        NotificationsSettingsFragment.ViewHolder target = this.target;

        // A second unbind call is rejected with an exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.content = null;
        target.star = null;
        target.holder = null;
    }

}
