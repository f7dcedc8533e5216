/*
 * Reports a single group message to the server and announces the outcome on the event bus.
 * requestMsgComplaint sends the group id, the message sequence number and the user's description,
 * and returns the synchronous result. postMsgComplaintResult turns that into a bare success event,
 * or a failure with the server message, under MSG_COMPLAINT_EVENT. reportMsgAsync schedules it on
 * a background task.
 */
package com.brivivia.android.ui2.im_group.loader;

import com.brivivia.sdk.common.helper.TaskHelper;

import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import apirequest.ApiRequest;
import app.util.EventBus;

/**
 * @Description: 功能描述 : 消息投诉
 */
public class MsgComplaintDL {

    /**
     * 消息投诉事件总线key
     */
    public static final String MSG_COMPLAINT_EVENT = "BUS_IM_MSG_COMPLAINT";

    /**
     * 请求消息举报
     */
    public static ResultStore requestMsgComplaint(String groupId,
                                                  long msgSeq, String findText) {
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        builder
                .ensureCmd(20206)
                .addParam("group_id", groupId)
                .addParam("msg_seq", msgSeq)
                .addParam("description", findText);

        // 构建请求对象
        RequestPackage requestPackage = builder.build();

        ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();

        // No result type is registered, so only the success flag and message of the response are
        // used.
        apiClientBuilder.setRequest(requestPackage);

        ApiClient apiClient = apiClientBuilder.build();

        return apiClient.execute();
    }

    /**
     * 请求举报消息
     */
    public static void postMsgComplaintResult(String groupId, long msgSeq, String findText) {
        ResultStore resultStore = requestMsgComplaint(groupId, msgSeq, findText);
        if (resultStore.hasSuccess()) {
            // The success event carries no payload and the key has no group or message suffix, so
            // listeners cannot tell from the event alone which report finished.
            EventBus.postSuccess(MSG_COMPLAINT_EVENT);
        } else {
            EventBus.postFailure(MSG_COMPLAINT_EVENT, resultStore.getMessage());
        }
    }


    /**
     * 举报消息(异步)
     */
    public static void reportMsgAsync(String groupId, long msgSeq, String findText) {
        // Returns immediately; callers learn the outcome only from MSG_COMPLAINT_EVENT.
        TaskHelper.execute(() -> postMsgComplaintResult(groupId, msgSeq, findText));
    }
}
