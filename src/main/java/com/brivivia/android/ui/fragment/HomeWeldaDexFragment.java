/*
 * Shows a tabbed game list: one ClassGameListFragment per category enabled by the stored global
 * config, paged by a ViewPager through ViewPagerAdapter, with a custom indicator kept in step with
 * paging. Building waits until the global config exists; it is tried on each visibility and again
 * when the "AppConfigDL_MAIN_PRESENTER" bus event arrives. The fragments list and initStarted
 * together block a second build, and clearTabs and onDestroyView reset both so a later call builds
 * again. In review or audit mode a single first tab is built at view creation and config-driven
 * building is skipped. Whenever visibility or selection changes, the ClassGameListFragment at the
 * current pager item gets refreshAdapter and every other one gets clearAdapter.
 */
package com.brivivia.android.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.common.helper.BtgoPreferenceHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.ui.activity.MockActivity;
import com.brivivia.android.ui.widget.WeldaDexViewPagerIndicator;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.adapter.ViewPagerAdapter;

import com.brivivia.android.common.helper.ActivityNavigator;
import helper.LoginStateHelper;
import app.common.AppUtils;

import app.util.EventBus;

import analytics.AnalyticsEvents;

import app.exposure.BoxEventTracker;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import presenter.HomeWeldaDexPresenter;

public class HomeWeldaDexFragment extends BaseMvpFragment<HomeWeldaDexPresenter> implements View.OnClickListener, EventBus.Subscriber, HomeWeldaDexPresenter.ViewCallback {

    @BindView(R.id.layout_top)
    public LinearLayout mLayoutTop;
    @BindView(R.id.iv_search)
    public ImageView mIvSearch;

    @BindView(R.id.simple_view_pager_indicator)
    public WeldaDexViewPagerIndicator mIndicator;
    @BindView(R.id.ppx_viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.view_status)
    public View viewStatus;

    /**
     * These three arrays are parallel: index i gives one tab's name, id and type, so they must
     * keep the same length and order. For example, index 1 pairs id 10244 with type 6, which
     * isTabEnabled checks against "discount_01".
     */
    public String[] tabNames = {"全部", "0.1折", "折扣", "BT", "专服", "H5", "常规"};
    public int[] tabIds = {10215, 10244, 10225, 10234, 10235, 10206, 10205};
    public int[] tabTypes = new int[]{0, 6, 5, 2, 4, 1, 3};

    /**
     * Filled by isTabEnabled as a side effect and keyed by tab type; getVisibleTabIndex reads it,
     * so it only holds entries after the config-driven loop in initViews has run.
     */
    public Map<Integer, Boolean> tabVisibility = new ArrayMap<>();

    /**
     * Null means the tabs are not built yet, which initViewsIfReady treats as needing a build; its
     * order matches tabTitles and the pager positions.
     */
    public ArrayList<Fragment> fragments;
    public ArrayList<String> tabTitles;

    /**
     * Set by selectTab and page changes so a rebuild in initViews reopens the same position.
     */
    public int selectedTab = 0;
    /**
     * Set to true just before initViews runs; with a non-null fragments list it stops a second
     * build, and only clearTabs and onDestroyView set it back to false.
     */
    public boolean initStarted = false;

    public static HomeWeldaDexFragment newInstance() {
        return new HomeWeldaDexFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_game_hub;
    }

    @Override
    public HomeWeldaDexPresenter createPresenter() {
        return new HomeWeldaDexPresenter(this);
    }

