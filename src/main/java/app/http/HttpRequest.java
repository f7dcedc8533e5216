package app.http;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * buildRequest sends any method other than METHOD_GET as a POST with getBody().
 */
public interface HttpRequest {

    /** GET请求方式 */
    int METHOD_GET = 1;

    /** POST请求方式 */
    int METHOD_POST = 2;

    /**
     * @return 请求方式
     */
    int getMethod();


    /**
     * Timeouts are in seconds; buildRequest multiplies them by 1000 for the timeout headers.
     */
    int getConnectTimeout();

    int getReadTimeout();

    int getType();

    /**
     * @return 请求URL
     */
    String getUrl();

    /**
     * @return 下载URL
     */
    String getDownloadUrl();

    /**
     * @return 请求参数
     */
    String getParamString();

    /**
     * @return 请求参数
     */
    RequestBody getBody();

    /**
     * @return 公共头信息
     */
    HashMap<String, String> getCommonHeaders();

    /**
     * @return 请求头信息
     */
    HashMap<String, String> getRequestHeaders();
}
