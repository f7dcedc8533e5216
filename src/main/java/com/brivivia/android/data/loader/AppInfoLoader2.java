/*
 * Fetches one app's info with a blocking ConfigRequest (command 10701, parsed as AppInfo). It then
 * copies the store's success flag, message and parsed object into an AppInfoResult and returns it
 * to the caller. No event bus or background task is used.
 */
package com.brivivia.android.data.loader;

import com.brivivia.sdk.common.entity.AppInfo;
import net.ConfigRequest;
import app.request2.ResultStore;

/**
 * @desc 获取游戏信息
 */
public class AppInfoLoader2 {

    /**
     * 加载游戏
     */
    public static AppInfoResult loadAppInfo(String appId) {

        ConfigRequest configRequest = new ConfigRequest(10701, AppInfo.class);
        // The "" + appId concatenation turns a null id into the text "null" instead of failing
        // here.
        configRequest.addParam("id", "" + appId);

        ResultStore resultStore = configRequest.execute();

        AppInfoResult appInfoResult = new AppInfoResult();
        appInfoResult.setSuccess(resultStore.hasSuccess());
        appInfoResult.setMessage(resultStore.getMessage());
        // When the store holds no result, the cast yields null and appInfo stays null, so callers
        // read success before appInfo.
        AppInfo appInfo = (AppInfo) resultStore.getResult();
        appInfoResult.setAppInfo(appInfo);
        return appInfoResult;
    }

    public static class AppInfoResult {
        public boolean success = false;
        public String message = "";
        public AppInfo appInfo;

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

        public AppInfo getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(AppInfo appInfo) {
            this.appInfo = appInfo;
        }
    }
}
