package callback;

import com.brivivia.framework.download.core.DownloadFile;

/**
 * Told by the download service about one download: each state it reaches (1 waiting, 2
 * connecting, 3 downloading, again on every progress step, 4 paused, 5 finished, 6 failed) and
 * why it failed. Called on the main thread.
 */
public interface DownloadCallback {

    void onStateChanged(DownloadFile file, int state);

    void onFailed(DownloadFile file, int errorCode);
}
