// Stand-in for the feature-plugin SDK's entry class YTBaseSdk (not in the tree, no registry
// serves it). The real SDK downloads each feature as a plugin and authorises it with its server;
// no plugin can be had here, so a feature loads from the app's own class loader (where the
// plugin's classes are absent and the caller's reflection reports it), no session exists, and
// authorisation answers an error through the listener.
package com.fenvedor.android.base.sdk;

import android.content.Context;

import com.fenvedor.android.base.sdk.listener.OnAuthListener;

public final class YTBaseSdk {
    public static final String ERROR_UNAVAILABLE = "feature plugin unavailable";

    public static void init(Context context) {
        YTLog.d("init: " + ERROR_UNAVAILABLE);
    }

    public static void load(YTFeature feature) {
        YTLog.d("load " + feature + ": " + ERROR_UNAVAILABLE);
    }

    public static String getDebugUpdateUrl(Context context, YTFeature feature) {
        return null;
    }

    public static ClassLoader getClassLoader(YTFeature feature) {
        return YTBaseSdk.class.getClassLoader();
    }

    public static String getSessionId() {
        return "";
    }

    public static void setPrivacyAgree(YTFeature feature, boolean agree) {
    }

    public static void auth(YTFeature feature, String sceneId, String clientToken, OnAuthListener listener) {
        if (listener != null) {
            listener.onError(ERROR_UNAVAILABLE);
        }
    }
}
