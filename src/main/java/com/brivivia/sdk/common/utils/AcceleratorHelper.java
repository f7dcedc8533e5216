/*
 * Drives the speed-changer float window and speed commands through static calls, each acting only
 * when AppContext reports a top activity. checkAndStartAccelerator is the main path: it either
 * stops quietly, or sends a max-speed command, stores the cached speed config as disabled, sends
 * stop or set, and hides the window. scheduleAcceleratorCheck runs that check 2000 ms later and
 * can skip it while a login or sub-account screen is on top.
 */
package com.brivivia.sdk.common.utils;

import android.app.Activity;

import app.support.AdNotifier;
import app.support.AppContext;
import app.overlay.SpeedFloatWindow;
import com.brivivia.sdk.common.entity.SdkAcceleratorConfigInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.activity.ChooseSubAccountActivity;
import com.brivivia.sdk.ui.activity.LoginActivity;
import activity.ActivityStack;
import plan.PlanManager;

/**
 * 变速器相关辅助类
 */
public class AcceleratorHelper {

    /**
     * Written into the cached config on every check; being false, it makes
     * checkAndStartAccelerator always send the stop command.
     */
    public static final boolean FLAG_ENABLED = false;

    public static final int ACCELERATOR_DURATION = 15;

    /**
     * 释放变速器
     */
    public static void releaseAccelerator() {
        Activity topActivity = AppContext.getTopActivity();
        if (topActivity != null) {
            PlanManager.stopPlan();
        }
    }

    /**
     * 停止变速器
     */
    public static void stopAccelerator(boolean showToast) {
        Activity mTopActivity = AppContext.getTopActivity();
        if (null != mTopActivity) {
            // 隐藏变速器
            SpeedFloatWindow.getInstance(mTopActivity).hide();
        }
        // The reset is independent of hiding and is sent even when no activity is on top.
        if (showToast) {
            // 关闭变速器
            SdkUtils.sendSpeedReset();
        }
    }

    public static void restartAccelerator() {
        Activity mTopActivity = AppContext.getTopActivity();
        if (null != mTopActivity) {
            // 启动变速器
            PlanManager.initialize(mTopActivity, UserSession.getUserUid());
            // PlanManager must be initialised with the current user uid before the plan list is
            // loaded.
            PlanManager.loadPlanList(null);
        }
    }

    /**
     * 检查当前子账号的变速器配置，并决定是否开启
     */
    public static void checkAndStartAccelerator() {
        Activity mTopActivity = AppContext.getTopActivity();
        // A missing top activity is handled the same way as the speed feature being disabled.
        if (null == mTopActivity || !SdkUtils.isSpeedEnabled(mTopActivity)) {
            stopAcceleratorSilently();
        } else {
            SdkAcceleratorConfigInfo sdkAcceleratorConfigInfo = SdkSettingCache.getInstance().getSpeedConfig();
            // 启动变速器
            SdkUtils.sendSpeedMax(ACCELERATOR_DURATION);
            // The stored setting is overwritten before the branch below, so the branch reads
            // FLAG_ENABLED, not the cached value.
            sdkAcceleratorConfigInfo.setEnabled(FLAG_ENABLED);
            SdkSettingCache.getInstance().setSpeedConfig(sdkAcceleratorConfigInfo);
            // 启动变速器或暂停变速器
            if (sdkAcceleratorConfigInfo.isEnabled()) {
                SdkUtils.sendSpeedSet(sdkAcceleratorConfigInfo.getSpeed());
            } else {
                SdkUtils.sendSpeedStop();
            }
            // show(false) ends every check that gets past the first test, whichever command was
            // sent.
            setAcceleratorEnabled(false);
        }
    }

    /**
     * 启用或禁用当前账号的变速器
     */
    public static void setAcceleratorEnabled(boolean enabled) {
        Activity topActivity = AppContext.getTopActivity();
        if (topActivity != null) {
            SpeedFloatWindow.getInstance(topActivity).show(enabled);
        }
    }

    /**
     * 静默停止变速器
     */
    public static void stopAcceleratorSilently() {
        stopAccelerator(false);
    }

    /**
     * 停止变速器并重置变速
     */
    public static void stopAcceleratorAndNotify() {
        stopAccelerator(true);
    }

    /**
     * 延迟检查并启动变速器，可在登录相关页面跳过
     */
    public static void scheduleAcceleratorCheck(final boolean skipOnLoginPage) {
        AdNotifier.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The top activity is read from ActivityStack when the task runs, not when it was
                // scheduled.
                Activity topActivity = ActivityStack.getInstance().getTopActivity();
                if (skipOnLoginPage && topActivity != null
                        && (topActivity instanceof LoginActivity || topActivity instanceof ChooseSubAccountActivity)) {
                    return;
                }
                checkAndStartAccelerator();
            }
        }, 2000);
    }
}
