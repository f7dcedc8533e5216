/*
 * Persists login state, settings, dialog and tip flags, search history and timestamps in one
 * shared-preferences store named "btgo_preference", through the put*2/get*2 accessors inherited
 * from SharedPrefsHelper. Keys come from the nested PrefKeys constants, and many are extended with
 * the current user uid from UserSession, a game id, a position or an activity type, so one store
 * keeps separate values per user or per item. Once-a-day dialogs store the local day start in
 * epoch seconds from getTodayStartTime and compare against it. Snooze features store a future
 * epoch-seconds deadline and compare it with the clock. Callers reach the store through
 * getInstance, which lazily builds one shared instance on the application context.
 */
package com.brivivia.android.common.helper;

import android.content.Context;
import android.text.TextUtils;

import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.user.UserSession;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.base.SharedPrefsHelper;
import app.log.Logger2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 平台SharePre信息存储
 */
public class BtgoPreferenceHelper extends SharedPrefsHelper {

    /**
     * Holds the shared instance that getInstance creates on first use; code that reads this field
     * directly sees null until getInstance has been called once.
     */
    public static BtgoPreferenceHelper instance;

    /**
     * Passes the context and store name to SharedPrefsHelper; getInstance always uses the
     * application context and the name "btgo_preference".
     */
    public BtgoPreferenceHelper(Context context, String preName) {
        super(context, preName);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance;
     * BaseApplication.getAppContext() must already be available when this first runs.
     */
    public static synchronized BtgoPreferenceHelper getInstance() {
        if (instance == null) {
            Context context = BaseApplication.getAppContext();
            instance = new BtgoPreferenceHelper(context, "btgo_preference");
        }
        return instance;
    }

    public void setHadLoginedLastTime(boolean hadLoginedLastTime) {
        putBoolean2(PrefKeys.hadLoginedLastTimeKey, hadLoginedLastTime);
    }

    /**
     * Returns false until setHadLoginedLastTime(true) has been stored.
     */
    public boolean hadLoginedLastTime() {
        return getBoolean2(PrefKeys.hadLoginedLastTimeKey, false);
    }

    /**
     * 存储最近一次登录类型
     */
    public void setLastLoginType(int loginType) {
        putInt2(PrefKeys.lastLoginTypeKey, loginType);
    }

    /**
     * 获取最近一次登录类型
     */
    public int getLastLoginType() {
        // Returns -1 when no login type has been stored yet.
        return getInt2(PrefKeys.lastLoginTypeKey, -1);
    }

    /**
     * 存储最近一次用户登录信息
     */
    public void setLastLoginUserJson(String userJson) {
        putString2(PrefKeys.lastLoginUserJsonKey, userJson);
    }

    /**
     * 获取最近一次用户登录信息
     */
    public String getLastLoginUserJson() {
        // Returns null when no user JSON has been stored, so callers must handle the absent case.
        return getString2(PrefKeys.lastLoginUserJsonKey, null);
    }

    /**
     * 是否需要弹出渠道礼包Dialog
     */
    public boolean isChannelGiftDialogConfig() {
        // Defaults to true, so the dialog counts as pending until clearChannelGiftDialogConfig
        // writes false; this class has no method that writes true again.
        return getBoolean2(PrefKeys.channelGiftDialogConfigKey, true);
    }

    public void clearChannelGiftDialogConfig() {
        putBoolean2(PrefKeys.channelGiftDialogConfigKey, false);
    }

    /**
     * 设置是否解锁测试页面
     */
    public void setHadUnlockDebugPage(boolean hadUnlockDebugPage) {
        putBoolean2(PrefKeys.hadUnlockDebugPageKey, hadUnlockDebugPage);
    }

    /**
     * 是否解锁测试页面
     */
    public boolean hadUnlockDebugPage() {
        return getBoolean2(PrefKeys.hadUnlockDebugPageKey, false);
    }

    /**
     * 标识是否是以静默模式进行登录
     */
    public void setHasLoginSilently(boolean hasLoginSilently) {
        putBoolean2(PrefKeys.hasLoginSilentlyKey, hasLoginSilently);
    }

    /**
     * 是否是以静默模式进行登录
     */
    public boolean hasLoginSilently() {
        return getBoolean2(PrefKeys.hasLoginSilentlyKey, false);
    }

    /**
     * 保存是否点击过我的模块提示
     */
    public void setClickHomeMineModuleTips(int position, boolean isCheck) {
        // The position is appended straight to the key text, so each position has its own flag;
        // for example position 2 is stored under "IS_CLICK_HOME_MINE_MODULE1_TIPS2".
        putBoolean2(PrefKeys.isClickHomeMineModuleTipsKey + position, isCheck);
    }

    /**
     * 是否点击过我的模块提示
     */
    public boolean isClickHomeMineModuleTips(int position) {
        return getBoolean2(PrefKeys.isClickHomeMineModuleTipsKey + position, false);
    }

    /**
     * 标识是否第一次点击首页 我的 区域
     */
    public void setFirstClickHomeMineTab(boolean isFirst) {
        putBoolean2(PrefKeys.isFirstClickHomeMineTabKey, isFirst);
    }

    /**
     * 第一次点击首页 我的 区域
     */
    public boolean isFirstClickHomeMineTab() {
        // Defaults to true, so the first click counts as pending until
        // setFirstClickHomeMineTab(false) is stored.
        return getBoolean2(PrefKeys.isFirstClickHomeMineTabKey, true);
    }

    /**
     * 设置是否关闭"下载指引"
     */
    public void setCloseInstallGuide(boolean isCloseInstallGuide) {
        putBoolean2(PrefKeys.isCloseInstallGuideKey, isCloseInstallGuide);
    }

    /**
     * 是否关闭"下载指引"
     */
    public boolean isCloseInstallGuide() {
        return getBoolean2(PrefKeys.isCloseInstallGuideKey, false);
    }

    /**
     * 启动时是否请求过权限
     */
    public void setHasRequestedPermissionWhenLaunch(boolean hasRequestedPermissionWhenLaunch) {
        putBoolean2(PrefKeys.hasRequestPermissionWhenLuanchKey, hasRequestedPermissionWhenLaunch);
    }

    /**
     * 启动时是否请求过权限
     */
    public boolean hasRequestedPermissionWhenLaunch() {
        return getBoolean2(PrefKeys.hasRequestPermissionWhenLuanchKey, false);
    }

    /**
     * 设置是否自动登录
     */
    public void setAutoLogin(boolean isAutoLogin) {
        putBoolean2(PrefKeys.isAutoLoginKey, isAutoLogin);
    }

    /**
     * 是否自动登录
     */
    public boolean isAutoLogin() {
        // Auto login is on by default when nothing has been stored.
        return getBoolean2(PrefKeys.isAutoLoginKey, true);
    }

    /**
     * 存储配置
     */
    public void setGlobalConfig(String globalConfig) {
        putString2(PrefKeys.globalConfigKey, globalConfig);
    }

    /**
     * 获取配置
     */
    public String getGlobalConfig() {
        return getString2(PrefKeys.globalConfigKey, null);
    }

    public void clearFirstLauncher() {
        // Writes false for good; isFirstLauncher returns true only until this has run once.
        putBoolean2(PrefKeys.isFirstLauncherKey, false);
    }

    public boolean isFirstLauncher() {
        return getBoolean2(PrefKeys.isFirstLauncherKey, true);
    }

    public boolean hasOpenedGamePreferenceActivity() {
        return getBoolean2(PrefKeys.hasOpenedGamePreferenceActivityKey, false);
    }

    public void setHasOpenedGamePreferenceActivity(boolean hasOpened) {
        putBoolean2(PrefKeys.hasOpenedGamePreferenceActivityKey, hasOpened);
    }

    public boolean hasShowedOpenVipTip() {
        return getBoolean2(PrefKeys.hasShowedOpenVipTipKey, false);
    }

    public void setHasShowedOpenVipTip(boolean hasShowed) {
        putBoolean2(PrefKeys.hasShowedOpenVipTipKey, hasShowed);
    }

    public void setExitAppDialogTime(long time) {
        putLong2(PrefKeys.showExitAppDialogTimeKey, time);
    }

    public long getExitAppDialogTime() {
        // Returns 0 when the time has never been stored; the unit is whatever the caller passed to
        // setExitAppDialogTime.
        return getLong2(PrefKeys.showExitAppDialogTimeKey, 0);
    }

    public void setExclusiveCouponDialogTime(long time) {
        putLong2(PrefKeys.showExclusiveCouponDialogTimeKey, time);
    }

    public long getExclusiveCouponDialogTime() {
        return getLong2(PrefKeys.showExclusiveCouponDialogTimeKey, 0);
    }

    public void setFestivalDialogTime(long time) {
        putLong2(PrefKeys.showFestivalDialogTimeKey, time);
    }

    public long getFestivalDialogTime() {
        return getLong2(PrefKeys.showFestivalDialogTimeKey, 0);
    }

    public String getSplashImgUrlList() {
        // The URLs are kept as one comma-joined string, and an empty string means the list is
        // empty.
        return getString2(PrefKeys.splashImgUrlListKey, "");
    }

    public void addSplashImgUrl(String splashImg) {
        // Read-append-write: the first URL is stored on its own and later ones follow a comma, so
        // adding "a" and then "b" gives "a,b"; duplicates are not filtered, so adding "a" twice
        // gives "a,a".
        String str = getSplashImgUrlList();
        if (TextUtils.isEmpty(str)) {
            putString2(PrefKeys.splashImgUrlListKey, splashImg);
        } else {
            putString2(PrefKeys.splashImgUrlListKey, str + "," + splashImg);
        }
    }

    public void clearSplashImgUrlList() {
        // Writes an empty string rather than removing the key, which getSplashImgUrlList treats
        // the same as never set.
        putString2(PrefKeys.splashImgUrlListKey, "");
    }

    public void setMainTabWelfareGiftVipId(String vipId) {
        putString2(PrefKeys.mainTabWelfareCenterGiftVipIdKey, vipId);
    }

    public String getMainTabWelfareGiftVipId() {
        return getString2(PrefKeys.mainTabWelfareCenterGiftVipIdKey, "");
    }

    public void clearMainTabWelfareTips() {
        // Clears the flag only for the user who is logged in now, because the key ends with that
        // user's uid.
        putBoolean2(PrefKeys.mainTabWelfareTipsPrefixKey + UserSession.getUserUid(), false);
    }

    public boolean shouldShowMainTabWelfareTips(String imgUrl) {
        // The key is per user, so each account keeps its own welfare-tips state.
        String key = PrefKeys.mainTabWelfareTipsPrefixKey + UserSession.getUserUid();
        // The stored flag is consulted only for a non-empty URL that starts with "http"; when
        // nothing has been written yet it defaults to true.
        if (!TextUtils.isEmpty(imgUrl) && imgUrl.startsWith("http")) {
            return getBoolean2(key, true);
        } else {
            // Any other URL resets the flag to true and hides the tips. For example, after
            // clearMainTabWelfareTips a call with "" returns false but rearms the flag, so a later
            // call with an "http" URL returns true again.
            putBoolean2(key, true);
            return false;
        }
    }

    public void setFirstInstallDate(long time) {
        putLong2(PrefKeys.firstInstallDateKey, time);
    }

    public long getFirstInstallDate() {
        return getLong2(PrefKeys.firstInstallDateKey, 0);
    }

    public boolean isBossBillDialogShowed(String gameId) {
        // Keyed by prefix, current uid, "_" and game id, so each user and game pair is tracked
        // separately and is never reset by this class.
        return getBoolean2(PrefKeys.bossBillDialogShowedPrefixKey + UserSession.getUserUid() + "_" + gameId, false);
    }

    public void markBossBillDialogShowed(String gameId) {
        putBoolean2(PrefKeys.bossBillDialogShowedPrefixKey + UserSession.getUserUid() + "_" + gameId, true);
    }

    public void clearVipServicesPayDialog() {
        putBoolean2(PrefKeys.vipServicesDialogShowOnPayPrefixKey + UserSession.getUserUid(), false);
    }

    public boolean shouldShowVipServicesDialogOnPay() {
        // Shows on pay by default until clearVipServicesPayDialog writes false for the current
        // user.
        return getBoolean2(PrefKeys.vipServicesDialogShowOnPayPrefixKey + UserSession.getUserUid(), true);
    }

    public boolean canShowVipServicesDialogOnRebate() {
        // Stores the local day start that markVipServicesRebateDialogShown wrote for the current
        // user; 0 means never shown.
        long lastShowTime = getLong2(PrefKeys.vipServicesDialogShowOnRebatePrefixKey + UserSession.getUserUid(), 0);
        // 当天只弹一次
        if (lastShowTime <= 0) {
            return true;
        }
        // Any day start stored on an earlier day is smaller than today's start, so the dialog
        // becomes available again right after local midnight.
        return lastShowTime < getTodayStartTime();
    }

    public void markVipServicesRebateDialogShown() {
        // Stores today's start rather than the current time, so every call on the same day writes
        // the same value.
        putLong2(PrefKeys.vipServicesDialogShowOnRebatePrefixKey + UserSession.getUserUid(), getTodayStartTime());
    }

    public boolean shouldShowVipPersonalCenterRedPoint() {
        return getBoolean2(PrefKeys.vipServicesPersonalCenterRedPointPrefixKey + UserSession.getUserUid(), true);
    }

    public void clearVipPersonalCenterRedPoint() {
        putBoolean2(PrefKeys.vipServicesPersonalCenterRedPointPrefixKey + UserSession.getUserUid(), false);
    }

    public void setGameAdDialogTime(String gameId, long time) {
        // The game id is joined with "_" because the base key has no trailing separator, so each
        // game keeps its own time.
        putLong2(PrefKeys.showGameAdDialogTimeKey + "_" + gameId, time);
    }

    public long getGameAdDialogTime(String gameId) {
        return getLong2(PrefKeys.showGameAdDialogTimeKey + "_" + gameId, 0);
    }

    public boolean isMailiangRestoreOriginalStyle() {
        return getBoolean2(PrefKeys.mailiangIsRestoreOriginalStyleKey, false);
    }

    public void setMailiangRestoreOriginalStyle(boolean restoreOriginalStyle) {
        putBoolean2(PrefKeys.mailiangIsRestoreOriginalStyleKey, restoreOriginalStyle);
    }

    /**
     * 设置视频播放方式
     */
    public void setSettingVideoPlayType(int videoPlayType) {
        putInt2(PrefKeys.settingVideoPlayTypeKey, videoPlayType);
    }

    /**
     * 获取视频播放方式
     */
    public int getSettingVideoPlayType() {
        // Defaults to play type 1 when no setting has been stored.
        return getInt2(PrefKeys.settingVideoPlayTypeKey, 1);
    }

    /**
     * 视频移动网络提示
     */
    public void setVideoPlayMobileNetReminderTime(long time) {
        putLong2(PrefKeys.theReminderOfVideoPlayMobileNetKey, time);
    }

    /**
     * 视频播放移动网络提示上次的时间
     */
    public long getVideoPlayMobileNetReminderTime() {
        return getLong2(PrefKeys.theReminderOfVideoPlayMobileNetKey, 0);
    }

    public long getTelbeDexPromotionTodayTime() {
        return getLong2(PrefKeys.showTelbeDexPromotionHdDialogTodayKey, 0);
    }

    public boolean canShowTelbeDexPromotionToday() {
        // Reads the day start that setTelbeDexPromotionShown(true) wrote.
        long lastShowTime = getTelbeDexPromotionTodayTime();
        // 当天只弹一次
        if (lastShowTime <= 0) {
            return true;
        }
        // Uses != rather than <, so a stored day start from any other day allows the dialog,
        // including one later than today if the clock was set back.
        return lastShowTime != getTodayStartTime();
    }

    public void setTelbeDexPromotionShown(boolean shown) {
        // Passing false stores 0, which canShowTelbeDexPromotionToday treats as never shown.
        long time = shown ? getTodayStartTime() : 0;
        putLong2(PrefKeys.showTelbeDexPromotionHdDialogTodayKey, time);
    }

    public boolean isTelbeDexDialogShowed(String gameId) {
        return getBoolean2(PrefKeys.telbeDexDialogShowedPrefixKey + UserSession.getUserUid() + "_" + gameId, false);
    }

    public void setTelbeDexDialogShowed(String gameId, boolean showed) {
        // Keyed by prefix, current uid, "_" and game id, so each user and game pair has its own
        // flag.
        putBoolean2(PrefKeys.telbeDexDialogShowedPrefixKey + UserSession.getUserUid() + "_" + gameId, showed);
    }

    public boolean canShowGameFreeInfo(String gameId) {
        // The stored value is an epoch-seconds deadline written by setGameFreeInfoNoReminder; the
        // key holds only the game id, so the snooze applies to every user on the device.
        long time = getLong2(PrefKeys.gameFreeInfoNoReminderPrefixKey + gameId, 0);
        if (time <= 0) {
            return true;
        }
        // The info shows again once the deadline is in the past.
        return time < System.currentTimeMillis() / 1000;
    }

    public boolean canShowGameRecommend() {
        // Same deadline check as canShowGameFreeInfo, but the key holds the current uid, so each
        // user has a separate snooze.
        long time = getLong2(PrefKeys.gameRecommendNoReminderPrefixKey + UserSession.getUserUid(), 0);
        if (time <= 0) {
            return true;
        }
        return time < System.currentTimeMillis() / 1000;
    }

    public void setGameFreeInfoNoReminder(String gameId, boolean noReminder) {
        String key = PrefKeys.gameFreeInfoNoReminderPrefixKey + gameId;
        if (noReminder) {
            // Snoozes for exactly 24 hours from now, not until the next midnight.
            putLong2(key, getTomorrowTime());
        } else {
            // Storing 0 lifts the snooze at once, because 0 passes the "never set" check.
            putLong2(key, 0);
        }
    }

    public void setGameRecommendNoReminder(boolean noReminder) {
        String key = PrefKeys.gameRecommendNoReminderPrefixKey + UserSession.getUserUid();
        if (noReminder) {
            // Snoozes until the start of the local day three days after today; set at 15:00 on day
            // D, it lasts until 00:00 on day D+3.
            putLong2(key, getTodayStartTimePlusThreeDays());
        } else {
            putLong2(key, 0);
        }
    }

    public final long getTomorrowTime() {
        // Current epoch seconds plus 86400, i.e. the same moment one day later.
        return System.currentTimeMillis() / 1000 + 24 * 60 * 60;
    }

    public final long getTodayStartTime() {
        // Works in epoch seconds, the unit every day-start key in this class uses.
        long curTime = System.currentTimeMillis() / 1000;
        // Adding the raw zone offset gives local seconds, and the remainder mod 86400 is the time
        // since local midnight, which is then subtracted from now. For UTC+8 (offset 28800 s) and
        // now = 1000000, (1000000 + 28800) % 86400 = 78400, so the result is 921600. getRawOffset
        // ignores daylight saving, so in DST the boundary is one hour away from wall-clock
        // midnight.
        return curTime - (curTime + TimeZone.getDefault().getRawOffset() / 1000) % (24 * 60 * 60);
    }

    public final long getTodayStartTimePlusThreeDays() {
        long curTime = System.currentTimeMillis() / 1000;
        // Same local-midnight calculation as getTodayStartTime, plus 3 × 86400 = 259200 seconds.
        return curTime - (curTime + TimeZone.getDefault().getRawOffset() / 1000) % (24 * 60 * 60) + 24 * 60 * 60 * 3;
    }

    public boolean canRequestPermissionToday() {
        // Holds the day start that setHasTodayRequestPermission(true) stored; permission may be
        // requested again once the local day changes.
        long time = getLong2(PrefKeys.hasTodayRequestPermissionKey, 0);
        if (time <= 0) {
            return true;
        }
        return time < getTodayStartTime();
    }

    public void setHasTodayRequestPermission(boolean hasRequestPermission) {
        if (hasRequestPermission) {
            // Stores the day start, so any number of calls on the same day give the same value.
            putLong2(PrefKeys.hasTodayRequestPermissionKey, getTodayStartTime());
        } else {
            putLong2(PrefKeys.hasTodayRequestPermissionKey, 0);
        }
    }

    public boolean isPromotionHdDialogNoRemind() {
        // Not consulted by canShowPromotionDialog; callers must check it themselves.
        return getBoolean2(PrefKeys.isPromotionHdDialogNoRemindKey, false);
    }

    public void setPromotionHdDialogNoRemind(boolean noRemind) {
        putBoolean2(PrefKeys.isPromotionHdDialogNoRemindKey, noRemind);
    }

    public int getPromotionHdDialogTimes() {
        // A per-day show counter that canShowPromotionDialog reads only when the stored day is
        // today; this class changes it only through setPromotionHdDialogTimes, so callers must
        // keep it up to date and reset it for a new day.
        return getInt2(PrefKeys.showPromotionHdDialogTimesKey, 0);
    }

    public void setPromotionHdDialogTimes(int times) {
        putInt2(PrefKeys.showPromotionHdDialogTimesKey, times);
    }

    public long getPromotionHdDialogTodayTime() {
        return getLong2(PrefKeys.showPromotionHdDialogTodayKey, 0);
    }

    public void markPromotionHdDialogShownToday() {
        // Records only the day; the counter in showPromotionHdDialogTimesKey is not changed here.
        putLong2(PrefKeys.showPromotionHdDialogTodayKey, getTodayStartTime());
    }

    public boolean canShowPromotionDialog() {
        long preDay = getPromotionHdDialogTodayTime();
        Logger2.logDebug("HomePopDialogHelper", "=====>推广弹窗，canShowPromotionDialog，preDay=" + preDay);
        // A stored value of 0 or less means the dialog has never been marked, so it may show.
        if (preDay <= 0) {
            return true;
        }
        long today = getTodayStartTime();
        Logger2.logDebug("HomePopDialogHelper", "=====>推广弹窗，canShowPromotionDialog，today=" + today);
        // On the marked day the counter decides: with 0, 1 or 2 stored it may show, and with 3 it
        // is blocked until the day changes.
        if (preDay == today) {
            int times = getPromotionHdDialogTimes();
            Logger2.logDebug("HomePopDialogHelper", "=====>推广弹窗，canShowPromotionDialog，处于当天，已弹次数times=" + times);
            // 当天最多弹3次
            return times < 3;
        }
        // Any stored day other than today allows the dialog, whatever count is stored.
        return true;
    }

    public boolean isShowRealDownloadProgress() {
        return getBoolean2(PrefKeys.isShowRealDownloadProgressKey, false);
    }

    public void setShowRealDownloadProgress(boolean showRealDownloadProgress) {
        putBoolean2(PrefKeys.isShowRealDownloadProgressKey, showRealDownloadProgress);
    }

    public boolean isPassedChannelPackage() {
        return getBoolean2(PrefKeys.isPassedChannelPackageKey, false);
    }

    public void setPassedChannelPackage(boolean isPassedChannelPackage) {
        putBoolean2(PrefKeys.isPassedChannelPackageKey, isPassedChannelPackage);
    }

    public int getQgActionType() {
        return getInt2(PrefKeys.qgActionActionTypeKey, 0);
    }

    public void setQgActionType(int qgActionType) {
        putInt2(PrefKeys.qgActionActionTypeKey, qgActionType);
    }

    public boolean isNeedReportQgAction() {
        return getBoolean2(PrefKeys.isNeedReportQgActionKey, false);
    }

    public void setNeedReportQgAction(boolean needReportQgAction) {
        putBoolean2(PrefKeys.isNeedReportQgActionKey, needReportQgAction);
    }

    public long getWelfareDialogTime() {
        // Unlike the day-start keys, this value is compared in milliseconds by isWelfareDialogDue.
        return getLong2(PrefKeys.showWelfareDialogTimeKey, 0);
    }

    public void setWelfareDialogTime(long time) {
        putLong2(PrefKeys.showWelfareDialogTimeKey, time);
    }

    public long getGameDetailPromotionTodayTime() {
        return getLong2(PrefKeys.showGameDetailPromotionHdDialogTodayKey, 0);
    }

    public void markGameDetailPromotionShown() {
        // Stores today's start, which canShowGameDetailPromotionToday compares with !=.
        putLong2(PrefKeys.showGameDetailPromotionHdDialogTodayKey, getTodayStartTime());
    }

    public boolean canShowGameDetailPromotionToday() {
        long lastShowTime = getGameDetailPromotionTodayTime();
        // 当天只弹一次
        if (lastShowTime <= 0) {
            return true;
        }
        // Any stored day other than today allows the dialog again.
        return lastShowTime != getTodayStartTime();
    }

    public boolean isWelfareDialogDue() {
        // Compares milliseconds, so setWelfareDialogTime must receive
        // System.currentTimeMillis()-style values; with the default 0 the dialog is always due. 24
        // * 60 * 60 * 1000 = 86400000 fits in an int.
        return System.currentTimeMillis() - getWelfareDialogTime() >= 24 * 60 * 60 * 1000;
    }

    public void setRedDotVersionCode(int position, String versionCode) {
        // The position is appended straight to the key, so each red dot keeps its own version
        // string.
        putString2(PrefKeys.redDotVersionCodeKey + position, versionCode);
    }

    public String getRedDotVersionCode(int position) {
        // Returns the string "0" when no version has been stored for this position.
        return getString2(PrefKeys.redDotVersionCodeKey + position, "0");
    }

    public void setMainPagerGuideShowed(boolean showed) {
        putBoolean2(PrefKeys.isShowedMainPagerGuideKey, showed);
    }

    public boolean isMainPagerGuideShowed() {
        return getBoolean2(PrefKeys.isShowedMainPagerGuideKey, false);
    }

    public long getActivityFullHdDialogShowTime(int activityType) {
        // The activity type is joined with "_", so each type tracks its own last shown day.
        return getLong2(PrefKeys.showActivityFullHdDialogShowTimePrefixKey + "_" + activityType, 0);
    }

    public void markActivityFullHdDialogShown(int activityType) {
        // Stores the local day start, so canShowActivityFullHdDialog blocks the dialog for the
        // rest of the day.
        long lastShowTime = getTodayStartTime();
        putLong2(PrefKeys.showActivityFullHdDialogShowTimePrefixKey + "_" + activityType, lastShowTime);
    }

    public boolean canShowActivityFullHdDialog(int activityType) {
        long lastShowTime = getActivityFullHdDialogShowTime(activityType);
        // 当天只弹一次
        if (lastShowTime <= 0) {
            return true;
        }
        // Allows the dialog again on any day other than the stored one.
        return lastShowTime != getTodayStartTime();
    }

    public boolean isShowFleaMarketDialog(String uid) {
        // Here the uid comes from the caller, not UserSession, and is appended with no separator;
        // it defaults to true, so the dialog shows until false is stored for that uid.
        return getBoolean2(PrefKeys.isShowFleaMarketDialogKey + uid, true);
    }

    public void setShowFleaMarketDialog(String uid, boolean show) {
        putBoolean2(PrefKeys.isShowFleaMarketDialogKey + uid, show);
    }

    public boolean isFirstShowReturnBackDialog(String uid) {
        // Per-uid flag that defaults to true until the caller stores false.
        return getBoolean2(PrefKeys.isFirstShowReturnBackDialogKey + uid, true);
    }

    public void setFirstShowReturnBackDialog(String uid, boolean show) {
        putBoolean2(PrefKeys.isFirstShowReturnBackDialogKey + uid, show);
    }

    public void setRecSaveMoneyCardTime(long time) {
        putLong2(PrefKeys.showRecSaveMoneyCardTimeKey, time);
    }

    public long getRecSaveMoneyCardTime() {
        // Returns 0 when nothing has been stored.
        return getLong2(PrefKeys.showRecSaveMoneyCardTimeKey, 0L);
    }

    public void setChuanQiGameSearchHistory(List<String> chuanQiGameSearchHistory) {
        // Stores the whole list as a JSON array string; passing null stores the JSON text "null".
        putString2(PrefKeys.chuanQiGameSearchHistoryKey, new Gson().toJson(chuanQiGameSearchHistory));
    }

    public List<String> getChuanQiGameSearchHistory() {
        String jsonStr = getString2(PrefKeys.chuanQiGameSearchHistoryKey, "");
        // An empty or missing value returns a new empty list.
        if (TextUtils.isEmpty(jsonStr)) {
            return new ArrayList<>(0);
        }
        // An anonymous TypeToken subclass keeps the List<String> element type that a plain
        // List.class would lose.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        try {
            // If the stored text is "null", Gson returns null here rather than an empty list.
            return new Gson().fromJson(jsonStr, type);
        } catch (Exception e) {
            // Malformed JSON is logged and replaced by an empty list instead of failing the
            // caller.
            e.printStackTrace();
            return new ArrayList<>(0);
        }
    }

