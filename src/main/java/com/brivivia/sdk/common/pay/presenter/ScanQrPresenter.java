/*
 * Runs a QR-scan payment in a separate activity and reports its outcome to the pay view. The base
 * presenter is given null for the order, so this class keeps the order and host activity in its
 * own fields. startPay passes the order id and pay data to the scan screen. onActivityResult2
 * reads the state code sent back under the same request code.
 */
package com.brivivia.sdk.common.pay.presenter;

import android.app.Activity;
import android.content.Intent;

import app.net.PayOrderRequest2;
import app.util.ToastUtils;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.activity.ScanQRCodeActivity;

public class ScanQrPresenter extends BasePayPresenter<BasePayPresenter.PayView> {

    public static int SCAN_REQUEST_CODE = 1133;

    public final PayOrderRequest2 payOrder;
    public final Activity hostActivity;

    public ScanQrPresenter(PayView view, Activity context, PayOrderRequest2 payOrder) {
        super(view, context, null);
        this.hostActivity = context;
        this.payOrder = payOrder;
    }

    @Override
    public void startPay() {
        if (hostActivity == null) {
            ToastUtils.showShortToast("打开扫码界面失败,稍后再试");
            return;
        }
        try {
            Class scanClass;
            if (SdkUtils.isFromAppFlag()) {
                // Inside the host app, the scan screen is resolved by name. If that class is
                // missing, the exception is caught below and shown as a toast with its message.
                scanClass = Class.forName("com.brivivia.android.ui2.pay.AppScanQrCodeActivity");
            } else {
                scanClass = ScanQRCodeActivity.class;
            }
            Intent intent = new Intent(hostActivity, scanClass);
            intent.putExtra("orderId", payOrder.getOrderId());
            intent.putExtra("payData", payOrder.getPayData());
            hostActivity.startActivityForResult(intent, SCAN_REQUEST_CODE);
        } catch (Exception e) {
            ToastUtils.showShortToast("打开扫码界面失败，稍后再试,或截图联系客服！e:" + e.getMessage());
        }
    }

    @Override
    public void onActivityResult2(int requestCode, int resultCode, Intent data) {
        super.onActivityResult2(requestCode, resultCode, data);
        if (requestCode == SCAN_REQUEST_CODE) {
            if (data == null) {
                view.onPayError("支付未完成");
                return;
            }

            // A missing state code reads as -1. Only 1 means success, and that case also shows a
            // toast after the view is notified.
            int stateCode = data.getIntExtra(ScanQRCodeActivity.stateCodeExtraKey, -1);
            String msg = data.getStringExtra(ScanQRCodeActivity.msgExtraKey);

            if (stateCode == 1) {
                view.onPaySuccess();
                SdkToast.showToast("支付成功");
            } else {
                view.onPayError(msg);
            }
        }
    }

}
