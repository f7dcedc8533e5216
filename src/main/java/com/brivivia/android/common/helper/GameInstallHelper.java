/*
 * Decides whether a game should be launched, installed from a finished download, or downloaded,
 * and then acts on that choice. showGameActionDialog checks these in turn through DeviceInfoUtils
 * and isApkDownloaded, and binds the dialog's confirm button to openGame, installGame or
 * downloadGame. isApkDownloaded and installDownloadedGame use the same lookup. It looks for the
 * download record under the game's file hash, or else under the hash of the copy from
 * createQuickenCopy. A record counts only in state 5, with a file at its path or at that path
 * passed through AppUtils.stripApkSuffix.
 */
package com.brivivia.android.common.helper;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.common.AppUtils;
import app.dialog5.ConfirmDialog;
import app.download.DownloadHelper;
import app.overlay.InstallHelper;
import activity.ActivityStack;
import app.util.FileUtils;
import app.util.ToastUtils;

import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

public class GameInstallHelper {

    // 安装下载好的游戏
    public static void installDownloadedGame(AppInfo appInfo, String tag) {
        if (appInfo == null) {
            return;
        }

        AppInfo oldAppInfo = appInfo.createQuickenCopy();
        String fileHashKey = appInfo.getFileHash();

        // 当前包没有下载记录时改用旧包的下载记录
        String downloadKey = DownloadHelper.findFile(fileHashKey) == null && oldAppInfo != null
                ? oldAppInfo.getFileHash() : fileHashKey;
        DownloadFile file = DownloadHelper.findFile(downloadKey);

        // 如果文件信息为空、未下载完成（状态 5）或者文件不存在
        if (file == null || file.getState() != 5
                || !FileUtils.exists(file.getFilePath())
                && !FileUtils.exists(AppUtils.stripApkSuffix(file.getFilePath()))) {
            ToastUtils.showShortToast("安装文件已删除，请重新下载");
            ActivityNavigator.openGameDetailAutoDownload(appInfo.getAppId(),
                    appInfo.getAppName(), tag);
        } else {
            // Uses the recorded path first and falls back to the stripped path, which the check
            // above has shown to exist.
            String apkPath = FileUtils.exists(file.getFilePath()) ?
                    file.getFilePath() : AppUtils.stripApkSuffix(file.getFilePath());
            InstallHelper.getInstance().installFile(apkPath);
        }
    }

    // 是否下载过
    public static boolean isApkDownloaded(AppInfo appInfo) {
        if (appInfo == null) {
            return false;
        }

        AppInfo oldAppInfo = appInfo.createQuickenCopy();

        String fileHashKey = appInfo.getFileHash();
        DownloadFile file = DownloadHelper.findFile(fileHashKey);

        // This fallback must match installDownloadedGame, so the dialog does not offer "安装" for a
        // download that the install path cannot find.
        if (file == null && oldAppInfo != null) {
            file = DownloadHelper.findFile(oldAppInfo.getFileHash());
        }

        if (file != null && file.getState() == 5
                && (FileUtils.exists(file.getFilePath())
                || FileUtils.exists(AppUtils.stripApkSuffix(file.getFilePath())))) {
            return true;
        }
        return false;
    }

    // 下载游戏
    public static void downloadGame(AppInfo appInfo, String tag, View v) {
        // The view is ignored. The detail page opens with auto-download, the same target used when
        // an install file has been deleted.
        ActivityNavigator.openGameDetailAutoDownload(appInfo.getAppId(),
                appInfo.getAppName(), tag);
    }

    // 登录提示弹窗
    public static void showLoginTipDialog(
            Context context,
            String text,
            String negativeText,
            View.OnClickListener listener
    ) {
        if (context == null) {
            return;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(context, text);
        confirmDialog.setGravity(Gravity.CENTER);
        confirmDialog.setCancelable(true);
        confirmDialog.setTextSize(18);
        // The text passed as negativeText labels the positive button, which gets the caller's
        // listener. The negative button is always "取消" and has no listener set here.
        confirmDialog.setPositiveButton(negativeText, listener);
        confirmDialog.setNegativeText("取消");
        confirmDialog.show();
    }

    // 启动、安装或下载游戏的弹窗
    public static void showGameActionDialog(AppInfo appInfo, String tag) {
        Context context = ActivityStack.getInstance().getCurrentActivity();
        if (context == null || appInfo == null) {
            return;
        }

        String pkg = appInfo.getPackageName();
        // Because of this order, an installed game is launched even if its APK is also downloaded.
        // All three branches show the same prompt text.
        if (DeviceInfoUtils.isPackageInstalled(pkg)) {
            showLoginTipDialog(context, "请先完成游戏登录", "启动",
                    v -> openGame(context, pkg, v));
        } else if (isApkDownloaded(appInfo)) {
            showLoginTipDialog(context, "请先完成游戏登录", "安装",
                    v -> installGame(appInfo, tag, v));
        } else {
            showLoginTipDialog(context, "请先完成游戏登录", "下载游戏",
                    v -> downloadGame(appInfo, tag, v));
        }
    }

    public static void openGame(Context context, String pkg, View v) {
        AppUtils.launchApp(context, pkg);
    }

    public static void installGame(AppInfo appInfo, String tag, View v) {
        installDownloadedGame(appInfo, tag);
    }
}
