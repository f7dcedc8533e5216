/*
 * Holds process-wide static references to splash entries, top tabs, app info and bottom bars; all
 * start null and nothing here fills them.
 */
package com.brivivia.android.ui2.home.bean;

import com.brivivia.android.common.entity.SplashInfo;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.ArrayList;

public class HomeCache {

    public static ArrayList<SplashInfo> splashInfos;

    public static ArrayList<HomeTabInfo> tabInfos;

    public static AppInfo appInfo;

    public static ArrayList<HomeBottomBarInfo> bottomBars;
}
