/*
 * Pays through the torvovio PayApi singleton and relays its callback to the pay view. The
 * constructor turns on SDK logging and registers this presenter as the singleton's result
 * listener. startPay fills a ReqParams from the order and calls toPay, and the answer then arrives
 * in onPayResult.
 */
package com.brivivia.sdk.common.pay.presenter;

import android.app.Activity;
import android.util.Log;

import app.net.PayOrderRequest2;
import app.config.SdkContext;
import com.brivivia.sdk.common.utils.AppUtils;
import com.torvovio.api.PayApi;
import com.torvovio.api.dto.ReqParams;
import com.torvovio.api.dto.RespParams;
import com.torvovio.api.enums.ErrorCode;
import com.torvovio.api.enums.PayStatus;
import com.torvovio.api.listener.PayResultListener;
import pay.SdkConfig2;

/**
 * torvovio 支付
 */
public class TorvovioPresenter extends BasePayPresenter<BasePayPresenter.PayView> implements PayResultListener {

    public TorvovioPresenter(PayView view, Activity context, PayOrderRequest2 payOrder) {
        super(view, context, payOrder);
        SdkConfig2.setLogEnabled(true);
        PayApi.getInstance().setPayResultListener(this);
        // 支付宝支付时检测是否安装支付宝客户端，未安装时给出提示
        if (payOrder.getPayType() == 502
                && !AppUtils.isAlipayInstalled(SdkContext.getAppContext())) {
            this.view.onPayError("未检测到支付宝客户端，请安装后重试。");
        }
    }

    @Override
    public void startPay() {
        //torvovio 支付sdk支付参数
        final ReqParams reqParams = new ReqParams();
        reqParams.payData = params.getPayData();
        // The order number sent is the channel order id rather than orderId, and the type sent is
        // the response pay type.
        reqParams.orderNo = params.getChannelOrderId();
        reqParams.payType = params.getRespPayType();
        // Order pay type 502 selects channel ALI and 503 selects WX. Any other type leaves
        // payChannel unset.
        if (params.getPayType() == 502) {
            reqParams.payChannel = "ALI";
        } else if (params.getPayType() == 503) {
            reqParams.payChannel = "WX";
        }

        //调起支付
        PayApi.getInstance().toPay(reqParams);
    }

    @Override
    public void onPayResult(RespParams respParams) {
        if (respParams == null) {
            view.onPayError("未支付");
            return;
        }

        Log.d("tengtren支付结果回调", respParams.payStatus + "," + respParams.errorCode + "," + respParams.errorMsg);
        //获取支付结果，支付结果码，错误信息
        PayStatus payStatus = respParams.payStatus;
        ErrorCode errorCode = respParams.errorCode;
        String errorMsg = respParams.errorMsg;

        final StringBuilder msg = new StringBuilder();

        // Success and cancel return at once without a message. FAIL builds the status, error code
        // and errorMsg on three lines, and any other status gives the generic 支付失败.
        if (payStatus.equals(PayStatus.SUCCESS)) {
            view.onPaySuccess();
            return;
        } else if (payStatus.equals(((PayStatus.CANCEL)))) {
            view.onPayCancel();
            return;
        } else if (payStatus.equals(PayStatus.FAIL)) {
            msg.append("交易状态:失败").append("\n").append("错误码:").append(errorCode).append("\n").append("原因:" + errorMsg);
        } else {
            msg.append("支付失败");
        }
        view.onPayError(msg.toString());
    }
}
