/*
 * Presenter for an external payment flow: it shows loading when payment starts and later reports
 * success to the view only when the returned Intent carries a resultCode extra equal to "success",
 * ignoring case; every other outcome is reported as an error.
 */
package com.brivivia.sdk.common.pay.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.net.PayOrderRequest2;

public class ExternalPayPresenter extends BasePayPresenter<BasePayPresenter.PayView> {

    public ExternalPayPresenter(PayView view, Activity context, PayOrderRequest2 payOrder) {
        super(view, context, payOrder);
    }

    @Override
    public void startPay() {
        view.showLoading();

        String payData = params.getPayData();
        String orderId = params.getOrderId();
        int payType = params.getPayType();
    }

    @Override
    public void onActivityResult2(int requestCode, int resultCode, Intent data) {
        // Base handling runs first, before this result is interpreted.
        super.onActivityResult2(requestCode, resultCode, data);

        // A missing result Intent is treated as unpaid.
        if (data == null) {
            view.onPayError("未支付");
            return;
        }

        String dataStr = data.getStringExtra("resultCode");
        // An absent, empty or other value counts as unpaid; "SUCCESS" passes because the
        // comparison ignores case.
        if (TextUtils.isEmpty(dataStr) || !dataStr.equalsIgnoreCase("success")) {
            view.onPayError("未支付");
            return;
        }

        view.onPaySuccess();
    }
}
