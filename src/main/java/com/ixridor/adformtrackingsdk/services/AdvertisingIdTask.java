package com.ixridor.adformtrackingsdk.services;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.ixridor.adformtrackingsdk.utils.Logger;

/**
 * Reads the advertising id from Google Play services on a thread of its own (the client refuses
 * the main thread) and always reports once: the id, or null when the user limited ad tracking or
 * the id cannot be had.
 */
public class AdvertisingIdTask {
    private final Context context;
    private final Listener listener;

    public AdvertisingIdTask(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void execute() {
        // Each execute starts a new thread. SendService calls it only once per instance.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String id = null;
                try {
                    // A blocking call into Google Play services.
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    if (!info.isLimitAdTrackingEnabled()) {
                        id = info.getId();
                    }
                } catch (Exception e) {
                    Logger.w("Advertising id not available: " + e);
                }
                // Outside the try, so the listener always hears once, even on failure. It runs on
                // this background thread.
                listener.onAdvertisingIdReady(id);
            }
        }, "AdvertisingIdTask").start();
    }

    public interface Listener {
        void onAdvertisingIdReady(String id);
    }
}
