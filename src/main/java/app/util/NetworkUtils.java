/*
 * Classifies the current connection as wifi, a cellular generation, unknown or missing permission,
 * using the application context from SdkContext. getNetworkTypeSafe wraps the raw lookup and turns
 * exceptions into labels, and the other public checks compare that label.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.config.SdkContext;

public class NetworkUtils {
    public static class NetworkTypes {
        public static final String TYPE_2G = "2G";
        public static final String TYPE_3G = "3G";
        public static final String TYPE_4G = "4G";
        public static final String TYPE_5G = "5G";
        public static final String WIFI = "wifi";
        public static final String CMNET = "cmnet";
        public static final String CMWAP = "cmwap";
        public static final String UNKNOWN = "unknown";
        public static final String UNOPEN_PERMISSION = "unopen_permission";
    }

    /**
     * 获取网络连接类型
     */
    private static String getNetworkType3() {
        Context context = SdkContext.getAppContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // No active network gives unknown before the telephony service is read.
        if (activeNetworkInfo == null) {
            return NetworkTypes.UNKNOWN;
        }
        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkTypes.WIFI;
        }
        // Any active network other than Wi-Fi, not only mobile data, is classified by the
        // telephony network type.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int networkType = tm.getNetworkType();
        // Only the listed codes map to 2G, 4G and 5G. Every other code, including an unknown one,
        // is reported as 3G.
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkTypes.TYPE_2G;

            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkTypes.TYPE_4G;

            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkTypes.TYPE_5G;

            default:
                return NetworkTypes.TYPE_3G;
        }
    }

    /**
     * 是否采用cmwap代理上网
     */
    public static boolean isCmwapProxy() {
        // The APN check runs only on a 2G label, and any exception inside it yields false.
        if (NetworkTypes.TYPE_2G.equals(NetworkUtils.getNetworkTypeSafe())) {
            try {
                ConnectivityManager mConnMgr = (ConnectivityManager) SdkContext.getAppContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE);
                if (mConnMgr != null) {
                    NetworkInfo mNetworkInfo = mConnMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    if (mNetworkInfo != null && mNetworkInfo.isConnected()) {
                        String extraInfo = mNetworkInfo.getExtraInfo();

                        if (NetworkTypes.CMWAP.equalsIgnoreCase(extraInfo)) {
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    public static String getNetworkTypeSafe() {
        String result = NetworkTypes.UNKNOWN;
        try {
            result = getNetworkType3();
        } catch (SecurityException e) {
            // A missing permission becomes unopen_permission and any other exception leaves
            // unknown, so callers always get one of the NetworkTypes labels.
            result = NetworkTypes.UNOPEN_PERMISSION;
        } catch (Exception e) {

        }
        return result;
    }

    public static boolean isNetworkKnown() {
        // Of the labels getNetworkTypeSafe can return, only unknown is a suffix of unknown. This
        // is false just for unknown, so unopen_permission counts as known.
        return !NetworkTypes.UNKNOWN.endsWith(getNetworkTypeSafe());
    }

    public static boolean isWifi() {
        // In the same way, this is true only when the label is wifi.
        return NetworkTypes.WIFI.endsWith(getNetworkTypeSafe());
    }
}
