/*
 * Runs the four statistics requests through the model and passes each result to the listener on
 * the Android main thread. Each public method builds a DisposableObserver, subscribes it to the
 * model's Observable wrapped in the same delayed retry, and then passes it to rememberObserver.
 * Only onNext does any work: onError and onComplete are left empty. The listener comes from the
 * fragment given to the constructor, and every callback reaches it through getListener().
 */
package dk.garterex.garterex.screens.statistics.core;

import androidx.fragment.app.Fragment;

import dk.garterex.garterex.base.BasePresenter;
import dk.garterex.garterex.models.statistics.ResponseLeaguesStat;
import dk.garterex.garterex.models.statistics.ResponseTeamsStat;
import dk.garterex.garterex.models.statistics.cup.CupResponse;
import dk.garterex.garterex.models.statistics.team.ResponseTeamStat;
import dk.garterex.garterex.screens.statistics.team.StatisticsTeamsFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

/**
 * Each request retries 5 s after it fails, so onError never runs and a failing call keeps
 * resubscribing until the observer is disposed.
 */
public class StatisticsPresenter extends BasePresenter<StatisticsModel, StatisticsListener> {

    /**
     * Callers should pass a fragment that implements StatisticsListener, because every callback
     * below calls getListener() with no null check.
     */
    public StatisticsPresenter(Fragment fragment) {
        if (fragment instanceof StatisticsListener)
            setListener((StatisticsListener) fragment);
        setModel(new StatisticsModel());
    }

    public void getStatistics() {
        DisposableObserver<ResponseLeaguesStat> observer = new DisposableObserver<ResponseLeaguesStat>() {
            @Override
            public void onNext(ResponseLeaguesStat response) {
                // Runs on the main thread because of observeOn in the chain below.
                getListener().onGotStatistics(response);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        // Every error makes retryWhen emit after 5 s, which resubscribes with no limit.
        // Only UnknownHostException and NullPointerException reach onFailResponse, and it fires
        // again on each retry.
        getModel().getLeaguesStatInfo()
                .retryWhen(throwableObservable -> {
                    // Each error is mapped to a single 5000 ms timer on the io scheduler, and the
                    // timer's emission triggers the resubscription, so the next attempt starts
                    // five seconds after a failure.
                    return throwableObservable.flatMap(throwable -> {
                        // Any other throwable type is retried without telling the listener.
                        if (throwable instanceof UnknownHostException
                                || throwable instanceof NullPointerException) {
                            // Called from the thread that raised the error, not the main thread,
                            // because observeOn comes after retryWhen in the chain.
                            getListener().onFailResponse();
                        }
                        return Observable.timer(5000, TimeUnit.MILLISECONDS, Schedulers.io());
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // The retry loop above ends only when this observer is disposed.
        rememberObserver(observer);
    }

    public void getTeamsStat(String leagueId) {
        DisposableObserver<ResponseTeamsStat> observer = new DisposableObserver<ResponseTeamsStat>() {
            @Override
            public void onNext(ResponseTeamsStat response) {
                // In this document the response goes to StatisticsLeaguesFragment, which builds
                // its pager pages from the team list.
                getListener().onGotTeamsStat(response);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        // Same delayed, unbounded retry as getStatistics: the listener hears of each failure, then
        // the request is sent again.
        getModel().getTeamsStat(leagueId)
                .retryWhen(throwableObservable -> {
                    return throwableObservable.flatMap(throwable -> {
                        if (throwable instanceof UnknownHostException
                                || throwable instanceof NullPointerException) {
                            getListener().onFailResponse();
                        }
                        return Observable.timer(5000, TimeUnit.MILLISECONDS, Schedulers.io());
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        rememberObserver(observer);
    }

    public void getCupStat(String leagueId) {
        DisposableObserver<CupResponse> observer = new DisposableObserver<CupResponse>() {
            @Override
            public void onNext(CupResponse response) {
                // The cup response is passed on unchanged on the main thread.
                getListener().onGotCupStat(response);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        // Same delayed, unbounded retry as getStatistics: the listener hears of each failure, then
        // the request is sent again.
        getModel().getCupStat(leagueId)
                .retryWhen(throwableObservable -> {
                    return throwableObservable.flatMap(throwable -> {
                        if (throwable instanceof UnknownHostException
                                || throwable instanceof NullPointerException) {
                            getListener().onFailResponse();
                        }
                        return Observable.timer(5000, TimeUnit.MILLISECONDS, Schedulers.io());
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        rememberObserver(observer);
    }

    public void getTeamStat(String leaguesId, String teamId) {
        DisposableObserver<ResponseTeamStat> observer = new DisposableObserver<ResponseTeamStat>() {
            @Override
            public void onNext(ResponseTeamStat response) {
                // A complete value of 1 delivers the stat; any other value, for example 0, casts
                // the listener to StatisticsTeamsFragment and navigates back. This request must
                // therefore come from that fragment, because any other listener type would throw
                // ClassCastException here.
                if (response.getComplete() == 1)
                    getListener().onGotTeamStat(response);
                else
                    ((StatisticsTeamsFragment) getListener()).actionBackClick();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };

        // Same delayed, unbounded retry as getStatistics: the listener hears of each failure, then
        // the request is sent again.
        getModel().getTeamStat(leaguesId, teamId)
                .retryWhen(throwableObservable -> {
                    return throwableObservable.flatMap(throwable -> {
                        if (throwable instanceof UnknownHostException
                                || throwable instanceof NullPointerException) {
                            getListener().onFailResponse();
                        }
                        // Same five-second io timer as the other requests, so a failing team
                        // request is sent again every five seconds.
                        return Observable.timer(5000, TimeUnit.MILLISECONDS, Schedulers.io());
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        rememberObserver(observer);
    }
}
