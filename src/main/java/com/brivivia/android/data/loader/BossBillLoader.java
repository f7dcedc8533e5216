/*
 * Fetches one BossBillInfo with command 19100 and broadcasts it under BOSS_BILL_KEY: the result as
 * data on success, or the store's message as a failure.
 */
package com.brivivia.android.data.loader;

import com.brivivia.android.common.entity.BossBillInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import apirequest.ApiRequest;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

import app.util.EventBus;

public class BossBillLoader {
    public static final String BOSS_BILL_KEY = "TARGET_BOSS_BILL_INFO";

    /**
     * Runs the request on the calling thread and returns nothing. loadBossBillAsync runs the same
     * work on TaskHelper.
     */
    public static void loadBossBill() {
        RequestPackage pkg = ApiRequest.newDefaultRequest().ensureCmd(19100).build();
        ApiClient client = new ApiClient.ApiClientBuilder()
                .setRequest(pkg)
                .addResultType(19100, BossBillInfo.class)
                .build();
        ResultStore store = client.execute();
        if (store.hasSuccess()) {
            EventBus.postData(BOSS_BILL_KEY, store.getResult());
        } else {
            EventBus.postFailure(BOSS_BILL_KEY, store.getMessage());
        }
    }

    public static void loadBossBillAsync() {
        TaskHelper.execute(() -> loadBossBill());
    }
}
