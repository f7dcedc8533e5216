/*
 * Turns a pay command string into a pay order and starts payment. handlePayResponse parses the
 * outer JSON, takes its "message" string as JSON, then takes that object's "url" string and parses
 * it with Gson as an ApiResponse of SendBoxPayInfo. When the response cmd is 10000, it copies the
 * pay fields into a PayOrderRequest2 and hands it to PayCallbackTask, which chooses how
 * PayWebViewUtil loads it.
 */
package com.brivivia.android.ui2.cloud.pay;

import com.brivivia.sdk.common.entity.ApiResponse;
import com.brivivia.sdk.common.entity.SendBoxPayInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import app.log.Logger2;

import app.net.PayOrderRequest2;

import org.json.JSONObject;

public class CloudPayHelper {

    public static final String LOG_TAG = "CloudPayHelper";

    /**
     * Any exception from parsing is caught below and only logged, and a response whose cmd is not
     * 10000 is dropped without a log.
     */
    public static void handlePayResponse(String desc) {
        try {
            JSONObject cmdJson = new JSONObject(desc);
            String message = cmdJson.optString("message");
            JSONObject messageJson = new JSONObject(message);
            String url = messageJson.optString("url");
            Logger2.logDebug(LOG_TAG, "url=" + url);
            Type type = new TypeToken<ApiResponse<SendBoxPayInfo>>() {
            }.getType();
            Gson gson = new Gson();
            ApiResponse<SendBoxPayInfo> commonBoxMessageInfo = gson.fromJson(url, type);
            if (null != commonBoxMessageInfo) {
                if (commonBoxMessageInfo.getCmd() == 10000) {
                    Logger2.logDebug(LOG_TAG, "commonBoxMessageInfo=" + commonBoxMessageInfo);
                    SendBoxPayInfo data = commonBoxMessageInfo.getData();
                    // payPattern starts at 32 and becomes 33 for the listed pay types. For
                    // example, payType 8 gives 33, while a type not listed, such as 5, keeps 32,
                    // which makes PayCallbackTask read HTML from the pay data.
                    int payPattern = 32;
                    int payType = data.getPayType();
                    if (payType == 3
                            || payType == 13
                            || payType == 8
                            || payType == 16
                            || payType == 20
                            || payType == 103
                            || payType == 202
                            || payType == 503
                            || payType == 505
                            || payType == 206
                            ) {
                        payPattern = 33;
                    }
                    PayOrderRequest2 payOrderInfo = new PayOrderRequest2();
                    payOrderInfo.setPayType(data.getPayType()); // 支付方式
                    payOrderInfo.setOrderId(data.getOrderId()); // 订单号
                    payOrderInfo.setPayData(data.getPaydata()); // 支付参数
                    payOrderInfo.setUrl(data.getWebPayUrl());
                    payOrderInfo.setType(data.getAliPayUrlType());
                    PayCallbackTask payCallbackTask = new PayCallbackTask(payPattern, payOrderInfo);
                    payCallbackTask.dispatchPayResult();
                }
            } else {
                Logger2.logDebug(LOG_TAG, "数据为空");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.logDebug(LOG_TAG, "解析异常e=" + e.getMessage());
        }
    }

}
