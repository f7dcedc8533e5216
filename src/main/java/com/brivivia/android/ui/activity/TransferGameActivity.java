/*
 * Runs the game-transfer screen with two tabs, a new-transfer page and a transfer history page,
 * inflated through view binding. onCreate sets the title and the help button, builds both
 * fragments, links the pager and the indicator, and selects tab 0. Tapping the history tab while
 * logged out opens login, stores a pending action to return to that tab, and keeps the pager on
 * tab 0. helpUrl is shared between setHelpUrl and the help button's click handler.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.LoginPendingHelper;
import com.brivivia.android.databinding.AppActivityCommonTabpageindicatorBinding;
import com.brivivia.android.ui.dialog.FullActivityDialog;
import com.brivivia.android.ui.fragment.TransferGameFragment;
import com.brivivia.android.ui.fragment.TransferHistoryFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

import app.base.BaseBusPresenter;
import app.util.ToastUtils;

import java.util.ArrayList;

public class TransferGameActivity extends BaseTitleActivity {
	public AppActivityCommonTabpageindicatorBinding binding;
	/**
	 * Address opened by the question icon; it is null until setHelpUrl is called.
	 */
	public String helpUrl;

	// 当前被选中的标签
	public int currentTab = 0;
	// 标签数量
	public int[] tabCounts = {0, 0};
	// 标签标题
	public String[] tabTitles;

	public MainFragmentPagerAdapter pagerAdapter;
	// Fragment列表
	public ArrayList<Fragment> fragments = new ArrayList<>();

	@Override
	public BaseBusPresenter createPresenter() {
		return null;
	}

	@Override
	public View createContentView() {
		// Inflated here, so binding is ready before onCreate reads binding.viewPager after
		// super.onCreate.
		binding = AppActivityCommonTabpageindicatorBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 父类初始化
		super.onCreate(savedInstanceState);
		// 设置标题
		showMessage("转游中心");

		setViewClick(R.id.iv_title_question, new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads helpUrl at click time, so a later setHelpUrl call takes effect without
				// re-registering the handler.
				ActivityNavigator.openWeb(helpUrl);
			}
		});
		tabTitles = new String[]{"转入新游", "转游记录"};
		// 初始化标签页Fragment
		fragments.add(TransferGameFragment.newInstance());
		fragments.add(TransferHistoryFragment.newInstance());
		// Adapter
		pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
		binding.viewPager.setAdapter(pagerAdapter);
		// With two pages, a limit of 1 keeps both fragments alive.
		binding.viewPager.setOffscreenPageLimit(1);

		// 绑定分页指示器和ViewPager监听事件
		binding.simpleViewPagerIndicator.setData(tabTitles, tabCounts);
		binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				binding.simpleViewPagerIndicator.setScrollOffset(arg0, arg1);
			}

			@Override
			public void onPageSelected(int arg0) {
				binding.simpleViewPagerIndicator.updateSelectedTab(arg0);
			}
		});
		binding.simpleViewPagerIndicator.setOnIndicatorItemClickListener(new SimpleViewPagerIndicator.OnIndicatorItemClickListener() {
			@Override
			public void onItemClick(int position) {
				// 如果未登录，则打开登录Activity
				if (!UserSession.isLoggedIn() && position == 1) {
					ActivityNavigator.openLogin();
					ToastUtils.showShortToast("请先登录");
					// LoginPendingHelper holds the action to run later, which selects the tapped
					// position (here 1).
					LoginPendingHelper.getInstance().setPendingAction(() -> selectTabAfterLogin(position));
					// Stays on the transfer tab meanwhile, so the history page is not shown before
					// login.
					selectTab(0);
					return;
				}
				// 切换到相应的标签
				selectTab(position);
			}

			private void selectTabAfterLogin(int position) {
				selectTab(position);
			}
		});

		// 刷新标签
		selectTab(currentTab);


		// Called last, after the tabs are set up.
		FullActivityDialog.showIfNeeded(7, this);
	}

	/**
	 * 切换标签
	 */
	public final void selectTab(final int tabId) {
		// 选择标签页
		binding.viewPager.setCurrentItem(tabId);
		// currentTab records the index that was requested; the pager's onPageSelected updates the
		// indicator.
		currentTab = tabId;
	}

	public void setHelpUrl(String helpUrl) {
		this.helpUrl = helpUrl;
	}
}
