/*
 * Coupon list adapter used on the app side. Claiming requires a login and a bound phone number.
 * The claim request runs as a background task through ReturnCouponLoader. On success it marks the
 * coupon received, refreshes the list, sends a local GET_COUPON_SUCCESS broadcast with appId and
 * quota, and records a tracking event. It also decides whether the list sits in game detail by
 * checking the top activity of ActivityStack, and it opens game detail with the page source given
 * to its constructors.
 */
package com.brivivia.android.ui2.coupon.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.GameInstallHelper;
import com.brivivia.android.data.loader.ReturnCouponLoader;
import com.brivivia.android.ui2.gamedetail.GameDetailCouponListActivity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;

import app.exposure.BoxEventTracker;

import app.log.Logger2;

import activity.ActivityStack;

import app.util.BroadcastHelper;
import app.util.ToastUtils;

public class AppCouponListAdapter extends CommonCouponListAdapter {

    /**
     * Sets only the page source, so status keeps the base default of STATUS_UNUSED.
     */
    public AppCouponListAdapter(String sourcePage) {
        setPageSource(sourcePage);
    }

    /**
     * Passes the tab status to the base class, where it chooses colors, background and stamps for
     * received coupons.
     */
    public AppCouponListAdapter(int status, String sourcePage) {
        super(status);
        setPageSource(sourcePage);
    }

    @Override
    public boolean isInGameDetail() {
        // True only when the activity on top of the stack is GameDetailCouponListActivity. The
        // base bind uses this to add a bottom spacer on the last row and to hide the use button
        // for apps that are not installed.
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        return topActivity != null && topActivity instanceof GameDetailCouponListActivity;
    }

    /**
     * Replaces the base claim flow. It checks login first and then the bound phone, and each
     * failed check opens the matching screen, shows a toast and returns before any request is
     * sent.
     */
    @Override
    public void receiveCoupon(final CouponInfo couponInfo) {
        if (couponInfo == null) {
            return;
        }
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.openLogin();
            ToastUtils.showShortToast("请先登录");
            return;
        } else if (TextUtils.isEmpty(UserSession.getUserInfo().getBindPhoneNum())) {
            ActivityNavigator.openBindPhone();
            ToastUtils.showShortToast("请先绑定手机号");
            return;
        }
        final AppInfo appInfo = couponInfo.getAppInfo();
        // A coupon with no app info is claimed with an empty appId, and that same empty value goes
        // into the success broadcast.
        final String appId = appInfo == null ? "" : appInfo.getAppId();

        TaskHelper.runAsync(new TaskHelper.BackgroundTask<ReturnCouponLoader.ReturnCouponResult>() {
            @Override
            public ReturnCouponLoader.ReturnCouponResult call() {
                return new ReturnCouponLoader().fetchCouponReturnStatus(couponInfo.getType(), appId, couponInfo.getRuleId());
            }
        }, new TaskHelper.ResultCallback<ReturnCouponLoader.ReturnCouponResult>() {
            @Override
            public void onResult(ReturnCouponLoader.ReturnCouponResult result) {
                if (result.isSuccess()) {
                    couponInfo.setUseTimeStr(result.getUtime());
                    // 1 equals STATUS_USED, so the next bind takes the received branch and shows
                    // the use time just stored from the result.
                    couponInfo.setIsReceived(1);
                    // Refreshes every row so the changed coupon rebinds with its new state.
                    notifyDataSetChanged();
                    // Coupons without app info get a different success toast from app-bound ones.
                    if (couponInfo.getAppInfo() == null) {
                        ToastUtils.showShortToast("已存入我的代金券，再次进入领券专区时通用券消失");
                    } else {
                        ToastUtils.showShortToast("领取成功，请前往“我的-代金券”查看");
                    }

                    // 领券成功
                    Intent intent = new Intent(Actions.GET_COUPON_SUCCESS);
                    // Other screens listening for this local action receive the app id and the
                    // coupon value as quota.
                    intent.putExtra("appId", appId);
                    intent.putExtra("quota", couponInfo.getValue());
                    BroadcastHelper.sendLocal(intent);

                    //埋点
                    BoxEventTracker.trackCouponGet();
                } else {
                    // The failure is logged with its code, message and app info before the user
                    // sees anything.
                    Logger2.logMessage("游戏详情。代金券接口回调，code=" + result.getCode() + ",respMsg=" + result.getMessage() + ",appinfo=" + appInfo);
                    // For this result code, when the coupon has app info, a game action dialog is
                    // shown instead of a toast. Its source label is the page source plus a suffix.
                    // Any other failure shows the server message as a toast.
                    if (result.getCode() == 300043 && appInfo != null) {
                        String source = getPageSource() + "》代金券领取失败弹窗";
                        GameInstallHelper.showGameActionDialog(appInfo, source);
                    } else {
                        ToastUtils.showShortToast(result.getMessage());
                    }

                }
            }
        });
    }

    @Override
    public void openGameDetail(String appId, String title) {
        // Adds the adapter's page source to the navigation so the detail screen knows where it was
        // opened from.
        ActivityNavigator.openGameDetailWithTitle(appId, title, getPageSource());
    }
}
