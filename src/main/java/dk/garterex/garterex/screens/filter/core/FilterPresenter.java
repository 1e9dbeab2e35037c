/*
 * Fetches filter categories and hands them to the filter fragment. The constructor makes the
 * fragment the listener when it implements FilterListener, and creates a FilterModel.
 * getFilterCategories subscribes to the model's category stream on an io thread and receives
 * results on the main thread. It removes the "Seneste" entry with id "1", passes the rest to
 * onGotCategories and, outside the GarteRex flavor, caches the full collection. Failed requests
 * are retried every 5 s with no limit, and the observer is passed to rememberObserver once the
 * subscription has started.
 */
package dk.garterex.garterex.screens.filter.core;

import androidx.fragment.app.Fragment;

import dk.garterex.garterex.app.App;
import dk.garterex.garterex.base.BasePresenter;
import dk.garterex.garterex.models.filter.ResponseFilterCategories;
import dk.garterex.garterex.screens.filter.core.interfaces.FilterListener;
import dk.garterex.garterex.user.UserDataManagerRealm;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

public class FilterPresenter extends BasePresenter<FilterModel, FilterListener> {

    public FilterPresenter(Fragment fragment) {
        // A fragment that does not implement FilterListener is not set as the listener.
        if (fragment instanceof FilterListener) {
            setListener((FilterListener) fragment);
        }
        setModel(new FilterModel());
    }

    public void getFilterCategories() {
        DisposableObserver observer = new DisposableObserver<Collection<ResponseFilterCategories>>() {
            @Override
            public void onNext(Collection<ResponseFilterCategories> responseFilterCategories) {
                ArrayList<ResponseFilterCategories> list = new ArrayList<>();
                for (ResponseFilterCategories category : responseFilterCategories) {
                    // A category is dropped only when its id is "1" and its title is "Seneste"
                    // together; one with id "1" and another title, or titled "Seneste" with
                    // another id, is kept.
                    if (!category.getId().equals("1") || !category.getTitle().equals("Seneste")) {
                        list.add(category);
                    }
                }

                // The listener gets a new list on each emission, not the collection the model
                // emitted.
                getListener().onGotCategories(list);

                // Only the non-GarteRex flavor caches categories, and it caches the unfiltered
                // collection, "Seneste" included.
                if (!App.Flavor.isGarteRex()) {
                    UserDataManagerRealm.getInstance().cacheCategories(responseFilterCategories);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        // Every error triggers a resubscribe 5 s later, so errors never reach onError. An unknown
        // host or a null pointer also reports the failure to the listener on the main thread,
        // while the retries go on.
        getModel().getFilterCategories()
                .retryWhen(throwableObservable -> throwableObservable.observeOn(AndroidSchedulers.mainThread())
                        .flatMap(throwable -> {
                    if (throwable instanceof UnknownHostException || throwable instanceof NullPointerException) {
                        getListener().onFailResponse();
                    }

                    return Observable.timer(5000, TimeUnit.MILLISECONDS, Schedulers.io());
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

        rememberObserver(observer);
    }
}
