/*
 * Bridges download events to a UI callback on the main thread. The download side calls
 * onStateChanged or onFailed, each of which packs the file and a number into a message for a
 * ProgressHandler bound to the main looper. The handler reads the callback through a weak
 * reference and calls onDownloadProgress or onDownloadComplete. register and unregister add and
 * remove this listener with DownloadHelper, so events only arrive between those two calls.
 */
package app.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import callback.DownloadCallback;
import app.download.DownloadHelper;
import com.brivivia.framework.download.core.DownloadFile;

import java.lang.ref.WeakReference;

public class DownloadProgressListener implements DownloadCallback {

    /**
     * Message codes shared by the two senders and ProgressHandler; arg1 holds the progress for the
     * first and the error code for the second.
     */
    public static final int MSG_DOWNLOAD_PROGRESS = 0x1000;
    public static final int MSG_DOWNLOAD_DONE = 0x1001;

    public DownloadProgressCallback callback;
    public ProgressHandler handler;

    public DownloadProgressListener(DownloadProgressCallback callback) {
        this.callback = callback;
        // Binding to the main looper makes the callbacks run on the main thread whatever thread
        // reports the download event.
        this.handler = new ProgressHandler(Looper.getMainLooper(), callback);
    }

    @Override
    public void onStateChanged(DownloadFile downloadFile, int progress) {
        Message message = handler.obtainMessage();
        message.what = MSG_DOWNLOAD_PROGRESS;
        message.obj = downloadFile;
        message.arg1 = progress;
        handler.sendMessage(message);
    }

    @Override
    public void onFailed(DownloadFile downloadFile, int errorCode) {
        Message message = handler.obtainMessage();
        // A failure is delivered as MSG_DOWNLOAD_DONE, so the callback sees it through
        // onDownloadComplete with the error code.
        message.what = MSG_DOWNLOAD_DONE;
        message.obj = downloadFile;
        message.arg1 = errorCode;
        handler.sendMessage(message);
    }


    public void register() {
        DownloadHelper.enqueue(this);
    }


    public void unregister() {
        DownloadHelper.remove(this);
    }

    public interface DownloadProgressCallback {
        void onDownloadProgress(DownloadFile downloadFile, int progress);

        void onDownloadComplete(DownloadFile downloadFile, int errorCode);
    }

    public static class ProgressHandler extends Handler {

        public final WeakReference<DownloadProgressCallback> callbackRef;

        public ProgressHandler(Looper looper, DownloadProgressCallback callback) {
            super(looper);
            // Only a weak reference is kept here; once the callback is collected, messages still
            // queued are ignored.
            this.callbackRef = new WeakReference<>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            DownloadProgressCallback callback = this.callbackRef.get();
            // Messages are dropped when the callback is gone or when obj is missing or not a
            // DownloadFile, so no callback ever gets a null file.
            if (callback == null
                    || msg.obj == null
                    || !(msg.obj instanceof DownloadFile)) {
                return;
            }
            DownloadFile file = (DownloadFile) msg.obj;
            // Codes other than the two known ones are ignored.
            switch (msg.what) {
                case MSG_DOWNLOAD_PROGRESS:
                    callback.onDownloadProgress(file, msg.arg1);
                    break;
                case MSG_DOWNLOAD_DONE:
                    callback.onDownloadComplete(file, msg.arg1);
                    break;
            }
        }
    }
}
