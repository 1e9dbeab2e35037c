/*
 * Callbacks for league loading. onGotAllLeagues receives the response, and onError fires on each
 * retried network failure. The onFailResponse used by the presenter comes from BaseWebListener.
 */
package dk.garterex.garterex.screens.settings.core.interfaces;

import dk.garterex.garterex.base.BaseWebListener;
import dk.garterex.garterex.models.settings.ResponseAllLeagues;

public interface SettingsLeaguesListener extends BaseWebListener {

    void onGotAllLeagues(ResponseAllLeagues response);
    void onError();
}
