/*
 * Keeps the SDK's persisted settings in one named store, reached through a lazily created shared
 * instance that wraps the typed get and put helpers inherited from SharedPrefsHelper. Most methods
 * pair a getter and a setter over one fixed key with a fallback value. Others append the current
 * user uid, a type number or an id to a key prefix, so each user or item gets its own entry.
 * Several pairs act as snoozes: the setter stores a seconds timestamp (today's local midnight, or
 * that midnight plus three days), and the matching due check compares it with the clock.
 * Structured values are stored as Gson JSON text and parsed back when read.
 */
package com.brivivia.sdk.common.utils;

import android.content.Context;
import android.text.TextUtils;

import app.base.SharedPrefsHelper;
import app.config.SdkContext;
import annotation.ServerRouteMarker;
import com.brivivia.sdk.common.entity.PositionInfo;
import com.brivivia.sdk.common.entity.SdkAcceleratorConfigInfo;
import com.brivivia.sdk.common.entity.UserHasSeenAdInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

/**
 * Extends SharedPrefsHelper, so every accessor below goes through its getX2/putX2 methods. This
 * class adds only key names, fallback values and small rules on top of them.
 */
public class SdkSettingCache extends SharedPrefsHelper {

    /**
     * Key names for the store. Constants ending in an underscore are prefixes. The accessors
     * append the user uid, and for some also "_" plus a notice id or type, or a promotion id, so
     * one prefix yields many entries. Changing a value stops reads from finding anything already
     * saved under the old text.
     */
    public interface SettingKeys {
        // 服务器环境设置
        public static final String SERVER_HOST_TYPE = "SERVER_HOST_TYPE";
        // 最后一次的用户数据文件路径
        public static final String LAST_USER_DATA_FILE_PATH = "LAST_USER_DATA_FILE_PATH";
        // 用户中心红点版本号
        public static final String USER_CENTER_RED_POINT_VERSION = "USER_CENTER_RED_POINT_VERSION";
        // 客服中心红点版本号
        public static final String KEFU_CENTER_RED_POINT_VERSION = "KEFU_CENTER_RED_POINT_VERSION";
        // 个人消息 最后刷新时间
        public static final String PERSONAL_MSG_LAST_TIME = "PERSONAL_MSG_LAST_TIME";
        // 系统消息 最后刷新时间
        public static final String SYSTEM_MSG_LAST_TIME = "SYSTEM_MSG_LAST_TIME";
        // 最后一次推送消息ID(文字消息)
        public static final String TEXT_PUSH_MSG_ID = "TEXT_PUSH_MSG_ID";
        // 最后一次推送消息ID(app消息)
        public static final String APP_PUSH_MSG_ID = "APP_PUSH_MSG_ID";
        // 最后一次推送消息ID(更新消息)
        public static final String UPDATE_PUSH_MSG_ID = "UPDATE_PUSH_MSG_ID";
        // 用户是否退出登录
        public static final String USER_IS_LOGOUT = "USER_IS_LOGOUT";
        // 用户是否自动登录
        public static final String USER_IS_AUTO_LOGIN = "USER_IS_AUTO_LOGIN";
        // 更新下载的downloadId(downloadManager返回的id)
        public static final String UPDATE_DOWNLOAD_MANAGER_REQUEST_ID = "UPDATE_DOWNLOAD_MANAGER_REQUEST_ID";
        // 消息记录 - 评论消息 最后一个消息ID
        public static final String COMMENT_MSG_LASTID = "COMMENT_MSG_LASTID";
        // 返利列表最后一笔充值的支付时间
        public static final String REBATE_LIST_LAST_PAY_TIME = "REBATE_LIST_LAST_PAY_TIME";
        // 下载APP提示
        public static final String IS_SHOW_DOWNLOAD_APP_TIP = "IS_SHOW_DOWNLOAD_APP_TIP";
        // 是否启动过BTGO app
        public static final String HAS_LAUNCHERED_BTGO_APP = "HAS_LAUNCHERED_BTGO_APP";
        // 上次上报app启动的时间
        public static final String LAST_REPORT_APP_START_TIME = "LAST_REPORT_APP_START_TIME";

        /**
         * 用户设置今日不再提示的游戏活动公告，key后拼接用户UID
         */
        public static final String GAME_ACTIVITY_NOTICE_NO_REMINDER_TODAY_ = "GAME_ACTIVITY_NOTICE_NO_REMINDER_TODAY_";
        // 用户设置今日不再提示的公告，key后拼接用户UID + "_" + 公告ID
        public static final String NOTICE_NO_REMINDER_TODAY_ = "NOTICE_NO_REMINDER_TODAY_";

