/*
 * Sends the signed-in user's favourite and notification changes to the server through a BaseModel
 * and reports success to a UserUpdateListener. Each favourite method builds a fresh map holding
 * the user id, the secure token and one add or remove key, then hands it to updateFav. updateFav
 * subscribes on the IO scheduler and resends the same map while the server answers with a complete
 * value of 0. setNotifications goes through updateUser instead, which never resends. Both paths
 * read the model through getModel, so a model set with setModel is used by every request made
 * afterwards.
 */
package dk.garterex.garterex.user.core;

import dk.garterex.garterex.base.BaseModel;
import dk.garterex.garterex.models.login.ResponseLogin;
import dk.garterex.garterex.models.notifications.ResponseNotifications;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.utils.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class UserPresenter {

	/**
	 * How many times a favourite update answered with a complete value of 0 is sent again.
	 */
	private static final int FAV_RESENDS = 3;

	/**
	 * Model that performs the network calls; read through getModel on every request, never cached
	 * inside the request methods.
	 */
	private BaseModel mBaseModel;

	/**
	 * Starts with a default BaseModel; setModel can replace it before or between requests.
	 */
	public UserPresenter() {
		setModel(new BaseModel());
	}

	public void addFavLeague(int leagueId, UserUpdateListener listener) {
		Map<String, Object> data = new HashMap<>();
		data.put("user_id", getUserId());
		data.put("token", getSecureToken());
		// The id is sent as a one-element bracketed list string, so id 7 becomes "[7]"; each map
		// carries exactly one such list key.
		data.put("leagues_add", "[" + leagueId + "]");
		// With FAV_RESENDS at 3, a server that keeps answering 0 gets four requests in all: the
		// first, then resends with counts 2, 1 and 0.
		updateFav(data, listener, FAV_RESENDS);
	}

	public void removeFavLeague(int leagueId, UserUpdateListener listener) {
		Map<String, Object> data = new HashMap<>();
		data.put("user_id", getUserId());
		data.put("token", getSecureToken());
		data.put("leagues_remove", "[" + leagueId + "]");
		updateFav(data, listener, FAV_RESENDS);
	}

	public void addFavTeam(int teamId, UserUpdateListener listener) {
		Map<String, Object> data = new HashMap<>();
		data.put("user_id", getUserId());
		data.put("token", getSecureToken());
		data.put("teams_add", "[" + teamId + "]");
		updateFav(data, listener, FAV_RESENDS);
	}

	public void removeFavTeam(int teamId, UserUpdateListener listener) {
		Map<String, Object> data = new HashMap<>();
		data.put("user_id", getUserId());
		data.put("token", getSecureToken());
		data.put("teams_remove", "[" + teamId + "]");
		updateFav(data, listener, FAV_RESENDS);
	}

	public void addFavEvent(int eventId, UserUpdateListener listener) {
		Map<String, Object> data = new HashMap<>();
		data.put("user_id", getUserId());
		data.put("token", getSecureToken());
		data.put("events_add", "[" + eventId + "]");
		updateFav(data, listener, FAV_RESENDS);
	}

	public void removeFavEvent(int eventId, UserUpdateListener listener) {
		Map<String, Object> data = new HashMap<>();
		data.put("user_id", getUserId());
		data.put("token", getSecureToken());
		data.put("events_remove", "[" + eventId + "]");
		updateFav(data, listener, FAV_RESENDS);
	}

	/**
	 * Unlike the favourite methods, no user_id or token is added here; the caller's map is sent
	 * exactly as given.
	 */
	public void setNotifications(Map<String, Object> data, UserUpdateListener listener) {
		updateUser(data, listener);
	}

	private void updateUser(Map<String, Object> data, UserUpdateListener listener) {
		// Results are observed on a new background thread, not the main thread, so onSuccess runs
		// off the UI thread here.
		getModel().update(data).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new DisposableObserver<ResponseLogin>() {
			@Override
			public void onNext(ResponseLogin responseLogin) {
				// The complete value is only logged; any response at all leads to onSuccess.
				Logger.reportDebug("responseLogin", responseLogin.getComplete());
				if (listener != null) {
					listener.onSuccess();
				}
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onComplete() {
			}
		});
	}

	/**
	 * Results arrive on the main thread. A complete value of 0 resends the same map, at most resends
	 * more times; then the update is given up and the listener is not called.
	 */
	private void updateFav(Map<String, Object> data, UserUpdateListener listener, int resends) {
		// Observing on the Android main thread lets a listener touch views directly in onSuccess.
		getModel().updateFavourites(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ResponseNotifications>() {
			@Override
			public void onNext(ResponseNotifications response) {
				Logger.reportDebug("responseLogin", response.getComplete());
				// Not completed yet: send the same request again
				if (response.getComplete() == 0) {
					// The resend reuses the same map object, so it carries the user id and token
					// read when the first request was built, and passes the listener on so a later
					// success still reaches it.
					if (resends > 0) updateFav(data, listener, resends - 1);
				} else if (listener != null) {
					listener.onSuccess();
				}
			}

			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onComplete() {
			}
		});
	}

	/**
	 * Has only a success callback: on an error, or when resends run out, nothing is called.
	 */
	public interface UserUpdateListener {
		void onSuccess();
	}

	//UTITLITY METHODS
	public BaseModel getModel() {
		return mBaseModel;
	}

	public void setModel(BaseModel baseModel) {
		mBaseModel = baseModel;
	}

	/**
	 * Looked up from the UserDataManagerRealm singleton on each call, so each new map gets the
	 * current value.
	 */
	public String getUserId() {
		return UserDataManagerRealm.getInstance().getUserId();
	}

	public String getSecureToken() {
		return UserDataManagerRealm.getInstance().getSecureTokenString();
	}
}
