/*
 * Shows two gift-list pages in a pager, with a tab indicator above it. Once the view exists,
 * initViews finds both widgets, builds the two pages on the first pass and binds them to the pager
 * through an adapter. Pager scroll and selection events move the indicator. Indicator clicks go
 * through selectTab to move the pager. The pages and the selected index live in fields, so a
 * rebuilt view reuses the same page objects and returns to the stored tab.
 */
package com.brivivia.sdk.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.framework.base.BaseFragment;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

import java.util.ArrayList;

import app.net.GiftRequest;

public class SdkMainGiftFragment extends BaseFragment {
    public ViewPager viewPager;

    public MainFragmentPagerAdapter pagerAdapter;
    public SimpleViewPagerIndicator tabIndicator;
    public String[] tabTitles = new String[]{"免费礼包", "充值礼包"};
    /**
     * Per-tab counts handed to the indicator together with the titles; entry i belongs to
     * tabTitles[i].
     */
    public int[] tabCounts = new int[]{0, 0};
    public int selectedIndex = 0;
    public ArrayList<Fragment> tabFragments = new ArrayList<>();

    public static Fragment newInstance() {
        return new SdkMainGiftFragment();
    }
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_gift;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
    }

    public final void initViews(View view) {
        tabIndicator = (SimpleViewPagerIndicator) view.findViewById(R.id.indicator);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);

        // The first call to initViews appends two pages to tabFragments.
        if (tabFragments.isEmpty()) {
            // Both pages get the same page source and differ only in the request value and title
            // passed to them.
            tabFragments.add(GiftListFragment.newInstance(GiftRequest.classId, tabTitles[0], getFullPageSource()));
            tabFragments.add(GiftListFragment.newInstance(GiftRequest.sortType, tabTitles[1], getFullPageSource()));
        }

        pagerAdapter = new MainFragmentPagerAdapter(getChildFragmentManager(), tabFragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive while the other is shown, so neither list is torn
        // down on a swipe.
        viewPager.setOffscreenPageLimit(2);

        tabIndicator.setData(tabTitles, tabCounts);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                tabIndicator.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                tabIndicator.updateSelectedTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabIndicator.setOnIndicatorItemClickListener(new SimpleViewPagerIndicator.OnIndicatorItemClickListener() {
            @Override
            public void onItemClick(int selectedIndex) {
                selectTab(selectedIndex);
            }
        });

        // Restores the stored tab, which is 0 on first display.
        selectTab(selectedIndex);
    }

    public final void selectTab(int index) {
        // Callable only after initViews, since viewPager is null until then.
        viewPager.setCurrentItem(index);
        selectedIndex = index;
    }

}
