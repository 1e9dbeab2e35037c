package com.ixridor.adformtrackingsdk.services;

import android.content.Context;
import android.os.Handler;

import com.ixridor.adformtrackingsdk.TrackPoint;
import com.ixridor.adformtrackingsdk.controller.ReferrerQuery;
import com.ixridor.adformtrackingsdk.controller.SendDependencyController;
import com.ixridor.adformtrackingsdk.entities.FBEvent;
import com.ixridor.adformtrackingsdk.interfaces.CustomVars;
import com.ixridor.adformtrackingsdk.utils.Logger;
import com.ixridor.adformtrackingsdk.utils.NetworkConnectionUtils;
import com.ixridor.adformtrackingsdk.web.AdWebView;
import com.ixridor.adformtrackingsdk.web.NetworkLoader;

import java.util.ArrayList;

/**
 * Sends the queued track points one at a time, oldest first, while started. The first request
 * waits until the install referrer query and the advertising id have both reported.
 * Calls arrive on the SDK thread, the referrer timer, the advertising id thread and the main
 * thread (load callbacks), so the state is guarded by this object.
 */
public class SendService implements NetworkLoader.LoadCallbacks, SendDependencyController.Listener {
    private final Context context;
    private final DBBridge dbBridge;
    private final Handler uiHandler;
    private final NetworkLoader networkLoader;
    private final SendDependencyController dependencyController;
    private final ReferrerQuery referrerQuery;
    private final AdvertisingIdTask advertisingIdTask;

    /**
     * started follows start and stop. ready is set once both dependencies have reported and is
     * never reset. loading allows one request in flight.
     */
    private boolean started = false;
    private boolean ready = false;
    private boolean loading = false;
    private boolean advertisingIdRequested = false;

    /**
     * The next load is posted rather than started inside the load callback, because NetworkLoader
     * clears its in-flight point after the callback returns.
     */
    private final Runnable sendNext = new Runnable() {
        @Override
        public void run() {
            trySend();
        }
    };

    public SendService(Context context, DBBridge dbBridge, Handler uiHandler, AdWebView webView) {
        this.context = context;
        this.dbBridge = dbBridge;
        this.uiHandler = uiHandler;
        networkLoader = new NetworkLoader(context, this, uiHandler, webView);
        dependencyController = new SendDependencyController(this);
        referrerQuery = new ReferrerQuery(dependencyController);
        advertisingIdTask = new AdvertisingIdTask(context, dependencyController);
    }

    public synchronized void start() {
        // Resumed on every start, paired with onPause in stop.
        referrerQuery.onResume();
        // The advertising id is requested once per SendService, even across stop and start.
        if (!advertisingIdRequested) {
            advertisingIdRequested = true;
            advertisingIdTask.execute();
        }
        started = true;
        trySend();
    }

    public synchronized void stop() {
        referrerQuery.onPause();
        started = false;
    }

    public synchronized void sendTrackPoint(TrackPoint trackPoint) {
        // Queued first, so a point added while stopped, not ready or offline is kept and sent
        // later.
        dbBridge.addTrackPoint(trackPoint);
        trySend();
    }

    public void onSimCardStateEnabledChange(boolean enabled) {
        networkLoader.setSimCardStateEnabled(enabled);
    }

    public void onFacebookAttributionIdTrackingChange(boolean enabled) {
        networkLoader.setFacebookAttributionIdTrackingEnabled(enabled);
    }

    public void onEnabledHttpsChange(boolean enabled) {
        networkLoader.setEnabledHttps(enabled);
    }

    @Override
    public synchronized void onDependencyReady() {
        // May be null when ad tracking is limited or the id is unavailable.
        networkLoader.setAdvertisingId(dependencyController.getAdvertisingId());
        ready = true;
        trySend();
    }

    @Override
    public synchronized void onLoadingFinished(TrackPoint trackPoint, ArrayList<? extends CustomVars> fbEvents) {
        // Only the events sent with this point are removed. Events queued after it was sent stay.
        dbBridge.removeTrackPoint(trackPoint);
        dbBridge.removeFbEvents(fbEvents);
        loading = false;
        // Posted, so the lock is released and the loader finishes before the next load.
        uiHandler.post(sendNext);
    }

    /**
     * The point cannot be built and would fail again, so it is dropped; its events stay queued.
     */
    @Override
    public synchronized void onTrackPointError(TrackPoint trackPoint, ArrayList<FBEvent> events) {
        dbBridge.removeTrackPoint(trackPoint);
        loading = false;
        uiHandler.post(sendNext);
    }

    /**
     * The request failed: the point and its events stay queued and go again at the next send,
     * which a new track point or the next resume starts.
     */
    @Override
    public synchronized void onLoadingFailed(TrackPoint trackPoint) {
        loading = false;
    }

    private synchronized void trySend() {
        // The network is checked on every attempt. When it is unavailable, nothing is sent until a
        // later call starts trySend again.
        if (!started || !ready || loading || !NetworkConnectionUtils.isAvailable(context)) {
            return;
        }
        // The point is read, not removed. It leaves the queue only on success or on a build error,
        // so a request cut off midway is sent again.
        TrackPoint trackPoint = dbBridge.getFirstTrackPoint();
        if (trackPoint == null) {
            return;
        }
        // Only START and REGULAR requests carry the queued events (ProtobufBuilder), so only
        // those may report them as sent.
        ArrayList<FBEvent> events = trackPoint.getType() == TrackPoint.TrackType.START
                || trackPoint.getType() == TrackPoint.TrackType.REGULAR
                ? dbBridge.fbEvents() : new ArrayList<FBEvent>();
        // Set before load, so a build error reported during load can reset it.
        loading = true;
        try {
            networkLoader.load(trackPoint, events);
        } catch (RuntimeException e) {
            Logger.e("Trackpoint build error", e);
            onTrackPointError(trackPoint, events);
        }
    }

    public interface DBBridge {
        void addTrackPoint(TrackPoint trackPoint);

        void removeTrackPoint(TrackPoint trackPoint);

        /**
         * Null when the queue is empty.
         */
        TrackPoint getFirstTrackPoint();

        ArrayList<FBEvent> fbEvents();

        void removeFbEvents(ArrayList<? extends CustomVars> events);
    }
}
