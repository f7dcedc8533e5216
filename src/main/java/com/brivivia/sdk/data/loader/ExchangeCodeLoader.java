/*
 * Redeems a gift code with config command 603, which returns an ExchangeCodeListInfo.
 * exchangeCodeAsync runs the request on a TaskHelper task and posts under EXCHANGE_CODE_TAG.
 */
package com.brivivia.sdk.data.loader;

import com.brivivia.sdk.common.entity.ExchangeCodeListInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import net.ConfigRequest;
import app.util.EventBus;
import app.request2.ResultStore;

public class ExchangeCodeLoader {

    public static final String EXCHANGE_CODE_TAG = "BUS_EXCHANGE_CODE_RESULT";

    public static ResultStore requestExchangeCode(String giftCode) {

        ConfigRequest builder = new ConfigRequest(603, ExchangeCodeListInfo.class);
        builder.addParam("giftcode", giftCode);
        return builder.execute();
    }

    public static ResultStore fetchExchangeCode(String giftCode) {
        return requestExchangeCode(giftCode);
    }

    public static void exchangeCodeAsync(final String giftCode) {
        TaskHelper.execute(new Runnable() {

            @Override
            public void run() {
                // The whole store goes to EventBus.postResult, so the split between success and
                // failure is made there, not here.
                EventBus.postResult(fetchExchangeCode(giftCode), EXCHANGE_CODE_TAG);
            }
        });
    }
}
