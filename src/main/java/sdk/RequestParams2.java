/*
 * Holds the URL, method code and retry count for one HttpRequestTask request; method 1 means GET
 * and any other value POST.
 */
package sdk;

public class RequestParams2 {

    public String url;

    public int method;

    public int retryCount = 0;

    public String getUrl() {
        return url;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
