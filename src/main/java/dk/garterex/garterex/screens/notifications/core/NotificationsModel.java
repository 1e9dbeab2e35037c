/*
 * Fetches notifications as an Observable from the app-wide service, passing the secure field map
 * built by the base model; the presenter subscribes on an IO thread.
 */
package dk.garterex.garterex.screens.notifications.core;

import dk.garterex.garterex.app.App;
import dk.garterex.garterex.base.BaseModel;
import dk.garterex.garterex.models.notifications.ResponseNotifications;

import io.reactivex.Observable;

public class NotificationsModel extends BaseModel {

    Observable<ResponseNotifications> getNotifications() {
        return App.getCherryService().getNotifications(getSecureFieldMap());
    }
}
