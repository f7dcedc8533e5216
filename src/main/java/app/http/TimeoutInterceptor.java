/*
 * Lets each request override the client's connect, read and write timeouts through three headers
 * holding milliseconds, falling back to the chain's current values when a header is absent or
 * empty.
 */
package app.http;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimeoutInterceptor implements Interceptor {

    public static final String CONNECT_TIMEOUT_HEADER = "CONNECT_TIMEOUT";
    public static final String READ_TIMEOUT_HEADER = "READ_TIMEOUT";
    public static final String WRITE_TIMEOUT_HEADER = "WRITE_TIMEOUT";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Start from the chain's values (the client's 30-second settings) so an unset header keeps
        // the default.
        int connectTimeout = chain.connectTimeoutMillis();
        int readTimeout = chain.readTimeoutMillis();
        int writeTimeout = chain.writeTimeoutMillis();

        Request request = chain.request();
        String connectTimeoutHeader = request.header(CONNECT_TIMEOUT_HEADER);
        String readTimeoutHeader = request.header(READ_TIMEOUT_HEADER);
        String writeTimeoutHeader = request.header(WRITE_TIMEOUT_HEADER);

        try {
            if (!TextUtils.isEmpty(connectTimeoutHeader)) {
                connectTimeout = Integer.parseInt(connectTimeoutHeader);
            }
            if (!TextUtils.isEmpty(readTimeoutHeader)) {
                readTimeout = Integer.parseInt(readTimeoutHeader);
            }
            if (!TextUtils.isEmpty(writeTimeoutHeader)) {
                writeTimeout = Integer.parseInt(writeTimeoutHeader);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chain
                .withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                .proceed(request);
    }
}
