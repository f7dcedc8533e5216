/*
 * Fetches the promotion config with command 821, hands its raw data to PromotionUtil, and then
 * posts the current user uid under PROMOTION_CONFIG_TAG. A failed request posts the store's
 * message.
 */
package com.brivivia.sdk.data.loader;

import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.PromotionUtil;

import net.ConfigRequest;
import app.util.EventBus;
import app.request2.ResultStore;

public class PromotionConfigLoader {

    public static final String PROMOTION_CONFIG_TAG = "BUS_GET_PROMOTION_CONFIG";

    public static ResultStore requestPromotionConfig() {
        // No result type is given, so the response is read from the raw data of the ApiResult.
        return new ConfigRequest(821).execute();
    }

    public static ResultStore fetchPromotionConfig() {
        return requestPromotionConfig();
    }

    public static void loadPromotionConfigAsync() {
        TaskHelper.execute(new Runnable() {

            @Override
            public void run() {
                ResultStore result = fetchPromotionConfig();
                try {
                    if (result != null && result.hasSuccess()) {
                        String code = result.getApiResult().getRawData();
                        // The config is applied before the success post, so listeners can rely on
                        // it already being handled.
                        PromotionUtil.handlePromotionConfig(code);
                        EventBus.postSuccess(PROMOTION_CONFIG_TAG, UserSession.getUserUid());
                    } else {
                        EventBus.postFailure(PROMOTION_CONFIG_TAG, result.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception in this block, including one thrown while handling the config,
                    // ends in an error post with no payload.
                    EventBus.postError(PROMOTION_CONFIG_TAG);
                }
            }
        });
    }
}
