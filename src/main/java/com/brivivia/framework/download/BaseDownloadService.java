/*
 * Keeps three structures in step under one lock: records by key, mirrored into the provider's
 * store; a first-in-first-out queue of waiting keys; and the running Worker threads by key. add()
 * stores or updates a record and queues its key, and schedule() moves keys from the queue into new
 * Workers while fewer than activeLimit run. A Worker that ends removes itself, saves the final
 * state and calls schedule() again, so the queue drains by itself. stop() and delete() take a key
 * out of the queue and the running map before cancelling its Worker. Listener calls are posted to
 * the main thread after the lock is released.
 */
package com.brivivia.framework.download;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.framework.download.core.manager.DownloadTask;

import callback.DownloadCallback;
import download.DownloadRepository;
import downloadapi.DownloadNotifier;
import downloadapi.DownloadTaskProvider;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The download engine. Each download runs on its own thread with HttpURLConnection, writes into
 * the file path of its DownloadFile (going on from the bytes it has with a Range request), and is
 * kept in the provider's store. Listeners hear of states and failures on the main thread. Bound
 * clients get a binder that is a DownloadRepository.
 */
public abstract class BaseDownloadService extends Service {

    /**
     * These numbers are written into each record's state, so countByState compares against their
     * decimal text, and setState(int) takes 4 and 1 as commands.
     */
    public static final int STATE_WAITING = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_DOWNLOADING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_FINISHED = 5;
    public static final int STATE_FAILED = 6;

    /** No connection could be made. */
    public static final int ERROR_NETWORK = 10;
    /** The server answered with an error status. */
    public static final int ERROR_HTTP = 11;
    /** The file could not be written or the transfer broke off. */
    public static final int ERROR_IO = 12;

    /**
     * Counts attempts, the first included, for transfers that fail with an I/O error; with 3 there
     * are at most two waits of getRetryDelay. An error status from the server is not retried.
     */
    public static final int MAX_RETRIES = 3;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Guards files, waiting, running and activeLimit, along with the state changes and store
     * writes made together with them; Workers take it too before touching shared state.
     */
    private final Object lock = new Object();
    /**
     * Insertion order is kept, so lists built from it follow the order records were loaded at
     * start and then added.
     */
    private final LinkedHashMap<String, DownloadFile> files = new LinkedHashMap<>();
    /**
     * Holds keys only; each record is looked up in files when its key reaches the head, so a key
     * whose record was removed meanwhile is skipped.
     */
    private final LinkedList<String> waiting = new LinkedList<>();
    /**
     * Maps each key to the thread downloading it; a Worker checks that it is still the entry for
     * its key before saving its outcome.
     */
    private final HashMap<String, Worker> running = new HashMap<>();
    /** Each listener with the key it hears about; "" hears about every download. */
    private final ConcurrentHashMap<DownloadCallback, String> listeners = new ConcurrentHashMap<>();
    private final DownloadBinder binder = new DownloadBinder();
    /**
     * Volatile because a client may set it from any thread while onTaskCountChanged reads it on
     * the main thread.
     */
    private volatile download.DownloadCallback changeListener;
    private DownloadNotifier notifier;
    private DownloadTaskProvider provider;
    private int activeLimit;

    public abstract DownloadNotifier createNotifier();

    public abstract DownloadTaskProvider createTaskProvider();

    /** When true, the service writes what it does to getLogFilePath(). */
    public abstract boolean isDebugMode();

    public abstract String getLogFilePath();

