/*
 * Base for request objects that keeps parameters in a map and joins them into a key=value string;
 * getRequestHeaders returns null, so buildRequest adds no extra headers unless a subclass
 * overrides it.
 */
package app.http;

import java.util.HashMap;
import java.util.Iterator;

public abstract class BaseHttpRequest implements HttpRequest {

    public HashMap<String, Object> params;

    @Override
    public String getParamString() {
        if (params == null || params.size() <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Iterator<String> iterator = params.keySet().iterator();
        String key = null;
        while (iterator.hasNext()) {
            key = iterator.next();
            // Each pair ends in '&', trimmed below, so {a=1, b=2} yields "a=1&b=2" in HashMap
            // order.
            sb.append(key).append("=").append(params.get(key)).append("&");
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    @Override
    public HashMap<String, String> getCommonHeaders() {
        return null;
    }

    /** 获取请求头 */
    @Override
    public HashMap<String, String> getRequestHeaders() {
        return null;
    }

    /*
     * Getter & Setter
     */
    public HashMap<String, Object> getParams() {
        return params;
    }

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }
}