    public void setGameSearchHistory(List<String> gameSearchHistory) {
        // Same JSON-array storage as the ChuanQi history, under its own key.
        putString2(PrefKeys.gameSearchHistoryKey, new Gson().toJson(gameSearchHistory));
    }

    public List<String> getGameSearchHistory() {
        String jsonStr = getString2(PrefKeys.gameSearchHistoryKey, "");
        // Same read path as getChuanQiGameSearchHistory: missing or malformed data gives an empty
        // list, and stored "null" gives null.
        if (TextUtils.isEmpty(jsonStr)) {
            return new ArrayList<>(0);
        }
        Type type = new TypeToken<List<String>>() {
        }.getType();
        try {
            return new Gson().fromJson(jsonStr, type);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>(0);
        }
    }

    /**
     * 是否是第一次显示试用对话框
     */
    public boolean isFirstShowTrialDialog(String uid) {
        // Per-uid flag that defaults to true, so the first trial dialog counts as pending until
        // false is stored.
        return getBoolean2(PrefKeys.isFirstShowTrialDialogKey + uid, true);
    }

    /**
     * 设置是否是第一次显示试用对话框
     */
    public void setFirstShowTrialDialog(String uid, boolean first) {
        putBoolean2(PrefKeys.isFirstShowTrialDialogKey + uid, first);
    }

