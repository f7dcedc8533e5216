/*
 * Fetches the coupon list for a user id (command 11114, typed as ArrayList<CouponInfo>) and
 * publishes it under COUPON_LIST_KEY. loadCoupons runs the request on TaskHelper; requestCoupons
 * and requestCouponList are the synchronous forms.
 */
package com.brivivia.android.data.loader;

import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import apirequest.ApiRequest;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

import app.util.EventBus;

public class CouponLoader {

    public static final String COUPON_LIST_KEY = "BUS_GET_COUPON_LIST";


    public static void loadCoupons(final boolean isSilent, final String userId) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = requestCoupons(userId);
                if (resultStore.hasSuccess()) {
                    // The cast matches the ArrayList<CouponInfo> type that requestCouponList
                    // registers for 11114.
                    EventBus.postData(COUPON_LIST_KEY, (List<CouponInfo>) resultStore.getResult());
                } else {
                    // When isSilent is true, a failed request posts nothing, so a listener sees
                    // neither data nor a failure for that call.
                    if (!isSilent)
                        EventBus.postFailure(COUPON_LIST_KEY, resultStore.getMessage());
                }
            }

        });
    }

    public static ResultStore requestCoupons(String userId) {
        return requestCouponList(userId);
    }


    /*
     * 拉取优惠券列表
     */
    public static ResultStore requestCouponList(String userId) {
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        builder.ensureCmd(11114).addParam("id", userId);
        RequestPackage reqPkg = builder.build();

        ApiClient.ApiClientBuilder clientBuilder = new ApiClient.ApiClientBuilder();
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so the
        // client is told to build a list of CouponInfo rather than a raw list.
        ApiClient client = clientBuilder.setRequest(reqPkg).addResultType(11114,
                new TypeToken<ArrayList<CouponInfo>>() {
                }.getType()).build();
        return client.execute();
    }
}
