/*
 * Fetches red-dot info in one blocking call. loadRedDotInfo sends command 10602 with the four
 * marker values from the caller and parses the reply as ArrayList<RedDotInfo>. It then copies
 * success, message and list into a RedDotResult. Unlike the other loaders it is an instance method
 * and posts no event.
 */
package com.brivivia.android.data.loader;

import apirequest.ApiRequest;
import com.brivivia.android.common.entity.RedDotInfo;
import com.google.gson.reflect.TypeToken;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 小红点
 */
public class RedDotLoader {

    /**
     * 获取小红点
     */
    public RedDotResult loadRedDotInfo(String stime, String pTime, String payTime, String commentLastId) {
        // A generic type token is needed because the reply is a list of RedDotInfo.
        Type type = new TypeToken<ArrayList<RedDotInfo>>() {
        }.getType();

        // The 10602 given to ensureCmd is repeated as the key in addResultType below, pairing this
        // request with its list type.
        RequestPackage requestPackage = ApiRequest.newDefaultRequest()
                .ensureCmd(10602)
                .addParam("stime", stime)
                .addParam("ptime", pTime)
                .addParam("paytime", payTime)
                .addParam("commentlastid", commentLastId)
                .build();
        ResultStore resultStore = new ApiClient.ApiClientBuilder().setRequest(requestPackage).addResultType(10602, type).build().execute();

        RedDotResult redDotResult = new RedDotResult();
        redDotResult.setSuccess(resultStore.hasSuccess());
        redDotResult.setMessage(resultStore.getMessage());
        // A result that is not a List makes the cast throw; the exception is logged and list stays
        // null while success and message are already set. The generic element type is unchecked
        // here.
        try {
            redDotResult.setList((List<RedDotInfo>) resultStore.getResult());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return redDotResult;
    }

    /**
     * Defaults are success false, message "" and list null until loadRedDotInfo fills them.
     */
    public static class RedDotResult {
        public boolean success = false;
        public String message = "";
        public List<RedDotInfo> list;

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

        public List<RedDotInfo> getList() {
            return list;
        }

        public void setList(List<RedDotInfo> list) {
            this.list = list;
        }
    }
}