    /**
     * 是否显示过VIP到期对话框
     */
    public boolean hasShowedVipExpireDialog(String uid) {
        // Per-uid flag that defaults to false until setHasShowVipExpireDialog stores true.
        return getBoolean2(PrefKeys.isHasShowVipExpireDialogKey + uid, false);
    }

    /**
     * 设置是否显示过VIP到期对话框
     */
    public void setHasShowVipExpireDialog(String uid, boolean hasShow) {
        putBoolean2(PrefKeys.isHasShowVipExpireDialogKey + uid, hasShow);
    }

    /**
     * 获取绑定手机领取积分时间
     */
    public String getGetScoreByBindPhoneTime(String uid) {
        // Returns an empty string when no time has been stored for this uid.
        return getString2(PrefKeys.getScoreByBindPhoneTimeKey + uid, "");
    }

    /**
     * 设置绑定手机领取积分时间
     */
    public void setGetScoreByBindPhoneTime(String uid, String time) {
        putString2(PrefKeys.getScoreByBindPhoneTimeKey + uid, time);
    }

    /**
     * 获取指定ID的消息显示时间，ID不一致时返回0
     */
    public int getMsgShowTimeForId(String id) {
        // Only one id and time pair is kept. After setMsgShowTimeId("a", 5), asking for "a" gives
        // 5 and asking for "b" gives 0.
        if (TextUtils.equals(getString2(PrefKeys.msgShowTimeIdKey, ""), id)) {
            return getInt2(PrefKeys.msgShowTimeKey, 0);
        }
        return 0;
    }

