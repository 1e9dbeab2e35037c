/*
 * Builds the leagues-list request, sending is_onboarding as "1" or "0", and returns the service's
 * Observable without subscribing to it.
 */
package dk.garterex.garterex.screens.settings.core;

import dk.garterex.garterex.app.App;
import dk.garterex.garterex.base.BaseModel;
import dk.garterex.garterex.models.settings.ResponseAllLeagues;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SettingsModel extends BaseModel {

    Observable<ResponseAllLeagues> getLeaguesList(boolean isOnBoarding) {
        Map<String, Object> params = new HashMap<>();

        params.put("is_onboarding", isOnBoarding? "1":"0");
        return App.getCherryService().getLeaguesList(params);
    }
}
