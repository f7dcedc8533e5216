/*
 * Maps the current connection to a one-character code: "0" when there is no active network, "1"
 * for Wi-Fi, and for other connections a code taken from the telephony network type.
 * getNetworkCode wraps the lookup so any exception also gives "0".
 */
package com.fenvedor.android.base.sdk.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkTypeUtil {

    private static String queryNetworkCode(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) {
            return "0";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "1";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int networkType = tm.getNetworkType();
        if (networkType == TelephonyManager.NETWORK_TYPE_GPRS
                || networkType == TelephonyManager.NETWORK_TYPE_EDGE
                || networkType == TelephonyManager.NETWORK_TYPE_CDMA
                || networkType == TelephonyManager.NETWORK_TYPE_1xRTT
                || networkType == TelephonyManager.NETWORK_TYPE_IDEN) {
            return "2";
        }
        if (networkType == TelephonyManager.NETWORK_TYPE_LTE) {
            return "4";
        }
        if (networkType == TelephonyManager.NETWORK_TYPE_NR) {
            return "5";
        }
        // Any mobile type not listed above, including an unknown type, falls through to "3".
        return "3";
    }

    /**
     * A thrown exception, such as a NullPointerException from a missing system service, becomes
     * "0" instead of reaching buildParams.
     */
    public static String getNetworkCode(Context context) {
        try {
            return queryNetworkCode(context);
        } catch (Exception e) {
            return "0";
        }
    }
}