    /**
     * 设置ID和消息显示时间
     */
    public void setMsgShowTimeId(String id, int time) {
        // The id and the time go under two separate keys, so each call replaces the previous pair.
        putString2(PrefKeys.msgShowTimeIdKey, id);
        putInt2(PrefKeys.msgShowTimeKey, time);
    }

    /**
     * 获取新人礼时限弹窗当天时间
     */
    public long getNewbieTimeLimitDialogToday() {
        return getLong2(PrefKeys.showNewbieTimeLimitDialogTodayKey, 0L);
    }

    /**
     * 用户是否能弹新人福利时限弹窗
     */
    public boolean canShowNewbieTimeLimitDialog() {
        long lastShowTime = getNewbieTimeLimitDialogToday();
        // Reads the day start stored by setNewbieTimeLimitDialogToday(true); 0 or less means never
        // shown.
        if (lastShowTime <= 0) {
            return true;
        }
        // Uses !=, so the dialog is allowed on any day other than the stored one.
        return lastShowTime != getTodayStartTime();
    }

    /**
     * 设置新人礼时限弹窗当天是否已显示
     */
    public void setNewbieTimeLimitDialogToday(boolean showed) {
        // Passing false stores 0, which counts as never shown.
        long time = showed ? getTodayStartTime() : 0;
        putLong2(PrefKeys.showNewbieTimeLimitDialogTodayKey, time);
    }

