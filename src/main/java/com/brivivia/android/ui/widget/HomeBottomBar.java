/*
 * Draws a four-tab bottom navigation bar from an inflated layout, filling each tab slot (found by
 * id in tabViewIds) with the icon, title and colour of the TabItem at the same index. The
 * constructor sets the icon arrays and then runs initView, which inflates the layout, applies
 * flag-dependent titles, picks colours, builds the TabItem list and leaves every tab unselected. A
 * click reports the tab index to the listener, then selectTab posts a refresh that resets every
 * tab, draws the chosen one as selected and records currentTabId. While selected, the home tab
 * (index 0) swaps to a back-to-top icon and title if homeCanToTop is set; index 2 may show a
 * remote icon loaded through Glide.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.brivivia.android.R;
import com.brivivia.framework.base.BaseApplication;
import com.bumptech.glide.Glide;

import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;

import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.common.helper.VariantChecks;

import helper.LoginStateHelper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用首页的底部TAB
 */
public class HomeBottomBar extends RelativeLayout implements View.OnClickListener {

    // 当前选中
    public int currentTabId;

    /**
     * When this is null, onClick returns at once, so taps neither report nor change the selected
     * tab.
     */
    public OnTabClickListener onTabClickListener;

    public boolean homeCanToTop;

    /**
     * Static, so the arrays are shared by every instance, and applyBrandTitles replaces them for
     * all later bars; tabTitlesServer is used instead in review mode and differs only at index 2.
     */
    public static String[] tabTitles = {"首页", "游戏大厅", "福利中心", "我的"};
    public static String[] tabTitlesServer = {"首页", "游戏大厅", "开服", "我的"};

    /**
     * Parallel to tabTitles by index; buildTabList reads entry i for tab i, so both icon arrays
     * need at least as many entries as titles.
     */
    public int[] tabIcons;

    public int[] tabSelectedIcons;


    /**
     * A tab's id is its index here. Index 2 is the welfare tab, which loads a remote icon and
     * clears the welfare tab tips when selected.
     */
    public int[] tabViewIds = {R.id.view_tab0, R.id.view_tab1, R.id.view_tab2, R.id.view_tab3};

    /**
     * Indexed by tab id; getTabIconRes and getTabTitle read from it, and setTabList replaces it
     * only with a non-empty list.
     */
    public List<TabItem> tabs = new ArrayList<>();


    // 普通状态字体颜色
    public int normalTextColor;

    // 选中状态字体颜色
    public int selectTextColor;

    public HomeBottomBar(Context context) {
        this(context, null);
    }

