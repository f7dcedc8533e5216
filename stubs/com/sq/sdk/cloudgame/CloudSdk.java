// Stand-in for the cloud-play SDK's CloudSdk (the SDK is not in the tree and no registry serves
// it). No cloud device service can be reached from here, so every request that has a callback
// answers through it that the service is unavailable: init through the init listener, start and
// screenshot requests with an "onFailureConnect" event, log upload with a failure code.
package com.sq.sdk.cloudgame;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public final class CloudSdk implements ICloudSdkApi {
    public static final int CODE_UNAVAILABLE = -1;
    public static final String MESSAGE_UNAVAILABLE = "云机服务暂不可用，请稍后再试";

    private static final CloudSdk INSTANCE = new CloudSdk();

    public static CloudSdk getInstance() {
        return INSTANCE;
    }

    private static String failureEvent() {
        try {
            return new JSONObject().put("action", "onFailureConnect")
                    .put("status", CODE_UNAVAILABLE).put("message", MESSAGE_UNAVAILABLE).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public void updateTokenAndSecret(String accessToken, String secretKey) {
    }

    public void init(Context context, SdkConfig config) {
        if (config != null && config.sdkInitListener != null) {
            config.sdkInitListener.onInitResult(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE);
        }
    }

    public boolean start(Context context, StartConfig config) {
        if (config != null && config.listener != null) {
            config.listener.onMessage(CODE_UNAVAILABLE, failureEvent());
        }
        return false;
    }

    public void notifyScreenshot(Bundle bundle, ICloudSdkListener listener) {
        if (listener != null) {
            listener.onMessage(CODE_UNAVAILABLE, failureEvent());
        }
    }

    public void requestUploadSdkLogs(Bundle bundle, ICloudSdkListener listener) {
        if (listener != null) {
            listener.onMessage(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE);
        }
    }

    // No device is connected, so there is nothing to list, capture, stop, reboot or release.
    public void setDeviceList(List<String> deviceIds) {
    }

    public void initSdkLineScreenshot(Bundle bundle) {
    }

    public void stop(Context context) {
    }

    public void reboot(Bundle bundle) {
    }

    public boolean fini() {
        return true;
    }
}
