/*
 * Base for components that split work between the main thread and a private HandlerThread named
 * after the subclass. The constructor starts that thread, and the send, obtain and remove helpers
 * route messages to onWorkerMessage on the worker thread or onMainMessage on the main handler's
 * thread, both empty hooks for subclasses. Both handlers hold the owner only weakly, and
 * quitWorker stops the worker looper.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 通用Handler工具类
 */
public abstract class WorkerBase {

    public Context appContext;
    public Handler mainHandler;
    public WorkerHandler workerHandler;
    public HandlerThread workerThread;

    public WorkerBase(Context context) {
        // Only the application context is kept, so the passed context is not retained.
        appContext = context.getApplicationContext();
        // MainHandler uses Handler's no-argument constructor, so it binds to the Looper of the
        // thread running this constructor; that thread must have a Looper, such as the main
        // thread, or Handler throws.
        mainHandler = new MainHandler(this);
        workerThread = new HandlerThread("background worker:" + getClass().getSimpleName());
        workerThread.start();
        // getLooper waits until the started thread has prepared its Looper, which is why start
        // comes first.
        workerHandler = new WorkerHandler(this, workerThread.getLooper());
    }

    public void quitWorker() {
        if (workerHandler != null && workerHandler.getLooper() != null) {
            // Quitting drops all pending worker messages, delayed ones included, and later sends
            // are not delivered.
            workerHandler.getLooper().quit();
        }
    }

    public void onMainMessage(Message msg) {

    }

    public void onWorkerMessage(Message msg) {

    }

    public void onReceive(Context context, Intent intent) {

    }

    public Message obtainWorkerMessage() {
        return workerHandler.obtainMessage();
    }

    public Message obtainMainMessage() {
        return mainHandler.obtainMessage();
    }


    public void removeWorkerMessages(int what) {
        workerHandler.removeMessages(what);
    }

    public void removeMainMessages(int what) {
        mainHandler.removeMessages(what);
    }

    public void sendWorkerMessage(Message msg) {
        workerHandler.sendMessage(msg);
    }

    public void sendWorkerMessageDelayed(Message msg, long delayedMills) {
        workerHandler.sendMessageDelayed(msg, delayedMills);
    }

    public void sendWorkerEmpty(int msgId) {
        workerHandler.sendEmptyMessage(msgId);
    }

    public void sendWorkerEmptyDelayed(int msgId, long delayedMills) {
        workerHandler.sendEmptyMessageDelayed(msgId, delayedMills);
    }

    public void sendMainEmpty(int msgId) {
        mainHandler.sendEmptyMessage(msgId);
    }

    public void sendMainEmptyDelayed(int msgId, long delayedMills) {
        mainHandler.sendEmptyMessageDelayed(msgId, delayedMills);
    }

    public void sendMainMessage(Message msg) {
        mainHandler.sendMessage(msg);
    }

    public void sendMainMessageDelayed(Message msg, long delayedMills) {
        mainHandler.sendMessageDelayed(msg, delayedMills);
    }


    public static class WorkerHandler extends Handler {

        /**
         * A weak reference lets the owner be collected while messages are queued; after that,
         * messages are dropped.
         */
        public final WeakReference<WorkerBase> owner;

        public WorkerHandler(WorkerBase owner, Looper looper) {
            super(looper);
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if (owner.get() != null) {
                owner.get().onWorkerMessage(msg);
            }
        }
    }

    public static class MainHandler extends Handler {

        public final WeakReference<WorkerBase> owner;

        public MainHandler(WorkerBase owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if (owner.get() != null) {
                owner.get().onMainMessage(msg);
            }
        }
    }

}