    /**
     * 获取新人福利弹窗当天时间
     */
    public long getNewbieWelfareDialogTime(String uid) {
        if (TextUtils.isEmpty(uid)) {
            // An empty or null uid maps to the shared "unloginUser" bucket, the same one
            // markNewbieWelfareDialogShown writes to.
            uid = "unloginUser";
        }
        return getLong2(PrefKeys.showNewbieWelfareDialogTimeKey + uid, 0L);
    }

    /**
     * 设置新人福利弹窗已显示
     */
    public void markNewbieWelfareDialogShown(String uid) {
        // The day start is computed before the uid is normalized; the uid handling matches
        // getNewbieWelfareDialogTime so that reads and writes use the same key.
        long lastShowTime = getTodayStartTime();
        if (TextUtils.isEmpty(uid)) {
            uid = "unloginUser";
        }
        // The uid is appended with no separator after the key text.
        putLong2(PrefKeys.showNewbieWelfareDialogTimeKey + uid, lastShowTime);
    }

    /**
     * 用户当天是否能弹新人福利弹窗
     */
    public boolean canShowNewbieWelfareDialog(String uid) {
        long lastShowTime = getNewbieWelfareDialogTime(uid);
        if (lastShowTime <= 0) {
            return true;
        }
        // Allows the dialog once per local day for each uid bucket.
        return lastShowTime != getTodayStartTime();
    }