    @Override
    public void dispatchVisible(boolean isFirstVisible, boolean isReVisible) {

        // Building first lets the loop below find the fragments on the very first visibility.
        initViewsIfReady();

        super.dispatchVisible(isFirstVisible, isReVisible);
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment f = fragments.get(i);
                if (f instanceof ClassGameListFragment) {
                    if (mViewPager.getCurrentItem() == i) {
                        ((ClassGameListFragment) f).refreshAdapter();
                    } else {
                        ((ClassGameListFragment) f).clearAdapter();
                    }
                }
            }
        }
    }

    @Override
    public void dispatchInvisible() {
        super.dispatchInvisible();
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment f = fragments.get(i);
                if (f instanceof ClassGameListFragment) {
                    ((ClassGameListFragment) f).clearAdapter();
                }
            }
        }
    }

    @Override
    public void clearTabs() {
        // In restricted mode the single tab from initSingleTab stays, since no config-driven
        // rebuild would replace it.
        if (isRestricted()) {
            return;
        }
        destroyFragments();
        fragments = null;
        // 清空后允许下一次重新初始化
        initStarted = false;
    }

    public final void initViewsIfReady() {
        if (isRestricted()) {
            return;
        }
        if (fragments != null || initStarted) {
            return;
        }

        // With no stored config nothing is built yet; the "AppConfigDL_MAIN_PRESENTER" bus call
        // retries later.
        if (BtgoPreferenceHelper.getInstance().getGlobalConfig() == null) {
            return;
        }
        initStarted = true;
        initViews();
    }

    /**
     * Maps a tab type to its config flag, which must equal 1; optInt gives 0 for a missing key, so
     * an absent flag hides the tab. Type 0 is always shown and unknown types are hidden. For
     * example, with {"bt":1,"h5":0}, type 2 is enabled and type 1 is not. A null config returns
     * true before anything is recorded in tabVisibility.
     */
    public final boolean isTabEnabled(JSONObject jsonItem, int type) {
        boolean enabled = true;
        if (jsonItem == null) {
            return true;
        }
        switch (type) {
            case 0:
                enabled = true;
                break;
            case 1:
                enabled = jsonItem.optInt("h5") == 1;
                break;
            case 5:
                enabled = jsonItem.optInt("discount") == 1;
                break;
            case 3:
                enabled = jsonItem.optInt("normal") == 1;
                break;
            case 4:
                enabled = jsonItem.optInt("special") == 1;
                break;
            case 2:
                enabled = jsonItem.optInt("bt") == 1;
                break;
            case 6:
                enabled = jsonItem.optInt("discount_01") == 1;
                break;
            default:
                enabled = false;
                break;
        }
        tabVisibility.put(type, enabled);
        return enabled;
    }

    /**
     * Turns a tab type into a pager position by counting only visible types in tabTypes order. For
     * example, if only types 0, 5 and 2 are visible, type 0 gives 0, type 6 is skipped, type 5
     * gives 1 and type 2 gives 2. A hidden or unknown type gives -1.
     */
    public final int getVisibleTabIndex(int targetType) {
        int index = -1;
        for (int type : tabTypes) {
            if (!Boolean.TRUE.equals(tabVisibility.get(type))) {
                continue;
            }
            index++;
            if (targetType == type) {
                return index;
            }
        }
        return -1;
    }

    public final void initViews() {
        if (MockActivity.isAlive) {
            mIvSearch.setVisibility(View.GONE);
        }
        // refreshTabs can rebuild over an existing list, so the old fragments get onDestroy before
        // the list is replaced.
        destroyFragments();
        fragments = new ArrayList();
        tabTitles = new ArrayList();
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        JSONObject jsonData = null;
        // A parse failure is only logged and leaves jsonData null, which makes isTabEnabled enable
        // every tab.
        try {
            String configData = BtgoPreferenceHelper.getInstance().getGlobalConfig();
            if (!TextUtils.isEmpty(configData)) {
                jsonData = new JSONObject(configData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Simple mode (functions hidden) gets only the first tab and no header.
        if (AppUtils.isHideFunctionEnabled()) {
            mLayoutTop.setVisibility(View.GONE);
            int defaultIndex = 0;
            fragments.add(ClassGameListFragment.newInstance(tabIds[defaultIndex], tabTypes[defaultIndex], tabNames[defaultIndex], getFullPageSource()));
            tabTitles.add(tabNames[defaultIndex]);
        } else {
            for (int i = 0; i < tabIds.length; i++) {
                int type = tabTypes[i];
                // Hidden tabs leave no gap, so pager positions can differ from array indexes;
                // getVisibleTabIndex does that translation.
                if (!isTabEnabled(jsonData, type)) {
                    continue;
                }
                fragments.add(ClassGameListFragment.newInstance(tabIds[i], type, tabNames[i], getFullPageSource()));
                tabTitles.add(tabNames[i]);
            }
        }
        mIndicator.setUseFixedCount(true);
        // The fixed count of 7 equals the number of entries in the tab arrays.
        mIndicator.setFixedCount(7);
        mIndicator.setTabs(tabTitles.toArray(new String[tabTitles.size()]), null, true);
        viewPagerAdapter.setFragments(fragments, tabTitles.toArray(new String[tabTitles.size()]));
        mIndicator.setOnIndicatorItemClickListener(position -> selectTab(position));
        mViewPager.setAdapter(viewPagerAdapter);
        // A limit equal to the page count keeps every page's fragment alive, so refreshAdapter and
        // clearAdapter can reach any of them.
        mViewPager.setOffscreenPageLimit(fragments.size());
        // selectedTab survives rebuilds; if the new list is shorter, ViewPager clamps the position
        // to the last page.
        mViewPager.setCurrentItem(selectedTab);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mIndicator.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator, selectedTab and adapter states in step with swipes; the
                // tracked title comes from tabTitles at the same position.
                mIndicator.updateTabStyles(position);
                selectedTab = position;
                updateFragmentStates();
                BoxEventTracker.trackTopClassifySwitch(position, tabTitles.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 刷新 Tab
     */
    @SuppressLint("NotifyDataSetChanged")
    public void refreshTabs() {
        // Unlike initViewsIfReady, this rebuilds without checking fragments, initStarted or
        // whether a config is stored.
        if (isRestricted()) {
            return;
        }
        initViews();
    }

    /**
     * 销毁
     */
    public final void destroyFragments() {
        // Each fragment's onDestroy is wrapped separately, so one exception does not stop the rest
        // from being destroyed.
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                try {
                    Fragment f = fragments.get(i);
                    if (f instanceof ClassGameListFragment) {
                        ((ClassGameListFragment) f).onDestroy();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void refreshCurrentList() {
        // The guard stops indexing before the tabs exist; the pager item indexes fragments
        // directly because pages map one to one.
        if (isTabsEmpty()) {
            return;
        }
        Fragment fragment = fragments.get(mViewPager.getCurrentItem());
        if (fragment instanceof ClassGameListFragment) {
            ((ClassGameListFragment) fragment).scrollToTop();
        } else if (fragment instanceof GameRankListFragment) {
            ((GameRankListFragment) fragment).scrollToTop();
        }
    }

    /**
     * 回调
     */
    @Override
    public void onBusCall(String action, Object... args) {
        // Repeated config events change nothing once the tabs exist, because of the guards in
        // initViewsIfReady.
        if ("AppConfigDL_MAIN_PRESENTER".equals(action)) {
            initViewsIfReady();
        } else if ("BUS_GAME_HUB_TO_SHOW_TAB_TYPE".equals(action)) {
            if (args != null && args.length > 0 && args[0] instanceof Integer) {
                // A hidden or unknown type gives -1, which is raised to 0 so the first tab is
                // picked; reloadCurrentTab runs 20 ms later from the pager's queue and reads the
                // current item at that time.
                selectTab(Math.max(getVisibleTabIndex((int) args[0]), 0));
                mViewPager.postDelayed(() -> reloadCurrentTab(), 20);
            }
        }
    }

    @Override
    @OnClick
    public void onClick(View v) {
        if (v.getId() == R.id.iv_search) {
            ActivityNavigator.openSearchApp(getFullPageSource());
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters both bus actions and clears the build state so a recreated view builds its
        // tabs again.
        EventBus.unregister(this);
        fragments = null;
        initStarted = false;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPageName("游戏大厅");
        AnalyticsEvents.trackEvent("OPEN_GAME_RANKING");

        // Restricted mode builds its one tab now and never subscribes to the config event, so
        // initViewsIfReady stays inert for it.
        if (isRestricted()) {
            initSingleTab();
        } else {
            EventBus.register(this, "AppConfigDL_MAIN_PRESENTER");
        }
        EventBus.register(this, "BUS_GAME_HUB_TO_SHOW_TAB_TYPE");

        // Sizes the spacer view to the status bar height.
        viewStatus.getLayoutParams().height = SdkUtils.getStatusBarHeight(getActivity());
    }

    /**
     * Builds one page from tab index 0 without the header, indicator, tabTitles or page listener;
     * the full tabNames array is passed as titles.
     */
    public final void initSingleTab() {
        mLayoutTop.setVisibility(View.GONE);
        int defaultIndex = 0;
        fragments = new ArrayList();
        fragments.add(ClassGameListFragment.newInstance(tabIds[defaultIndex], tabTypes[defaultIndex], tabNames[defaultIndex], getFullPageSource()));
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.setFragments(fragments, tabNames);
        mViewPager.setAdapter(viewPagerAdapter);
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setCurrentItem(0);
    }

    /**
     * 跳转指定列表
     */
    public void selectTab(int index) {
        if (isTabsEmpty()) {
            return;
        }
        // Out-of-range indexes are ignored. updateFragmentStates is called directly because
        // ViewPager fires onPageSelected only when the item actually changes, so reselecting the
        // current tab would otherwise skip the refresh.
        if (mViewPager != null && index >= 0 && fragments.size() > index) {
            selectedTab = index;
            mViewPager.setCurrentItem(index);
            updateFragmentStates();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // 数据统计
            AnalyticsEvents.trackEvent("OPEN_TAB_GAME_HUB");
        }
    }

    /**
     * Only the fragment at the pager's current item is refreshed; all other list fragments are
     * cleared.
     */
    public final void updateFragmentStates() {
        if (isTabsEmpty()) {
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (f instanceof ClassGameListFragment) {
                if (mViewPager.getCurrentItem() == i) {
                    ((ClassGameListFragment) f).refreshAdapter();
                } else {
                    ((ClassGameListFragment) f).clearAdapter();
                }
            }
        }
    }

    public final boolean isTabsEmpty() {
        return fragments == null || fragments.size() == 0;
    }

    /**
     * Static, so it can be checked before the view exists; true in either review or audit mode.
     */
    public static boolean isRestricted() {
        return LoginStateHelper.isReviewMode() || LoginStateHelper.isAuditMode();
    }

    /**
     * 刷新当前tab内容
     */
    private void reloadCurrentTab() {
        // Scrolls the current list to the top and sets its page type to "ptype-4", if that page is
        // a ClassGameListFragment.
        int index = mViewPager.getCurrentItem();
        if (index >= 0 && fragments != null && fragments.size() > index) {
            Fragment f = fragments.get(index);
            if (f instanceof ClassGameListFragment) {
                ((ClassGameListFragment) f).scrollToTop();
                ((ClassGameListFragment) f).setPageType("ptype-4");
            }
        }
    }
}
