/*
 * Builds the query map for one livescore request and passes it to the app's shared service,
 * returning that service's observable as is so the caller chooses threads and retry behaviour.
 */
package dk.garterex.garterex.screens.live.core;

import dk.garterex.garterex.app.App;
import dk.garterex.garterex.base.BaseModel;
import dk.garterex.garterex.models.live.ResponseLive;
import dk.garterex.garterex.utils.DateUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class LiveModel extends BaseModel {

    /**
     * A flag that is false leaves its key out of the map rather than sending 0, so the request
     * carries only the enabled filters next to the formatted date.
     */
    public Observable<ResponseLive> getLivescores(long date, boolean live, boolean finished, boolean masterTab) {
        Map<String, Object> params = new HashMap<>();
        params.put("date", DateUtils.getLivescoreDate(date));
        if (live) {
            params.put("live", 1);
        }
        if (finished) {
            params.put("finished", 1);
        }
        if (masterTab) {
            params.put("master_tab", 1);
        }
        return App.getCherryService().getLivescores(params);
    }

}
