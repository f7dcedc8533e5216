/*
 * Shows the user's treasure-draw records in four tabs, each a MyTreasureRecordFragment filtered by
 * one status. setupTabs reads the starting tab from the intent, builds the fragments in tab order,
 * wires the pager and indicator to follow each other, and then selects the starting tab. Taps on
 * the indicator go through selectTab, while swipes only move the indicator.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.ui.fragment.MyTreasureRecordFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

import app.base.BaseBusPresenter;
import app.presenter2.SeizeTreasureStatusPresenter;

import java.util.ArrayList;

/**
 * 我的夺宝
 */
public class MyTreasureRecordActivity extends BaseTitleActivity {
    public static final String TAB_INDEX_EXTRA = "key_tab_index";

    /**
     * Tab indices line up by position with tabTitles, tabBadges and the fragments added in
     * setupTabs.
     */
    public static final int TAB_ALL_INDEX = 0;
    public static final int TAB_ONGOING_INDEX = 1;
    public static final int TAB_WON_INDEX = 2;
    public static final int TAB_NOT_WON_INDEX = 3;

    @BindView(R.id.simple_view_pager_indicator)
    public SimpleViewPagerIndicator mSimpleViewPagerIndicator;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    public int currentTab = TAB_ALL_INDEX; // 当前所在的Tab索引
    public String[] tabTitles = new String[]{"全部", "进行中", "已中奖", "未中奖"
    };          // 选项卡的标题
    /**
     * Four zero badges, one per title.
     */
    public int[] tabBadges = new int[]{ //选项卡的气泡消息，从左到右依次对应上方选项卡
            0, 0, 0, 0,};
    public ArrayList<Fragment> fragments = new ArrayList<>();//页面列表
    public MainFragmentPagerAdapter pagerAdapter; // viewpager 的适配器

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showMessage("我的夺宝");
        setupTabs();
    }

    public final void setupTabs() {
        // An absent extra means the all-records tab.
        currentTab = getIntent().getIntExtra(TAB_INDEX_EXTRA, TAB_ALL_INDEX);

        // Fragment order is the tab order: the all, running, finished and cancelled statuses pair
        // with the four titles by position.
        fragments.add(MyTreasureRecordFragment.newInstance(SeizeTreasureStatusPresenter.STATUS_ALL));
        fragments.add(MyTreasureRecordFragment.newInstance(SeizeTreasureStatusPresenter.STATUS_RUNNING));
        fragments.add(MyTreasureRecordFragment.newInstance(SeizeTreasureStatusPresenter.STATUS_FINISHED));
        fragments.add(MyTreasureRecordFragment.newInstance(SeizeTreasureStatusPresenter.STATUS_CANCELLED));

        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(),
                fragments);
        // tabTitles.length - 1 gives 3, so with four pages every page stays in memory once
        // created, whichever tab is shown.
        mViewPager.setOffscreenPageLimit(tabTitles.length - 1);
        mViewPager.setAdapter(pagerAdapter); //给Viewpager设置适配器

        // Titles and badges are passed as parallel arrays of four entries each.
        mSimpleViewPagerIndicator.setData(tabTitles, tabBadges);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mSimpleViewPagerIndicator.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int state) { }

            @Override
            public void onPageSelected(int position) {
                mSimpleViewPagerIndicator.updateSelectedTab(position);
            }
        });
        mSimpleViewPagerIndicator.setOnIndicatorItemClickListener(new SimpleViewPagerIndicator.OnIndicatorItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectTab(position);
            }
        });
        // An intent value of 2, for example, opens the won tab; ViewPager clamps values outside 0
        // to 3, though currentTab keeps the raw number.
        selectTab(currentTab);
    }

    /**
     * 设置当前Tab
     */
    public final void selectTab(int position) {
        // 1. 直接切换到位置
        // 2. 当前Tab 更新为位置
        mViewPager.setCurrentItem(position);
        currentTab = position;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_common_tabpageindicator;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }
}
