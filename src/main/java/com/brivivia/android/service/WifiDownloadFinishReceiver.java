/*
 * Installs a finished download when a broadcast names it by the fileKey extra. The DownloadFile is
 * accepted only in state 5 and only when its file exists either at the stored path or at that path
 * with the apk suffix stripped. In that case the existing path goes to InstallHelper and an
 * install event is logged with the app id and name; otherwise a toast is shown.
 */
package com.brivivia.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivivia.framework.download.core.DownloadFile;

import analytics.AnalyticsEvents;

import app.common.AppUtils;

import app.download.DownloadHelper;

import app.overlay.InstallHelper;

import app.util.FileUtils;
import app.util.ToastUtils;

public class WifiDownloadFinishReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String fileKey = intent.getStringExtra("fileKey");
        String appId = intent.getStringExtra("appId");
        String appName = intent.getStringExtra("appName");

        DownloadFile downloadFile = DownloadHelper.findFile(fileKey);

        if (downloadFile != null && downloadFile.getState() == 5
                && (FileUtils.exists(downloadFile.getFilePath()) || FileUtils
                        .exists(AppUtils.stripApkSuffix(downloadFile.getFilePath())))) {
            String installFile = FileUtils.exists(downloadFile.getFilePath()) ? downloadFile.getFilePath()
                    : AppUtils.stripApkSuffix(downloadFile.getFilePath());
            InstallHelper.getInstance().installFile(installFile);
            AnalyticsEvents.trackEventWithData("ACTION_DOWNLOAD_INSTALL", appId, appName);
        } else {
            // Also reached when no download matches the fileKey.
            ToastUtils.showShortToast("安装文件已删除，请重新下载");
        }
    }

}
