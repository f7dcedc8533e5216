/*
 * Builds and caches the home screen's four bottom-bar tabs as HomeBottomBarInfo objects.
 * getBottomBars returns the cached static list or, when it is missing or empty, calls
 * createBottomBars. That method reads the app context, may swap the tab labels according to
 * feature flags, and fills each tab from the same index of the label and icon arrays. Colors are
 * turned into "#rrggbb" strings by toHexColor.
 */
package com.brivivia.android.ui2.home.bean;

import android.content.Context;
import android.graphics.Color;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.FeatureFlags;

import app.config.SdkContext;

import java.util.ArrayList;

public class HomeBottomBarHelper {

    /**
     * Shared cache that both getBottomBars and createBottomBars read; it stays null until a build
     * runs with a non-null app context.
     */
    public static ArrayList<HomeBottomBarInfo> homeBottomBars;
    /**
     * Index i here lines up with index i in tabIcons and tabSelectedIcons, so all three arrays
     * need at least four entries.
     */
    public static String[] tabNames = new String[]{"首页", "游戏大厅", "福利中心", "我的"};
    public static int[] tabIcons = new int[]{R.drawable.app_ic_tab_home, R.drawable.app_ic_tab_game_hub, R.drawable.app_ic_tab_welfare, R.drawable.app_ic_tab_mine};
    public static int[] tabSelectedIcons = new int[]{R.drawable.app_ic_tab_home_selected, R.drawable.app_ic_tab_game_hub_selected, R.drawable.app_ic_tab_welfare_selected, R.drawable.app_ic_tab_mine_selected};

    /**
     * A null or empty cache makes this call createBottomBars, so it can return null when no app
     * context exists yet.
     */
    public static ArrayList<HomeBottomBarInfo> getBottomBars() {
        if (homeBottomBars != null && homeBottomBars.size() > 0) {
            return homeBottomBars;
        }
        return createBottomBars();
    }

    public static ArrayList<HomeBottomBarInfo> createBottomBars() {
        Context context = SdkContext.getAppContext();
        // Returns before touching the cache, so a failed call leaves any earlier list in place.
        if (context == null) {
            return null;
        }
        homeBottomBars = new ArrayList<>();

        // The M-channel check runs first and wins when both flags are on. The array is replaced in
        // place, so later builds never return to the default labels.
        if (FeatureFlags.isMChannelEnabled()) {
            tabNames = new String[]{"首页", "游戏榜单", "福利中心", "我的"};
        } else if (FeatureFlags.isTZGroup()) {
            tabNames = new String[]{"首页", "发现", "福利中心", "我的"};
        }

        // 首页
        String normalColor = toHexColor(context.getResources().getColor(R.color.ppx_text_title));
        // Both colors are computed once and shared by all four tabs.
        String selectedColor = toHexColor(FeatureFlags.resolveThemeColor());
        HomeBottomBarInfo homeBottomBarInfo = new HomeBottomBarInfo();
        homeBottomBarInfo.setName(tabNames[0]);
        // Each tab's type is its index plus one, giving 1 to 4.
        homeBottomBarInfo.setType(1);
        homeBottomBarInfo.setNormalIcondrawableId(tabIcons[0]);
        homeBottomBarInfo.setSelectIcondrawableId(tabSelectedIcons[0]);
        // Only the first tab gets this extra top icon.
        homeBottomBarInfo.setTopIcondrawableId(R.drawable.app_ic_tab_home_to_top);
        homeBottomBarInfo.setNormalColor(normalColor);
        homeBottomBarInfo.setSelectColor(selectedColor);
        homeBottomBars.add(homeBottomBarInfo);

        // 第二个tab
        HomeBottomBarInfo gameWebBarInfo = new HomeBottomBarInfo();
        gameWebBarInfo.setName(tabNames[1]);
        gameWebBarInfo.setType(2);
        gameWebBarInfo.setNormalIcondrawableId(tabIcons[1]);
        gameWebBarInfo.setSelectIcondrawableId(tabSelectedIcons[1]);
        gameWebBarInfo.setNormalColor(normalColor);
        gameWebBarInfo.setSelectColor(selectedColor);
        homeBottomBars.add(gameWebBarInfo);

        // 福利中心
        HomeBottomBarInfo welfareBarInfo = new HomeBottomBarInfo();
        welfareBarInfo.setName(tabNames[2]);
        welfareBarInfo.setType(3);
        welfareBarInfo.setNormalIcondrawableId(tabIcons[2]);
        welfareBarInfo.setSelectIcondrawableId(tabSelectedIcons[2]);
        welfareBarInfo.setNormalColor(normalColor);
        welfareBarInfo.setSelectColor(selectedColor);
        homeBottomBars.add(welfareBarInfo);

        // 我的
        HomeBottomBarInfo meBottomBarInfo = new HomeBottomBarInfo();
        meBottomBarInfo.setName(tabNames[3]);
        meBottomBarInfo.setType(4);
        meBottomBarInfo.setNormalIcondrawableId(tabIcons[3]);
        meBottomBarInfo.setSelectIcondrawableId(tabSelectedIcons[3]);
        meBottomBarInfo.setNormalColor(normalColor);
        meBottomBarInfo.setSelectColor(selectedColor);
        homeBottomBars.add(meBottomBarInfo);

        // The list is the cached instance itself, so changes made by a caller show up in later
        // getBottomBars calls.
        return homeBottomBars;
    }

    /**
     * Alpha is dropped. Integer.toHexString gives lowercase digits, so 0xFF0A0B0C becomes
     * "#0a0b0c".
     */
    public static String toHexColor(int color) {
        StringBuilder result = new StringBuilder();
        result.append("#");
        String red = Integer.toHexString(Color.red(color));
        String green = Integer.toHexString(Color.green(color));
        String blue = Integer.toHexString(Color.blue(color));
        // A channel below 16 yields a single digit. It gets a leading zero so that each channel
        // always takes two characters.
        if (red.length() == 1) {
            red = "0" + red;
        }
        if (green.length() == 1) {
            green = "0" + green;
        }
        if (blue.length() == 1) {
            blue = "0" + blue;
        }
        result.append(red);
        result.append(green);
        result.append(blue);
        return result.toString();
    }
}
