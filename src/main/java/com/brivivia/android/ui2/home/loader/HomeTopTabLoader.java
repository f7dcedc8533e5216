/*
 * Requests the home top tab list with command 10239 through ApiClient, deserializing it as
 * ArrayList<HomeTabInfo>. A non-empty list is saved in StatUtils as a HomeTopTabCache, and every
 * successful result is posted under the caller's event key. The three key constants let the
 * splash, home and main screens each receive their own result. loadTopTabsAsync runs the load
 * through TaskHelper.
 */
package com.brivivia.android.ui2.home.loader;

import com.brivivia.android.ui2.home.bean.HomeTabInfo;
import com.brivivia.android.ui2.home.bean.HomeTopTabCache;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.StatUtils;
import com.google.gson.reflect.TypeToken;

import app.log.Logger2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

import apirequest.ApiRequest;

import app.support.AppContext;

import app.util.EventBus;

public class HomeTopTabLoader {

    public static final String SPLASH_TOP_TAB_EVENT = "BUS_SPLASH_REQUEST_TOP_TAB_LIST_RESULT";

    public static final String HOME_TOP_TAB_EVENT = "BUS_HOME_REQUEST_TOP_TAB_LIST_RESULT";

    public static final String MAIN_TOP_TAB_EVENT = "BUS_MAINACTIVITY_REQUEST_TOP_TAB_LIST_RESULT";

    public static void loadTopTabs(String result) {

        // TypeToken keeps the generic element type that erasure would drop, so command 10239's
        // result is built as a list of HomeTabInfo.
        Type type = new TypeToken<ArrayList<HomeTabInfo>>(){}.getType();

        RequestPackage requestPackage = ApiRequest.newDefaultRequest()
                .ensureCmd(10239)
                .build();
        ResultStore store = new ApiClient.ApiClientBuilder()
                .setRequest(requestPackage).addResultType(10239, type)
                .build().execute();

        // 服务器返回成功
        if (store.hasSuccess()) {

            String json = "";
            // Only a non-empty List is cached. An empty, null or non-list result leaves any
            // earlier cache in place, yet it is still posted below.
            if (store.getResult() != null && store.getResult() instanceof List) {
                List list = (List) store.getResult();
                if (list.size() > 0) {
                    Logger2.logMessage(json);
                    HomeTopTabCache cache = new HomeTopTabCache();
                    cache.setHomeTabInfos((ArrayList<HomeTabInfo>) store.getResult());
                    StatUtils.getInstance(AppContext.getContext()).putObject("KEY_SPLASH_PREPARE_LOAD_HOME_TOP_TAB_DATA", cache);
                }
            }

            // Posted on every success, including an empty or null result, so listeners must handle
            // both.
            EventBus.post(result, (Object) store.getResult());

        } else {
            // 拉取失败
            EventBus.postError(result, store.getMessage());
        }

    }

    public static void loadTopTabsAsync(String result) {
        TaskHelper.execute(() -> {
            loadTopTabs(result);
        });
    }
}
