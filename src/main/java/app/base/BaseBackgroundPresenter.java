/*
 * Adds a background HandlerThread to the bus presenter, one per instance. Messages sent through
 * the worker helpers queue on that thread and reach handleWorkerMessage, which subclasses
 * override. The thread starts in the constructor, and its looper is quit in onDestroy2.
 */
package app.base;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 功能：支持background运行的基类
 */
public abstract class BaseBackgroundPresenter<V> extends BaseBusPresenter<V> {

    public HandlerThread workerThread;
    public WorkerHandler workerHandler;

    public BaseBackgroundPresenter() {
        this(null);
    }

    public BaseBackgroundPresenter(V view) {
        super(view);

        workerThread = new HandlerThread("background worker:" + getClass().getSimpleName());
        workerThread.start();
        // getLooper blocks until the just-started thread has prepared its looper, so the handler
        // is usable once the constructor returns.
        workerHandler = new WorkerHandler(this, workerThread.getLooper());
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();

        if (workerHandler != null && workerHandler.getLooper() != null) {
            // Quitting discards queued worker messages, delayed ones included, and ends the
            // thread; sends made after this are not delivered.
            workerHandler.getLooper().quit();
        }
    }

    public void sendEmptyWorkerMessage(int what) {
        workerHandler.sendEmptyMessage(what);
    }

    public void sendEmptyWorkerMessageDelayed(int what, long delay) {
        workerHandler.sendEmptyMessageDelayed(what, delay);
    }

    /**
     * Runs on the worker thread, not the main thread; the inherited sendMessage and post2 helpers
     * reach the main-thread handler.
     */
    public void handleWorkerMessage(Message msg) {
    }

    public Message obtainWorkerMessage() {
        return workerHandler.obtainMessage();
    }

    public void removeWorkerMessages(int what) {
        workerHandler.removeMessages(what);
    }

    public void sendWorkerMessage(Message msg) {
        workerHandler.sendMessage(msg);
    }

    public void sendWorkerMessageDelayed(Message msg, long delay) {
        workerHandler.sendMessageDelayed(msg, delay);
    }

    public static class WorkerHandler extends Handler {
        /**
         * Held weakly so queued messages do not keep the presenter reachable; once it is
         * collected, incoming messages are ignored.
         */
        public final WeakReference<BaseBackgroundPresenter> ref;

        public WorkerHandler(BaseBackgroundPresenter resp, Looper looper) {
            super(looper);
            ref = new WeakReference<>(resp);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (ref.get() != null) {
                ref.get().handleWorkerMessage(msg);
            }
        }
    }
}
