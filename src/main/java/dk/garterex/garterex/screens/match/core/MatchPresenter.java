/*
 * Runs the match-screen requests. Each method subscribes to a MatchModel Observable on an io
 * thread, delivers results to the listener on the main thread, and hands the observer to
 * rememberObserver. Because retryWhen turns every error into a 5000 ms timer, the observer's
 * onError never runs, and a request repeats until it succeeds or the observer is disposed.
 */
package dk.garterex.garterex.screens.match.core;

import androidx.fragment.app.Fragment;

import dk.garterex.garterex.base.BasePresenter;
import dk.garterex.garterex.models.event.ResponseEventInfo;
import dk.garterex.garterex.models.statistics.ResponseTeamsStat;
import dk.garterex.garterex.screens.match.interfaces.MatchListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

/**
 * The listener is set only when the fragment implements MatchListener; pages that only hold the
 * presenter never call it.
 */
public class MatchPresenter extends BasePresenter<MatchModel, MatchListener> {

    public MatchPresenter(Fragment fragment) {
        if (fragment instanceof MatchListener) {
            setListener((MatchListener) fragment);
        }
        setModel(new MatchModel());
    }

    /**
     * Fetches one event's details, delivers each successful response to onGotEventDetails, and
     * keeps retrying a failed request.
     */
    public void getEventInfo(String eventId) {
        DisposableObserver<ResponseEventInfo> observer = new DisposableObserver<ResponseEventInfo>() {
            @Override
            public void onNext(ResponseEventInfo response) {
                // Runs on the main thread because of the observeOn above.
                getListener().onGotEventDetails(response);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        // Same retry as the other presenters: every error resubscribes 5000 ms later, and a
        // failure is told on the main thread.
        getModel().getEventInfo(eventId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .retryWhen(attempts -> attempts.flatMap(o -> {
            // Only these two error types reach the listener; any other error retries silently. For
            // example, with no network each attempt raises UnknownHostException, so onFailResponse
            // fires and a new attempt follows 5 s later, once per failure.
            if (o instanceof UnknownHostException || o instanceof NullPointerException) {
                getListener().onFailResponse();
            }
            return Observable.timer(5000, TimeUnit.MILLISECONDS);
        })).subscribe(observer);
        // Disposing this observer ends both the request and any pending retry timer.
        rememberObserver(observer);
    }

    /**
     * Follows the same flow as getEventInfo for a league's team table, with results going to
     * onGotStat.
     */
    public void getTeamsStat(String leagueId) {
        DisposableObserver<ResponseTeamsStat> observer = new DisposableObserver<ResponseTeamsStat>() {
            @Override
            public void onNext(ResponseTeamsStat response) {
                getListener().onGotStat(response);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        getModel().getTeamsStat(leagueId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .retryWhen(attempts -> attempts.flatMap(o -> {
            // The same rule applies here: only network and null-pointer errors are reported, and
            // every error waits 5000 ms before resubscribing.
            if (o instanceof UnknownHostException || o instanceof NullPointerException) {
                getListener().onFailResponse();
            }
            return Observable.timer(5000, TimeUnit.MILLISECONDS);
        })).subscribe(observer);
        rememberObserver(observer);
    }
}
