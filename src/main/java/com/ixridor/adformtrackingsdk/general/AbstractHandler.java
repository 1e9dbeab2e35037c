/*
 * Base for tracking handlers. It keeps the started and enabled state, the settings flags and the
 * shared collaborators, and hands the real work to abstract hooks that subclasses implement.
 * startTracking must run first: it stores the track point ids and the default app name, and calls
 * onStart once while enabled. onResume, onPause and sendTrackPoint hold no other logic here; they
 * only check that state and throw TrackingHandlerException when tracking is disabled or not
 * started. setAppName, setParameters and setOrder shape a template event, and sendFakeEvent clones
 * that template once per track point id.
 */
package com.ixridor.adformtrackingsdk.general;

import android.content.Context;
import android.os.Handler;

import com.ixridor.adformtrackingsdk.AdformTrackingSdk;
import com.ixridor.adformtrackingsdk.TrackPoint;
import com.ixridor.adformtrackingsdk.database.DatabaseStorage;
import com.ixridor.adformtrackingsdk.entities.FakeTrackPoint;
import com.ixridor.adformtrackingsdk.entities.Order;
import com.ixridor.adformtrackingsdk.exceptions.TrackingHandlerException;
import com.ixridor.adformtrackingsdk.persistence.PersistentStorage;
import com.ixridor.adformtrackingsdk.services.SendService;
import com.ixridor.adformtrackingsdk.services.VersionControl;
import com.ixridor.adformtrackingsdk.utils.DeviceInfo;
import com.ixridor.adformtrackingsdk.utils.Logger;
import com.ixridor.adformtrackingsdk.utils.Utils;
import com.ixridor.adformtrackingsdk.web.AdWebView;

import java.util.HashMap;

public abstract class AbstractHandler implements AdformTrackingSdk.SdkHandler {

    /**
     * started turns true only in startTracking and is never reset here. enabled starts true and
     * changes only through setEnabled.
     */
    private boolean started = false;
    private boolean enabled = true;

    /**
     * These are protected so subclasses can read them. Each setter below overwrites one of them
     * and then calls its hook.
     */
    protected boolean simCardStateEnabled = false;
    protected boolean enabledHttps = true;
    protected boolean facebookAttributionIdTracking = true;

    /**
     * Template for synthetic events. Its app name, parameters and order come from setAppName,
     * setParameters and setOrder.
     */
    private FakeTrackPoint fakeTrackPoint = new FakeTrackPoint();

    protected Context context;
    protected AdWebView webView;
    protected DatabaseStorage dbStorage;
    protected SendService sendService;
    protected DeviceInfo deviceInfo;
    protected VersionControl versionControl;
    protected final PersistentStorage persistentStorage;

    /**
     * Null until startTracking runs. sendFakeEvent loops over it, so startTracking must come
     * first.
     */
    protected int[] trackPointIds;
    protected String defaultAppName;

    /**
     * Both handlers are supplied by the caller, and only handler is exposed, through getHandler.
     */
    protected final Handler uiHandler;
    protected final Handler handler;

    public AbstractHandler(Context context, AdWebView webView, DatabaseStorage dbStorage,
                           SendService sendService, DeviceInfo deviceInfo,
                           VersionControl versionControl, PersistentStorage persistentStorage,
                           Handler uiHandler, Handler handler) {
        this.context = context;
        this.webView = webView;
        this.dbStorage = dbStorage;
        this.sendService = sendService;
        this.deviceInfo = deviceInfo;
        this.versionControl = versionControl;
        this.persistentStorage = persistentStorage;
        this.uiHandler = uiHandler;
        this.handler = handler;
    }



    @Override
    public void onResume(Context context) throws TrackingHandlerException {
        if (context == null) {
            throw new TrackingHandlerException("Context must be provided.");
        }
        // The context is replaced before the state checks. A disabled or unstarted handler
        // therefore still keeps the newest non-null context, even though the call throws.
        this.context = context;
        if (!enabled) {
            throw new TrackingHandlerException("Tracking service disabled.");
        }
        if (!started) {
            throw new TrackingHandlerException("Tracking service not stated. To start, use startTracking(Context, int). ");
        }
    }

