// Stand-in for ByteDance AppLog (attribution/analytics; not served by any registry). Accepts the
// calls and sends nothing; it has no header and never loads an OAID.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

public class AppLog {
    private static final AppLog INSTANCE = new AppLog();

    public static AppLog getInstance() {
        return INSTANCE;
    }

    public static JSONObject getHeader() {
        return null;
    }

    public static void setOaidObserver(IOaidObserver observer) {
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void registerHeaderCustomCallback(IHeaderCustomTimelyCallback callback) {
    }

    public static void init(Context context, InitConfig config, Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void setUserUniqueID(String id) {
    }
}
