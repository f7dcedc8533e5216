package downloadapi;

import com.brivivia.framework.download.core.NetType;

import java.util.Hashtable;

/**
 * The settings a download service asks its app for (DownloadService gives DownloadSettings).
 */
public interface DownloadNotifier {

    Hashtable<String, String> getRequestHeaders();

    NetType getNetworkType();

    /** How many downloads run at once until the app sets a limit. */
    int getMaxThreads();

    /** Whether a stopped download goes on from the bytes it has (an HTTP Range request). */
    boolean supportsResume();

    boolean allowsResume();

    int getBufferSize();

    /** Milliseconds between two progress reports of one download. */
    int getProgressInterval();

    /** Milliseconds to wait before a broken download tries again. */
    long getRetryDelay();

    boolean isNetworkAvailable();

    boolean isWifiOnly();

    /** True to run one download at a time. */
    boolean isSingleThread();
}