    /**
     * The string values are the names actually stored on disk; changing one leaves data already
     * saved under the old name unread. Several are used as prefixes and combined with a uid, game
     * id, position or type.
     */
    public interface PrefKeys {

        public static final String isPassedChannelPackageKey = "IS_PASSED_CHANNEL_PACKAGE";

        public static final String isShowRealDownloadProgressKey = "IS_SHOW_REAL_DOWNLOAD_PROGRESS"; // 是否显示真实的下载进度

        public static final String qgActionActionTypeKey = "QG_ACTION_ACTION_TYPE"; // QG上报行为类型

        public static final String isNeedReportQgActionKey = "IS_NEED_REPORT_QG_ACTION"; // 是否需要上报QG行为

        public static final String showExitAppDialogTimeKey = "SHOW_EXIT_APP_DIALOG_TIME"; // 退出app对话框的上次显示时间

        /**
         * Ends with "_" so the appended uid stays separate from the key text.
         */
        public static final String mainTabWelfareTipsPrefixKey = "MAIN_TAB_WELFARE_TIPS_";
        public static final String mainTabWelfareCenterGiftVipIdKey = "MAIN_TAB_WELFARE_CENTER_GIFT_VIP_ID";

        public static final String firstInstallDateKey = "FIRST_INSTALL_DATE";

