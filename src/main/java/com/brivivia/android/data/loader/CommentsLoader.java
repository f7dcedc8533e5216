/*
 * Loads the coupon list for one id (command 10918) on a TaskHelper background task. It publishes
 * the list on COMMENTS_LIST_EVENT, wrapped together with that id, or publishes the failure
 * message.
 */
package com.brivivia.android.data.loader;

import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.util.EventBus;

import apirequest.ApiRequest;

import com.brivivia.sdk.common.entity.CouponListInfo;

import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

public class CommentsLoader {

    public static final String COMMENTS_LIST_EVENT = "BUS_GET_COMMENTS_LIST";


    public static void loadComments(final String id) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore result = createCommentsRequest(id);
                if (result.hasSuccess()) {
                	// getResult() holds the ArrayList<CouponInfo> that buildCommentsRequest
                	// registers for 10918.
                	List<CouponInfo> list = (List<CouponInfo>) result.getResult();
                	CouponListInfo info = new CouponListInfo();
                	// Carrying the id lets a listener match the list to the request that asked for
                	// it.
                	info.setId(id);
                	info.setList(list);
                    EventBus.postSuccess(COMMENTS_LIST_EVENT, info);
                } else {
                    EventBus.postFail(COMMENTS_LIST_EVENT, result.getMessage());
                }
            }
        });
    }

    public static ResultStore createCommentsRequest(String id) {
        return buildCommentsRequest(id);
    }

    /**
     * Runs the request on the calling thread and returns its ResultStore; loadComments calls it
     * inside its background task. Only command 10918 is sent, with the id parameter.
     */
    public static ResultStore buildCommentsRequest(String id) {
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        builder.ensureCmd(10918)
                .addParam("id", id);
        RequestPackage requestPackage = builder.build();
        ApiClient.ApiClientBuilder clientBuilder = new ApiClient.ApiClientBuilder();
        clientBuilder.setRequest(requestPackage)
                .addResultType(10918, new TypeToken<ArrayList<CouponInfo>>() {
                }.getType());
        return clientBuilder.build().execute();
    }

}
