/*
 * Shows the user's vouchers in three tabs (unused, used and expired), each a SdkCouponFragment
 * hosted in a ViewPager under a SdkTabIndicator. onCreate builds the indicator items before
 * initView hands that list to the indicator and creates the fragments. A tab tap goes through
 * selectTab to move the pager and logs a click event. The pager's page-selected callback then
 * moves the selected flag among the indicator items and redraws the indicator, so a tap and a
 * swipe end in the same indicator state.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.entity.SdkIndicatorInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.fragment.SdkCouponFragment;
import com.brivivia.sdk.ui.widget.indicator.SdkTabIndicator;

import app.report.CommEvents;

import app.base.BaseBusPresenter;

import java.util.ArrayList;

public class SdkMyCouponActivity extends BaseSideTitleActivity {
    public SdkTabIndicator tabIndicator;
    public ViewPager viewPager;
    public int currentTab = 0;
    public final ArrayList<SdkIndicatorInfo> indicatorItems = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Order matters here: index i names tab i, the fragment built with coupon type i, and the i-th
     * tracked click label.
     */
    public String[] tabTitles = {"未使用", "已使用", "已过期"};

    class PageChangeListener implements ViewPager.OnPageChangeListener {
        PageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Exactly one item ends up selected, so with position 1 only the second item is marked.
         * The indicator is redrawn once after the loop, not once per item.
         */
        @Override
        public void onPageSelected(int position) {
            if (indicatorItems != null && indicatorItems.size() > 0) {
                for (int index = 0; index < indicatorItems.size(); index++) {
                    SdkIndicatorInfo sdkIndicatorInfo = indicatorItems.get(index);
                    sdkIndicatorInfo.setSelected(index == position);
                }
                tabIndicator.notifyDataChanged();
            }
        }
    }

    class TabSelectedListener implements SdkTabIndicator.OnSelectedListener {
        TabSelectedListener() {
        }

        /**
         * Positions outside 0 to 2 still move the pager but log no click.
         */
        @Override
        public void onTabSelected(int position) {
            selectTab(position);
            if (position == 0) {
                CommEvents.trackClick(SdkMyCouponActivity.this.getPageSource(), SdkMyCouponActivity.this.getPageName(), "我的代金券-未使用");
            } else if (position == 1) {
                CommEvents.trackClick(SdkMyCouponActivity.this.getPageSource(), SdkMyCouponActivity.this.getPageName(), "我的代金券-已使用");
            } else if (position == 2) {
                CommEvents.trackClick(SdkMyCouponActivity.this.getPageSource(), SdkMyCouponActivity.this.getPageName(), "我的代金券-已过期");
            }
        }
    }

    /**
     * Only the first item starts selected, which matches the initial currentTab of 0 and the page
     * the pager opens on.
     */
    public final void buildIndicatorItems() {
        SdkIndicatorInfo unusedTab = new SdkIndicatorInfo();
        unusedTab.setTitle(this.tabTitles[0]);
        unusedTab.setSelected(true);
        SdkIndicatorInfo usedTab = new SdkIndicatorInfo();
        usedTab.setTitle(this.tabTitles[1]);
        usedTab.setSelected(false);
        SdkIndicatorInfo expiredTab = new SdkIndicatorInfo();
        expiredTab.setTitle(this.tabTitles[2]);
        expiredTab.setSelected(false);
        this.indicatorItems.add(unusedTab);
        this.indicatorItems.add(usedTab);
        this.indicatorItems.add(expiredTab);
    }

    public final void initView() {
        SdkTabIndicator sdkTabIndicator = (SdkTabIndicator) findViewById(R.id.tab_indicator);
        this.tabIndicator = sdkTabIndicator;
        sdkTabIndicator.setDatas(this.indicatorItems);
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        this.fragments.add(createFragment(0));
        this.fragments.add(createFragment(1));
        this.fragments.add(createFragment(2));
        this.viewPager.setAdapter(new MainFragmentPagerAdapter(getSupportFragmentManager(), this.fragments));
        // A limit of 3 covers more than the two neighbours any of the three pages has, so all
        // three fragments stay alive while swiping.
        this.viewPager.setOffscreenPageLimit(3);
        this.viewPager.setOnPageChangeListener(new PageChangeListener());
        this.tabIndicator.setOnSelectedListener(new TabSelectedListener());
        selectTab(this.currentTab);
    }

    public final void selectTab(int position) {
        this.viewPager.setCurrentItem(position);
        this.currentTab = position;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitleText("我的代金券");
        buildIndicatorItems();
        initView();
    }

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.sdk_activity_my_coupon;
    }

    /**
     * The tab index is passed as the coupon type, along with this page's name and source.
     */
    public Fragment createFragment(int couponType) {
        return SdkCouponFragment.newInstance(couponType, getPageName(), getPageSource());
    }
}
