/*
 * Sends one blocking GET for cmd 10801 with the given id and tag, and reduces the reply to a
 * success flag and message in a StatusResult.
 */
package com.brivivia.android.data.loader;

import apirequest.ApiRequest;

import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

/** 按 dataid 与 type 请求数据状态（cmd 10801）。 */
public class DataStatusLoader {

    /**
     * Plain holder. success stays false and message stays "" until fetchDataStatus fills them from
     * the store.
     */
    public static class StatusResult {
        public boolean success = false;
        public String message = "";
        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Blocks the calling thread on the request. userId is sent as "dataid" and tag as "type".
     */
    public static StatusResult fetchDataStatus(String userId, int tag) {
        RequestPackage pack =
                ApiRequest.newDefaultRequest()
                        .setGet()
                        .ensureCmd(10801)
                        .addParam("dataid", userId)
                        .addParam("type", tag)
                        .build();
        ResultStore store =
                new ApiClient.ApiClientBuilder().setRequest(pack).build().execute();
        StatusResult statusResult = new StatusResult();
        statusResult.setSuccess(store.hasSuccess());
        statusResult.setMessage(store.getMessage());
        return statusResult;
    }
}
