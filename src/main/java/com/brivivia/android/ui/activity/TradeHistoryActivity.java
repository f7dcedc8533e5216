/*
 * Shows trade history as four fragment pages in a ViewPager, with a tab indicator above. The page
 * order differs from the TAB_ constants: page 2 holds the on-sale type (3) and page 3 holds the
 * sold type (2), matching tabTitles. setupTabs builds the fragments, links pager and indicator in
 * both directions, then turns the intent's tab index into a page position. The title bar's service
 * button opens the service center.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.fragment.TradeHistoryFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

import app.base.BaseBusPresenter;

import java.util.ArrayList;

/**
 * 交易记录
 */
public class TradeHistoryActivity extends BaseTitleActivity {
	// 传入的Intent中的Key
	public static final String KEY_TAB_INDEX = "key_tab_index";
	// 全部
	public static final int TAB_ALL = 0;
	// 已购买
	public static final int TAB_PURCHASED = 1;
	// 已出售
	public static final int TAB_SOLD = 2;
	// 出售中
	public static final int TAB_ON_SALE = 3;

	/**
	 * Bound from the layout given by getLayoutResId; used only after super.onCreate.
	 */
	@BindView(R.id.simple_view_pager_indicator)
	public SimpleViewPagerIndicator mSimpleViewPagerIndicator;
	@BindView(R.id.view_pager)
	public ViewPager mViewPager;

	// 当前被选中的标签
	public int currentTab = TAB_ALL;
	// 标签标题
	public String[] tabTitles = {"全部", "已购买", "出售中", "已出售"};
	// 标签数量
	public int[] tabCounts = {0, 0, 0, 0};

	public MainFragmentPagerAdapter pagerAdapter;
	// Fragment列表
	public ArrayList<Fragment> fragments = new ArrayList<>();

	@Override
	public BaseBusPresenter createPresenter() {
		// No presenter; each TradeHistoryFragment loads its own data.
		return null;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.app_activity_common_tabpageindicator;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 父类初始化
		super.onCreate(savedInstanceState);
		// 设置标题
		showMessage("交易记录");
		setupTabs();
	}

	public final void setupTabs() {
		// 设置客服按钮
		setViewClick(R.id.iv_title_service, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityNavigator.openServiceCenter(getFullPageSource());
			}
		});

		// 取得选中的标签ID
		currentTab = getIntent().getIntExtra(KEY_TAB_INDEX, TAB_ALL);
		// 初始化标签页Fragment
		fragments.add(TradeHistoryFragment.newInstance(0, tabTitles[0], getFullPageSource()));
		// The first argument is the record type, matching the TAB_ values. Lines below pass 3 for
		// page 2 and 2 for page 3, so each fragment lines up with its title.
		fragments.add(TradeHistoryFragment.newInstance(1, tabTitles[1], getFullPageSource()));
		fragments.add(TradeHistoryFragment.newInstance(3, tabTitles[2], getFullPageSource()));
		fragments.add(TradeHistoryFragment.newInstance(2, tabTitles[3], getFullPageSource()));
		// Adapter
		pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
		mViewPager.setAdapter(pagerAdapter);
		// With four pages, a limit of 3 keeps every page alive, so switching tabs does not rebuild
		// fragments.
		mViewPager.setOffscreenPageLimit(3);

		// 绑定分页指示器和ViewPager监听事件
		mSimpleViewPagerIndicator.setData(tabTitles, tabCounts);
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				// Passes the page index and fraction so the indicator can follow the swipe.
				mSimpleViewPagerIndicator.setScrollOffset(arg0, arg1);
			}

			@Override
			public void onPageSelected(int arg0) {
				// Keeps the indicator in step with swipes; currentTab is not changed here, only in
				// selectTab.
				mSimpleViewPagerIndicator.updateSelectedTab(arg0);
			}
		});
		mSimpleViewPagerIndicator.setOnIndicatorItemClickListener(new SimpleViewPagerIndicator.OnIndicatorItemClickListener() {
			@Override
			public void onItemClick(int position) {
				// The indicator position is already a page position, so it goes straight to
				// selectTab with no mapping.
				selectTab(position);
			}
		});

		// 刷新标签
		selectTab(currentTab == TAB_SOLD ? 3 : currentTab == TAB_ON_SALE ? 2 : currentTab);
	}

	/**
	 * 切换标签
	 */
	public final void selectTab(final int tabId) {
		// 选择标签页
		mViewPager.setCurrentItem(tabId);
		// tabId is a page position. setupTabs maps KEY_TAB_INDEX TAB_SOLD to page 3 and TAB_ON_SALE to page 2.
		currentTab = tabId;
	}
}
