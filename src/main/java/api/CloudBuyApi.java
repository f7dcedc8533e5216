/*
 * Every request funnels through request(), which notes generation before starting and posts only
 * if generation is unchanged when the answer arrives. cancel bumps generation, so answers of
 * requests started before it are dropped.
 */
package api;

import com.brivivia.android.ui2.cloud.bean.CloudAppBuyPriceInfo;
import com.brivivia.android.ui2.cloud.bean.CloudGoodsBuyResp;
import com.brivivia.sdk.common.helper.TaskHelper;

import app.request2.ResultStore;
import app.util.EventBus;
import net.ConfigRequest;

/**
 * The cloud device shop's requests: goods, and the price of buying new devices or renewing one.
 * cancel() drops the answers of requests still running, so a closed page hears nothing more.
 */
public class CloudBuyApi {

    public static final int CMD_GOODS = 21106;
    public static final int CMD_BUY_PRICE = 21107;
    public static final int CMD_RENEW_PRICE = 21108;

    /**
     * It is volatile so the background task reads a cancel made on another thread.
     */
    public static volatile int generation = 0;

    public static void loadGoodsList(int buyType) {
        request(new ConfigRequest(CMD_GOODS, CloudGoodsBuyResp.class).addParam("type", buyType),
                "BUS_GET_ALL_CLOUD_GOODS_INFO");
    }

    public static void getBuyPrice(int num, int goodsId) {
        request(new ConfigRequest(CMD_BUY_PRICE, CloudAppBuyPriceInfo.class).addParam("num", num)
                .addParam("goodsid", goodsId), "BUS_GET_BUY_CLOUD_DEVICE_PRICE");
    }

    public static void getRenewPrice(String deviceId, int goodsId) {
        request(new ConfigRequest(CMD_RENEW_PRICE, CloudAppBuyPriceInfo.class).addParam("deviceid", deviceId)
                .addParam("goodsid", goodsId), "BUS_GET_RENEW_CLOUD_DEVICE_PRICE");
    }

    public static void request(ConfigRequest request, String event) {
        // For example, a request starts at 3 and cancel makes it 4, so its answer is discarded. A
        // request started after the cancel notes 4 and still posts.
        final int started = generation;
        TaskHelper.execute(() -> {
            ResultStore store = request.execute();
            if (started == generation) {
                EventBus.postResult(store, event);
            }
        });
    }

    public static void cancel() {
        generation++;
    }
}