        // 红点提示版本号
        public static final String SDK_RED_DOT_VERSION_ = "SDK_RED_DOT_VERSION_";
        // 红点提示最后一次展示的时间戳
        public static final String SDK_RED_DOT_LAST_TIME_ = "SDK_RED_DOT_LAST_TIME_";
        // 红点消息数
        public static final String SDK_RED_DOT_MSG_ = "SDK_RED_DOT_MSG_";
        // 游戏HD红点上次展示时间戳
        public static final String SDK_GAME_HD_RED_DOT_LAST_TIME = "SDK_GAME_HD_RED_DOT_LAST_TIME";
        // 用户已经确认隐私
        public static final String HAS_CONFIRM_PRIVACY_POLICY = "HAS_CONFIRM_PRIVACY_POLICY";
        // debug - 屏幕方向
        public static final String SDK_DEBUG_SCREEN_ORIENTATION = "SDK_DEBUG_SCREEN_ORIENTATION";
        // 开启手机号注册
        public static final String SDK_IS_OPEN_PHONE_REG = "SDK_IS_OPEN_PHONE_REG";
        // 开启手机页面的账号密码登录功能
        public static final String SDK_IS_OPEN_ACCOUNT_LOGIN_IN_PHONE_PAGE = "SDK_IS_OPEN_ACCOUNT_LOGIN_IN_PHONE_PAGE";
        // 启动时是否请求过权限
        public static final String HAS_REQUEST_PERMISSION_WHEN_LUANCH = "HAS_REQUEST_PERMISSION_WHEN_LUANCH";
        // 用户上报过激活
        public static final String HAS_REPORT_STATIS_ACTIVATION = "HAS_REPORT_STATIS_ACTIVATION";
        // 用户显示过VIP服务弹框
        public static final String HAS_SHOW_VIP_SERVICE_DIALOG = "HAS_SHOW_VIP_SERVICE_DIALOG";
        // 是否使用过支付宝
        public static final String APP_HAS_USED_ALIPAY = "APP_HAS_USED_ALIPAY";
        // app当前接受的隐私政策的版本号
        public static final String PRIVACY_VERSION_CODE = "PRIVACY_VERSION_CODE";
        // 今日头条oaid缓存
        public static final String TOU_TIAO_OAID_CACHE = "TOU_TIAO_OAID_CACHE";
        // 首次加载SDK配置
        public static final String IS_FIRST_LOAD_SDK_CONFIG = "IS_FIRST_LOAD_SDK_CONFIG";
        // 点击立即支付时的支付方式
        public static final String PAY_TYPE_WHEN_CLICK_PAY_NOW = "PAY_TYPE_WHEN_CLICK_PAY_NOW";
        // 是否上报过同意隐私协议
        public static final String HAS_REPORT_STATIS_AGREE_PRIVACY_AGREEMENT = "HAS_REPORT_STATIS_AGREE_PRIVACY_AGREEMENT";
        // 接收盒子类型
        public static final String KEY_SDK_RECEIVE_BOX_BRAND = "KEY_SDK_RECEIVE_BOX_BRAND";
        // 接收盒子品牌ID
        public static final String KEY_SDK_RECEIVE_BOX_BRAND_ID = "KEY_SDK_RECEIVE_BOX_BRAND_ID";
        // 游戏内浮窗礼包码配置
        public static final String SDK_FLOAT_WINDOW_GIFT_COPY_CONFIG_ = "SDK_FLOAT_WINDOW_GIFT_COPY_CONFIG_";
        // 用户设置不再提示的游戏内显示服务器信息
        public static final String SDK_FLOAT_WINDOW_SERVER_INFO_NO_REMINDER_TODAY_ = "SDK_FLOAT_WINDOW_SERVER_INFO_NO_REMINDER_TODAY_";
        // debug - 是否解锁debug页面
        public static final String HAD_UNLOCK_DEBUG_PAGE = "HAD_UNLOCK_DEBUG_PAGE";
        /**
         * 投放信息 - 媒体渠道
         */
        public static final String BUY_MEDIA_CHANNEL_TYPE = "BUY_MEDIA_CHANNEL_TYPE";
        // 是否开启聊天记录监控
        public static final String IS_CHAT_MONITOR = "IS_CHAT_MONITOR";
        // 开启加速功能
        public static final String IS_SUPPORT_SPEED = "IS_SUPPORT_SPEED";
        /**
         * 用户是否查看过加速功能使用流程
         */
        public static final String SDK_SHOWED_SPEED_GUIDE_ = "SDK_SHOWED_SPEED_GUIDE_";
        /**
         * 游戏加速配置
         */
        public static final String SDK_SPEED_CONFIG_ = "SDK_SPEED_CONFIG_";
        /**
         * 强制注册引导弹窗是否显示过
         */
        public static final String IS_SDK_FORCE_REG_GUIDE_DIALOG_SHOWED = "IS_SDK_FORCE_REG_GUIDE_DIALOG_SHOWED";
        /**
         * 首次安装日期
         */
        public static final String FIRST_INSTALL_DATE = "FIRST_INSTALL_DATE";
        /**
         * QiYuAppKey
         */
        public static final String QIYU_APP_KEY = "QIYU_APP_KEY";
        /**
         * 游戏公告推荐位显示次数
         */
        public static final String SHOW_SDK_PMD_TOP_NOTICE_TIMES = "SHOW_SDK_PMD_TOP_NOTICE_TIMES";
        /**
         * 游戏公告推荐位，三天内不再提醒的截止时间
         */
        public static final String SHOW_SDK_PMD_TOP_NOTICE_REMINDER_THREEDAY = "SHOW_SDK_PMD_TOP_NOTICE_REMINDER_THREEDAY";
        /**
         * app提示语列表json
         */
        public static final String APP_TIPS_LIST_JSON = "APP_TIPS_LIST_JSON";
        /**
         * 超级卡，用户设置三天内不再提示
         */
        public static final String SUPER_CARD_NO_REMINDER_THREEDAY_ = "SUPER_CARD_NO_REMINDER_THREEDAY_";
        /**
         * 盒子公告，用户设置三天内不再提示
         */
        public static final String BOX_NOTICE_NO_REMINDER_THREEDAY_ = "BOX_NOTICE_NO_REMINDER_THREEDAY_";
        /**
         * 推广浮窗，key后拼接ID
         */
        public static final String SHOW_SDK_PROMOTION_FLOAT_VIEW_ID_ = "SHOW_SDK_PROMOTION_FLOAT_VIEW_ID_";
        // 是否首次打开游戏
        public static final String IS_FIRST_OPEN_GAME = "IS_FIRST_OPEN_GAME";
        // 建联VIP弹窗不再提示
        public static final String BUILD_CONNECTION_VIP_DIALOG_NO_REMINDER_ = "BUILD_CONNECTION_VIP_DIALOG_NO_REMINDER_";
        /**
         * Per-user daily variant of the key above. It holds today's local midnight rather than a
         * three-day expiry, and has its own pair of methods, so the two snoozes are tracked
         * separately.
         */
        public static final String BUILD_CONNECTION_VIP_DIALOG_NO_REMINDER_TODAY_ = "BUILD_CONNECTION_VIP_DIALOG_NO_REMINDER_TODAY_";
        // QJL登录是否成功
        public static final String IS_QJL_LOGIN_SUCCESS = "IS_QJL_LOGIN_SUCCESS";
        // 渠道ID
        public static final String APK_CHANNEL_ID = "APK_CHANNEL_ID";
        // 用户已看过的广告信息
        public static final String SDK_USER_HAS_SEEN_AD_INFO_ = "SDK_USER_HAS_SEEN_AD_INFO_";
    }