        public static final String mailiangIsRestoreOriginalStyleKey = "MAILIANG_IS_RESTORE_ORIGINAL_STYLE";

        public static final String settingVideoPlayTypeKey = "SETTING_VIDEO_PLAY_TYPE";

        public static final String theReminderOfVideoPlayMobileNetKey = "THE_REMINDER_OF_VIDEO_PLAY_MOBILE_NET";

        /**
         * Prefixes for per-user VIP keys: the pay flag, the rebate day start and the red-point
         * flag, each followed by the current uid.
         */
        public static final String vipServicesDialogShowOnPayPrefixKey = "VIP_SERVICES_DIALOG_SHOW_ON_PAY_";
        public static final String vipServicesDialogShowOnRebatePrefixKey = "VIP_SERVICES_DIALOG_SHOW_ON_REBATE_";
        public static final String vipServicesPersonalCenterRedPointPrefixKey = "VIP_SERVICES_PERSONAL_CENTER_RED_POINT_";

        /**
         * No trailing separator; setGameAdDialogTime and getGameAdDialogTime add "_" and the game
         * id.
         */
        public static final String showGameAdDialogTimeKey = "SHOW_GAME_AD_DIALOG_TIME"; // 游戏广告对话框上次显示时间

        public static final String isFirstClickHomeMineTabKey = "IS_FIRST_CLICK_HOME_MINE_TAB"; // 标识是否第一次点击首页 我的 区域

        public static final String isCloseInstallGuideKey = "IS_CLOSE_INSTALL_GUIDE"; // 是否关闭 "下载指引"

