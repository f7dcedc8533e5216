/*
 * Supplies fixed download tuning to the downloader through the DownloadNotifier interface: request
 * headers, thread count, buffer size, progress and retry timing, and network state. The network
 * type comes from a string label in NetworkUtils and drives the buffer size. The stored context is
 * not read by any method here.
 */
package download;

import android.content.Context;

import com.brivivia.framework.download.core.NetType;

import downloadapi.DownloadNotifier;

import java.util.Hashtable;

import app.http.HttpHelper;
import app.util.NetworkUtils;

public class DownloadSettings implements DownloadNotifier {

    public Context context;

    public DownloadSettings(Context context){
        this.context = context;
    }

    @Override
    public Hashtable<String, String> getRequestHeaders() {
        Hashtable<String, String> headers = new Hashtable<>();
        // Each call builds a new table, adding a fixed downloader suffix to the shared HTTP user
        // agent.
        headers.put("User-Agent", HttpHelper.getUserAgent() + "/downloader_14.07.17");
        return headers;

    }

    @Override
    public NetType getNetworkType() {
        String network = NetworkUtils.getNetworkTypeSafe();
        // Labels are compared exactly, with the constant on the left so a null label falls
        // through; "4G" or any other label becomes UNKNOWN.
        if ("wifi".equals(network)){
            return NetType.WIFI;
        }
        if ("3G".equals(network)){
            return NetType.G3;
        }
        if ("2G".equals(network)){
            return NetType.G2;
        }
        return NetType.UNKNOWN;
    }

    @Override
    public int getMaxThreads() {
        return 2;
    }

    @Override
    public boolean supportsResume() {
        return true;
    }

    @Override
    public boolean allowsResume() {
        return false;
    }

    @Override
    public int getBufferSize() {
        // A 2G connection gets 8192-byte buffers; every other type, including UNKNOWN, gets 32768.
        return isSlowNetwork() ? 8192 : 32768;
    }

    @Override
    public int getProgressInterval() {
        return 800;
    }

    @Override
    public long getRetryDelay() {
        return 1000;
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isCmwapProxy();
    }

    @Override
    public boolean isWifiOnly() {
        return NetworkUtils.isNetworkKnown();
    }

    @Override
    public boolean isSingleThread() {
        return false;
    }

    public final boolean isSlowNetwork(){
        return getNetworkType() == NetType.G2;
    }
}