    /**
     * Called on the main thread whenever downloads start, stop or wait; percent is how far the
     * running ones got together. Tells the change listener.
     */
    public void onTaskCountChanged(int runningTaskCount, int waitingTaskCount, int percent) {
        // Read once into a local, so a concurrent setChangeListener(null) cannot clear it between
        // the check and the call.
        download.DownloadCallback listener = changeListener;
        if (listener != null) {
            listener.onChanged();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notifier = createNotifier();
        provider = createTaskProvider();
        // A single-thread notifier caps downloads at one, whatever getMaxThreads says.
        activeLimit = notifier.isSingleThread() ? 1 : notifier.getMaxThreads();
        List<DownloadFile> saved = provider.query(null, null, "_id");
        if (saved != null) {
            for (DownloadFile file : saved) {
                // A record without a key is skipped, because every map here and every binder call
                // looks records up by key.
                if (TextUtils.isEmpty(file.getKey())) {
                    continue;
                }
                // A download cut off when the process ended waits for the user as paused.
                if (file.getState() != STATE_FINISHED && file.getState() != STATE_FAILED) {
                    file.setState(STATE_PAUSED);
                }
                files.put(file.getKey(), file);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Cancels every Worker and saves each running or waiting record as paused before the
        // service goes away.
        pauseAll();
        super.onDestroy();
    }

    public final void log(String message) {
        // Does nothing unless debug mode is on and a path is given. The file is opened in append
        // mode for each message, and a write failure is only printed, never thrown.
        if (!isDebugMode() || TextUtils.isEmpty(getLogFilePath())) {
            return;
        }
        try (FileWriter writer = new FileWriter(getLogFilePath(), true)) {
            writer.write(System.currentTimeMillis() + " " + message + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Queues the task's download; a key already running or waiting is left as it is. */
    private boolean add(DownloadTask task, DownloadCallback listener) {
        if (task == null || TextUtils.isEmpty(task.getKey())) {
            return false;
        }
        // The listener is registered before any check, so it is kept even when the call returns
        // false or finds the key already queued.
        register(listener, task.getKey());
        DownloadFile file;
        synchronized (lock) {
            String key = task.getKey();
            // A key already running or waiting counts as success, with no second queue entry.
            if (running.containsKey(key) || waiting.contains(key)) {
                return true;
            }
            file = files.get(key);
            if (file == null) {
                // A new key needs both a source and a path; without them nothing is stored and
                // false comes back.
                if (TextUtils.isEmpty(task.getResUrl()) || TextUtils.isEmpty(task.getFilePath())) {
                    return false;
                }
                file = toFile(task);
                file.setId(provider.insert(file));
                files.put(key, file);
            } else {
                // An empty url keeps the stored one, so callers can resume a stored key without
                // knowing its source.
                if (!TextUtils.isEmpty(task.getResUrl())) {
                    file.setResUrl(task.getResUrl());
                }
                file.setDelete(0);
                if (file.getState() == STATE_FINISHED) {
                    if (new File(file.getFilePath()).exists()) {
                        // A finished download whose file still exists is not fetched again, and
                        // its state stays finished.
                        return true;
                    }
                    // The finished file is gone, so it is fetched again from the start.
                    file.setHaveRead(0);
                }
            }
            file.setState(STATE_WAITING);
            provider.updateFile(file);
            waiting.add(key);
        }
        // Logging, posting and scheduling happen after the lock is released; schedule() takes the
        // lock again itself.
        log("add " + file.getKey() + " " + file.getResUrl());
        postState(file, STATE_WAITING);
        schedule();
        return true;
    }

    private static DownloadFile toFile(DownloadTask task) {
        DownloadFile file = new DownloadFile();
        file.setKey(task.getKey());
        file.setResUrl(task.getResUrl());
        file.setFilePath(task.getFilePath());
        // Without a file name the last part of the path is used, so "/data/files/clip.mp4" gives
        // "clip.mp4".
        file.setFileName(TextUtils.isEmpty(task.getFileName())
                ? new File(task.getFilePath()).getName() : task.getFileName());
        file.setFileSize(task.getFileSize());
        file.setClassId(task.getClassId());
        file.setExt1(task.getExt1());
        file.setExt2(task.getExt2());
        file.setExt3(task.getExt3());
        file.setExt4(task.getExt4());
        file.setExt5(task.getExt5());
        file.setExt6(task.getExt6());
        file.setExt7(task.getExt7());
        file.setExt8(task.getExt8());
        file.setExt9(task.getExt9());
        file.setExt11(task.getExt11());
        // Creation time is set now; updateRecord may overwrite it with the caller's time.
        file.getStatis().setCreateAt(System.currentTimeMillis());
        return file;
    }

    private static DownloadTask newTask(String key, String url, String path, long fileSize, String ext1) {
        DownloadTask task = new DownloadTask();
        task.setKey(key);
        task.setResUrl(url);
        task.setFilePath(path);
        task.setFileSize(fileSize);
        task.setExt1(ext1);
        return task;
    }

    /** Starts waiting downloads while fewer than the limit run. */
    private void schedule() {
        synchronized (lock) {
            // Example: with limit 2, one download running and keys a and b waiting, only a starts.
            // b waits for the next schedule() call, which a download finishing or being stopped
            // makes.
            while (running.size() < activeLimit && !waiting.isEmpty()) {
                DownloadFile file = files.get(waiting.poll());
                // A skipped key does not count against the limit, so the loop goes on to the next
                // one.
                if (file == null) {
                    continue;
                }
                Worker worker = new Worker(file);
                running.put(file.getKey(), worker);
                worker.start();
            }
        }
        // Posted even when nothing started, so the counts refresh after every change that calls
        // this.
        postCountChanged();
    }

    /** Stops the download of key if it runs or waits; the record and the bytes stay. */
    private boolean stop(String key) {
        DownloadFile file;
        synchronized (lock) {
            // The key leaves both structures before its Worker is cancelled. When that Worker ends
            // it no longer finds itself in running, so it leaves the paused state set here.
            Worker worker = running.remove(key);
            boolean queued = waiting.remove(key);
            file = files.get(key);
            if (worker == null && !queued) {
                // If the key is neither running nor waiting, nothing changes and no state is
                // posted.
                return false;
            }
            if (worker != null) {
                worker.cancel();
            }
            if (file != null) {
                file.setState(STATE_PAUSED);
                file.getStatis().setSpeed(0);
                provider.updateFile(file);
            }
        }
        if (file != null) {
            postState(file, STATE_PAUSED);
        }
        // A freed slot goes to the next waiting key right away.
        schedule();
        return true;
    }

    /** Stops the download of key and drops its record. */
    private DownloadFile delete(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // Stopped first so its Worker is cancelled before the record disappears; the file on disk
        // is left alone.
        stop(key);
        DownloadFile file;
        synchronized (lock) {
            file = files.remove(key);
            // The store delete is asked for even when the key was not in memory; null then comes
            // back.
            provider.deleteByKey(key);
        }
        postCountChanged();
        return file;
    }

    private void pauseAll() {
        ArrayList<String> keys;
        // Keys are copied under the lock and stopped outside it, because stop() takes the lock and
        // schedules. Waiting keys come first: once they are gone, the schedule() run after each
        // running key stops finds an empty queue and starts nothing.
        synchronized (lock) {
            keys = new ArrayList<>(waiting);
            keys.addAll(running.keySet());
        }
        for (String key : keys) {
            stop(key);
        }
    }

    private void register(DownloadCallback listener, String key) {
        if (listener != null) {
            // putIfAbsent keeps the first key a listener was registered with, so a listener added
            // for key a and later through startDownload still hears only about a. A null key is
            // stored as "", which matches every download.
            listeners.putIfAbsent(listener, key == null ? "" : key);
        }
    }

    private void postState(final DownloadFile file, final int state) {
        // Listeners get the live record object, read when the main thread runs this, so its fields
        // may have moved on since; the state is therefore passed separately.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Map.Entry<DownloadCallback, String> entry : listeners.entrySet()) {
                    if (entry.getValue().isEmpty() || entry.getValue().equals(file.getKey())) {
                        entry.getKey().onStateChanged(file, state);
                    }
                }
            }
        });
    }

    private void postFailed(final DownloadFile file, final int errorCode) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Map.Entry<DownloadCallback, String> entry : listeners.entrySet()) {
                    if (entry.getValue().isEmpty() || entry.getValue().equals(file.getKey())) {
                        entry.getKey().onFailed(file, errorCode);
                    }
                }
            }
        });
    }

    private void postCountChanged() {
        final int runningCount;
        final int waitingCount;
        int percent = 0;
        synchronized (lock) {
            runningCount = running.size();
            waitingCount = waiting.size();
            for (Worker worker : running.values()) {
                // Example: two running downloads at 30 and 70 percent give 50, and with none
                // running the figure is 0. Integer division drops any fraction.
                percent += worker.file.getStatis().getProgress();
            }
        }
        final int totalPercent = runningCount > 0 ? percent / runningCount : 0;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onTaskCountChanged(runningCount, waitingCount, totalPercent);
            }
        });
    }

    /** finished null gives every stored download; otherwise the finished or unfinished ones not deleted. */
    private ArrayList<DownloadFile> filesWhere(Boolean finished) {
        ArrayList<DownloadFile> result = new ArrayList<>();
        synchronized (lock) {
            for (DownloadFile file : files.values()) {
                if (finished == null
                        || file.isDelete() != 1 && (file.getState() == STATE_FINISHED) == finished) {
                    // The list is a snapshot taken under the lock, but it holds the live record
                    // objects themselves.
                    result.add(file);
                }
            }
        }
        return result;
    }

    /** Runs one download on its own thread. */
    private class Worker extends Thread {
        final DownloadFile file;
        /**
         * Set from the thread calling stop() and read between chunks in fetch, hence volatile.
         */
        volatile boolean cancelled;
        /**
         * Kept so cancel() can disconnect it, which makes a read blocked in fetch throw instead of
         * waiting for its timeout.
         */
        volatile HttpURLConnection connection;

        Worker(DownloadFile file) {
            super("download-" + file.getKey());
            this.file = file;
        }

        void cancel() {
            cancelled = true;
            HttpURLConnection conn = connection;
            if (conn != null) {
                conn.disconnect();
            }
        }

        @Override
        public void run() {
            int error = 0;
            for (int attempt = 0; ; attempt++) {
                try {
                    fetch();
                    error = 0;
                    break;
                } catch (HttpStatusException e) {
                    error = ERROR_HTTP;
                    log("http " + e.getMessage() + " " + file.getKey());
                    break;
                } catch (IOException e) {
                    log("io " + e + " " + file.getKey());
                    // A cancelled download ends quietly: stop() has already saved it as paused and
                    // removed it from running.
                    if (cancelled) {
                        return;
                    }
                    // The error kind depends on whether any bytes were counted, earlier sessions
                    // included: none read gives a network error, any gives an I/O error.
                    error = file.getHaveRead() > 0 ? ERROR_IO : ERROR_NETWORK;
                    if (attempt + 1 >= MAX_RETRIES) {
                        break;
                    }
                    try {
                        Thread.sleep(notifier.getRetryDelay());
                    } catch (InterruptedException ie) {
                        return;
                    }
                }
            }
            if (cancelled) {
                return;
            }
            synchronized (lock) {
                // After a stop and a re-add, another Worker may own this key; this one then leaves
                // the record and the running entry to it.
                if (running.get(file.getKey()) != this) {
                    return;
                }
                running.remove(file.getKey());
                file.getStatis().setSpeed(0);
                file.setState(error == 0 ? STATE_FINISHED : STATE_FAILED);
                provider.updateFile(file);
            }
            if (error == 0) {
                log("finished " + file.getKey());
                postState(file, STATE_FINISHED);
            } else {
                postState(file, STATE_FAILED);
                postFailed(file, error);
            }
            // This download's slot is free now, so the next waiting key can start.
            schedule();
        }

        private void fetch() throws IOException {
            File target = new File(file.getFilePath());
            File dir = target.getParentFile();
            // A folder that cannot be made shows up as an IOException when the file is opened for
            // writing.
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            // Goes on from the bytes both on disk and counted as read.
            long start = notifier.supportsResume() && target.exists()
                    ? Math.min(target.length(), file.getHaveRead()) : 0;
            // Checked under the lock so a stop() that already saved paused is not overwritten with
            // connecting. Returning normally lets run() reach its cancelled check.
            synchronized (lock) {
                if (cancelled) {
                    return;
                }
                file.setState(STATE_CONNECTING);
            }
            postState(file, STATE_CONNECTING);

            HttpURLConnection conn = (HttpURLConnection) new URL(file.getResUrl()).openConnection();
            connection = conn;
            try {
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                Map<String, String> headers = notifier.getRequestHeaders();
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        conn.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                // Example: 5000 bytes on disk with 4000 counted as read gives start 4000 and a
                // request for bytes 4000 onward.
                if (start > 0) {
                    conn.setRequestProperty("Range", "bytes=" + start + "-");
                }
                int code = conn.getResponseCode();
                // A 416 answer to a resume request is taken as complete when the known size is
                // positive and start has reached it; run() then marks the download finished.
                if (code == 416 && start > 0 && start >= file.getFileSize() && file.getFileSize() > 0) {
                    // The file on disk is already whole.
                    file.setHaveRead(start);
                    return;
                }
                if (code == HttpURLConnection.HTTP_OK) {
                    // A 200 means the server ignored Range and sends the whole file, so writing
                    // restarts at byte 0 and setLength(0) below drops what was there.
                    start = 0;
                } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                    throw new HttpStatusException(code);
                }
                long length = conn.getContentLengthLong();
                if (length > 0) {
                    // The content length is what remains, so the total is start plus it: start
                    // 4000 and 6000 sent give 10000. Without a length the earlier size is kept.
                    file.setFileSize(start + length);
                }
                synchronized (lock) {
                    if (cancelled) {
                        // Thrown as an IOException so run() reaches its cancelled check and
                        // returns.
                        throw new IOException("cancelled");
                    }
                    file.setHaveRead(start);
                    file.setState(STATE_DOWNLOADING);
                    provider.updateFile(file);
                }
                postState(file, STATE_DOWNLOADING);

                // The buffer is at least 1 KB and the report interval at least 100 ms, whatever
                // the notifier returns.
                byte[] buffer = new byte[Math.max(1024, notifier.getBufferSize())];
                long interval = Math.max(100, notifier.getProgressInterval());
                long read = start;
                long tickStart = System.currentTimeMillis();
                long tickBytes = 0;
                try (InputStream in = conn.getInputStream();
                     RandomAccessFile out = new RandomAccessFile(target, "rw")) {
                    // Truncating to start drops any bytes past the resume point, so data the count
                    // did not cover is fetched again rather than kept.
                    out.setLength(start);
                    out.seek(start);
                    int count;
                    // The cancelled flag is checked between chunks; cancel() also disconnects, so
                    // a blocked read throws.
                    while (!cancelled && (count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                        read += count;
                        tickBytes += count;
                        file.setHaveRead(read);
                        long now = System.currentTimeMillis();
                        // Speed and progress are reported at most once per interval, with bytes
                        // since the last report counted in tickBytes.
                        if (now - tickStart >= interval) {
                            report(now - tickStart, tickBytes);
                            tickStart = now;
                            tickBytes = 0;
                        }
                    }
                }
                if (cancelled) {
                    throw new IOException("cancelled");
                }
                // With no known size, the bytes read become the size. A short body throws, and the
                // retry resumes from the count it reached.
                if (file.getFileSize() <= 0) {
                    file.setFileSize(read);
                } else if (read < file.getFileSize()) {
                    throw new IOException("ended at " + read + " of " + file.getFileSize());
                }
                file.getStatis().setProgress(100);
            } finally {
                connection = null;
                conn.disconnect();
            }
        }

        /** Keeps speed and progress, stores how far it got, and tells the listeners. */
        private void report(long elapsedMs, long bytes) {
            DownloadFile.Statis statis = file.getStatis();
            // Speed in KB/s over the last interval: 512000 bytes in 500 ms give 512000 × 1000 /
            // 500 / 1024 = 1000.
            statis.setSpeed((int) (bytes * 1000 / Math.max(1, elapsedMs) / 1024));
            statis.setDownloadTime(statis.getDownloadTime() + elapsedMs);
            statis.setMaxSpeed(Math.max(statis.getMaxSpeed(), statis.getSpeed()));
            // The average uses every byte counted, earlier sessions included, over the time summed
            // across reports.
            statis.setAverageSpeed((int) (file.getHaveRead() * 1000 / Math.max(1, statis.getDownloadTime()) / 1024));
            if (file.getFileSize() > 0) {
                // Progress is in whole percent: 2500 of 10000 bytes gives 25.
                statis.setProgress((int) (file.getHaveRead() * 100 / file.getFileSize()));
            }
            synchronized (lock) {
                // A cancelled download's record is not saved here, so the paused state stop()
                // wrote stays.
                if (cancelled) {
                    return;
                }
                provider.updateFile(file);
            }
            postState(file, STATE_DOWNLOADING);
        }
    }

    /**
     * It extends IOException so fetch() can throw it through its existing clause, and run() tells
     * it apart to skip retries.
     */
    private static class HttpStatusException extends IOException {
        HttpStatusException(int code) {
            super("HTTP " + code);
        }
    }

    /** What bound clients call (app.download.DownloadHelper). */
    private class DownloadBinder extends Binder implements DownloadRepository {

        /** Downloads resId (the source) into destPath under key; sizeKb is the expected size. */
        @Override
        public boolean saveDownload(String resId, String key, String destPath, int sizeKb, DownloadCallback listener) {
            // The size is worked out in long: 3,000,000 KB × 1024 is 3,072,000,000, past the int
            // range.
            return add(newTask(key, resId, destPath, sizeKb * 1024L, null), listener);
        }

        /** Stops telling the listener; same as pauseDownload. */
        @Override
        public void cancelDownload(DownloadCallback listener) {
            pauseDownload(listener);
        }

        /** Starts telling the listener about every download. */
        @Override
        public void startDownload(DownloadCallback listener) {
            // With a null key the listener hears about every download, unless it was already
            // registered for one key.
            register(listener, null);
        }

        /** Downloads url into destPath under key, with resId kept in ext1 and whenMs as its start time. */
        @Override
        public boolean updateRecord(String key, String destPath, String url, String resId, long sizeKb, int whenMs, DownloadCallback listener) {
            DownloadTask task = newTask(key, url, destPath, sizeKb * 1024L, resId);
            // add returns true for a key already running or waiting too, so the time is
            // overwritten then as well. resId lands in ext1 only when the record is new.
            boolean added = add(task, listener);
            DownloadFile file = findByKey(key);
            if (added && file != null && whenMs > 0) {
                file.getStatis().setCreateAt(whenMs);
                provider.updateFile(file);
            }
            return added;
        }

        /** Stops the task's download, drops its record and the listener. */
        @Override
        public boolean removeTask(DownloadTask task, DownloadCallback listener) {
            // The listener is dropped first, so the paused state that stopping posts does not
            // reach it.
            pauseDownload(listener);
            // False when task is null or its key was not stored.
            return task != null && delete(task.getKey()) != null;
        }

        /** Marks the finished downloads written to path as deleted by the user. */
        @Override
        public void markDeleted(String path) {
            if (TextUtils.isEmpty(path)) {
                return;
            }
            synchronized (lock) {
                for (DownloadFile file : files.values()) {
                    // The in-memory records and the store are changed under the same conditions:
                    // path equal and state finished.
                    if (file.getState() == STATE_FINISHED && path.equals(file.getFilePath())) {
                        file.setDelete(1);
                    }
                }
                HashMap<String, Object> values = new HashMap<>();
                values.put("isDelete", 1);
                provider.update(values, "filePath = ? AND state = ?", new String[]{path, String.valueOf(STATE_FINISHED)});
            }
            postCountChanged();
        }

        @Override
        public void setChangeListener(download.DownloadCallback listener) {
            changeListener = listener;
        }

        /** Stops the download of key and drops its record; the file stays. */
        @Override
        public void deleteByKey(String key) {
            delete(key);
        }

        /** How many downloads run at once. */
        @Override
        public void setActiveLimit(int limit) {
            // Non-positive limits are ignored. A higher limit starts waiting keys at once; a lower
            // one starts nothing and leaves running downloads alone.
            if (limit > 0) {
                synchronized (lock) {
                    activeLimit = limit;
                }
                schedule();
            }
        }

        /** The downloads not finished yet. */
        @Override
        public ArrayList<DownloadFile> getPendingDownloads() {
            return filesWhere(false);
        }

        /** Queues the task's download and tells the listener about it. */
        @Override
        public boolean addTask(DownloadTask task, DownloadCallback listener) {
            return add(task, listener);
        }

        /** Whether the download of the key runs now. */
        @Override
        public boolean isDownloading(String taskKey) {
            synchronized (lock) {
                return running.containsKey(taskKey);
            }
        }

        @Override
        public boolean insertDownloadRecord(String key, String url, String destPath, long sizeKb, int whenMs, DownloadCallback listener) {
            return updateRecord(key, destPath, url, null, sizeKb, whenMs, listener);
        }

        /** The download written to path. */
        @Override
        public DownloadFile getDownloadFile(String path) {
            synchronized (lock) {
                for (DownloadFile file : files.values()) {
                    if (TextUtils.equals(path, file.getFilePath())) {
                        return file;
                    }
                }
            }
            return null;
        }

        @Override
        public DownloadFile findByKey(String key) {
            if (key == null) {
                return null;
            }
            synchronized (lock) {
                return files.get(key);
            }
        }

        /** Moves the download of key1 to path and sets its deleted flag (1 deleted, 0 not). */
        @Override
        public boolean updateDownload(String path, String key1, int delete, DownloadCallback listener) {
            // The listener is registered even when the update is refused.
            register(listener, key1);
            synchronized (lock) {
                DownloadFile file = files.get(key1);
                // Refused while the key runs, since its Worker writes to the record's path; a
                // waiting key may still be moved.
                if (file == null || running.containsKey(key1)) {
                    return false;
                }
                // An empty path leaves the location as it is and only changes the flag.
                if (!TextUtils.isEmpty(path)) {
                    file.setFilePath(path);
                }
                file.setDelete(delete);
                return provider.updateFile(file);
            }
        }

        /** How many stored downloads are in the state written as key (for example "5"). */
        @Override
        public int countByState(String key) {
            // Counts come from the store, which never holds the connecting state, since that state
            // is only posted.
            return provider.count("state = ?", new String[]{key});
        }

        @Override
        public ArrayList<DownloadFile> getFinishedDownloads() {
            return filesWhere(true);
        }

        /** Stops every download; they stay stored and can go on later. */
        @Override
        public void clearAll() {
            pauseAll();
        }

        /** Whether the key waits for its turn. */
        @Override
        public boolean containsKey(String key) {
            synchronized (lock) {
                // Running keys give false here; isDownloading covers them.
                return waiting.contains(key);
            }
        }

        /** 4 pauses every download, 1 queues every paused or failed one again. */
        @Override
        public void setState(int code) {
            if (code == STATE_PAUSED) {
                pauseAll();
            } else if (code == STATE_WAITING) {
                for (DownloadFile file : filesWhere(false)) {
                    // Each paused or failed record that is neither finished nor deleted is queued
                    // again through add(), which keeps its stored url and path; no listener is
                    // registered.
                    if (file.getState() == STATE_PAUSED || file.getState() == STATE_FAILED) {
                        add(newTask(file.getKey(), file.getResUrl(), file.getFilePath(), file.getFileSize(), null), null);
                    }
                }
            }
        }

        /**
         * Downloads url under key. A key already stored goes on where it stopped (url may then be
         * null); a new one is written to the path the key names.
         */
        @Override
        public boolean addDownload(String url, String key, DownloadCallback listener) {
            DownloadFile file = findByKey(key);
            if (file != null) {
                // The stored path is reused, and a null url keeps the stored source in add().
                return add(newTask(key, url, file.getFilePath(), file.getFileSize(), null), listener);
            }
            // A new key also serves as its file path; with no url add() refuses it and false comes
            // back.
            return add(newTask(key, url, key, 0, null), listener);
        }

        @Override
        public int getActiveCount() {
            synchronized (lock) {
                return running.size();
            }
        }

        /** Running and waiting downloads. */
        @Override
        public int getCount() {
            synchronized (lock) {
                return running.size() + waiting.size();
            }
        }

        /** Stops telling the listener. */
        @Override
        public void pauseDownload(DownloadCallback listener) {
            if (listener != null) {
                // Only the listener goes; no download is paused.
                listeners.remove(listener);
            }
        }

        /** Drops the download and its record; deleted also removes its file. */
        @Override
        public void updateFileStatus(DownloadFile file, boolean deleted) {
            if (file == null) {
                return;
            }
            DownloadFile stored = delete(file.getKey());
            if (deleted) {
                // The stored record's path is preferred, falling back to the passed one when the
                // key was not stored.
                new File((stored != null ? stored : file).getFilePath()).delete();
            }
        }

        @Override
        public ArrayList<DownloadFile> getAllDownloads() {
            return filesWhere(null);
        }

        /** Pauses the download of the key. */
        @Override
        public void removeByKey(String remove) {
            // The record and its bytes stay, so the download can be queued again later.
            stop(remove);
        }
    }
}
