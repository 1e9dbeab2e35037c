/*
 * Loads the leagues list for a fragment that implements SettingsLeaguesListener. The request runs
 * on the io scheduler, and its result is delivered on the main thread to onGotAllLeagues.
 * Unknown-host, connect and null-pointer errors call onError and retry after five seconds, with no
 * limit on retries. Any other error reaches onFailResponse, and the observer is passed to
 * rememberObserver.
 */
package dk.garterex.garterex.screens.settings.core;

import androidx.fragment.app.Fragment;

import dk.garterex.garterex.base.BasePresenter;
import dk.garterex.garterex.models.settings.ResponseAllLeagues;
import dk.garterex.garterex.screens.settings.core.interfaces.SettingsLeaguesListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

public class SettingsPresenter extends BasePresenter<SettingsModel, SettingsLeaguesListener> {

    public SettingsPresenter(Fragment frag) {
        // A fragment that does not implement the interface gets no listener, yet the callbacks
        // below call getListener() unconditionally.
        if(frag instanceof SettingsLeaguesListener)
            setListener((SettingsLeaguesListener) frag);

        setModel(new SettingsModel());
    }

    public void getLeaguesList(boolean isOnBoarding) {
        DisposableObserver<ResponseAllLeagues> observer = new DisposableObserver<ResponseAllLeagues>() {

            @Override
            public void onNext(ResponseAllLeagues responseAllLeagues) {
                getListener().onGotAllLeagues(responseAllLeagues);
            }

            @Override
            public void onError(Throwable e) {
                getListener().onFailResponse();
            }

            @Override
            public void onComplete() {
            }
        };

        // observeOn comes before retryWhen, so the error handler, and its call to onError,
        // receives errors on the main thread.
        getModel().getLeaguesList(isOnBoarding)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(error -> error
                    .flatMap(err -> {
                        // Only UnknownHostException, ConnectException and NullPointerException are
                        // retried; any other error ends the stream and reaches onFailResponse.
                        if(!(err instanceof UnknownHostException) && !(err instanceof NullPointerException) && !(err instanceof ConnectException))
                            //throw away any other errors than Internet ones
                            return Observable.error(err);

                        getListener().onError();

                        // Each retryable error waits 5000 ms and then resubscribes, so an offline
                        // device calls onError and retries every five seconds until the observer
                        // is disposed.
                        return Observable.timer(5000, TimeUnit.MILLISECONDS);})

              )
                .subscribe(observer);

        rememberObserver(observer);
    }
}
