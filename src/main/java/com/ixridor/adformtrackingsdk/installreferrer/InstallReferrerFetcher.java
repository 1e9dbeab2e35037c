/*
 * Wraps InstallReferrerClient for one-shot referrer lookups. fetchReferrer opens a connection, the
 * setup callback reads or rejects the referrer and forwards the outcome to the listener, and the
 * connection is then closed. isConnected records whether a connection is open, so unregister ends
 * it at most once and not after the service has disconnected. The listener must be set before the
 * callback arrives, because a null listener drops the outcome without a trace.
 */
package com.ixridor.adformtrackingsdk.installreferrer;

import android.content.Context;
import android.os.RemoteException;

import com.ixridor.adformtrackingsdk.utils.Logger;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.concurrent.atomic.AtomicBoolean;

public class InstallReferrerFetcher {
    /**
     * Shared by the setup and disconnect callbacks. The getAndSet in unregister makes the close
     * happen only once.
     */
    private final AtomicBoolean isConnected = new AtomicBoolean(false);
    private final InstallReferrerClient installReferrerClient;
    private Listener listener;

    public InstallReferrerFetcher(Context context) {
        installReferrerClient = InstallReferrerClient.newBuilder(context).build();
    }

    public void fetchReferrer() {
        Logger.d("IR: Connecting");
        installReferrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int code) {
                Logger.d("IR: Connected");

                try {
                    // The flag is set before anything can throw, so unregister can close the
                    // connection, also after a RemoteException.
                    isConnected.set(true);
                    switch (code) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            ReferrerDetails response = installReferrerClient.getInstallReferrer();
                            Logger.d("IR: Code OK");
                            if (listener != null) {
                                listener.onReferrerResult(response);
                            }
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            Logger.d("IR: Code error. Error: " + code);
                            if (listener != null) {
                                listener.onReferrerUnavailable();
                            }
                            break;
                        // Other codes reach neither listener method. AdformInstallReferrer then
                        // does not mark the referrer as fetched, and its next registerInstall
                        // tries again.
                        default:
                            Logger.d("IR: Code error. Error: " + code);
                    }

                    unregister();
                } catch (RemoteException e) {
                    // A RemoteException from getInstallReferrer also skips the listener, so the
                    // same retry applies, but the connection is still closed.
                    unregister();
                    Logger.e("IR: Connection error", e);
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                Logger.w("IR: Disconnected");
                // Clearing the flag here stops unregister from calling endConnection on a
                // connection the service already dropped.
                isConnected.set(false);
            }
        });
    }

    private void unregister() {
        if (isConnected.getAndSet(false)) {
            Logger.d("IR: Disconnecting");
            installReferrerClient.endConnection();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Package-private, so only classes in this package can implement it. Exactly one of the two
     * methods is called for an OK, FEATURE_NOT_SUPPORTED or SERVICE_UNAVAILABLE result.
     */
    interface Listener {
        void onReferrerResult(ReferrerDetails result);

        void onReferrerUnavailable();
    }
}
