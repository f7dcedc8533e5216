/*
 * Fetches splash-screen data in one batched request and publishes the outcome on the event bus.
 * loadSplash runs requestSplash inside a TaskHelper task, and requestSplash delegates to
 * buildSplashRequest, which adds each command to a ListRequestBuilder and executes it. On success
 * the results are unpacked by command into a SplashAppDataResp, with the raw config result fed to
 * AppConfig first. On failure only the store's message is posted, and both outcomes use the same
 * bus key.
 */
package com.brivivia.android.data.loader;

import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.SplashInfo;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.data.bean.SplashAppDataResp;
import com.brivivia.android.ui2.home.bean.HomeBottomBarInfo;
import com.brivivia.android.ui2.home.bean.HomeTabInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.request2.ApiResult;
import app.request2.ResultStore;

import app.util.EventBus;
import request.ListRequestBuilder;

public class SplashLoader {

    /**
     * Both the data post and the failure post use this key, so a listener on it receives either
     * outcome.
     */
    public static final String SPLASH_RESULT_KEY = "BUS_APP_SPLASH_RESULT";

    public static void loadSplash() {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore store = requestSplash();
                int cmd;
                // This repeats the choice made in buildSplashRequest. When it is not the first
                // launch, cmd stays 0, a command that was never added to the request, so the
                // lookup further down reads a command that was not sent.
                if (BtgoPreferenceHelper.getInstance().isFirstLauncher()) {
                    cmd = 10620;
                } else {
                    cmd = 0;
                }
                if (store.hasSuccess()) {
                    SplashAppDataResp resp = new SplashAppDataResp();
                    ApiResult configResult = store.getApiResultByCmd(10608);
                    if (configResult != null) {
                        // A parse failure is caught here so that the splash result is still
                        // posted.
                        try {
                            String data = configResult.getRawData();
                            AppConfig.parseConfig(data, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    //SplashInfo
                    List<SplashInfo> splashInfos = (List<SplashInfo>) store.getResultByCmd(10610);
                    resp.setSplashInfos(splashInfos);
                    //游戏详情（仅首次启动 APP）
                    try {
                        AppInfo app = (AppInfo) store.getResultByCmd(cmd);
                        resp.setApp(app);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //首页底部导航栏列表
                    ArrayList<HomeTabInfo> tabList = (ArrayList<HomeTabInfo>) store.getResultByCmd(10239);
                    resp.setTabs(tabList);

                    //底部导航栏列表  ==> AppConfig
                    if (AppConfig.buttonTab != null && AppConfig.buttonTab.size() > 0) {
                        ArrayList<HomeBottomBarInfo> list = new ArrayList<>(AppConfig.buttonTab);
                        resp.setBottomBars(list);
                    }
                    EventBus.postData(SPLASH_RESULT_KEY, resp);
                } else {
                    EventBus.postFailure(SPLASH_RESULT_KEY, store.getMessage());
                }
            }
        });
    }

    public static ResultStore requestSplash() {
        return buildSplashRequest();
    }

    public static ResultStore buildSplashRequest() {
        int cmd;
        if (BtgoPreferenceHelper.getInstance().isFirstLauncher()) {
            cmd = 10620;
        } else {
            cmd = 0;
        }
        ListRequestBuilder builder = new ListRequestBuilder();
        builder.addCmd(10608);
        builder.addType(10610, new TypeToken<ArrayList<SplashInfo>>() {
        }.getType());
        // Zero means no app info is wanted, so the app info is requested only on a first launch.
        if (cmd != 0) {
            builder.addType(cmd, AppInfo.class);
        }
        // The tab list is added only after the privacy policy has been confirmed, so otherwise
        // command 10239 is absent from the store.
        if (SdkSettingCache.getInstance().hasConfirmedPrivacyPolicy()) {
            builder.addType(10239, new TypeToken<ArrayList<HomeTabInfo>>() {
            }.getType());
        }

        return builder.execute();
    }
}
