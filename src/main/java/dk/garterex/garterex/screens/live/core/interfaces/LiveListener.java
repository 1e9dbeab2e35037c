/*
 * Callback the live presenter uses to hand a complete livescore response to its view.
 */
package dk.garterex.garterex.screens.live.core.interfaces;

import dk.garterex.garterex.base.BaseWebListener;
import dk.garterex.garterex.models.live.ResponseLive;

public interface LiveListener extends BaseWebListener {

    void onGotLivescores(ResponseLive livescores);

}
