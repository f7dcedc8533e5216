/*
 * Hosts a two-page ViewPager with a bottom tab bar: a strategy list page and a mine page. It also
 * starts phone verification, auto-login and a popup check when created. onCreate runs initView,
 * whose steps depend on their order. restoreFragments reuses fragments the FragmentManager kept
 * across recreation. initFragments then builds the page list and creates only the pages still
 * missing. setupViewPager hands that list to the adapter, and the listeners keep the tab bar and
 * pager in step through selectTab. Leaving by the back button takes two presses within two
 * seconds, which stops the app services and finishes.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.common.core.AppBootstrap;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityMockBinding;
import com.brivivia.android.ui.fragment.MockMineFragment;
import com.brivivia.android.ui.fragment.MockStrategyListFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;

import app.common.AppUtils;
import app.common.StatusBarHelper;
import app.login.phone.PhoneLoginHelper;
import app.net.ActivityPopupRequest2;
import app.presenter2.LoginPresenter;

import java.util.ArrayList;
import java.util.List;

public class Mock6Activity extends BaseTitleActivity<LoginPresenter> implements LoginPresenter.LoginView {

    /**
     * Static flag, true from onCreate until onDestroy, so other code can check it without holding
     * this activity.
     */
    public static boolean isAlive = false;

    public AppActivityMockBinding binding;

    public ArrayList<Fragment> fragments;
    public MockStrategyListFragment strategyListFragment;
    public MockMineFragment mineFragment;
    public MainFragmentPagerAdapter pagerAdapter;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    public long lastBackPressTime;

    @Override
    public View createContentView() {
        binding = AppActivityMockBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public final void initData() {
    }

    public final void initView() {
        restoreFragments();
        initFragments();
        setupViewPager();
        setupListeners();
        // Opens on the first page with 0 as the second argument; tab clicks and swipes pass -1
        // instead.
        selectTab(0, 0);
    }

    public final void setupListeners() {
        binding.bottomTab.setOnItemClickListener(this::onTabClicked);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reach the bottom tab only through this call, so the tab follows the page
                // the user dragged to.
                selectTab(position, -1);
            }
        });
    }

    public final void initFragments() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Clearing first means a repeated call rebuilds the list instead of appending duplicate
        // pages. The order of the adds below fixes the indexes: 0 is the strategy list and 1 is
        // mine.
        fragments.clear();
        
        if (strategyListFragment == null) {
            strategyListFragment = MockStrategyListFragment.newInstance();
        }
        fragments.add(strategyListFragment);
        
        if (mineFragment == null) {
            mineFragment = MockMineFragment.newInstance();
        }
        fragments.add(mineFragment);
    }

    public final void setupViewPager() {
        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps both attached, so switching tabs does not recreate
        // either fragment.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    public final void restoreFragments() {
        try {
            List<Fragment> existingFragments = getSupportFragmentManager().getFragments();
            // Fewer than two kept fragments counts as nothing to restore. The fields stay as they
            // are, and initFragments creates fresh pages.
            if (existingFragments.size() < 2) {
                return;
            }
            for (Fragment fragment : existingFragments) {
                if (fragment instanceof MockStrategyListFragment) {
                    strategyListFragment = (MockStrategyListFragment) fragment;
                } else if (fragment instanceof MockMineFragment) {
                    mineFragment = (MockMineFragment) fragment;
                }
            }
        } catch (Exception e) {
            // A failure while scanning keeps whichever fields were already set, and initFragments
            // creates the rest.
            e.printStackTrace();
        }
    }

    public final void selectTab(int position, int param) {
        // Moves both the bottom tab and the pager. When called from onPageSelected, the pager is
        // already on this position.
        binding.bottomTab.postSelectTab(position);
        binding.viewPager.setCurrentItem(position);

        switch (position) {
            case 0:
                StatusBarHelper.setImmersiveStatusBar(this, false);
                break;
            case 1:
                StatusBarHelper.setImmersiveStatusBar(this, false);
                break;
        }
    }

    private void onTabClicked(int pos) {
        int currentPos = binding.viewPager.getCurrentItem();
        // Tapping the tab that is already selected does nothing.
        if (pos != currentPos) {
            selectTab(pos, -1);
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a press at time t shows the toast and stores t. A press at t+1500 gives 1500,
        // which is not over 2000, so services stop and the activity finishes. A press at t+2500
        // shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            showToast2("再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            AppBootstrap.getInstance().stopServices(false);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAlive = true;
        initData();
        // initView reads binding, which createContentView assigns.
        initView();
        PhoneLoginHelper.getInstance().initVerifyHelper();
        AppUtils.autoLogin();
        // Starts the popup check by passing requestPopupCheck to TaskHelper.runAsync, right after
        // auto-login is requested.
        loadConfig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isAlive = false;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void onLoginSuccess() {
        UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo != null) {
            // Any value other than 1 opens identity collection; a null user info skips the check
            // entirely.
            if (userInfo.getIsIdentityReg() != 1) {
                ActivityNavigator.openIdentityCollectNew();
            }
        }
    }

    public void loadConfig() {
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<ActivityPopupRequest2>() {
            @Override
            public ActivityPopupRequest2 call() {
                return new ActivityPopupRequest2().requestPopupCheck();
            }
        }, new TaskHelper.ResultCallback<ActivityPopupRequest2>() {
            @Override
            public void onResult(ActivityPopupRequest2 result) {
            }
        });
    }
}
