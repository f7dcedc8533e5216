/*
 * Builds an exchange page with one or two tabs, each backed by a WelfareExchangeFragment in a
 * ViewPager. The second tab and its fragment are added only when getIsShowExchangeWelfareCoin
 * returns 1; otherwise the indicator is hidden. buildTabs must run before initView, because
 * initView hands tabInfos to the indicator and sets the offscreen limit from its size. Indicator
 * taps move the pager through selectTab, and page changes rewrite the selected flags and redraw
 * the indicator.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseBusPresenter;
import app.config.SdkContext;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.SdkIndicatorInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.fragment.WelfareExchangeFragment;
import com.brivivia.sdk.ui.widget.indicator.SdkTabIndicator;

import java.util.ArrayList;

/**
 * 功能描述: 兑换黑金页面
 */

public class SdkWelfareExchangeActivity extends BaseSideTitleActivity {

    public ViewPager viewPager;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public MainFragmentPagerAdapter pagerAdapter;
    public SdkTabIndicator tabIndicator;
    /**
     * Starts at 0, matching the first tab that buildTabs marks selected.
     */
    public int currentIndex = 0;
    public ArrayList<SdkIndicatorInfo> tabInfos = new ArrayList<>();
    /**
     * Field initializers run when the activity object is built, so SdkContext must already hold an
     * app context then. Index 0 pairs with fragment type 1 and index 1 with type 2.
     */
    public final String[] tabTitles = new String[]{"兑换黑金", SdkContext.getAppContext().getResources().getString(R.string.exchangeWelfareCoin)};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("兑换黑金");
        buildTabs();
        initView();
    }

    /**
     * 创建 TAB
     */
    public final void buildTabs() {
        SdkIndicatorInfo blackGoldTab = new SdkIndicatorInfo();
        blackGoldTab.setTitle(tabTitles[0]);
        blackGoldTab.setSelected(true);
        tabInfos.add(blackGoldTab);
        // Uses the same flag check as initView, so the number of tabs always equals the number of
        // fragments.
        if (SdkGlobalConfig.getInstance().getIsShowExchangeWelfareCoin() == 1) {
            SdkIndicatorInfo welfareCoinTab = new SdkIndicatorInfo();
            welfareCoinTab.setTitle(tabTitles[1]);
            welfareCoinTab.setSelected(false);
            tabInfos.add(welfareCoinTab);
        }
    }

    /**
     * tab 切换
     */
    public final void selectTab(int index) {
        viewPager.setCurrentItem(index);
        // currentIndex changes only here; swiping pages updates the tab flags but not this field.
        currentIndex = index;
    }

    /**
     * 初始化 View控件
     */
    public final void initView() {
        tabIndicator = findViewById(R.id.exchangeTabIndicator);
        tabIndicator.setDatas(tabInfos);
        viewPager = findViewById(R.id.exchangeViewPager);
        // Each fragment gets its type (1 or 2), its tab title and the page source.
        fragments.add(WelfareExchangeFragment.newInstance(1, tabTitles[0], getFullPageSource()));
        if (SdkGlobalConfig.getInstance().getIsShowExchangeWelfareCoin() == 1) {
            fragments.add(WelfareExchangeFragment.newInstance(2, tabTitles[1], getFullPageSource()));
        } else {
            tabIndicator.setVisibility(View.GONE);
        }
        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the tab count, so with two tabs both fragments stay alive while
        // switching; with one tab it is 1.
        viewPager.setOffscreenPageLimit(tabInfos.size());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Marks only the page at position as selected, then redraws the indicator.
                if (tabInfos != null && tabInfos.size() > 0) {
                    for (int j = 0; j < tabInfos.size(); j++) {
                        tabInfos.get(j).setSelected(j == position);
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
        // Opens on tab 0 at start, since currentIndex has not changed yet.
        selectTab(currentIndex);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activityWelfareExchange;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // No presenter; each fragment is given its type and source directly.
        return null;
    }
}
