package dk.garterex.garterex.screens.notifications.core;

import androidx.fragment.app.Fragment;

import dk.garterex.garterex.base.BaseModel;
import dk.garterex.garterex.base.BasePresenter;
import dk.garterex.garterex.models.login.ResponseLogin;
import dk.garterex.garterex.models.notifications.ResponseNotifications;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.utils.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class NotificationsPresenter extends BasePresenter<NotificationsModel, NotificationsListener> {

    /**
     * Set by a login made for an incomplete answer, so the repeated request logs in no more.
     */
    private boolean mLoggedInAgain;

    public NotificationsPresenter(Fragment fragment) {
        // A fragment that does not implement the listener gets no listener set. In that case
        // onGotNotifications would be called on whatever getListener returns.
        if (fragment instanceof NotificationsListener)
            setListener((NotificationsListener) fragment);
        setModel(new NotificationsModel());
    }

    public void getNotifications() {

        DisposableObserver<ResponseNotifications> observer = new DisposableObserver<ResponseNotifications>() {
            @Override
            public void onNext(ResponseNotifications response) {
                // A complete value other than 1 is taken to mean the session is no longer valid.
                // The presenter logs in again and then repeats the request, once; a second
                // incomplete answer is a failure.
                boolean loggedInAgain = mLoggedInAgain;
                mLoggedInAgain = false;
                if (response.getComplete() == 1)
                    getListener().onGotNotifications(response);
                else if (!loggedInAgain) login();
                else getListener().onFailResponse();
            }

            @Override
            public void onError(Throwable e) {
                getListener().onFailResponse();
            }

            @Override
            public void onComplete() {

            }
        };

        getModel().getNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // The observer is remembered so the base presenter can dispose of it along with the
        // screen.
        rememberObserver(observer);
    }

    private void login() {
        UserDataManagerRealm mgr = UserDataManagerRealm.getInstance();
        String token = mgr.getFirebaseTokenString();

        // This subscription is remembered, so it goes with the screen. Results arrive on the main
        // thread, where a failure is told to the listener.
        rememberObserver(new BaseModel().login(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ResponseLogin>() {
                    @Override
                    public void onNext(ResponseLogin login) {

                        Logger.reportDebug("ResponseLogin ok", login.toString());
                        // The new token and user id must be stored before retrying, because the
                        // retry reads them through the secure field map.
                        mgr.setSecureTokenString(login.getToken());
                        mgr.setUserId(login.getUserId());

                        mLoggedInAgain = true;
                        getNotifications();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.reportDebug("ResponseLogin fail", e.getMessage());
                        getListener().onFailResponse();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
