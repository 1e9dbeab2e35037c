/*
 * Finds the device's connection type, including the mobile generation, and turns it into an
 * integer connection code. A shared instance holds the ConnectivityManager and TelephonyManager.
 * getOpenRTBConnectionStatus gets that instance through getInstance, asks for the current status
 * (which logs the detected type) and maps the status to a code. These codes differ from the enum's
 * own values, which getValue and getValueFromInt convert to and from.
 */
package com.ixridor.adformtrackingsdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {
    /**
     * Both system services are fetched once in the constructor and reused by every status check.
     */
    private ConnectivityManager connectivityManager;
    private TelephonyManager telephonyManager;
    private static NetworkUtils sInstance;

    public NetworkUtils(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Creates the shared instance on first use from whatever context is passed at that moment;
     * later calls return it unchanged and ignore their argument.
     */
    public static NetworkUtils getInstance(Context appContext) {
        if(sInstance == null) {
            sInstance = new NetworkUtils(appContext);
        }
        return sInstance;
    }

    public static int getOpenRTBConnectionStatus(Context context) {
        // Passes the application context, so the shared instance keeps that context rather than
        // the caller's.
        NetworkUtils utilsInstance = getInstance(context.getApplicationContext());
        NetworkStatus networkStatus = utilsInstance.getCurrentNetworkStatus();
        if(networkStatus == null) {
            return 0;
        }
        else {
            // For reachable states the code is one above the enum value: Wi-Fi (value 1) gives 2,
            // other connections give 3, 2G gives 4, 3G gives 5 and 4G gives 6, while NotReachable
            // falls to the default and gives 0.
            switch(networkStatus) {
                case ReachableViaWiFiNetwork: return 2;
                case ReachableViaOtherConnection: return 3;
                case ReachableViaMobile2G: return 4;
                case ReachableViaMobile3G: return 5;
                case ReachableViaMobile4G: return 6;
                default: return 0;
            }
        }
    }

    /**
     * Each constant's value is its position, 0 to 5; these values are not the codes that
     * getOpenRTBConnectionStatus returns.
     */
    public enum NetworkStatus {
        NotReachable(0),
        ReachableViaWiFiNetwork(1),
        ReachableViaOtherConnection(2),
        ReachableViaMobile2G(3),
        ReachableViaMobile3G(4),
        ReachableViaMobile4G(5);

        int mValue;
        NetworkStatus(int value) {
            mValue = value;
        }

        /**
         * An unknown integer gives null here, not a fallback constant as in
         * NetworkConnectionUtils' parser.
         */
        public static NetworkStatus getValueFromInt(int value) {
            switch(value) {
                case 0: return NetworkStatus.NotReachable;
                case 1: return NetworkStatus.ReachableViaWiFiNetwork;
                case 2: return NetworkStatus.ReachableViaOtherConnection;
                case 3: return NetworkStatus.ReachableViaMobile2G;
                case 4: return NetworkStatus.ReachableViaMobile3G;
                case 5: return NetworkStatus.ReachableViaMobile4G;
                default: return null;
            }
        }

        public int getValue() {
            return this.mValue;
        }
    }

    private NetworkStatus getCurrentNetworkStatus() {
        NetworkStatus translatedNetworkStatus;
        // checks whether mobile/wifi connection is available
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        // Only a connected or connecting active network is classified further, and a missing or
        // disconnected one is NotReachable.
        if (null != activeNetwork) {
            if(activeNetwork.isConnectedOrConnecting()) {
                // For mobile connections the generation comes from TelephonyManager's current
                // network type, not from the active network info.
                if(isConnectedViaMobile()) {
                    int networkType = telephonyManager.getNetworkType();
                    switch(networkType) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            translatedNetworkStatus = NetworkStatus.ReachableViaMobile2G;
                            break;

                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            translatedNetworkStatus = NetworkStatus.ReachableViaMobile3G;
                            break;

                        case TelephonyManager.NETWORK_TYPE_LTE:
                            translatedNetworkStatus = NetworkStatus.ReachableViaMobile4G;
                            break;

                        // Mobile network types not listed above, unknown ones included, are
                        // treated as 3G.
                        default:
                            translatedNetworkStatus = NetworkStatus.ReachableViaMobile3G;
                    }
                } else if(activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    translatedNetworkStatus = NetworkStatus.ReachableViaWiFiNetwork;
                } else {
                    translatedNetworkStatus = NetworkStatus.ReachableViaOtherConnection;
                }
            } else {
                translatedNetworkStatus = NetworkStatus.NotReachable;
            }
        } else {
            translatedNetworkStatus = NetworkStatus.NotReachable;
        }
        Logger.d("detected network type: " + translatedNetworkStatus.name());

        return translatedNetworkStatus;
    }

    /**
     * Queries the active network again on its own; it returns true only for the five mobile
     * connection types and false when there is no active network.
     */
    private boolean isConnectedViaMobile() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        if (null != activeNetwork) {
            int networkType = activeNetwork.getType();
            if (networkType == ConnectivityManager.TYPE_MOBILE ||
                networkType == ConnectivityManager.TYPE_MOBILE_SUPL ||
                networkType == ConnectivityManager.TYPE_MOBILE_DUN ||
                networkType == ConnectivityManager.TYPE_MOBILE_HIPRI ||
                networkType == ConnectivityManager.TYPE_MOBILE_MMS) {
                return true;
            }
        }

        return false;
    }

}