    @Override
    public void onPause() throws TrackingHandlerException {
        if (!enabled) {
            throw new TrackingHandlerException("Tracking service disabled.");
        }
        if (!started) {
            throw new TrackingHandlerException("Tracking service not stated. To start, use startTracking(Context, int). ");
        }
    }

    @Override
    public void startTracking(Context context, int[] trackPointIds) throws IllegalArgumentException {
        // The ids and the default app name are refreshed on every call, even when tracking is
        // already started or disabled; only onStart is guarded.
        this.trackPointIds = trackPointIds;
        defaultAppName = deviceInfo.getApplicationName();

        // onStart runs only for the first call made while enabled. A call made while disabled
        // leaves started false, and since started is private, only a later startTracking call
        // after re-enabling can set it.
        if (!started && enabled) {
            started = true;
            onStart();
        }
    }

    @Override
    public void sendTrackPoint(TrackPoint trackPoint) throws TrackingHandlerException, IllegalArgumentException {
        if (trackPoint == null) throw new IllegalArgumentException("Provided track point has null reference!");

        if (!enabled) {
            throw new TrackingHandlerException("Tracking service disabled.");
        }
        if (!started) {
            throw new TrackingHandlerException("Tracking service not stated. To start, use startTracking(Context, int). ");
        }
        // The passed object is changed in place. An empty app name takes defaultAppName, which is
        // still null before startTracking.
        if (Utils.isEmpty(trackPoint.getAppName())) {
            trackPoint.setAppName(defaultAppName);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The hook fires only on a real change, so calling setEnabled(false) twice calls
        // onEnabledChange once.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            onEnabledChange(enabled);
        }
    }

    @Override
    public void setHttpsEnabled(boolean enabled) {
        // Unlike setEnabled, this setter and the two below call their hook even when the value
        // does not change.
        this.enabledHttps = enabled;
        onEnabledHttpsChange(enabled);
    }

    @Override
    public void setSimCardStateEnabled(boolean enabled) {
        this.simCardStateEnabled = enabled;
        onSimCardStateEnabledChange(enabled);
    }

    @Override
    public void setFacebookAttributionIdTrackingEnabled(boolean enabled) {
        this.facebookAttributionIdTracking = enabled;
        onFacebookAttributionIdTrackingChange(enabled);
    }

    protected abstract void onStart() throws IllegalArgumentException;

    protected abstract void onEnabledChange(boolean enabled);

    protected abstract void onEnabledHttpsChange(boolean enabled);

    protected abstract void onSimCardStateEnabledChange(boolean enabled);

    protected abstract void onFacebookAttributionIdTrackingChange(boolean enabled);

    /**
     * Example: with ids {5, 7}, two clones get ids 5 and 7 and are sent in that order through
     * sendTrackPoint, which subclasses may override. The catches sit outside the loop, so the
     * first clone or tracking error is logged and the remaining ids are skipped.
     */
    protected void sendFakeEvent(TrackPoint.TrackType type) {
        try {
            for (int i = 0; i < trackPointIds.length; i++) {
                FakeTrackPoint p = fakeTrackPoint.clone();
                p.setTrackPointId(trackPointIds[i]);
                p.setType(type);
                sendTrackPoint(p);
            }
        } catch (CloneNotSupportedException e) {
            Logger.e("Event clone error", e);
        } catch (TrackingHandlerException e) {
            Logger.e("Tracking service error", e);
        }
    }

    public String getDefaultAppName() {
        return defaultAppName;
    }

    @Override
    public void setAppName(String appName) {
        fakeTrackPoint.setAppName(appName);
    }

    @Override
    public void setParameters(HashMap<String, String> parameters) {
        fakeTrackPoint.setParameters(parameters);
    }

    @Override
    public void setOrder(Order order) {
        fakeTrackPoint.setOrder(order);
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * This replaces the source of defaultAppName, and the change only takes effect on the next
     * startTracking call.
     */
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }
}
