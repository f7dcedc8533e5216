/*
 * Decides whether the current user counts as a new install for the extended channel, using the
 * first install time and AppConfig.installDays. isNewInstallUser computes this once through
 * checkMailiangNewInstall and caches it in newInstallUser. A stored restore-original-style
 * preference overrides the result. recordFirstInstallTime stores the current time in both
 * preference stores when no install time exists.
 */
package com.brivivia.android.common.helper;

import com.brivivia.android.common.core.AppConfig;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.utils.SdkSettingCache;

import app.log.Logger2;

public class MailiangHelper {

    public static final String TAG = "MailiangHelper";

    /**
     * 24 * 60 * 60 * 1000.
     */
    public static final long ONE_DAY_MILLIS = 86400000L;

    public static boolean newInstallInited = false;
    public static boolean newInstallUser = false;

    /**
     * 标记已初始化，并在 Mailiang 条件下判断是否为新安装用户
     */
    public static boolean checkMailiangNewInstall() {
        // Marked before computing, so later isNewInstallUser calls reuse the cached result.
        newInstallInited = true;
        boolean isNewInstallUser = isNewInstall();
        Logger2.logDebug(TAG, "isNewInstall=" + isNewInstallUser + ",isMailiang=" + FeatureFlags.isExtendedChannel());
        if (FeatureFlags.isExtendedChannel()) {
            return isNewInstallUser;
        }
        return false;
    }

    /**
     * 配置开关是否开启
     * @return true 代表开启
     */
    public static boolean isMailiangEnabled() {
        OtherConfigInfo otherConfigInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        // Missing config counts as 0, which means off.
        int isShowMock = otherConfigInfo != null ? otherConfigInfo.getIsShowMock() : 0;
        return isShowMock == 1;
    }

    public static boolean isNewInstallUser() {
        // 先判断本地是否还原渠道风格
        if (BtgoPreferenceHelper.getInstance().isMailiangRestoreOriginalStyle()) return false;

        // The restore-style check above runs before this cache, so it still returns false after a
        // result has been cached.
        if (newInstallInited) {
            Logger2.logDebug(TAG, "sNewInstallInited=" + newInstallInited + ",sIsNewInstallUser=" + newInstallUser);
            return newInstallUser;
        }

        newInstallUser = checkMailiangNewInstall();
        Logger2.logDebug(TAG, "sNewInstallInited=" + newInstallInited + ",sIsNewInstallUser=" + newInstallUser);
        return newInstallUser;
    }

    /**
     * 当前是否新安装用户
     * 定义：当配置安装天数为0时，用户不区分新用户
     * 否则判断当前时间与首次安装时间是否在安装天数之内，在安装天数之内是新用户，否则为老用户
     */
    public static boolean isNewInstall() {
        // 当配置安装天数为0时，用户不区分新用户和老用户
        Logger2.logDebug(TAG, "AppGlobalConfig.sInstallDays=" + AppConfig.installDays);
        if (AppConfig.installDays == 0) return false;

        long firstInstallTime = BtgoPreferenceHelper.getInstance().getFirstInstallDate();
        // 判断当前时间与首次安装时间是否在安装天数之内，在安装天数之内是新用户，否则为老用户
        if (firstInstallTime > 0) {
            long intervalDay = calcIntervalDays(firstInstallTime);
            Logger2.logDebug(TAG, "intervalDay=" + intervalDay + "AppGlobalConfig.sInstallDays=" + AppConfig.installDays + "超时间?=" + ((intervalDay - AppConfig.installDays) > 0));
            // Compares whole days: with installDays 3, an install 3.5 days ago gives 3, and 3 - 3
            // = 0, so the user is still new; 4.2 days gives 4, so the user is old.
            if ((intervalDay - AppConfig.installDays) > 0) {
                return false;
            }
        }

        // No recorded install time also counts as new.
        return true;
    }

    public static void recordFirstInstallTime() {
        long firstInstallTime = BtgoPreferenceHelper.getInstance().getFirstInstallDate();
        // Copies the existing preference value into the SDK cache when the cache has none.
        SdkSettingCache.getInstance().setFirstInstallDateIfAbsent(firstInstallTime);

        Logger2.logDebug(TAG, "firstInstallTime=" + firstInstallTime);

        // On first run, both stores get the same current time.
        if (firstInstallTime <= 0) {
            long currentTime = System.currentTimeMillis();
            SdkSettingCache.getInstance().setFirstInstallDate(currentTime);
            BtgoPreferenceHelper.getInstance().setFirstInstallDate(currentTime);
        }
    }

    public static long calcIntervalDays(long endTime) {
        // Integer division truncates, so partial days don't count. A future endTime yields 0 or
        // less, which isNewInstall treats as new.
        return (System.currentTimeMillis() - endTime) / ONE_DAY_MILLIS;
    }

}
