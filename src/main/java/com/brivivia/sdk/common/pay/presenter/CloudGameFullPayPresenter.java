/*
 * Starts a cloud-game payment. It first calls CloudHookHelper.sendHookPayment with the order
 * fields, then posts MSG_CLOUD_PAY so handleMessage2 opens CloudGamePayActivity for a result with
 * the order id and pay data. onActivityResult2 turns the returned extras into success, with a
 * toast, or into an error.
 */
package com.brivivia.sdk.common.pay.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import com.brivivia.sdk.common.helper.CloudHookHelper;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.ui.activity.CloudGamePayActivity;

import app.net.PayOrderRequest2;

/**
 * 云游戏支付
 */
public class CloudGameFullPayPresenter extends BasePayPresenter<BasePayPresenter.PayView> {

    public final static int MSG_CLOUD_PAY = 0x11;

    /**
     * 0x46F is 1135. It differs from 1134 in the order presenter and 1136 in the H5 presenter, so
     * each presenter acts only on the result it requested.
     */
    public static int REQUEST_CODE_CLOUD_PAY = 0x46F;

    /**
     * activity2 and params2 hold the same references the constructor also passes to the base
     * fields activity and params.
     */
    public Activity activity2;

    public PayOrderRequest2 params2;

    public CloudGameFullPayPresenter(PayView view, Activity activity, PayOrderRequest2 params) {

        super(view, activity, params);
        activity2 = activity;
        params2 = params;
    }

    @Override
    public void startPay() {

        CloudHookHelper.sendHookPayment(params.getPayType(), params.getPayData(), params.getOrderId(), params.getUrl(), params.getType());
        sendEmptyMessage(MSG_CLOUD_PAY);
    }

    @Override
    public void handleMessage2(Message msg) {

        super.handleMessage2(msg);

        if (msg.what == MSG_CLOUD_PAY) {

            Intent intent = new Intent(activity2, CloudGamePayActivity.class);
            intent.putExtra("orderId", params2.getOrderId());
            intent.putExtra("payData", params2.getPayData());
            activity2.startActivityForResult(intent, REQUEST_CODE_CLOUD_PAY);
        }
    }

    @Override
    public void onActivityResult2(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult2(requestCode, resultCode, intent);

        if (requestCode == REQUEST_CODE_CLOUD_PAY) {

            if (null == intent) {
                // 未完成支付
                view.onPayError("未完成支付");
                return;
            }

            // A missing state extra defaults to -1 and falls to the error branch. Only 1 counts as
            // success, and resultCode is not consulted at all.
            int resultStateCode = intent.getIntExtra(CloudGamePayActivity.RESULT_STATE_CODE_KEY, -1);
            String msg = intent.getStringExtra(CloudGamePayActivity.RESULT_MSG_KEY);

            if (resultStateCode == 1) {

                view.onPaySuccess();
                SdkToast.showToast("支付成功");
            } else {
                view.onPayError(msg);
            }
        }
    }
}
