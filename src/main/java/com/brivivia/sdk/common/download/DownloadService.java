/*
 * Supplies the base download service with its notifier, task provider, debug flag and log path,
 * and keeps a foreground notification in step with the task count. When running plus waiting tasks
 * exceed zero, it joins the finished files' display names into a label and, once notification
 * permission is granted, posts it as a silent foreground notification. When no tasks remain, it
 * removes that notification. Posting goes from notifyWhenPermitted to postNotification to
 * showNotification, which sets up the channel on Android O and later.
 */
package com.brivivia.sdk.common.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.brivivia.framework.download.BaseDownloadService;
import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.helper.SdkPermissionHelper;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.StoragePaths;

import download.DownloadSettings;

import downloadapi.DownloadNotifier;
import downloadapi.DownloadTaskProvider;

import java.util.ArrayList;

import app.download.DownloadDataAdapter;
import app.download.DownloadHelper;

public class DownloadService extends BaseDownloadService {
    /**
     * Every startForeground call uses this one id, so each new notification replaces the one
     * already shown.
     */
    public final int foregroundId = 1;

    @Override
    public DownloadNotifier createNotifier() {
        return new DownloadSettings(this);
    }

    @Override
    public DownloadTaskProvider createTaskProvider() {
        return new DownloadDataAdapter(this);
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    // 重写父类的配置方法
    public String getLogFilePath() {
        return StoragePaths.logFile;
    }

    @Override
    // 有任务时显示前台通知，否则移除前台通知
    public void onTaskCountChanged(int runningTaskCount, int waitingTaskCount, int percent) {
        super.onTaskCountChanged(runningTaskCount, waitingTaskCount, percent);
        final String title = "正在下载";
        final int icon = 0;
        // Waiting tasks count too: 0 running and 2 waiting gives 2, so the notification appears
        // before any task starts.
        if (runningTaskCount + waitingTaskCount > 0) {
            StringBuilder sb = new StringBuilder();

            ArrayList<DownloadFile> finishedFiles = DownloadHelper.getFinishedFiles();
            // A null list from the helper leaves the label empty instead of failing.
            if (null != finishedFiles) {
                final int length = finishedFiles.size();
                for (int i = 0; i < length; i++) {
                    sb.append(finishedFiles.get(i).getDisplayName());
                    // Separators go only between names, so three names give "a，b，c" with no
                    // trailing separator.
                    if (i + 1 < length) {
                        sb.append("，");
                    }
                }
            }
            final String label = sb.toString();
            notifyWhenPermitted(title, label, icon);
        } else {
            // Failures are printed and ignored, so a count change never ends the service with an
            // exception.
            try {
                stopForeground(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void notifyWhenPermitted(String title, String label, int icon) {
        // If permission is refused, nothing is posted and the service does not enter the
        // foreground for this change.
        SdkPermissionHelper.getInstance().requestNotification(new SdkPermissionHelper.PermissionCallback() {
            @Override
            public void onResult(boolean ok) {
                if (ok) {
                    try {
                        postNotification(DownloadService.this, title, label, icon);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public final void showNotification(String title, String msg, int icon) {

        Notification.Builder builder = new Notification.Builder(this);
        // Zero or negative means no icon was given and falls back to the SDK icon;
        // onTaskCountChanged always passes 0.
        builder.setSmallIcon(icon <= 0 ? R.drawable.notificationSmallIcon : icon);
        builder.setContentTitle(title);
        builder.setContentText(msg);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must match the id of the channel created below; on API 26 and later the channel has
            // to exist before startForeground.
            builder.setChannelId(("btgo_chl_01"));

            // 静默通知渠道：无灯光、无震动、无角标，锁屏不显示
            NotificationChannel channel = new NotificationChannel("btgo_chl_01", "sdk_chl_download", NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setShowBadge(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            ((NotificationManager) this.getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        this.startForeground(foregroundId, builder.build());
    }

    public static void postNotification(DownloadService service, String title, String msg, int icon) {
        service.showNotification(title, msg, icon);
    }
}
