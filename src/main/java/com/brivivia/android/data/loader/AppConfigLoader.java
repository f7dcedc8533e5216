/*
 * Loads app configuration and, optionally, splash ad entries in one GET request that bundles cmd
 * 10608 and cmd 10610, and ApiClient executes it synchronously. The config body goes to
 * AppConfig.parseConfig, and the splash list or a failure is posted on EventBus under the caller's
 * bus name. The public entry points without a boolean all lead into loadSplashInfoAsync, which
 * runs the blocking loadSplashInfo on TaskHelper.
 */
package com.brivivia.android.data.loader;

import android.text.TextUtils;

import apirequest.ApiRequest;

import app.log.Logger2;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.SplashInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.util.EventBus;

/** 应用配置与闪屏数据加载器。 */
public class AppConfigLoader {

    public static final String SPLASH_PRESENTER = "AppConfigDL_SPLASH_PRESENTER";
    public static final String MAIN_PRESENTER = "AppConfigDL_MAIN_PRESENTER";

    /** 加载配置信息（公共加载逻辑）：config、splash。 */
    public static void loadSplashInfo(boolean queryAdContent, String busName) {
        // 1、构造请求
        RequestPackage.RequestPackageBuilder builder = ApiRequest.newDefaultRequest()
                .setGet()
                .ensureCmd(10608); // 获取配置

        // Splash ads (10610) are requested only when queryAdContent is true.
        if (queryAdContent) {
            builder.ensureCmd(10610); // 获取广告信息
        }

        RequestPackage requestPackage = builder.build();

        // 2、泛型
        Type type = new TypeToken<ArrayList<SplashInfo>>() {
        }.getType();

        // 3、构造客户端
        ApiClient client = new ApiClient.ApiClientBuilder()
                .setRequest(requestPackage)
                .addResultType(10610, type)
                .build();

        // 4、执行请求
        ResultStore store = client.execute();

        // hasSuccess guards the whole block; when it is false, config is left untouched and only
        // the failure event below can fire.
        if (store.hasSuccess()) {
            if (store.isSuccessByCmd(10608)) {
                AppConfig.parseConfig(store.getApiResultByCmd(10608).getRawData(), true);
            }
            // The list stays null unless ads were requested and cmd 10608 succeeded, so
            // subscribers must accept a null payload.
            List<SplashInfo> splashInfoList = queryAdContent && store.isSuccessByCmd(10608)
                    ? (List<SplashInfo>) store.getResultByCmd(10610)
                    : null;
            // An empty busName means nobody is notified: config is still parsed, but no event is
            // posted.
            if (!TextUtils.isEmpty(busName)) {
                Logger2.logDebug("AppConfigDL", "公共接口请求成功回调，target=" + busName + "," + "新人福利，对象：" + AppConfig.welfareBuoy + ",图=" + AppConfig.welfareImg);
                EventBus.postData(busName, splashInfoList);
            }
        } else if (!TextUtils.isEmpty(busName)) {
            EventBus.postFailure(busName);
        }
    }


    public static void loadSplashInfo() {
        // The empty target makes this a config-only refresh with no EventBus post.
        loadSplashInfoFor("");
    }

    /**
     * Passes true, so this path always requests splash ads (10610).
     */
    public static void loadSplashInfoFor(String target) {
        loadSplashInfoAsync(true, target);
    }

    public static void loadSplashInfoAsync(boolean queryAdContent, String busName) {
        TaskHelper.execute(() -> loadSplashInfo(queryAdContent, busName));
    }

}
