/*
 * Runs a payment inside an in-app web page. startPay builds the page address and load mode from
 * the order, then opens one of two web pay activities for a result. onActivityResult2 turns the
 * returned code into a success or an error on the view. The global pay type from PayLauncher, not
 * the order's own type, decides whether the address comes from the pay data and whether redirect
 * loading is kept.
 */
package com.brivivia.sdk.common.pay.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.net.PayOrderRequest2;
import app.config.SdkContext;
import com.brivivia.sdk.common.utils.AppUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.activity.BoxH5PayActivity;
import com.brivivia.sdk.ui.activity.H5PayActivity;
import pay2.PayLauncher;

import org.json.JSONObject;

public class H5PayPresenter2 extends BasePayPresenter<BasePayPresenter.PayView> {

    /**
     * The launch and the result check share this request code, and results for any other code are
     * ignored.
     */
    public static final int H5_PAY_REQUEST_CODE = 1135;

    public H5PayPresenter2(PayView view, Activity context, PayOrderRequest2 payOrder) {
        super(view, context, payOrder);
        // 检测是否安装支付宝客户端，未安装时给出提示
        if (PayLauncher.getPayType() == 32
                && !AppUtils.isAlipayInstalled(SdkContext.getAppContext())) {
            this.view.onPayError("未检测到支付宝客户端，请安装后重试。");
        }
    }

    @Override
    public void startPay() {
        try {
            int payType = params.getPayType();
            String orderId = params.getOrderId();
            String payData = params.getPayData();
            String webPayUrl = params.getUrl();
            String type = params.getType();
            boolean loadByRedirect = true;
            // For type 32 the pay data is read as JSON, and its "html" field replaces the order
            // url. optString yields an empty string when that field is absent.
            if (PayLauncher.getPayType() == 32) {
                try {
                    JSONObject jsonObject = new JSONObject(payData);
                    webPayUrl = jsonObject.optString("html");
                } catch (Exception e) {
                    e.printStackTrace();
                    if (view != null) {
                        view.onPayError("支付异常..");
                    }
                }
                // Only type 32 can turn redirect loading off. For example, type 32 with type
                // "form" gives false, while any other pay type keeps true whatever type holds.
                if (TextUtils.isEmpty(type) || !"redirect".equals(type)) {
                    loadByRedirect = false;
                }
            }

            Intent intent;
            if (SdkUtils.isFromAppFlag()) {
                intent = new Intent(activity, BoxH5PayActivity.class);
            } else {
                intent = new Intent(activity, H5PayActivity.class);
            }
            intent.putExtra("PAYTYPE", payType);
            intent.putExtra("ORDERID", orderId);
            intent.putExtra("WEBPAYURL", webPayUrl);
            intent.putExtra("WEBVIEW_LOAD_TYPE", loadByRedirect);
            activity.startActivityForResult(intent, H5_PAY_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.onPayError("支付异常...");
            }
        }
    }

    @Override
    public void onActivityResult2(int requestCode, int resultCode, Intent data) {
        super.onActivityResult2(requestCode, resultCode, data);
        if (requestCode == H5_PAY_REQUEST_CODE) {
            if (data == null) {
                view.onPayError("未完成支付");
                return;
            }
            // A missing code reads as -1, so only an explicit 1 counts as paid. The message passed
            // to onPayError is null if the activity set none.
            int payResultCode = data.getIntExtra(H5PayActivity.PAY_RESULT_CODE_KEY, -1);
            String payResultMsg = data.getStringExtra(H5PayActivity.PAY_RESULT_MSG_KEY);

            if (payResultCode == 1) {
                view.onPaySuccess();
            } else {
                view.onPayError(payResultMsg);
            }
        }
    }

}
