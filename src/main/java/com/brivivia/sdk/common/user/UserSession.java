/*
 * Holds the logged-in user and its sub-account in static fields. Most getters read a currentUser
 * field and return "", 0 or another fixed default when nobody is logged in. setCurrentUser
 * encrypts the name and phone, then updateCurrentUser swaps in the user, dropping the sub-account
 * when the user id changes, and saves it through UserFileStore; setCurrentUser then notifies
 * SessionNotifier. logout clears both fields and sends LOGOUT_SUCCESS locally.
 */
package com.brivivia.sdk.common.user;

import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.SubAccountInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.report.SdkEvents;
import app.overlay.ChannelHelper;
import overlay.SessionNotifier;
import app.util.BroadcastHelper;
import app.util.ToastUtils;
import app.log.Logger2;

/**
 * 用户登录相关工具
 */

public class UserSession {

    /**
     * Being logged in means only that this field is non-null. Within this class it is written by
     * updateCurrentUser and cleared by logout.
     */
    public static UserInfo currentUser;
    /**
     * Bound to currentUser: cleared on logout, when a user with a different id is set, and when
     * read while logged out.
     */
    public static SubAccountInfo subAccount;

    // ========== 登录与账号 ==========

    public static boolean isLoggedIn() {
        return currentUser != null;
    }

    public static String getUserUid() {
        return isLoggedIn() ? currentUser.getUserId() : "";
    }

    /**
     * Logged in, this returns the ad channel id, or "" if it is null. Logged out, it returns the
     * apk channel id as text, for example 1002 becomes "1002".
     */
    public static String getUserIdOrDefault() {
        UserInfo info = getUserInfo();
        if (info != null) {
            String adChannelId = info.getAdChannelId();
            return adChannelId != null ? adChannelId : "";
        } else {
            return String.valueOf(DeviceInfoUtils.getApkChannelId());
        }
    }

    /**
     * Unlike getUserIdOrDefault, this passes a null ad channel id through unchanged when logged
     * in.
     */
    public static String getUserIdString() {
        UserInfo info = getUserInfo();
        if (info != null) {
            return info.getAdChannelId();
        }
        return String.valueOf(DeviceInfoUtils.getApkChannelId());
    }

    public static String getUserAlias() {
        return isLoggedIn() ? currentUser.getUserIdPre() : "";
    }

    /**
     * Alias followed by uid, for example "a" and "123" give "a123". Logged out, both parts are "",
     * so the result is "".
     */
    public static String getUserTag() {
        return getUserAlias() + getUserUid();
    }

    public static String getUserToken() {
        return isLoggedIn() ? currentUser.getToken() : "";
    }

    public static String getCurrentUserUid() {
        UserInfo info = getUserInfo();
        return info != null ? info.getUidToutiao() : "";
    }

