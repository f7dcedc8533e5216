/*
 * Runs a payment through the Alipay SDK's PayTask and maps its result map onto PayView callbacks.
 * startPay queues MSG_PAY on the worker with a 300 ms delay. handleWorkerMessage wraps the payV2
 * call in show and hide loading messages, then posts the result map as MSG_PAY_RESULT.
 * handleMessage2 then turns that map's resultStatus into success, cancel or an error text.
 */
package com.brivivia.sdk.common.pay.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.brivivia.sdk.common.pay.entity.AlipayResult;

import app.net.PayOrderRequest2;

import java.util.Map;

/**
 * 支付宝支付
 */
public class AlipayPresenter extends BasePayPresenter<BasePayPresenter.PayView> {

    /**
     * The codes work out to 0x10 = 16, 0x20 = 32, 0x22 = 34, 0x23 = 35 and 0x24 = 36, so the
     * worker code and the handler codes stay distinct within this presenter.
     */
    public final int MSG_PAY = 0x10;
    public final int MSG_SHOW_LOADING = MSG_PAY + 0x10;
    public final int MSG_HIDE_LOADING = MSG_SHOW_LOADING + 0x02;
    public final int MSG_PAY_RESULT = MSG_HIDE_LOADING + 0x01;
    public final int MSG_PAY_ERROR = MSG_PAY_RESULT + 0x01;

    public AlipayPresenter(PayView view, Activity activity, PayOrderRequest2 params) {
        super(view, activity, params);
    }

    @SuppressLint("NewApi")
    @Override
    public void handleMessage2(Message msg) {
        super.handleMessage2(msg);
        switch (msg.what) {
            case MSG_SHOW_LOADING:
                view.showLoading();
                break;
            case MSG_HIDE_LOADING:
                view.dismissLoading();
                break;
            case MSG_PAY_RESULT: {
                // A missing result, or one that is not a Map, counts as failure, so the cast below
                // is reached only with a Map.
                if (msg.obj == null || !(msg.obj instanceof Map)) {
                    view.onPayError("支付失败");
                    return;
                }

                AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResultInfo();
                String resultStatus = payResult.getResultStatus();
                // Only resultStatus decides the outcome. 8000 and 6002 both go to onPayError with
                // their own text, and any status not listed gets the generic failure text.
                if ("9000".equals(resultStatus)) {
                    // 支付成功
                    view.onPaySuccess();
                } else if ("6001".equals(resultStatus)) {
                    // 支付取消
                    view.onPayCancel();
                } else if ("8000".equals(resultStatus)) {
                    // 支付结果确认中
                    view.onPayError("正在处理交易，请稍候");
                } else if ("6002".equals(resultStatus)) {
                    // 网络连接出错
                    view.onPayError("网络连接错误");
                } else {
                    // 支付失败
                    view.onPayError("支付失败");
                }
            }
            break;
            case MSG_PAY_ERROR: {
                String msgStr = "支付失败";
                // Falls back to the generic failure text when obj is absent or is not a String.
                if (msg.obj != null && (msg.obj instanceof String)) {
                    msgStr = (String) msg.obj;
                }
                view.onPayError(msgStr);
            }
            break;
        }

    }

    @SuppressLint("NewApi")
    @Override
    public void handleWorkerMessage(Message msg) {
        super.handleWorkerMessage(msg);
        if (msg.what == MSG_PAY) {
            String orderInfo = params.getPayData();
            sendEmptyMessage(MSG_SHOW_LOADING);
            PayTask alipay = new PayTask(activity);
            // payV2 blocks until the payment flow returns, so it runs from the worker message, and
            // the hide-loading message is queued only after it returns.
            Map<String, String> result = alipay.payV2(orderInfo, true);
            sendEmptyMessage(MSG_HIDE_LOADING);

            Message resultMsg = obtainMessage();
            resultMsg.what = MSG_PAY_RESULT;
            resultMsg.obj = result;
            resultMsg.sendToTarget();
        }
    }

    @Override
    public void startPay() {
        sendEmptyWorkerMessageDelayed(MSG_PAY, 300);
    }
}
