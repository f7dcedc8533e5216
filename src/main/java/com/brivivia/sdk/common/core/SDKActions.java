/*
 * Defines action strings shared across the SDK; the class extends Intent but adds only constants.
 * A few actions are fixed literals, and the rest are built from the host app's package name, so
 * those actions differ between apps that embed the SDK.
 */
package com.brivivia.sdk.common.core;

import android.content.Intent;

import app.support.AppContext;

/**
 * APP通用的Action定义
 */
public class SDKActions extends Intent {

    // 打开客服相关页面
    public static final String ACTION_LAUNCH_SDK_CUSTOMER_SERVICE = "ACTION_LAUNCH_SDK_CUSTOMER_SERVICE";

    /**
     * Built from two literals at compile time; it does not follow the package name.
     */
    public static final String ACTION_AUTH_RESULT = "zhongzhongcom" + ".brivivia.android.ACTION_AUTH_RESULT";

    public static final String ACTION_FLOAT_VIEW_SET_HALF = "ACTION_FLOAT_VIEW_SET_HALF";

    public static final String ACTION_SPEED_FLOAT_VIEW_SET_HALF = "ACTION_SPEED_FLOAT_VIEW_SET_HALF";

    // 以包名开头的广播
    private static final String COMMON_PREFIX = AppContext.getApplicationContext().getPackageName() + ".";
    /**
     * COMMON_PREFIX is read from AppContext when this class is first initialized, so AppContext
     * must already provide the application context by then. For a package com.example.app, this
     * value is com.example.app.SHOW_FLOAT_VIEW.
     */
    public static final String SHOW_FLOAT_VIEW = COMMON_PREFIX + "SHOW_FLOAT_VIEW";
    public static final String HIDE_FLOAT_VIEW = COMMON_PREFIX + "HIDE_FLOAT_VIEW";
    public static final String APPLY_REBATE_SUCCESS = COMMON_PREFIX + "APPLY_REBATE_SUCCESS";
    public static final String GET_REBATE = COMMON_PREFIX + "GET_REBATE";
    public static final String USER_INFO_CHANGED = COMMON_PREFIX + "USER_INFO_CHANGED";
    public static final String LOGIN_SUCCESS = COMMON_PREFIX + "LOGIN_SUCCESS";
    public static final String LOGIN_FAIL = COMMON_PREFIX + "LOGIN_FAIL";
    public static final String CHOOSE_SUBACCOUNT_SUCCESS = COMMON_PREFIX + "CHOOSE_SUBACCOUNT_SUCCESS";
    public static final String LOGIN_CANCEL = COMMON_PREFIX + "LOGIN_CANCEL";
    public static final String LOGOUT_SUCCESS = COMMON_PREFIX + "LOGOUT_SUCCESS";
    public static final String LOGOUT_SUCCESS_BY_ACCOUNT_BLOCK = COMMON_PREFIX + "LOGOUT_SUCCESS_BY_ACCOUNT_BLOCK";
    public static final String BIND_PHONE_SUCCESS = COMMON_PREFIX + "BIND_PHONE_SUCCESS";
    public static final String SHARE_COUPON_SUCCESS = COMMON_PREFIX + "SHARE_COUPON_SUCCESS";
    public static final String SHARE_COUPON_TASK_FEEDBACK_SUCCESS = COMMON_PREFIX + "SHARE_COUPON_TASK_FEEDBACK_SUCCESS";
    public static final String GET_MINE_INFO = COMMON_PREFIX + "GET_MINE_INFO";
    public static final String GET_GIFTBAG_SUCCESS = COMMON_PREFIX + "GET_GIFTBAG_SUCCESS";
    public static final String GET_DETAIL_GIFTBAG_SUCCESS = COMMON_PREFIX + "GET_DETAIL_GIFTBAG_SUCCESS";
    public static final String OPEN_GAME_ACTIVITY = COMMON_PREFIX + "OPEN_GAME_ACTIVITY";
    public static final String AFFAIRS_NOTIFY_STATE_CHANGE = COMMON_PREFIX + "AFFAIRS_NOTIFY_STATE_CHANGE";
    public static final String AUDIO_HAS_CHANGE = COMMON_PREFIX + "AUDIO_HAS_CHANGE";

    public static final String PAUSE_ALL_PLAYING = COMMON_PREFIX + "PAUSE_ALL_PLAYING";
    public static final String DOWNLOAD_SERVICE_BIND = COMMON_PREFIX + "DOWNLOAD_SERVICE_BIND";
    public static final String APP_INSTALL = COMMON_PREFIX + "APP_INSTALL";
    public static final String APP_REPLACE = COMMON_PREFIX + "APP_REPLACE";
    public static final String INSTALL_STATE_CHANGED = COMMON_PREFIX + "INSTALL_STATE_CHANGED";
    /**
     * The value carries an ACTION_ prefix that the constant's name lacks; receivers must match the
     * value, for example com.example.app.ACTION_DOWNLOAD_STATE_CHANGED.
     */
    public static final String DOWNLOAD_STATE_CHANGED = COMMON_PREFIX + "ACTION_DOWNLOAD_STATE_CHANGED";
}
