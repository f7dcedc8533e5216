/*
 * Chooses what PayWebViewUtil should load for one pay order. The constructor stores the pattern in
 * a static field shared by all instances, so the last constructed task decides how any later
 * dispatchPayResult behaves. Pattern 32 also checks AppUtils.isAlipayInstalled and shows a toast
 * when it returns false.
 */
package com.brivivia.android.ui2.cloud.pay;

import android.text.TextUtils;

import com.brivivia.sdk.common.utils.AppUtils;

import app.config.SdkContext;

import app.net.PayOrderRequest2;

import app.util.ToastUtils;

import org.json.JSONObject;

public class PayCallbackTask {

    public PayOrderRequest2 payInfo;
    public static int payType;

    public PayCallbackTask(int payType, PayOrderRequest2 payInfo) {
        PayCallbackTask.payType = payType;
        this.payInfo = payInfo;
        if(payType == 32){
            if(!AppUtils.isAlipayInstalled(SdkContext.getAppContext())){
                ToastUtils.showShortToast("未检测到支付宝客户端，请安装后重试。");
            }
        }
    }

    public void dispatchPayResult() {
        if (payInfo == null) {
            ToastUtils.showShortToast("支付异常,空数据..");
            return;
        }

        try {
            int intPayType = payInfo.getPayType();
            payInfo.getOrderId();
            String payData = payInfo.getPayData();
            String url = payInfo.getUrl();
            String type = payInfo.getType();
            boolean isRedirect = true;

            // For pattern 32, the load target becomes the "html" value of the JSON pay data, and
            // it is loaded as a URL only when type is "redirect". Otherwise the order's URL is
            // loaded as a URL.
            if (payType == 32) {
                try {
                    JSONObject jsonObject = new JSONObject(payData);
                    url = jsonObject.optString("html");
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast("支付异常...type{" + intPayType + ",parse html" + "},"
                            + "msg = " + e.getMessage());
                }
                isRedirect = !TextUtils.isEmpty(type) && "redirect".equals(type);
            }

            PayWebViewUtil.startPay(intPayType, url, isRedirect);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShortToast("支付异常..msg = " + e.getMessage());
        }
    }
}
