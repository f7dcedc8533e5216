/*
 * Loads newbie welfare data inside TaskHelper.execute and posts outcomes on EventBus. It claims
 * coupons by a rule list on cmd 11116, which reports only success or error. It also reads welfare
 * info and app gift info together from cmds 10227 and 10228 in one ListRequestBuilder request.
 */
package com.brivivia.android.data.loader;

import com.brivivia.android.data.bean.NewbieWelfareResp;
import com.brivivia.sdk.common.helper.TaskHelper;

import org.json.JSONArray;

import app.request2.ResultStore;

import net.ConfigRequest;
import app.util.EventBus;
import request.ListRequestBuilder;

/**
 * 新手福利相关数据加载（后台线程 + 事件总线）。
 */
public class NewbieWelfareLoader {

    public static final String KEY_GET_NEWBIE_COUPON_LIST = "BUS_GET_NEWBIE_COUPON_LIST";

    public static final String KEY_GET_NEWBIE_WELFARE = "BUS_GET_NEWBIE_WELFARE";

    public static void loadNewbieCouponsAsync(final JSONArray itemList) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore result = fetchNewbieCoupons(itemList);
                // A successful coupon claim carries no data; only the key is posted.
                if (result.hasSuccess()) {
                    EventBus.postSuccess(KEY_GET_NEWBIE_COUPON_LIST);
                } else {
                    EventBus.postError(KEY_GET_NEWBIE_COUPON_LIST, result.getMessage());
                }
            }
        });
    }

    public static void loadNewbieWelfareAsync() {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore result = fetchNewbieWelfare();
                if (result.hasSuccess()) {
                    // Both cmd results are cast to their NewbieWelfareResp inner types and
                    // combined into one object, so a single event delivers both.
                    NewbieWelfareResp data = new NewbieWelfareResp();
                    data.setNewbieInfo((NewbieWelfareResp.NewbieInfo) result.getResultByCmd(10227));
                    data.setNewbieAppGiftInfo((NewbieWelfareResp.NewbieAppGiftInfo) result.getResultByCmd(10228));
                    EventBus.postData(KEY_GET_NEWBIE_WELFARE, data);
                } else {
                    EventBus.postError(KEY_GET_NEWBIE_WELFARE, result.getMessage());
                }
            }
        });
    }

    public static ResultStore fetchNewbieCoupons(JSONArray itemList) {
        return requestNewbieCoupons(itemList);
    }

    public static ResultStore fetchNewbieWelfare() {
        return requestNewbieWelfare();
    }

    //新手券
    public static ResultStore requestNewbieCoupons(JSONArray itemList) {
        // A null list is sent as an empty string; otherwise the JSONArray itself is passed, so
        // addParam receives an Object either way.
        return new ConfigRequest(11116).addParam("ruleid", itemList == null ? "" : itemList).execute();
    }

    //新手福利
    public static ResultStore requestNewbieWelfare() {
        // Registering both types makes the two results readable by cmd from one ResultStore.
        return new ListRequestBuilder()
                .addType(10227, NewbieWelfareResp.NewbieInfo.class)
                .addType(10228, NewbieWelfareResp.NewbieAppGiftInfo.class)
                .execute();
    }
}
