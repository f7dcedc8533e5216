/*
 * A two-tab rebate screen: a ViewPager holds a rebate list page and a FAQ page, and a
 * SimpleViewPagerIndicator is kept in step with it both ways. initViews creates the child
 * fragments once, sends page events to the indicator and sends indicator clicks back to
 * setCurrentTab, which records currentTab. Each time the fragment becomes visible, it saves a
 * pending rebate id to the settings cache, asks for login when no user is logged in, and logs a
 * page event. refreshCurrentFragment scrolls the fragment at index currentTab to its top.
 */
package com.brivivia.android.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.fragment.RebateFaqFragment;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

import analytics.AnalyticsEvents;

import app.base.BaseBusPresenter;

import app.dialog5.ConfirmDialog;

import activity.ActivityStack;

import java.util.ArrayList;

public class HomeRebateFragment extends BaseMvpFragment {
    public static final int TAB_APPLY = 0;
    public static final int TAB_GUIDE = 1;
    public final String tag = "HomeRebateFragment";
    public MainFragmentPagerAdapter pagerAdapter;
    public SimpleViewPagerIndicator indicator;
    public ViewPager viewPager;
    public int currentTab = 0;
    /**
     * Titles and badges go to indicator.setData together, and their order matches fragments: the
     * list at TAB_APPLY (0), the FAQ at TAB_GUIDE (1).
     */
    public String[] tabTitles = {"返利申请", "返利指南"};
    public int[] tabBadges = {0, 0};
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Kept apart from the list so getListFragmentState can ask for its item count; it is null
     * until initViews runs, so that method returns 0 before then.
     */
    public AppRebateListFragment listFragment;

    public int getListFragmentState() {
        if (listFragment != null) {
            return listFragment.getAdapterItemCount();
        }
        return 0;
    }

    public ArrayList<Fragment> getFragments2() {
        return fragments;
    }

    /**
     * viewPager is only set in initViews, so this needs the view to exist.
     */
    public int getCurrentItemIndex() {
        return viewPager.getCurrentItem();
    }


    public HomeRebateFragment() {
    }

    public static HomeRebateFragment newInstance() {
        return new HomeRebateFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ppx_fragment_tab_and_fragment;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }


    public final void initViews(View view) {
        indicator = (SimpleViewPagerIndicator) view.findViewById(R.id.ppx_simple_view_pager_indicator);
        viewPager = (ViewPager) view.findViewById(R.id.ppx_view_pager);
        // The fragment instance and its fields can outlive its view, so this check keeps a
        // recreated view from adding the children twice; the adapter is rebuilt each time over the
        // same list.
        if (fragments.isEmpty()) {
            listFragment = AppRebateListFragment.newInstance();
            fragments.add(listFragment);
            fragments.add(RebateFaqFragment.newInstance());
        }

        pagerAdapter = new MainFragmentPagerAdapter(
                getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 1 keeps both pages alive while either one is shown.
        viewPager.setOffscreenPageLimit(1);
        indicator.setData(tabTitles, tabBadges);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.updateSelectedTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // The fractional offset lets the indicator follow a drag, e.g. halfway from tab 0
                // to tab 1 gives position 0 and offset 0.5.
                indicator.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

        });
        indicator.setOnIndicatorItemClickListener(new SimpleViewPagerIndicator.OnIndicatorItemClickListener() {
            @Override
            public void onItemClick(int position) {
                setCurrentTab(position);
            }
        });
        // Restores the stored tab on a recreated view; a new instance starts on tab 0.
        setCurrentTab(currentTab);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // firstRebateId is a static set elsewhere; it is stored as a string, then cleared so
            // each value is saved only once.
            if (AppRebateListFragment.firstRebateId != null) {
                SdkSettingCache.getInstance().setRebateListLastPayTime(String.valueOf(AppRebateListFragment.firstRebateId));
                AppRebateListFragment.firstRebateId = null;
            }
            if (!UserSession.isLoggedIn()) {// 未登录提示

                // The dialog is attached to whichever activity ActivityStack reports as current,
                // and it comes back on every visible transition while logged out.
                ConfirmDialog dialog = new ConfirmDialog(ActivityStack.getInstance().getCurrentActivity(), "登录后才可查看可申请的返利，是否登录？");
                dialog.setNegativeText("关闭");
                dialog.setPositiveButton("立即登录", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.openLogin();
                    }
                });
                dialog.show();
            }
            AnalyticsEvents.trackPage("OPEN_TAB_REBATE_APPLY");
        }
    }

    public void refreshCurrentFragment() {
        // Throws if initViews has not filled the list; index 0 is the list page and index 1 is the
        // FAQ page.
        Fragment currentFragment = fragments.get(currentTab);
        if (currentFragment instanceof AppRebateListFragment) {
            ((AppRebateListFragment) currentFragment).scrollToTop();
        } else if (currentFragment instanceof RebateFaqFragment) {
            ((RebateFaqFragment) currentFragment).scrollToTop();
        }
    }

    public final void setCurrentTab(int tab) {
        // When the page changes, setCurrentItem fires onPageSelected, which moves the indicator;
        // only then is the index recorded.
        viewPager.setCurrentItem(tab);
        currentTab = tab;
    }


}
