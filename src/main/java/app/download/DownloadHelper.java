/*
 * Keeps one shared, bound download repository behind static methods so callers can queue, query
 * and control downloads without holding the service themselves. bind() starts and binds the
 * download service and records its connection per wrapper; when the binder arrives,
 * onServiceConnected stores it, applies the saved threadCount limit, fires the caller's callback,
 * then starts and clears every callback queued in pendingTasks. Until then, add and enqueue queue
 * callbacks, while other forwarding methods do nothing or return false, null or 0. Calling
 * setThreadCount before bind lets the limit take effect on connect.
 */
package app.download;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.brivivia.framework.download.BaseDownloadService;
import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.framework.download.core.manager.DownloadTask;
import com.brivivia.sdk.common.download.DownloadService;

import callback.DownloadCallback;
import download.DownloadRepository;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 游戏下载相关接口封装
 */

public class DownloadHelper {

    /**
     * 下载服务连接回调
     */
    public static interface ConnectCallback {
        /**
         * Called only after the repository has been stored and its active limit set, but before
         * queued tasks are started.
         */
        void onConnected();
    }

    /**
     * 服务连接对象
     */
    public static class DownloadServiceConnection implements ServiceConnection {

        /**
         * May be null; onServiceConnected checks it before calling.
         */
        public ConnectCallback callback;

        public DownloadServiceConnection(ConnectCallback callback) {
            this.callback = callback;
        }

