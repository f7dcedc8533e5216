/*
 * Process-wide static cache settings: a version, a directory and a key, unset by default.
 */
package com.brivivia.android.ui2.im_group.bean;

public class GroupChatConfig {
    public static int cacheVersion = 0;
    public static String cacheDir = null;
    public static String cacheKey = null;
}
