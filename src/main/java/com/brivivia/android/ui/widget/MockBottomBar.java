/*
 * A two-tab bottom bar over an inflated layout whose tab containers are view_tab0 and view_tab1,
 * each holding tv_title, iv_icon and red_point. initView inflates the layout, sets both text
 * colors, builds TabItems from the static titles and icon arrays, and draws every tab unselected.
 * A click notifies the listener first, then postSelectTab restyles the tabs and updates currentTab
 * on a posted Runnable. Clicks are ignored entirely while no listener is set. When homeCanToTop is
 * on, the selected home tab shows a back-to-top icon, title and color instead, and refreshTabs
 * reapplies this.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivivia.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 底部栏ui
 */

public class MockBottomBar extends RelativeLayout implements View.OnClickListener {
    public OnItemClickListener2 listener;
    /**
     * Defaults to 0 and changes only inside the posted Runnable, so getCurrentTabId returns the
     * previous tab until that Runnable has run.
     */
    public int currentTab;

    public static final int TAB_HOME = 0;
    public static final int TAB_MINE = 1;

    /**
     * Static and shared by all instances; index i must line up with normalIcons, selectedIcons and
     * tabViewIds, which have the same two entries.
     */
    public static String[] tabTitles = new String[]{"首页", "我的"};
    public int normalIcons[] = new int[]{
            R.drawable.app_ic_tab_game_hub,
            R.drawable.app_ic_tab_mine
    };
    public int selectedIcons[] = new int[]{
            R.drawable.app_ic_tab_game_hub_selected,
            R.drawable.app_ic_tab_mine_selected};

    public int tabViewIds[] = new int[]{
            R.id.view_tab0,
            R.id.view_tab1,
    };

    public interface OnItemClickListener2 {
        void onItemClick(int tabId);
    }

    public MockBottomBar(Context context) {
        super(context);
        initView(context);
    }

    public MockBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Although declared after the constructors, this initializer runs before the constructor body,
     * so initView already finds an empty list here.
     */
    public List<TabItem> tabItems = new ArrayList<>();

    public int normalTextColor;
    public int selectTextColor;
    public boolean homeCanToTop;


    public static class TabItem {
        public String title;
        public int normalIcon;
        public int selectedIcon;

        public int getNormalIcon() {
            return normalIcon;
        }

        public int getSelectedIcon() {
            return selectedIcon;
        }

        public String getTitle() {
            return title;
        }

        public void setNormalIcon(int normalIcon) {
            this.normalIcon = normalIcon;
        }

        public void setSelectedIcon(int selectedIcon) {
            this.selectedIcon = selectedIcon;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Draws every tab in its unselected look.
     */
    public final void resetTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            updateTab(i, false);
        }
    }

    /**
     * 构建底部栏数据
     */
    public final void buildTabList() {
        List<TabItem> list = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            TabItem tabItem = new TabItem();
            tabItem.setTitle(tabTitles[i]);
            tabItem.setNormalIcon(normalIcons[i]);
            tabItem.setSelectedIcon(selectedIcons[i]);
            list.add(tabItem);
        }
        // setTabList ignores null or empty lists; here the list always has one item per title.
        setTabList(list);
    }

    /**
     * 获取tab对应的图标
     */
    public final int getTabIcon(int tabId, boolean isSelected) {
        // Only the selected home tab with homeCanToTop switches to the back-to-top icon; the title
        // and color methods use the same test.
        if (tabId == 0 && isSelected && homeCanToTop) {
            return R.drawable.app_ic_tab_home_to_top;
        }

        // An index outside tabItems throws.
        TabItem tabItem = tabItems.get(tabId);
        if (isSelected) {
            return tabItem.getSelectedIcon();
        }
        return tabItem.getNormalIcon();
    }

    public final String getTabTitle(int tabId, boolean isSelected) {
        String title;
        if (tabId == 0 && isSelected && homeCanToTop) {
            title = "回到顶部";
        } else {
            title = tabItems.get(tabId).getTitle();
        }
        return title;
    }

    /**
     * 获取tab对应的字体颜色
     */
    public final int getTabTextColor(int tabId, boolean isSelected) {
        int color;
        if (tabId == 0 && isSelected && homeCanToTop) {
            color = getResources().getColor(R.color.ppx_text_light);
        } else {
            if (isSelected) {
                color = selectTextColor;
            } else {
                color = normalTextColor;
            }
        }
        return color;
    }

    /**
     * 初始化基础view
     *
     * @param context
     */
    public final void initView(Context context) {
        inflate(getContext(), R.layout.app_view_mock_bottom_bar, this);
        // Both colors start out the same, so until the setters are called, selected and unselected
        // tabs differ only by icon; new colors show at the next updateTab.
        setNormalTextColor(getResources().getColor(R.color.ppx_text_title));
        setSelectTextColor(getResources().getColor(R.color.ppx_text_title));
        //初始化tab数据
        buildTabList();
        //初始化view
        resetTabs();
    }

    public int getCurrentTabId() {
        return currentTab;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        // The tag is the index string written by updateTab.
        int tabId = Integer.parseInt((String) v.getTag());
        // The listener hears about the click before the bar restyles, and it is called even when
        // the clicked tab is already selected.
        listener.onItemClick(tabId);
        postSelectTab(tabId);
    }

    public void reselectCurrentTab() {
        postSelectTab(currentTab);
    }

    public void postSelectTab(final int tabId) {
        // resetTabs clears every highlight before the chosen tab is highlighted, so exactly one
        // tab ends up selected.
        post(new Runnable() {
            @Override
            public void run() {
                resetTabs();
                updateTab(tabId, true);
                currentTab = tabId;
            }
        });
    }

    public void setRedPointVisible(int tabId, boolean show) {
        // tabId must index tabViewIds, here 0 or 1, otherwise the array access throws.
        View view = findViewById(tabViewIds[tabId]);
        View redPoint = view.findViewById(R.id.red_point);
        if (show) {
            redPoint.setVisibility(View.VISIBLE);
        } else {
            redPoint.setVisibility(View.GONE);
        }
    }

    /**
     * 更新tab状态
     *
     * @param tabId      位置
     * @param isSelected 是否选中
     */
    public final void updateTab(int tabId, boolean isSelected) {
        View view = findViewById(tabViewIds[tabId]);
        // The tag and click listener are reattached on every update; onClick depends on this tag.
        view.setTag(String.valueOf(tabId));
        view.setOnClickListener(this);

        TextView titleTv = (TextView) view.findViewById(R.id.tv_title);
        ImageView tabIconIv = (ImageView) view.findViewById(R.id.iv_icon);
        view.findViewById(R.id.red_point);
        tabIconIv.setImageResource(getTabIcon(tabId, isSelected));
        titleTv.setText(getTabTitle(tabId, isSelected));
        titleTv.setTextColor(getTabTextColor(tabId, isSelected));
    }

    public void refreshTabs() {
        buildTabList();
        for (int i = 0; i < tabTitles.length; i++) {
            // Rebuilds the items and restyles against currentTab; for example, after
            // setHomeCanToTop(true) with currentTab 0, tab 0 shows the back-to-top icon, the
            // "回到顶部" title and the light text color.
            updateTab(i, i == currentTab);
        }
    }

    public void setTabList(List<TabItem> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        // The list is stored as given, without copying.
        tabItems = list;
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    public void setSelectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
    }

    public void setHomeCanToTop(boolean canToTop) {
        this.homeCanToTop = canToTop;
    }
}
