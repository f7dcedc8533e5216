/*
 * Handles the box app's login broadcast. onReceive filters on the action and passes the intent to
 * handleLoginAction. handleLoginAction acts only in box mode, only when the package name, channel
 * id and brand extras are all present, and only when the package name equals this app's own
 * package. On a match it stores the brand name and its resolved brand id. When the channel id also
 * differs from the current one, it switches channel, clears SDK state, re-initializes, logs out
 * any current user and installs the user carried in the intent with auto-login enabled.
 */
package com.brivivia.sdk.common.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkCleaner;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.config.SdkContext;
import app.log.Logger2;
import app.util.ToastUtils;
import ads.GameSdk;

import brand.BrandManager;

public class BoxBroadcastReceiver extends BroadcastReceiver {

    public static final String TAG = "BoxBroadcastReceiver";

    // 盒子广播 action
    public static final String ACTION_BOX_GAME_LOGIN = "com.brivivia.sdk.action.MAJIA_BOX_GAME_LOGIN";
    // 需要传递的参数 key
    public static final String EXTRA_PKG_NAME = "PARAM_KEY_PKG_NAME";
    public static final String EXTRA_BOX_USER_INFO = "PARAM_KEY_BOX_USER_INFO";
    public static final String EXTRA_BOX_CHANNEL_ID = "PARAM_KEY_BOX_CHANNEL_ID";
    public static final String EXTRA_BOX_BRAND = "PARAM_KEY_BOX_BRAND";
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is dropped before getAction is read, so the log line below cannot throw.
        if(intent ==null) return;
        Logger2.logDebug(TAG, "-->intent=" + intent.getAction());

        if (intent.getAction() != null
                && intent.getAction().equals(ACTION_BOX_GAME_LOGIN)) {
            handleLoginAction(intent);
        }
    }

    /**
     * The action is checked again here, so the method can also be called directly, not only from
     * onReceive.
     */
    public final void handleLoginAction(Intent intent) {
        // 不是盒子渠道，不做处理。
        if (!SdkUtils.isInBox()) {
            return;
        }
        if (intent.getAction() == null
                || !intent.getAction().equals(ACTION_BOX_GAME_LOGIN)) {
            return;
        }
        String packageName = intent.getStringExtra(EXTRA_PKG_NAME);
        UserInfo userInfo = intent.getParcelableExtra(EXTRA_BOX_USER_INFO);
        // A default of -1 marks a missing channel id, and the check below rejects it, so -1 can
        // never be applied as a real channel.
        long channelId = intent.getLongExtra(EXTRA_BOX_CHANNEL_ID, -1L);
        String boxBrand = intent.getStringExtra(EXTRA_BOX_BRAND);
        Logger2.logDebug(TAG, "-->packageName=" + packageName + ", channelId=" + channelId + ", boxBrand=" + boxBrand);
        Logger2.logDebug(TAG, "-->userInfo=" + userInfo);
        if(TextUtils.isEmpty(packageName)) {
            Logger2.logDebug(TAG, "-->packageName 为空，不做处理。");
            return;
        }
        if(channelId == -1) {
            Logger2.logDebug(TAG, "-->渠道号 为空，不做处理。");
            return;
        }
        if(TextUtils.isEmpty(boxBrand)) {
            Logger2.logDebug(TAG, "-->boxBrand 为空，不做处理。");
            return;
        }
        // 当前 sdk 包名匹配
        if (SdkContext.getAppContext().getPackageName().equals(packageName)) {
            Logger2.logDebug(TAG, "-->包名匹配，进行下一步处理。");

            // The brand is recorded whenever the package matches, even when the channel id is
            // unchanged and nothing else happens.
            SdkSettingCache.getInstance().setReceiveBoxBrand(boxBrand);
            int brandId = BrandManager.getBrandId(boxBrand);
            SdkSettingCache.getInstance().setReceiveBoxBrandId(brandId);
            // A repeated broadcast with the current channel id stops here, so it does not log the
            // user out a second time.
            if (channelId != DeviceInfoUtils.getApkChannelId()) {
                Logger2.logDebug(TAG, "-->渠道号不一致，进行下一步处理。");
                // 更新渠道号
                DeviceInfoUtils.setApkChannelId(channelId);
                SdkSettingCache.getInstance().setApkChannelId(channelId);
                // The new channel id is written to DeviceInfoUtils and the settings cache before
                // clearState and initGameCloud run, so the re-initialization happens after the new
                // channel is recorded.
                SdkCleaner.getInstance().clearState();
                SdkUtils.initGameCloud();
                Logger2.logDebug(TAG, "-->用新渠道号刷新接口。");
                // 退出登录
                if (UserSession.isLoggedIn()) {
                    SdkCleaner.getInstance().logout();

                    ToastUtils.showShortToast("请重新登录");
                }
                // 切换到新账号
                GameSdk.loginInProgress = false;
                SdkSettingCache.getInstance().setUserLogout(false);
                SdkSettingCache.getInstance().setUserAutoLogin(true);
                UserSession.setCurrentUser(userInfo);

                SdkGlobalConfig.getInstance().setBoxBrandId(brandId);
            }
        }
    }
}
