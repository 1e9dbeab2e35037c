package dk.garterex.garterex.screens.match.interfaces;

import dk.garterex.garterex.base.BaseWebListener;
import dk.garterex.garterex.models.event.ResponseEventInfo;
import dk.garterex.garterex.models.statistics.ResponseTeamsStat;

/**
 * Screen callbacks for the match requests; called on the main thread.
 */
public interface MatchListener extends BaseWebListener {

    /**
     * Delivers the event info fetched by MatchPresenter.getEventInfo.
     */
    void onGotEventDetails(ResponseEventInfo eventInfo);

    /**
     * Delivers the league table fetched by getTeamsStat.
     */
    void onGotStat(ResponseTeamsStat info);
}
