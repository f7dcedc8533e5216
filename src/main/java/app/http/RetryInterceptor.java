package app.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    public int maxRetries;

    public RetryInterceptor(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        int attempts = 0;
        // Repeats non-2xx responses while this request's attempts are below maxRetries. With 0, the first
        // response is returned as is.
        while (!response.isSuccessful() && attempts < maxRetries) {
            attempts++;
            // Closes each discarded response so its connection is released before the next
            // attempt.
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }
}
