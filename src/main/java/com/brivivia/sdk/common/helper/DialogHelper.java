/*
 * Decides which startup popup, if any, to show. checkGameNotice fetches the game notice list in
 * the background. If the list is non-empty and the notice is due today, it opens the notice
 * activity. Otherwise showDialogs picks the balance dialog, then the VIP dialog, then a remotely
 * fetched activity popup, and a local broadcast is sent. createGameNoticeDialog builds an ad
 * dialog from SdkConnectionInfo, but only when isConnectionValid finds jump info and an image for
 * the current orientation. Network work runs through TaskHelper.runAsync, and the results arrive
 * in its callbacks.
 */
package com.brivivia.sdk.common.helper;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.ActivityPopup;
import com.brivivia.sdk.common.entity.GameActivityInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.SdkConnectionInfo;
import com.brivivia.sdk.common.entity.VipServiceConfigInfo;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.ui.activity.GameActivityNoticeActivity;

import java.util.List;

import app.dialog4.AdDialog;
import app.dialog4.BaseBalanceDialog;
import app.dialog4.BaseVipDialog;
import app.dialog4.ImageJumpDialog;
import app.log.Logger2;
import app.net.ActivityPopupRequest;
import app.net.PagedRequest;
import app.support.AppContext;
import app.util.BroadcastHelper;

/**
 * Dialog逻辑管理类
 */
public class DialogHelper {

    /**
     * 创建游戏通知Dialog
     *
     * @param activity 上下文
     * @return 通知弹窗，不满足显示条件时为null
     */
    public static AdDialog createGameNoticeDialog(Activity activity) {
        // Returns null unless the connection info has jump info and an image URL for the current
        // orientation.
        if (!isConnectionValid()) {
            return null;
        }

        if (activity == null) {
            return null;
        }

        boolean showCloseBtn = false;
        String portraitImgUrl = "";
        String landscapeImgUrl = "";
        JumpInfo jumpInfo = null;
        SdkConnectionInfo connection = SdkGlobalConfig.getInstance().getSdkConnectionInfo();
        if (connection != null) {
            // The close button is shown only when the server value is exactly 1. Any other value
            // hides it.
            showCloseBtn = connection.getShowCloseBtn() == 1;
            portraitImgUrl = connection.getPortraitImgUrl();
            landscapeImgUrl = connection.getLandscapeImgUrl();
            jumpInfo = connection.getJumpInfo();
        }

        // AdDialog receives the landscape URL before the portrait URL.
        return AdDialog.showAd(activity, showCloseBtn, landscapeImgUrl, portraitImgUrl, jumpInfo);
    }

    public static void showDialogs() {
        // Only one branch runs per call. Balance takes priority over VIP, and VIP takes priority
        // over the activity popup.
        if (BaseBalanceDialog.shouldShowBalance()) {
            Logger2.logDebug("sdkdialoghelper","显示====余量弹窗");
            BaseBalanceDialog.showBalanceDialog(
                    SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getYuliangUserConnect().getServiceNewQrBackground());
        } else if (BaseVipDialog.shouldShowVip()) {
            // 其他杂项配置
            VipServiceConfigInfo vipServiceConfigInfo = null;
            if (SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() != null){
                vipServiceConfigInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getVipServiceConfigInfo();
            }
            // Without VIP config the method returns, and it does not fall back to the activity
            // popup.
            if (vipServiceConfigInfo == null) {
                return;
            }
            Logger2.logDebug("sdkdialoghelper","显示====vip建联弹窗");
            BaseVipDialog.showVipDialog(vipServiceConfigInfo.getServiceNewQrBackground());
        } else {
            // 资源位弹框检查
            Logger2.logDebug("sdkdialoghelper","不显示vip建联弹窗， 去检查活动弹窗数据====");
            showActivityPopup();
        }
    }


    /**
     * 不显示vip建联弹窗时，显示运营活动弹窗
     */
    public static void showActivityPopup() {
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<ActivityPopup>() {
            @Override
            public ActivityPopup call() {
                // Runs on a pool thread. A failed request yields null, which the result callback
                // ignores.
                ActivityPopupRequest hdReq = new ActivityPopupRequest().request();
                return hdReq.isSuccess() ? hdReq.getPopup() : null;
            }
        }, new TaskHelper.ResultCallback<ActivityPopup>() {
            @Override
            public void onResult(ActivityPopup result) {
                if (result != null) {
                    // The popup id is used as the dialog title, with null replaced by an empty
                    // string.
                    String title = result.getId();
                    if (title == null){
                        title = "";
                    }
                    // The activity is read when the result arrives, not when the request started.
                    // If there is none, nothing is shown.
                    Activity act = AppContext.getCurrentActivity();
                    if (act == null) {
                        return;
                    }
                    Logger2.logDebug("sdkdialoghelper","显示====活动弹窗");

                    new ImageJumpDialog(act)
                            .setTexts(title, result.getIcon())
                            .setJumpInfo(result.getActObj())
                            .show();
                }
            }
        });
    }

    /**
     * 检查是否需要显示游戏通知Dialog
     *
     * @return true表示显示
     */
    public static boolean isConnectionValid() {
        SdkConnectionInfo connection = SdkGlobalConfig.getInstance().getSdkConnectionInfo();
        if (connection == null) {
            return false;
        }

        if (connection.getJumpInfo() == null) {
            return false;
        }

        // Orientation 1 needs a landscape image, and any other value needs a portrait image. For
        // example, orientation 1 with only a portrait URL returns false.
        if (AppContext.getOrientation() == 1) {
            return !TextUtils.isEmpty(connection.getLandscapeImgUrl());
        } else {
            return !TextUtils.isEmpty(connection.getPortraitImgUrl());
        }
    }

    /**
     * 检测游戏公告状态
     */
    public static void checkGameNotice() {
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<Boolean>() {
            @Override
            public Boolean call() {
                // 检查游戏公告
                PagedRequest hdReq = new PagedRequest<>().requestPage(814, 1, "0", 1, GameActivityInfo.class);
                // A successful response with at least one item means a notice exists. A failed
                // request counts as no notice.
                if (hdReq.isSuccess()) {
                    List<GameActivityInfo> hdList = hdReq.getResult().getList();
                    return hdList != null && hdList.size() > 0;
                }
                return false;
            }
        }, new TaskHelper.ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                // The notice activity opens only when a notice exists and the cache says it is due
                // today. Either check failing falls through to the other popups.
                boolean isTodayShow = SdkSettingCache.getInstance().isGameActivityNoticeDueToday();
                if (result && isTodayShow) {
                    GameActivityNoticeActivity.startFromPopup();
                }else{
                    // 无游戏公告则显示其他弹窗
                    showDialogs();
                    // The local broadcast is sent only on the no-notice path, after showDialogs
                    // has chosen its popup.
                    BroadcastHelper.sendLocal(new Intent("ACTION_FLOAT_VIEW_SET_HALF"));
                }
            }
        });
    }
}
