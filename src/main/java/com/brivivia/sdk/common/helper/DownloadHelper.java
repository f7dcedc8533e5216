package com.brivivia.sdk.common.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.framework.download.core.manager.DownloadTask;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.StoragePaths;
import com.brivivia.sdk.data.loader.AppInfoLoader;

import activity.ActivityStack;
import callback.DownloadCallback;
import app.download.DownloadCacheManager;
import app.download.DownloadDao;
import app.log.Logger2;
import app.statis.ReportDispatcher;
import app.support.AppContext;
import app.util.BroadcastHelper;
import app.util.FileUtils;
import app.util.NetworkUtils;
import app.util.StorageUtils;
import app.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class DownloadHelper {

    /**
     * Highest retry number retryDownload accepts; the first query runs at retry 0, so a chain
     * makes at most seven queries, six of them retries.
     */
    public static final int MAX_RETRY_COUNT = 6;
    /**
     * Pause before each retry, applied by DelayedRetry as a thread sleep of 10 × 1000 ms.
     */
    public static final int RETRY_DELAY_SECONDS = 10;
    /**
     * Loading dialog shared by the whole class; onDismiss and dismissLoadingDialog set it back to
     * null, and retryDownload reads it to decide whether to keep retrying.
     */
    public static ProgressDialog progressDialog;
    /**
     * Token of the current fetch chain: startDownload stores the start time, fetchDownloadInfo
     * proceeds only when its requestTime equals it, and -1 means no chain is live.
     */
    public static long packTime = -1L;
    /**
     * Last shown progress per download key, written only by updateSavedProgress; no method in this
     * class removes entries.
     */
    private static final HashMap<String, Integer> savedProgress = new HashMap<>();

    /**
     * Returns progress with one decimal place, e.g. 512 of 1024 bytes gives 50.0; the decimal
     * separator follows the default locale of DecimalFormat.
     */
    public static String getProgressText(DownloadFile downloadFile) {
        if (downloadFile != null) {
            long readOffset = downloadFile.getHaveReadVirtual();
            long fileSize = downloadFile.getFileSize();
            // Either value at zero returns "0", which also keeps a zero size out of the division.
            if (readOffset != 0L && fileSize != 0L) {
                // Integer division equals 1 from the moment the read count reaches the size until
                // it doubles, so any overshoot in that range still reads as 100.
                if (readOffset / fileSize == 1L) {
                    return "100";
                } else if (fileSize > 0L) {
                    // Math.abs turns a negative read count into a positive percentage; the clamp
                    // below caps reads past double the size at 100.
                    float temp = Math.abs((float) readOffset / fileSize * 100);
                    if (temp >= 100) {
                        temp = 100;

                    }
                    return new DecimalFormat("0.0").format(temp);
                }
            }
        }
        return "0";
    }

    /**
     * Integer form of getProgressText with the same guards; the cast truncates, so 999 of 1000
     * bytes gives 99, not 100.
     */
    public static int getProgressPercent(DownloadFile downloadFile) {
        if (downloadFile != null) {
            long readOffset = downloadFile.getHaveReadVirtual();
            long fileSize = downloadFile.getFileSize();
            if (readOffset != 0L && fileSize != 0L) {
                if (readOffset / fileSize == 1L) {
                    return 100;
                } else if (fileSize > 0L) {
                    int temp = Math.abs((int) (readOffset / (float) fileSize * 100));
                    if (temp >= 100) {
                        temp = 100;
                    }
                    return temp;
                }
            }
        }
        return 0;
    }

    /**
     * Returns a smoothed progress for display: keys that pass isDownloaded get a value kept
     * non-decreasing in savedProgress, others get getProgressPercent unchanged, and a null file
     * gives 0.
     */
    public static int updateSavedProgress(DownloadFile downloadFile) {
        int realProgress = 0;
        if (downloadFile != null) {
            int realProgress1 = getProgressPercent(downloadFile);
            // Only this branch updates the saved progress. Any other key returns the plain percentage.
            if (app.download.DownloadHelper.isDownloaded(downloadFile.getKey())) {
                // The shown progress is kept per key in memory, apart from ext9 (the animKey), and
                // derived from the real one by a speed-based ratio
                int speed = downloadFile.getStatis().getSpeed();
                int lastProgress = 0;
                Integer saved = savedProgress.get(downloadFile.getKey());
                if (saved != null) {
                    lastProgress = saved;

                }
                // A first call, or a saved zero, starts from 80 percent of the real progress.
                if (lastProgress == 0) {
                    lastProgress = (int) (0.8f * (float) realProgress1);


                }
                // Speed zero skips the update, so the saved or seeded value is returned as is.
                if (speed > 0) {
                    float ratio;
                    // Slower speeds get a larger ratio; with the 0.8 base the shown value tops out
                    // at 90 when real progress is 100 and speed is under 50, and at 83 for speeds
                    // of 250 or more.
                    if (speed < 50) {
                        ratio = 0.1f;
                    } else {
                        if (speed < 100) {
                            ratio = 0.08f;
                        } else {
                            if (speed < 150) {
                                ratio = 0.06f;
                            } else {
                                if (speed < 250) {
                                    ratio = 0.05f;
                                } else {
                                    ratio = 0.03f;
                                }
                            }
                        }
                    }

                    // Worked case: real 50 at speed 120 gives ratio 0.06, so 40 + 3 = 43; a saved
                    // 45 stays 45 because of the max below.
                    realProgress = (int) (0.8f * (float) realProgress1);
                    int add = (int) (ratio * (float) realProgress1);
                    realProgress += add;
                    lastProgress = Math.max(realProgress, lastProgress);
                }
                // Stored even when speed is zero, so a seeded 80 percent value is kept from the
                // first call on.
                savedProgress.put(downloadFile.getKey(), lastProgress);

                return lastProgress;
            } else {
                realProgress = realProgress1;
            }
        }
        return realProgress;
    }

    /**
     * Splits the current speed into two parts that add back up to it, the first being 75 to 85
     * percent of the whole, picked at random on each call.
     */
    public static String getSpeedSplitText(String key) {
        DownloadFile downloadFile = app.download.DownloadHelper.findFile(key);
        if (downloadFile != null) {
            int speed = downloadFile.getStatis().getSpeed();
            if (speed == 0) {
                return "--KB/s";
            } else {
                // r falls in 15..25; e.g. speed 200 with r 20 gives s 160 and the text "160 + 40
                // KB/s".
                int r = new Random().nextInt(11) + 15;
                int s = (int) (speed * (1.0f - r / 100.0f));
                return s + " + " + (speed - s) + " KB/s";
            }
        }
        // An unknown key gives an empty string rather than the "--KB/s" placeholder.
        return "";
    }

    /**
     * Replaces progressDialog with a new dialog over the top activity; with no usable activity
     * nothing is shown, the field keeps its earlier value, and the fetch that follows in
     * startDownload still runs.
     */
    public static void showLoadingDialog() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(activity);
        // Back or an outside touch dismisses it, and onDismiss then clears packTime, which ends
        // the pending fetch chain at its next fetchDownloadInfo check.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setMessage("正在获取下载数据");
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                packTime = -1;
                progressDialog = null;
            }
        });
        progressDialog.show();
    }

    /**
     * Hands the task to canDownload on the main looper, then caches the file record findFile
     * returns for its key; debug builds wait 2000 ms first, others post with no delay.
     */
    public static void enqueueWithDelay(final DownloadTask task, final DownloadCallback callback) {
        long delay = 0L;
        if (AppContext.isDebugBuild()) {
            delay = 2000;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                app.download.DownloadHelper.canDownload(task, callback);
                final DownloadFile downloadFile = app.download.DownloadHelper.findFile(task.getKey());
                // The lookup runs after canDownload so the cache holds the record as it stands
                // after that call.
                DownloadCacheManager.putFile(task.getKey(), downloadFile);
            }
        }, delay);
    }

    /**
     * Builds the local broadcast for a state change; removeFile sends it with state and error both
     * -1.
     */
    public static Intent buildStateIntent(String key, int state, int errorId) {
        Intent intent = new Intent(SDKActions.DOWNLOAD_STATE_CHANGED);
        intent.putExtra("key", key);
        intent.putExtra("fileState", state);
        intent.putExtra("errorType", errorId);
        return intent;
    }

    /**
     * The removeFile flag is passed through to app.download.DownloadHelper.update for each cached
     * file.
     */
    public static void removeAllFiles(boolean removeFile) {
        for (DownloadFile file : DownloadCacheManager.getAllFiles()) {
            removeFile(file, removeFile);
        }
    }

    /**
     * Updates the record through the download layer, drops it from the cache, then broadcasts
     * SDKActions.DOWNLOAD_STATE_CHANGED with the key and state -1.
     */
    public static void removeFile(DownloadFile file, boolean removeFile) {
        app.download.DownloadHelper.update(file, removeFile);
        DownloadCacheManager.removeFile(file.getKey());
        BroadcastHelper.sendLocal(buildStateIntent(file.getKey(), -1, -1));
    }

    /**
     * Reads the stored record by key rather than using the lookup isKeyDownloaded uses; true only
     * for state 5 with the file still present at its path.
     */
    public static boolean isFileDownloaded(String fileHash) {
        final DownloadFile downloadFile = DownloadDao.getInstance().getByKey(fileHash);
        if (downloadFile != null) {
            if (downloadFile.getState() == 5) {
                return FileUtils.exists(downloadFile.getFilePath());
            }
        }
        return false;

    }

    /**
     * Same test through findFile; an empty or null key returns false without a lookup.
     */
    public static boolean isKeyDownloaded(String key) {
        boolean result = false;
        if (!TextUtils.isEmpty(key)) {
            DownloadFile file = app.download.DownloadHelper.findFile(key);
            if (file != null) {
                if (file.getState() == 5) {
                    result = FileUtils.exists(file.getFilePath());
                }
            }
        }
        return result;
    }

    /**
     * A key with no record returns false, the same as one in state 5.
     */
    public static boolean isUnfinished(String key) {
        DownloadFile file = app.download.DownloadHelper.findFile(key);

        return file != null
                && file.getState() != 5;
    }

    public static void deleteAllCompleted() {
        for (DownloadFile downloadFile : DownloadCacheManager.getAllFiles()) {
            if (downloadFile.getState() == 5) {
                downloadFile.setDelete(1);
            }
        }

        DownloadDao.getInstance().markFinishedDeletedByClassId(1);
    }

    public static void deleteTask(String key) {

        // Flags the cached file when present, and marks the stored row by key either way, so a key
        // missing from the cache is still marked.
        final DownloadFile downloadFile = DownloadCacheManager.getFile(key);
        if (downloadFile != null) {
            downloadFile.setDelete(1);
        }

        DownloadDao.getInstance().markFinishedDeletedByKey(key);
    }

    /**
     * Same steps as deleteTask; deleteTasksByPackage calls this one.
     */
    public static void deleteTaskByKey(String key) {
        DownloadFile downloadFile = DownloadCacheManager.getFile(key);
        if (downloadFile != null) {
            downloadFile.setDelete(1);
        }
        DownloadDao.getInstance().markFinishedDeletedByKey(key);
    }

    public static void deleteTasksByPackage(String pn) {
        final ArrayList<DownloadFile> allfiles = DownloadCacheManager.getAllFiles();
        if (allfiles != null) {
            for (DownloadFile downloadFile : allfiles) {
                if (TextUtils.equals(pn, downloadFile.getExt3())) {
                    deleteTaskByKey(downloadFile.getKey());
                }
            }
        }
    }

    /**
     * Connecting label with both sizes and a truncated percent, e.g. 5 MB read of 20 MB gives 25%;
     * expects a non-null file.
     */
    public static String getConnectingText(DownloadFile file) {
        final long readOffset = file.getHaveReadVirtual();
        final long fileSize = file.getFileSize();
        int temp = Math.abs((int) (readOffset / (float) fileSize * 100));
        if (temp >= 100) {
            temp = 100;
        }
        return "连接中  " +SdkUtils.formatSize(readOffset) + "/" + SdkUtils.formatSize(fileSize) + "  " + temp + "%";
    }

    /**
     * Treats the speed as KB/s and multiplies by 1024 so formatFileSize receives bytes per second.
     */
    public static String getSpeedText(DownloadFile file) {
        if (file != null) {
            return SdkUtils.formatFileSize(file.getStatis().getSpeed() * 1024) + "/S";
        }
        return "";
    }

    /**
     * The placeholder "--/--" stands in when there is no file.
     */
    public static String getSizeProgressText(DownloadFile file) {
        if (file != null) {
            final long readOffset = file.getHaveReadVirtual();
            final long fileSize = file.getFileSize();
            return SdkUtils.formatSize(readOffset) + "/" + SdkUtils.formatSize(fileSize);
        }
        return "--/--";
    }

    /**
     * Same percent as getConnectingText without the connecting prefix; expects a non-null file.
     */
    public static String getSizeAndPercentText(DownloadFile file) {
        final long readOffset = file.getHaveReadVirtual();
        final long fileSize = file.getFileSize();
        int temp = Math.abs((int) (readOffset / (float) fileSize * 100));
        if (temp >= 100) {
            temp = 100;
        }
        return SdkUtils.formatSize(readOffset) + "/" + SdkUtils.formatSize(fileSize)
                + "  " + temp + "%";
    }


    /**
     * Reports event 18 for the app, then either fetches a download URL first or, when a URL is
     * already present, enqueues at once; a null appInfo does nothing, not even the report.
     */
    public static void startDownload(final AppInfo appInfo, final String tips, final boolean alreadyReady,
                                     final CompletionCallback callback) {
        if (appInfo == null) return;
        ReportDispatcher.reportEventWithData(18, appInfo.getAppId());
        // No URL: a fresh packTime starts a new fetch chain, and any older chain stops at its next
        // check because its requestTime no longer matches.
        if (TextUtils.isEmpty(appInfo.getPreferredDownloadUrl())) {
            packTime = System.currentTimeMillis();
            showLoadingDialog();
            fetchDownloadInfo(appInfo, tips, alreadyReady, callback, 0, packTime);
        } else {
            // alreadyReady true goes through onDownloadReady, which does the same enqueue, toast
            // and callback steps as the else branch.
            if (alreadyReady) {
                onDownloadReady(appInfo, tips, callback);
            } else {
                enqueueDownloadTask(appInfo);
                if (!TextUtils.isEmpty(tips)) {
                    ToastUtils.showShortToast(tips);
                }
                if (callback != null) {
                    callback.onComplete();
                }
            }
        }
    }

    /**
     * Enqueues the task, shows tips when non-empty, then calls back; the callback fires once the
     * task is posted, not when the download finishes.
     */
    public static void onDownloadReady(AppInfo appInfo, String tips, CompletionCallback callback) {
        enqueueDownloadTask(appInfo);
        if (!TextUtils.isEmpty(tips)) {
            ToastUtils.showShortToast(tips);
        }
        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Shortcut for startDownload with alreadyReady true.
     */
    public static void startDownloadAlreadyReady(AppInfo appInfo, String toastMessage, CompletionCallback callback) {
        startDownload(appInfo, toastMessage, true, callback);
    }

    /**
     * Pauses the key when isDownloaded holds, otherwise cancels it when isFinished holds; if
     * neither holds, nothing is done.
     */
    public static void restartTask(final String key) {
        if (app.download.DownloadHelper.isDownloaded(key)) {
            app.download.DownloadHelper.pause(key);
        } else if (app.download.DownloadHelper.isFinished(key)) {
            app.download.DownloadHelper.cancel(key);
        }
    }

    /**
     * Passes straight through to retryDownload; fetchDownloadInfo calls this with the retry number
     * of the attempt that failed.
     */
    public static void scheduleRetry(final AppInfo appInfo, String tips, boolean alreadyReady,
                                     CompletionCallback callback, int currentRetry, String errorMsg, long requestTime) {
        retryDownload(appInfo, tips, alreadyReady, callback, currentRetry, errorMsg, requestTime);
    }

    public static void hideDialog() {
        dismissLoadingDialog();
    }

    /**
     * Entry used by FetchRunnable after the retry delay; the packTime check in fetchDownloadInfo
     * decides whether the fetch still runs.
     */
    public static void resumeFetch(final AppInfo appInfo, String tips, boolean alreadyReady,
                                   CompletionCallback callback, int currentRetry, long requestTime) {
        fetchDownloadInfo(appInfo, tips, alreadyReady, callback, currentRetry, requestTime);
    }

    /**
     * Counts the failed attempt and either schedules the next fetch after RETRY_DELAY_SECONDS or
     * gives up, hiding the dialog and showing errorMsg when it is non-empty.
     */
    public static void retryDownload(final AppInfo appInfo, String tips, boolean alreadyReady,
                                     CompletionCallback callback, final int currentRetry, final String errorMsg, long requestTime) {
        // A dialog that exists but is no longer showing stops the chain; a null dialog does not,
        // so a chain started without an activity keeps retrying.
        if (progressDialog != null && !progressDialog.isShowing()) {
            Logger2.logDebug("DownloadHelper", "弹窗不显示，不再重试  " + requestTime);
            return;
        }
        final int nextRetry = currentRetry + 1;
        // Starting from retry 0, failures schedule retries 1 to 6; the seventh failure gives
        // nextRetry 7 and ends here.
        if (nextRetry > MAX_RETRY_COUNT) {
            // Posted so the dialog and toast are handled on the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    hideDialog();
                    // An empty URL response passes an empty message, so no toast appears in that
                    // case.
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtils.showShortToast(errorMsg);
                    }
                }
            });
            Logger2.logDebug("DownloadHelper", "超过重试次数，不再重试 " + requestTime);
            return;
        }
        // DelayedRetry sleeps on the thread TaskHelper.execute runs it on, then posts the fetch
        // back to the main looper.
        TaskHelper.execute(new DelayedRetry(appInfo, tips, alreadyReady, callback, nextRetry, requestTime));
    }

    /**
     * Queries app info by app id through TaskHelper.runAsync and, on a usable URL, copies it into
     * appInfo and enqueues; empty URLs and failed queries go to scheduleRetry with the same retry
     * number.
     */
    public static void fetchDownloadInfo(final AppInfo appInfo, final String tips, final boolean alreadyReady,
                                         final CompletionCallback callback, final int currentRetry, final long requestTime) {
        // Stale chains end here: dismissal sets packTime to -1 and a new startDownload replaces
        // it, so a requestTime from an older attempt never matches.
        if (requestTime != packTime) {
            Logger2.logDebug("DownloadHelper", "分包时间不同，此次分包重试截止 " + requestTime);
            return;
        }
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<AppInfoLoader.AppInfoResult>() {
            @Override
            public AppInfoLoader.AppInfoResult call() {
                return AppInfoLoader.queryAppInfo(appInfo.getAppId());
            }
        }, new TaskHelper.ResultCallback<AppInfoLoader.AppInfoResult>() {
            @Override
            public void onResult(AppInfoLoader.AppInfoResult result) {
                Logger2.logDebug("DownloadHelper", "分包接口回调");
                if (result.isSuccess()) {
                    Logger2.logDebug("DownloadHelper", "分包接口请求成功");
                    AppInfo responseInfo = result.getAppInfo();
                    // The response is used only when it is for the same app id; otherwise no
                    // further step is taken for this attempt.
                    if (responseInfo != null && TextUtils.equals(responseInfo.getAppId(), appInfo.getAppId())) {
                        if (TextUtils.isEmpty(responseInfo.getPreferredDownloadUrl())) {
                            Logger2.logDebug("DownloadHelper", "下载地址为空, 重试 " + currentRetry);
                            scheduleRetry(appInfo, tips, alreadyReady, callback, currentRetry, "", requestTime);
                        } else {
                            // The dialog is hidden on the main looper; hideDialog also resets
                            // packTime to -1.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    hideDialog();
                                }
                            });
                            // appInfo is changed through its setters, so the caller's object
                            // carries the new URL, hash and size afterwards.
                            appInfo.setDownloadUrl(responseInfo.getPreferredDownloadUrl());
                            appInfo.setFileHash(responseInfo.getFileHash());
                            appInfo.setSize(responseInfo.getSize());
                            // With no quicken app id, the linked app from getOtherAppInfo receives
                            // this download's size, hash and URL as its quicken values.
                            if (TextUtils.isEmpty(appInfo.getQuickenAppId())) {
                                AppInfo quickenApp = appInfo.getOtherAppInfo();

                                if (quickenApp != null) {
                                    quickenApp.setQuickenSize(appInfo.getSize());
                                    quickenApp.setQuickenFileHash(appInfo.getFileHash());
                                    quickenApp.setQuickenDownloadUrl(appInfo.getPreferredDownloadUrl());
                                }
                            }
                            // Both branches run the same three steps as onDownloadReady.
                            if (alreadyReady) {
                                onDownloadReady(appInfo, tips, callback);
                            } else {
                                enqueueDownloadTask(appInfo);
                                if (!TextUtils.isEmpty(tips)) {
                                    ToastUtils.showShortToast(tips);
                                }
                                if (callback != null) {
                                    callback.onComplete();
                                }
                            }


                        }
                    }
                } else {
                    Logger2.logDebug("DownloadHelper", "分包接口请求异常 msg=" + result.getMessage());
                    scheduleRetry(appInfo, tips, alreadyReady, callback, currentRetry, result.getMessage(), requestTime);
                }
            }
        });
    }

    /**
     * Clears packTime before dismissing so any queued retry stops; the onDismiss listener set in
     * showLoadingDialog also runs on dismiss and clears both fields again.
     */
    public static void dismissLoadingDialog() {
        packTime = -1L;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Builds the task and posts it with no callback; a null appInfo is ignored.
     */
    public static void enqueueDownloadTask(AppInfo appInfo) {
        if (appInfo != null) {
            enqueueWithDelay(toDownloadTask(appInfo), null);
        }
    }

    /**
     * Checks network, mounted storage and free space in that order, showing a toast for the first
     * check that fails; only a passing task is posted via enqueueWithDelay.
     */
    public static void checkAndDownload(DownloadTask task, DownloadCallback callback) {
        if (!NetworkUtils.isNetworkKnown()) {
            ToastUtils.showShortToast("请检查您的网络连接");
            return;
        }
        if (!StorageUtils.isExternalStorageMounted()) {
            ToastUtils.showShortToast("SD卡未挂载");
            return;
        }
        // Required space is the task size plus the sizes of all finished files plus 10485760
        // bytes; e.g. a 50,000,000-byte task with 200,000,000 bytes finished needs 260,485,760
        // bytes free.
        if (StorageUtils.hasEnoughExternalSpace(task.getFileSize() + DownloadHelper.getTotalFileSizes() + 10485760L)) {
            DownloadHelper.enqueueWithDelay(task, callback);
        } else {
            ToastUtils.showShortToast("SD卡空间不足");
        }
    }

    /**
     * Strips the nine characters \ / * ? : " < > |, e.g. "A/B:C?" becomes "ABC"; null or empty
     * input returns null.
     */
    public static String sanitizeFileName(final String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        return name.replace("\\", "")
                .replace("/", "")
                .replace("*", "")
                .replace("?", "")
                .replace(":", "")
                .replace("\"", "")
                .replace("<", "")
                .replace(">", "")
                .replace("|", "");
    }

    /**
     * Builds the remaining-time label from the remaining bytes over speed × 1024 bytes per second;
     * a null file gives an empty string, and zero speed gives the prefix followed by "--".
     */
    public static String getRemainingTimeText(DownloadFile downloadFile) {
        StringBuffer text = new StringBuffer();
        if (downloadFile != null) {
            final long readOffset = downloadFile.getHaveReadVirtual();
            final long fileSize = downloadFile.getFileSize();
            long speedSize = downloadFile.getStatis().getSpeed() * 1024;
            text.append("还剩");
            if (speedSize > 0) {
                // Integer division drops the fraction: 10,485,760 bytes left at speed 100 gives
                // 102 seconds, shown as 1分42秒.
                int seconds = (int) ((fileSize - readOffset) / speedSize);
                // Hours are followed by minutes only when at least a minute remains past the whole
                // hours, so 3,630 seconds shows just 1小时.
                if (seconds >= 3600) {
                    text.append(seconds / 3600);
                    text.append("小时");
                    if (seconds % 3600 >= 60) {
                        text.append(seconds % 3600 / 60);
                        text.append("分钟");
                    }
                } else if (seconds >= 60) {
                    text.append(seconds / 60);
                    text.append("分");
                    if (seconds % 60 > 0) {
                        text.append(seconds % 60);
                        text.append("秒");
                    }
                } else {
                    text.append(seconds);
                    text.append("秒");
                }
            } else {
                text.append("--");
            }
        }
        return text.toString();
    }

    /**
     * Keeps files in state 5 whose file still exists or whose ext3 package is installed;
     * myAppClick true also keeps files flagged deleted.
     */
    public static ArrayList<DownloadFile> getCompletedFiles(boolean myAppClick) {
        final ArrayList<DownloadFile> allFiles = DownloadCacheManager.getAllFiles();
        ArrayList<DownloadFile> reallyDownloadedFile = new ArrayList<>();
        for (DownloadFile file : allFiles) {
            if (file != null && file.getState() == 5
                    && (FileUtils.exists(file.getFilePath()) || SdkUtils.isPackageInstalled(file.getExt3()))) {
                if (myAppClick) {
                    reallyDownloadedFile.add(file);
                } else {
                    if (file.isDelete() != 1) {
                        reallyDownloadedFile.add(file);
                    }
                }
            }
        }
        return reallyDownloadedFile;
    }

    /**
     * Reads from app.download.DownloadHelper.getAllFiles, not the cache, and keeps the first
     * state-5 file per installed package, so a package downloaded twice appears once.
     */
    public static ArrayList<DownloadFile> getDistinctCompletedFiles(Context context) {
        ArrayList<DownloadFile> files = app.download.DownloadHelper.getAllFiles();
        ArrayList<DownloadFile> result = new ArrayList<>();
        ArrayList<String> packs = new ArrayList<>();
        for (DownloadFile f : files) {
            if (f != null && f.getState() == 5) {
                String pn = f.getExt3();
                if (SdkUtils.isPackageInstalled(pn) && !packs.contains(pn)) {
                    result.add(f);
                    packs.add(pn);
                }
            }
        }
        return result;
    }

    /**
     * Returns the first record whose ext3 equals the package, whatever its state, converted
     * through toAppInfo; no match gives null.
     */
    public static AppInfo findAppInfoByPackage(String packageName) {
        if (TextUtils.isEmpty(packageName))
            return null;

        ArrayList<DownloadFile> files = app.download.DownloadHelper.getAllFiles();
        if (files == null || files.size() == 0) {
            return null;
        }
        for (DownloadFile f : files) {
            if (f != null && packageName.equals(f.getExt3())) {
                return toAppInfo(f);
            }
        }
        return null;
    }

    /**
     * Keeps files in any state but 5, minus those flagged deleted.
     */
    public static ArrayList<DownloadFile> getUnfinishedFiles() {
        final ArrayList<DownloadFile> allFiles = DownloadCacheManager.getAllFiles();
        ArrayList<DownloadFile> unFinishedFiles = new ArrayList<>();
        for (DownloadFile file : allFiles) {
            if (file != null && file.getState() != 5) {
                if (file.isDelete() != 1) {
                    unFinishedFiles.add(file);
                }
            }
        }
        return unFinishedFiles;
    }

    /**
     * Drops state-5 files whose package is installed and files flagged deleted; everything else,
     * finished or not, stays in.
     */
    public static ArrayList<DownloadFile> getVisibleFiles() {
        final ArrayList<DownloadFile> allFiles = DownloadCacheManager.getAllFiles();
        ArrayList<DownloadFile> visibleFiles = new ArrayList<>();
        for (DownloadFile file : allFiles) {
            if (file != null && file.getState() == 5
                    && SdkUtils.isPackageInstalled(file.getExt3())) {
                continue;
            }

            if (file != null && file.isDelete() == 1) {
                continue;
            }
            visibleFiles.add(file);
        }
        return visibleFiles;
    }

    /**
     * Called after a task is posted; exhausted retries and stale chains never call it.
     */
    public interface CompletionCallback {
        void onComplete();
    }

    public static AppInfo toAppInfo(final DownloadFile download) {
        String fileHash = download.getKey();
        String downloadUrl = download.getResUrl();
        String filePath = download.getFilePath();
        long fileSize = download.getFileSize();
        // A non-numeric ext1, ext4 or ext8 throws NumberFormatException to the caller; only the
        // ext11 parse is caught, and it defaults to -1.
        long appId = !TextUtils.isEmpty(download.getExt1()) ? Long.parseLong(download.getExt1()) : -1L;
        String appName = download.getExt2();
        String packageName = download.getExt3();
        int versionCode = TextUtils.isEmpty(download.getExt4()) ? 0 : Integer.parseInt(download.getExt4());
        String versionName = download.getExt5();
        String appIcon = download.getExt6();
        String className = download.getExt7();
        int virtualProgress = 0;
        if (download.getExt8() != null) {
            virtualProgress = Integer.parseInt(download.getExt8());
        }

        String animKey = download.getExt9();
        int isOpenLocalRepack = -1;
        try {
            isOpenLocalRepack = Integer.parseInt(download.getExt11());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppInfo info = new AppInfo();
        info.setFileHash(fileHash);
        info.setAppId(String.valueOf(appId));
        info.setAppName(appName);
        info.setPackageName(packageName);
        info.setIcon(appIcon);
        info.setClassName(className);
        info.setFilePath(filePath);
        info.setVersionCode(versionCode);
        info.setVersionName(versionName);
        info.setDownloadUrl(downloadUrl);
        info.setSize(fileSize);
        info.setVirtualProgress(virtualProgress);
        info.setAnimKey(animKey);
        info.setIsOpenLocalRepack(isOpenLocalRepack);
        return info;
    }

    /**
     * Like toAppInfo, but keeps ext1 as the raw string and checks ext4 for null instead of empty,
     * so an empty ext4 throws here where toAppInfo gives 0.
     */
    public static AppInfo taskToAppInfo(final DownloadTask download) {
        String fileHash = download.getKey();
        String downloadUrl = download.getResUrl();
        String filePath = download.getFilePath();
        long fileSize = download.getFileSize();
        String appId = download.getExt1();
        String appName = download.getExt2();
        String packageName = download.getExt3();
        int versionCode = 0;
        if (download.getExt4() != null) {
            versionCode = Integer.parseInt(download.getExt4());
        }
        String versionName = download.getExt5();
        String appIcon = download.getExt6();
        String className = download.getExt7();
        int virtualProgress = 0;
        if (download.getExt8() != null) {
            virtualProgress = Integer.parseInt(download.getExt8());
        }

        String animKey = download.getExt9();
        int isOpenLocalRepack = -1;
        try {
            isOpenLocalRepack = Integer.parseInt(download.getExt11());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppInfo info = new AppInfo();
        info.setFileHash(fileHash);
        info.setAppId(appId);
        info.setAppName(appName);
        info.setPackageName(packageName);
        info.setIcon(appIcon);
        info.setClassName(className);
        info.setVersionCode(versionCode);
        info.setVersionName(versionName);
        info.setDownloadUrl(downloadUrl);
        info.setSize(fileSize);
        info.setFilePath(filePath);
        info.setVirtualProgress(virtualProgress);
        info.setAnimKey(animKey);
        info.setIsOpenLocalRepack(isOpenLocalRepack);
        return info;
    }

    /**
     * The file hash becomes the task key and class 1 is what deleteAllCompleted marks by; numbers
     * are stored as strings so toAppInfo can parse them back.
     */
    public static DownloadTask toDownloadTask(final AppInfo appInfo) {
        String fileHash = appInfo.getFileHash();
        String resUrl = appInfo.getPreferredDownloadUrl();
        String filePath = getApkFilePath(appInfo);
        String fileName = getApkFileName(appInfo);
        long fileSize = appInfo.getSize();
        String appId = appInfo.getAppId();
        String appName = appInfo.getAppName();
        String pname = appInfo.getPackageName();
        String versionCode = String.valueOf(appInfo.getVersionCode());
        String vname = appInfo.getVersionName();
        String icon = appInfo.getIcon();
        String className = appInfo.getClassName();
        String virtualProgress = String.valueOf(appInfo.getVirtualProgress());
        String animKey = appInfo.getAnimKey();
        String isOpenLocalRepack = String.valueOf(appInfo.getIsOpenLocalRepack());
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.setKey(fileHash);
        downloadTask.setResUrl(resUrl);
        downloadTask.setFilePath(filePath);
        downloadTask.setFileName(fileName);
        downloadTask.setFileSize(fileSize);
        downloadTask.setClassId(1);
        downloadTask.setExt1(appId);
        downloadTask.setExt2(appName);
        downloadTask.setExt3(pname);
        downloadTask.setExt4(versionCode);
        downloadTask.setExt5(vname);
        downloadTask.setExt6(icon);
        downloadTask.setExt7(className);
        downloadTask.setExt8(virtualProgress);
        downloadTask.setExt9(animKey);
        downloadTask.setExt11(isOpenLocalRepack);
        return downloadTask;
    }

    /**
     * Copies a stored record into a new task field for field, keeping its class id and the ext
     * strings unparsed.
     */
    public static DownloadTask fileToDownloadTask(final DownloadFile file) {
        String key = file.getKey();
        String resUrl = file.getResUrl();
        int classID = file.getClassId();
        String path = file.getFilePath();
        String name = file.getFileName();
        long cursize = file.getFileSize();
        String id = file.getExt1();
        String appName = file.getExt2();
        String pname = file.getExt3();
        String versionCode = file.getExt4();
        String vname = file.getExt5();
        String icon = file.getExt6();
        String className = file.getExt7();
        String virtualProgress = file.getExt8();
        String animKey = file.getExt9();
        String isOpenLocalRepack = file.getExt11();
        DownloadTask task = new DownloadTask();
        task.setKey(key);
        task.setResUrl(resUrl);
        task.setClassId(classID);
        task.setFilePath(path);
        task.setFileName(name);
        task.setFileSize(cursize);
        task.setExt1(id);
        task.setExt2(appName);
        task.setExt3(pname);
        task.setExt4(versionCode);
        task.setExt5(vname);
        task.setExt6(icon);
        task.setExt7(className);
        task.setExt8(virtualProgress);
        task.setExt9(animKey);
        task.setExt11(isOpenLocalRepack);
        return task;
    }

    /**
     * An empty app name yields "null.apk", because sanitizeFileName returns null and string
     * concatenation prints it as null.
     */
    public static String getApkFileName(final AppInfo appInfo) {
        return sanitizeFileName(appInfo.getAppName()) + ".apk";
    }

    /**
     * Adds the package to the name so apps sharing a display name get separate files, e.g.
     * "My:App" with package a.b gives apkDir + "MyApp-a.b.apk".
     */
    public static String getApkFilePath(final AppInfo appInfo) {
        return StoragePaths.apkDir + sanitizeFileName(appInfo.getAppName()) + "-" + appInfo.getPackageName() + ".apk";
    }

    /**
     * Takes files from getCompletedFiles(true), so files flagged deleted are included, and keeps
     * those whose package is not installed; returns null rather than an empty list when none
     * qualify.
     */
    public static ArrayList<AppInfo> getNonApkAppInfos() {
        ArrayList<DownloadFile> completed = getCompletedFiles(true);
        if (completed != null & completed.size() > 0) {
            ArrayList<AppInfo> res = new ArrayList<>();
            for (DownloadFile f : completed) {
                if (!SdkUtils.isPackageInstalled(f.getExt3())) {
                    res.add(toAppInfo(f));
                }
            }
            if (res.size() > 0) {
                return res;
            }
        }
        return null;
    }

    /**
     * Sums the sizes of the finished files from the download layer, giving 0 when there are none;
     * checkAndDownload adds this to its space need.
     */
    public static long getTotalFileSizes() {
        ArrayList<DownloadFile> files = app.download.DownloadHelper.getFinishedFiles();
        long fileSizes = 0;
        if (files != null && files.size() > 0) {
            for (DownloadFile file : files) {
                fileSizes += file.getFileSize();
            }
        }
        return fileSizes;
    }

    /**
     * Returns the argument; storing a new value ends any fetch chain holding a different
     * requestTime.
     */
    public static long setPackTime(long packTime) {
        DownloadHelper.packTime = packTime;
        return packTime;
    }

    /**
     * Carries one retry's arguments across the delay; retryCount already holds the next retry
     * number.
     */
    private static class DelayedRetry implements Runnable {

        private final AppInfo appInfo;
        private final String tips;
        private final boolean alreadyReady;
        private final CompletionCallback callback;
        private final int retryCount;
        private final long requestTime;

        public DelayedRetry(AppInfo appInfo, String tips, boolean alreadyReady,
                            CompletionCallback callback, int retryCount, long requestTime) {
            this.appInfo = appInfo;
            this.tips = tips;
            this.alreadyReady = alreadyReady;
            this.callback = callback;
            this.retryCount = retryCount;
            this.requestTime = requestTime;
        }

        @Override
        public void run() {
            try {
                // Blocks its thread for 10 s; an interruption is printed and the retry goes ahead
                // early.
                Thread.sleep(RETRY_DELAY_SECONDS * 1000L);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The fetch is posted back to the main looper, where the dialog and packTime checks
            // run.
            new Handler(Looper.getMainLooper()).post(new FetchRunnable(this));
        }
    }

    /**
     * Unpacks a DelayedRetry into a resumeFetch call on the main looper.
     */
    private static class FetchRunnable implements Runnable {

        private final DelayedRetry delayedRetry;

        public FetchRunnable(DelayedRetry delayedRetry) {
            this.delayedRetry = delayedRetry;
        }

        @Override
        public void run() {
            resumeFetch(delayedRetry.appInfo, delayedRetry.tips, delayedRetry.alreadyReady,
                    delayedRetry.callback, delayedRetry.retryCount, delayedRetry.requestTime);
        }
    }

}
