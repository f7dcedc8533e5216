/*
 * Sends question text (command 15102) on a background task and reports success, or the store's
 * failure message, under SEND_QA_KEY.
 */
package com.brivivia.android.data.loader;

import com.brivivia.sdk.common.helper.TaskHelper;

import app.request2.ResultStore;

import net.ConfigRequest;
import app.util.EventBus;

/**
 * QA相关请求
 */
public class QaLoader {

    public static final String SEND_QA_KEY = "BUS_SEND_QA";

    public static void sendQa(final String id, final String tocommentid, final String content) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {

                ResultStore resultStore = requestSendQa(id, tocommentid, content);

                if (resultStore.hasSuccess()) {
                    EventBus.postSuccess(SEND_QA_KEY);
                } else {
                    EventBus.postFailure(SEND_QA_KEY, resultStore.getMessage());
                }

            }

        });
    }

    public static ResultStore requestSendQa(String id, String tocommentid, String content) {
        return buildSendQaRequest(id, tocommentid, content);
    }

    /*
     * 发表问题
     */
    public static ResultStore buildSendQaRequest(String id, String tocommentid, String content) {
        ConfigRequest builder = new ConfigRequest(15102);
        // A null id or tocommentid is sent as an empty string; content is sent as given, even when
        // null.
        id = id == null ? "" : id;
        tocommentid = tocommentid == null ? "" : tocommentid;
        return builder.addParam("id", id).addParam("tocommentid", tocommentid).addParam("content", content).execute();
    }
}
