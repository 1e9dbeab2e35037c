/*
 * Keeps the app's single user record, favourite teams, leagues, events and categories, and
 * notification settings in the default Realm database, behind a lazily created singleton.
 * startConfig must run first: it opens the shared Realm, creates the UserPresenter and migrates
 * data from UserDataManagerOld once, when the old store has a user id and the Realm user has none.
 * Most methods go through getRealm, which reopens the shared instance if it is closed; the token
 * and user id methods instead open their own instance and close it again. Favourite toggles call
 * the presenter first and change Realm only inside the callback they hand it.
 */
package dk.garterex.garterex.user;

import android.content.Context;
import android.util.Pair;

import dk.garterex.garterex.models.filter.ResponseFilterCategories;
import dk.garterex.garterex.models.settings.NotificationSettingsModel;
import dk.garterex.garterex.user.core.UserPresenter;
import dk.garterex.garterex.user.models.FavouriteCategory;
import dk.garterex.garterex.user.models.FavouriteEvent;
import dk.garterex.garterex.user.models.FavouriteLeague;
import dk.garterex.garterex.user.models.FavouriteTeam;
import dk.garterex.garterex.utils.Logger;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDataManagerRealm {

    /**
     * Shared Realm used by most methods; null until startConfig, and replaced by getRealm whenever
     * it has been closed. Realm instances are tied to the thread that opened them, so these
     * methods belong on that thread.
     */
    private Realm mRealm;
    /**
     * Set in startConfig; the favourite toggles and saveNotifications call getPresenter without a
     * null check, so startConfig must have run before them.
     */
    private UserPresenter mUserPresenter;


    /**
     * Holder idiom: INSTANCE is built the first time getInstance touches this class, and JVM class
     * initialisation makes that creation thread-safe.
     */
    private static class SingletonHelper {
        private static final UserDataManagerRealm INSTANCE = new UserDataManagerRealm();
    }

    public static UserDataManagerRealm getInstance() {
        return SingletonHelper.INSTANCE;
    }

    public UserPresenter getPresenter() {
        return mUserPresenter;
    }

    public void setPresenter(UserPresenter mUserPresenter) {
        this.mUserPresenter = mUserPresenter;
    }

    /**
     * Order matters: the Realm and presenter must exist before checkForOldData, which reads and
     * writes through them.
     */
    public void startConfig(Context context) {

        mRealm = Realm.getDefaultInstance();

        setPresenter(new UserPresenter());

        checkForOldData(context);

    }

    /**
     * Migrates the old store once: after the user id has been copied, getMUserId is no longer null
     * and later calls skip the block. All migrated values are written in one transaction, which
     * also covers attachFavourite's writes.
     */
    public void checkForOldData(Context context) {

        UserDataManagerOld userDataManagerOld = UserDataManagerOld.getInstance();
        userDataManagerOld.startConfig(context);


        // getUser may open its own transaction to create an empty User, so it is called before
        // beginTransaction; Realm does not allow a transaction to begin while another is open.
        User user = getUser();

        if (userDataManagerOld.getUserId() != null && user.getMUserId() == null) {

            UserOld userOld = userDataManagerOld.getUser();

            getRealm().beginTransaction();

            user.setMUserId(userDataManagerOld.getUserId());
            user.setMSecureTokenString(userDataManagerOld.getSecureTokenString());
            user.setMFirebaseTokenString(userDataManagerOld.getFirebaseTokenString());

            // True when the old user had at least one favourite category.
            user.setMAddedFav(!userOld.getFavouriteCategories().isEmpty());

            attachFavourite(userOld, userDataManagerOld);

            // UserOld returns NotificationSettingsModel.init() defaults when it holds no settings,
            // so defaults are stored even then.
            getRealm().copyToRealmOrUpdate(userOld.getNotificationSettingsModels());


            user.setMWatchingTutorialNews(userDataManagerOld.getWatchingTutorialNews());
            user.setMWatchingTutorialSwipe(userDataManagerOld.getWatchingTutorialSwipe());

            getRealm().commitTransaction();

        }


    }

    /**
     * Reuses mRealm while it is open; after close() the next call opens a fresh default instance.
     */
    private Realm getRealm(){

        if (mRealm == null || mRealm.isClosed()){

            mRealm = Realm.getDefaultInstance();


        }

        return mRealm;

    }

    /**
     * Writes without a transaction of its own, so it must be called inside one, as checkForOldData
     * does. A non-numeric category string makes Integer.parseInt throw before commitTransaction is
     * reached.
     */
    private void attachFavourite(final UserOld userOld, final UserDataManagerOld userDataManagerOld) {


        List<FavouriteCategory> list = new ArrayList<>();

        for (String cat : userOld.getFavouriteCategories()){
            FavouriteCategory category = new FavouriteCategory();
            category.setId(Integer.parseInt(cat));
            category.setFavourite(true);
            list.add(category);
        }

        // Categories are written as one batch, each marked as favourite.
        getRealm().copyToRealmOrUpdate(list);


        for (Integer eventId : userDataManagerOld.getFavouriteEvents()) {
            FavouriteEvent event = new FavouriteEvent();

            event.setId(eventId);

            // Only the id is carried over; copyToRealmOrUpdate overwrites any row with the same
            // primary key.
            getRealm().copyToRealmOrUpdate(event);

        }

        Map<Integer, String> leagues = userDataManagerOld.getFavouriteLeagues();

        for (Map.Entry<Integer, String> entry : leagues.entrySet()) {

            Integer id = entry.getKey();
            String name = entry.getValue();

            FavouriteLeague league = new FavouriteLeague();

            league.setId(id);
            league.setName(name);

            // Leagues keep the id and name from the old map; teams below are handled the same way.
            getRealm().copyToRealm(league);

        }

        Map<Integer, String> teams = userDataManagerOld.getFavouriteTeams();


        for (Map.Entry<Integer, String> entry : teams.entrySet()) {

            Integer id = entry.getKey();
            String name = entry.getValue();

            FavouriteTeam team = new FavouriteTeam();

            team.setId(id);
            team.setName(name);

            getRealm().copyToRealm(team);

        }


    }


    public boolean getWatchingTutorialSwipe() {

        User user = getUser();

        return user.getMWatchingTutorialSwipe();
    }

    /**
     * getUser runs before beginTransaction because it may start its own transaction to create the
     * User.
     */
    public void setWatchingTutorialSwipe(Boolean watchingTutorialSwipe) {

        User user = getUser();

        getRealm().beginTransaction();

        user.setMWatchingTutorialSwipe(watchingTutorialSwipe);

        getRealm().commitTransaction();

    }

    public boolean getWatchingTutorialNews() {
        User user = getUser();

        return user.getMWatchingTutorialNews();
    }

    public void setWatchingTutorialNews(Boolean watchingTutorialNews) {

        User user = getUser();

        getRealm().beginTransaction();

        user.setMWatchingTutorialNews(watchingTutorialNews);

        getRealm().commitTransaction();

    }

    public boolean getAddedFav() {

        return getUser().getMAddedFav();
    }

    /**
     * getUser is called inside the open transaction here, so this relies on the User row already
     * existing (checkForOldData creates it during startConfig); otherwise getUser would begin a
     * second transaction.
     */
    public void setAddedFav(Boolean addedFav) {
        getRealm().beginTransaction();

        getUser().setMAddedFav(addedFav);
        getRealm().commitTransaction();

    }

    public boolean isAdsEnabled() {
        return getUser().getMAdsEnabled();
    }

    /**
     * Same lookup-or-create as getUser(), but on the caller's Realm, so callers holding a
     * short-lived instance read a User that belongs to that instance and stays valid until they
     * close it.
     */
    private User getUser(Realm realm) {


        User user = realm.where(User.class).findFirst();

        if (user == null){
            realm.beginTransaction();
            user = realm.copyToRealmOrUpdate(new User());
            realm.commitTransaction();
        }


        return user;
    }

    /**
     * Returns the first User row, creating an empty one in its own transaction if none exists; the
     * result is a managed object tied to the shared Realm.
     */
    public User getUser() {

        Realm realm = getRealm();

        User user = realm.where(User.class).findFirst();

        if (user == null){
            realm.beginTransaction();
            user = realm.copyToRealmOrUpdate(new User());
            realm.commitTransaction();
        }


        return user;
    }

    /**
     * Returns live RealmResults: they reflect later writes and can only be used while the shared
     * Realm stays open.
     */
    public List<FavouriteLeague> getFavouriteLeagues() {

        Realm realm = getRealm();

        RealmResults<FavouriteLeague> leagues = realm.where(FavouriteLeague.class).findAll();

        return leagues;

    }


    /**
     * Copies the ids into a plain list.
     */
    public List<Integer> getFavouriteLeaguesIds() {
        List<Integer> ids = new ArrayList<>();

        for (FavouriteLeague league : getFavouriteLeagues()) {
            ids.add(league.getId());
        }
        return ids;
    }

    public boolean isFavouriteLeague(int leagueId) {
        Realm realm = getRealm();

        FavouriteLeague league = realm.where(FavouriteLeague.class).equalTo("id", leagueId).findFirst();

        //could find league
        return league != null;
    }

    public List<FavouriteTeam> getFavouriteTeams() {
        Realm realm = getRealm();

        RealmResults<FavouriteTeam> teams = realm.where(FavouriteTeam.class).findAll();


        return teams;
    }

    public boolean isFavouriteTeam(int teamId) {
        Realm realm = getRealm();

        FavouriteTeam team = realm.where(FavouriteTeam.class).equalTo("id", teamId).findFirst();

        //could find team
        return team != null;
    }

    public boolean isFavouriteEvent(int eventId) {
        Realm realm = getRealm();

        FavouriteEvent event = realm.where(FavouriteEvent.class).equalTo("id", eventId).findFirst();

        //could find event
        return event != null;
    }

    public List<FavouriteEvent> getFavouriteEvents() {
        Realm realm = getRealm();

        RealmResults<FavouriteEvent> events = realm.where(FavouriteEvent.class).findAll();

        return events;
    }


    /**
     * Reads through the shared Realm, while the setter below uses a short-lived instance.
     */
    public String getFirebaseTokenString() {
        return getUser().getMFirebaseTokenString();
    }

    public void setFirebaseTokenString(String tokenString) {

        Realm realm = Realm.getDefaultInstance();

        User user = getUser(realm);

        realm.beginTransaction();

        user.setMFirebaseTokenString(tokenString);

        realm.commitTransaction();

        realm.close();
    }

    /**
     * Toggles the favourite flag of an already stored category, e.g. category 7 flagged true
     * becomes false. Unknown ids change nothing; the log records whether the id was found.
     */
    public void addFilterCategory(int categoryId) {

        FavouriteCategory favouriteCategory = getFavouriteCategoryById(categoryId);

        boolean found = favouriteCategory != null; //true if the category exists, then its favourite flag is toggled


        if (found) {

            getRealm().beginTransaction();

            favouriteCategory.setFavourite(!favouriteCategory.isFavourite());

            getRealm().commitTransaction();
        }

        Logger.reportDebug("User: addFilterCategory", found);
    }

    /**
     * Toggle: a team not yet stored is added, a stored one is removed. Either way Realm changes
     * only inside the callback handed to the presenter.
     */
    public void addFavTeam(final Pair<Integer, String> team) {

        boolean add = getFavouriteTeamById(team.first) == null; //true if add, false delete

        if (add) {
            // Built now but stays unmanaged until the callback copies it into Realm.
            final FavouriteTeam favouriteTeam = new FavouriteTeam();

            favouriteTeam.setId(team.first);
            favouriteTeam.setName(team.second);

            getPresenter().addFavTeam(team.first, () -> {


                getRealm().beginTransaction();

                getRealm().copyToRealmOrUpdate(favouriteTeam);

                getRealm().commitTransaction();

            });

        } else {

            getPresenter().removeFavTeam(team.first, () -> {
                // Looked up again inside the callback because the row may already be gone when it
                // runs; then nothing is deleted.
                FavouriteTeam favouriteTeam = getFavouriteTeamById(team.first);

                if (favouriteTeam == null) return; //could not find

                getRealm().beginTransaction();

                favouriteTeam.deleteFromRealm();

                getRealm().commitTransaction();
            });


        }

        // Logged right away, before the callback has run; true means add, false means remove.
        Logger.reportDebug("User: addFavTeam", add);

    }


    /**
     * Same toggle as addFavTeam, for leagues. stored, if given, runs once the server has answered
     * and the store holds the new state.
     */
    public void addFavLeague(final Pair<Integer, String> league, UserPresenter.UserUpdateListener... stored) {


        boolean add = getFavouriteLeagueById(league.first) == null; //true if add, false delete

        if (add) {
            final FavouriteLeague favouriteLeague = new FavouriteLeague();

            favouriteLeague.setId(league.first);
            favouriteLeague.setName(league.second);

            getPresenter().addFavLeague(league.first, () -> {


                getRealm().beginTransaction();

                getRealm().copyToRealmOrUpdate(favouriteLeague);

                getRealm().commitTransaction();
                // Listeners run after the commit, so they see the new state; the removal path
                // below skips them when the row is already gone.
                for (UserPresenter.UserUpdateListener listener : stored) listener.onSuccess();


            });

        } else {

            getPresenter().removeFavLeague(league.first, () -> {

                FavouriteLeague favouriteLeague = getFavouriteLeagueById(league.first);

                if (favouriteLeague == null) return; //could not find

                getRealm().beginTransaction();

                favouriteLeague.deleteFromRealm();

                getRealm().commitTransaction();
                for (UserPresenter.UserUpdateListener listener : stored) listener.onSuccess();

            });


        }

        Logger.reportDebug("User: addFavLeague", add);
    }


    /**
     * These id lookups return null when nothing is stored, and the toggles use that null test to
     * choose between add and remove.
     */
    private FavouriteLeague getFavouriteLeagueById(int id) {


        Realm realm = getRealm();

        return realm.where(FavouriteLeague.class).equalTo("id", id).findFirst();


    }

    private FavouriteEvent getFavouriteEventById(int id) {

        Realm realm = getRealm();

        return realm.where(FavouriteEvent.class).equalTo("id", id).findFirst();

    }
    private FavouriteTeam getFavouriteTeamById(int id) {

        Realm realm = getRealm();

        return realm.where(FavouriteTeam.class).equalTo("id", id).findFirst();


    }
    private FavouriteCategory getFavouriteCategoryById(int id) {

        Realm realm = getRealm();

        return realm.where(FavouriteCategory.class).equalTo("id", id).findFirst();

    }


    /**
     * Same toggle as addFavLeague, for events stored by id only.
     */
    public void addFavEventItem(final Integer eventId, UserPresenter.UserUpdateListener... stored) {

        boolean add = getFavouriteEventById(eventId) == null; //true if add, false delete

        if (add) {

            final FavouriteEvent event = new FavouriteEvent();

            event.setId(eventId);

            getPresenter().addFavEvent(eventId, () -> {

                getRealm().beginTransaction();

                getRealm().copyToRealmOrUpdate(event);

                getRealm().commitTransaction();
                for (UserPresenter.UserUpdateListener listener : stored) listener.onSuccess();

            });


        } else {

            getPresenter().removeFavEvent(eventId, () -> {


                FavouriteEvent event = getFavouriteEventById(eventId);

                if (event == null) return; //could not be found

                getRealm().beginTransaction();

                event.deleteFromRealm();

                getRealm().commitTransaction();
                for (UserPresenter.UserUpdateListener listener : stored) listener.onSuccess();

            });

        }

        Logger.reportDebug("User: addFavEventItem", add);
    }


    /**
     * The String is read out before realm.close(), as managed objects cannot be used once their
     * Realm is closed.
     */
    public String getSecureTokenString() {

        Realm realm = Realm.getDefaultInstance();

        String secureTokenString = getUser(realm).getMSecureTokenString();

        realm.close();

        return secureTokenString;

    }

    public void setSecureTokenString(String accessToken) {

        Realm realm = Realm.getDefaultInstance();

        User user = getUser(realm);

        realm.beginTransaction();

        user.setMSecureTokenString(accessToken);

        realm.commitTransaction();

        realm.close();
    }

    public String getUserId() {

        Realm realm = Realm.getDefaultInstance();

        String userId = getUser(realm).getMUserId();

        realm.close();

        return userId;
    }

    public void setUserId(String userId) {

        Realm realm = Realm.getDefaultInstance();

        User user = getUser(realm);

        realm.beginTransaction();

        user.setMUserId(userId);

        realm.commitTransaction();

        realm.close();

    }

    /**
     * Builds the notification request. Element 0 is the master switch: when checked only
     * all_notifications "1" is sent; otherwise elements 1 to 5 are sent as the five per-type
     * flags, so a non-empty list needs at least six entries in that order. Example: [false, true,
     * false, true, false, false] sends news "1", goals "0", cards "1", lineup "0", time "0". An
     * empty list sends nothing.
     */
    public void saveNotifications() {

        List<NotificationSettingsModel> settings = getNotificationSettingsModels();


        Map<String, Object> body = new HashMap<>();

        // getUserId and getSecureTokenString each open and close their own Realm instance.
        body.put("user_id", getUserId());
        body.put("token", getSecureTokenString());


        //if first value, is checked then select all
        if (settings.size() > 0) {
            if (settings.get(0).isChecked()) {
                body.put("all_notifications", getNotificationValue(true));
            } else {


                body.put("news_notifications", getNotificationValue(settings.get(1).isChecked()));
                body.put("goals_notifications", getNotificationValue(settings.get(2).isChecked()));
                body.put("cards_notifications", getNotificationValue(settings.get(3).isChecked()));
                body.put("lineup_notifications", getNotificationValue(settings.get(4).isChecked()));
                body.put("time_notifications", getNotificationValue(settings.get(5).isChecked()));
            }


            // Sent with a null listener, so no result is handed back to the caller.
            getPresenter().setNotifications(body, null);


        }

    }

    /**
     * Returns the flagged categories, or every stored category when none is flagged; the result is
     * empty only when no categories are stored at all.
     */
    public List<FavouriteCategory> getFavouriteCategories() {

        Realm realm = getRealm();

        RealmResults<FavouriteCategory> favouriteCategories = realm.where(FavouriteCategory.class)
                .equalTo("isFavourite", true)
                .findAll();

        if (favouriteCategories.isEmpty()) {

            favouriteCategories = realm.where(FavouriteCategory.class).findAll();

        }



        return favouriteCategories;
    }

    /**
     * Inserts or overwrites the categories by primary key.
     */
    public void setFavouriteCategories(List<FavouriteCategory> favouriteCategories) {

        Realm realm = getRealm();

        realm.beginTransaction();

        realm.copyToRealmOrUpdate(favouriteCategories);

        realm.commitTransaction();

    }

    /**
     * Live results tied to the shared Realm; getCachedCategoriesCopy below returns detached copies
     * that can be changed outside a transaction and outlive the Realm.
     */
    public List<FavouriteCategory> getCachedCategories() {

        Realm realm = getRealm();


        RealmResults<FavouriteCategory> favouriteCategories = realm.where(FavouriteCategory.class).findAll();


        return favouriteCategories;
    }

    public List<FavouriteCategory> getCachedCategoriesCopy() {

        Realm realm = getRealm();


        RealmResults<FavouriteCategory> favouriteCategories = realm.where(FavouriteCategory.class).findAll();


        return realm.copyFromRealm(favouriteCategories);
    }


    /**
     * Seeds the defaults from init() when the table is empty. The query is built first but only
     * run by findAll after the seeding, so it sees the new rows. The returned objects are detached
     * copies: changing them does not persist; setNotificationChecked does.
     */
    public List<NotificationSettingsModel> getNotificationSettingsModels() {

        Realm realm = getRealm();
        RealmQuery<NotificationSettingsModel> query = realm.where(NotificationSettingsModel.class);

        if (query.count() == 0) {
            realm.beginTransaction();

            realm.copyToRealmOrUpdate(NotificationSettingsModel.init());

            realm.commitTransaction();
        }


        return realm.copyFromRealm(query.findAll());
    }

    private void setNotificationSettingsModels(List<NotificationSettingsModel> notificationSettingsModels) {

        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        realm.copyToRealmOrUpdate(notificationSettingsModels);

        realm.commitTransaction();

        realm.close();
    }

    /**
     * Merges server categories into the store. Ids are parsed before the transaction begins, so a
     * non-numeric id throws with nothing written. A category that is absent or not flagged
     * favourite is overwritten by the fresh object holding only id and name. A flagged one keeps
     * its flag and gets only the new name, e.g. stored 3 "Old" flagged true, server 3 "New"
     * becomes 3 "New" still flagged.
     */
    public void cacheCategories(Collection<ResponseFilterCategories> categoryList) {

        List<FavouriteCategory> favouriteCategories = new ArrayList<>();

        for (ResponseFilterCategories responseFilterCategories : categoryList) {
            FavouriteCategory category = new FavouriteCategory();

            category.setId(Integer.parseInt(responseFilterCategories.getId()));
            category.setName(responseFilterCategories.getTitle());

            favouriteCategories.add(category);

        }


        getRealm().beginTransaction();


        for (FavouriteCategory cat : favouriteCategories){

            RealmQuery<FavouriteCategory> query = getRealm().where(FavouriteCategory.class)
                    .equalTo("id", cat.getId())
                    .equalTo("isFavourite", true);

            if (query.count() == 0){

                getRealm().copyToRealmOrUpdate(cat);
            } else {

                FavouriteCategory favouriteCategory = query.findFirst();

                if (favouriteCategory != null) {
                    favouriteCategory.setName(cat.getName());
                    getRealm().copyToRealmOrUpdate(favouriteCategory);

                }

            }

        }

        getRealm().commitTransaction();


    }

    /**
     * Closes the shared Realm; the next getRealm call opens a new one.
     */
    public void close() {
        if (!getRealm().isClosed()) getRealm().close();
    }

    /**
     * Writes the flag on the stored row; an unknown id changes nothing.
     */
    public void setNotificationChecked(int id, boolean status){

        Realm realm = getRealm();
        NotificationSettingsModel settingsModel =  realm.where(NotificationSettingsModel.class)
                .equalTo("id", id)
                .findFirst();

        if (settingsModel != null){

            getRealm().beginTransaction();

            settingsModel.setChecked(status);

            getRealm().commitTransaction();


        }

    }

    /**
     * Returns the managed row, or null for an unknown id.
     */
    public NotificationSettingsModel getNotificationModel(int id){
        Realm realm = getRealm();

        return realm.where(NotificationSettingsModel.class)
                .equalTo("id", id)
                .findFirst();

    }

    /**
     * The notification request carries flags as the strings "1" and "0".
     */
    private String getNotificationValue(boolean active) {
        return active ? "1" : "0";
    }

}
