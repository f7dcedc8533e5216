/*
 * Starts a cloud-game order payment. startPay logs the pay type and data through
 * CloudGameHelper.sendCloudLog, then posts MSG_CLOUD_ORDER_PAY. handleMessage2 handles that
 * message by opening CloudGamePayActivity for a result with orderId and payData extras.
 * onActivityResult2 reports success with a toast, or an error carrying the returned message.
 */
package com.brivivia.sdk.common.pay.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import com.brivivia.sdk.common.helper.CloudGameHelper;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.ui.activity.CloudGamePayActivity;

import app.net.PayOrderRequest2;

/**
 * 云游戏订单支付
 */
public class CloudGameOrderPayPresenter extends BasePayPresenter<BasePayPresenter.PayView> {

    /**
     * 0x10 is 16; it is checked only in this presenter's handleMessage2.
     */
    public final static int MSG_CLOUD_ORDER_PAY = 0x10;

    /**
     * 0x46E is 1134, distinct from the other pay request codes, so this presenter reacts only to
     * its own CloudGamePayActivity result.
     */
    public static int REQUEST_CODE_CLOUD_ORDER_PAY = 0x46E;

    public Activity activity3;

    public PayOrderRequest2 params3;

    public CloudGameOrderPayPresenter(PayView view, Activity activity, PayOrderRequest2 params) {

        super(view, activity, params);
        activity3 = activity;
        params3 = params;
    }

    @Override
    public void startPay() {

        CloudGameHelper.sendCloudLog(params.getPayType(), params.getPayData());
        sendEmptyMessage(MSG_CLOUD_ORDER_PAY);
    }

    @Override
    public void handleMessage2(Message msg) {

        super.handleMessage2(msg);

        if (msg.what == MSG_CLOUD_ORDER_PAY) {

            Intent intent = new Intent(activity3, CloudGamePayActivity.class);
            intent.putExtra("orderId", params3.getOrderId());
            intent.putExtra("payData", params3.getPayData());
            activity3.startActivityForResult(intent, REQUEST_CODE_CLOUD_ORDER_PAY);
        }
    }

    @Override
    public void onActivityResult2(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult2(requestCode, resultCode, intent);

        if (requestCode == REQUEST_CODE_CLOUD_ORDER_PAY) {

            // A null intent, as when the pay activity finishes without setting a result, is
            // reported as an unfinished payment.
            if (null == intent) {
                // 未完成支付
                view.onPayError("未完成支付");
                return;
            }

            int resultStateCode = intent.getIntExtra(CloudGamePayActivity.RESULT_STATE_CODE_KEY, -1);
            String msg = intent.getStringExtra(CloudGamePayActivity.RESULT_MSG_KEY);

            // Only state 1 is success, and a missing extra reads as -1. The error text comes
            // straight from the returned message extra, which may be null.
            if (resultStateCode == 1) {

                view.onPaySuccess();
                SdkToast.showToast("支付成功");
            } else {
                view.onPayError(msg);
            }
        }
    }
}
