/*
 * Waits for two callbacks, in either order: the referrer query finishing and the advertising id
 * lookup. Once both arrive it calls its Listener's onDependencyReady, and dependencySent blocks
 * any later call.
 */
package com.ixridor.adformtrackingsdk.controller;

import com.ixridor.adformtrackingsdk.services.AdvertisingIdTask;

public class SendDependencyController implements ReferrerQuery.Listener, AdvertisingIdTask.Listener {

    Listener listener;
    boolean referrerReady = false;
    String advertisingId = null;
    boolean advertisingReady = false;
    boolean dependencySent = false;

    public SendDependencyController(Listener listener) {
        // checkDependency calls the listener without a null check, so null is refused here.
        if (listener == null) {
            throw new IllegalArgumentException("Cant function without listener");
        }
        this.listener = listener;
    }

    @Override
    public void onReferrerQueryReady() {
        referrerReady = true;
        checkDependency();
    }

    @Override
    public void onAdvertisingIdReady(String id) {
        // A null id still counts as ready, and getAdvertisingId then returns null.
        advertisingReady = true;
        advertisingId = id;
        checkDependency();
    }

    void checkDependency() {
        if (dependencySent) {
            return;
        }
        if (!referrerReady) {
            return;
        }
        if (!advertisingReady) {
            return;
        }
        dependencySent = true;
        listener.onDependencyReady();
    }

    public interface Listener {
        void onDependencyReady();
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

}
