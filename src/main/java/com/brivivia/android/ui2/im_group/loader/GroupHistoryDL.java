/*
 * Fetches a group chat's message history from the server, either synchronously or on a background
 * task. requestGroupHistory builds a request with the group id and registers a list type for
 * parsing, and loadGroupHistory just delegates to it. loadGroupHistoryAsync runs the load on a
 * task and posts either the parsed list or the failure message. Both go under a bus key with the
 * group id appended, so each group has its own channel.
 */
package com.brivivia.android.ui2.im_group.loader;

import com.brivivia.sdk.common.entity.ImMessageInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import apirequest.ApiRequest;
import app.util.EventBus;

/**
 * 描述：群聊历史消息
 */
public class GroupHistoryDL {
    /**
     * 空字符串
     */
    public static final String EMPTY_VALUE = "";

    /**
     * 请求聊天记录数据
     */
    public static ResultStore requestGroupHistory(String groupId) {
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        builder
                .ensureCmd(20203)
                .addParam("group_id", groupId);

        // 构建请求对象
        RequestPackage requestPackage = builder.build();

        ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();

        // The result type is registered under the same command value given to ensureCmd; the
        // TypeToken keeps the generic element type so the response parses into a list of
        // ImMessageInfo.
        apiClientBuilder.setRequest(requestPackage)
                .addResultType(20203, new TypeToken<ArrayList<ImMessageInfo>>() {
                }.getType());

        ApiClient apiClient = apiClientBuilder.build();

        return apiClient.execute();
    }

    // ------------------------------------------
    //  加载数据
    // ------------------------------------------
    public static ResultStore loadGroupHistory(String groupId) {
        return requestGroupHistory(groupId);
    }

    /**
     * 请求聊天记录数据
     */
    public static void loadGroupHistoryAsync(String groupId) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = loadGroupHistory(groupId);
                if (resultStore.hasSuccess()) {
                    // The unchecked cast holds because the result type registered for this command
                    // is an ArrayList of ImMessageInfo.
                    List<ImMessageInfo> imMessageInfoList = (List<ImMessageInfo>) resultStore.getResult();
                    // Subscribers must listen on the key with the exact group id appended; for
                    // example, group id 42 gives BUS_GET_IM_GROUP_HISTORY_MSG_LIST42, which is
                    // also used for the failure below.
                    EventBus.postResult("BUS_GET_IM_GROUP_HISTORY_MSG_LIST" + groupId, imMessageInfoList);
                } else {
                    EventBus.postFailure("BUS_GET_IM_GROUP_HISTORY_MSG_LIST" + groupId, resultStore.getMessage());
                }
            }
        });
    }
}
