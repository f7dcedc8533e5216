// Stand-in for Tencent GDT's GDTAction (ad attribution; not served by any registry). Accepts the
// calls and sends nothing; there is no click id.
package com.qq.gdt.action;

import android.content.Context;

import org.json.JSONObject;

public class GDTAction {
    public static void init(Context context, String userActionSetId, String appSecretKey, String channelId) {
    }

    public static void logAction(String actionType) {
    }

    public static void logAction(String actionType, JSONObject extend) {
    }

    public static String getClickID(Context context) {
        return null;
    }
}
