/*
 * Fetches the user's messages with command 504 as a list of MineMsgInfo. loadMineMsgAsync posts
 * the list under the caller's tag, or the bare tag on failure.
 */
package com.brivivia.sdk.data.loader;

import com.brivivia.sdk.common.entity.MineMsgInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import apirequest.ApiRequest;
import app.util.EventBus;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

public class MineMsgLoader {

    public static final String MINE_MSG_TAG = "BUS_GET_MINE_MSG";

    public static ResultStore requestMineMsg() {
        ApiRequest.Builder builder = ApiRequest.newAlternateRequest();
        RequestPackage requestPackage = null;

        // The command is set on the builder before build(), so it is part of the package that
        // setRequest receives.
        builder.ensureCmd(504);
        requestPackage = builder.build();

        ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();
        // Registering ArrayList<MineMsgInfo> for command 504 is what makes the cast to
        // List<MineMsgInfo> in loadMineMsgAsync match.
        apiClientBuilder.addResultType(504,
                new TypeToken<ArrayList<MineMsgInfo>>() {
                }.getType());
        apiClientBuilder.setRequest(requestPackage);

        return apiClientBuilder.build().execute();
    }

    public static ResultStore fetchMineMsg() {
        return requestMineMsg();
    }

    public static void loadMineMsgAsync(final String tag) {
        TaskHelper.execute(new Runnable() {

            @Override
            public void run() {
                ResultStore result = fetchMineMsg();
                if (result.hasSuccess()) {
                    try {
                        // A failed request and a failed cast both end in a post of the bare tag
                        // with no data, so listeners see one failure shape.
                        List<MineMsgInfo> list = (List<MineMsgInfo>) result.getResult();
                        EventBus.post(tag, list);
                    } catch (Exception e) {
                        e.printStackTrace();
                        EventBus.post(tag);
                    }
                } else {
                    EventBus.post(tag);
                }
            }
        });
    }
}
