/*
 * Connects NotificationsSettingsFragment to its layout: the constructor stores the title and the
 * row container in the fragment's fields and sends back-button clicks to actionBackClick through a
 * debouncing listener. unbind sets both fields to null, detaches the listener, and throws if the
 * bindings were already cleared.
 */
package dk.garterex.garterex.screens.settings.notifications;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class NotificationsSettingsFragment_ViewBinding implements Unbinder {

    /**
     * Not null from the constructor until unbind; null marks bindings that are already cleared.
     */
    private NotificationsSettingsFragment target;

    private View actionBackButton;

    public NotificationsSettingsFragment_ViewBinding(final NotificationsSettingsFragment target, View source) {
        this.target = target;

        target.notificationsTitle = Utils.findRequiredViewAsType(source, R.id.notifications_title, "field 'notificationsTitle'", TextView.class);
        target.mItems = Utils.findRequiredViewAsType(source, R.id.items, "field 'mItems'", LinearLayout.class);

        // The back button has no field in the fragment; it is kept here only so unbind can detach
        // its listener.
        View actionBack = Utils.findRequiredView(source, R.id.action_back, "method 'actionBackClick'");
        this.actionBackButton = actionBack;
        actionBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.actionBackClick();
            }
        });
    }

    @Override public void unbind() {
        NotificationsSettingsFragment target = this.target;

        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.notificationsTitle = null;
        target.mItems = null;

        actionBackButton.setOnClickListener(null);
        actionBackButton = null;
    }

}
