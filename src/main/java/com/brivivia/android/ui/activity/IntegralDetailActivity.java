/*
 * Points detail screen that shows income and expense record lists as tabs, plus a withdrawal tab
 * only when AppConfig.allowWithdrawal equals 1. The tab to open first comes from TAB_INDEX_KEY in
 * the Intent. initTabs adds titles and fragments in the same order, so index i names and shows the
 * same tab in both. Paging moves the indicator, and tapping the indicator moves the pager through
 * selectTab.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.ui.fragment.IntegralIncomeOrExpendListFragment;
import com.brivivia.android.ui.fragment.WithdrawCashesFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

import app.base.BaseBusPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细页
 */
public class IntegralDetailActivity extends BaseTitleActivity {
    public static final String TAB_INDEX_KEY = "key_tab_index";

    // 选择的tab角标
    public int currentTab = 0;
    public String[] tabTitles;
    public MainFragmentPagerAdapter pagerAdapter;
    /**
     * Always three zeros, passed to the indicator whether two or three tabs are built.
     */
    public int[] indicatorSizes = new int[]{0, 0, 0};

    /**
     * These values match the order initTabs adds tabs; TAB_WITHDRAW is valid only when the
     * withdrawal tab was added.
     */
    public static final int TAB_INCOME = 0x00;
    public static final int TAB_EXPEND = 0x01;
    public static final int TAB_WITHDRAW = 0x02;

    @BindView(R.id.simple_view_pager_indicator)
    public SimpleViewPagerIndicator mSimpleViewPagerIndicator;

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    /**
     * initTabs appends to this list, so it relies on initTabs running once per activity, as it
     * does from onCreate.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * 返回Presenter实例
     */
    @Override
    public BaseBusPresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_common_tabpageindicator;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to the income tab (0) when the Intent carries no index.
        currentTab = getIntent().getIntExtra(TAB_INDEX_KEY, 0);
        showMessage("积分明细");
        initTabs();
    }

    public final void initTabs() {
        List<String> titles = new ArrayList<>();
        //收入
        titles.add("收入");
        fragments.add(IntegralIncomeOrExpendListFragment.newInstance(0));

        //支出
        titles.add("支出");
        fragments.add(IntegralIncomeOrExpendListFragment.newInstance(1));
        // 允许提现
        if (AppConfig.allowWithdrawal == 1) {
            titles.add("提现");
            fragments.add(WithdrawCashesFragment.newInstance());
        }

        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        // Keeps two pages on each side of the current one alive, so with at most three tabs no
        // fragment is destroyed while paging.
        mViewPager.setOffscreenPageLimit(2);

        // The array length follows the tabs actually built: 2, or 3 when withdrawal is allowed.
        tabTitles = new String[titles.size()];
        titles.toArray(tabTitles);
        mSimpleViewPagerIndicator.setData(tabTitles, indicatorSizes);

        // setOnPageChangeListener keeps only one listener, so this replaces any listener that was
        // set earlier on the pager.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 更新indicator滚动偏移
                mSimpleViewPagerIndicator.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // 更新选中tab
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

        // 选择tab
        selectTab(currentTab);
    }

    /**
     * Moves the pager first, then records the index, so currentTab holds the last requested tab
     * whether the request came from a tap or from the Intent.
     */
    public final void selectTab(final int index) {
        mViewPager.setCurrentItem(index);
        currentTab = index;
    }
}
