/*
 * Shows a gift screen with two tabs, each backed by a GiftListFragment inside a ViewPager, plus a
 * title-bar action that opens the claim history. onCreate builds the tab data first and then wires
 * the views, because initView hands that data to the indicator. Tab taps and page swipes share the
 * tabInfos list: a tap moves the pager, and the page listener rewrites each tab's selected flag. A
 * static helper records a time for a red-dot marker.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseBusPresenter;
import app.net.GiftRequest;
import app.overlay.JumpNavigator;
import app.overlay.RedDotHelper;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.entity.SdkIndicatorInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.fragment.GiftListFragment;
import com.brivivia.sdk.ui.widget.indicator.SdkTabIndicator;

import java.util.ArrayList;

/**
 * 游戏礼包
 */
public class SdkGiftListActivity extends BaseSideTitleActivity {

    public SdkTabIndicator tabIndicator;
    public MainFragmentPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index last passed to selectTab; initView reads it once to open the starting page.
     */
    public int selectedIndex = 0;
    /**
     * Filled by buildTabs, read by the indicator, and updated in place by the page listener.
     */
    public ArrayList<SdkIndicatorInfo> tabInfos = new ArrayList<>();
    public final String[] tabTitles = {"免费礼包", "充值礼包"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText("游戏礼包");
        // A failed lookup or cast here is only printed, so the title action below is still set.
        try {
            TextView textView = (TextView) findViewById(R.id.tvTitleRight);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            textView.setTextColor(getResources().getColor(R.color.titleRightText));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setViewAction(R.id.tvTitleRight, "领取记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.openGiftHistory();
            }
        });

        // Must run before initView, which passes tabInfos to the indicator and creates the
        // viewPager that selectTab uses.
        buildTabs();
        initView();
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activityGiftList;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    /**
     * Saves the time under key 15 only when it is later than the stored one. With 1000 stored,
     * passing 900 keeps 1000 and passing 1200 saves 1200.
     */
    public static void saveGiftTime(long lastUpdateTime) {
        long saveLastTime = RedDotHelper.getLastShowTime(15);
        if (lastUpdateTime > saveLastTime) {
            RedDotHelper.saveShowTime(15, lastUpdateTime);
        }
    }

    public final void buildTabs() {
        SdkIndicatorInfo todayTab = new SdkIndicatorInfo();
        todayTab.setTitle(tabTitles[0]);
        // The first tab starts selected, matching the default selectedIndex of 0.
        todayTab.setSelected(true);

        SdkIndicatorInfo tomorrowTab = new SdkIndicatorInfo();
        tomorrowTab.setTitle(tabTitles[1]);
        tomorrowTab.setSelected(false);

        tabInfos.add(todayTab);
        tabInfos.add(tomorrowTab);
    }

    /**
     * Needs initView to have set viewPager, or this throws.
     */
    public final void selectTab(int index) {
        viewPager.setCurrentItem(index);
        selectedIndex = index;
    }


    public final void initView() {
        tabIndicator = (SdkTabIndicator) findViewById(R.id.tabIndicator);
        tabIndicator.setDatas(tabInfos);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Fragments are added in tabTitles order, so page i matches tab i.
        fragments.add(GiftListFragment.newInstance(GiftRequest.classId, tabTitles[0], getFullPageSource()));
        fragments.add(GiftListFragment.newInstance(GiftRequest.sortType, tabTitles[1], getFullPageSource()));
        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Keeps both pages' fragments alive while switching between the two tabs.
        viewPager.setOffscreenPageLimit(2);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Sets only the tab at position to selected. For position 1, tab 0 becomes false
                // and tab 1 true, and the indicator is then redrawn.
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

        // A tap goes through selectTab to the pager, whose listener then updates the tab flags.
        tabIndicator.setOnSelectedListener(new SdkTabIndicator.OnSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                selectTab(index);
            }
        });

        selectTab(selectedIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        SdkUtils.initGameCloud();
    }
}
