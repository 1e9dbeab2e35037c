/*
 * Receives fetched notifications from the presenter, which calls onGotNotifications only for
 * responses whose complete value is 1.
 */
package dk.garterex.garterex.screens.notifications.core;

import dk.garterex.garterex.base.BaseWebListener;
import dk.garterex.garterex.models.notifications.ResponseNotifications;

public interface NotificationsListener extends BaseWebListener {

    void onGotNotifications(ResponseNotifications notifications);
}
