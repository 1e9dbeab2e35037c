package dk.garterex.garterex.web.services;

import dk.garterex.garterex.models.event.ResponseEventInfo;
import dk.garterex.garterex.models.feed.ResponseFeed;
import dk.garterex.garterex.models.filter.ResponseFilterCategories;
import dk.garterex.garterex.models.live.ResponseLive;
import dk.garterex.garterex.models.login.ResponseLogin;
import dk.garterex.garterex.models.notifications.ResponseNotifications;
import dk.garterex.garterex.models.settings.ResponseAllLeagues;
import dk.garterex.garterex.models.statistics.ResponseLeaguesStat;
import dk.garterex.garterex.models.statistics.ResponseTeamsStat;
import dk.garterex.garterex.models.statistics.cup.CupResponse;
import dk.garterex.garterex.models.statistics.team.ResponseTeamStat;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The app's backend requests. Reads are GETs with the callers' maps as query parameters; the
 * user's login and updates are form POSTs.
 */
public interface CherryService {

    // date (yyyy-MM-dd), optional live / finished / master_tab = 1
    @GET("livescores")
    Observable<ResponseLive> getLivescores(@QueryMap Map<String, Object> params);

    // is_onboarding = "1" / "0"
    @GET("leagues")
    Observable<ResponseAllLeagues> getLeaguesList(@QueryMap Map<String, Object> params);

    // user_id, token
    @GET("notifications")
    Observable<ResponseNotifications> getNotifications(@QueryMap Map<String, Object> params);

    /**
     * Takes no parameters. Like every call here, nothing is sent until the Observable is
     * subscribed to.
     */
    @GET("statistics/leagues")
    Observable<ResponseLeaguesStat> getLeaguesStatInfo();

    // league_id, team_id
    @GET("statistics/team")
    Observable<ResponseTeamStat> getTeamStatInfo(@QueryMap Map<String, Object> params);

    // league_id
    @GET("statistics/teams")
    Observable<ResponseTeamsStat> getTeamsStatInfo(@QueryMap Map<String, Object> params);

    // league_id
    @GET("statistics/cup")
    Observable<CupResponse> getCupStatInfo(@QueryMap Map<String, Object> params);

    // event_id
    @GET("event")
    Observable<ResponseEventInfo> getEventInfo(@QueryMap Map<String, Object> params);

    // firebase_token
    @FormUrlEncoded
    @POST("login")
    Observable<ResponseLogin> login(@FieldMap Map<String, Object> params);

    // user_id, token, and all_notifications or news_ / goals_ / cards_ / lineup_ / time_notifications = "1" / "0"
    @FormUrlEncoded
    @POST("user/update")
    Observable<ResponseLogin> updateUser(@FieldMap Map<String, Object> params);

    // user_id, token, one of leagues_ / teams_ / events_ add / remove = "[id]"
    @FormUrlEncoded
    @POST("user/favourites")
    Observable<ResponseNotifications> updateFavourites(@FieldMap Map<String, Object> params);

    // page (0-based), optional categories = comma-separated category ids (favourite categories or an article's app category keys)
    @GET("feed")
    Observable<List<ResponseFeed>> getFeed(@QueryMap Map<String, Object> params);

    /**
     * Takes no parameters and, unlike getFeed, has no page.
     */
    @GET("feed/top")
    Observable<List<ResponseFeed>> getTopFeed();

    /**
     * Takes no parameters.
     */
    @GET("feed/categories")
    Observable<List<ResponseFilterCategories>> getFilterCategories();
}
