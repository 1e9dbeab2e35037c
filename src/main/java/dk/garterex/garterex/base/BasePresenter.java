/*
 * Base of the presenters. The screen sets a model and a listener, and each request's observer is
 * remembered here so that a single onDestroy call cancels all of them.
 */
package dk.garterex.garterex.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Holds a screen's model and listener, and the observers of its running requests, which
 * onDestroy disposes.
 */
public class BasePresenter<M extends BaseModel, L extends BaseWebListener> {

    private M mModel;
    private L mListener;
    private final CompositeDisposable mObservers = new CompositeDisposable();

    public M getModel() {
        return mModel;
    }

    public void setModel(M model) {
        mModel = model;
    }

    public L getListener() {
        return mListener;
    }

    public void setListener(L listener) {
        mListener = listener;
    }

    protected void rememberObserver(DisposableObserver observer) {
        mObservers.add(observer);
    }

    public void onDestroy() {
        // clear disposes every remembered observer but, unlike dispose, leaves the container
        // usable for new requests.
        mObservers.clear();
    }
}
