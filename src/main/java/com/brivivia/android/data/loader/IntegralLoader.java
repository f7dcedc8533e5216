/*
 * Serves the points center: exchanging goods (cmd 11103), fetching activity points (cmd 11110) and
 * paging goods (cmd 11102). The exchange and activity calls run on TaskHelper and post either
 * their typed result or the server message under their EventBus keys. Goods paging is handed to
 * PagedRequest.
 */
package com.brivivia.android.data.loader;

import android.text.TextUtils;

import app.list.PagedRequest;
import app.request2.ApiResult;
import app.request2.ResultStore;

import com.brivivia.android.common.entity.IntegralGoodsInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import app.model.ActiveIntegral;
import app.model.ExchangeResult;

import net.ConfigRequest;
import app.util.EventBus;

/**
 * 积分中心数据加载器。
 */
public class IntegralLoader {

    public static final String EXCHANGE_GOODS = "BUS_INTEGRAL_EXCHANGE_GOODS";
    public static final String GET_ACTIVE_INTEGRAL = "BUS_GET_ACTIVE_INTEGRAL";

    /**
     * id is always sent; phone is sent only when non-empty, so both null and "" leave it out.
     */
    public static ResultStore buildExchangeRequest(int id, String phone) {
        ConfigRequest request = new ConfigRequest(11103, ExchangeResult.class)
                .addParam("id", id);
        if (!TextUtils.isEmpty(phone)) {
            request.addParam("phone", phone);
        }
        return request.execute();
    }

    public static ResultStore buildActiveIntegralRequest(String id) {
        ConfigRequest request = new ConfigRequest(11110, ActiveIntegral.class)
                .addParam("id", id);
        return request.execute();
    }

    public static ResultStore requestExchange(int id, String phone) {
        return buildExchangeRequest(id, phone);
    }

    public static ResultStore requestActiveIntegral(String id) {
        return buildActiveIntegralRequest(id);
    }

    public static void exchangeGoods(final int id, final String phone) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore store = requestExchange(id, phone);
                ApiResult apiResult = store.getApiResult();
                // When the store has no ApiResult, the method returns without posting, so no
                // EXCHANGE_GOODS event arrives for that call.
                if (apiResult == null) {
                    return;
                }

                if (store.hasSuccess()) {
                    ExchangeResult result = (ExchangeResult) store.getResult();
                    // hasSuccess() is known to be true in this branch, so the flag posted with the
                    // result is always true.
                    EventBus.postResult(EXCHANGE_GOODS, store.hasSuccess(), apiResult.getMessage(), result);
                } else {
                    EventBus.postError(EXCHANGE_GOODS, apiResult.getMessage());
                }
            }
        });
    }

    public static void queryIntegralGoods(String type, int page, String lastId, int pageSize) {
        // Passes type, page, lastId and pageSize straight through to PagedRequest, along with cmd
        // 11102 and IntegralGoodsInfo as the item class.
        PagedRequest.requestBasic(type, page, lastId, 11102, pageSize, IntegralGoodsInfo.class, false);
    }

    public static void fetchActiveIntegral(final String id, final int type) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore store = requestActiveIntegral(id);
                ApiResult apiResult = store.getApiResult();
                if (apiResult == null) {
                    return;
                }

                if (store.hasSuccess()) {
                    ActiveIntegral result = (ActiveIntegral) store.getResult();
                    // The caller's type is stamped onto the parsed result before posting, so the
                    // event carries the type the request was made with.
                    result.setType(type);
                    EventBus.postResult(GET_ACTIVE_INTEGRAL, store.hasSuccess(), apiResult.getMessage(), result);
                } else {
                    EventBus.postError(GET_ACTIVE_INTEGRAL, apiResult.getMessage());
                }
            }
        });
    }
}
