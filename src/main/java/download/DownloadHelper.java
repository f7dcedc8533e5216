/*
 * Starts app downloads and formats their progress. It turns an AppInfo into a DownloadTask and
 * starts it on the main looper. When the info has no download URL yet, it first fetches one in the
 * background behind a loading dialog, retrying up to a set limit. It also derives progress, speed,
 * size and remaining-time text from a DownloadFile. It converts between DownloadFile, DownloadTask
 * and AppInfo through their numbered ext slots, and filters or flags entries of the cached file
 * list. Shared static state ties the URL-fetch loop together: loadingDialog, plus sessionStartTime
 * as a session token that is reset to -1 whenever the dialog goes away, so any pending retry
 * carrying an older token stops.
 */
package download;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.core.AppBootstrap;
import com.brivivia.android.common.helper.SettingsStore;
import com.brivivia.android.data.loader.AppInfoLoader2;
import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.framework.download.core.manager.DownloadTask;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.StoragePaths;

import activity.ActivityStack;
import analytics.AnalyticsEvents;
import callback.DownloadCallback;
import app.common.AppUtils;
import app.dialog5.ConfirmDialog;
import app.download.DownloadCacheManager;
import app.download.DownloadDao;
import app.log.Logger2;
import app.statis.ReportDispatcher;
import app.util.BroadcastHelper;
import app.util.FileUtils;
import app.util.NetworkUtils;
import app.util.StorageUtils;
import app.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

public class DownloadHelper {
    /**
     * Dialog shown while a download URL is being fetched; null when none is open. retryOrGiveUp
     * stops retrying when it exists but is no longer showing.
     */
    public static ProgressDialog loadingDialog;
    /**
     * retryOrGiveUp gives up once retryCount + 1 exceeds this, so the first request (count 0) can
     * be followed by at most six retries, seven requests in all.
     */
    public static final int MAX_RETRY_COUNT = 6;
    public static final int DEFAULT_LIMIT = 10;
    /**
     * Token of the current URL-fetch session, stamped from System.currentTimeMillis() in download;
     * -1 means no session. requestSplitPackage compares its startTime argument to this value by
     * equality.
     */
    public static long sessionStartTime = -1L;
    /**
     * Last displayed estimate per download key. Only calcEstimatedSpeed reads or writes it, and
     * the shown code never removes entries.
     */
    private static final HashMap<String, Integer> estimatedProgress = new HashMap<>();

    /**
     * Builds a prefix label followed by the remaining time, computed as bytes left divided by
     * bytes per second. Example: 5,000,000 bytes left at a speed of 100 gives 102,400 per second
     * and 48 seconds. Returns an empty string for a null file and the prefix plus "--" when the
     * speed is zero or less.
     */
    public static String getRemainingTimeText(DownloadFile file) {
        StringBuffer buffer = new StringBuffer();
        if (file != null) {
            long haveReadVirtual = file.getHaveReadVirtual();
            long fileSize = file.getFileSize();
            // The statistics speed is scaled by 1024 so it is in the same unit as the byte counts.
            long speed = file.getStatis().getSpeed() * 1024;
            buffer.append("\u8fd8\u5269");
            if (speed > 0L) {
                // Integer division drops the fractional second.
                int seconds = (int) ((fileSize - haveReadVirtual) / speed);
                // Above an hour, seconds are dropped. Example: 3725 s shows 1 hour; the remaining
                // 125 s are at least 60, so 2 minutes are appended.
                if (seconds >= 3600) {
                    buffer.append(seconds / 3600);
                    buffer.append("\u5c0f\u65f6");
                    int rest = seconds % 3600;
                    if (rest >= 60) {
                        buffer.append(rest / 60);
                        buffer.append("\u5206\u949f");
                    }
                } else if (seconds >= 60) {
                    buffer.append(seconds / 60);
                    buffer.append("\u5206");
                    int rest = seconds % 60;
                    if (rest > 0) {
                        buffer.append(rest);
                        buffer.append("\u79d2");
                    }
                } else {
                    buffer.append(seconds);
                    buffer.append("\u79d2");
                }
            } else {
                buffer.append("--");
            }
        }
        return buffer.toString();
    }

    /**
     * Sums the declared size of every task in the controller's list, whatever its state.
     * checkAndStart reserves this much space before starting another task.
     */
    public static long getTotalFileSize() {
        ArrayList<DownloadFile> list = app.download.DownloadHelper.getTaskList();
        long total = 0L;
        if (list != null && list.size() > 0) {
            Iterator<DownloadFile> iterator = list.iterator();
            while (iterator.hasNext()) {
                total += iterator.next().getFileSize();
            }
        }
        return total;
    }

