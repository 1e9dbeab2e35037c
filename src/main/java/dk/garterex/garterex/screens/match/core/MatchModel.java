/*
 * Builds each match request by putting its single id into a parameter map and returns the
 * service's Observable without subscribing. MatchPresenter chooses the threads and the retry
 * behaviour.
 */
package dk.garterex.garterex.screens.match.core;

import dk.garterex.garterex.app.App;
import dk.garterex.garterex.base.BaseModel;
import dk.garterex.garterex.models.event.ResponseEventInfo;
import dk.garterex.garterex.models.statistics.ResponseTeamsStat;
import dk.garterex.garterex.models.statistics.cup.CupResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the match requests; the league table and cup requests are shared with the statistics
 * screens through StatisticsModel.
 */
public class MatchModel extends BaseModel {

    public Observable<ResponseEventInfo> getEventInfo(String eventId) {
        Map<String, Object> params = new HashMap<>();
        // The id goes into the map exactly as given, and HashMap also accepts a null value.
        params.put("event_id", eventId);
        return App.getCherryService().getEventInfo(params);
    }

    public Observable<ResponseTeamsStat> getTeamsStat(String leagueId) {
        Map<String, Object> params = new HashMap<>();
        params.put("league_id", leagueId);
        return App.getCherryService().getTeamsStatInfo(params);
    }

    /**
     * Uses the same league_id key as getTeamsStat but calls the cup statistics endpoint.
     */
    public Observable<CupResponse> getCupStat(String leagueId) {
        Map<String, Object> params = new HashMap<>();
        params.put("league_id", leagueId);
        return App.getCherryService().getCupStatInfo(params);
    }
}
