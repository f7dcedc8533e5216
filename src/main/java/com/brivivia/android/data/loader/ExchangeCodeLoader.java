/*
 * Redeems a gift code. loadExchangeCodeResult runs exchangeRequest through TaskHelper, which sends
 * command 603 with the code and parses the reply as GiftCodeInfo. The whole ResultStore then goes
 * to EventBus.postResult under BUS_EXCHANGE_CODE_RESULT.
 */
package com.brivivia.android.data.loader;

import com.brivivia.android.common.entity.GiftCodeInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import net.ConfigRequest;
import app.util.EventBus;
import app.request2.ResultStore;

/**
 * @desc 兑换码
 */
public class ExchangeCodeLoader {

    public static final String BUS_EXCHANGE_CODE_RESULT = "BUS_EXCHANGE_CODE_RESULT";

    /**
     * 兑换码兑换
     */
    public static void loadExchangeCodeResult(final String giftCode) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                EventBus.postResult(exchangeRequest(giftCode), BUS_EXCHANGE_CODE_RESULT);
            }
        });
    }

    private static ResultStore exchangeRequest(final String giftCode) {
        ConfigRequest request = new ConfigRequest(603, GiftCodeInfo.class);
        // The code is sent exactly as given; no empty check happens before the request.
        request.addParam("giftcode", giftCode);
        return request.execute();
    }
}
