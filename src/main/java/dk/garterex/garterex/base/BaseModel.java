package dk.garterex.garterex.base;

import dk.garterex.garterex.app.App;
import dk.garterex.garterex.models.login.ResponseLogin;
import dk.garterex.garterex.models.notifications.ResponseNotifications;
import dk.garterex.garterex.user.UserDataManagerRealm;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the user's requests (login, settings and favourites updates) that every model shares.
 */
public class BaseModel {

    /**
     * Answers with a new user id and secure token for the Firebase token.
     */
    public Observable<ResponseLogin> login(String firebaseToken) {
        // The map keys are the request's parameter names.
        Map<String, Object> params = new HashMap<>();
        params.put("firebase_token", firebaseToken);
        return App.getCherryService().login(params);
    }

    /**
     * The caller's map already holds the user id and token.
     */
    public Observable<ResponseLogin> update(Map<String, Object> params) {
        // For example, the map from getSecureFieldMap plus the changed settings.
        return App.getCherryService().updateUser(params);
    }

    public Observable<ResponseNotifications> updateFavourites(Map<String, Object> params) {
        return App.getCherryService().updateFavourites(params);
    }

    /**
     * The stored user id and secure token, read fresh on every call.
     */
    protected Map<String, Object> getSecureFieldMap() {
        // A new map on every call, so a caller can add its own entries without touching anyone
        // else's.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", UserDataManagerRealm.getInstance().getUserId());
        params.put("token", UserDataManagerRealm.getInstance().getSecureTokenString());
        return params;
    }
}
