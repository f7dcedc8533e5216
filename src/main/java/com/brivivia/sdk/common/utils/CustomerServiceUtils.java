/*
 * Opens a customer-service contact from the global SDK configuration. openService uses the
 * registration-connection route when PromotionHelper reports it ready, and otherwise falls back to
 * openCustomerService. That fallback stops early for cloud sessions and prefers a wechat url over
 * copying a plain wechat id.
 */
package com.brivivia.sdk.common.utils;

import android.app.Activity;
import android.text.TextUtils;

import app.overlay.JumpNavigator;
import app.overlay.PromotionHelper;
import app.util.ToastUtils;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.RegConnectionInfo;
import com.brivivia.sdk.common.entity.ServiceInfo;
import com.brivivia.sdk.common.helper.CloudGameHelper;
import com.brivivia.sdk.common.helper.CloudHookHelper;
import activity.ActivityStack;

public class CustomerServiceUtils {

    public static void openCustomerService() {
        try {
            Activity curActivity = ActivityStack.getInstance().getCurrentActivity();

            ServiceInfo serviceInfo = SdkGlobalConfig.getInstance().getServiceInfo();
            // A missing ServiceInfo ends the call silently, with no toast.
            if (serviceInfo == null) {
                return;
            }
            if (CloudGameHelper.checkCloudMark() || CloudHookHelper.checkCloudHookMark()) {
                SdkToast.showToast("云游戏请回到盒子联系客服");
                return;
            }
            if (!TextUtils.isEmpty(serviceInfo.getWechatUrl())) {
                String wechatUrl = serviceInfo.getWechatUrl();
                // This is a substring test, so a value containing "http" anywhere is used
                // unchanged, and any other value gets an https scheme prefixed.
                if (!serviceInfo.getWechatUrl().contains("http")) {
                    wechatUrl = "https://" + serviceInfo.getWechatUrl();
                }
                // Jump type 2 keeps the user inside in-app web views; any other value hands the
                // url to SdkUtils.openWechatUrl.
                if (serviceInfo.getJumpType() == 2) {
                    if (SdkUtils.isWechatUrl(wechatUrl)) {
                        JumpNavigator.openNoPageWebView(wechatUrl, "正在为您拉起微信，请稍后");
                    } else {
                        JumpNavigator.openSideWebWithParams(wechatUrl, false);
                    }
                } else {
                    SdkUtils.openWechatUrl(wechatUrl);
                }
            } else if (!TextUtils.isEmpty(serviceInfo.getWechat())) {
                // This runs only when the url is empty and a wechat id is set; if both are empty,
                // nothing happens.
                SdkUtils.copyToClipboard(serviceInfo.getWechat());
                ToastUtils.showShortToast("已复制微信号，请进入微信联系客服");
                SdkUtils.launchOtherAppSimple(curActivity, "com.tencent.mm");
            }
        } catch (Exception e) {
            // Any exception, including one from the current-activity lookup, is printed and
            // swallowed.
            e.printStackTrace();
        }
    }

    public static void openRegWechat() {
        RegConnectionInfo connenInfo = SdkGlobalConfig.getInstance().getRegConnectionInfo();
        // Only null is rejected, so an empty url still reaches openWebWithTip.
        if (connenInfo == null || connenInfo.getWechatUrl() == null) {
            ToastUtils.showShortToast("暂无微信客服配置");
            return;
        }
        JumpNavigator.openWebWithTip(connenInfo.getWechatUrl(), "正在为您拉起微信，请稍后");
    }

    public static void openService() {
        if (PromotionHelper.isRegConnectionOk()) {
            CustomerServiceUtils.openRegWechat();
        } else {
            CustomerServiceUtils.openCustomerService();
        }
    }
}
