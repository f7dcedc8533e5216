/*
 * Decides whether video may autoplay from the current network type and a stored play-type setting,
 * and shows a metered-network reminder at most once per calendar day. Each method asks
 * NetworkUtils for the network type afresh. The only state they share is the preference store,
 * which holds the time of the last reminder.
 */
package app.common;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.util.NetworkUtils;
import app.util.ToastUtils;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;

import java.text.Format;
import java.text.SimpleDateFormat;

/**
 * 网络辅助工具，统一处理移动网络下的播放限制和提示。
 */
public class NetworkHelper {

    /**
     * 判断当前网络和设置是否允许自动播放视频。
     */
    public static boolean isNetworkAllowed() {

        String networkTypeStr = NetworkUtils.getNetworkTypeSafe();
        // An "unknown" type counts as no connection, so the user gets a toast and false is
        // returned before the setting is read.
        if ("unknown".equalsIgnoreCase(networkTypeStr)) {
            ToastUtils.showShortToast("无法连接网络，请检查您的网络设置");
            return false;
        }

        boolean isWifi = isWifi();
        int videoPlayType = BtgoPreferenceHelper.getInstance().getSettingVideoPlayType();
        // Setting 1 allows playback only on Wi-Fi and setting 2 always allows it. Any other value
        // falls through to false.
        switch (videoPlayType) {
            case 1:
                return isWifi;
            case 2:
                return true;
        }

        return false;
    }

    /**
     * 判断当前是否处于 Wi-Fi 网络。
     */
    public static boolean isWifi() {
        String networkTypeStr = NetworkUtils.getNetworkTypeSafe();
        return "wifi".equalsIgnoreCase(networkTypeStr);
    }

    /**
     * 流量网络下按天提示一次流量播放提醒。
     */
    @SuppressLint("SimpleDateFormat")
    public static void checkDailyTrafficNotice() {
        String netType = NetworkUtils.getNetworkTypeSafe();
        // Every type except "wifi" takes the reminder path, including "unknown".
        if (!"wifi".equalsIgnoreCase(netType)) {
            // 流量播放提醒
            Format simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            long nowTime = System.currentTimeMillis();
            long lastReminderTime = BtgoPreferenceHelper.getInstance().getVideoPlayMobileNetReminderTime();
            // Compares calendar days as formatted in the default time zone, not elapsed time. A
            // reminder at 23:50 and a call at 00:10 the next day give different strings, so the
            // toast shows again.
            if (!TextUtils.equals(simpleDateFormat.format(lastReminderTime), simpleDateFormat.format(nowTime))) {
                ToastUtils.showShortToast("当前为流量网络状态，可在设置内选择自动播放");
                // Saving the time only after the toast keeps the rest of that day silent.
                BtgoPreferenceHelper.getInstance().setVideoPlayMobileNetReminderTime(nowTime);
            }
        }
    }
}
