/*
 * Wraps one OkHttpClient behind a lazily created shared instance; enqueue runs a request
 * asynchronously through a Callback, while execute2 blocks the caller until the response arrives.
 */
package app.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClient {

    public final OkHttpClient client;
    public static HttpClient instance;

    public HttpClient() {
        client = createClient();
    }

    /**
     * Synchronized so that two threads calling this first at the same moment cannot both build a
     * client.
     */
    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    public Call enqueue(Request request, Callback responseCallback) {
        Call call = client.newCall(request);
        call.enqueue(responseCallback);
        return call;
    }

    public final OkHttpClient createClient() {
        // OkHttp runs interceptors in the order they are added, so TimeoutInterceptor sees each
        // request before RetryInterceptor, which with 0 returns the first response without
        // repeating it.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new TimeoutInterceptor())
                .addInterceptor(new RetryInterceptor(0))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        return builder.build();
    }

    public Response execute2(Request request) throws IOException {
        return client.newCall(request).execute();
    }

}