    /**
     * An empty id never matches, even though getUserUid returns "" when logged out.
     */
    public static boolean isCurrentUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        if (!isLoggedIn()) {
            return false;
        } else {
            return userId.equals(getUserUid());
        }
    }

    public static long getLoginUserId() {
        return isLoggedIn() ? currentUser.getRalnorioExpireTime() : 0;
    }

    /**
     * Falls back to "0", not "" as most string getters here do.
     */
    public static String getLastLoginTime() {
        return isLoggedIn() ? "" + currentUser.getScore() : "0";
    }

    // ========== 昵称、头像、描述 ==========

    public static String getUserNickname() {
        return isLoggedIn() ? currentUser.getUserChannelId() : "";
    }

    public static String getUserName() {
        return isLoggedIn() ? currentUser.getUserName() : "";
    }

    public static String getAvatarUrl() {
        return isLoggedIn() ? currentUser.getHeadFrameUrl() : "";
    }

    public static String getUserAvatarTag() {
        return isLoggedIn() ? currentUser.getUserHeadUrl() : "";
    }

    public static String getUserLabel() {
        return isLoggedIn() ? currentUser.getUserTitleUrl() : "";
    }

    /**
     * Builds a three-line text from the tag, name and new-user flag, or a fixed text when logged
     * out.
     */
    public static String getUserSummary() {
        if (isLoggedIn()) {
            String userIdStr = "userId：" + getUserTag();
            String userNameStr = "\nuserName：" + getUserName();
            String isNewUserStr = "\nisNewUser：" + isAppNewUser();
            return userIdStr + userNameStr + isNewUserStr;
        } else {
            return "未登录";
        }
    }

    // ========== VIP、实名、手机 ==========
    public static int getVipLevel() {
        return isLoggedIn() ? currentUser.getIsVip() : 0;
    }

    public static boolean isRealNameVerified() {
        UserInfo info = getUserInfo();
        return info != null && info.getIsNewUser() == 1;
    }

    public static boolean isPhoneBound() {
        return isLoggedIn() && currentUser.getIsOfficialCertification() == 1;
    }

    public static boolean isAppNewUser() {
        UserInfo info = getUserInfo();
        return info != null && info.getIsAppNewUser() == 1;
    }

    public static String getPhone() {
        return isLoggedIn() ? currentUser.getBindPhoneNum() : "";
    }

    public static String getUserEmail() {
        return isLoggedIn() ? currentUser.getBirthdate() : "";
    }

    // ========== 余额与金币 ==========

    public static double getBalanceAmount() {
        return isLoggedIn() ? currentUser.getWelfareCoin() : 0;
    }

    /**
     * Each formatted getter passes its raw value with argument 3 to DeviceInfoUtils.formatTrimmed;
     * logged out, it formats 0.
     */
    public static String getFormattedBalance() {
        return DeviceInfoUtils.formatTrimmed(getBalanceAmount(), 3);
    }

    public static double getWalletBalance() {
        return isLoggedIn() ? currentUser.getBlackCoin() : 0;
    }

    public static String getFormattedWalletBalance() {
        return DeviceInfoUtils.formatTrimmed(getWalletBalance(), 3);
    }

    public static double getCoinBalance() {
        return isLoggedIn() ? currentUser.getWelfareCoinTodayExpireCount() : 0;
    }

    public static String getFormattedCoinBalance() {
        return DeviceInfoUtils.formatTrimmed(getCoinBalance(), 3);
    }

    public static double getGiftBalance() {
        return isLoggedIn() ? currentUser.getCoin() : 0;
    }

    public static String getFormattedGiftBalance() {
        return DeviceInfoUtils.formatTrimmed(getGiftBalance(), 3);
    }

    public static double getCreditBalance() {
        return isLoggedIn() ? currentUser.getDianquan() : 0;
    }

    public static String getFormattedCreditBalance() {
        return DeviceInfoUtils.formatTrimmed(getCreditBalance(), 3);
    }

    // 我的页余额: 金币、点券、积分、福利币
    public static String getCoin() {
        return getFormattedGiftBalance();
    }

    public static String getTicket() {
        return getFormattedCreditBalance();
    }

    public static String getIntegral() {
        return String.valueOf(isLoggedIn() ? currentUser.getScore() : 0);
    }

    public static String getWelfareCoin() {
        return getFormattedBalance();
    }

    public static int getAccountType() {
        // Defaults to 1 when logged out, unlike the other int getters, which default to 0.
        return isLoggedIn() ? currentUser.getRalnorioStatus() : 1;
    }

    public static int getLoginCount() {
        return isLoggedIn() ? currentUser.getIsAgents() : 0;
    }

    public static int getUserLevel() {
        return isLoggedIn() ? currentUser.getIsIdentityReg() : 0;
    }

    public static int getPoints() {
        // Returns the showVipIcon value only for a logged-in user whose isVip value is above 0.
        if (!isLoggedIn() || currentUser.getIsVip() <= 0) {
            return 0;
        }
        return currentUser.getShowVipIcon();
    }

    // ========== 角色与账号状态 ==========

    public static int getAccountStatus() {
        return isLoggedIn() ? currentUser.getLoginType() : 0;
    }

    public static String getIdCardNo() {
        return isLoggedIn() ? currentUser.getNickName() : "";
    }

    // ========== 区域与认证 ==========

    public static String getRegionName() {
        if (isLoggedIn()) {
            String region = currentUser.getIpCity();
            // A logged-in user without a city gets "未知", while being logged out gives "".
            return TextUtils.isEmpty(region) ? "未知" : region;
        }
        return "";
    }

    public static int getAuthType() {
        return isLoggedIn() ? currentUser.getOfficial() : 0;
    }

    public static String getAuthToken() {
        return isLoggedIn() ? currentUser.getOfficialCertificationContent() : "";
    }

    public static String getChannelCode() {
        return isLoggedIn() ? currentUser.getOfficialCertificationImgUrl() : "";
    }

    public static int getPlatformType() {
        return isLoggedIn() ? currentUser.getSex() : 0;
    }

    // ========== 子账号 ==========

    public static String getSubAccountName() {
        return (isLoggedIn() && subAccount != null) ? subAccount.getAltId() : "";
    }

    // ========== 账号状态操作 ==========
    public static boolean isMinorRestricted() {
        // Shows a toast as a side effect. It returns true only in app mode when the young mode
        // state is 1.
        UserInfo info = getUserInfo();
        if (info != null && SdkUtils.isFromAppFlag()
                && info.getYoungModState() == 1) {
            ToastUtils.showShortToast("青少年模式下，禁止充值购买交易。");
            return true;
        }
        return false;
    }

    /**
     * SdkEvents.onAppExit is called only outside app mode. The fields are cleared before the
     * broadcast, so receivers already see the logged-out state.
     */
    public static void logout() {
        if (!SdkUtils.isFromAppFlag()) {
            SdkEvents.onAppExit();
        }
        currentUser = null;
        subAccount = null;
        Intent localIntent = new Intent(SDKActions.LOGOUT_SUCCESS);
        BroadcastHelper.sendLocal(localIntent);
    }

    /**
     * A null user is ignored, so this cannot be used to log out. The caller's object is mutated by
     * the encryption step before it is stored.
     */
    public static void setCurrentUser(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        String userName = userInfo.getUserName();
        String phoneNum = userInfo.getBindPhoneNum();
        UserFileStore.encryptUserInfo(userInfo);
        Logger2.logDebug("UserUtil", "setCurrentUser,解密前,name=" + userName + ",phone=" + phoneNum + "\n解密后,"
                + "Name=" + userInfo.getUserName() + ",phone=" + userInfo.getBindPhoneNum());
        updateCurrentUser(userInfo);
        SessionNotifier.notifyChanged();
    }

    public static void updateCurrentUser(UserInfo userInfo) {
        // The sub-account survives only when the new user has the same id as the current one. A
        // null user clears it, sets currentUser to null and makes saveUser return false.
        if (userInfo == null
                || currentUser == null
                || !TextUtils.equals(userInfo.getUserId(), currentUser.getUserId())) {
            subAccount = null;
        }
        currentUser = userInfo;
        // The user is persisted after assignment, so it becomes current even if saving fails or is
        // skipped in cloud modes.
        UserFileStore.saveUser(userInfo);

    }

    public static UserInfo getUserInfo() {
        return currentUser;
    }

    public static SubAccountInfo getSubAccount() {
        // Reading while logged out also drops any leftover sub-account.
        if (isLoggedIn()) {
            return subAccount;
        } else {
            subAccount = null;
            return null;
        }
    }

    /**
     * Ignored while logged out, so a sub-account can only be attached to a current user.
     */
    public static void setSubAccount(SubAccountInfo subAccountInfo) {
        if (isLoggedIn()) {
            subAccount = subAccountInfo;
        }
    }


    /**
     * Records the box brand id only in Yy channel mode; otherwise the call has no effect.
     */
    public static void setBoxBrandId(int boxBrandId) {
        if (ChannelHelper.isYyChannelCheck()) {
            SdkSettingCache.getInstance().setReceiveBoxBrandId(boxBrandId);
        }
    }

}
