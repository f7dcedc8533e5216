/*
 * Reacts to system package-added and package-replaced broadcasts. It takes the package name from
 * the intent data and re-sends it locally as APP_INSTALL or APP_REPLACE. When DownloadCacheManager
 * recognises the package, it reports event 20 and an ad install. For both actions with a non-empty
 * name, it then deletes that package's download tasks.
 */
package com.brivivia.sdk.common.server;

import app.statis.ReportDispatcher;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.framework.base.BaseBroadcastReceiver;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.helper.DownloadHelper;

import app.util.BroadcastHelper;

import app.download.DownloadCacheManager;

import sdk.analytics.AdEventReporter;

/**
 * 描述:监听APP应用状态-接收设备安装、更新消息
 */
public class SdkAppStateReceiver extends BaseBroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        // The base receiver runs first, before any of the action handling below.
        super.onReceive(context, intent);
        String action = intent.getAction();
        String data = intent.getDataString();
        String packageName = "";
        // For data "package:com.example.game" the name becomes "com.example.game". Data without
        // that marker leaves the name empty.
        if (data != null && data.contains("package:")) {
            packageName = data.substring("package:".length());
        }
        if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
            //安装
            Intent localIntent = new Intent(SDKActions.APP_INSTALL);
            localIntent.putExtra("packageName", packageName);
            BroadcastHelper.sendLocal(localIntent);
            // Reporting happens only for packages that containsExt3 matches; the replaced branch
            // below reports in exactly the same way.
            if (DownloadCacheManager.containsExt3(packageName)) {
                // 上报包名
                ReportDispatcher.reportEventWithData(20, packageName);
                AdEventReporter.reportInstallByAppId(packageName);
            }
        } else if (Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
            Intent localIntent = new Intent(SDKActions.APP_REPLACE);
            localIntent.putExtra("packageName", packageName);
            BroadcastHelper.sendLocal(localIntent);
            if (DownloadCacheManager.containsExt3(packageName)) {
                // 上报包名
                ReportDispatcher.reportEventWithData(20, packageName);
                AdEventReporter.reportInstallByAppId(packageName);
            }
        }
        // The local broadcasts above go out even with an empty name, but task deletion needs a
        // real package name.
        if ((Intent.ACTION_PACKAGE_ADDED.equals(action) || Intent.ACTION_PACKAGE_REPLACED
                .equals(action)) && !TextUtils.isEmpty(packageName)) {
            DownloadHelper.deleteTasksByPackage(packageName);
        }
    }

}
