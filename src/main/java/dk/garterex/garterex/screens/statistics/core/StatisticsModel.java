/*
 * Builds the statistics requests as Observables from App's service, for StatisticsPresenter to
 * schedule and subscribe to; the teams and cup requests the presenter also uses are inherited from
 * MatchModel.
 */
package dk.garterex.garterex.screens.statistics.core;

import dk.garterex.garterex.app.App;
import dk.garterex.garterex.models.statistics.ResponseLeaguesStat;
import dk.garterex.garterex.models.statistics.team.ResponseTeamStat;
import dk.garterex.garterex.screens.match.core.MatchModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class StatisticsModel extends MatchModel {

    Observable<ResponseLeaguesStat> getLeaguesStatInfo() {
        return App.getCherryService().getLeaguesStatInfo();
    }

    /**
     * Both ids are put into the query map as given, under league_id and team_id; a null id becomes
     * a null map value.
     */
    Observable<ResponseTeamStat> getTeamStat(String leaguesId, String teamId) {
        Map<String, Object> params = new HashMap<>();
        params.put("league_id", leaguesId);
        params.put("team_id", teamId);
        return App.getCherryService().getTeamStatInfo(params);
    }

}
