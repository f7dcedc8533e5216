/*
 * Sends praise requests and reports their outcomes through EventBus. sendPraiseRequest issues a
 * GET for cmd 10909 with a target id and a kind. sendCommentPraise issues cmd 10917 with type 1 or
 * 0. Both reduce the ResultStore to a PraiseResult holding only the success flag and the message.
 * praiseComment uses kind 2 and praiseStrategy uses kind 1; each posts the id on success or the
 * message on failure under its own tag, and the Async variants run them via TaskHelper.
 */
package com.brivivia.android.data.loader;

import com.brivivia.sdk.common.helper.TaskHelper;

import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import apirequest.ApiRequest;
import app.util.EventBus;

public class PraiseLoader {
    public static final int PRAISE_KIND_1 = 1;
    public static final int PRAISE_KIND_2 = 2;
    public static final int PRAISE_KIND_3 = 3;

    public static final String EVENT_PRAISE_STRATEGY = "PraiseDL_BUS_TARGET_PRAISE_STRATEGY";
    public static final String EVENT_PRAISE_COMMENT = "PraiseDL_BUS_TARGET_PRAISE_COMMENT";

    public static PraiseResult sendPraiseRequest(int kind, String targetId) {
        // No result type is registered on this request, and nothing here reads a parsed body, only
        // the success flag and message.
        RequestPackage requestPackage = ApiRequest.newDefaultRequest().setGet().
            ensureCmd(10909).
            addParam("id", targetId).
            addParam(
                "type", kind
            ).build();
        ResultStore resultStore = new ApiClient.ApiClientBuilder().
            setRequest(requestPackage).build().execute();
        PraiseResult praiseResult = new PraiseResult();
        praiseResult.setSuccess(resultStore.hasSuccess());
        praiseResult.setMessage(resultStore.getMessage());
        return praiseResult;
    }

    public static PraiseResult sendCommentPraise(String cmtId, boolean isPariseType) {
        RequestPackage requestPackage =
            ApiRequest.newDefaultRequest().setGet().ensureCmd(10917).
                addParam("id", cmtId).
                addParam("type", isPariseType?1:0).build();
        ResultStore resultStore =
            new ApiClient.ApiClientBuilder().setRequest(
                requestPackage
            ).build().execute();
        PraiseResult praiseResult = new PraiseResult();
        praiseResult.setSuccess(resultStore.hasSuccess());
        praiseResult.setMessage(resultStore.getMessage());
        return praiseResult;
    }

    public static PraiseResult sendPraiseKind2(String cmtId) {
        return sendPraiseRequest(PRAISE_KIND_2, cmtId);
    }

    public static PraiseResult sendPraiseKind3(String cmtId) {
        return sendPraiseRequest(PRAISE_KIND_3, cmtId);
    }

    public static void praiseComment(String cmtId) {
        PraiseResult result = sendPraiseKind2(cmtId);
        if (result.isSuccess()) {
            // The post carries the comment id rather than server data, so subscribers can match
            // the event to the item they acted on.
            EventBus.postData(EVENT_PRAISE_COMMENT, cmtId);
        } else {
            EventBus.postError(EVENT_PRAISE_COMMENT, result.getMessage());
        }
    }

    public static void praiseCommentAsync(String cmtId) {
        TaskHelper.execute(() -> {
            praiseComment(cmtId);
        });
    }

    public static void praiseStrategy(String strategyId) {
        PraiseResult result = sendPraiseRequest(PRAISE_KIND_1, strategyId);
        if (result.isSuccess()) {
            EventBus.postData(EVENT_PRAISE_STRATEGY, strategyId);
        } else {
            EventBus.postError(EVENT_PRAISE_STRATEGY, result.getMessage());
        }
    }

    public static void praiseStrategyAsync(String strategyId) {
        TaskHelper.execute(() -> {
            praiseStrategy(strategyId);
        });
    }

    /**
     * The defaults, false and an empty message, hold only until the setters run; both request
     * methods set both fields on every call.
     */
    public static class PraiseResult {
        public boolean success = false;
        public String message = "";

        public String getMessage() {
            return message;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }
}
