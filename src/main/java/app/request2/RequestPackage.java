/*
 * Describes one HTTP request for an HttpRequest transport: base url, method number, headers, an
 * optional preset body or full URL, and a list of parameter maps, each of which may be tagged by a
 * cmd value. The nested builder fills that list, grouping parameters by cmd so one request can
 * carry several commands. When sent, getUrl joins the base url with a query from getParamString,
 * which serializes every map into one JSON array, encrypts username and phone outside the app
 * flag, and signs the result. getBody instead sends only the first map as multipart form fields.
 * pageSize and pageCount double as the connect and read timeouts.
 */
package app.request2;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.brivivia.sdk.common.utils.SdkUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.http.HttpRequest;
import app.log.Logger2;
import app.util.EncryptUtil;
import app.util.UrlEncoder;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestPackage implements HttpRequest {
    public static final String TAG = "ReqPackage";

    public static final int DEFAULT_PAGE_SIZE = 10;
    public static final int DEFAULT_PAGE_COUNT = 20;

    /**
     * The builder uses 1 for setGet and 2 for setPost; getMethod returns the number as is.
     */
    public int requestType = 1;
    public String url;
    /**
     * Both header maps stay null until the builder creates or sets them, so their getters may
     * return null.
     */
    public HashMap<String, String> requestHeaders = null;
    public HashMap<String, String> extraHeaders = null;
    public List<Map<String, Object>> paramList;
    /**
     * Reported by getConnectTimeout, while pageCount is reported by getReadTimeout.
     */
    public int pageSize = DEFAULT_PAGE_SIZE;
    public int pageCount = DEFAULT_PAGE_COUNT;
    public RequestBody body = null;
    /**
     * When set, getUrl returns it unchanged and the parameter list never reaches the URL.
     */
    public String fullUrl;

    /**
     * Reads the cmd entry of one map: a Number is truncated by intValue, so 3.9 gives 3; the
     * String "12" gives 12; text such as "x", any other type, or a missing key gives null.
     */
    public static Integer parseCmd(Map<String, Object> params) {
        if (params == null || params.size() == 0) {
            return null;
        }

        if (!params.containsKey("cmd")) {
            return null;
        }

        Object value = params.get("cmd");
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }

        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public String getParamString() {
        // Keys that also appear in any parameter map are removed from these base parameters so
        // they only travel inside the JSON.
        Map<String, Object> baseParams = UrlParams.getParams();
        String jsonData = "";

        if (paramList != null) {
            int len = paramList.size();

            try {
                JSONArray jsonArray = new JSONArray();
                for (int j = 0; j < len; j++) {
                    Map<String, Object> paramMap = paramList.get(j);
                    JSONObject jsonObject = new JSONObject();

                    Set<String> keySet = paramMap.keySet();
                    // The log text is built per map and grows with each encrypted key, so the
                    // second encrypted field's log line repeats the first.
                    StringBuilder logBuilder = new StringBuilder();
                    logBuilder.append("CommonR基类加密,");
                    for (String key : keySet) {
                        if (key.equals("cmd")) {
                            //cmd号记录到日志中
                            try {
                                // Only an Integer value passes this cast; a String or Long cmd
                                // throws ClassCastException, which is caught, so the log simply
                                // omits the cmd.
                                int cmd = (int) paramMap.get(key);
                                logBuilder.append("cmd=").append(cmd).append(",");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    for (String key : keySet) {
                        baseParams.remove(key);
                        // Outside the app flag, username and phone are encrypted before going into
                        // the JSON; a null value stays null and an empty string is kept as is.
                        if (!SdkUtils.isFromAppFlag() && (key.equals("username") || key.equals("phone"))) {
                            Object rawValue = paramMap.get(key);
                            String value = rawValue == null ? null : String.valueOf(rawValue);
                            if (!TextUtils.isEmpty(value))
                                value = EncryptUtil.encrypt(value);
                            logBuilder.append("key=").append(key).append(",value=").append(value);
                            Logger2.logDebug(TAG, logBuilder.toString());
                            jsonObject.put(key, value);
                        } else {
                            jsonObject.put(key, paramMap.get(key));
                        }
                    }
                    jsonArray.put(jsonObject);
                }
                // If any put fails, the catch skips this assignment, so jsonData stays empty and
                // both params and sign are built from an empty string.
                jsonData = jsonArray.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            baseParams.put("params", UrlEncoder.encode(jsonData));
        }

        // The sign is added even when there is no parameter list, computed over the empty string,
        // while params is then left out of the query.
        baseParams.put("sign", UrlEncoder.encode(UrlParams.sign(jsonData)));
        String url = UrlParams.buildQuery(true, baseParams);
        Logger2.logDebug("request", getDownloadUrl() + url);
        return url;
    }

    @Override
    public RequestBody getBody() {
        if (body != null) {
            return body;
        }
        // Without a preset body, a missing or empty first map yields null; maps after the first
        // are never sent in the body.
        if (paramList == null || paramList.size() == 0 || paramList.get(0) == null || paramList.get(0).isEmpty()) {
            return null;
        }

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        Map<String, Object> params = paramList.get(0);
        Iterator<String> iterator = params.keySet().iterator();
        Gson gson = new Gson();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null || key.length() == 0) {
                continue;
            }
            // Each value is Gson-encoded, so the String abc becomes the field text "abc" with its
            // quotes and the number 5 becomes 5.
            String value = gson.toJson(params.get(key));
            builder.addFormDataPart(key, value == null ? "" : value);
        }
        return builder.build();
    }

    @Override
    public String getUrl() {
        if (fullUrl != null) {
            return fullUrl;
        }
        return getDownloadUrl() + getParamString();
    }

    public int getCmd() {
        // Only the first map is consulted; -1 means it has no cmd that parseCmd accepts.
        Integer value = parseCmd(getFirstParams());
        if (value == null) {
            return -1;
        }
        return value;
    }

    /**
     * The empty map returned when there are no parameters is new and not stored, so writes to it
     * are lost; getParamsByCmd behaves the same way.
     */
    public Map<String, Object> getFirstParams() {
        if (paramList != null && paramList.size() > 0) {
            return paramList.get(0);
        }
        return new ArrayMap<>();
    }

    public Map<String, Object> getParamsByCmd(int cmd) {
        if (paramList == null) {
            return new ArrayMap<>();
        }
        for (Map<String, Object> params : paramList) {
            Integer value = parseCmd(params);
            if (value != null && value == cmd) {
                return params;
            }
        }
        return new ArrayMap<>();
    }

    public List<Map<String, Object>> getParamListOrEmpty() {
        if (paramList != null && paramList.size() > 0) {
            return paramList;
        }
        return new ArrayList<>();
    }

    @Override
    public HashMap<String, String> getCommonHeaders() {
        return extraHeaders;
    }

    @Override
    public String getDownloadUrl() {
        return url;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getMethod() {
        return requestType;
    }

    @Override
    public HashMap<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    @Override
    public int getConnectTimeout() {
        return pageSize;
    }

    @Override
    public int getReadTimeout() {
        return pageCount;
    }

    /**
     * Writes straight into the wrapped request, so a request passed to the second constructor is
     * changed in place and build returns that same object.
     */
    public static class RequestPackageBuilder {
        public final RequestPackage request;

        public RequestPackageBuilder() {
            this(new RequestPackage());
        }

        public RequestPackageBuilder(RequestPackage request) {
            this.request = request;
        }

        public RequestPackageBuilder setUrl(String url) {
            request.url = url;
            return this;
        }

        public RequestPackageBuilder setPageSize(int pageSize) {
            request.pageSize = pageSize;
            return this;
        }

        public RequestPackageBuilder setPageCount(int pageCount) {
            request.pageCount = pageCount;
            return this;
        }

        public RequestPackageBuilder setBody(RequestBody body) {
            request.body = body;
            return this;
        }

        public RequestPackageBuilder setGet() {
            return setRequestType(1);
        }

        public RequestPackageBuilder setPost() {
            return setRequestType(2);
        }

        public RequestPackageBuilder setRequestType(int requestType) {
            request.requestType = requestType;
            return this;
        }

        public RequestPackageBuilder addHeader(String key, String value) {
            if (request.requestHeaders == null) {
                request.requestHeaders = new HashMap<>();
            }
            request.requestHeaders.put(key, value);
            return this;
        }

        public RequestPackageBuilder addExtraHeader(String key, String value) {
            HashMap<String, String> headers = request.extraHeaders;
            if (headers == null) {
                headers = new HashMap<>();
                request.extraHeaders = headers;
            }
            headers.put(key, value);
            return this;
        }

        public RequestPackageBuilder setRequestHeaders(HashMap<String, String> requestHeaders) {
            request.requestHeaders = requestHeaders;
            return this;
        }

        public RequestPackageBuilder setParamList(List<Map<String, Object>> paramList) {
            RequestPackage.setParamList(request, paramList);
            return this;
        }

        /**
         * Pads the list with empty maps up to index: on an empty list, index 2 adds three maps and
         * the value lands in the third.
         */
        public RequestPackageBuilder putParam(String key, Object value, int index) {
            List<Map<String, Object>> paramList = RequestPackage.getParamList(request);
            if (paramList == null) {
                paramList = new ArrayList<>();
            }
            if (paramList.size() <= index) {
                int needCount = index + 1 - paramList.size();
                for (int i = 0; i < needCount; i++) {
                    paramList.add(new ArrayMap<>());
                }
            }
            // An empty key or a null value is skipped, but the padding above has still happened
            // and is kept.
            if (!TextUtils.isEmpty(key) && value != null) {
                paramList.get(index).put(key, value);
            }
            setParamList(paramList);
            return this;
        }

        public RequestPackageBuilder addParams(List<Map<String, Object>> params) {
            if (params == null || params.size() == 0) {
                return this;
            }
            for (Map<String, Object> param : params) {
                addParamMap(param);
            }
            return this;
        }

        public RequestPackageBuilder addParamMap(Map<String, Object> param) {
            if (param == null || param.size() == 0) {
                return this;
            }
            // A map carrying a cmd is merged into the map already holding that cmd, or into one
            // claimed or created by getOrCreateCmdParams.
            Integer cmd = parseCmd(param);
            if (cmd != null) {
                putCmdParams(cmd, param);
                return this;
            }

            // Without a cmd the map is merged into the first entry, which may itself be a cmd map,
            // and its keys overwrite existing ones; on an empty or missing list the caller's own
            // map object is stored, so later changes to it show up in the request.
            List<Map<String, Object>> paramList = RequestPackage.getParamList(request);
            if (paramList == null) {
                paramList = new ArrayList<>();
                paramList.add(param);
            } else if (paramList.size() == 0) {
                paramList.add(param);
            } else {
                paramList.get(0).putAll(param);
            }
            setParamList(paramList);
            return this;
        }

        public RequestPackageBuilder addParam(String key, Object value) {
            return putParam(key, value, 0);
        }

        public RequestPackageBuilder ensureCmd(int cmd) {
            getOrCreateCmdParams(cmd);
            return this;
        }

        public RequestPackageBuilder putCmdParam(int cmd, String key, Object value) {
            Map<String, Object> cmdParams = getOrCreateCmdParams(cmd);
            if (!TextUtils.isEmpty(key) && value != null) {
                cmdParams.put(key, value);
            }
            return this;
        }

        public RequestPackageBuilder putCmdParams(int cmd, Map<String, Object> params) {
            Map<String, Object> cmdParams = getOrCreateCmdParams(cmd);
            if (params != null) {
                cmdParams.putAll(params);
            }
            return this;
        }

        /**
         * Returns the first map whose cmd matches, or null, without creating anything.
         */
        public final Map<String, Object> findCmdParams(int cmd) {
            List<Map<String, Object>> paramList = RequestPackage.getParamList(request);
            if (paramList == null || paramList.size() == 0) {
                return null;
            }
            for (Map<String, Object> params : paramList) {
                Integer paramCmd = parseCmd(params);
                if (paramCmd != null && paramCmd == cmd) {
                    return params;
                }
            }
            return null;
        }

        /**
         * Prefers a map already tagged with cmd, then the first untagged map, then a new one: on
         * [{a:1}], ensureCmd(5) gives [{a:1, cmd:5}] and ensureCmd(6) then appends {cmd:6}.
         */
        public final Map<String, Object> getOrCreateCmdParams(int cmd) {
            List<Map<String, Object>> paramList = RequestPackage.getParamList(request);
            // When the request has no list yet, both lookups below see null, so the new map goes
            // into this local list, which setParamList then installs.
            if (paramList == null) {
                paramList = new ArrayList<>();
            }
            Map<String, Object> cmdParams = findCmdParams(cmd);
            if (cmdParams == null) {
                cmdParams = findFreeParams();
                if (cmdParams != null) {
                    cmdParams.put("cmd", cmd);
                }
            }
            if (cmdParams == null) {
                cmdParams = new ArrayMap<>();
                cmdParams.put("cmd", cmd);
                paramList.add(cmdParams);
            }
            setParamList(paramList);
            return cmdParams;
        }

        /**
         * Returns the first map without a cmd key, which getOrCreateCmdParams claims by stamping a
         * cmd on it.
         */
        public final Map<String, Object> findFreeParams() {
            List<Map<String, Object>> paramList = RequestPackage.getParamList(request);
            if (paramList == null || paramList.size() == 0) {
                return null;
            }
            for (Map<String, Object> params : paramList) {
                if (!params.containsKey("cmd")) {
                    return params;
                }
            }
            return null;
        }

        public RequestPackageBuilder setFullUrl(String fullUrl) {
            request.fullUrl = fullUrl;
            return this;
        }

        public RequestPackageBuilder setExtraHeaders(HashMap<String, String> extraHeaders) {
            request.extraHeaders = extraHeaders;
            return this;
        }

        public RequestPackage build() {
            return request;
        }
    }

    /**
     * Raw-typed static accessors through which the builder reads and replaces paramList.
     */
    public static List setParamList(RequestPackage requestPackage, List params) {
        return (requestPackage.paramList = params);
    }

    public static List getParamList(RequestPackage requestPackage) {
        return requestPackage.paramList;
    }
}