    public HomeBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Assigned before initView because buildTabList reads both icon arrays.
        this.tabIcons = new int[]{R.drawable.app_ic_tab_home, R.drawable.app_ic_tab_game_hub, R.drawable.app_ic_tab_welfare, R.drawable.app_ic_tab_mine};
        this.tabSelectedIcons = new int[]{R.drawable.app_ic_tab_home_selected, R.drawable.app_ic_tab_game_hub_selected, R.drawable.app_ic_tab_welfare_selected, R.drawable.app_ic_tab_mine_selected};
        initView(context);
    }

    /**
     * 按品牌获取选中状态的颜色值
     */
    @ColorInt
    public static int getSelectTextColorByBrand() {
        // Checks run in order and the first matching variant wins; any other variant gets the
        // theme colour.
        if (VariantChecks.isYiqiwan()) {
            return BaseApplication.getAppContext().getResources().getColor(R.color.ppx_text_title);
        } else if (VariantChecks.isSuqu() || VariantChecks.isYinghe() || VariantChecks.isLingdianyizhe() || VariantChecks.isBthezi() || VariantChecks.isZhekoushidai()) {
            return BaseApplication.getAppContext().getResources().getColor(R.color.ppx_text_light);
        } else if (VariantChecks.isQuwan() || VariantChecks.isZhongGroup()) {
            return BaseApplication.getAppContext().getResources().getColor(R.color.ppx_indicator_color);
        } else {
            return BaseApplication.getAppContext().getResources().getColor(R.color.ppx_theme);
        }
    }

    /**
     * 初始化View
     */
    public final void initView(Context context) {
        // Must come first, since updateTab finds every tab view by id inside this inflated layout.
        View.inflate(getContext(), R.layout.app_view_bottom_bar, this);
        // 设置标题
        applyBrandTitles();
        // 非选中状态标题颜色
        setNormalTextColor(getResources().getColor(R.color.ppx_text_title));
        // 选中标题颜色
        setSelectTextColor(getSelectTextColorByBrand());
        // 构建并重置标题栏
        buildTabList();
        // No tab looks selected after construction until selectTab runs.
        resetAllTabs();
    }

    public final void applyBrandTitles() {
        // If both flags are on, the first branch wins; if neither is, the default arrays stay.
        if (FeatureFlags.isMChannelEnabled()) {
            tabTitles = new String[]{"首页", "游戏榜单", "福利中心", "我的"};
            tabTitlesServer = new String[]{"首页", "游戏榜单", "开服", "我的"};
        } else if (FeatureFlags.isTZGroup()) {
            tabTitles = new String[]{"首页", "发现", "福利中心", "我的"};
            tabTitlesServer = new String[]{"首页", "发现", "开服", "我的"};
        }
    }

    public final void buildTabList() {
        List<TabItem> list = new ArrayList<>();
        // The loop bound is tabTitles.length, so tabTitlesServer must be at least as long in
        // review mode.
        for (int i = 0; i < tabTitles.length; i++) {

            TabItem item = new TabItem();
            // Review mode is read only when the list is built; a later change needs buildTabList
            // again.
            if (LoginStateHelper.isReviewMode()) {
                item.setTitle(tabTitlesServer[i]);
            } else {
                item.setTitle(tabTitles[i]);
            }
            item.setIcon(tabIcons[i]);
            item.setSelectedIcon(tabSelectedIcons[i]);
            list.add(item);
        }
        setTabList(list);
    }

    /**
     * 重置所有TAB
     */
    public final void resetAllTabs() {
        for (int index = 0; index < tabTitles.length; index++) {
            updateTab(index, false);
        }
    }

    /**
     * 更新TAB状态
     */
    public final void updateTab(int tabId, boolean isSelected) {
        // tabId indexes tabViewIds directly, so only 0 to 3 are valid; the string tag is what
        // onClick parses back into the id.
        View tabView = findViewById(tabViewIds[tabId]);
        tabView.setTag(String.valueOf(tabId));
        tabView.setOnClickListener(this);

        TextView tvTitle = tabView.findViewById(R.id.tv_title);
        ImageView imageView = tabView.findViewById(R.id.iv_icon);
        View redPointIcon = tabView.findViewById(R.id.red_point);

        // 设置图标
        imageView.setImageResource(getTabIconRes(tabId, isSelected));
        // 设置标题
        tvTitle.setText(getTabTitle(tabId, isSelected));
        // 设置文本颜色
        tvTitle.setTextColor(getTabTextColor(tabId, isSelected));

        // 加载福利中心Icon
        if (tabId == 2) {
            // This also runs when resetAllTabs clears tab 2, so the remote icon can replace the
            // local one that was just set, whether or not the tab is selected.
            loadWelfareIcon();
        }

    }

    public final int getTabIconRes(int tabId, boolean isSelected) {
        // 首页状态有两个状态
        // 1. 到顶端
        if (tabId == 0 && isSelected && homeCanToTop) {
            // Only the home tab, only while selected, and only while homeCanToTop is set.
            return R.drawable.app_ic_tab_home_to_top;
        }
        // 2. 一般状态
        TabItem item = tabs.get(tabId);
        if (isSelected) {
            return item.getSelectedIcon();
        }
        return item.getIcon();
    }

    public final String getTabTitle(int tabId, boolean isSelected) {

        if (tabId == 0 && isSelected && homeCanToTop) {
            return "回到顶部";
        }
        return tabs.get(tabId).getTitle();
    }

    // 文本颜色
    public final int getTabTextColor(int tabId, boolean isSelected) {
        if (tabId == 0 && isSelected && homeCanToTop) {
            return selectTextColor;
        }
        if (isSelected) {
            return selectTextColor;
        }
        return normalTextColor;
    }

    /**
     * tab Item
     */
    public static class TabItem {
        public String title;
        public int icon;
        public int selectedIcon;

        public int getIcon() {
            return icon;
        }

        public int getSelectedIcon() {
            return selectedIcon;
        }

        public String getTitle() {
            return title;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setSelectedIcon(int selectedIcon) {
            this.selectedIcon = selectedIcon;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public int getCurrentTabId() {
        return currentTabId;
    }


    public void selectTab(final int tabId) {

        // Posting defers the refresh to the view's message queue, so currentTabId changes only
        // when it runs and getCurrentTabId called right after selectTab still returns the old id.
        post(new Runnable() {
            @Override
            public void run() {
                if (tabId == 2) {
                    // Cleared before the redraw, so the loadWelfareIcon call that updateTab makes
                    // for tab 2 comes after the clear.
                    BtgoPreferenceHelper.getInstance().clearMainTabWelfareTips();
                }
                // 重置所有状态
                resetAllTabs();
                // 只更新当前选中的状态
                updateTab(tabId, true);

                // 记录当前选中的Id
                currentTabId = tabId;
            }
        });

    }

    public void setHomeCanToTop(boolean homeCanToTop) {
        // Nothing is redrawn here; the new value shows on the next updateTab for tab 0.
        this.homeCanToTop = homeCanToTop;
    }

    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    public void setOnItemClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public void setSelectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
    }

    public void setTabList(List<TabItem> list) {
        if (list != null && list.size() != 0) {
            this.tabs = list;
        }
    }

    // 加载福利中心图标

    public void loadWelfareIcon() {
        // The same configured URL is both what BtgoPreferenceHelper is asked about and what Glide
        // loads.
        String url = AppConfig.tabNotifyUrl;
        // Without approval from BtgoPreferenceHelper, the local welfare icon set by updateTab stays.
        if (BtgoPreferenceHelper.getInstance().shouldShowMainTabWelfareTips(url)) {
            int tabId = 2;

            View tabView = findViewById(tabViewIds[tabId]);
            ImageView imageView = tabView.findViewById(R.id.iv_icon);

            // The local welfare drawable is the placeholder, so the tab keeps a familiar icon
            // while the request runs.
            Glide.with(BaseApplication.getAppContext()).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.app_ic_tab_welfare).into(imageView);
        }
    }

    @Override
    public void onClick(View v) {
        if (onTabClickListener == null) {
            return;
        }
        // The listener hears about the tab before selectTab queues the redraw.
        onTabClickListener.onTabClick(Integer.parseInt((String) v.getTag()));
        selectTab(Integer.parseInt((String) v.getTag()));
    }

    public interface OnTabClickListener {
        void onTabClick(int tabId);
    }

}
