/*
 * Keeps user settings and data in a private SharedPreferences file behind a lazily created
 * singleton. startConfig opens the file, passes it to CachedValue, and creates one CachedValue per
 * key with its default value. Every getter and setter goes through those fields, so startConfig
 * must run before any of them. Booleans and plain strings are stored directly, while the user and
 * the favourite leagues, teams and events are stored as Gson JSON strings and parsed again on each
 * read. clear deletes every registered value.
 */
package dk.garterex.garterex.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import dk.garterex.garterex.utils.CachedValue;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UserDataManagerOld implements CachedValue.Manager {
    private static final String SHARED_PREFERENCES_NAME = "sharedPrefs";
    private static final String FIREBASE_TOKEN = "firebaseToken";
    private static final String SECURE_DATA = "secure_data";
    private static final String USER_DATA = "user_data";
    private static final String USER_ID = "user_id";
    private static final String FAV_LEAGUES = "fav_leagues";
    private static final String FAV_TEAMS = "fav_teams";
    private static final String FAV_EVENTS = "fav_events";
    private static final String WATCHING_TUTORIAL_SWIPE = "watching_tutorial_swipe";
    private static final String WATCHING_TUTORIAL_NEWS = "watching_tutorial_news";
    private static final String ADDED_FAV = "added_fav";
    private static final String ADS_ENABLED = "ads_enabled";

    private UserDataManagerOld() { }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and class
     * loading makes that creation happen only once, even across threads.
     */
    private static class SingletonHelper {
        private static final UserDataManagerOld INSTANCE = new UserDataManagerOld();
    }

    public static UserDataManagerOld getInstance() {
        return SingletonHelper.INSTANCE;
    }

    @Override
    public void startConfig(Context context) {
        // Calling startConfig again builds fresh CachedValue objects and a new set, replacing the
        // earlier ones.
        mPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        CachedValue.initialize(mPreferences);
        mCachedValues = new HashSet<>();
        // Each value is stored in its own field and also registered in mCachedValues so that clear
        // reaches it; a new key needs both steps.
        mCachedValues.add(mFirebaseTokenString = new CachedValue<>(FIREBASE_TOKEN, "", String.class));
        mCachedValues.add(mSecureTokenString = new CachedValue<>(SECURE_DATA, "-1", String.class));
        mCachedValues.add(mWatchingTutorialSwipe = new CachedValue<>(WATCHING_TUTORIAL_SWIPE, false, Boolean.class));
        mCachedValues.add(mWatchingTutorialNews = new CachedValue<>(WATCHING_TUTORIAL_NEWS, false, Boolean.class));
        mCachedValues.add(mAddedFav = new CachedValue<>(ADDED_FAV, false, Boolean.class));
        mCachedValues.add(mAdsEnabled = new CachedValue<>(ADS_ENABLED, true, Boolean.class));
        // The "-1" default used for the user and the favourites is what Gson receives to parse
        // when nothing has been stored yet.
        mCachedValues.add(mUser = new CachedValue<>(USER_DATA, "-1", String.class));
        mCachedValues.add(mUserId = new CachedValue<>(USER_ID, "-1", String.class));
        mCachedValues.add(mFavLeagues = new CachedValue<>(FAV_LEAGUES, "-1", String.class));
        mCachedValues.add(mFavTeams = new CachedValue<>(FAV_TEAMS, "-1", String.class));
        mCachedValues.add(mFavEvents = new CachedValue<>(FAV_EVENTS, "-1", String.class));
    }

    private SharedPreferences mPreferences;
    private Set<CachedValue> mCachedValues;

    /*
     * Firebase token
     */
    private CachedValue<String> mFirebaseTokenString;
    /*
     * Secure token
     */
    private CachedValue<String> mSecureTokenString;
    /*
     * Watching tutorial swipe
     */
    private CachedValue<Boolean> mWatchingTutorialSwipe;
    /*
     * Watching tutorial news
     */
    private CachedValue<Boolean> mWatchingTutorialNews;
    /*
     * Added favourites
     */
    private CachedValue<Boolean> mAddedFav;
    /*
     * Ads enabled
     */
    private CachedValue<Boolean> mAdsEnabled;
    /*
     * User
     */
    private CachedValue<String> mUser;
    /*
     * User Id
     */
    private CachedValue<String> mUserId;
    /*
     * Favourites leagues
     */
    private CachedValue<String> mFavLeagues;
    /*
     * Favourites teams
     */
    private CachedValue<String> mFavTeams;
    /*
     * Favourites events
     */
    private CachedValue<String> mFavEvents;

    /*
     * Watching tutorial
     */
    public boolean getWatchingTutorialSwipe() {
        return mWatchingTutorialSwipe.getValue();
    }
    public void setWatchingTutorialSwipe(Boolean watchingTutorialSwipe) {
        mWatchingTutorialSwipe.setValue(watchingTutorialSwipe);
    }

    /*
     * Watching tutorial
     */
    public boolean getWatchingTutorialNews() {
        return mWatchingTutorialNews.getValue();
    }
    public void setWatchingTutorialNews(Boolean watchingTutorialNews) {
        mWatchingTutorialNews.setValue(watchingTutorialNews);
    }

    /*
     * Added favourites
     */
    public boolean getAddedFav() {
        return mAddedFav.getValue();
    }
    public void setAddedFav(Boolean addedFav) {
        mAddedFav.setValue(addedFav);
    }

    /*
     * Ads enabled
     */
    public boolean isAdsEnabled() {
        return mAdsEnabled.getValue();
    }
    public void setAdsEnabled(Boolean adsEnabled) {
        mAdsEnabled.setValue(adsEnabled);
    }

    /*
     * User
     */
    public UserOld getUser() {
        // Starts from an empty UserOld so that unparsable text returns it instead of throwing. For
        // example, the "-1" default is a number where Gson expects an object, so a fresh UserOld
        // comes back.
        UserOld userOld = new UserOld();
        try {
            userOld = new Gson().fromJson(mUser.getValue(), UserOld.class);
        } catch (JsonSyntaxException ignored) { }
        return userOld;
    }
    public void setUser(UserOld userOld) {
        // The whole object is serialised again on every call; there is no partial update.
        String userString = new Gson().toJson(userOld);
        mUser.setValue(userString);
    }

    /*
     * Favourite leagues
     */
    public ArrayMap<Integer, String> getFavouriteLeagues() {
        // The map is parsed anew on each call, so changes made to the returned map are not stored
        // until they are passed to setFavouriteLeagues.
        return getFav(mFavLeagues.getValue());
    }
    public void setFavouriteLeagues(ArrayMap<Integer, String> leagues) {
        String json = new Gson().toJson(leagues);
        mFavLeagues.setValue(json);
    }

    /*
     * Favourite teams
     */
    public ArrayMap<Integer, String> getFavouriteTeams() {
        return getFav(mFavTeams.getValue());
    }
    public void setFavouriteTeams(ArrayMap<Integer, String> teams) {
        String json = new Gson().toJson(teams);
        mFavTeams.setValue(json);
    }

    /*
     * Favourite events
     */
    public List<Integer> getFavouriteEvents() {
        // The TypeToken subclass keeps the element type, so Gson builds Integer elements instead
        // of its default Double.
        Type arrayType = new TypeToken<List<Integer>>(){}.getType();
        List<Integer> arrayList = new ArrayList<>();
        // A stored "-1" is a number, not an array, so Gson throws JsonSyntaxException and the
        // empty list is returned.
        try {
            arrayList = new Gson().fromJson(mFavEvents.getValue(), arrayType);
        } catch (JsonSyntaxException ignored) { }
        return arrayList;
    }
    public void setFavouriteEvents(List<Integer> events) {
        String json = new Gson().toJson(events);
        mFavEvents.setValue(json);
    }

    /**
     * Parser shared by leagues and teams: it reads a JSON object with integer keys into an
     * ArrayMap, and unparsable text or the "-1" default gives an empty map.
     */
    private ArrayMap<Integer, String> getFav(String fav) {
        Type arrayType = new TypeToken<ArrayMap<Integer, String>>(){}.getType();
        ArrayMap<Integer, String> favourites = new ArrayMap<>();
        try {
            favourites = new Gson().fromJson(fav, arrayType);
        } catch (JsonSyntaxException ignored) { }
        return favourites;
    }

    /*
     * Firebase Token String
     */
    public String getFirebaseTokenString() {
        return mFirebaseTokenString.getValue();
    }
    public void setFirebaseTokenString(String firebaseTokenString) {
        mFirebaseTokenString.setValue(firebaseTokenString);
    }

    /*
     * Secure Token String
     */
    public String getSecureTokenString() {
        return mSecureTokenString.getValue();
    }
    public void setSecureTokenString(String secureTokenString) {
        mSecureTokenString.setValue(secureTokenString);
    }

    /*
     * User id
     */
    public String getUserId() {
        return mUserId.getValue();
    }
    public void setUserId(String userId) {
        mUserId.setValue(userId);
    }

    @Override
    public void clear() {
        // Reaches only the values registered in startConfig, and it needs startConfig to have run,
        // because mCachedValues is null before that.
        for (CachedValue cachedValue : mCachedValues){
            cachedValue.delete();
        }
    }

    private String getNotificationValue(boolean notification) {
        return notification ? "1" : "0";
    }
}