    /**
     * Returns 0 when the file is null or either count is zero. Otherwise returns the whole-number
     * percentage clamped to 100. Example: 750 of 1000 bytes gives 75.
     */
    public static int getProgressPercent(DownloadFile file) {
        if (file != null) {
            long haveReadVirtual = file.getHaveReadVirtual();
            long fileSize = file.getFileSize();
            if (haveReadVirtual != 0L && fileSize != 0L) {
                // Integer division equals 1 for any read count from fileSize up to just under
                // twice fileSize. Larger overshoots fall through to the formula, which is clamped
                // to 100.
                if (haveReadVirtual / fileSize == 1L) {
                    return 100;
                }
                if (fileSize > 0L) {
                    return Math.min(Math.abs((int) ((float) haveReadVirtual / fileSize * 100.0F)), 100);
                }
            }
        }
        return 0;
    }

    /**
     * Uses the same guards as getProgressPercent but keeps one decimal. Example: 333 of 1000 gives
     * "33.3". DecimalFormat follows the default locale, so the separator may not be a dot.
     */
    public static String getProgressText(DownloadFile file) {
        if (file != null) {
            long haveReadVirtual = file.getHaveReadVirtual();
            long fileSize = file.getFileSize();
            if (haveReadVirtual != 0L && fileSize != 0L) {
                if (haveReadVirtual / fileSize == 1L) {
                    return "100";
                }
                if (fileSize > 0L) {
                    float progress = Math.min(Math.abs((float) haveReadVirtual / fileSize * 100.0F), 100.0F);
                    return new DecimalFormat("0.0").format(progress);
                }
            }
        }
        return "0";
    }

    /**
     * Formats the speed, scaled from the statistics unit by 1024, with a "/S" suffix. Returns an
     * empty string for a null file.
     */
    public static String getSpeedText(DownloadFile file) {
        if (file != null) {
            return AppUtils.formatFileSize(file.getStatis().getSpeed() * 1024) + "/S";
        }
        return "";
    }

    /**
     * Shows read size over total size, or "--/--" for a null file.
     */
    public static String getSizeText(DownloadFile file) {
        if (file != null) {
            long haveReadVirtual = file.getHaveReadVirtual();
            long fileSize = file.getFileSize();
            return AppUtils.formatSize(haveReadVirtual) + "/" + AppUtils.formatSize(fileSize);
        }
        return "--/--";
    }

    /**
     * Requires a non-null file and has no zero-size guard. With fileSize 0, the float division
     * gives NaN (cast to 0) or Infinity (cast to Integer.MAX_VALUE, then clamped to 100).
     */
    public static String getSizeProgressText(DownloadFile file) {
        long haveReadVirtual = file.getHaveReadVirtual();
        long fileSize = file.getFileSize();
        int progress = Math.min(Math.abs((int) ((float) haveReadVirtual / fileSize * 100.0F)), 100);
        return AppUtils.formatSize(haveReadVirtual) + "/" + AppUtils.formatSize(fileSize) + "  " + progress + "%";
    }

    /**
     * Returns a displayed progress for a running download, which is the real progress
     * raised by a speed dependent factor and never lower than the last displayed value (kept per key in memory).
     */
    public static int calcEstimatedSpeed(DownloadFile file) {
        // Example: real progress 50 at speed 120 with nothing stored seeds 40. The 0.06 tier then
        // gives 40 + 3 = 43, which is stored. A later call at progress 50 and speed 0 keeps 43.
        int estimated = 0;
        if (file != null) {
            int progress = getProgressPercent(file);
            // Only when the controller reports the key through isDownloaded is the estimate used
            // and stored. Otherwise the real percentage is returned and the map is left untouched.
            if (app.download.DownloadHelper.isDownloaded(file.getKey())) {
                int speed = file.getStatis().getSpeed();
                // The last displayed value is kept apart from ext9, which toAppInfo reads as the
                // anim key and createDownloadTask fills with the anim key.
                Integer stored = estimatedProgress.get(file.getKey());
                if (stored != null) {
                    estimated = stored;
                }
                // A missing or zero stored value is seeded with 80% of the real progress.
                if (estimated == 0) {
                    estimated = (int) (progress * 0.8F);
                }
                // A faster speed adds a smaller bonus: 10% below 50, then 8%, 6%, 5% and 3% from
                // 250 up. A fresh estimate is therefore at most 90% of the real progress, and
                // Math.max keeps the shown value from going down.
                if (speed > 0) {
                    float percent = progress;
                    estimated = Math.max(estimated,
                            (int) (0.8F * percent)
                            + (int) (percent * (speed < 50 ? 0.1F : speed < 100 ? 0.08F : speed < 150 ? 0.06F : speed < 250 ? 0.05F : 0.03F)));
                }
                estimatedProgress.put(file.getKey(), estimated);
                return estimated;
            }
            return progress;
        }
        return 0;
    }

