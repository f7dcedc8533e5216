/*
 * Fetches the IM login configuration for a user and publishes it on the event bus. requestImConfig
 * builds and synchronously executes the call, registering ImLoginInfo as the result type.
 * postImConfig runs it and posts either the parsed info or the failure message under
 * IM_CONFIG_EVENT. fetchImConfigAsync logs the user id and schedules postImConfig on a background
 * task.
 */
package com.brivivia.android.ui2.im_group.loader;

import com.brivivia.android.ui2.im_group.bean.ImLoginInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import app.log.Logger2;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import apirequest.ApiRequest;
import app.util.EventBus;

/**
 * 描述：im配置数据源
 */
public class ImConfigDL {
    /**
     * im配置拉取事件总线key
     */
    public static final String IM_CONFIG_EVENT = "BUS_IM_CONFIG";

    /**
     * 请求获取im配置
     */
    public static ResultStore requestImConfig(String userId) {
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        builder
                .ensureCmd(20201)
                .addParam("userid", userId);

        // 构建请求对象
        RequestPackage requestPackage = builder.build();

        ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();

        apiClientBuilder.setRequest(requestPackage)
                .addResultType(20201, ImLoginInfo.class);

        ApiClient apiClient = apiClientBuilder.build();

        return apiClient.execute();
    }

    // ------------------------------------------
    //  加载数据
    // ------------------------------------------

    /**
     * 请求拉取im配置
     */
    public static void postImConfig(String userId) {
        ResultStore resultStore = requestImConfig(userId);

        if (resultStore.hasSuccess()) {
            // The cast relies on ImLoginInfo being the result type registered for this command in
            // requestImConfig.
            EventBus.postResult(IM_CONFIG_EVENT, (ImLoginInfo) resultStore.getResult());
        } else {
            EventBus.postFailure(IM_CONFIG_EVENT, resultStore.getMessage());
        }
    }


    /**
     * 异步拉取im配置
     */
    public static void fetchImConfigAsync(String userId) {
        Logger2.logMessage("" + userId);
        // Returns at once; the bus key carries no user id, so fetches for different users share
        // one channel.
        TaskHelper.execute(() -> postImConfig(userId));
    }

}
