/*
 * Coupon page with three swipeable tabs (unused, used, expired), each a CouponFragment created
 * with its tab index, and a title tips button that shows the coupon_tips text in a dialog. No
 * presenter is created. onCreate sets the title and the tips handler, then initView builds the
 * pager and links it both ways with the tab indicator.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.fragment.CouponFragment;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

import java.util.ArrayList;

import app.base.BaseBusPresenter;

import com.brivivia.android.R;

import app.dialog4.SimpleTextDialog;

/**
 * 代金券页面
 */
public class CouponActivity extends BaseTitleActivity {
    public int currentTab = 0; // 当前选中tab
    public String[] tabTitles = {"未使用", "已使用", "已过期"};//tab
    public int[] tabCounts = {0, 0, 0}; // 每个页面数据对应未读数量
    public ArrayList<Fragment> fragments = new ArrayList<>(); // 主页面fragment列表
    public SimpleViewPagerIndicator tabIndicator; // 自定义ViewPager导航栏
    public ViewPager viewPager; // ViewPager
    public MainFragmentPagerAdapter pagerAdapter;// fragment适配器

    @Override
    public int getLayoutResId() {
        return R.layout.activity_coupon;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    public Fragment createTabFragment(int index) {
        // The index is the tab position, 0 to 2, in the same order as tabTitles.
        return CouponFragment.newInstance(index);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("代金券");
        // 右上角提示
        setViewClick(R.id.btn_title_tips, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SimpleTextDialog tipsDialog = new SimpleTextDialog(CouponActivity.this, null);
                tipsDialog.setMessage(CouponActivity.this.getString(R.string.coupon_tips));
                tipsDialog.show();
            }
        });
        initView();
    }

    public final void initView() {
        tabIndicator = (SimpleViewPagerIndicator) findViewById(R.id.view_indicator);
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        // Fragments are added in tab order, so fragment i sits under tabTitles[i].
        fragments.add(createTabFragment(0));
        fragments.add(createTabFragment(1));
        fragments.add(createTabFragment(2));

        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps all of them within reach of any current page, so
        // none is torn down when moving between tabs.
        viewPager.setOffscreenPageLimit(2); // 缓存条数

        // 滑动联动显示
        tabIndicator.setData(tabTitles, tabCounts);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Swipe position and offset drive the indicator, and onPageSelected fixes its
                // highlight when a page settles or setCurrentItem changes it.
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
        // tab点击
        tabIndicator.setOnIndicatorItemClickListener(new SimpleViewPagerIndicator.OnIndicatorItemClickListener() {
            @Override
            public void onItemClick(int index) {
                selectTab(index);
            }
        });

        // Opens on tab 0, since currentTab begins at 0, after both listeners are attached.
        selectTab(currentTab);
    }

    public final void selectTab(int index) {
        // currentTab follows the pager index so the activity keeps track of the selected tab.
        viewPager.setCurrentItem(index);
        currentTab = index;
    }
}
