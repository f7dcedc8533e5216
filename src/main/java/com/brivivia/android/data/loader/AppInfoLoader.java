/*
 * Fetches the app info record on a background task and stores it in the shared static
 * HomeCache.appInfo field. The call path is loadAppInfo to fetchAppInfo to requestAppInfo, which
 * issues a ConfigRequest for cmd 10620 whose result is parsed as AppInfo.
 */
package com.brivivia.android.data.loader;

import com.brivivia.android.ui2.home.bean.HomeCache;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import app.request2.ResultStore;
import net.ConfigRequest;

public class AppInfoLoader {
    public static void loadAppInfo() {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = fetchAppInfo();
                // On failure, or if the cast throws, HomeCache.appInfo keeps its previous value.
                if (resultStore.hasSuccess()) {
                    try {
                        HomeCache.appInfo = (AppInfo) resultStore.getResult();
                    } catch(Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    public static ResultStore fetchAppInfo() {
        return requestAppInfo();
    }

    public static ResultStore requestAppInfo() {
        return new ConfigRequest(10620, AppInfo.class).
            execute();
    }
}
