/*
 * Talks to a remote SDK service by HTTP GET for two calls, an authorization check and an update
 * lookup, each sent as a query URL of device, app and OS parameters plus a JSON payload.
 * buildParams gathers the fields and a hash-based sign, buildRequestUrl encodes them onto the base
 * URL, and each public call runs its request on a one-off executor with a six-second limit. The
 * reply may be a JSON object or an array holding one. Tokens and the partner id live in static
 * state that checkAuthorization fills, so an update call made before any check carries no token
 * and partner id "0".
 */
package com.fenvedor.android.base.sdk.network;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fenvedor.android.base.sdk.YTBaseSdk;
import com.fenvedor.android.base.sdk.YTLog;
import com.fenvedor.android.base.sdk.listener.OnAuthListener;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiClient {

    private static final String testApiBaseUrl = "https://tapisdk.vendor.example";
    private static final String apiBaseUrl = "https://apisdk.vendor.example";

    /**
     * Set by checkAuthorization and read by buildRequestUrl, so getUpdateUrl sends the partner id
     * of the latest check; while it is null, buildParams sends "0".
     */
    public static String partnerId;

    /**
     * Zero means not yet set; the first call to getSessionTimestamp or getSessionId fixes it for
     * the rest of the process, so both share one value.
     */
    private static long sessionTimestamp;

    /**
     * Token returned by sdk/check, keyed by feature code.
     */
    private static final Map tokenMap = new HashMap();

    public static long getSessionTimestamp() {
        if (sessionTimestamp == 0) {
            sessionTimestamp = System.currentTimeMillis();
        }
        YTLog.d(String.format("%s:%s", "ts", sessionTimestamp));
        return sessionTimestamp;
    }

    /**
     * Returns the download URL only when the reply has code 1, isupdate 1 and a non-empty url; any
     * other reply, a timeout or any exception gives null.
     */
    public static String getUpdateUrl(int feature, int pluginVersionCode) {
        String json = String.format("[{\"i\":\"%s\",\"pluginvc\":\"%s\"}]", "sdk/update", pluginVersionCode);
        String result;
        String url;
        try {
            url = buildRequestUrl(feature, json);
            // A fresh single-thread executor per call bounds the blocking GET through future.get;
            // on timeout get throws TimeoutException, caught below, and shutdownNow in finally
            // stops the worker in every case.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Future<String> future = executor.submit(() -> requestUpdate(url));
            try {
                result = future.get(6, TimeUnit.SECONDS);
            } finally {
                executor.shutdownNow();
            }
            YTLog.d("update url:" + url);
            YTLog.d("result:" + result);

            JSONObject data = null;
            // The server may answer with a JSON array, whose first element is used, or with a bare
            // object; a reply starting with anything else leaves data null, so null is returned.
            if (result.trim().startsWith("[")) {
                JSONArray array = new JSONArray(result);
                data = array.optJSONObject(0);
            } else if (result.trim().startsWith("{")) {
                data = new JSONObject(result);
            }
            if (data != null) {
                int code = data.optInt("code");
                String message = data.optString("message");
                if (code == 1) {
                    JSONObject jObject = data.optJSONObject("data");
                    if (jObject != null) {
                        int isupdate = jObject.optInt("isupdate");
                        String isurl = jObject.optString("url");
                        YTLog.d("isupdate=" + isupdate + ",url=" + isurl);
                        if (isupdate == 1 && !TextUtils.isEmpty(isurl)) {

                            return isurl;
                        }
                    }
                } else {
                    YTLog.d("update code:" + code + ",message:" + message);
                }
            }
        } catch (Exception e) {
            YTLog.d("update error:" + e.getMessage());
        }
        return null;
    }

    private static String buildRequestUrl(int feature, String json) throws Exception {
        // Reads the token stored for this feature by an earlier successful check, null before one,
        // in which case buildParams leaves the token parameter out. The int key is boxed on both
        // put and get, so lookups match.
        String token = (String) tokenMap.get(feature);
        Map params = buildParams(partnerId, feature, json, token);
        StringBuilder url = new StringBuilder(apiBaseUrl);
        if (!params.isEmpty()) {
            url.append("?");
            boolean first = true;
            // LinkedHashMap keeps insertion order, so parameters always appear in the order
            // buildParams adds them. Only values are encoded, in UTF-8 form encoding, e.g. "a b"
            // becomes "a+b"; a null value is sent as an empty string.
            for (Object o : params.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (!first) {
                    url.append("&");
                }
                first = false;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                String encodedValue = URLEncoder.encode(value != null ? value.toString() : "", "UTF-8");
                url.append(key).append("=").append(encodedValue);
            }
        }
        return url.toString();
    }

    /**
     * Hashes the session timestamp joined with the device UUID, so repeated calls in one process
     * return the same id.
     */
    public static String getSessionId(Context context) {
        if (sessionTimestamp == 0) {
            sessionTimestamp = System.currentTimeMillis();
        }
        String sessionId = HashUtil.hash(sessionTimestamp + DeviceIds.getOrCreateDeviceUuid(context));
        YTLog.d("sessionId:" + sessionId);
        return sessionId;
    }

    private static String requestCheck(String url) throws Exception {
        return HttpUtil.get(url);
    }

    /**
     * The partnerId parameter hides the static field; a null or empty value becomes "0" before it
     * is stored and signed. Example: partnerId null, feature 3, deviceId "abc", json "[]" gives
     * sign = hash("03abc[]").
     */
    public static Map buildParams(String partnerId, int feature, String json, String token) throws Exception {
        Context context = YTBaseSdk.getContext();
        String deviceId = DeviceIds.resolveDeviceId(context);
        if (TextUtils.isEmpty(partnerId)) {
            partnerId = "0";
        }
        Map params = new LinkedHashMap();
        params.put("partnerid", partnerId);
        params.put("platform", 1);
        params.put("deviceid", deviceId);
        params.put("oaid", DeviceIds.loadOaidFromPrefs(context));
        params.put("androidid", DeviceIds.getAndroidId(context));
        params.put("uuid", DeviceIds.getOrCreateDeviceUuid(context));
        params.put("appname", AppInfoUtil.getAppName(context));
        params.put("package", AppInfoUtil.getPackageName(context));
        params.put("appvn", AppInfoUtil.getVersionName(context));
        params.put("appvc", AppInfoUtil.getVersionCode(context));
        params.put("certmd5", HashUtil.getCertMd5(context));
        params.put("certsha1", HashUtil.getCertSha1(context));
        params.put("osvn", android.os.Build.VERSION.RELEASE);
        params.put("osvc", android.os.Build.VERSION.SDK_INT);
        params.put("feature", feature);
        params.put("sdkvc", YTBaseSdk.getVersionCode());
        params.put("model", android.os.Build.MODEL);
        params.put("brand", Build.BRAND);
        params.put("nettype", NetworkTypeUtil.getNetworkCode(context));
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        params.put("json", json);
        // The sign covers only partner id, feature, device id and json, joined without separators;
        // the other parameters are not part of it.
        params.put("sign", HashUtil.hash(partnerId + feature + deviceId + json));
        return params;
    }

    /**
     * Stores partnerId first because buildRequestUrl reads the static field, not the argument. The
     * token argument goes inside the JSON as appkey, while any token from an earlier check travels
     * as the separate token parameter.
     */
    public static void checkAuthorization(String partnerId, int feature, String token) {
        ApiClient.partnerId = partnerId;
        // For example, appkey "K" and session timestamp 12345 give
        // [{"i":"sdk/check","appkey":"K","ts":"12345"}].
        String json = String.format("[{\"i\":\"%s\",\"appkey\":\"%s\",\"ts\":\"%s\"}]", "sdk/check", token, getSessionTimestamp());
        String result = null;
        String url;
        try {
            url = buildRequestUrl(feature, json);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Future<String> future = executor.submit(() -> requestCheck(url));
            try {
                result = future.get(6, TimeUnit.SECONDS);
            } finally {
                executor.shutdownNow();
            }
            YTLog.d("check url:" + url);
            YTLog.d("result:" + result);

            JSONObject data = null;
            if (result.trim().startsWith("[")) {
                JSONArray array = new JSONArray(result);
                data = array.optJSONObject(0);
            } else if (result.trim().startsWith("{")) {
                data = new JSONObject(result);
            }
            if (data != null) {
                int code = data.optInt("code");
                String message = data.optString("message");
                // With code 1 and a data object, the new token replaces the feature's stored one,
                // is passed to the native side with both device ids and the u and d values, and
                // success is reported on the main thread after 500 ms through AuthSuccessRunnable.
                // Code 1 without a data object reaches neither callback.
                if (code == 1) {
                    JSONObject jObject = data.optJSONObject("data");
                    if (jObject != null) {
                        String newToken = jObject.optString("token");
                        String u = jObject.optString("u");
                        String d = jObject.optString("d");
                        tokenMap.put(feature, newToken);
                        YTBaseSdk.nativeRefresh(feature, newToken, DeviceIds.getOrCreateDeviceUuid(YTBaseSdk.getContext()), DeviceIds.resolveDeviceId(YTBaseSdk.getContext()), u, d);
                        new Handler(Looper.getMainLooper()).postDelayed(new AuthSuccessRunnable(feature), 500);
                    }
                } else {
                    // Any other code, including a missing one that optInt reads as 0, is passed to
                    // the feature's listener as "code:...,message:...".
                    String errorMsg = "code:" + code + ",message:" + message;
                    YTLog.d(errorMsg);
                    // 回调错误信息给开发者
                    OnAuthListener authListener = (OnAuthListener) YTBaseSdk.authListenerMap.get(feature);
                    if (authListener != null) {
                        authListener.onError(errorMsg);
                    }
                }
            }
        } catch (Exception e) {
            // Network errors, timeouts and parse errors all end here and reach the same listener
            // as "error:" plus the exception message.
            String errorMsg = "error:" + e.getMessage();
            YTLog.d(errorMsg);
            // 回调错误信息给开发者
            OnAuthListener authListener = (OnAuthListener) YTBaseSdk.authListenerMap.get(feature);
            if (authListener != null) {
                authListener.onError(errorMsg);
            }
        }

    }

    /**
     * Runs on the executor thread started by getUpdateUrl; the same plain GET as requestCheck.
     */
    private static String requestUpdate(String url) throws Exception {
        return HttpUtil.get(url);
    }

}
