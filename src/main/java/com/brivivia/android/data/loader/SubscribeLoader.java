/*
 * Handles a user's subscribed games. It loads the paged subscription list, deletes one
 * subscription, and loads a paged server list together with an app record taken from the same
 * response. requestDeleteSubscribe and requestServerInfo build and run blocking GET requests.
 * fetchServerInfo and sendDeleteSubscribe forward to them, and the Async methods call them on
 * TaskHelper and post the results through EventBus. The subscription list is handed to
 * PagedRequest under command 13103 with the caller's tag.
 */
package com.brivivia.android.data.loader;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.entity.ServerInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import org.json.JSONObject;

import app.list.PagedRequest;
import app.request2.ApiClient;
import app.request2.ApiResult;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import app.util.EventBus;
import apirequest.ApiRequest;

public class SubscribeLoader {
    public static final String EVENT_DELETE_SUBSCRIBE = "BUS_DELETE_SUBSCRIBE_GAME_MSG";

    public static ResultStore requestDeleteSubscribe(String id) {
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        // The command goes in as an ordinary cmd parameter, and no result type is registered.
        // deleteSubscribeAsync therefore reads only success and messages from the result.
        builder.setGet().addParam("cmd", 13104).addParam("dataid", id);
        RequestPackage requestPackage = builder.build();
        ApiClient.ApiClientBuilder rspBuilder = new ApiClient.ApiClientBuilder();
        rspBuilder.setRequest(requestPackage);
        return rspBuilder.build().execute();
    }

    public static ResultStore requestServerInfo(int cmd, int pageIndex, int pageSize, String lastId, String id) {
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        // Concatenating with "" turns a null id into the text null instead of dropping the
        // parameter.
        builder.setGet().addPaginationWithLastId(cmd, pageIndex, pageSize, lastId).addParam(
            "id", "" + id);
        RequestPackage requestPackage = builder.build();
        ApiClient.ApiClientBuilder rspBuilder = new ApiClient.ApiClientBuilder();
        rspBuilder.setRequest(requestPackage);
        // Registering the page type under cmd is what lets getResultByCmd(cmd) return a PageResult
        // of ServerInfo.
        rspBuilder.addResultType(cmd, PageResult.pageType(ServerInfo.class));
        return rspBuilder.build().execute();
    }

    public static void loadSubscribeApps(String tag,
                                         String userId,
                                         int pageIndex,
                                         String lastId,
                                         int pageSize) {
        // ouserid is added only for a non-empty userId. Otherwise the map stays empty and the
        // request carries no user filter.
        ArrayMap<String, Object> params = new ArrayMap<>();
        // 用户id
        if (!TextUtils.isEmpty(userId)) {
            params.put("ouserid", userId);
        }
        // Command 13103, with AppInfo as the item type and the caller's page size and lastId.
        PagedRequest.requestWithParams(
            tag,
            pageIndex,
            lastId,
            13103,
            pageSize,
            AppInfo.class,
            false,
            params
        );
    }

    public static ResultStore fetchServerInfo(
        int cmd,
        int pageIndex,
        int pageSize,
        String lastId,
        String id) {
        return requestServerInfo(
            cmd,
            pageIndex,
            pageSize,
            lastId,
            id
        );
    }
    public static ResultStore sendDeleteSubscribe(String id) {
        return requestDeleteSubscribe(id);
    }

    public static void deleteSubscribeAsync(String id) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = sendDeleteSubscribe(id);
                // The parsed response's own message is preferred. resultStore.getMessage is used
                // only when there is no parsed response.
                ApiResult apiResult = resultStore.getApiResult();
                // The event always carries id. A failure message is added when the server
                // reports failure or gives no response.
                if (apiResult != null) {
                    if (apiResult.isSuccess()) {
                        EventBus.post(EVENT_DELETE_SUBSCRIBE, id);
                    } else {
                        EventBus.post(EVENT_DELETE_SUBSCRIBE, id, apiResult.getMessage());
                    }
                } else {
                    EventBus.post(EVENT_DELETE_SUBSCRIBE, id, resultStore.getMessage());
                }
            }
        });
    }

    public static void loadServerInfoAsync(
        String tag, int pageIndex, int pageSize, String lastId, String id) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                // The command is fixed at 10913 here, and the same number is used below to read
                // the page back.
                ResultStore resultStore = fetchServerInfo(
                    10913,
                    pageIndex, pageSize, lastId, id
                );
                PageResult<ServerInfo> pageResult = null;
                AppInfo app = null;
                // The page is read only on success, but the embedded app is parsed from the raw
                // response either way.
                if (resultStore.hasSuccess()) {
                    pageResult =
                        (PageResult<ServerInfo>) resultStore.getResultByCmd(10913);
                }
                // Any exception while reading or parsing the raw data, such as a missing result or
                // malformed JSON, is printed and leaves app null. The page is still posted.
                try {
                    String raw = resultStore.getApiResult().getRawData();
                    JSONObject ja = new JSONObject(raw);
                    // isNull is true both for a missing key and for a JSON null, so either case
                    // skips parsing.
                    if (!ja.isNull("app")) {
                        app = AppInfo.parseAppInfo(ja.optString("app"));
                    }
                } catch(Exception ex) {
                    ex.printStackTrace();
                }
                // Either payload may be null, so subscribers check the page and the app
                // separately.
                EventBus.post(tag, pageResult, app);
            }
        });
    }
}
