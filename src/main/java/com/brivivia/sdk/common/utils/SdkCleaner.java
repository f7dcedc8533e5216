/*
 * Tears down the SDK's user-facing state and signs the user out. clearState clears the activity
 * stack, closes the user-center dialog, removes floating views, stops and releases the
 * accelerator, and resets ad data. It then posts the removal of the notice and overlays through
 * AdNotifier. logout marks the cached settings as logged out, ends the user session and calls the
 * login callback's onInit, and resetAll runs clearState and then logout.
 */
package com.brivivia.sdk.common.utils;

import com.brivivia.sdk.common.user.UserSession;

import ads.GameSdk;
import ads.LoginCallback;
import activity.ActivityStack;
import app.dialog4.UserCenterDialog;
import app.overlay.GiftCopyFloatManager;
import app.overlay.PromotionFloatHelper;
import app.overlay.TopNoticeTimer;
import app.support.AdNotifier;
import app.support.AppContext;

public class SdkCleaner {

    /**
     * Created lazily by getInstance; because the field is public, other code can also read or
     * assign it directly.
     */
    public static SdkCleaner instance;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized SdkCleaner getInstance() {
        if (instance == null) {
            instance = new SdkCleaner();
        }
        return instance;
    }

    public void clearState() {
        // 销毁Activity栈
        ActivityStack.getInstance().clear();
        // 移除UC
        if (UserCenterDialog.getInstance() != null) {
            UserCenterDialog.getInstance().dismiss();
        }
        GameSdk.removeFloatView2();
        // The accelerator is stopped with notification before its resources are released.
        AcceleratorHelper.stopAcceleratorAndNotify();
        AcceleratorHelper.releaseAccelerator();
        // 重置广告标识
        AdDataUtil.reset();
        // These removals are posted rather than run inline, so they can still be pending when
        // clearState and resetAll return.
        AdNotifier.post(new Runnable() {
            @Override
            public void run() {
                // 移除公告
                TopNoticeTimer.cancelNotice(true);
                // 移除推广浮窗
                PromotionFloatHelper.hideFloatView();
                GiftCopyFloatManager.destroy();
            }
        });
    }

    public void logout() {
        // The cache is marked as logged out with auto-login off before the session is ended and
        // the callback runs.
        SdkSettingCache.getInstance().setUserLogout(true);
        SdkSettingCache.getInstance().setUserAutoLogin(false);
        UserSession.logout();
        // 通知登录回调
        LoginCallback loginCallback = AppContext.getLoginCallback();
        if (loginCallback != null) {
            // Exceptions from the callback are printed so that logout still completes.
            try {
                loginCallback.onInit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void resetAll() {
        clearState();
        logout();
    }
}
