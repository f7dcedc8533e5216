/*
 * Rebate screen that pairs a two-page ViewPager (rebate list first, FAQ second) with a tab
 * indicator and keeps the two in step. onCreate sets up the title bar and its history and service
 * buttons, builds the tab data, then wires the views. addTabInfos must run before initView,
 * because initView hands tabInfos to the indicator. Swiping marks the matching tab as selected and
 * redraws the indicator, while tapping a tab goes through selectTab to move the pager. A rebate id
 * left pending by the list fragment is written to the settings cache once and then cleared.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.entity.SdkIndicatorInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.fragment.SdkRebateFaqFragment;
import com.brivivia.sdk.ui.fragment.SdkRebateListFragment;
import com.brivivia.sdk.ui.widget.indicator.SdkTabIndicator;

import app.base.BaseBusPresenter;
import app.overlay.JumpNavigator;

import java.util.ArrayList;

/**
 * 返利页面
 */
public class SdkRebateMainActivity extends BaseSideTitleActivity {

    // 页卡下标
    public static final int TAB_APPLY = 0;
    /**
     * These indices match the positions of the pages in fragments and the entries in tabInfos.
     */
    public static final int TAB_GUIDE = 1;

    // 控件定义
    public ViewPager viewPager;
    public MainFragmentPagerAdapter pagerAdapter;
    public SdkTabIndicator tabIndicator;
    public SdkRebateListFragment listFragment;

    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Starts at 0, so initView opens the apply tab. Only selectTab changes it, so a swipe leaves
     * it unchanged.
     */
    public int currentTab = 0;
    public ArrayList<SdkIndicatorInfo> tabInfos = new ArrayList<>();

    @Override
    public BaseBusPresenter createPresenter() {
        // This screen runs without a presenter.
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_rebate_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText("返利");
        setVersionVisible(false);
        setViewClick(R.id.iv_title_history, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.openRebateHistory();
            }
        });
        setViewClick(R.id.iv_title_service, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.openServiceCenter();
            }
        });
        addTabInfos();
        initView();
        // The static pending id is turned into a string for the cache and then set to null, so a
        // later onCreate does not write it again.
        if (null != SdkRebateListFragment.pendingRebateId) {
            SdkSettingCache.getInstance().setRebateListLastPayTime(String.valueOf(SdkRebateListFragment.pendingRebateId));
            SdkRebateListFragment.pendingRebateId = null;
        }
    }

    public final void addTabInfos() {
        SdkIndicatorInfo applyTab = new SdkIndicatorInfo();
        applyTab.setTitle("申请返利");
        // The apply tab starts selected to match the default currentTab of 0.
        applyTab.setSelected(true);
        SdkIndicatorInfo guideTab = new SdkIndicatorInfo();
        guideTab.setTitle("返利指南");
        guideTab.setSelected(false);
        tabInfos.add(applyTab);
        tabInfos.add(guideTab);
    }

    public final void initView() {
        tabIndicator = (SdkTabIndicator) findViewById(R.id.tab_indicator);
        tabIndicator.setDatas(tabInfos);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        listFragment = SdkRebateListFragment.newInstance();
        fragments.add(listFragment);
        fragments.add(SdkRebateFaqFragment.newInstance());
        pagerAdapter = new MainFragmentPagerAdapter(this.getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 1 keeps both fragments alive while either one is shown.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the tab at the selected position stays flagged. For example, position 1
                // clears the apply tab and sets the guide tab.
                if (tabInfos != null && tabInfos.size() > 0) {
                    for (int i = 0; i < tabInfos.size(); i++) {
                        tabInfos.get(i).setSelected(i == position);
                    }
                    tabIndicator.notifyDataChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabIndicator.setOnSelectedListener(new SdkTabIndicator.OnSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                selectTab(index);
            }
        });
        // Shows the starting page; the tab flags were already set in addTabInfos.
        selectTab(currentTab);
    }

    public final void selectTab(int index) {
        viewPager.setCurrentItem(index);
        currentTab = index;
    }

    /**
     * Reads the pager rather than currentTab, so the result also reflects swipes.
     */
    public int getCurrentTab() {
        return viewPager.getCurrentItem();
    }

    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    /**
     * Builds the object with a plain constructor rather than an Intent, so no Android lifecycle
     * callbacks run on it.
     */
    public static SdkRebateMainActivity newInstance() {
        return new SdkRebateMainActivity();
    }
}
