// Stand-in for Baidu's BaiduAction (ad attribution; not served by any registry). Accepts the
// calls and sends nothing.
package com.baidu.mobads.action;

import android.content.Context;

import org.json.JSONObject;

public class BaiduAction {
    public static void init(Context context, long appId, String appKey) {
    }

    public static void setPrintLog(boolean print) {
    }

    public static void setActivateInterval(Context context, int days) {
    }

    public static void setPrivacyStatus(int status) {
    }

    public static void enableClip(boolean enable) {
    }

    public static void setOaid(String oaid) {
    }

    public static void logAction(String actionType) {
    }

    public static void logAction(String actionType, JSONObject extend) {
    }
}
