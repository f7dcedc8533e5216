/*
 * Broadcast action names used across the app: each local one is the app's package name, a dot and
 * the constant's name, while the actions shared with the SDK are inherited from SDKActions. The
 * prefix is read from the application context in the class's static initializer, so that context
 * must be available before any of these constants is first used.
 */
package com.brivivia.android.common.core;

import com.brivivia.sdk.common.core.SDKActions;

import app.support.AppContext;

/**
 * APP通用的Action定义. The actions shared with the SDK (GET_MINE_INFO, APP_INSTALL, ...) are
 * inherited from SDKActions, so senders and receivers using either class match.
 */
public class Actions extends SDKActions {

    // 以包名开头的广播
    private static final String COMMON_PREFIX = AppContext.getApplicationContext().getPackageName() + ".";

    /**
     * For package a.b this is a.b.APP_REMOVE; because the prefix is the installed package name,
     * builds with different package names use different action strings.
     */
    public static final String APP_REMOVE = COMMON_PREFIX + "APP_REMOVE";
    public static final String MINE_INFO_CHANGED = COMMON_PREFIX + "MINE_INFO_CHANGED";
    public static final String SIGN_SUCCESS = COMMON_PREFIX + "SIGN_SUCCESS";
    public static final String GET_COUPON_SUCCESS = COMMON_PREFIX + "GET_COUPON_SUCCESS";
    public static final String REFRESH_APP_GLOBAL_CONFIG = COMMON_PREFIX + "REFRESH_APP_GLOBAL_CONFIG";
    public static final String HOME_GAME_HUB_SHOW_CLASS = COMMON_PREFIX + "HOME_GAME_HUB_SHOW_CLASS";
    public static final String APP_ORDER_OR_CANCEL = COMMON_PREFIX + "APP_ORDER_OR_CANCEL";
    public static final String QUIT_FULL_PLAY = COMMON_PREFIX + "QUIT_FULL_PLAY";
    public static final String REFRESH_PRAISED_GAME_VIDEO = COMMON_PREFIX + "REFRESH_PRAISED_GAME_VIDEO";

    // 评论与问答
    public static final String SEND_COMMENT_SUCCESS = COMMON_PREFIX + "SEND_COMMENT_SUCCESS";
    /**
     * Comment and Q&A events; senders and receivers must both take these constants rather than
     * spell out the strings, because the prefix is only known at run time.
     */
    public static final String DELETE_COMMENT_SUCCESS = COMMON_PREFIX + "DELETE_COMMENT_SUCCESS";
    public static final String PRAISE_COMMENT_SUCCESS = COMMON_PREFIX + "PRAISE_COMMENT_SUCCESS";
    public static final String SUBMIT_QA_SUCCESS = COMMON_PREFIX + "SUBMIT_QA_SUCCESS";

    // 交易
    public static final String SEARCH_SALE_APP_SUCCESS = COMMON_PREFIX + "SEARCH_SALE_APP_SUCCESS";
    public static final String MARKET_SEARCH_THIS_APP = COMMON_PREFIX + "MARKET_SEARCH_THIS_APP";
    public static final String SELECT_GAME_ROLE_DONE = COMMON_PREFIX + "SELECT_GAME_ROLE_DONE";
    public static final String BUY_ROLE_SUCCESS = COMMON_PREFIX + "BUY_ROLE_SUCCESS";
    public static final String MODIFY_ROLE_NAME_SUCCESS_AFTER_BUY = COMMON_PREFIX + "MODIFY_ROLE_NAME_SUCCESS_AFTER_BUY";
    public static final String DELETE_GOODS_TRADE_SUCCESS = COMMON_PREFIX + "DELETE_GOODS_TRADE_SUCCESS";
    public static final String RECYCLE_OR_REDEMPTION_ALT_SUCCESS = COMMON_PREFIX + "RECYCLE_OR_REDEMPTION_ALT_SUCCESS";
    public static final String BUY_TREASURE_CODE_SUCCESS = COMMON_PREFIX + "BUY_TREASURE_CODE_SUCCESS";
}
