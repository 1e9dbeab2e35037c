/*
 * Callbacks through which StatisticsPresenter hands each statistics response to the screen, one
 * method per request type; failure and request-state callbacks such as onFailResponse come from
 * BaseWebListener.
 */
package dk.garterex.garterex.screens.statistics.core;

import dk.garterex.garterex.base.BaseWebListener;
import dk.garterex.garterex.models.statistics.ResponseLeaguesStat;
import dk.garterex.garterex.models.statistics.ResponseTeamsStat;
import dk.garterex.garterex.models.statistics.cup.CupResponse;
import dk.garterex.garterex.models.statistics.team.ResponseTeamStat;

public interface StatisticsListener extends BaseWebListener {

    void onGotStatistics(ResponseLeaguesStat response);

    void onGotTeamsStat(ResponseTeamsStat response);

    void onGotCupStat(CupResponse response);

    void onGotTeamStat(ResponseTeamStat response);
}
