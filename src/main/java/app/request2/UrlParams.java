/*
 * Static hub for the common parameters and sign that RequestPackage puts on every query,
 * delegating both to a single replaceable ParamProvider; without one, getParams gives an empty map
 * and sign an empty string.
 */
package app.request2;

import android.util.ArrayMap;

import apirequest.CommonParamsProvider;

import java.util.Map;

public class UrlParams {

    public interface ParamProvider {
        Map<String, Object> getParams();

        String sign(String value);
    }

    static {
        // Runs once when the class is first loaded, before any getParams or sign call through it.
        CommonParamsProvider.register();
    }

    public static ParamProvider provider;

    public static Map<String, Object> getParams() {
        if (provider != null) {
            return provider.getParams();
        }
        return new ArrayMap<>();
    }

    public static String sign(String value) {
        if (provider != null) {
            return provider.sign(value);
        }
        return "";
    }

    /**
     * withMask picks the leading character: {a=1, b=2} gives ?a=1&b=2 with true and &a=1&b=2 with
     * false; order follows the map's iteration and values are appended without encoding.
     */
    public static String buildQuery(boolean withMask, Map<String, Object> params) {
        if (params == null || params.size() <= 0) {
            return "";
        }
        StringBuilder p = new StringBuilder();
        p.append(withMask ? "?" : "&");
        for (String key : params.keySet()) {
            p.append(key).append("=").append(params.get(key)).append("&");
        }
        //删除最后一个&
        p.deleteCharAt(p.length() - 1);

        return p.toString();
    }

    public static void setProvider(ParamProvider provider) {
        UrlParams.provider = provider;
    }
}