        /**
         * Prefix for per-user, per-game flags; the stored text differs from the field name, and
         * the stored text is what matters for existing data.
         */
        public static final String telbeDexDialogShowedPrefixKey = "IS_PLAY_WITHOUT_WORRY_DIALOG_SHOWED_";

        public static final String hasTodayRequestPermissionKey = "HAS_TODAY_REQUEST_PERMISSION";

        public static final String isPromotionHdDialogNoRemindKey = "IS_PROMOTION_HD_DIALOG_NO_REMIND";

        public static final String showPromotionHdDialogTimesKey = "SHOW_PROMOTION_HD_DIALOG_TIMES";

        public static final String showPromotionHdDialogTodayKey = "SHOW_PROMOTION_HD_DIALOG_TODAY";

        public static final String hadLoginedLastTimeKey = "HAD_LOGINED_LAST_TIME";

        /**
         * The position number is appended directly to this value.
         */
        public static final String isClickHomeMineModuleTipsKey = "IS_CLICK_HOME_MINE_MODULE1_TIPS";

        public static final String msgShowTimeIdKey = "MSG_SHOW_TIME_ID";

        /**
         * Followed only by the game id, with no uid, so this snooze is shared by all users.
         */
        public static final String gameFreeInfoNoReminderPrefixKey = "GAME_FREE_INFO_NO_REMINDER_";

        public static final String msgShowTimeKey = "MSG_SHOW_TIME";

        public static final String showGameDetailPromotionHdDialogTodayKey = "SHOW_GAME_DETAIL_PROMOTION_HD_DIALOG_TODAY";

        public static final String redDotVersionCodeKey = "RED_DOT_VERSION_CODE";

        public static final String showTelbeDexPromotionHdDialogTodayKey = "SHOW_PLAY_WITHOUT_WORRY_PROMOTION_HD_DIALOG_TODAY";

        public static final String showWelfareDialogTimeKey = "SHOW_WELFARE_DIALOG_TIME";

        public static final String hasLoginSilentlyKey = "HAS_LOGIN_SILENTLY";

        public static final String splashImgUrlListKey = "SPLASH_IMG_URL_LIST";

        public static final String hadUnlockDebugPageKey = "HAD_UNLOCK_DEBUG_PAGE";

        public static final String isShowedMainPagerGuideKey = "IS_SHOWED_MAIN_PAGER_GUIDE";

        public static final String showNewbieTimeLimitDialogTodayKey = "SHOW_NEWBIE_TIME_LIMIT_DIALOG_TODAY";

        public static final String getScoreByBindPhoneTimeKey = "GET_SCORE_BY_BIND_PHONE_TIME";

        /**
         * No trailing separator; the accessors add "_" and the activity type.
         */
        public static final String showActivityFullHdDialogShowTimePrefixKey = "SHOW_ACTIVITY_FULLHD_DIALOG_SHOW_TIME";

        public static final String isFirstLauncherKey = "IS_FIRST_LAUNCHER";

        public static final String globalConfigKey = "GLOBAL_CONFIG";

        public static final String isAutoLoginKey = "IS_AUTO_LOGIN";

        public static final String hasShowedOpenVipTipKey = "HAS_SHOWED_OPEN_VIP_TIP";

        public static final String lastLoginTypeKey = "LAST_LOGIN_TYPE";

        public static final String lastLoginUserJsonKey = "LAST_LOGIN_USER_JSON";

        public static final String showExclusiveCouponDialogTimeKey = "SHOW_EXCLUSIVE_COUPON_DIALOG_TIME";

        public static final String showFestivalDialogTimeKey = "SHOW_FESTIVAL_DIALOG_TIME";

        public static final String showNewbieWelfareDialogTimeKey = "SHOW_NEWBIE_WELFARE_DIALOG_TIME";

        public static final String isHasShowVipExpireDialogKey = "IS_HAS_SHOW_VIP_EXPIRE_DIALOG";

        public static final String isFirstShowTrialDialogKey = "IS_FIRST_SHOW_TRIAL_DIALOG";

        public static final String showRecSaveMoneyCardTimeKey = "SHOW_REC_SAVE_MONEY_CARD_TIME";

        public static final String isFirstShowReturnBackDialogKey = "IS_FIRST_SHOW_RETURNBACK_DIALOG";

        public static final String isShowFleaMarketDialogKey = "IS_SHOW_FLEA_MARKET_DIALOG";

        public static final String chuanQiGameSearchHistoryKey = "CHUAN_QI_GAME_SEARCH_HISTORY";

        public static final String gameSearchHistoryKey = "GAME_SEARCH_HISTORY";

        /**
         * Followed by the current uid, so each user has a separate snooze deadline.
         */
        public static final String gameRecommendNoReminderPrefixKey = "GAME_RECOMMEND_NO_REMINDER_";

        public static final String channelGiftDialogConfigKey = "CHANNEL_GIFT_DIALOG_CONFIG";

        public static final String hasRequestPermissionWhenLuanchKey = "HAS_REQUEST_PERMISSION_WHEN_LUANCH";

        public static final String hasOpenedGamePreferenceActivityKey = "HAS_OPENED_GAMEPREFERENCE_ACTIVITY";

        /**
         * Followed by the current uid, "_" and the game id.
         */
        public static final String bossBillDialogShowedPrefixKey = "BOSS_BILL_DIALOG_SHOWED_";

    }
}
