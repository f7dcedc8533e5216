/*
 * Runs three save-money-card loads on TaskHelper background tasks. The coupon request (config
 * command 11129) and the card info request (command 11127, parsed as SaveMoneyCardPageResp) each
 * post either success or the failure message on their own event. The game list goes to
 * PagedRequest with command 13102 under PLAYGAME_LIST_EVENT.
 */
package com.brivivia.android.data.loader;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.brivivia.android.data.bean.SaveMoneyCardPageResp;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import net.ConfigRequest;
import app.util.EventBus;

import app.list.PagedRequest;

import app.request2.ResultStore;

public class SaveMoneyCardLoader {
    public static final String SAVE_MONEY_CARD_INFO_EVENT = "BUS_GET_SAVE_MONEY_CARD_INFO";
    public static final String SAVE_MONEY_CARD_COUPON_EVENT = "BUS_GET_SAVE_MONEY_CARD_COUPON_INFO";
    public static final String PLAYGAME_LIST_EVENT = "BUS_LOAD_PLAYGAME_LIST_INFO";

    public static ResultStore createSaveMoneyCardCouponRequest() {
        return buildSaveMoneyCardCouponRequest();
    }

    public static void loadSaveMoneyCardCoupon() {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore result = createSaveMoneyCardCouponRequest();
                if (result.hasSuccess()) {
                    // Success carries no payload, so listeners learn only the outcome.
                    EventBus.postSuccess(SAVE_MONEY_CARD_COUPON_EVENT);
                } else {
                    EventBus.postFail(SAVE_MONEY_CARD_COUPON_EVENT, result.getMessage());
                }
            }
        });
    }

    public static ResultStore buildSaveMoneyCardCouponRequest() {
        return new ConfigRequest(11129).execute();
    }

    public static ResultStore createSaveMoneyCardInfoRequest() {
        return buildSaveMoneyCardInfoRequest();
    }

    public static void loadSaveMoneyCardInfo() {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore result = createSaveMoneyCardInfoRequest();
                if (result.hasSuccess()) {
                    // getResult() is the SaveMoneyCardPageResp parsed because
                    // buildSaveMoneyCardInfoRequest passes that class to ConfigRequest.
                    EventBus.postSuccess(SAVE_MONEY_CARD_INFO_EVENT, result.getResult());
                } else {
                    EventBus.postFail(SAVE_MONEY_CARD_INFO_EVENT, result.getMessage());
                }
            }
        });
    }

    public static ResultStore buildSaveMoneyCardInfoRequest() {
        return new ConfigRequest(11127, SaveMoneyCardPageResp.class).execute();
    }

    /**
     * 获取游戏列表
     **/

    public static void loadPlaygameList(final int requestType, final String token, final int page, final String ouserid) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                /**构造请求参数**/
                ArrayMap<String, Object> params = new ArrayMap<>();
                // A null or empty ouserid adds nothing, so the request goes out with an empty
                // parameter map.
                if (!TextUtils.isEmpty(ouserid)) {
                    params.put("ouserid", ouserid);
                }
                // This loader posts nothing itself. It passes the event name, request type, token,
                // page and AppInfo class to PagedRequest along with the parameters.
                PagedRequest.requestWithParams(PLAYGAME_LIST_EVENT, requestType, token, 13102,
                        page, AppInfo.class, false, params);
            }
        });
    }


}
