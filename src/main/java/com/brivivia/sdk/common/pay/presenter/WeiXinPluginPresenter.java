/*
 * Runs a payment through a separate plugin app. startPay reads the plugin's package, version and
 * download URL from the order's pay data. If that plugin version is installed, it launches it;
 * otherwise it downloads and installs the plugin and tells the view the plugin is ready.
 * launchPlugin opens the plugin's PayActivity with an action chosen by pay type. ResultReceiver
 * turns result broadcasts into view callbacks through the static current presenter, which the
 * constructor sets and each handled result clears.
 */
package com.brivivia.sdk.common.pay.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.StoragePaths;

import app.download.DownloadHelper;
import app.log.Logger2;
import app.net.PayOrderRequest2;
import app.overlay.InstallHelper;
import app.util.FileUtils;

import callback.DownloadCallback;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付插件支付
 */
public class WeiXinPluginPresenter extends BasePayPresenter<BasePayPresenter.PayView> {

    /**
     * Shared between the presenter and ResultReceiver: the newest constructed presenter replaces
     * any earlier one, and it is set back to null once a result is delivered.
     */
    public static WeiXinPluginPresenter current;

    public static class WeiXinPayConstants {

        /**
         * 提交支付参数KEY，支付参数JSON格式
         */
        public static String KEY_PAY_INFO = "payinfo";

        /**
         * 微信支付类型
         */
        public static String WX_PAY_TYPE = "paytype.wx";

        /**
         * 微信小程序支付类型
         */
        public static String MINIPROGRAM_PAY_TYPE = "paytype.wx.ipaynow.miniprogram";

        /**
         * 微信支付结果广播
         */
        public static final String ACTION_PAY_RESULT = "pay.weixin.plugin.payresult";

        /**
         * 微信小程序支付结果广播
         */
        public static final String ACTION_MINIPROGRAM_PAY_RESULT = "pay.weixin.ipaynow.miniprogram.plugin.payresult";
    }

    public WeiXinPluginPresenter(PayView view, Activity activity, PayOrderRequest2 params) {
        super(view, activity, params);
        current = this;
    }

    @Override
    public void startPay() {
        // The loading state shown here is dismissed only in the download callback below.
        view.showLoading();
        String payData = params.getPayData();
        String orderId = params.getOrderId();
        final int payType = params.getPayType();
        Logger2.logMessage("weixin plugin pay payData=" + payData);
        try {
            // Invalid JSON ends in the catch block with error 001; missing keys fall back to an
            // empty string or 0 through the opt getters.
            JSONObject jsonObj = new JSONObject(payData);
            String pluginPackageName = jsonObj.optString("plugpackage");
            String pluginDownloadUrl = jsonObj.optString("plugurl");
            int pluginVersion = jsonObj.optInt("plugcode");
            // When the required plugin version is present, the plugin is launched straight away
            // with the raw pay data.
            if (DeviceInfoUtils.isPackageVersion(pluginPackageName, pluginVersion)) {
                launchPlugin(pluginPackageName, payType, payData);
            } else {
                // With no URL the plugin cannot be fetched, so the payment fails at once.
                if (TextUtils.isEmpty(pluginDownloadUrl)) {
                    view.onPayError("支付失败");
                    return;
                }
                // The same file name builds both the download target and the install path, so the
                // two must stay identical.
                final String fileName = FileUtils.getFileName(pluginDownloadUrl);
                DownloadHelper.createSimple(pluginDownloadUrl, StoragePaths.internalFilesRoot + File.separator + fileName,
                        new DownloadCallback() {
                            @Override
                            public void onStateChanged(DownloadFile df, int status) {
                                // Only status 5 triggers the install and the onPluginReady notice;
                                // every other status change is ignored.
                                if (status == 5) {
                                    //隐藏提交进度框
                                    view.dismissLoading();
                                    // 直接安装
                                    InstallHelper.getInstance().installFile(StoragePaths.internalFilesRoot
                                            + File.separator + fileName);
                                    // 插件就绪
                                    view.onPluginReady();
                                }
                            }

                            @Override
                            public void onFailed(DownloadFile df, int status) {
                                view.onPayError("下载支付插件失败");
                            }
                        }
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
            view.onPayError("支付失败(error:001)");
        }
    }

    /**
     * Returns silently when there is no activity, so the view gets no callback in that case.
     */
    public final void launchPlugin(String pluginPackageName, int payType, String infoJson) {
        if (activity == null) {
            return;
        }
        // Pay type 16 selects the plain WeChat action; any other value selects the mini program
        // action.
        String action = WeiXinPayConstants.MINIPROGRAM_PAY_TYPE;
        if (payType == 16) {
            action = WeiXinPayConstants.WX_PAY_TYPE;
        }
        // The target is an explicit component named after the package, e.g. package "a.b" gives
        // "a.b.PayActivity".
        ComponentName componentName = new ComponentName(pluginPackageName, pluginPackageName + ".PayActivity");
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra(WeiXinPayConstants.KEY_PAY_INFO, infoJson);
        intent.setPackage(activity.getPackageName());
        intent.setComponent(componentName);
        activity.startActivity(intent);
        Logger2.logMessage("weixin plugin pay called plugin");
    }

    public static class ResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive with no pending presenter are dropped.
            if (current == null) {
                return;
            }

            String action = intent.getAction();
            if (TextUtils.equals(action, WeiXinPayConstants.ACTION_PAY_RESULT)) {
                // A missing resultCode defaults to -3, so it lands in the error branch; 0 maps to
                // success and -2 to cancel.
                int resultCode = intent.getIntExtra("resultCode", -3);
                String resultMsg = intent.getStringExtra("resultMsg");
                Logger2.logMessage("weixin plugin pay onReceive resultCode="
                        + resultCode + " resultMsg=" + resultMsg);
                if (resultCode == 0) {
                    current.view.onPaySuccess();
                } else if (resultCode == -2) {
                    current.view.onPayCancel();
                } else
                    current.view.onPayError("支付失败");
                // Cleared so that later or repeated broadcasts are ignored.
                current = null;
            } else if (TextUtils.equals(action, WeiXinPayConstants.ACTION_MINIPROGRAM_PAY_RESULT)) {
                final String respCode = intent.getStringExtra("respCode");
                String errorCode = intent.getStringExtra("errorCode");
                String errorMsg = intent.getStringExtra("errorMsg");

                Logger2.logMessage("weixin miniprogram pay onReceive respCode="
                        + respCode + " errorCode=" + errorCode + " errorMsg=" + errorMsg);
                // 将当前支付页面切回前台
                SdkUtils.bringActivityToFront(current.activity);
                // After the payment page is brought to the front, the result is delivered with a
                // 500 ms delay; current is read when run executes, not when the broadcast arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // "00" maps to success and "02" to cancel; any other code, including a
                        // missing one, maps to an error.
                        if (TextUtils.equals(respCode, "00")) {
                            current.view.onPaySuccess();
                        } else if (TextUtils.equals(respCode, "02")) {
                            current.view.onPayCancel();
                        } else
                            current.view.onPayError("支付失败");
                        // Clears the pending presenter after the delayed callback, mirroring the
                        // plain WeChat branch.
                        current = null;
                    }
                }, 500L);
            }
        }
    }
}
