/*
 * Turns app HttpRequest objects into OkHttp requests and runs them through the shared HttpClient.
 * buildRequest adds fixed headers, timeout headers and caller headers, and execute sends that
 * request synchronously and hands the whole body to a ResponseCallback. The two download methods
 * instead build a plain GET from the download URL alone and stream the body in 8 KB chunks to a
 * DownloadCallback, one on OkHttp's threads and one on the caller's. In both download paths
 * onComplete follows every outcome, including after onError.
 */
package app.http;

import app.log.Logger2;
import com.brivivia.framework.debug.AppException;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class HttpHelper {

    public static final String TAG = "HttpClientExecutor";

    /**
     * 根据请求实体类构建一个okhttp请求实体
     */
    public static Request buildRequest(HttpRequest request) {
        Request.Builder builder = new Request.Builder();
        String url = request.getUrl();
        // Any other method becomes a POST with the request's body, so only GET and POST requests
        // are produced.
        if (request.getMethod() == HttpRequest.METHOD_GET) {
            builder = builder.url(url).get();
        } else {
            builder = builder.url(url).post(request.getBody());
        }
        // header() replaces any earlier value under the same name, and each timeout is multiplied
        // by 1000 before being sent, so a timeout of 15 travels as "15000".
        builder
                .header("Connection", "Keep-Alive")
                .header("User-Agent", getUserAgent())
                .header(TimeoutInterceptor.CONNECT_TIMEOUT_HEADER, String.valueOf(request.getConnectTimeout() * 1000))
                .header(TimeoutInterceptor.READ_TIMEOUT_HEADER, String.valueOf(request.getReadTimeout() * 1000))
                .header(TimeoutInterceptor.WRITE_TIMEOUT_HEADER, String.valueOf(request.getReadTimeout() * 1000));
        HashMap<String, String> headers = request.getRequestHeaders();
        // Caller headers use addHeader, which appends rather than replaces, so a name already set
        // above ends up with two values.
        if (headers != null && headers.size() > 0) {
            for (String key : headers.keySet()) {
                builder.addHeader(key, headers.get(key));
            }
        }
        return builder.build();
    }

    /**
     * 下载任务，异步IO
     */
    public static void downloadAsync(HttpRequest httpRequest, final DownloadCallback downloadCallback) throws AppException {
        String dstUrl = httpRequest.getDownloadUrl();
        // Only the download URL is used here; the headers and timeouts that buildRequest would set
        // are not applied.
        Request request = new Request.Builder().url(dstUrl).build();
        HttpClient.getInstance().enqueue(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (downloadCallback != null) {
                    downloadCallback.onError(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream inputStream = null;
                try {
                    //当前实际下载的字节大小
                    long curSize = 0L;
                    int percent = 0;
                    //通过response获取到文件流，再通过文件流获取到文件大小
                    inputStream = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        if (downloadCallback != null) {
                            downloadCallback.onError(new Exception("请求失败"));
                        }
                        // This return still runs the finally block, so the callback gets
                        // onComplete right after onError.
                        return;
                    }
                    // contentLength is -1 when the size is unknown; the totalSize > 0 check then
                    // keeps percent at 0 for the whole download.
                    long totalSize = response.body().contentLength();
                    int len = 0;
                    byte[] buf = new byte[8 * 1024]; //读取缓冲字节数组
                    // buf is reused on every read, so onProgress must consume or copy its len
                    // bytes before returning.
                    while ((len = inputStream.read(buf)) != -1) {
                        curSize += len;
                        // Example: 4096 of 16384 bytes gives 4096 / 16384.0 * 100 = 25; the float
                        // division keeps the ratio from truncating to 0 before the final cast.
                        if (totalSize > 0) {
                            //计算当前下载百分比，并经由回调传出
                            percent = (int) (curSize / (float) totalSize * 100);
                        }
                        if (downloadCallback != null) {
                            downloadCallback.onProgress(buf, 0, len, percent);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (downloadCallback != null) {
                        downloadCallback.onError(e);
                    }
                } finally {
                    // onComplete runs after success, after a failed status and after an
                    // IOException alike, so by itself it does not mean the data arrived whole.
                    if (downloadCallback != null) {
                        downloadCallback.onComplete();
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * 下载任务，同步IO
     */
    public static void downloadSync(HttpRequest httpRequest, final DownloadCallback downloadCallback) throws AppException {
        String dstUrl = httpRequest.getDownloadUrl();
        Request request = new Request.Builder().url(dstUrl).build();
        InputStream inputStream = null;
        try {
            //当前实际下载的字节大小
            long curSize = 0L;
            int percent = 0;
            //通过response获取到文件流，再通过文件流获取到文件大小
            Response response = HttpClient.getInstance().execute2(request);
            int len = 0;
            byte[] buf = new byte[8 * 1024]; //读取缓冲字节数组
            // Only a successful response opens the stream, which the finally block closes; any
            // other response is closed just below.
            if (response != null && response.isSuccessful()) {
                inputStream = response.body().byteStream();
                long totalSize = response.body().contentLength();
                while ((len = inputStream.read(buf)) != -1) {
                    curSize += len;
                    if (totalSize > 0) {
                        //计算当前下载百分比，并经由回调传出
                        percent = (int) (curSize / (float) totalSize * 100);
                    }
                    if (downloadCallback != null) {
                        downloadCallback.onProgress(buf, 0, len, percent);
                    }
                }
            } else {
                if (response != null) {
                    response.close();
                }
                if (downloadCallback != null) {
                    downloadCallback.onError(new Exception("请求失败"));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (downloadCallback != null) {
                downloadCallback.onError(e);
            }
        } finally {
            if (downloadCallback != null) {
                downloadCallback.onComplete();
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 执行HTTP请求任务(同步IO)
     * @param httpRequest httpRequest
     * @param responseCallback responseCallback
     */
    public static void execute(HttpRequest httpRequest, ResponseCallback responseCallback) {
        try {
            Request request = buildRequest(httpRequest);
            Response response = HttpClient.getInstance().execute2(request);
            // bytes() reads the whole body into memory; a failed status, or a null callback, is
            // only logged with the body text, and nothing reaches the caller.
            if (response.isSuccessful() && responseCallback != null) {
                responseCallback.onSuccess(response.body().bytes());
            } else {
                Logger2.logDebug("response", "接口请求失败，msg=" + new String(response.body().bytes()));
            }
        } catch (Exception e) {
            // Any Exception, including one thrown inside onSuccess, ends here and is only logged,
            // so none escapes to the caller.
            e.printStackTrace();
            Logger2.logDebug("response", "接口请求异常，msg=" + e.getMessage());
        }
    }

    public static String getUserAgent() {
        return "Android";
    }

    /**
     * Chunks arrive in stream order on the thread that reads the body: OkHttp's for downloadAsync
     * and the caller's for downloadSync.
     */
    public interface DownloadCallback {

        /**
         * offset is the offset into buf, which the helpers always pass as 0.
         */
        void onProgress(byte[] buf, int offset, int len, int percent);

        void onComplete();

        void onError(Exception e);
    }
}
