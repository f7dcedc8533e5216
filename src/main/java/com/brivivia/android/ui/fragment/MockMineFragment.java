/*
 * Builds the user's "mine" page. It fills the header from the stored login session, asks
 * MinePresenter for page config, and turns taps on its menu rows into navigation. Where a row
 * needs an account, logged-out users are sent to login instead. Scrolling fades in the title bar
 * and divider and switches the settings icon and status bar style, all driven by the single
 * scrollY value. Pull-to-refresh reloads the config, and showMineInfo stops the spinner. Views are
 * reached through the generated binding, while clicks arrive at onClick through a separate
 * ButterKnife binding class.
 */
package com.brivivia.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.data.bean.MineConfigResp;
import com.brivivia.android.databinding.AppFragmentMockMineBinding;
import com.brivivia.android.ui.activity.Mock6Activity;
import com.brivivia.android.ui.activity.MockActivity;
import com.brivivia.android.ui.activity.UserInfoActivity;
import com.brivivia.android.ui.widget.stickynavlayout.CanListenScrollNestedScrollView;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.bumptech.glide.Glide;

import app.common.AppUtils;
import app.common.StatusBarHelper;
import app.presenter2.MinePresenter;
import app.util.ToastUtils;

public class MockMineFragment extends BaseMvpFragment<MinePresenter> implements MinePresenter.MineView,
        View.OnClickListener {

    /**
     * Measured once in onViewCreated and used to size both the status bar spacer and the title
     * bar.
     */
    public int statusBarHeight;
    public AppFragmentMockMineBinding binding;
    /**
     * Fade level of the title bar: 0 at the top, capped at 1 after 60dp of scroll.
     * updateTitleAlpha recomputes it from scrollY.
     */
    public float scrollAlpha = 0;
    /**
     * The last vertical scroll offset seen. It is kept so updateTitleAlpha can re-run when the
     * page becomes visible without a new scroll event.
     */
    public int scrollY;

    @Override
    public View createContentView() {
        // The binding must exist before onViewCreated touches its children, and its root becomes
        // the fragment's view.
        binding = AppFragmentMockMineBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void showMineInfo(MineConfigResp mineConfig) {
        // Presenter callbacks can arrive after the page has left the screen. Returning here avoids
        // touching the views of a finishing or detached fragment.
        if (getActivity() == null || getActivity().isFinishing() || isDetached()) {
            return;
        }
        // Stops the pull-to-refresh spinner whether the load came from onViewCreated or from a
        // pull.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onUserInfoChanged() {
        if (getActivity() == null || getActivity().isFinishing() || isDetached()) {
            return;
        }
        refreshUserInfo();
    }

    @OnClick({R.id.alpha_button_login, R.id.iv_edit, R.id.iv_setting,
            R.id.iv_head, R.id.layout_voucher, R.id.layout_user_feedback, R.id.layout_user_privacy,
            R.id.layout_user_protocol, R.id.layout_gift, R.id.layout_jinbi})
    @Override
    public void onClick(View view) {
        // Head, edit, feedback and coin rows check UserSession first and send logged-out users to
        // login; the coin row also shows a toast. The other rows open without any login check.
        switch (view.getId()) {
            case R.id.alpha_button_login:
                //登录
                ActivityNavigator.openLogin();
                break;
            case R.id.iv_setting:
                //设置
                ActivityNavigator.openSetting();
                break;
            case R.id.iv_head:
            case R.id.iv_edit:
                //编辑信息
                if (!UserSession.isLoggedIn()) {
                    ActivityNavigator.openLogin();
                    // Returning here ends the same way as breaking after openLogin in the coin
                    // case, since nothing runs after the switch.
                    return;
                }
                //进入编辑页面
                startActivity(new Intent(getContext(), UserInfoActivity.class));
                break;
            case R.id.layout_voucher:
                ActivityNavigator.openAppCoupon(getFullPageSource());
                break;
            case R.id.layout_gift:
                //礼包
                ActivityNavigator.openMyGiftList();
                break;
            case R.id.layout_user_feedback:
                //用户反馈
                if (!UserSession.isLoggedIn()) {
                    ActivityNavigator.openLogin();
                    return;
                }
                ActivityNavigator.openServiceIssueList(7, "盒子问题");
                break;
            case R.id.layout_user_privacy:
                //隐私政策
                ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getPrivacyHtmlUrl());
                break;
            case R.id.layout_user_protocol:
                //用户协议
                ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getProtocolHtmlUrl());
                break;
            case R.id.layout_jinbi:
                //金币
                if (!UserSession.isLoggedIn()) {
                    ToastUtils.showShortToast("请先登录");
                    ActivityNavigator.openLogin();
                    break;
                }
                ActivityNavigator.openCharge();
                break;

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the header from the session right away, before the presenter's config load
        // returns.
        refreshUserInfo();
        presenter.loadMineInfo();
        statusBarHeight = SdkUtils.getStatusBarHeight(getActivity());
        // The spacer takes the exact status bar height, and the title bar spans 48dp plus that
        // height so its content sits below the status bar.
        binding.viewStatusBar.getLayoutParams().height = statusBarHeight;
        binding.layoutTitleBar.getLayoutParams().height = DeviceInfoUtils.dpToPx(48.0F) + statusBarHeight;

        // Every scroll stores the new offset and re-applies the fade.
        binding.scrollView.setOnScrollChangeListener((CanListenScrollNestedScrollView.ScrollChangeListener) (nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> onNestedScroll(nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY));
        binding.refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light, android.R.color.holo_purple);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // The extra section is hidden when either activity's static flag reports it alive. The
        // flags are read only at view creation.
        if (Mock6Activity.isAlive || MockActivity.isAlive) {
            binding.layoutExtra.setVisibility(View.GONE);
        }
    }

    private void onRefresh() {
        presenter.loadMineInfo();
    }

    /**
     * The status bar style applies to the whole activity, so it is re-applied from this page's
     * scroll state whenever the page becomes visible again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateTitleAlpha();
        }
    }

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    public static MockMineFragment newInstance() {
        return new MockMineFragment();
    }

    private void onNestedScroll(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.scrollY = scrollY;
        updateTitleAlpha();
    }

    /**
     * Worked example with scrollPx at 180. At scrollY 45, alpha is 0.25, the light icon shows at 1
     * - 0.375 = 0.625, and the status bar stays light. At scrollY 90, alpha is 0.5: the light icon
     * stays (0.5 is not > 0.5) at 0.25, and the status bar turns dark. At 180 or more, alpha is 1:
     * the dark icon shows at alpha 1.0 and the divider appears. Both icon formulas give 0.25 at
     * alpha 0.5, so the icon fades out and back in as its drawable swaps.
     */
    public final void updateTitleAlpha() {
        float scrollDp = 60.0F;
        int scrollPx = AppUtils.dpToPx(scrollDp);
        // The 1.0f factor forces float division. With integer division, every offset below
        // scrollPx would yield 0.
        scrollAlpha = scrollY * 1.0f / scrollPx;
        if (scrollAlpha > 1) {
            scrollAlpha = 1;
        }
        // The divider shows only once the fade is complete.
        if (binding.viewTitleDivider != null) {
            binding.viewTitleDivider.setVisibility(scrollAlpha == 1.0f ? View.VISIBLE : View.GONE);
        }
        binding.viewTitleBg.setAlpha(scrollAlpha);
        binding.tvTitle.setAlpha(scrollAlpha);
        binding.ivSetting.setImageResource(scrollAlpha > 0.5 ? R.drawable.app_ic_mine_setting_black : R.drawable.app_ic_mine_setting);

        if (scrollAlpha < 0.5) {
            binding.ivSetting.setAlpha((float) (1 - scrollAlpha * 1.5));
        } else {
            binding.ivSetting.setAlpha((float) ((scrollAlpha - 0.5) * 1.5 + 0.25));
        }
        setStatusBarDark(scrollAlpha >= 0.5);
    }

    public final void setStatusBarDark(boolean isDark) {
        // The flag is inverted here, so asking for a dark status bar passes false to the helper.
        StatusBarHelper.setImmersiveStatusBar(getActivity(), !isDark);
    }

    public final void refreshUserInfo() {
        boolean isLoggedIn = UserSession.isLoggedIn();
        // Glide ties the avatar load to this fragment's lifecycle and shows the default head while
        // loading and on failure. The logged-out branch resets only the avatar and hides the text
        // block, so any earlier text stays in the hidden views.
        if (isLoggedIn) {
            // 已登录
            Glide.with(this)
                    .asBitmap()
                    .load(UserSession.getUserAvatarTag())
                    .placeholder(R.drawable.app_ic_head_default)
                    .error(R.drawable.app_ic_head_default)
                    .centerCrop().into(binding.ivHead);
            binding.tvUserTitle.setText(UserSession.getIdCardNo());
            binding.tvAccount.setText("账号：" + UserSession.getUserName());
            binding.btnLogin.setVisibility(View.GONE);
            binding.layoutUserInfo.setVisibility(View.VISIBLE);
        } else {
            //未登录
            binding.ivHead.setImageResource(R.drawable.app_ic_head_default);
            binding.btnLogin.setVisibility(View.VISIBLE);
            binding.layoutUserInfo.setVisibility(View.GONE);
        }
    }
}