    /**
     * Shared instance, created on the first getInstance call. It is public and not final, so other
     * code can read or replace it directly and bypass the lazy creation.
     */
    public static SdkSettingCache instance;

    /**
     * Overload that supplies the SDK application context. The context matters only on the first
     * call, when the instance is built.
     */
    public static synchronized SdkSettingCache getInstance() {
        return getInstance(SdkContext.getAppContext());
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. Once the instance
     * exists, the context argument is ignored, and a later caller passing another context still
     * gets the store built with the first one.
     */
    public static synchronized SdkSettingCache getInstance(Context context) {
        if (instance == null) {
            // Every instance built here uses the same store name, so all getInstance callers share
            // one set of keys.
            instance = new SdkSettingCache(context, "btgo_setting");
        }
        return instance;
    }

    /**
     * Public, so code can build extra instances with other store names. Those are separate from
     * the shared instance.
     */
    public SdkSettingCache(Context context, String name) {
        super(context, name);
    }

    /**
     * Returns -1 until a host type is saved. This lets callers tell "never chosen" apart from a
     * stored choice, provided -1 itself is never stored.
     */
    public int getServerHostType() {
        return getInt2(SettingKeys.SERVER_HOST_TYPE, -1);
    }

    public void setServerHostType(int hostType) {
        putInt2(SettingKeys.SERVER_HOST_TYPE, hostType);
    }

    public String getLastUserDataFilePath() {
        return getString2(SettingKeys.LAST_USER_DATA_FILE_PATH, "");
    }

    public void setLastUserDataFilePath(String filePath) {
        putString2(SettingKeys.LAST_USER_DATA_FILE_PATH, filePath);
    }

    public String getUserCenterRedPointVersion() {
        return getString2(SettingKeys.USER_CENTER_RED_POINT_VERSION, "");
    }

    public void setUserCenterRedPointVersion(String version) {
        putString2(SettingKeys.USER_CENTER_RED_POINT_VERSION, version);
    }

    public String getKefuCenterRedPointVersion() {
        return getString2(SettingKeys.KEFU_CENTER_RED_POINT_VERSION, "");
    }

    public void setKefuCenterRedPointVersion(String version) {
        putString2(SettingKeys.KEFU_CENTER_RED_POINT_VERSION, version);
    }

    public void setPersonalMsgLastTime(long lastTime) {
        putLong2(SettingKeys.PERSONAL_MSG_LAST_TIME, lastTime);
    }

    /**
     * Returns 0 when nothing has been saved. The time unit is whatever the caller stored, because
     * nothing here converts it.
     */
    public long getPersonalMsgLastTime() {
        return getLong2(SettingKeys.PERSONAL_MSG_LAST_TIME, 0);
    }

    public void setSystemMsgLastTime(long lastTime) {
        putLong2(SettingKeys.SYSTEM_MSG_LAST_TIME, lastTime);
    }

    public long getSystemMsgLastTime() {
        return getLong2(SettingKeys.SYSTEM_MSG_LAST_TIME, 0);
    }

    /**
     * Push message ids fall back to -1 when none has been recorded. The app and update id getters
     * below use the same fallback.
     */
    public int getTextPushMsgId() {
        return getInt2(SettingKeys.TEXT_PUSH_MSG_ID, -1);
    }

    public void setTextPushMsgId(int id) {
        putInt2(SettingKeys.TEXT_PUSH_MSG_ID, id);
    }

    public int getAppPushMsgId() {
        return getInt2(SettingKeys.APP_PUSH_MSG_ID, -1);
    }

    public void setAppPushMsgId(int id) {
        putInt2(SettingKeys.APP_PUSH_MSG_ID, id);
    }

    public int getUpdatePushMsgId() {
        return getInt2(SettingKeys.UPDATE_PUSH_MSG_ID, -1);
    }

    public void setUpdatePushMsgId(int id) {
        putInt2(SettingKeys.UPDATE_PUSH_MSG_ID, id);
    }

    public boolean isUserLogout() {
        return getBoolean2(SettingKeys.USER_IS_LOGOUT, false);
    }

    public void setUserLogout(boolean flag) {
        putBoolean2(SettingKeys.USER_IS_LOGOUT, flag);
    }

    /**
     * Falls back to true, so auto login stays on until false is stored explicitly. Final, so
     * subclasses cannot change this default.
     */
    public final boolean isUserAutoLogin() {
        return getBoolean2(SettingKeys.USER_IS_AUTO_LOGIN, true);
    }

    public final void setUserAutoLogin(boolean flag) {
        putBoolean2(SettingKeys.USER_IS_AUTO_LOGIN, flag);
    }

    public void setUpdateDownloadManagerRequestId(long downloadId) {
        putLong2(SettingKeys.UPDATE_DOWNLOAD_MANAGER_REQUEST_ID, downloadId);
    }

    public long getUpdateDownloadManagerRequestId() {
        return getLong2(SettingKeys.UPDATE_DOWNLOAD_MANAGER_REQUEST_ID, 0);
    }

    public String getCommentMsgLastId() {
        return getString2(SettingKeys.COMMENT_MSG_LASTID, "");
    }

    public void setCommentMsgLastId(String commentMsgLastId) {
        putString2(SettingKeys.COMMENT_MSG_LASTID, commentMsgLastId);
    }

    public String getRebateListLastPayTime() {
        return getString2(SettingKeys.REBATE_LIST_LAST_PAY_TIME, "");
    }

    public void setRebateListLastPayTime(String rebateListLastPayTime) {
        putString2(SettingKeys.REBATE_LIST_LAST_PAY_TIME, rebateListLastPayTime);
    }

    /**
     * Unlike most flags here, this one reads as true until false is stored.
     */
    public boolean isDownloadAppTipShown() {
        return getBoolean2(SettingKeys.IS_SHOW_DOWNLOAD_APP_TIP, true);
    }

    public void setDownloadAppTipShown(boolean value) {
        putBoolean2(SettingKeys.IS_SHOW_DOWNLOAD_APP_TIP, value);
    }

    public boolean hasLaunchedBtgoApp() {
        return getBoolean2(SettingKeys.HAS_LAUNCHERED_BTGO_APP, false);
    }

    public void setLaunchedBtgoApp(boolean value) {
        putBoolean2(SettingKeys.HAS_LAUNCHERED_BTGO_APP, value);
    }

    public long getLastReportAppStartTime() {
        return getLong2(SettingKeys.LAST_REPORT_APP_START_TIME, 0);
    }

    public void setLastReportAppStartTime(long startTime) {
        putLong2(SettingKeys.LAST_REPORT_APP_START_TIME, startTime);
    }

    /**
     * Per-user daily snooze check. It returns true (due) when nothing, or a value of 0 or less, is
     * stored.
     */
    public boolean isGameActivityNoticeDueToday() {
        String key = SettingKeys.GAME_ACTIVITY_NOTICE_NO_REMINDER_TODAY_ + UserSession.getUserUid();
        long lastTime = getLong2(key, 0);
        // Zero is both the fallback and what the setter writes to clear the snooze, so both cases
        // mean due.
        if (lastTime <= 0) {
            return true;
        } else {
            // A stored midnight at or after today's midnight means the notice was dismissed today.
            // Example: 57600 is stored and today starts at 57600, so the result is false. After
            // the next local midnight, today starts at 144000, which is greater than 57600, so the
            // result is true again.
            return lastTime >= getTodayStartTime() ? false : true;
        }
    }

    /**
     * @return 本地时区当天零点的时间戳（秒）
     */
    public final long getTodayStartTime() {
        // Works in whole seconds; the division drops the milliseconds.
        long currentTime = System.currentTimeMillis() / 1000;
        // Offset from UTC in seconds, for example 28800 for UTC+8. It is the zone's raw offset,
        // which does not include daylight-saving adjustments.
        int timeZone = TimeZone.getDefault().getRawOffset() / 1000;
        // Shifts to local time, takes the seconds elapsed since local midnight, and subtracts them
        // from the UTC seconds. Example: current 100000 and offset 28800 give 128800 % 86400 =
        // 42400, then 100000 − 42400 = 57600, which is local midnight in UTC+8.
        return currentTime - ((currentTime + timeZone) % 86400);
    }

    /**
     * Storing today's midnight instead of the current time makes the snooze end exactly at the
     * next local midnight. Passing false writes 0, which the check treats as no snooze.
     */
    public void setGameActivityNoticeNoReminderToday(boolean isNoReminder) {
        String key = SettingKeys.GAME_ACTIVITY_NOTICE_NO_REMINDER_TODAY_ + UserSession.getUserUid();
        if (isNoReminder) {
            putLong2(key, getTodayStartTime());
        } else {
            putLong2(key, 0);
        }
    }

    /**
     * Same daily rule as isGameActivityNoticeDueToday, but keyed per user and per notice id, so
     * dismissing one notice leaves the others due.
     */
    public boolean isNoticeDueToday(String noticeId) {
        // The key is prefix + uid + "_" + noticeId. setNoticeNoReminderToday must build exactly
        // the same string, or the check never sees the dismissal.
        String key = SettingKeys.NOTICE_NO_REMINDER_TODAY_ + UserSession.getUserUid() + "_" + noticeId;
        long lastTime = getLong2(key, 0);
        if (lastTime <= 0) {
            return true;
        } else {
            return lastTime >= getTodayStartTime() ? false : true;
        }
    }

    public void setNoticeNoReminderToday(String noticeId, boolean isNoReminder) {
        String key = SettingKeys.NOTICE_NO_REMINDER_TODAY_ + UserSession.getUserUid() + "_" + noticeId;
        if (isNoReminder) {
            putLong2(key, getTodayStartTime());
        } else {
            putLong2(key, 0);
        }
    }

    /**
     * Red dot message count kept per user uid; it is 0 when nothing has been saved.
     */
    public int getRedDotMsg() {
        return getInt2(SettingKeys.SDK_RED_DOT_MSG_ + UserSession.getUserUid(), 0);
    }

    public void setRedDotMsg(int nRedDotMsg) {
        putInt2(SettingKeys.SDK_RED_DOT_MSG_ + UserSession.getUserUid(), nRedDotMsg);
    }

    /**
     * Key is prefix + uid + "_" + type, so each red dot type has its own timestamp per user. It
     * reads 0 when unset.
     */
    public long getRedDotLastTime(int type) {
        return getLong2(SettingKeys.SDK_RED_DOT_LAST_TIME_ + UserSession.getUserUid() + "_" + type, 0);
    }

    public void setRedDotLastTime(int type, long lastTime) {
        putLong2(SettingKeys.SDK_RED_DOT_LAST_TIME_ + UserSession.getUserUid() + "_" + type, lastTime);
    }

    /**
     * Falls back to "", which cannot tell an unset version from a stored empty one;
     * hasRedDotVersion exists for that check.
     */
    public String getRedDotVersion(int type) {
        return getString2(SettingKeys.SDK_RED_DOT_VERSION_ + UserSession.getUserUid() + "_" + type, "");
    }

    public void setRedDotVersion(int type, String version) {
        putString2(SettingKeys.SDK_RED_DOT_VERSION_ + UserSession.getUserUid() + "_" + type, version);
    }

    /**
     * Reads the same key as getRedDotVersion, but with the sentinel "error" as the fallback.
     */
    public boolean hasRedDotVersion(int type) {
        String version = getString2(
                SettingKeys.SDK_RED_DOT_VERSION_ + UserSession.getUserUid() + "_" + type, "error");
        // Any stored value, even an empty string, counts as present. Only a missing key, or the
        // literal text "error", gives false.
        return !"error".equals(version);
    }

    /**
     * The uid is appended directly with no separator, because this key constant has no trailing
     * underscore.
     */
    public long getGameHdRedDotLastTime() {
        return getLong2(SettingKeys.SDK_GAME_HD_RED_DOT_LAST_TIME + UserSession.getUserUid(), 0);
    }

    public void setGameHdRedDotLastTime(long lastTime) {
        putLong2(SettingKeys.SDK_GAME_HD_RED_DOT_LAST_TIME + UserSession.getUserUid(), lastTime);
    }

    public boolean hasConfirmedPrivacyPolicy() {
        return getBoolean2(SettingKeys.HAS_CONFIRM_PRIVACY_POLICY, false);
    }

    public void setPrivacyPolicyConfirmed(boolean value) {
        putBoolean2(SettingKeys.HAS_CONFIRM_PRIVACY_POLICY, value);
    }

    public int getDebugScreenOrientation() {
        // Falls back to 0, so an unset orientation reads the same as a stored 0.
        return getInt2(SettingKeys.SDK_DEBUG_SCREEN_ORIENTATION, 0);
    }

    public void setDebugScreenOrientation(int value) {
        putInt2(SettingKeys.SDK_DEBUG_SCREEN_ORIENTATION, value);
    }

    public boolean isDebugScreenOrientationSet() {
        // The -100 sentinel separates an unset orientation from any stored value, including 0,
        // which getDebugScreenOrientation cannot do.
        return getInt2(SettingKeys.SDK_DEBUG_SCREEN_ORIENTATION, -100) != -100 ? true : false;
    }

    public boolean isPhoneRegOpen() {
        return getBoolean2(SettingKeys.SDK_IS_OPEN_PHONE_REG, false);
    }

    public void setPhoneRegOpen(boolean value) {
        putBoolean2(SettingKeys.SDK_IS_OPEN_PHONE_REG, value);
    }

    public boolean isAccountLoginInPhonePage() {
        return getBoolean2(SettingKeys.SDK_IS_OPEN_ACCOUNT_LOGIN_IN_PHONE_PAGE, false);
    }

    public void setAccountLoginInPhonePage(boolean value) {
        putBoolean2(SettingKeys.SDK_IS_OPEN_ACCOUNT_LOGIN_IN_PHONE_PAGE, value);
    }

    public boolean hasRequestedPermissionOnLaunch() {
        return getBoolean2(SettingKeys.HAS_REQUEST_PERMISSION_WHEN_LUANCH, false);
    }

    public void setPermissionRequestedOnLaunch(boolean value) {
        putBoolean2(SettingKeys.HAS_REQUEST_PERMISSION_WHEN_LUANCH, value);
    }

    public boolean hasReportedActivation() {
        return getBoolean2(SettingKeys.HAS_REPORT_STATIS_ACTIVATION, false);
    }

    public void setActivationReported(boolean value) {
        putBoolean2(SettingKeys.HAS_REPORT_STATIS_ACTIVATION, value);
    }

    public boolean hasShownVipServiceDialog() {
        return getBoolean2(SettingKeys.HAS_SHOW_VIP_SERVICE_DIALOG, false);
    }

    public void setVipServiceDialogShown(boolean value) {
        putBoolean2(SettingKeys.HAS_SHOW_VIP_SERVICE_DIALOG, value);
    }

    public boolean hasUsedAlipay() {
        return getBoolean2(SettingKeys.APP_HAS_USED_ALIPAY, false);
    }

    public void setAlipayUsed(boolean value) {
        putBoolean2(SettingKeys.APP_HAS_USED_ALIPAY, value);
    }

    public int getPrivacyVersionCode() {
        return getInt2(SettingKeys.PRIVACY_VERSION_CODE, 0);
    }

    public void setPrivacyVersionCode(int value) {
        putInt2(SettingKeys.PRIVACY_VERSION_CODE, value);
    }

    public String getTouTiaoOaidCache() {
        return getString2(SettingKeys.TOU_TIAO_OAID_CACHE, "");
    }

    public void setTouTiaoOaidCache(String oaid) {
        putString2(SettingKeys.TOU_TIAO_OAID_CACHE, oaid);
    }

    /**
     * Falls back to 1, so a fresh store reads as a first load until another value is written.
     */
    public int getFirstLoadSdkConfig() {
        return getInt2(SettingKeys.IS_FIRST_LOAD_SDK_CONFIG, 1);
    }

    public void setFirstLoadSdkConfig(int value) {
        putInt2(SettingKeys.IS_FIRST_LOAD_SDK_CONFIG, value);
    }

    public int getPayTypeWhenClickPayNow() {
        return getInt2(SettingKeys.PAY_TYPE_WHEN_CLICK_PAY_NOW, 0);
    }

    public void setPayTypeWhenClickPayNow(int value) {
        putInt2(SettingKeys.PAY_TYPE_WHEN_CLICK_PAY_NOW, value);
    }

    public boolean hasReportedPrivacyAgreement() {
        return getBoolean2(SettingKeys.HAS_REPORT_STATIS_AGREE_PRIVACY_AGREEMENT, false);
    }

    public void setPrivacyAgreementReported(boolean value) {
        putBoolean2(SettingKeys.HAS_REPORT_STATIS_AGREE_PRIVACY_AGREEMENT, value);
    }

    public String getReceiveBoxBrand() {
        return getString2(SettingKeys.KEY_SDK_RECEIVE_BOX_BRAND, "");
    }

    public void setReceiveBoxBrand(String brand) {
        // Non-empty brands are upper-cased before they are stored, so "abc" is saved and read back
        // as "ABC". Null or empty input is stored unchanged.
        if (!TextUtils.isEmpty(brand)) {
            brand = brand.toUpperCase();
        }
        putString2(SettingKeys.KEY_SDK_RECEIVE_BOX_BRAND, brand);
    }

    public int getReceiveBoxBrandId() {
        return getInt2(SettingKeys.KEY_SDK_RECEIVE_BOX_BRAND_ID, 0);
    }

    public void setReceiveBoxBrandId(int value) {
        putInt2(SettingKeys.KEY_SDK_RECEIVE_BOX_BRAND_ID, value);
    }

    public boolean isDebugPageUnlocked() {
        return getBoolean2(SettingKeys.HAD_UNLOCK_DEBUG_PAGE, false);
    }

    public void setDebugPageUnlocked(boolean value) {
        putBoolean2(SettingKeys.HAD_UNLOCK_DEBUG_PAGE, value);
    }

    public String getBuyMediaChannelType() {
        return getString2(SettingKeys.BUY_MEDIA_CHANNEL_TYPE, "");
    }

    public void setBuyMediaChannelType(String mediaChannelType) {
        putString2(SettingKeys.BUY_MEDIA_CHANNEL_TYPE, mediaChannelType);
    }

    public int getChatMonitor() {
        // Returns -1 when nothing has been stored; any other value is whatever the caller last
        // wrote. getSpeedSupport uses the same fallback.
        return getInt2(SettingKeys.IS_CHAT_MONITOR, -1);
    }

    public void setChatMonitor(int value) {
        putInt2(SettingKeys.IS_CHAT_MONITOR, value);
    }

    public int getSpeedSupport() {
        return getInt2(SettingKeys.IS_SUPPORT_SPEED, -1);
    }

    public void setSpeedSupport(int value) {
        putInt2(SettingKeys.IS_SUPPORT_SPEED, value);
    }

    /**
     * Returns true at once when there is no uid. With a uid, it returns the per-user flag written
     * by setSpeedGuideShowed, which is false if never written.
     */
    public boolean isSpeedGuideDue() {
        String userUid = UserSession.getUserUid();
        if (TextUtils.isEmpty(userUid)) {
            return true;
        }
        return getBoolean2(SettingKeys.SDK_SHOWED_SPEED_GUIDE_ + userUid, false);
    }

    public void setSpeedGuideShowed(boolean value) {
        String userUid = UserSession.getUserUid();
        // Without a uid nothing is written, so a guide shown before login is not remembered for
        // any user.
        if (TextUtils.isEmpty(userUid)) {
            return;
        }
        putBoolean2(SettingKeys.SDK_SHOWED_SPEED_GUIDE_ + userUid, value);
    }

    /**
     * Reads the per-user accelerator config as JSON. The uid is appended even when it is empty,
     * while the setter refuses to write in that case. A missing or empty entry, or a parse failure
     * (its stack trace is printed), produces a newly constructed default object.
     */
    @ServerRouteMarker
    public SdkAcceleratorConfigInfo getSpeedConfig() {
        try {
            String configStr = getString2(SettingKeys.SDK_SPEED_CONFIG_ + UserSession.getUserUid(), "");
            if (!TextUtils.isEmpty(configStr)) {
                Gson gson = new Gson();
                return gson.fromJson(configStr, SdkAcceleratorConfigInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new default object is built on every call, so changes a caller makes to it are not
        // saved unless passed to setSpeedConfig.
        return new SdkAcceleratorConfigInfo();
    }

    /**
     * Serializes the whole object with a new Gson each time and stores it under the uid key.
     * Nothing is written when there is no uid.
     */
    public void setSpeedConfig(SdkAcceleratorConfigInfo speedConfig) {
        String userUid = UserSession.getUserUid();
        if (TextUtils.isEmpty(userUid)) {
            return;
        }
        Gson gson = new Gson();
        String configStr = gson.toJson(speedConfig);
        putString2(SettingKeys.SDK_SPEED_CONFIG_ + userUid, configStr);
    }

    public boolean isForceRegGuideShowed() {
        return getBoolean2(SettingKeys.IS_SDK_FORCE_REG_GUIDE_DIALOG_SHOWED, false);
    }

    public void setForceRegGuideShowed(boolean value) {
        putBoolean2(SettingKeys.IS_SDK_FORCE_REG_GUIDE_DIALOG_SHOWED, value);
    }

    public boolean isQjlLoginSuccess() {
        return getBoolean2(SettingKeys.IS_QJL_LOGIN_SUCCESS, false);
    }

    public void setQjlLoginSuccess(boolean value) {
        putBoolean2(SettingKeys.IS_QJL_LOGIN_SUCCESS, value);
    }

    public long getFirstInstallDate() {
        return getLong2(SettingKeys.FIRST_INSTALL_DATE, 0);
    }

    public void setFirstInstallDate(long value) {
        putLong2(SettingKeys.FIRST_INSTALL_DATE, value);
    }

    public void setFirstInstallDateIfAbsent(long value) {
        // Write-once guard: it stores only a positive value, and only while the stored date is 0
        // or less. Example: stored 0 and value 5000 saves 5000; a later call with 6000 leaves 5000
        // in place.
        if (value > 0 && getFirstInstallDate() <= 0) {
            setFirstInstallDate(value);
        }
    }

    public String getQiyuAppKey() {
        return getString2(SettingKeys.QIYU_APP_KEY, "");
    }

    public void setQiyuAppKey(String appKey) {
        putString2(SettingKeys.QIYU_APP_KEY, appKey);
    }

    /**
     * Display counter for the top notice, 0 when unset. It is independent of the three-day snooze
     * below.
     */
    public int getPmdTopNoticeTimes() {
        return getInt2(SettingKeys.SHOW_SDK_PMD_TOP_NOTICE_TIMES, 0);
    }

    public void setPmdTopNoticeTimes(int times) {
        putInt2(SettingKeys.SHOW_SDK_PMD_TOP_NOTICE_TIMES, times);
    }

    /**
     * Three-day snooze check, shared by all users.
     */
    public boolean isPmdTopNoticeDue() {
        long lastTime = getLong2(SettingKeys.SHOW_SDK_PMD_TOP_NOTICE_REMINDER_THREEDAY, 0);
        if (lastTime <= 0) {
            return true;
        } else {
            // The stored value is an absolute expiry in seconds, so it is compared with the
            // current time, not today's midnight. With 316800 stored, the result is false while
            // the clock reads 316800 or less, and true once it passes that value.
            return lastTime >= System.currentTimeMillis() / 1000 ? false : true;
        }
    }

    public void setPmdTopNoticeReminderThreeDay(boolean isNoReminder) {
        // True stores the expiry from getThreeDayExpireTime. False stores 0, which makes the check
        // due at once.
        if (isNoReminder) {
            long expireTime = getThreeDayExpireTime();
            putLong2(SettingKeys.SHOW_SDK_PMD_TOP_NOTICE_REMINDER_THREEDAY, expireTime);
        } else {
            putLong2(SettingKeys.SHOW_SDK_PMD_TOP_NOTICE_REMINDER_THREEDAY, 0);
        }
    }

    /**
     * @return 本地时区当天零点之后3天的时间戳（秒）
     */
    public final long getThreeDayExpireTime() {
        long currentTime = System.currentTimeMillis() / 1000;
        int timeZone = TimeZone.getDefault().getRawOffset() / 1000;
        // Same midnight calculation as getTodayStartTime, repeated inline.
        long todayStartTime = currentTime - ((currentTime + timeZone) % 86400);
        // 259200秒 = 3天
        return todayStartTime + 259200L;
    }

    /**
     * Does nothing without a uid; otherwise it stores the object as JSON under the uid key.
     */
    public void setUserHasSeenAdInfo(UserHasSeenAdInfo adInfo) {
        if (TextUtils.isEmpty(UserSession.getUserUid())) {
            return;
        }
        Gson gson = new Gson();
        String adInfoStr = gson.toJson(adInfo);
        putString2(SettingKeys.SDK_USER_HAS_SEEN_AD_INFO_ + UserSession.getUserUid(), adInfoStr);
    }

    /**
     * Returns null when there is no uid or no stored text. There is no catch here, so malformed
     * JSON throws from fromJson to the caller.
     */
    public UserHasSeenAdInfo getUserHasSeenAdInfo() {
        if (TextUtils.isEmpty(UserSession.getUserUid())) {
            return null;
        }
        String adInfoStr = getString2(SettingKeys.SDK_USER_HAS_SEEN_AD_INFO_ + UserSession.getUserUid(), "");
        if (!TextUtils.isEmpty(adInfoStr)) {
            Gson gson = new Gson();
            return gson.fromJson(adInfoStr, UserHasSeenAdInfo.class);
        }
        return null;
    }

    public void setPromotionFloatViewId(String pmdId, int times) {
        // An empty id skips the write, and getPromotionFloatViewId returns 0 for it, so the two
        // stay consistent.
        if (TextUtils.isEmpty(pmdId)) {
            return;
        }
        // The count is stored per promotion id, not per user; every user on the device shares it.
        putInt2(SettingKeys.SHOW_SDK_PROMOTION_FLOAT_VIEW_ID_ + pmdId, times);
    }

    public int getPromotionFloatViewId(String pmdId) {
        if (TextUtils.isEmpty(pmdId)) {
            return 0;
        }
        return getInt2(SettingKeys.SHOW_SDK_PROMOTION_FLOAT_VIEW_ID_ + pmdId, 0);
    }

    /**
     * Same absolute-expiry rule as isPmdTopNoticeDue, but keyed per user.
     */
    public boolean isRalnoRioDue() {
        long lastTime = getLong2(SettingKeys.SUPER_CARD_NO_REMINDER_THREEDAY_ + UserSession.getUserUid(), 0);
        if (lastTime <= 0) {
            return true;
        } else {
            return lastTime >= System.currentTimeMillis() / 1000 ? false : true;
        }
    }

    public void setRalnoRioNoReminderThreeDay(boolean isNoReminder) {
        // Per-user key. It must match the one isRalnoRioDue reads.
        String key = SettingKeys.SUPER_CARD_NO_REMINDER_THREEDAY_ + UserSession.getUserUid();
        if (isNoReminder) {
            long expireTime = getThreeDayExpireTime();
            putLong2(key, expireTime);
        } else {
            putLong2(key, 0);
        }
    }

    /**
     * Writes a per-user three-day expiry, or 0 to clear it. It is paired with isBoxNoticeDue.
     */
    public void setBoxNoticeNoReminderThreeDay(boolean isNoReminder) {
        String key = SettingKeys.BOX_NOTICE_NO_REMINDER_THREEDAY_ + UserSession.getUserUid();
        if (isNoReminder) {
            long expireTime = getThreeDayExpireTime();
            putLong2(key, expireTime);
        } else {
            putLong2(key, 0);
        }
    }

    /**
     * Due when nothing is stored, or once the current time in seconds passes the stored expiry.
     */
    public boolean isBoxNoticeDue() {
        long lastTime = getLong2(SettingKeys.BOX_NOTICE_NO_REMINDER_THREEDAY_ + UserSession.getUserUid(), 0);
        if (lastTime <= 0) {
            return true;
        } else {
            return lastTime >= System.currentTimeMillis() / 1000 ? false : true;
        }
    }

    public void setApkChannelId(long channelId) {
        putLong2(SettingKeys.APK_CHANNEL_ID, channelId);
    }

    public long getApkChannelId() {
        return getLong2(SettingKeys.APK_CHANNEL_ID, 0);
    }

    /**
     * Parses the stored JSON array into a list of strings. The TypeToken carries the generic
     * element type to Gson. Any exception during parsing yields null.
     */
    public List<String> getAppTipsList() {
        try {
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            return new Gson().fromJson(getString2(SettingKeys.APP_TIPS_LIST_JSON, ""), type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Stores the raw JSON text without checking it; bad text shows up only when getAppTipsList
     * parses it.
     */
    public void setAppTipsList(String tipsListJson) {
        putString2(SettingKeys.APP_TIPS_LIST_JSON, tipsListJson);
    }

    public String getRandomAppTip() {
        try {
            // Reads through the shared instance rather than through this object; the two are the
            // same when the cache was obtained from getInstance.
            List<String> list = SdkSettingCache.getInstance().getAppTipsList();
            // A null list from a failed parse and an empty list both give "".
            if (list == null || list.size() == 0) {
                return "";
            }
            // Picks a uniformly random index. Example: a size of 3 gives an index of 0, 1 or 2.
            // Exceptions are swallowed and also return "".
            int index = new Random().nextInt(list.size());
            return list.get(index);
        } catch (Exception e) {

        }
        return "";
    }

    public int getFirstOpenGame() {
        // Returns -1 when nothing has been stored.
        return getInt2(SettingKeys.IS_FIRST_OPEN_GAME, -1);
    }

    public void setFirstOpenGame(int value) {
        putInt2(SettingKeys.IS_FIRST_OPEN_GAME, value);
    }

    /**
     * Per-user three-day expiry check. The daily variant below uses its own key and methods, and
     * the two do not affect each other.
     */
    public boolean isBuildConnectionVipDialogDue() {
        long lastTime = getLong2(SettingKeys.BUILD_CONNECTION_VIP_DIALOG_NO_REMINDER_ + UserSession.getUserUid(), 0);
        if (lastTime <= 0) {
            return true;
        } else {
            return lastTime >= System.currentTimeMillis() / 1000 ? false : true;
        }
    }

    /**
     * True stores the three-day expiry and false stores 0; the check reads the same uid-based key.
     */
    public void setBuildConnectionVipDialogNoReminder(boolean isNoReminder) {
        String key = SettingKeys.BUILD_CONNECTION_VIP_DIALOG_NO_REMINDER_ + UserSession.getUserUid();
        if (isNoReminder) {
            long expireTime = getThreeDayExpireTime();
            putLong2(key, expireTime);
        } else {
            putLong2(key, 0);
        }
    }

    /**
     * Daily per-user check: a stored midnight at or after today's midnight means the dialog was
     * dismissed today.
     */
    public boolean isBuildConnectionVipDialogDueToday() {
        String key = SettingKeys.BUILD_CONNECTION_VIP_DIALOG_NO_REMINDER_TODAY_ + UserSession.getUserUid();
        long lastTime = getLong2(key, 0);
        if (lastTime <= 0) {
            return true;
        } else {
            return lastTime >= getTodayStartTime() ? false : true;
        }
    }

    /**
     * Storing today's midnight makes the snooze lapse at the next local midnight; false clears it
     * to 0.
     */
    public void setBuildConnectionVipDialogNoReminderToday(boolean isNoReminder) {
        String key = SettingKeys.BUILD_CONNECTION_VIP_DIALOG_NO_REMINDER_TODAY_ + UserSession.getUserUid();
        if (isNoReminder) {
            putLong2(key, getTodayStartTime());
        } else {
            putLong2(key, 0);
        }
    }

    /**
     * Same read pattern as getSpeedConfig, for the floating window gift copy position. Per-user
     * JSON is parsed, and a new PositionInfo is returned when the entry is missing or empty or
     * fails to parse.
     */
    @ServerRouteMarker
    public PositionInfo getFloatWindowGiftCopyConfig() {
        try {
            String configStr = getString2(SettingKeys.SDK_FLOAT_WINDOW_GIFT_COPY_CONFIG_ + UserSession.getUserUid(), "");
            if (!TextUtils.isEmpty(configStr)) {
                Gson gson = new Gson();
                return gson.fromJson(configStr, PositionInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new PositionInfo();
    }

    /**
     * Nothing is written when there is no uid, although the getter still reads using the empty
     * uid.
     */
    public void setFloatWindowGiftCopyConfig(PositionInfo positionInfo) {
        String userUid = UserSession.getUserUid();
        if (TextUtils.isEmpty(userUid)) {
            return;
        }
        Gson gson = new Gson();
        String configStr = gson.toJson(positionInfo);
        putString2(SettingKeys.SDK_FLOAT_WINDOW_GIFT_COPY_CONFIG_ + userUid, configStr);
    }

    /**
     * Daily per-user check for the floating window server info. It is due when nothing is stored
     * or the stored midnight is before today's.
     */
    public boolean isFloatWindowServerInfoDueToday() {
        String key = SettingKeys.SDK_FLOAT_WINDOW_SERVER_INFO_NO_REMINDER_TODAY_ + UserSession.getUserUid();
        long lastTime = getLong2(key, 0);
        if (lastTime <= 0) {
            return true;
        } else {
            return lastTime >= getTodayStartTime() ? false : true;
        }
    }

    /**
     * True records today's local midnight and false clears the value to 0.
     */
    public void setFloatWindowServerInfoNoReminderToday(boolean isNoReminder) {
        String key = SettingKeys.SDK_FLOAT_WINDOW_SERVER_INFO_NO_REMINDER_TODAY_ + UserSession.getUserUid();
        if (isNoReminder) {
            putLong2(key, getTodayStartTime());
        } else {
            putLong2(key, 0);
        }
    }
}
