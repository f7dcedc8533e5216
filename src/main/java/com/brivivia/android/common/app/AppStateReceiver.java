/*
 * Receives package removal, install and replacement broadcasts and extracts the package name from
 * the intent data. It re-sends each event as a local broadcast with a packageName extra. For
 * installs and replacements of packages known to the download cache, it reports install-finished
 * events. It then clears download records and, when the user setting allows, the cached install
 * file.
 */
package com.brivivia.android.common.app;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.helper.SettingsStore;
import com.brivivia.framework.base.BaseBroadcastReceiver;

import analytics.AnalyticsEvents;
import app.download.DownloadCacheManager;
import download.DownloadHelper;
import app.exposure.DownloadEventReporter;
import app.install.InstalledAppCache;
import app.overlay.InstallHelper;
import app.statis.ReportDispatcher;
import app.util.BroadcastHelper;

/**
 * 应用程序安装与卸载广播接收器
 */
public class AppStateReceiver extends BaseBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        String dataString = intent.getDataString();
        String packageName = "";
        if (dataString != null && dataString.contains("package:")) {
            // Drops the 8-character "package:" prefix, e.g. "package:com.example.game" becomes
            // "com.example.game". Data without that text leaves the name empty.
            packageName = dataString.substring(8);
        }
        // An update's removal (EXTRA_REPLACING) is followed by its add, so the app stays cached.
        if (Intent.ACTION_PACKAGE_REMOVED.equals(action)
                && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            // 卸载成功
            InstalledAppCache.removeByPackageName(packageName);
            Intent forwarder = new Intent(Actions.APP_REMOVE);
            forwarder.putExtra("packageName", packageName);
            BroadcastHelper.sendLocal(forwarder);

        } else if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
            // 安装成功
            Intent forwarder = new Intent(Actions.APP_INSTALL);
            forwarder.putExtra("packageName", packageName);
            BroadcastHelper.sendLocal(forwarder);

            // Reports are sent only when DownloadCacheManager.containsExt3 accepts the package;
            // installs from other sources get only the local broadcast.
            if (DownloadCacheManager.containsExt3(packageName)) {
                ReportDispatcher.reportEventWithData(20, packageName);
                AnalyticsEvents.trackEventWithId("ACTION_INSTALL_FINISH", packageName);
                DownloadEventReporter.reportInstallCompleteByPackage(packageName);
            }

        } else if (Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
            // 替换成功
            Intent forwarder = new Intent(Actions.APP_REPLACE);
            forwarder.putExtra("packageName", packageName);
            BroadcastHelper.sendLocal(forwarder);

            // A replacement is reported with the same three events as a fresh install.
            if (DownloadCacheManager.containsExt3(packageName)) {
                ReportDispatcher.reportEventWithData(20, packageName);
                AnalyticsEvents.trackEventWithId("ACTION_INSTALL_FINISH", packageName);
                DownloadEventReporter.reportInstallCompleteByPackage(packageName);
            }
        }

        // Cleanup runs for both installs and replacements, and is skipped when the name is empty,
        // so no deletion is keyed on a blank package.
        if (Intent.ACTION_PACKAGE_ADDED.equals(action)
                || Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
            if (!TextUtils.isEmpty(packageName)) {
                // The cached file is removed only when the auto-delete setting is on, while the
                // download record below is deleted in either case.
                if (SettingsStore.getInstance().isAutoDeleteAfterInstall()) {
                    InstallHelper.getInstance().removeCachedFile(packageName);
                }
                DownloadHelper.deleteByPackage(packageName);
            }
        }

    }

}
