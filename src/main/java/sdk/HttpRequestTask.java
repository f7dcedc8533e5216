/*
 * Runs an HTTP request on an AsyncTask background thread, retries failed attempts, then hands the
 * status code and body to onResult. Subclasses supply the body or query string through
 * getRequestBody and receive the outcome through onResult; both are empty hooks here.
 * doInBackground passes its RequestParams2 arguments to sendWithRetry, which calls sendOnce up to
 * 1 + retryCount times, sleeping retryDelay ms between attempts. All attempts share one response
 * buffer, and responseCode is written by attempts and read at delivery.
 */
package sdk;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * 请求任务，失败后按 retryCount 重试
 */
public class HttpRequestTask extends AsyncTask {

    /**
     * Applied as both the connect and the read timeout, in milliseconds.
     */
    public int timeout = 5000;
    public int retryDelay = 1000;

    /**
     * Holds the status of the last attempt that got a response, and stays 0 if none did.
     */
    public int responseCode = 0;

    public String getRequestBody() {
        return null;
    }

    public void onResult(int code, String response) {
    }

    /**
     * The base onPostExecute is called first, then onResult receives the status recorded by the
     * last completed attempt.
     */
    public void deliverResult(String result) {
        super.onPostExecute(result);
        onResult(responseCode, result);
    }

    @Override
    public Object doInBackground(Object[] params) {
        // The argument array must be a RequestParams2[] at runtime; only its first element is
        // used.
        return sendWithRetry((RequestParams2[]) params);
    }

    public String sendWithRetry(RequestParams2... params) {
        RequestParams2 requestParams = params[0];
        StringBuilder response = new StringBuilder();
        try {
            HttpURLConnection conn = null;
            boolean success = sendOnce(conn, requestParams, response);

            int i = 0;
            // With retryCount 2 there are at most 3 attempts and 2 sleeps of 1000 ms each.
            while (!success && i < requestParams.retryCount) {
                Thread.sleep(retryDelay);
                i++;
                conn = null;
                success = sendOnce(conn, requestParams, response);
                LogUtils.error("message-HttpUtils", "retry = " + i);
            }
            // On failure the buffer holds the exception text of every failed attempt, run
            // together, followed by this marker; non-200 replies add no text.
            if (!success) {
                response.append( " + Retry failed ");
            }
        } catch (Exception e) {
        }

        // This line is also reached when the sleep is interrupted; the partial buffer is then
        // returned without the retry marker.
        return response.toString();
    }

    public final boolean sendOnce(HttpURLConnection conn, RequestParams2 requestParams, StringBuilder response) {
        byte[] entityBytes = null;
        boolean success = false;
        try {
            URL url = null;
            // method 1 is GET, anything else is POST
            if (requestParams.getMethod() == 1) {
                // The body is fetched again for the URL. With the base getRequestBody returning
                // null, a POST throws at getBytes, and that is caught and recorded as a failed
                // attempt.
                String param = getRequestBody();
                url = new URL(requestParams.getUrl() + "?" + getRequestBody());
                LogUtils.debug("message-HttpUtils", "request GET data = " + param);
            } else {
                url = new URL(requestParams.getUrl());
                String post = getRequestBody();
                entityBytes = post.getBytes("utf-8");
                LogUtils.debug("message-HttpUtils", "request POST data = post = " + post);
            }
            LogUtils.debug("message-HttpUtils", "url = " + url);
            // Builds a TLS context with the default key and trust managers. It is installed as the
            // process-wide default for HttpsURLConnection, so every later HTTPS connection in the
            // process uses it; this runs again on each attempt.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null
                    , new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
            conn = (HttpURLConnection) url.openConnection();
            // Output is enabled only for POST, since a GET carries its data in the query string.
            conn.setDoOutput(requestParams.getMethod() != 1);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            String method = "POST";
            if (requestParams.getMethod() == 1) {
                method = "GET";
            }
            conn.setRequestMethod(method);
            conn.setReadTimeout(timeout);
            conn.setConnectTimeout(timeout);
            conn.connect();
            // The body is written after connect and before the status is read.
            if (entityBytes != null && requestParams.getMethod() != 1) {
                OutputStream os = conn.getOutputStream();
                DataOutputStream dos = new DataOutputStream(os);
                dos.write(entityBytes);
                dos.flush();
                dos.close();
                os.close();
            }
            int ret = conn.getResponseCode();
            // Only 200 counts as success; any other code leaves success false and the buffer as it
            // was, which triggers a retry.
            if (ret == 200) {
                // Clears error text from earlier attempts, so a successful result holds only the
                // body, with its lines joined without separators.
                response.delete(0, response.length());
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line;
                while ((line = in.readLine()) != null) {
                    response.append(line);
                }
                success = true;
            }
            // Set only when getResponseCode returned; an exception before it leaves the previous
            // value.
            responseCode = ret;
            LogUtils.debug("message-HttpUtils", "onResponse : responseCode = " + responseCode + " & response = " + response);
        } catch (Exception e) {
            response.append(e.toString());
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return success;
    }

    @Override
    public void onPostExecute(Object o) {
        deliverResult((String) o);
    }

}
