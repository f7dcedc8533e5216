// Stand-in for Qiyu (NIM) StatusBarNotificationConfig (settings the app fills in).
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {
    public int notificationSmallIconId;
    public Class<?> notificationEntrance;
}
