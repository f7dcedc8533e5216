// Stand-in for Qiyu's Unicorn customer-service SDK (not served by any registry). The service
// cannot be reached from this build: openServiceActivity opens ServiceOfflineActivity, a plain
// page saying the service is offline. init/config/setUserInfo only record their arguments.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.content.Intent;

import com.qiyukf.nimlib.sdk.RequestCallback;

public class Unicorn {
    private static boolean initialized;
    private static YSFUserInfo userInfo;

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        initialized = true;
        return true;
    }

    public static void config(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        initialized = true;
    }

    public static void initSdk() {
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static void setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public static void logout() {
        userInfo = null;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ServiceOfflineActivity.class);
        intent.putExtra(ServiceOfflineActivity.EXTRA_TITLE, title);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