    /**
     * Returns an empty string for an unknown key and a placeholder when the speed is zero.
     */
    public static String getSplitSpeedText(String key) {
        DownloadFile file = app.download.DownloadHelper.findFile(key);
        if (file != null) {
            int speed = file.getStatis().getSpeed();
            if (speed == 0) {
                return "--KB/s";
            }
            // The first part is 75 to 85 percent of the speed, chosen at random each call, and the
            // two parts always sum to the speed. Example: speed 200 and a random 5 (20% off) give
            // "160 + 40 KB/s".
            int part = (int) (speed * (1.0F - (new Random().nextInt(11) + 15) / 100.0F));
            return part + " + " + (speed - part) + " KB/s";
        }
        return "";
    }

    /**
     * Same computation and preconditions as getSizeProgressText, with a leading label instead of
     * only the sizes.
     */
    public static String getConnectingText(DownloadFile file) {
        long haveReadVirtual = file.getHaveReadVirtual();
        long fileSize = file.getFileSize();
        int progress = Math.min(Math.abs((int) ((float) haveReadVirtual / fileSize * 100.0F)), 100);
        return "\u8fde\u63a5\u4e2d  " + AppUtils.formatSize(haveReadVirtual) + "/" + AppUtils.formatSize(fileSize) + "  " + progress + "%";
    }

    /**
     * Reads the persisted row from the DAO rather than the controller or cache. It needs state 5
     * and the file to still exist on disk.
     */
    public static boolean isFinishedInDb(String key) {
        DownloadFile file = DownloadDao.getInstance().getByKey(key);
        if (file != null && file.getState() == 5) {
            return FileUtils.exists(file.getFilePath());
        }
        return false;
    }

    /**
     * Same test as isFinishedInDb but against the controller's file. An empty key is false without
     * a lookup.
     */
    public static boolean isFinished(String key) {
        if (!TextUtils.isEmpty(key)) {
            DownloadFile file = app.download.DownloadHelper.findFile(key);
            if (file != null && file.getState() == 5) {
                return FileUtils.exists(file.getFilePath());
            }
        }
        return false;
    }

    /**
     * True for a known key in any state other than 5. False for an unknown key.
     */
    public static boolean isUnfinished(String key) {
        DownloadFile file = app.download.DownloadHelper.findFile(key);
        return file != null && file.getState() != 5;
    }

    /**
     * An empty key short-circuits to false before the controller is asked.
     */
    public static boolean isPaused(String key) {
        return !TextUtils.isEmpty(key) && app.download.DownloadHelper.isPaused(key);
    }

