/*
 * Receives download callbacks on any thread and delivers them on the main thread to a
 * DownloadListener. Each callback becomes a Message for EventHandler, tagged MSG_DATA_CHANGED for
 * state changes or MSG_DATA_UPDATED for failures, and carries the file and its int code. The
 * handler unwraps the message and calls the matching listener method. register and unregister add
 * this dispatcher to DownloadHelper or remove it.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brivivia.framework.download.core.DownloadFile;

import callback.DownloadCallback;

import java.lang.ref.WeakReference;

public class DownloadEventDispatcher implements DownloadCallback {

    public DownloadListener listener;
    public EventHandler handler;

    public static final int MSG_DATA_CHANGED = 0x1000;
    public static final int MSG_DATA_UPDATED = 0x1001;

    public DownloadEventDispatcher(DownloadListener listener) {
        super();
        this.listener = listener;
        // Bound to the main looper, so listener calls run on the UI thread whichever thread builds
        // the dispatcher.
        this.handler = new EventHandler(Looper.getMainLooper(), this.listener);
    }

    @Override
    public void onStateChanged(DownloadFile cache, int changeType) {
        // obtainMessage takes a Message from the pool with this handler already set as its target.
        Message msg = handler.obtainMessage();
        msg.what = MSG_DATA_CHANGED;
        msg.obj = cache;
        msg.arg1 = changeType;
        // 发送到主线程Handler
        handler.sendMessage(msg);
    }

    @Override
    public void onFailed(DownloadFile cache, int updateType) {
        Message msg = handler.obtainMessage();
        // Failures use MSG_DATA_UPDATED, so they reach onDataUpdated, not onDataChanged.
        msg.what = MSG_DATA_UPDATED;
        msg.obj = cache;
        msg.arg1 = updateType;
        // 发送到主线程Handler
        handler.sendMessage(msg);
    }

    public void register() {
        DownloadHelper.enqueue(this);
    }

    public void unregister() {
        DownloadHelper.remove(this);
    }

    public static class EventHandler extends Handler {

        /**
         * The handler holds the listener weakly. If the listener has been collected, messages
         * still in the queue are dropped.
         */
        public final WeakReference<DownloadListener> listenerRef;

        public EventHandler(Looper looper, DownloadListener listener) {
            super(looper);
            listenerRef = new WeakReference<DownloadEventDispatcher.DownloadListener>(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            // 判断该引用是否还有效(GC的安全处理)
            DownloadListener listener = listenerRef.get();
            if (listener == null) {
                return;
            }
            Object obj = msg.obj;
            // A callback with a null file never reaches the listener.
            if (obj == null || !(obj instanceof DownloadFile)) {
                return;
            }

            DownloadFile file = (DownloadFile) obj;
            // Any other what value is ignored.
            switch (msg.what) {
            case MSG_DATA_CHANGED:
                listener.onDataChanged(file, msg.arg1);
                break;
            case MSG_DATA_UPDATED:
                listener.onDataUpdated(file, msg.arg1);
                break;
            }

        }
    };

    // DownloadListener是在UI线程中执行的
    public interface DownloadListener {

        public void onDataChanged(DownloadFile file, int changeType);

        public void onDataUpdated(DownloadFile file, int updateType);

    }

}
