/*
 * Hands a payment to the Ipaynow plugin singleton and maps its asynchronous answer onto the pay
 * view. The constructor initialises the plugin with the activity and keeps the plugin's default
 * loading view. startPay reattaches that view and registers this object as the result receiver
 * before paying. Results then arrive in onIpaynowTransResult, or in onPluginError if the plugin
 * fails.
 */
package com.brivivia.sdk.common.pay.presenter;

import android.app.Activity;

import app.log.Logger2;
import loading.LoadingView2;
import app.net.PayOrderRequest2;
import com.ipaynow.plugin.api.IpaynowPlugin;
import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;

public class IpaynowPresenter extends BasePayPresenter<BasePayPresenter.PayView> implements ReceivePayResult {

    public final LoadingView2 loadingView;

    public IpaynowPresenter(PayView view, Activity context, PayOrderRequest2 payOrder) {
        super(view, context, payOrder);

        IpaynowPlugin.getInstance().init(context);
        loadingView = IpaynowPlugin.getInstance().getDefaultLoading();
    }

    @Override
    public void startPay() {
        final String payData = params.getPayData();

        IpaynowPlugin.getInstance()
                .setCustomLoading(loadingView)
                .setCallResultReceiver(this)
                .pay(payData);
    }

    @Override
    public void onIpaynowTransResult(ResponseParams params) {
        if (params == null) {
            view.onPayError("未支付");
            return;
        }
        // 响应码： 00-支付成功； 01-支付失败； 02-用户取消； 03-交易状态未知；
        String respCode = params.respCode;
        // 错误码(当响应码为"01"时参考此字段)：
        String errorCode = params.errorCode;
        // 响应信息
        String respMsg = params.respMsg;
        Logger2.logDebug("Ipaynow", "Ipaynow，respCode:" + respCode
                + ",errorCode=" + errorCode
                + ",respMsg=" + respMsg);

        // 00 maps to success and 02 to cancel. 01 and 03 build a readable error, and any other
        // code, including null, gives the generic 支付失败. For example, 01 puts 交易状态:失败 on the first
        // line, then 错误码, the error code and 原因 with respMsg run together on the second.
        if ("00".equals(respCode)) {
            view.onPaySuccess();
        } else {
            if ("02".equals(respCode)) {
                view.onPayCancel();
            } else {
                final StringBuilder errorMsg = new StringBuilder();
                if ("01".equals(respCode)) {
                    errorMsg.append("交易状态:失败").append("\n").append("错误码:").append(errorCode).append("原因:").append(respMsg);
                } else if ("03".equals(respCode)) {
                    errorMsg.append("交易状态:未知").append("\n").append("原因:").append(respMsg);
                } else {
                    errorMsg.append("支付失败");
                }
                view.onPayError(errorMsg.toString());
            }
        }
        // Plugin cleanup runs after every non-null result. The null path above returns before
        // reaching it.
        IpaynowPlugin.getInstance().onActivityDestroy();
    }

    @Override
    public void onPluginError(Throwable e) {
        // A null throwable is ignored, so the view gets no callback in that case.
        if (e != null) {
            Logger2.logDebug("Ipaynow", "onPluginError，原因:" + e.getMessage());
            view.onPayError("支付失败，原因:" + e.getMessage());
        }
    }

}
