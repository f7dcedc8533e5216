/*
 * Builds the query string for a request: the common parameters are merged with a JSON array made
 * from `requestList`, then signed. Each map in `requestList` becomes one JSON object, and
 * `username`/`phone` values are encrypted unless the SDK reports the from-app flag. The JSON is
 * URL-encoded into `params`. `sign` is the URL-encoded MD5 of the app id, app key, channel id and
 * the JSON text. `getUrl` appends this query to `getDownloadUrl()`, so the signature is rebuilt on
 * every call.
 */
package app.ui;

import android.text.TextUtils;

import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.http.HttpRequest;
import app.log.Logger2;
import app.support.AppContext;
import app.util.EncryptUtil;
import app.util.FileNameUtils;
import app.util.UrlEncoder;

import apirequest.CommonParamsProvider;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseRequest implements HttpRequest {
    public static final String LOG_TAG = "ReqPackage";

    /**
     * Each map becomes one JSON object, in list order. When null, no `params` entry is added and
     * the signature covers an empty JSON string.
     */
    public ArrayList<HashMap<String, Object>> requestList;

    public static Map<String, Object> getCommonParams() {
        return new CommonParamsProvider().getParams();
    }

    /**
     * Values are appended with their string form and are not encoded here. Example: {a=1, b=2}
     * with true gives "?a=1&b=2", with pairs in the map's iteration order. A null or empty map
     * gives "" with no prefix.
     */
    public static String buildQuery(boolean isFirstSuffix, Map<String, Object> params) {
        if (params == null || params.size() <= 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append(isFirstSuffix ? "?" : "&");
        for (String p : params.keySet()) {
            builder.append(p).append("=").append(params.get(p)).append("&");
        }
        // Drops the trailing "&"; at least one pair was appended, so the last character is always
        // that separator.
        builder.deleteCharAt(builder.length() - 1);

        return builder.toString();
    }

    @Override
    public String getParamString() {
        Map<String, Object> params = getCommonParams();
        String jsonStr = "";
        if (requestList != null) {
            int count = requestList.size();
            try {
                JSONArray jArray = new JSONArray();
                for (int i = 0; i < count; i++) {
                    HashMap<String, Object> map = requestList.get(i);
                    JSONObject jsonObj = new JSONObject();
                    Set<String> keys = map.keySet();
                    StringBuilder builder = new StringBuilder();
                    builder.append("BaseR基类加密,");
                    // This first pass only reads `cmd` into the debug log line. A `cmd` that is
                    // not an Integer is caught, so the pass goes on.
                    for (String key : keys) {
                        if (key.equals("cmd")) {
                            try {
                                int cmd = (Integer) map.get(key);
                                builder.append("cmd=").append(cmd).append(",");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    for (String key : keys) {
                        // A request key that matches a common parameter removes that common
                        // parameter from the top-level query.
                        params.remove(key);

                        // Null or empty values skip encryption and are stored as they are.
                        if (!SdkUtils.isFromAppFlag() && (key.equals("username") || key.equals("phone"))) {
                            Object rawValue = map.get(key);
                            String keyValue = rawValue == null ? null : String.valueOf(rawValue);
                            if (!TextUtils.isEmpty(keyValue)) {
                                keyValue = EncryptUtil.encrypt(keyValue);
                            }
                            builder.append("key=").append(key).append(",value=").append(keyValue);
                            Logger2.logDebug(LOG_TAG, builder.toString());
                            jsonObj.put(key, keyValue);
                        } else {
                            jsonObj.put(key, map.get(key));
                        }
                    }
                    jArray.put(jsonObj);
                }
                jsonStr = jArray.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            params.put("params", UrlEncoder.encode(jsonStr));
        }

        // The concatenation order is part of the signature and must match whatever verifies it.
        String signSrc = AppContext.getAppId() + AppContext.getAppKey() +
                DeviceInfoUtils.getApkChannelId() + jsonStr;
        String sign = UrlEncoder.encode(FileNameUtils.md5(signSrc));
        params.put("sign", sign);

        // `params` always holds at least `sign`, so the query always starts with "?".
        String query = buildQuery(true, params);
        Logger2.logDebug("request", getDownloadUrl() + query);
        return query;
    }

    public ArrayList<HashMap<String, Object>> getRequestList() {
        return requestList;
    }

    public void setRequestList(ArrayList<HashMap<String, Object>> requestList) {
        this.requestList = requestList;
    }

    /**
     * These fixed values apply to every subclass that does not override them.
     */
    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public int getConnectTimeout() {
        return 30;
    }

    @Override
    public int getReadTimeout() {
        return 30;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public String getUrl() {
        return getDownloadUrl() + getParamString();
    }

    @Override
    public RequestBody getBody() {
        return null;
    }

    @Override
    public HashMap<String, String> getRequestHeaders() {
        return null;
    }

    @Override
    public HashMap<String, String> getCommonHeaders() {
        return null;
    }
}
