/*
 * Waits up to one minute for a referrer to appear in PersistentStorage, then tells its Listener.
 * Each tick from the parent timer runs validateReferrer. Once a referrer is stored or the window
 * has passed, that method calls onReferrerQueryReady and stops the timer, so the callback means
 * the wait is over, not that a referrer exists. The window's start time is saved on pause and
 * restored on resume, so pausing does not restart it.
 */
package com.ixridor.adformtrackingsdk.controller;

import com.ixridor.adformtrackingsdk.persistence.PersistentStorage;
import com.ixridor.adformtrackingsdk.utils.Logger;

public class ReferrerQuery extends EventRepeatController {

    final int MAX_QUERY_TIMEOUT = 60 * 1000; // milliseconds

    long queryStart; // timestamp start of referrer query

    Listener listener;
    transient Updatable updatable = new Updatable() {
        @Override
        public void onTick() {
            validateReferrer();
        }
    };

    public ReferrerQuery() {
    }

    public ReferrerQuery(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {
        // Restored before the timer starts so the first timeout check uses the saved start time.
        restore();
        // Set before super.onResume because the first tick fires with no delay.
        setUpdatable(updatable);
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        save();
    }

    long currentTime() {
        return System.currentTimeMillis();
    }

    PersistentStorage getPersistentStorage() {
        try {
            return PersistentStorage.getInstance();
        } catch (IllegalArgumentException e) {
            Logger.e("Error getting old ReferrerQuery instance", e);
            return null;
        }
    }

    void save() {
        if (getPersistentStorage() == null) {
            return;
        }
        getPersistentStorage().setRefQueryStart(queryStart);
    }

    void restore() {
        if (getPersistentStorage() != null) {
            queryStart = getPersistentStorage().getRefQueryStart();
        }
        // Zero means nothing was saved or storage was unavailable, so the window starts now.
        if (queryStart <= 0) {
            queryStart = currentTime();
        }
    }

    void validateReferrer() {
        if (isQueryTimeout()) {
            if (listener != null) {
                listener.onReferrerQueryReady();
            }
            // worldState stays RESUME here, so ticking restarts only after an onPause and then an
            // onResume.
            stopScheduler();
            return;
        }
        if (isReferrer()) {
            if (listener != null) {
                listener.onReferrerQueryReady();
            }
            stopScheduler();
        }
    }

    boolean isQueryTimeout() {
        // Example: start 10000 and now 65000 give 65000 >= 70000, which is false; at 70000 it
        // becomes true.
        return currentTime() >= queryStart + maxTimeout();
    }

    /**
     * Set listener
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Check for referrer
     */
    public boolean isReferrer() {
        try {
            // A null storage throws here and is counted as no referrer.
            return getPersistentStorage().getReferrer() != null;
        } catch (Exception e) {
            Logger.e("Error getting old ReferrerQuery instance", e);
        }
        return false;
    }

    long maxTimeout() {
        return MAX_QUERY_TIMEOUT;
    }

    public interface Listener {
        void onReferrerQueryReady();
    }

}
