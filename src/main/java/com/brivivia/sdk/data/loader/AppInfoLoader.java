/*
 * Queries one app's details by id through a ConfigRequest, then copies the ResultStore's success
 * flag, message and result into a plain AppInfoResult that callers read without touching the
 * request layer.
 */
package com.brivivia.sdk.data.loader;

import com.brivivia.sdk.common.entity.AppInfo;
import net.ConfigRequest;
import app.request2.ResultStore;

/**
 * 应用详情Loader
 */
public class AppInfoLoader {

    /**
     * 查询应用信息
     *
     * @param appId 应用Id
     */
    public static AppInfoResult queryAppInfo(String appId) {
        // The id is joined onto an empty string, so a null appId is sent as the text "null" rather
        // than as a missing parameter.
        ResultStore resultStore = new ConfigRequest(10701, AppInfo.class)
                .addParam("id", "" + appId) //添加id参数，查询详情
                .execute();
        AppInfoResult result = new AppInfoResult();
        result.setSuccess(resultStore.hasSuccess());
        result.setMessage(resultStore.getMessage());
        // The cast relies on AppInfo being the class handed to ConfigRequest above; a null result
        // casts to null without error.
        result.setAppInfo((AppInfo) resultStore.getResult());
        return result;
    }

    //返回结果
    public static class AppInfoResult {
        //查询是否成功
        public boolean success = false;
        //提示消息
        public String message = "";
        //应用详情
        public AppInfo appInfo;

        public AppInfo getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(AppInfo appInfo) {
            this.appInfo = appInfo;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

}
