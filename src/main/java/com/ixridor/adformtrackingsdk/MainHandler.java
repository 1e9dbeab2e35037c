/*
 * MainHandler is the SdkHandler that AdformTrackingSdk builds and reaches through posted calls; it
 * ties the app's lifecycle to event storage and the send service. onResume restores stored events,
 * resumes the Facebook session and starts sending, and onPause saves the events, suspends the
 * session and stops sending. If either step fails with a TrackingHandlerException, sending is
 * stopped and the error is rethrown with the same message. onStart pushes the current flags to the
 * send service, registers the install and queues fake events, while the change hooks forward each
 * later flag change.
 */
package com.ixridor.adformtrackingsdk;

import android.content.Context;
import android.os.Handler;

import com.ixridor.adformtrackingsdk.database.DatabaseStorage;
import com.ixridor.adformtrackingsdk.exceptions.TrackingHandlerException;
import com.ixridor.adformtrackingsdk.facebook.FacebookSession;
import com.ixridor.adformtrackingsdk.facebook.FacebookTimeSpentData;
import com.ixridor.adformtrackingsdk.general.AbstractHandler;
import com.ixridor.adformtrackingsdk.installreferrer.AdformInstallReferrer;
import com.ixridor.adformtrackingsdk.installreferrer.InstallReferrerFetcher;
import com.ixridor.adformtrackingsdk.persistence.PersistentStorage;
import com.ixridor.adformtrackingsdk.services.SendService;
import com.ixridor.adformtrackingsdk.services.VersionControl;
import com.ixridor.adformtrackingsdk.utils.DeviceInfo;
import com.ixridor.adformtrackingsdk.utils.Logger;
import com.ixridor.adformtrackingsdk.web.AdWebView;

import java.util.HashMap;

public class MainHandler extends AbstractHandler {

    /**
     * Gives FacebookSession a way to write its time-spent events into dbStorage; a write is
     * dropped while dbStorage is null.
     */
    private FacebookTimeSpentData.DBBridge fbDatabaseBridge = new FacebookTimeSpentData.DBBridge() {
        @Override
        public void addEvent(String eventType, Double value, HashMap<String, Object> data) {
            if (dbStorage != null) {
                dbStorage.write(eventType, value, data);
            }
        }
    };

    public MainHandler(Context context, AdWebView adWebView, DatabaseStorage dbStorage, SendService sendService, DeviceInfo deviceInfo, VersionControl versionControl, PersistentStorage persistentStorage, Handler handler, Handler backgroundHandler) {
        super(context, adWebView, dbStorage, sendService, deviceInfo, versionControl, persistentStorage, handler, backgroundHandler);
    }

    @Override
    public void onResume(final Context context) throws TrackingHandlerException {
        Logger.d("onResume");

        try {
            super.onResume(context);

            // Runs after super.onResume, so when the superclass throws, nothing is restored and
            // the catch block stops sending.
            dbStorage.restore(context);

            FacebookSession.onResume(context, fbDatabaseBridge);
            // Started last, so sending begins only after the stored events are restored.
            sendService.start();
        } catch (TrackingHandlerException e) {
            // Stops sending after a failed resume and rethrows, so AdformTrackingSdk logs the
            // message.
            if (sendService != null) {
                sendService.stop();
            }
            throw new TrackingHandlerException(e.getMessage());
        }
    }

    @Override
    public void onPause() throws TrackingHandlerException {
        Logger.d("onPause");

        try {
            super.onPause();

            // Saves before sending stops, so events written during the session survive the pause.
            dbStorage.save(context);

            FacebookSession.onSuspend(context, fbDatabaseBridge);
            sendService.stop();
        } catch (TrackingHandlerException e) {
            if (sendService != null) {
                sendService.stop();
            }
            throw new TrackingHandlerException(e.getMessage());
        }
    }

    @Override
    protected void onStart() throws IllegalArgumentException {
        Logger.d("onStart");

        // Flags may be set before tracking starts, so their current values are pushed here.
        sendService.onSimCardStateEnabledChange(simCardStateEnabled);
        sendService.onFacebookAttributionIdTrackingChange(facebookAttributionIdTracking);
        sendService.onEnabledHttpsChange(enabledHttps);

        new AdformInstallReferrer(new InstallReferrerFetcher(context), persistentStorage).registerInstall();

        // checkTrackType may return null; then only START is sent, otherwise its type goes out
        // first and START follows.
        TrackPoint.TrackType trackPointType = versionControl.checkTrackType();
        if (trackPointType != null) {
            sendFakeEvent(trackPointType);
        }
        sendFakeEvent(TrackPoint.TrackType.START);
    }

    @Override
    public void sendTrackPoint(TrackPoint trackPoint) throws TrackingHandlerException {
        super.sendTrackPoint(trackPoint);

        sendService.sendTrackPoint(trackPoint);
    }

    @Override
    public void onFacebookAttributionIdTrackingChange(boolean attributionIdTrackingEnabled) {
        sendService.onFacebookAttributionIdTrackingChange(attributionIdTrackingEnabled);
    }

    @Override
    protected void onSimCardStateEnabledChange(boolean simCardStateEnabled) {
        sendService.onSimCardStateEnabledChange(simCardStateEnabled);
    }

    @Override
    protected void onEnabledHttpsChange(boolean enabledHttps) {
        sendService.onEnabledHttpsChange(enabledHttps);
    }

    @Override
    protected void onEnabledChange(boolean enabled){
        Logger.d("onEnabledChange, enabled:" + enabled);
        // Only disabling acts here; sending starts again on the next onResume.
        if(!enabled && sendService != null){
            sendService.stop();
        }
    }
}