        /**
         * A binder that is not a DownloadRepository is ignored, so nothing is stored, the callback
         * never fires and pending tasks stay queued.
         */
        @Override
        public void onServiceConnected(ComponentName className, IBinder boundService) {
            if (boundService != null && boundService instanceof DownloadRepository) {
                DownloadHelper.setService((DownloadRepository) boundService);

                // 设置同时下载的数量
                DownloadHelper.getService().setActiveLimit(DownloadHelper.getThreadCount());

                // 绑定成功回调
                if (callback != null) {
                    // Runs before the pending queue is flushed, so code in the callback still sees
                    // queued tasks in getPendingTasks().
                    callback.onConnected();
                }

                // 存在未下载游戏列表，立即启动
                if (DownloadHelper.getPendingTasks() != null && DownloadHelper.getPendingTasks().size() > 0) {
                    // The raw list holds only DownloadCallback objects, because add and enqueue
                    // are the only writers, so the cast in the loop holds.
                    ArrayList taskList = DownloadHelper.getPendingTasks();
                    for (Object object : taskList) {
                        DownloadHelper.getService().startDownload((DownloadCallback) object);
                    }
                    // Cleared only after every queued task has been started, so a later reconnect
                    // does not start them again; if startDownload throws, the list is left intact.
                    DownloadHelper.getPendingTasks().clear();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Clears the single shared repository for all handles, not just this one, so
            // forwarding methods become no-ops until a new connection arrives; the map entry stays
            // until unbind.
            setService(null);
        }
    }

    /**
     * 连接句柄
     */
    public static class ServiceHandle {
        public ContextWrapper context;

        public ServiceHandle(ContextWrapper context) {
            this.context = context;
        }
    }

    /*---------------------------------------------------------------------------*/
    public static HashMap<Context, DownloadServiceConnection> connections = new HashMap<>();
    /**
     * Only one repository is kept, so the most recent connection overwrites any earlier one.
     */
    public static DownloadRepository mService;
    /**
     * Stays 0 until setThreadCount is called; onServiceConnected passes it to setActiveLimit on
     * every connect.
     */
    public static int threadCount;
    /**
     * Holds callbacks added while unbound; contains() uses equals, so a callback equal to a queued
     * one is not added twice.
     */
    public static ArrayList<DownloadCallback> pendingTasks = new ArrayList<>();

    /**
     * 创建服务连接
     */
    public static ServiceHandle bind(Context context, ConnectCallback callback) {
        // Any exception is printed and falls through to return null.
        try {
            ContextWrapper wrapper = new ContextWrapper(context);
            Intent intent = new Intent(wrapper, DownloadService.class);
            // The service is started before binding so it runs independently; the bind below uses
            // flag 0, not BIND_AUTO_CREATE, so binding alone would not create it.
            wrapper.startService(intent);
            DownloadServiceConnection serviceConnection = new DownloadServiceConnection(callback);
            boolean bindResult = wrapper.bindService(new Intent().setClass(wrapper, DownloadService.class),
                    serviceConnection, 0);
            if (bindResult) {
                // Keyed by the new wrapper, not the caller's context, so two binds from the same
                // context get separate entries and separate handles.
                connections.put(wrapper, serviceConnection);

                return new ServiceHandle(wrapper);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null means the bind failed or threw; unbind accepts null and returns at once.
        return null;
    }

    /**
     * 解除服务连接
     */
    public static void unbind(ServiceHandle handle) {
        if (handle == null) {
            return;
        }
        ContextWrapper ctx = handle.context;
        // Removing first makes a second unbind with the same handle return early instead of
        // unbinding twice.
        DownloadServiceConnection connection = connections.remove(ctx);
        if (connection == null) {
            return;
        }
        ctx.unbindService(connection);
        // The shared repository is dropped only when the last recorded connection goes, e.g. two
        // binds then one unbind keep mService set.
        if (connections.isEmpty()) {
            mService = null;
        }
    }

    /**
     * 服务是否连接成功
     */
    public static boolean isServiceAvailable() {
        return mService != null;
    }

    /**
     * Starts the download immediately when bound; otherwise queues it for onServiceConnected to
     * start.
     */
    public static void enqueue(DownloadCallback callback) {
        if (isServiceAvailable()) {
            getService().startDownload(callback);
        } else {
            if (!pendingTasks.contains(callback)) {
                pendingTasks.add(callback);
            }
        }
    }

    /**
     * Like most methods below, this forwards only when bound; otherwise the call is silently
     * dropped.
     */
    public static void pause(String key) {
        if (isServiceAvailable()) {
            getService().removeByKey(key);
        }
    }

    public static void resume(String key) {
        if (isServiceAvailable()) {
            // Passes the key as the second argument with both other arguments null.
            getService().addDownload(null, key, null);
        }
    }

    public static void cancel(String key) {
        if (isServiceAvailable()) {
            getService().deleteByKey(key);
        }
    }

    public static void remove(DownloadCallback callback) {
        if (isServiceAvailable()) {
            getService().pauseDownload(callback);
        }
    }

    /**
     * Same path as enqueue: start now if bound, else queue once.
     */
    public static void add(DownloadCallback callback) {
        if (isServiceAvailable()) {
            getService().startDownload(callback);
        } else if (!pendingTasks.contains(callback)) {
            pendingTasks.add(callback);
        }
    }

    /**
     * Forwards to addTask exactly as canDownload does, so both return the same value for the same
     * arguments.
     */
    public static boolean hasTask(DownloadTask task, DownloadCallback callback) {
        if (isServiceAvailable()) {
            return getService().addTask(task, callback);
        }
        return false;
    }

    public static boolean canDownload(DownloadTask task, DownloadCallback callback) {
        if (isServiceAvailable()) {
            return getService().addTask(task, callback);
        }
        return false;
    }

    /**
     * Result comes from the repository's isDownloading check for the key.
     */
    public static boolean isDownloaded(String key) {
        if (isServiceAvailable()) {
            return getService().isDownloading(key);
        }
        return false;
    }

    /**
     * Goes through findFile, so it is false when unbound or the key is unknown.
     */
    public static boolean isPaused(String key) {
        DownloadFile file = findFile(key);
        return file != null && file.getState() == BaseDownloadService.STATE_PAUSED;
    }

    public static boolean isWaiting(String key) {
        DownloadFile file = findFile(key);
        return file != null && file.getState() == BaseDownloadService.STATE_WAITING;
    }

    /**
     * True only when bound and the repository holds the key.
     */
    public static boolean isFinished(String key) {
        if (isServiceAvailable()) {
            return getService().containsKey(key);
        }
        return false;
    }

    public static boolean create(String key, String src, int status, DownloadCallback callback) {
        if (isServiceAvailable()) {
            return getService().updateDownload(key, src, status, callback);
        }
        return false;
    }

    public static boolean createSimple(String key, String src, DownloadCallback callback) {
        if (isServiceAvailable()) {
            return getService().addDownload(key, src, callback);
        }
        return false;
    }

    public static boolean createWithPath(String key, String packageName, String versionCode, int status, DownloadCallback callback) {
        if (isServiceAvailable()) {
            return getService().saveDownload(key, packageName, versionCode, status, callback);
        }
        return false;
    }

    public static boolean createWithSize(String key, String ext2, String ext3, long ext4, int status, DownloadCallback callback) {
        if (isServiceAvailable()) {
            return getService().insertDownloadRecord(key, ext2, ext3, ext4, status, callback);
        }
        return false;
    }

    public static boolean createWithMd5(String key, String packageName, String filePath, String ext3, long ext4, int status, DownloadCallback callback) {
        if (isServiceAvailable()) {
            return getService().updateRecord(key, packageName, filePath, ext3, ext4, status, callback);
        }
        return false;
    }

    public static void update(DownloadFile downloader, boolean showToast) {
        if (isServiceAvailable()) {
            getService().updateFileStatus(downloader, showToast);
        }
    }

    /**
     * Same lookup as findFile; null when unbound or not found.
     */
    public static DownloadFile getFile(String key) {
        if (isServiceAvailable()) {
            return getService().findByKey(key);
        }
        return null;
    }

    public static DownloadFile findFile(String key) {
        if (isServiceAvailable()) {
            return getService().findByKey(key);
        }
        return null;
    }

    /**
     * Returns null rather than an empty list when unbound, so callers must check before iterating.
     */
    public static ArrayList<DownloadFile> getAllFiles() {
        if (isServiceAvailable()) {
            return getService().getAllDownloads();
        }
        return null;
    }

    public static ArrayList<DownloadFile> getFinishedFiles() {
        if (isServiceAvailable()) {
            return getService().getFinishedDownloads();
        }
        return null;
    }

    /**
     * Returns 0 when unbound, which cannot be told apart from a bound service with no active
     * downloads.
     */
    public static int getCount() {
        if (isServiceAvailable()) {
            return getService().getActiveCount();
        }
        return 0;
    }

    public static int getCountByKey(String key) {
        if (isServiceAvailable()) {
            return getService().countByState(key);
        }
        return 0;
    }

    public static ArrayList<DownloadFile> getTaskList() {
        if (isServiceAvailable()) {
            return getService().getPendingDownloads();
        }
        return null;
    }

    public static int getTaskCount() {
        if (isServiceAvailable()) {
            return getService().getCount();
        }
        return 0;
    }

    /**
     * Changes the live limit only; threadCount is not updated, so the next connect restores the
     * setThreadCount value.
     */
    public static void setLimit(int maxNum) {
        if (isServiceAvailable()) {
            getService().setActiveLimit(maxNum);
        }
    }

    /**
     * Stores the value even when unbound so it can be applied when the service connects.
     */
    public static void setThreadCount(int activeLimit) {
        threadCount = activeLimit;
        if (isServiceAvailable()) {
            getService().setActiveLimit(activeLimit);
        }
    }

    /**
     * Set only while bound and not replayed on reconnect, so it must be registered again after a
     * new connection.
     */
    public static void registerListener(download.DownloadCallback listener) {
        if (isServiceAvailable()) {
            getService().setChangeListener(listener);
        }
    }

    public static void clearAll() {
        if (isServiceAvailable()) {
            getService().clearAll();
        }
    }

    public static DownloadRepository getService() {
        return mService;
    }

    /**
     * Returns the value it was given, so calls can be chained.
     */
    public static DownloadRepository setService(DownloadRepository mService) {
        DownloadHelper.mService = mService;
        return mService;
    }

    public static int getThreadCount() {
        return threadCount;
    }

    /**
     * Returns the live queue, not a copy, so changes made by callers alter what onServiceConnected
     * will start.
     */
    public static ArrayList getPendingTasks() {
        return pendingTasks;
    }

    /**
     * Same test as isServiceAvailable.
     */
    public static boolean isServiceBound() {
        return mService != null;
    }
}
