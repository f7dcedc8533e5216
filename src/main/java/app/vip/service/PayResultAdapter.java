/*
 * Wraps a PayResultView in a listener that passes each payment callback through unchanged, and
 * gives that wrapper to the PayResultPresenter constructor. A success carries the order source,
 * amount, order number, order info, download tip and extra info. Processing, pending and failure
 * with a message are forwarded the same way.
 */
package app.vip.service;

import androidx.annotation.NonNull;

import app.presenter.PayResultPresenter;

import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.sdk.common.entity.PayResultOtherInfo;

/**
 * 支付结果适配器类，专门处理支付结果回调
 */
public class PayResultAdapter extends PayResultPresenter {
    
    /**
     * 转发支付结果监听器的内部类
     */
    public static class ForwardingPayResultListener implements PayResultView {
        private final PayResultView delegate;
        
        public ForwardingPayResultListener(@NonNull PayResultView delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onPaySuccess(int orderFrom, double amount, String orderNo, String orderInfo, DownloadAppTipInfo tipInfo, PayResultOtherInfo otherInfo) {
            delegate.onPaySuccess(orderFrom, amount, orderNo, orderInfo, tipInfo, otherInfo);
        }

        @Override
        public void onPayProcessing() {
            delegate.onPayProcessing();
        }

        @Override
        public void onPayPending() {
            delegate.onPayPending();
        }

        @Override
        public void onPayFailed(String errorMessage) {
            delegate.onPayFailed(errorMessage);
        }
    }

    /**
     * 构造函数
     * @param delegate 支付结果回调处理
     */
    public PayResultAdapter(PayResultView delegate) {
        // The wrapper is created inside the super call, so the presenter only ever holds the
        // forwarding listener, never the given view itself.
        super(new ForwardingPayResultListener(delegate));
    }
}
