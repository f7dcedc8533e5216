/*
 * Handles a newly found app version by showing UpdateAppDialog either at once or after a silent
 * download. checkUpdate stores the activity and UpdateInfo that showUpdateDialog reads, so it has
 * to run first. On an auto check, the dialog shows at once if the APK is already downloaded at a
 * high enough version, or if the network is neither "wifi" nor "unknown". Otherwise the APK is
 * downloaded and this object registers for download events. Those callbacks unregister it and then
 * show the dialog.
 */
package com.brivivia.android.common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.download.DownloadEventDispatcher;
import app.download.DownloadHelper;
import app.log.Logger2;
import activity.ActivityStack;
import app.util.FileUtils;
import app.util.NetworkUtils;

import com.brivivia.android.common.entity.UpdateInfo;
import com.brivivia.android.ui.dialog.UpdateAppDialog;
import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.lang.ref.SoftReference;

public class UpdateManager implements DownloadEventDispatcher.DownloadListener {
    public static final String TAG = "UpdateApp";
    public static UpdateManager instance;
    public DownloadEventDispatcher downloader;
    public UpdateInfo updateInfo;
    public UpdateAppDialog updateDialog;
    /**
     * A soft reference, so this long-lived instance does not hold the activity strongly. When it
     * is cleared, showUpdateDialog falls back to the current ActivityStack activity.
     */
    public SoftReference<Activity> activityRef;

    public static UpdateManager getInstance() {
        if (null == instance) {
            instance = new UpdateManager();
        }
        return instance;
    }

    @Override
    public void onDataChanged(DownloadFile file, int state) {
        switch (state) {
            // Only state 5, which marks a finished download, is handled. Other states leave the
            // listener registered.
            case 5: {
                Logger2.logDebug(TAG, "===onProgressChanged finished ");
                //下载完成
                cancelDownload();
                showUpdateDialog();
                break;
            }
        }

    }

    @Override
    public void onDataUpdated(DownloadFile file, int errorCode) {
        Logger2.logDebug(TAG, "=== onError：" + errorCode);
        // An error also ends listening and still shows the dialog.
        cancelDownload();

        showUpdateDialog();
    }

    public final void cancelDownload() {
        if (null != downloader) {
            downloader.unregister();
            downloader = null;
        }
    }

    public final int getApkVersionCode(Context ctx, String apkPath) {
        // Returns 1000 when the archive cannot be read or getPackageArchiveInfo returns null.
        // checkUpdate then compares such a file as version 1000.
        int versionCode = 1000;
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo info = pm
                    .getPackageArchiveInfo(apkPath,
                            PackageManager.GET_ACTIVITIES);
            if (info != null) {
                versionCode = info.versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public final void showUpdateDialog() {
        // Prevents a second dialog from opening over one that is already showing.
        if (updateDialog != null && updateDialog.isShowing()) {
            Logger2.logDebug(TAG, "=== 弹窗正在显示 ===");
            return;
        }

        Activity activity;
        if (activityRef != null && activityRef.get() != null) {
            activity = activityRef.get();
        } else {
            activity = ActivityStack.getInstance().getCurrentActivity();
        }
        Logger2.logDebug(TAG, "=== 显示更新弹窗,mUpdateInfo=" + updateInfo + ",activity=" + activity);
        if ((updateInfo != null) && (activity != null)) {
            // Showing is skipped when SdkUtils.isActivityAlive reports the activity is gone.
            if (!SdkUtils.isActivityAlive(activity)) {
                return;
            }
            try {
                Logger2.logDebug(TAG, "=== 显示更新弹窗 show ===");
                updateDialog = new UpdateAppDialog(activity, updateInfo);
                updateDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void checkUpdate(Activity activity, boolean isAutoCheck, UpdateInfo newInfo) {
        if (!SdkUtils.isActivityAlive(activity)) {
            return;
        }
        // These are saved before the early return below, so a later showUpdateDialog uses this
        // activity and info.
        activityRef = new SoftReference<>(activity);
        updateInfo = newInfo;
        if (updateDialog != null && updateDialog.isShowing()) {
            Logger2.logDebug(TAG, "=== 弹窗正在显示 ===");
            return;
        }
        // A manual check always shows the dialog without looking at downloads or the network.
        if (!isAutoCheck) {
            Logger2.logDebug(TAG, "用户手动更新显示更新弹窗");
            showUpdateDialog();
            return;
        }

        AppInfo appInfo = newInfo.getAppInfo();
        // With no AppInfo, an auto check does nothing.
        if (appInfo != null) {
            String downloadKey = appInfo.getFileHash();
            DownloadFile file = DownloadHelper.findFile(downloadKey);
            boolean isDownloaded = false;
            if (null != file) {
                boolean fileDownloaded = file.getState() == 5 && FileUtils.exists(file.getFilePath());
                int downLoadVersion = getApkVersionCode(activity, file.getFilePath());

                Logger2.logDebug(TAG, "hepler ===origin version=" + appInfo.getVersionCode() + ",downLoadApkVersion=" + downLoadVersion);
                // An older stored APK is deleted and counted as not downloaded. Example: new
                // version 120 with a stored file at 110 deletes it. An equal or newer file counts
                // only if it is in state 5 and exists.
                if (appInfo.getVersionCode() > downLoadVersion) {
                    FileUtils.deleteFile(file.getFilePath());
                } else {
                    isDownloaded = fileDownloaded;
                }
            }
            Logger2.logDebug(TAG, "hepler ===key=" + downloadKey + "===isDownloaded=" + isDownloaded);
            if (isDownloaded) {

                Logger2.logDebug(TAG, "===已下载,显示更新弹窗，提示免流量升级");
                showUpdateDialog();
            } else {
                String networkType = NetworkUtils.getNetworkTypeSafe();

                // "unknown" is treated like wifi, so only other network types show the dialog
                // instead of downloading.
                if (!"unknown".equalsIgnoreCase(networkType) &&
                        !"wifi".equalsIgnoreCase(networkType)) {
                    Logger2.logDebug(TAG, "===非wifi环境显示更新弹窗");
                    showUpdateDialog();
                } else {
                    Logger2.logDebug(TAG, "===wifi环境静默下载");

                    download.DownloadHelper.download(appInfo, "", new download.DownloadHelper.Callback() {

                        @Override
                        public void onStart() {

                            // Registering in onStart routes download events to onDataChanged and
                            // onDataUpdated; cancelDownload undoes this.
                            downloader = new DownloadEventDispatcher(UpdateManager.this);
                            downloader.register();

                        }
                    });
                }
            }
        }

    }
}