    /**
     * Hiding the dialog also resets sessionStartTime, ending the fetch session. The toast is
     * skipped for an empty message, so an empty-URL failure gives up silently.
     */
    public static void dismissAndToast(String msg) {
        hideLoadingDialog();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShortToast(msg);
        }
    }

    /**
     * Blocks the calling thread for 10 seconds, so it must run off the main thread; retryOrGiveUp
     * runs it through TaskHelper.execute. An interrupted sleep is only printed, and the retry is
     * still posted to the main looper.
     */
    public static void delayedRetry(AppInfo info, String tips, boolean showNetAlert, Callback callback, int retryCount, long startTime) {
        try {
            Thread.sleep(10000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).post(() -> retrySplitPackage(info, tips, showNetAlert, callback, retryCount, startTime));
    }

    /**
     * Resetting the session token here means a retry already waiting in delayedRetry is dropped by
     * requestSplitPackage when it fires after a user cancel.
     */
    public static void onLoadingDialogDismiss(DialogInterface dialogInterface) {
        sessionStartTime = -1L;
        loadingDialog = null;
    }

    /**
     * Only flags cached state-5 entries and marks the DAO rows of class id 1. Nothing is removed
     * from the cache or from disk.
     */
    public static void deleteAllFinished() {
        for (DownloadFile file : DownloadCacheManager.getAllFiles()) {
            if (file.getState() == 5) {
                file.setDelete(1);
            }
        }
        DownloadDao.getInstance().markFinishedDeletedByClassId(1);
    }

    /**
     * Flags the cached entry if present and marks the persisted row by key, even when the key is
     * not cached.
     */
    public static void deleteDownload(String key) {
        DownloadFile file = DownloadCacheManager.getFile(key);
        if (file != null) {
            file.setDelete(1);
        }
        DownloadDao.getInstance().markFinishedDeletedByKey(key);
    }

    public static void deleteDownloadTask(String key) {
        DownloadFile file = DownloadCacheManager.getFile(key);
        if (file != null) {
            file.setDelete(1);
        }
        DownloadDao.getInstance().markFinishedDeletedByKey(key);
    }

    /**
     * Matches on ext3, the slot createDownloadTask fills with the package name, and flags every
     * matching entry.
     */
    public static void deleteByPackage(String packageName) {
        ArrayList<DownloadFile> list = DownloadCacheManager.getAllFiles();
        if (list != null) {
            for (DownloadFile file : list) {
                if (TextUtils.equals(packageName, file.getExt3())) {
                    deleteDownloadTask(file.getKey());
                }
            }
        }
    }

    /**
     * Without a live top activity no dialog is created, and loadingDialog keeps its previous
     * value. The dialog is cancelable, and its dismiss listener clears the session so retries
     * stop.
     */
    public static void showLoadingDialog() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null && !activity.isFinishing()) {
            (loadingDialog = new ProgressDialog(activity)).setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(true);
            loadingDialog.setMessage("\u6b63\u5728\u83b7\u53d6\u4e0b\u8f7d\u6570\u636e");
            loadingDialog.setOnDismissListener(dialogInterface -> onLoadingDialogDismiss(dialogInterface));
            loadingDialog.show();
        }
    }

    /**
     * The callback goes only to canDownload. The task object is not kept after the runnable runs.
     */
    public static void startTask(DownloadTask task, DownloadCallback callback) {
        // While the app is still starting up, the start is delayed by 2 s. The cache entry is
        // filled only after app.download.DownloadHelper.start, from the controller's own file.
        long delay = AppBootstrap.getInstance().isStartingUp(true) ? 2000L : 0L;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                app.download.DownloadHelper.canDownload(task, callback);
                DownloadFile file = app.download.DownloadHelper.findFile(task.getKey());
                DownloadCacheManager.putFile(task.getKey(), file);
            }
        }, delay);
    }

    /**
     * Reports and tracks the click before anything else, even when the URL fetch later fails. A
     * null info does nothing.
     */
    public static void download(AppInfo info, String tips, boolean showNetAlert, Callback callback) {
        if (info == null) {
            return;
        }
        ReportDispatcher.reportEventWithData(18, info.getAppId());
        AnalyticsEvents.trackEventWithData("ACTION_CLICK_DOWNLOAD", info.getAppId(), info.getAppName());
        if (TextUtils.isEmpty(info.getPreferredDownloadUrl())) {
            // no download url yet: request the split package first
            sessionStartTime = System.currentTimeMillis();
            showLoadingDialog();
            requestSplitPackage(info, tips, showNetAlert, callback, 0, sessionStartTime);
        } else if (showNetAlert) {
            checkNetworkAndDownload(info, tips, callback);
        } else {
            startDownload(info);
            if (!TextUtils.isEmpty(tips)) {
                ToastUtils.showShortToast(tips);
            }
            if (callback != null) {
                callback.onStart();
            }
        }
    }

    /**
     * The network type is checked only when the wifi-only setting is on. An "unknown" type shows a
     * toast and starts nothing, and the callback is not called.
     */
    public static void checkNetworkAndDownload(AppInfo info, String tips, Callback callback) {
        if (SettingsStore.getInstance().isOnlyWifiDownload()) {
            String networkType = NetworkUtils.getNetworkTypeSafe();
            if (!"unknown".equalsIgnoreCase(networkType)) {
                if (!"wifi".equalsIgnoreCase(networkType)) {
                    // On a non-wifi connection, the download starts only from the positive button.
                    // Cancelling starts nothing and never calls the callback.
                    ConfirmDialog dialog = new ConfirmDialog(ActivityStack.getInstance().getTopActivity(),
                            String.format("\u68c0\u6d4b\u5230\u4f60\u5f53\u524d\u7f51\u7edc\u662f\u79fb\u52a8\u7f51\u7edc,\u662f\u5426\u7ee7\u7eed\u4e0b\u8f7d?\uff08\u5f53\u524d\u5b89\u88c5\u5305\u5927\u5c0f%s\uff09",
                            AppUtils.formatFileSize(info.getSize())));
                    dialog.setTitle("\u63d0\u793a");
                    dialog.setNegativeText("\u53d6\u6d88");
                    dialog.setPositiveButton("\u7ee7\u7eed\u4e0b\u8f7d", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DownloadHelper.startDownload(info);
                            if (!TextUtils.isEmpty(tips)) {
                                ToastUtils.showShortToast(tips);
                            }
                            Callback cb = callback;
                            if (cb != null) {
                                cb.onStart();
                            }
                        }
                    });
                    dialog.show();
                } else {
                    startDownload(info);
                    if (!TextUtils.isEmpty(tips)) {
                        ToastUtils.showShortToast(tips);
                    }
                    if (callback != null) {
                        callback.onStart();
                    }
                }
            } else {
                ToastUtils.showShortToast("\u65e0\u6cd5\u8fde\u63a5\u7f51\u7edc\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8bbe\u7f6e");
            }
        } else {
            startDownload(info);
            if (!TextUtils.isEmpty(tips)) {
                ToastUtils.showShortToast(tips);
            }
            if (callback != null) {
                callback.onStart();
            }
        }
    }

    /**
     * Pauses a key the controller reports through isDownloaded, resumes a paused one, and
     * otherwise does nothing.
     */
    public static void togglePause(String key) {
        if (app.download.DownloadHelper.isDownloaded(key)) {
            app.download.DownloadHelper.pause(key);
        } else if (app.download.DownloadHelper.isPaused(key)) {
            app.download.DownloadHelper.resume(key);
        }
    }

    /**
     * The token check stops any retry whose session has been replaced or cleared. The load runs in
     * the background through TaskHelper.runAsync.
     */
    public static void requestSplitPackage(AppInfo info, String tips, boolean showNetAlert, Callback callback, int retryCount, long startTime) {
        if (startTime != DownloadHelper.sessionStartTime) {
            Logger2.debug("DownloadHelper",
                    "\u5206\u5305\u65f6\u95f4\u4e0d\u540c\uff0c\u6b64\u6b21\u5206\u5305\u91cd\u8bd5\u622a\u6b62 " + startTime);
            return;
        }
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<AppInfoLoader2.AppInfoResult>() {
            @Override
            public AppInfoLoader2.AppInfoResult call() {
                return AppInfoLoader2.loadAppInfo(info.getAppId());
            }
        }, new TaskHelper.ResultCallback<AppInfoLoader2.AppInfoResult>() {
            @Override
            public void onResult(AppInfoLoader2.AppInfoResult result) {
                Logger2.debug("DownloadHelper", "\u5206\u5305\u63a5\u53e3\u56de\u8c03");
                // A successful result whose info is null or has another app id takes no further
                // action: no retry, and the dialog is not closed.
                if (result.isSuccess()) {
                    Logger2.debug("DownloadHelper", "\u5206\u5305\u63a5\u53e3\u8bf7\u6c42\u6210\u529f");
                    AppInfo loaded = result.getAppInfo();
                    if (loaded != null && TextUtils.equals(loaded.getAppId(), info.getAppId())) {
                        // An empty URL is treated like a failed request, with an empty message,
                        // and goes through the same retry counting.
                        if (TextUtils.isEmpty(loaded.getPreferredDownloadUrl())) {
                            Logger2.debug("DownloadHelper", "\u4e0b\u8f7d\u5730\u5740\u4e3a\u7a7a, \u91cd\u8bd5 " + retryCount);
                            DownloadHelper.onSplitPackageFailed(info, tips, showNetAlert, callback, retryCount, "", startTime);
                            return;
                        }
                        // Closing the dialog resets sessionStartTime, so no further retry for this
                        // session can run after the download starts.
                        new Handler(Looper.getMainLooper()).post(() -> DownloadHelper.closeLoadingDialog());
                        info.setDownloadUrl(loaded.getPreferredDownloadUrl());
                        info.setFileHash(loaded.getFileHash());
                        info.setSize(loaded.getSize());
                        // When the info has no quicken app id but links another AppInfo, the
                        // resolved size, hash and URL are copied into that other info's quicken
                        // fields.
                        if (TextUtils.isEmpty(info.getQuickenAppId()) && info.getOtherAppInfo() != null) {
                            AppInfo original = info.getOtherAppInfo();
                            original.setQuickenSize(info.getSize());
                            original.setQuickenFileHash(info.getFileHash());
                            original.setQuickenDownloadUrl(info.getPreferredDownloadUrl());
                        }
                        if (showNetAlert) {
                            DownloadHelper.checkNetworkAndDownload(info, tips, callback);
                        } else {
                            DownloadHelper.startDownload(info);
                            if (!TextUtils.isEmpty(tips)) {
                                ToastUtils.showShortToast(tips);
                            }
                            Callback cb = callback;
                            if (cb != null) {
                                cb.onStart();
                            }
                        }
                    }
                } else {
                    Logger2.debug("DownloadHelper", "\u5206\u5305\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38 msg=" + result.getMessage());
                    DownloadHelper.onSplitPackageFailed(info, tips, showNetAlert, callback, retryCount, result.getMessage(), startTime);
                }
            }
        });
    }

    /**
     * Each cached entry goes through deleteFile, which also removes it from the cache and
     * broadcasts its removal.
     */
    public static void deleteAll(boolean deleteFile) {
        for (DownloadFile file : DownloadCacheManager.getAllFiles()) {
            deleteFile(file, deleteFile);
        }
    }

    /**
     * The controller update comes first, then the cache entry is dropped. The broadcast carries -1
     * for both state and error type.
     */
    public static void deleteFile(DownloadFile file, boolean deleteFile) {
        app.download.DownloadHelper.update(file, deleteFile);
        DownloadCacheManager.removeFile(file.getKey());
        BroadcastHelper.sendLocal(createStateIntent(file.getKey(), -1, -1));
    }

    /**
     * filterFileName returns null for an empty name, and string concatenation then yields
     * "null.apk".
     */
    public static String getApkFileName(AppInfo info) {
        return filterFileName(info.getAppName()) + ".apk";
    }

    /**
     * Reverses createDownloadTask: the key becomes the file hash and ext1 through ext9 and ext11
     * map back to the app fields.
     */
    public static AppInfo toAppInfo(DownloadFile file) {
        String key = file.getKey();
        String resUrl = file.getResUrl();
        String filePath = file.getFilePath();
        long fileSize = file.getFileSize();
        // An empty ext1 gives app id -1. A non-numeric ext1, ext4 or ext8 throws
        // NumberFormatException, because only ext11 is guarded.
        long appId = !TextUtils.isEmpty(file.getExt1()) ? Long.parseLong(file.getExt1()) : -1L;
        String appName = file.getExt2();
        String packageName = file.getExt3();
        boolean empty = TextUtils.isEmpty(file.getExt4());
        int virtualProgress = 0;
        int versionCode = !empty ? Integer.parseInt(file.getExt4()) : 0;
        String versionName = file.getExt5();
        String appIcon = file.getExt6();
        String className = file.getExt7();
        if (file.getExt8() != null) {
            virtualProgress = Integer.parseInt(file.getExt8());
        }
        String animKey = file.getExt9();
        int isOpenLocalRepack = -1;
        try {
            // A missing or non-numeric ext11 is caught and leaves the flag at -1.
            isOpenLocalRepack = Integer.parseInt(file.getExt11());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppInfo info = new AppInfo();
        info.setFileHash(key);
        info.setAppId(String.valueOf(appId));
        info.setAppName(appName);
        info.setPackageName(packageName);
        info.setIcon(appIcon);
        info.setClassName(className);
        info.setFilePath(filePath);
        info.setVersionCode(versionCode);
        info.setVersionName(versionName);
        info.setDownloadUrl(resUrl);
        info.setSize(fileSize);
        info.setVirtualProgress(virtualProgress);
        info.setAnimKey(animKey);
        info.setIsOpenLocalRepack(isOpenLocalRepack);
        return info;
    }

    /**
     * Unlike the DownloadFile variant, the app id string is copied as is, and ext4 is checked only
     * for null, so an empty version code throws.
     */
    public static AppInfo toAppInfo(DownloadTask task) {
        String key = task.getKey();
        String resUrl = task.getResUrl();
        String filePath = task.getFilePath();
        long fileSize = task.getFileSize();
        String appId = task.getExt1();
        String appName = task.getExt2();
        String packageName = task.getExt3();
        String versionCodeText = task.getExt4();
        int virtualProgress = 0;
        int versionCode = versionCodeText != null ? Integer.parseInt(task.getExt4()) : 0;
        String versionName = task.getExt5();
        String appIcon = task.getExt6();
        String className = task.getExt7();
        if (task.getExt8() != null) {
            virtualProgress = Integer.parseInt(task.getExt8());
        }
        String animKey = task.getExt9();
        int isOpenLocalRepack = -1;
        try {
            isOpenLocalRepack = Integer.parseInt(task.getExt11());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppInfo info = new AppInfo();
        info.setFileHash(key);
        info.setAppId(appId);
        info.setAppName(appName);
        info.setPackageName(packageName);
        info.setIcon(appIcon);
        info.setClassName(className);
        info.setVersionCode(versionCode);
        info.setVersionName(versionName);
        info.setDownloadUrl(resUrl);
        info.setSize(fileSize);
        info.setFilePath(filePath);
        info.setVirtualProgress(virtualProgress);
        info.setAnimKey(animKey);
        info.setIsOpenLocalRepack(isOpenLocalRepack);
        return info;
    }

    /**
     * The path is the APK directory plus the sanitized app name, a dash and the package name. That
     * keeps two apps with the same name in separate files.
     */
    public static String getApkFilePath(AppInfo info) {
        return StoragePaths.apkDir + filterFileName(info.getAppName()) + "-" + info.getPackageName() + ".apk";
    }

    /**
     * Local broadcast payload. deleteFile passes -1 for both state and error type.
     */
    public static Intent createStateIntent(String key, int fileState, int errorType) {
        Intent intent = new Intent(Actions.DOWNLOAD_STATE_CHANGED);
        intent.putExtra("key", key);
        intent.putExtra("fileState", fileState);
        intent.putExtra("errorType", errorType);
        return intent;
    }

    /**
     * The key is the app's file hash, so the same hash maps to the same task. Class id 1 is the
     * class that deleteAllFinished marks in the DAO.
     */
    public static DownloadTask createDownloadTask(AppInfo info) {
        String key = info.getFileHash();
        String resUrl = info.getPreferredDownloadUrl();
        String filePath = getApkFilePath(info);
        String fileName = getApkFileName(info);
        long fileSize = info.getSize();
        String appId = info.getAppId();
        String appName = info.getAppName();
        String packageName = info.getPackageName();
        String versionCode = String.valueOf(info.getVersionCode());
        String versionName = info.getVersionName();
        String iconUrl = info.getIcon();
        String categoryName = info.getClassName();
        String virtualProgress = String.valueOf(info.getVirtualProgress());
        String animKey = info.getAnimKey();
        String isOpenLocalRepack = String.valueOf(info.getIsOpenLocalRepack());
        DownloadTask task = new DownloadTask();
        task.setKey(key);
        task.setResUrl(resUrl);
        task.setFilePath(filePath);
        task.setFileName(fileName);
        task.setFileSize(fileSize);
        // The ext slots set here mirror what toAppInfo reads back. Version code, virtual progress
        // and the local-repack flag are stored as strings.
        task.setClassId(1);
        task.setExt1(appId);
        task.setExt2(appName);
        task.setExt3(packageName);
        task.setExt4(versionCode);
        task.setExt5(versionName);
        task.setExt6(iconUrl);
        task.setExt7(categoryName);
        task.setExt8(virtualProgress);
        task.setExt9(animKey);
        task.setExt11(isOpenLocalRepack);
        return task;
    }

    /**
     * Copies a stored file back into a task field by field, keeping its own class id and file name
     * instead of recomputing them as createDownloadTask does.
     */
    public static DownloadTask getDownTaskBean(DownloadFile file) {
        String key = file.getKey();
        String resUrl = file.getResUrl();
        int classId = file.getClassId();
        String filePath = file.getFilePath();
        String fileName = file.getFileName();
        long fileSize = file.getFileSize();
        String ext1 = file.getExt1();
        String ext2 = file.getExt2();
        String ext3 = file.getExt3();
        String ext4 = file.getExt4();
        String ext5 = file.getExt5();
        String ext6 = file.getExt6();
        String ext7 = file.getExt7();
        String ext8 = file.getExt8();
        String ext9 = file.getExt9();
        String ext11 = file.getExt11();
        DownloadTask task = new DownloadTask();
        task.setKey(key);
        task.setResUrl(resUrl);
        task.setClassId(classId);
        task.setFilePath(filePath);
        task.setFileName(fileName);
        task.setFileSize(fileSize);
        task.setExt1(ext1);
        task.setExt2(ext2);
        task.setExt3(ext3);
        task.setExt4(ext4);
        task.setExt5(ext5);
        task.setExt6(ext6);
        task.setExt7(ext7);
        task.setExt8(ext8);
        task.setExt9(ext9);
        task.setExt11(ext11);
        return task;
    }

    /**
     * Stops once the user has dismissed a dialog that still exists. Trace: a request with
     * retryCount 6 fails, nextRetry becomes 7, and the main looper shows the failure message.
     */
    public static void retryOrGiveUp(AppInfo info, String tips, boolean showNetAlert, Callback callback, int retryCount, String failMsg, long startTime) {
        Dialog dialog = loadingDialog;
        if (dialog != null && !dialog.isShowing()) {
            Logger2.debug("DownloadHelper", "\u5f39\u7a97\u4e0d\u663e\u793a\uff0c\u4e0d\u518d\u91cd\u8bd5  " + startTime);
            return;
        }
        int nextRetry = retryCount + 1;
        if (nextRetry > MAX_RETRY_COUNT) {
            new Handler(Looper.getMainLooper()).post(() -> dismissAndToast(failMsg));
            Logger2.debug("DownloadHelper", "\u8d85\u8fc7\u91cd\u8bd5\u6b21\u6570\uff0c\u4e0d\u518d\u91cd\u8bd5 " + startTime);
            return;
        }
        // The retry is queued to a background executor because delayedRetry sleeps before
        // reposting to the main looper.
        TaskHelper.execute(() -> delayedRetry(info, tips, showNetAlert, callback, nextRetry, startTime));
    }

    /**
     * The session token is cleared even when no dialog is showing. The reference is nulled only
     * after a real dismiss, which also fires the dismiss listener.
     */
    public static void hideLoadingDialog() {
        sessionStartTime = -1L;
        Dialog dialog = loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Checks in order: known network, mounted storage, then space. Example: a 50 MB task with 200
     * MB of listed tasks needs 260 MB free.
     */
    public static void checkAndStart(DownloadTask task, DownloadCallback callback) {
        if (!NetworkUtils.isNetworkKnown()) {
            ToastUtils.showShortToast("\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u8fde\u63a5");
            return;
        }
        if (!StorageUtils.isExternalStorageMounted()) {
            ToastUtils.showShortToast("SD\u5361\u672a\u6302\u8f7d");
            return;
        }
        // require 10 MB of free space on top of all pending downloads
        if (!StorageUtils.hasEnoughExternalSpace(task.getFileSize() + getTotalFileSize() + 10485760L)) {
            ToastUtils.showShortToast("SD\u5361\u7a7a\u95f4\u4e0d\u8db3");
            return;
        }
        startTask(task, callback);
    }

    /**
     * Unlike checkAndStart, this does no network or space check and passes no callback to
     * startTask.
     */
    public static void startDownload(AppInfo info) {
        if (info != null) {
            startTask(createDownloadTask(info), null);
        }
    }

    /**
     * Removes the nine characters disallowed in file names, e.g. "a/b:c" becomes "abc". Returns
     * null for a null or empty name.
     */
    public static String filterFileName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        return name.replace("\\", "").replace("/", "").replace("*", "").replace("?", "").replace(":", "").replace("\"", "")
                .replace("<", "").replace(">", "").replace("|", "");
    }

    /**
     * Keeps state-5 entries whose APK still exists or whose package (ext3) is installed.
     * Flagged-deleted ones are kept only when includeDeleted is true.
     */
    public static ArrayList<DownloadFile> getFinishedFiles(boolean includeDeleted) {
        ArrayList<DownloadFile> list = DownloadCacheManager.getAllFiles();
        ArrayList<DownloadFile> result = new ArrayList<>();
        for (DownloadFile file : list) {
            if (file != null && file.getState() == 5 && (FileUtils.exists(file.getFilePath()) || AppUtils.isAppInstalled(file.getExt3()))) {
                if (includeDeleted) {
                    result.add(file);
                    continue;
                }
                if (file.isDelete() != 1) {
                    result.add(file);
                }
            }
        }
        return result;
    }

    /**
     * Reads the controller's list rather than the cache. It keeps only the first state-5 entry per
     * installed package.
     */
    public static ArrayList<DownloadFile> getInstalledFinishedFiles(Context context) {
        ArrayList<DownloadFile> list = app.download.DownloadHelper.getAllFiles();
        ArrayList<DownloadFile> result = new ArrayList<>();
        ArrayList<String> packageNames = new ArrayList<>();
        for (DownloadFile file : list) {
            if (file != null && file.getState() == 5) {
                String packageName = file.getExt3();
                if (AppUtils.isAppInstalled(packageName) && !packageNames.contains(packageName)) {
                    result.add(file);
                    packageNames.add(packageName);
                }
            }
        }
        return result;
    }

    /**
     * Returns the first controller entry whose ext3 equals the package, converted to AppInfo.
     * Returns null for an empty name or no match.
     */
    public static AppInfo getAppInfoByPackage(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        ArrayList<DownloadFile> list = app.download.DownloadHelper.getAllFiles();
        if (list != null && list.size() != 0) {
            for (DownloadFile file : list) {
                if (file != null && packageName.equals(file.getExt3())) {
                    return toAppInfo(file);
                }
            }
        }
        return null;
    }

    /**
     * Anything not in state 5 and not flagged deleted counts, including queued or paused entries.
     */
    public static ArrayList<DownloadFile> getUnfinishedFiles() {
        ArrayList<DownloadFile> list = DownloadCacheManager.getAllFiles();
        ArrayList<DownloadFile> result = new ArrayList<>();
        for (DownloadFile file : list) {
            if (file != null && file.getState() != 5 && file.isDelete() != 1) {
                result.add(file);
            }
        }
        return result;
    }

    /**
     * Returns null rather than an empty list when nothing qualifies. Because the package is not
     * installed, each entry returned here still has its APK on disk.
     */
    public static ArrayList<AppInfo> getUninstalledApps() {
        ArrayList<DownloadFile> list = getFinishedFiles(true);
        if (list != null && list.size() > 0) {
            ArrayList<AppInfo> result = new ArrayList<>();
            for (DownloadFile file : list) {
                if (!AppUtils.isAppInstalled(file.getExt3())) {
                    result.add(toAppInfo(file));
                }
            }
            if (result.size() > 0) {
                return result;
            }
        }
        return null;
    }

    /**
     * Drops finished entries whose package is installed and any flagged-deleted entry. A null
     * entry matches neither test and is added to the result as null.
     */
    public static ArrayList<DownloadFile> getVisibleFiles() {
        ArrayList<DownloadFile> list = DownloadCacheManager.getAllFiles();
        ArrayList<DownloadFile> result = new ArrayList<>();
        for (DownloadFile file : list) {
            if (file != null && file.getState() == 5 && AppUtils.isAppInstalled(file.getExt3()) || file != null && file.isDelete() == 1) {
                continue;
            }
            result.add(file);
        }
        return result;
    }

    /**
     * Bridge used by delayedRetry's main-looper post, so the retry runs with the same token and
     * count.
     */
    public static void retrySplitPackage(AppInfo info, String tips, boolean showNetAlert, Callback callback, int retryCount, long startTime) {
        requestSplitPackage(info, tips, showNetAlert, callback, retryCount, startTime);
    }

    /**
     * This overload always asks for the network check.
     */
    public static void download(AppInfo info, String tips, Callback callback) {
        download(info, tips, true, callback);
    }

    /**
     * Every failure path of requestSplitPackage goes through here to count the retry.
     */
    public static void onSplitPackageFailed(AppInfo info, String tips, boolean showNetAlert, Callback callback, int retryCount, String failMsg, long startTime) {
        retryOrGiveUp(info, tips, showNetAlert, callback, retryCount, failMsg, startTime);
    }

    public static void closeLoadingDialog() {
        hideLoadingDialog();
    }

    /**
     * Called right after the task is handed to startTask, before the delayed start actually runs.
     */
    public interface Callback {
        void onStart();
    }
}
