/*
 * Hosts a two-page ViewPager with a bottom tab bar whose first page depends on a config flag.
 * After login succeeds, it runs a popup check whose result can move the user on to the main tab
 * screen. onCreate runs initData before initView because initFragments reads isTradeMob. A trade
 * build gets the market page first, any other build gets the Welda Dex page, and the mine page is
 * always second. loadConfig stores the check's outcome in BtgoPreferenceHelper. When both config
 * flags are 0, it opens main tab 1 and closes this screen.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.common.core.AppBootstrap;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.common.helper.RedDotManager;
import com.brivivia.android.databinding.AppActivityMockBinding;
import com.brivivia.android.ui.fragment.HomeMarketFragment;
import com.brivivia.android.ui.fragment.MockMineFragment;
import com.brivivia.android.ui2.weldadex.HomeWeldaDexNewFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;

import app.common.AppUtils;
import app.common.StatusBarHelper;
import app.log.Logger2;
import app.login.phone.PhoneLoginHelper;
import app.net.ActivityPopupRequest2;
import app.presenter2.LoginPresenter;

import java.util.ArrayList;
import java.util.List;

public class MockActivity extends BaseTitleActivity<LoginPresenter> implements LoginPresenter.LoginView {

    public static boolean dontShowDownload = false; //隐藏下载
    public static boolean isTradeMob = false; //是否交易版
    public static boolean isAlive = false;
    public long lastBackPressTime;

    public AppActivityMockBinding binding;

    public ArrayList<Fragment> fragments;
    public HomeMarketFragment marketFragment;
    public HomeWeldaDexNewFragment weldaDexFragment;
    public MockMineFragment mineFragment;
    public MainFragmentPagerAdapter pagerAdapter;

    @Override
    public View createContentView() {
        binding = AppActivityMockBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public final void initData() {
        // Both static flags are reset before the config is read, so a null config leaves them
        // false and nothing carries over from an earlier instance.
        dontShowDownload = false;
        isTradeMob = false;
        OtherConfigInfo otherScatteredConfigInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        if (otherScatteredConfigInfo != null) {
            // Only the value 1 turns either flag on; any other number leaves it false.
            dontShowDownload = otherScatteredConfigInfo.getShHidenDownload() == 1;
            isTradeMob = otherScatteredConfigInfo.getIsYhTradeMob() == 1;
            Logger2.logDebug("MockActivity", "=== sDontShowDownload=" + dontShowDownload + ",isYhTradeMob=" + isTradeMob);
        }
    }

    public final void initView() {
        restoreFragments();
        initFragments();
        setupViewPager();
        setupListeners();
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
                selectTab(position, -1);
            }
        });
    }

    public final void initFragments() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }

        fragments.clear();
        // Page 0 is the market page when isTradeMob is set and the Welda Dex page otherwise. The
        // unused field is set to null because selectTab and onTabClicked test these fields for
        // null. That way they only act on the page actually in the pager.
        if (isTradeMob) {
            if (marketFragment == null) {
                marketFragment = HomeMarketFragment.newInstance();
            }
            weldaDexFragment = null;
            fragments.add(marketFragment);
        } else {
            if (weldaDexFragment == null) {
                weldaDexFragment = HomeWeldaDexNewFragment.newInstance();
            }
            marketFragment = null;
            fragments.add(weldaDexFragment);
        }

        if (mineFragment == null) {
            mineFragment = MockMineFragment.newInstance();
        }
        // The mine page always sits at index 1, which selectTab's case 1 relies on.
        fragments.add(mineFragment);
    }

    public final void setupViewPager() {
        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(2);
    }

    public final void restoreFragments() {
        try {
            List<Fragment> existingFragments = getSupportFragmentManager().getFragments();
            // Fewer than two kept fragments counts as nothing to restore, and initFragments
            // creates every page.
            if (existingFragments.size() < 2) {
                return;
            }
            for (Fragment fragment : existingFragments) {
                // Both first-page types are picked up if present; initFragments then drops the one
                // the current flag does not use.
                if (fragment instanceof HomeWeldaDexNewFragment) {
                    weldaDexFragment = (HomeWeldaDexNewFragment) fragment;
                } else if (fragment instanceof HomeMarketFragment) {
                    marketFragment = (HomeMarketFragment) fragment;
                } else if (fragment instanceof MockMineFragment) {
                    mineFragment = (MockMineFragment) fragment;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void selectTab(int position, int param) {
        binding.bottomTab.postSelectTab(position);
        binding.viewPager.setCurrentItem(position);

        switch (position) {
            case 0:
                if (weldaDexFragment != null) {
                    // Passes on selectTab's second argument: 0 for the initial selection from
                    // initView, and -1 for tab clicks and swipes.
                    weldaDexFragment.onTabChanged(param);
                }
                StatusBarHelper.setImmersiveStatusBar(this, false);
                break;
            case 1:
                // Showing the mine tab clears red dot 3 in RedDotManager.
                RedDotManager.getInstance().clearRedDot(3);
                StatusBarHelper.setImmersiveStatusBar(this, false);
                break;
        }
    }

    private void onTabClicked(int pos) {
        int currentPos = binding.viewPager.getCurrentItem();
        if (pos != currentPos) {
            selectTab(pos, -1);
        } else {
            // Re-tapping the selected first tab refreshes the market list. When the Welda Dex page
            // is in place, the re-tap does nothing.
            if (pos == 0 && marketFragment != null) {
                marketFragment.refreshList();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. A slower second press shows the toast again and resets
        // the timer.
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
        // Must run before initView, since the page chosen for index 0 depends on isTradeMob.
        initData();
        initView();
        PhoneLoginHelper.getInstance().initVerifyHelper();
        AppUtils.autoLogin();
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

    public final void setStatusBarColorRes(int colorRes) {
        Window window = getWindow();
        // Takes a colour resource id, not a colour value; getResources().getColor resolves it
        // before it is applied to the window.
        window.setStatusBarColor(getResources().getColor(colorRes));
    }

    @Override
    public void onLoginSuccess() {
        UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo != null) {
            if (userInfo.getIsIdentityReg() != 1) {//未实名认证
                ActivityNavigator.openIdentityCollectNew();
            }
        }
        // The popup check runs after every login success, whether or not user info was available.
        loadConfig();
    }

    public void loadConfig() {
        Logger2.logDebug("MockActivity", "=== 查询 ===");
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<ActivityPopupRequest2>() {
            @Override
            public ActivityPopupRequest2 call() {
                return new ActivityPopupRequest2().requestPopupCheck();
            }
        }, new TaskHelper.ResultCallback<ActivityPopupRequest2>() {
            @Override
            public void onResult(ActivityPopupRequest2 result) {
                // If the request is unsuccessful, nothing changes: the stored preference and this
                // screen stay as they were.
                if (result.isSuccess()) {
                    OtherConfigInfo otherScatteredConfigInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
                    // Example: with isShowMock 0 and isHideFunction 0, the channel package is
                    // recorded as passed, main tab 1 opens and this activity finishes. If either
                    // flag is non-zero or the config is null, it is recorded as not passed and
                    // this screen stays.
                    if (otherScatteredConfigInfo != null && otherScatteredConfigInfo.getIsShowMock() == 0 && otherScatteredConfigInfo.getIsHideFunction() == 0) {
                        Logger2.logDebug("MockActivity", "===解除屏蔽");
                        BtgoPreferenceHelper.getInstance().setPassedChannelPackage(true);
                        ActivityNavigator.openMainTab(1, null);
                        // Finishing takes this screen off the back stack, so backing out of the
                        // main tab does not return here.
                        finish();
                    } else {
                        Logger2.logDebug("MockActivity", "===保持屏蔽");
                        BtgoPreferenceHelper.getInstance().setPassedChannelPackage(false);
                    }
                }
            }
        });
    }
}
