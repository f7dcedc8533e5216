/*
 * Decides whether an invitation-registration popup can be shown, shows it, and shows exchange-code
 * and invite-code explanation dialogs. Readiness comes from the registration connection info in
 * SdkGlobalConfig, which must have jump info and text for the current screen orientation. Both
 * popup paths go through showDelayedPopup, which posts a task via AdNotifier. That task rechecks
 * readiness when it runs, then reads the same config again to feed ImageJumpLoginDialog. Exchange
 * codes are shown on the activity that JumpNavigator reports as current.
 */
package com.brivivia.sdk.common.utils;

import com.brivivia.android.R;
import android.app.Activity;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Gravity;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.ExchangeCodeInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.RegConnectionInfo;

import java.util.List;

import app.config.SdkContext;
import app.dialog4.ExchangeCodeDialog2;
import app.dialog4.ImageJumpLoginDialog;
import app.dialog4.SimpleTextDialog;
import app.overlay.JumpNavigator;
import app.support.AdNotifier;
import app.support.AppContext;

public class InvitationUtil {

    //判断有没有邀请注册的数据
    public static boolean hasRegConnectionInfo(){
        // Returns true only when all three checks pass. For example, in portrait a config with
        // jump info and an empty portrait text yields false even if the landscape text is set.
        RegConnectionInfo regConnectionInfo = SdkGlobalConfig.getInstance().getRegConnectionInfo();
        //对象为空，直接返回
        if(regConnectionInfo == null){
            return false;
        }
        //对象的跳转信息为空，直接返回
        JumpInfo jumpInfo = regConnectionInfo.getJumpInfo();
        if(jumpInfo == null){
            return false;
        }
        // Any orientation other than portrait, including an undefined one, is checked against the
        // landscape text.
        if(AppContext.getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT){
            //竖屏的注册链接不能为空
            String regUrl = regConnectionInfo.getPortraitText();
            if(TextUtils.isEmpty(regUrl)){
                return false;
            }
        }else {
            //横屏的注册链接不能为空
            String regUrl = regConnectionInfo.getLandscapeText();
            if(TextUtils.isEmpty(regUrl)){
                return false;
            }
        }
        return true;
    }

    public static void showExchangeCodeDialog(Activity activity, List<ExchangeCodeInfo> exchangeCodeInfoList){
        // A null activity or a null or empty list is ignored silently, so no dialog appears.
        if(activity == null){
            return;
        }
        if (exchangeCodeInfoList != null && exchangeCodeInfoList.size() > 0) {
            ExchangeCodeDialog2 dialog = ExchangeCodeDialog2.newInstance(activity, exchangeCodeInfoList);
            dialog.show();
        }
    }

    public static void showExchangeCodes(List<ExchangeCodeInfo> exchangeCodeInfoList) {
        // Uses whichever activity JumpNavigator reports as current; if that is null,
        // showExchangeCodeDialog returns without showing anything.
        showExchangeCodeDialog(JumpNavigator.getCurrentActivity(), exchangeCodeInfoList);
    }

    //有邀请码，就需要延迟显示邀请环节，否则不需要判断
    public static void showInvitationIfNeeded(Activity activity) {
        // Once the forced registration guide is recorded as shown, nothing is scheduled; otherwise
        // the popup is posted with a delay of 1 and forceShowEvery set to true.
        if(SdkSettingCache.getInstance().isForceRegGuideShowed()){
            return;
        }
        showDelayedPopup(activity, 1, true);
    }

    //判断有没有邀请注册的数据
    public static boolean isRegConnectionReady() {
        return hasRegConnectionInfo();
    }

    //立即显示邀请的弹窗
    public static void showPopupNow(Activity activity){
        // A delay of 0 is raised to 1 by showDelayedPopup, so this still runs as a posted task
        // rather than inline; forceShowEvery is false on this path.
        showDelayedPopup(activity, 0, false);
    }


    //显示邀请的弹窗
    public static void showDelayedPopup(final Activity activity, final long delay, final boolean forceShowEvery) {
        // Non-positive delays are clamped, e.g. 0 or -5 becomes 1, while 3000 stays 3000.
        long actualDelay = delay > 0 ? delay : 1;
        AdNotifier.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Readiness is checked when the task runs, not when it is posted, so config
                // changes made during the delay decide the outcome.
                if (!isRegConnectionReady())
                    return;
                Activity topActivity = activity;
                if (topActivity == null) {
                    return;
                }

                JumpInfo jumpInfo = null;
                // Starting from empty strings means the dialog gets empty texts rather than null
                // when regInfo is null by the time it is read here.
                String landscapeText = "";
                String portraitText = "";

                // 获取注册连接信息
                RegConnectionInfo regInfo = SdkGlobalConfig.getInstance().getRegConnectionInfo();
                if (regInfo != null) {
                    jumpInfo = regInfo.getJumpInfo();
                    landscapeText = regInfo.getLandscapeText();
                    portraitText = regInfo.getPortraitText();
                }

                // 显示图片跳转对话框
                ImageJumpLoginDialog.showDialog(topActivity, landscapeText, portraitText, jumpInfo, forceShowEvery);
            }
        }, actualDelay);
    }

    /**
     * 显示邀请对话框
     */
    public static void showInviteDialog(final Activity activity, final String inviteTxt) {
        // Passing empty title and cancel text makes showInviteCodeDialog fall back to its default
        // heading and button label.
        showInviteCodeDialog(activity, "", inviteTxt, "");
    }

    /**
     * 显示邀请码对话框
     */
    public static void showInviteCodeDialog(final Activity activity, final String title, final String content, final String cancelTxt) {
        AdNotifier.post(new Runnable() {
            @Override
            public void run() {
                // Each empty argument falls back to a built-in default: content to the explanation
                // text, title to the question heading, and cancelTxt to the acknowledgement label.
                String invitationTip = TextUtils.isEmpty(content) ? "您的隐私和安全是我们最关心的。邀请码作为一种身份验证方式，能有效减少不良用户和机器人的干扰，保护您的个人信息不被泄露。同时您将享受到独特的资源和体验，与一群志同道合的朋友共同成长。" : content;
                SimpleTextDialog dialog = new SimpleTextDialog(activity, invitationTip);
                // The button color is read from the application context's resources, not from the
                // passed activity.
                dialog.setNegativeTextColor(SdkContext.getAppContext().getResources().getColor(R.color.negativeText));
                dialog.setTitle(TextUtils.isEmpty(title) ? "为什么需要邀请码?" : title);
                dialog.setNegativeText(TextUtils.isEmpty(cancelTxt) ? "知道了" : cancelTxt);
                dialog.setGravity(Gravity.LEFT);
                dialog.show();
            }
        });
    }
}
