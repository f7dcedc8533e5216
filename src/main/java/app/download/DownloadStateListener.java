/*
 * Turns download callbacks into local broadcasts, and on task state 5 it also verifies, installs
 * and reports the finished file. DownloadHelper here resolves to the imported
 * com.brivivia.sdk.common.helper class, which shadows the same-named class in this package.
 */
package app.download;

import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.helper.DownloadHelper;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.config.SdkContext;
import app.overlay.DownloadChecker;
import app.overlay.InstallHelper;
import app.statis.ReportDispatcher;
import app.util.BroadcastHelper;
import sdk.analytics.AdEventReporter;

import callback.DownloadCallback;

import brand.BrandManager;

public class DownloadStateListener implements DownloadCallback {

    /**
     * The result of toAppInfo is discarded; the broadcast carries the file's own state and
     * finishedSize as its progress.
     */
    @Override
    public void onFailed(DownloadFile file, int finishedSize) {
        DownloadHelper.toAppInfo(file);
        notifyState(file.getKey(), file.getState(),finishedSize);
    }

    @Override
    public void onStateChanged(DownloadFile file, int taskState) {
        String key = file.getKey();

        AppInfo appInfo = DownloadHelper.toAppInfo(file);
        // Verification and install run only for state 5.
        if (taskState == 5) {
            // 需要校验时先校验文件，校验失败不安装
            boolean checkSuccess = true;
            // Files that need no check count as passing.
            if (DownloadChecker.needsCheck(file)){
                checkSuccess = DownloadChecker.check(file, BrandManager.getBrandInfo());
            }
            String packageName = appInfo.getPackageName();
            String downloadPath = file.getFilePath();
            //下载包名 不是当前应用的包名才安装
            if (!TextUtils.equals(file.getExt3(), SdkUtils
                    .getPackageInfo(SdkContext.getAppContext()).packageName)
                    && checkSuccess) {
                // Installs only when ext3 differs from this app's own package name and the check
                // passed; the success report below runs either way.
                InstallHelper.getInstance().installFile(downloadPath);
            }
            String statisData = "";
            String adIds = "";
            AdEventReporter.reportDownloadSuccess(statisData, adIds, appInfo);
        }

        // States 1, 4, 5 and 6 are broadcast with progress -1; any other state sends nothing from
        // this method.
        if (taskState == 1
                || taskState == 4
                || taskState == 5
                || taskState == 6) {
            notifyState(file.getKey(), taskState, -1);
            if (taskState==5) {
                // Sent only for state 5, after the broadcast, with ext1 as a string.
                ReportDispatcher.reportEventWithData(19, String.valueOf(file.getExt1()));

            }
        }
    }

    /**
     * Both callbacks send through this method, so every broadcast is built by buildStateIntent.
     */
    public final void notifyState(String key, int taskState, int progress) {
        Intent intent = DownloadHelper.buildStateIntent(key,  taskState, progress);
        BroadcastHelper.sendLocal(intent);
    }

}
