/*
 * Loads a game's list of opening servers with command 813 as a page of ServerInfo. The async
 * method runs the request on a TaskHelper task and posts just the server list under
 * OPEN_SERVER_LIST_TAG, or an error when the store is null or unsuccessful.
 */
package com.brivivia.sdk.data.loader;

import android.util.ArrayMap;

import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.entity.ServerInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import apirequest.ApiRequest;
import app.util.EventBus;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

public class OpenServerLoader {

    public static final String OPEN_SERVER_LIST_TAG = "BUS_GET_GAME_OPEN_SERVER_LIST";

    /**
     *
     * 请求开服数据
     *
     */
    public static ResultStore requestOpenServerList() {
        // newRequest is called with true, the same flag GiftLoader passes as isTask.
        ApiRequest.Builder builder = ApiRequest.newRequest(true);
        int cmd = 813;
        ArrayMap<String, Object> otherParams = new ArrayMap<>();
        // The request is fixed to page 1 with up to 100 entries and an empty lastId, so one call
        // returns the whole list up to that size and there is no further paging.
        builder.addPaginationWithLastId(cmd, 1, 100, "")
                .addParamMap(otherParams);
        RequestPackage requestPackage = builder.build();
        ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();
        apiClientBuilder.setRequest(requestPackage);
        apiClientBuilder.addResultType(cmd, PageResult.pageType(ServerInfo.class));
        return apiClientBuilder.build().execute();
    }

    /**
     *
     * 获取开服数据
     *
     */
    public static ResultStore fetchOpenServerList() {
        return requestOpenServerList();
    }

    /**
     *
     * 异步加载开服数据
     *
     */
    public static void loadOpenServerListAsync() {
        TaskHelper.execute(new Runnable() {

            @Override
            public void run() {
                ResultStore result = fetchOpenServerList();
                if (result != null && result.hasSuccess()) {
                    PageResult<ServerInfo> pageResult = (PageResult<ServerInfo>) result.getResult();
                    // Only the list is posted; the page number and hasNext of the PageResult are
                    // dropped.
                    EventBus.postSuccess( OPEN_SERVER_LIST_TAG, pageResult.getList());
                } else {
                    EventBus.postError( OPEN_SERVER_LIST_TAG);
                }
            }
        });
    }
}
