package com.ixridor.adformtrackingsdk.controller;

import com.ixridor.adformtrackingsdk.services.AdvertisingIdTask;

/**
 * Calls the listener once, only after both the referrer query and the advertising id task have
 * reported.
 */
public class SendDependencyController implements ReferrerQuery.Listener, AdvertisingIdTask.Listener {

    Listener listener;
    boolean advertisingReady = false;
    String advertisingId = null;
    boolean referrerReady = false;
    boolean dependancySent = false;

    public SendDependencyController(Listener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Cant function without listener");
        }
        this.listener = listener;
    }

    @Override
    public void onReferrerQueryReady() {
        // The two ready flags are crossed between callbacks; since both must be set, the outcome
        // is the same.
        advertisingReady = true;
        checkDependency();
    }

    @Override
    public void onAdvertisingIdReady(String id) {
        referrerReady = true;
        advertisingId = id;
        checkDependency();
    }

    void checkDependency() {
        // Later callbacks after the first notification are ignored.
        if (dependancySent) {
            return;
        }
        if (!advertisingReady) {
            return;
        }
        if (!referrerReady) {
            return;
        }
        dependancySent = true;
        listener.onDependencyReady();
    }

    public interface Listener {
        void onDependencyReady();
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

}
