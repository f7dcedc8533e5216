/*
 * Runs a paged app search on cmd 10110 inside TaskHelper.execute and reports the outcome on
 * EventBus under the caller's userTag. The reply is read twice: once as a typed PageResult of
 * AppInfo, and once as raw JSON for the page extras (keyword and images). resolveServerCode takes
 * an open-time label from the first server of the first app.
 */
package com.brivivia.android.data.loader;

import android.text.TextUtils;

import apirequest.ApiRequest;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.entity.ServerInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

import app.util.EventBus;

/**
 * 游戏搜索结果数据加载封装。
 */
public class AppSearchLoader {

    public static void searchAppsAsync(final String userTag, final int pageIndex, final String lastId, final int timeSort, final int rankSort, final String keyword) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {

                // The four extras start empty, so any field not reached before a JSONException is
                // posted as an empty string.
                String serverCode = "";
                String bgImg = "";
                String topImg = "";
                String filterKeyWord = "";

                ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
                // Page size is fixed at 10, and lastId goes to the pagination helper along with
                // pageIndex.
                builder.setGet().
                        addPaginationWithLastId(10110, pageIndex, 10, lastId)
                        .addParam("timetype", timeSort)
                        .addParam("type", rankSort);

                // A null or empty keyword leaves the param out instead of sending a blank one.
                if (!TextUtils.isEmpty(keyword)) {
                    builder.addParam("keyword", keyword);
                }
                RequestPackage requestPackage = builder.build();
                ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();
                apiClientBuilder.setRequest(requestPackage);
                // Registering the page type for cmd 10110 is what lets getResultByCmd return a
                // PageResult below.
                apiClientBuilder.addResultType(10110, PageResult.pageType(AppInfo.class));

                ResultStore resultStore = apiClientBuilder.build().execute();
                if (resultStore.hasSuccess()) {
                    PageResult pageResult = (PageResult) resultStore.getResultByCmd(10110);
                    // 服务器码
                    serverCode = resolveServerCode(pageIndex, pageResult);

                    try {
                        // The same cmd's raw data is parsed again because keyword, bg_url and
                        // top_url sit beside the list; optString gives an empty string for a
                        // missing key.
                        String data = resultStore.getApiResultByCmd(10110).getRawData();
                        JSONObject jsonObject = new JSONObject(data);
                        // 关键字
                        filterKeyWord = jsonObject.optString("keyword");
                        // 背景图
                        bgImg = jsonObject.optString("bg_url");
                        // 顶部图
                        topImg = jsonObject.optString("top_url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    EventBus.post(userTag, pageResult, serverCode, filterKeyWord, bgImg, topImg);
                } else {
                    // Failure posts only the tag, with no payload.
                    EventBus.post(userTag);
                }
            }
        });
    }

    /**
     * Returns the first server's formatted open time only when timeSort is 1 and both lists are
     * non-empty; otherwise it returns an empty string. Example: timeSort 1, apps [A], A's servers
     * [S1, S2] gives S1.formatOpenTime().
     */
    public static String resolveServerCode(int timeSort, PageResult<AppInfo> pageResult) {
        String code = "";
        if (timeSort == 1 && pageResult != null) {
            // 开服
            List<AppInfo> list = pageResult.getList();
            if (list != null && list.size() > 0) {
                List<ServerInfo> serverInfoList = list.get(0).getServerList();
                if (serverInfoList != null && serverInfoList.size() > 0) {
                    code = serverInfoList.get(0).formatOpenTime();
                }
            }
        }
        return code;
    }
}
