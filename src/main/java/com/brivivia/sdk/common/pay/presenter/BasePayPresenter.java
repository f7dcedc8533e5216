/*
 * Shared base for the pay presenters. It keeps the host Activity and the order request that
 * subclasses read when launching a payment, defines the PayView callbacks they report to, and
 * makes startPay the entry point each subclass must supply.
 */
package com.brivivia.sdk.common.pay.presenter;

import android.app.Activity;

import app.base.BaseBackgroundPresenter;
import app.net.PayOrderRequest2;

/**
 * 支付基类
 */
public abstract class BasePayPresenter<V> extends BaseBackgroundPresenter<V> {

    public interface PayView {

        //显示提交进度框
        void showLoading();

        //隐藏提交进度框
        void dismissLoading();

        //支付失败
        void onPayError(String msg);

        //取消支付
        void onPayCancel();

        //支付成功
        void onPaySuccess();

        //支付插件就绪
        void onPluginReady();

    }

    public Activity activity;
    public PayOrderRequest2 params;

    public BasePayPresenter(V view, Activity activity, PayOrderRequest2 params) {
        super(view);
        this.activity = activity;
        this.params = params;
    }

    /**
     * 发动支付
     */
    public abstract void startPay();
}
