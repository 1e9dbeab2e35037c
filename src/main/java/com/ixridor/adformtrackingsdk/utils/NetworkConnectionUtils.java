/*
 * Reports whether the device has a network connection by sorting ConnectivityManager's active
 * network into unavailable, mobile data, Wi-Fi or other. isAvailable is true for every status
 * except UNAVAILABLE, so a network that is still connecting already counts as available. The enum
 * holds integer codes 0 to 3 and can parse them back.
 */
package com.ixridor.adformtrackingsdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkConnectionUtils {

    public static boolean isAvailable(Context context) {
        // A null context reports no network instead of throwing.
        if (context == null) {
            return false;
        }
        return getCurrentNetworkStatus(context) != NetworkStatus.UNAVAILABLE;
    }

    private static NetworkStatus getCurrentNetworkStatus(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();

        // A missing active network and one that is neither connected nor connecting both map to
        // UNAVAILABLE.
        if (null != activeNetwork) {
            if (activeNetwork.isConnectedOrConnecting()) {
                // All five mobile types, including SUPL, DUN, HIPRI and MMS, count as mobile data;
                // any connected type that is neither mobile nor Wi-Fi falls to OTHER.
                if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE ||
                        activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE_SUPL ||
                        activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE_DUN ||
                        activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE_HIPRI ||
                        activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE_MMS) {
                    return NetworkStatus.DATA_NETWORK;
                } else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    return NetworkStatus.WIFI;
                } else {
                    return NetworkStatus.OTHER;
                }
            } else {
                return NetworkStatus.UNAVAILABLE;
            }
        } else {
            return NetworkStatus.UNAVAILABLE;
        }
    }

    public enum NetworkStatus {
        UNAVAILABLE(0), DATA_NETWORK(1), WIFI(2), OTHER(3);

        int value;

        NetworkStatus(int v) {
            value = v;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Reverses getValue, and any code outside 0 to 3 maps to UNAVAILABLE rather than failing.
         */
        public static NetworkStatus parseInt(int value) {
            switch (value) {
                case 0:
                    return NetworkStatus.UNAVAILABLE;
                case 1:
                    return NetworkStatus.DATA_NETWORK;
                case 2:
                    return NetworkStatus.WIFI;
                case 3:
                    return NetworkStatus.OTHER;
                default:
                    return NetworkStatus.UNAVAILABLE;
            }
        }
    }

}
