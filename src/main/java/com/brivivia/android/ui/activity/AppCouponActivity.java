/*
 * Shows the user's coupons in three pager tabs: unused, used and expired. Each tab is an
 * AppCouponFragment created with its index as type. A tab indicator follows the pager's scroll and
 * selection, and clicking an indicator item moves the pager. The count setters write per-tab
 * numbers into the indicator; their indexes follow the order of tabTitles. The title-bar intro
 * icon opens an agreement dialog with the instructions text.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.R;
import com.brivivia.android.ui.fragment.AppCouponFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

import app.base.BaseBusPresenter;
import app.dialog4.AgreementDialog2;

import java.util.ArrayList;

public class AppCouponActivity extends BaseTitleActivity {

    public SimpleViewPagerIndicator indicator;
    public ViewPager viewPager;

    public MainFragmentPagerAdapter pagerAdapter;
    public int currentTab = 0;
    /**
     * The order sets the tab index: 0 unused, 1 used, 2 expired. It matches the createFragment
     * types and the index used by each count setter.
     */
    public String[] tabTitles = new String[]{"未使用", "已使用", "已过期"};
    /**
     * Starting counts shown before any fragment reports a number.
     */
    public int[] tabCounts = new int[]{0, 0, 0};

    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("代金券");
        setViewClick(R.id.iv_title_coupon_intro, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AgreementDialog2 dialog = new AgreementDialog2(AppCouponActivity.this);
                dialog.setTitleText(AppCouponActivity.this.getString(R.string.ppx_instructions));
                dialog.show();
            }
        });
        initView();
    }

    public final void initView() {
        indicator = findViewById(R.id.ppx_simple_view_pager_indicator);
        viewPager = findViewById(R.id.ppx_view_pager);
        // Fragment type equals the tab position, so fragments.get(i) belongs to tabTitles[i].
        fragments.add(createFragment(0));
        fragments.add(createFragment(1));
        fragments.add(createFragment(2));
        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps all three pages alive from any tab, for example from tab 0 both tab 1
        // and tab 2 stay created.
        viewPager.setOffscreenPageLimit(2);
        indicator.setData(tabTitles, tabCounts);

        // Keeps the indicator in step with swipes: scroll offsets move its marker, and
        // onPageSelected highlights the new tab.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.updateSelectedTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Indicator clicks go through setCurrentTab, which moves the pager and stores the
        // position.
        indicator.setOnIndicatorItemClickListener(new SimpleViewPagerIndicator.OnIndicatorItemClickListener() {
            @Override
            public void onItemClick(int position) {
                setCurrentTab(position);
            }
        });

        setCurrentTab(currentTab);
    }

    /**
     * currentTab changes only here, not when the user swipes, because onPageSelected only updates
     * the indicator.
     */
    public final void setCurrentTab(int position) {
        viewPager.setCurrentItem(position);
        currentTab = position;
    }


    public Fragment createFragment(int type) {
        // Each fragment gets this page's name and source together with its tab type.
        return AppCouponFragment.newInstance(type, getPageName(), getPageSource());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ppx_activity_tab_and_fragment;
    }

    public void setUnusedCount(int count) {
        updateIndicatorCount(0, count);
    }

    public void setUsedCount(int count) {
        updateIndicatorCount(1, count);
    }

    public void setExpiredCount(int count) {
        updateIndicatorCount(2, count);
    }

    /**
     * Returns null, so this screen works without a presenter.
     */
    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    /**
     * Skips the call while the indicator is null, which is the case until initView has run.
     */
    public void updateIndicatorCount(int index, int count) {
        if (indicator != null) {
            indicator.updateTabNum(index, count);
        }
    }
}
