/*
 * Drives the live-scores screen: it builds the strip of selectable days and fetches livescores for
 * a day through LiveModel, then hands complete responses to the fragment as its LiveListener. A
 * status code from the LIVE, FINISHED and NOT_STARTED constants picks which single request flag is
 * set, and any other value sends no flag. Each fetch runs on the io scheduler, is observed on the
 * main thread, retries five seconds after every error, and its observer is passed to
 * rememberObserver.
 */
package dk.garterex.garterex.screens.live.core;

import androidx.fragment.app.Fragment;

import dk.garterex.garterex.base.BasePresenter;
import dk.garterex.garterex.models.live.ResponseLive;
import dk.garterex.garterex.screens.live.adapters.DaysAdapter;
import dk.garterex.garterex.screens.live.core.interfaces.LiveListener;
import dk.garterex.garterex.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LivePresenter extends BasePresenter<LiveModel, LiveListener> {

    /**
     * All three codes are negative and so differ from 0, the value the one-argument getLivescore
     * passes; each maps to exactly one request flag.
     */
    public static final int LIVE = -1;
    public static final int FINISHED = -2;
    public static final int NOT_STARTED = -3;

    /**
     * The listener is registered only when the fragment implements LiveListener.
     */
    public LivePresenter(Fragment fragment) {
        if (fragment instanceof LiveListener) {
            setListener((LiveListener) fragment);
        }
        setModel(new LiveModel());
    }

    /**
     * Returns 30 days starting with today, stepping one day forward when future is true and one
     * day back otherwise. Each Day holds the short weekday name in DateUtils' locale, the day of
     * month and the timestamp at the current time of day. Example: starting on Wednesday the 10th
     * with future false, the list runs Wed 10, Tue 9, Mon 8 and so on, down to 29 days back.
     */
    public List<DaysAdapter.Day> getDays(boolean future) {
        List<DaysAdapter.Day> days = new ArrayList<>();
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        for (int i = 0; i < 30; i++) {
            int dayOfMonth = calendar.get(Calendar.DATE);
            SimpleDateFormat sdf = new SimpleDateFormat("EEE", DateUtils.getLocale());
            String dayOfTheWeek = sdf.format(calendar.getTime());
            days.add(new DaysAdapter.Day(dayOfTheWeek, String.valueOf(dayOfMonth), calendar.getTimeInMillis()));
            if (future) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            } else {
                calendar.add(Calendar.DAY_OF_MONTH, -1);
            }
        }
        return days;
    }

    /**
     * Example: FINISHED (-2) calls getLivescore(date, false, true, false), so only the finished
     * key goes into the request.
     */
    public void getLivescore(long date, int liveStatus) {
        switch (liveStatus) {
            case LIVE:
                getLivescore(date, true, false, false);
                break;
            case FINISHED:
                getLivescore(date, false, true, false);
                break;
            case NOT_STARTED:
                getLivescore(date, false, false, true);
                break;
            default:
                getLivescore(date, false, false, false);
                break;
        }
    }

    /**
     * Passes 0, which falls into the default branch and requests the day with no status filter.
     */
    public void getLivescore(long date) {
        getLivescore(date, 0);
    }

    public void getLivescore(long date, boolean live, boolean finished, boolean masterTab) {
        DisposableObserver<ResponseLive> observer = new DisposableObserver<ResponseLive>() {
            @Override
            public void onNext(ResponseLive livescores) {
                // A response whose complete field is not 1 is dropped without telling the
                // listener.
                if (livescores.getComplete() == 1) {
                    getListener().onGotLivescores(livescores);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        };
        // Every error is turned into a resubscription 5000 ms later, so a failing request is
        // retried until the subscription is disposed; only unknown host and null pointer errors
        // also report a failure to the listener, on the main thread, once per attempt.
        getModel().getLivescores(date, live, finished, masterTab).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).retryWhen(attempts -> attempts.flatMap(o -> {
            if (o instanceof UnknownHostException || o instanceof NullPointerException) {
                getListener().onFailResponse();
            }
            return Observable.timer(5000, TimeUnit.MILLISECONDS);
        })).subscribe(observer);
        // The observer is handed to the base presenter's rememberObserver after subscribing.
        rememberObserver(observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
