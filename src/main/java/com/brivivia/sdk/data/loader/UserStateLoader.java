/*
 * Queries a user's state by phone number, either synchronously through queryUserState, or in the
 * background through postQueryUserState, which hands the whole ResultStore to EventBus under
 * QUERY_USER_STATE_KEY.
 */
package com.brivivia.sdk.data.loader;

import com.brivivia.sdk.common.entity.QueryUserStateResp;
import com.brivivia.sdk.common.helper.TaskHelper;
import net.ConfigRequest;
import app.util.EventBus;
import app.request2.ResultStore;

public class UserStateLoader {
    public static final String QUERY_USER_STATE_KEY = "BUS_QUERY_USER_STATE_RESULT";

    public static ResultStore queryUserState(final String userPhone) {
        return buildQueryUserState(userPhone);
    }

    /**
     * 查询用户状态
     */
    public static ResultStore buildQueryUserState(final String userPhone) {
        // The response is parsed as QueryUserStateResp because that class is handed to
        // ConfigRequest.
        return new ConfigRequest(106, QueryUserStateResp.class).addParam("phone", userPhone).execute();
    }

    public static void postQueryUserState(final String phone){
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = UserStateLoader.queryUserState(phone);
                EventBus.postResult(resultStore, QUERY_USER_STATE_KEY);
            }
        });
    }

}
