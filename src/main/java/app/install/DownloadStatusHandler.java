/*
 * Reacts to download callbacks. When a download completes, it optionally checks the file. It then
 * either posts a tap-to-install notification for Wi-Fi-reserved apps, or starts an install when
 * auto-install is on or the app id is already cached as installed. It reports the completion in
 * both cases. States 1, 4, 5 and 6, and every failure, are rebroadcast locally as state intents
 * keyed by the task key, with errorState -1 for non-failures. Analytics events carry the task's
 * ext1 and ext2 values as strings.
 */
package app.install;

import android.text.TextUtils;

import app.common.AppAutoDownload;
import app.common.AppUtils;
import app.common.NotificationHelper;
import download.DownloadHelper;
import app.exposure.DownloadEventReporter;
import app.overlay.DownloadChecker;
import app.overlay.InstallHelper;
import app.statis.ReportDispatcher;
import app.util.BroadcastHelper;

import analytics.AnalyticsEvents;

import com.brivivia.android.common.helper.SettingsStore;
import com.brivivia.android.service.WifiDownloadFinishReceiver;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.entity.AppInfo;

import callback.DownloadCallback;

import brand.BrandManager;

import java.util.HashMap;

/**
 * 下载状态处理器
 * 监听下载状态变化，触发安装、通知等操作
 */
public class DownloadStatusHandler implements DownloadCallback {

    @Override
    public void onStateChanged(DownloadFile task, int state) {
        task.getKey();
        AppInfo appInfo = DownloadHelper.toAppInfo(task);

        // 5：下载完成
        if (state == 5) {
            // valid stays true when no check is needed; it gates only the auto-install branch, not
            // the Wi-Fi notification or the reporting.
            boolean valid = true;
            if (DownloadChecker.needsCheck(task)) {
                valid = DownloadChecker.checkPassed(task, BrandManager.getBrandValue(""));
            }

            // WiFi 下载完成时只弹出通知，由用户点击安装
            if (AppAutoDownload.isWifiReserved(appInfo)) {
                showInstallNotification(appInfo.getAppName(), appInfo.getAppId(), appInfo.getIcon(), task.getKey());
            } else {
                appInfo.getPackageName();
                String filePath = task.getFilePath();

                // An install runs only if (the auto-install setting is on OR the app id is found
                // in InstalledAppCache) AND ext3 differs from this app's own package name AND
                // valid. Example: auto-install is off and the app id is not cached, so there is no
                // install, but the completion is still reported and broadcast below.
                if ((SettingsStore.getInstance().isAutoInstall()
                        || InstalledAppCache.findByPackageName(appInfo.getAppId()) != null)
                        && !TextUtils.equals(task.getExt3(),
                        AppUtils.getAppPackageInfo(BaseApplication.getAppContext()).packageName)
                        && valid) {
                    InstallHelper.getInstance().installFile(filePath);
                    AnalyticsEvents.trackEventWithData("ACTION_DOWNLOAD_INSTALL",
                            String.valueOf(task.getExt1()), String.valueOf(task.getExt2()));
                }
            }

            // Reported for every completed download, whichever branch ran above.
            DownloadEventReporter.reportCompleted(appInfo, task.getStatis());
        }

        // 广播状态变化
        if (state == 1
                || state == 4
                || state == 5
                || state == 6) {
            // Other states are not broadcast from here; state 5 is broadcast here in addition to
            // the install handling above.
            notifyState(task.getKey(), state, -1);

            if (state == 5) {
                ReportDispatcher.reportEventWithData(19, String.valueOf(task.getExt1()));
                AnalyticsEvents.trackEventWithData("ACTION_DOWNLOAD_FINISH",
                        String.valueOf(task.getExt1()), String.valueOf(task.getExt2()));
            }
        }
    }

    @Override
    public void onFailed(DownloadFile task, int errorCode) {
        DownloadHelper.toAppInfo(task);

        // Error codes 10, 13 and 17 skip the failure analytics event but are still broadcast
        // below.
        if (errorCode != 10 && errorCode != 13 && errorCode != 17) {
            AnalyticsEvents.trackEventWithData("ACTION_DOWNLOAD_FAILED",
                    String.valueOf(task.getExt1()), String.valueOf(task.getExt2()));
        }

        // Sends the task's current state rather than a fixed value, with the error code as
        // errorState.
        notifyState(task.getKey(), task.getState(), errorCode);
    }

    public final void notifyState(String key, int status, int errorState) {
        BroadcastHelper.sendLocal(DownloadHelper.createStateIntent(key, status, errorState));
    }

    /**
     * The tag is built from pkg, which the caller fills with the app id. The extras carry app
     * name, app id and file key, and WifiDownloadFinishReceiver is the class handed to the
     * notification helper.
     */
    public final void showInstallNotification(String content, String pkg, String iconUrl, String fileKey) {
        String contentStr = "" + content + "";
        String tag = "wifi_download_" + pkg;
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("appName", content);
        extra.put("appId", pkg);
        extra.put("fileKey", fileKey);
        String title = "下载完成，点击安装";
        NotificationHelper.notifyWithOptionalIcon(title, contentStr, iconUrl, extra, tag, WifiDownloadFinishReceiver.class);
    }
}
