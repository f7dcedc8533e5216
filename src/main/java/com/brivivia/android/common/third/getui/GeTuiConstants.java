package com.brivivia.android.common.third.getui;

/**
 * 个推相关常量
 */
public class GeTuiConstants {

    /**
     * Local broadcast sent by GeTuiIntentService when the push client id arrives.
     */
    public static final String ACTION_CLIENT_ID = "ACTION_GETUI_CLIENT_ID";
}
