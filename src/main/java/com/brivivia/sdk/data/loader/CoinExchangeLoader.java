/*
 * Wraps two config commands for trading coins: 265 computes an exchange and returns a CoinInfo,
 * and 266 performs it and returns a CoinExchangeResultInfo. Both send the same four parameters:
 * the source as type, the current app id as id, the coin amount and the open type. Each async
 * method runs its request on a TaskHelper task and posts success or failure under its tag with the
 * source number appended.
 */
package com.brivivia.sdk.data.loader;

import com.brivivia.sdk.common.entity.CoinExchangeResultInfo;
import com.brivivia.sdk.common.entity.CoinInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import net.ConfigRequest;
import app.util.EventBus;
import app.request2.ResultStore;
import app.support.AppContext;

public class CoinExchangeLoader {

    public static final String COIN_EXCHANGE_COMPUTE_TAG = "BUS_SDK_COIN_EXCHANGE_COMPUTE_RESULT";
    public static final String COIN_EXCHANGE_TAG = "BUS_SDK_COIN_EXCHANGE_RESULT";

    public static ResultStore requestCoinExchangeCompute(int source, int openType, double coinNum) {
        ConfigRequest builder = new ConfigRequest(265, CoinInfo.class);
        // The caller's source value is sent under the key type, and openType under opttype.
        builder.addParam("type", source);
        builder.addParam("id", AppContext.getAppId());
        builder.addParam("coin", coinNum);
        builder.addParam("opttype", openType);
        return builder.execute();
    }

    public static ResultStore requestCoinExchange(int source, int openType, double coinNum) {
        ConfigRequest builder = new ConfigRequest(266, CoinExchangeResultInfo.class);
        builder.addParam("type", source);
        builder.addParam("id", AppContext.getAppId());
        builder.addParam("coin", coinNum);
        builder.addParam("opttype", openType);
        return builder.execute();
    }

    public static void computeCoinExchangeAsync(final int source, final int openType, final double coinNum) {
        TaskHelper.execute(new Runnable() {

            @Override
            public void run() {
                ResultStore result = requestCoinExchangeCompute(source, openType, coinNum);
                if (result.hasSuccess()) {
                    // Appending the source keeps listeners for different sources apart. For
                    // example, source 2 posts under BUS_SDK_COIN_EXCHANGE_COMPUTE_RESULT2, so a
                    // listener must build its tag the same way.
                    EventBus.postSuccess(COIN_EXCHANGE_COMPUTE_TAG + source, result.getResult());
                } else {
                    EventBus.postFailure(COIN_EXCHANGE_COMPUTE_TAG + source, result.getMessage());
                }
            }
        });
    }

    public static void exchangeCoinAsync(final int source, final int openType, final double coinNum) {
        TaskHelper.execute(new Runnable() {

            @Override
            public void run() {
                ResultStore result = requestCoinExchange(source, openType, coinNum);
                if (result.hasSuccess()) {
                    // Uses the same source suffix as the compute call, so an exchange result for
                    // source 2 arrives under BUS_SDK_COIN_EXCHANGE_RESULT2.
                    EventBus.postSuccess(COIN_EXCHANGE_TAG + source, result.getResult());
                } else {
                    EventBus.postFailure(COIN_EXCHANGE_TAG + source, result.getMessage());
                }
            }
        });
    }
}
