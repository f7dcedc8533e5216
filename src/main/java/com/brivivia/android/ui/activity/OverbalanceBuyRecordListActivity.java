/*
 * Shows the purchase-record screen: a title activity with a pager of OverbalanceBuyRecordFragment
 * pages and a tab indicator kept in step with it. onCreate first reads AppConfig.isOriginalRecycle
 * to decide whether the first tab exists and which tab starts selected, then builds the pages and
 * listeners, and setupTabs depends on those flags, so that order must hold. Pager scrolls and
 * selections drive the indicator, and indicator clicks go back through selectTab to the pager.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.ui.fragment.OverbalanceBuyRecordFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

import app.base.BaseBusPresenter;

import java.util.ArrayList;

public class OverbalanceBuyRecordListActivity extends BaseTitleActivity {

    /**
     * The tab indices double as the type passed to OverbalanceBuyRecordFragment.newInstance.
     */
    public static final int TAB_FIRST = 0;
    public static final int TAB_SECOND = 1;

    @BindView(R.id.simple_view_pager_indicator)
    public SimpleViewPagerIndicator mSimpleViewPagerIndicator;

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    public int currentTab = TAB_FIRST;

    /**
     * Both titles are always handed to the indicator, even when only one page is built.
     */
    public String[] tabTitles = new String[]{"首发优质号", "1折淘号"};
    public int[] tabBadges = new int[]{0, 0};
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public MainFragmentPagerAdapter pagerAdapter;

    /**
     * True only when AppConfig.isOriginalRecycle equals 1; initTabFlags sets it and setupTabs
     * reads it.
     */
    public boolean hasDiscountTab;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_common_tabpageindicator;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // The screen has no presenter.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTabFlags();
        showMessage("购买记录");
        setupTabs();
    }

    public final void initTabFlags() {
        boolean isVip = AppConfig.isOriginalRecycle == 1;
        hasDiscountTab = isVip;
        // When the flag is not 1, the starting tab is TAB_SECOND.
        currentTab = isVip ? TAB_FIRST : TAB_SECOND;
    }

    public final void setupTabs() {
        // With the discount tab the pager holds two pages, TAB_FIRST then TAB_SECOND; without it
        // the TAB_SECOND page is the only page, at pager index 0.
        if (hasDiscountTab) {
            mSimpleViewPagerIndicator.setVisibility(View.VISIBLE);
            fragments.add(OverbalanceBuyRecordFragment.newInstance(TAB_FIRST));
        } else {
            mSimpleViewPagerIndicator.setVisibility(View.GONE);
        }
        fragments.add(OverbalanceBuyRecordFragment.newInstance(TAB_SECOND));
        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        // With a limit of 2 and at most two pages, every page stays alive, so switching tabs does
        // not rebuild them.
        mViewPager.setOffscreenPageLimit(2);

        mSimpleViewPagerIndicator.setData(tabTitles, tabBadges);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mSimpleViewPagerIndicator.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                mSimpleViewPagerIndicator.updateSelectedTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mSimpleViewPagerIndicator.setOnIndicatorItemClickListener(new SimpleViewPagerIndicator.OnIndicatorItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectTab(position);
            }
        });

        // Applies the starting tab chosen in initTabFlags.
        selectTab(currentTab);
    }

    /**
     * Moves the pager, then records the index; it runs at startup and on indicator clicks.
     */
    public final void selectTab(int tab) {
        mViewPager.setCurrentItem(tab);
        currentTab = tab;
    }
}
