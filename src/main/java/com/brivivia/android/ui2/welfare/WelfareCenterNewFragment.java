/*
 * Shows a welfare-center page: it asks the presenter for data and binds the result into a top
 * banner, a top card and three item sections. initView puts up a loading state; loadData runs when
 * the fragment becomes visible while needsLoad is set, or on pull-to-refresh and retry. The
 * presenter answers through onWelfareCenterLoaded or onWelfareCenterFailed, and both end the
 * loading state and the refresh spinner. A timed banner-show event is started when the banner is
 * bound or shown and is closed when it is hidden or the fragment becomes invisible. The stored
 * scroll offset drives the title bar's fade in updateTitleAlpha.
 */
package com.brivivia.android.ui2.welfare;

import app.welfare.WelfareCenterPresenter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.brivivia.android.common.entity.RollMsgInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.databinding.AppFragmentWelfareCenterNewBinding;
import com.brivivia.android.ui2.welfare.model.WelfareCenterItem;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.report.SdkEvents;
import app.report.CommEvents;

import app.exposure.VipStatReporter;

import java.util.List;

import app.overlay.StateViewHelper;

import welfare.RalnoRioInfo;
import welfare.WelfareCenterData;

import app.common.AppUtils;

public class WelfareCenterNewFragment extends BaseMvpFragment<WelfareCenterPresenter> implements WelfareCenterPresenter.WelfareCenterView {

    /**
     * Cleared only after a non-null result is bound, so a failure or a null result leaves it set
     * and the next visible hint loads again.
     */
    public boolean needsLoad = true;
    public StateViewHelper refreshHelper;
    public AppFragmentWelfareCenterNewBinding binding;

    /**
     * Last vertical offset from onScrollChanged; updateTitleAlpha reads it.
     */
    public int scrollY; //滑动距离

    public static WelfareCenterNewFragment newInstance() {
        return new WelfareCenterNewFragment();
    }

    public void scrollToTop() {
        binding.scrollView.scrollTo(0, 0);
    }

    @Override
    public WelfareCenterPresenter createPresenter() {
        return new WelfareCenterPresenter(this);
    }

    @Override
    public void dispatchInvisible() {
        super.dispatchInvisible();
        // Closes the banner-show timing opened in dispatchVisible or bindBanner, and only while
        // the banner is on screen.
        if (binding.bannerView.getVisibility() == View.VISIBLE) {
            SdkEvents.trackSdkEventSimple("box_app_welfare_center_banner_show");
        }
    }

    @Override
    public void dispatchVisible(boolean lazyLoad, boolean isFirstInvisible) {
        super.dispatchVisible(lazyLoad, isFirstInvisible);
        if (binding.bannerView.getVisibility() == View.VISIBLE) {
            SdkEvents.startTiming("box_app_welfare_center_banner_show");
        }
        // This card-show report is sent only in the dev or test channel; bindTopCard sends the
        // same report on every bind.
        if (binding.layoutRalnoRio.getVisibility() == View.VISIBLE) {
            // 主页充值卡片展示埋点
            if(FeatureFlags.isDevOrTestChannel()) {
                VipStatReporter.reportWelfareBannerTrack("主界面", "福利中心");
            }
        }
    }

    @Override
    public View createContentView() {
        binding = AppFragmentWelfareCenterNewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPageName("福利中心");
        initView();
    }

    public final void initView() {
        // The loading state stays until one of the presenter callbacks calls clearState.
        refreshHelper = new StateViewHelper(binding.swipeRefresh);
        refreshHelper.showLoading();

        binding.swipeRefresh.setProgressViewEndTarget(false, 100);
        binding.swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light,
                android.R.color.holo_purple);
        // The spinner moves from 0 to 250 px, and a 100 px pull starts a refresh.
        binding.swipeRefresh.setProgressViewOffset(false, 0, 250);
        binding.swipeRefresh.setDistanceToTriggerSync(100);
        binding.swipeRefresh.setOnRefreshListener(this::refreshData);

        int statusBarHeight = SdkUtils.getStatusBarHeight(getActivity());
        // Sizes the status bar placeholder to the real status bar height so the layout below it
        // starts under the bar.
        binding.viewStatusBar.getLayoutParams().height = statusBarHeight;

        // The cast picks the NestedScrollView listener type for the method reference.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) WelfareCenterNewFragment.this::onScrollChanged);

        binding.layoutRetry.setOnClickListener(this::onRetryClick);

        binding.layoutRetry.setBackgroundColor(Color.TRANSPARENT);
    }

    private void onRetryClick(View v) {
        // The spinner is shown first, and the result callbacks hide it again along with the retry
        // layout.
        binding.swipeRefresh.setRefreshing(true);
        refreshData();
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        this.scrollY = scrollY;
    }

    public void refreshData() {
        binding.swipeRefresh.setRefreshing(true);
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && needsLoad) {
            loadData();
        }
    }

    public final void loadData() {
        // Without a presenter the call is dropped and needsLoad stays true.
        if (presenter != null) {
            presenter.refreshWelfareCenter();
        }
    }

    @Override
    public void onWelfareCenterLoaded(WelfareCenterData data) {
        // The loading UI is ended before the null check, so a null result stops the spinner but
        // keeps the old content and needsLoad.
        refreshHelper.clearState();
        binding.layoutRetry.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
        if (data == null) {
            return;
        }
        // Each section is bound on every load, and an empty or null list hides that section.
        needsLoad = false;
        //顶部banner
        bindBanner(data.getBanners());
        bindTopCard(data.getRalnoRioInfo());
        // 第三栏
        bindSectionThree(data.getWelfareList());
        //特权VIP礼包，分两栏显示
        bindSectionOne(data.getLimitedList());
        bindSectionTwo(data.getOtherList());
    }

    @Override
    public void onWelfareCenterFailed() {
        refreshHelper.clearState();
        binding.swipeRefresh.setRefreshing(false);
        binding.layoutRetry.setVisibility(View.VISIBLE);
    }

    public final void bindTopCard(RalnoRioInfo card) {
        if (card == null) {
            binding.layoutRalnoRio.setVisibility(View.GONE);
        } else {
            binding.layoutRalnoRio.setVisibility(View.VISIBLE);
            // 主页充值卡片展示埋点
            if (FeatureFlags.isDevOrTestChannel()) {
                VipStatReporter.reportWelfareBannerTrack("主界面", "福利中心");
            }

            // 充值卡片显示内容
            binding.tvCardTitle.setText(card.getStatusLabel());
            binding.tvCardTips.setText(card.getTips());

            // Status 2 gets the view label, and every other status value gets the open label.
            if (card.getStatus() == 2) {
                binding.btnOpenCard.setText("立即查看");
            } else {
                binding.btnOpenCard.setText("立即开通");
            }
            // The listener holds this card, so a later bind replaces it with the new one.
            binding.btnOpenCard.setOnClickListener(view -> onTopCardClick(card, view));
        }
    }

    /**
     * 点击超级省钱卡入口
     */
    private void onTopCardClick(RalnoRioInfo card, View view) {
        // With no jump info, dev or test builds report and open the VIP home, and other builds
        // report a click and open the card page directly.
        if (card == null || card.getJumpInfo() == null) {
            if (FeatureFlags.isDevOrTestChannel()) {
                VipStatReporter.reportWelfareBanner("主界面", "福利中心");
                ActivityNavigator.openVipHome(getFullPageSource());
            } else {
                // 超级省钱卡点击统计
                CommEvents.trackClick("主界面", "福利中心", "超级省钱卡入口");
                // 跳转到超级省钱卡页面
                ActivityNavigator.openRalnoRio(getFullPageSource());
            }
        } else {
            JumpInfo jumpInfo = card.getJumpInfo();
            // Type 97 reports a click and type 115 a banner event; other types report nothing, and
            // all types are sent to handleJump with the page source set.
            if (jumpInfo.getType() == 97) {
                // 超级省钱卡入口点击
                CommEvents.trackClick("主界面", "福利中心", "超级省钱卡入口");
            } else if (jumpInfo.getType() == 115) {
                VipStatReporter.reportWelfareBanner("主界面", "福利中心");
            }
            jumpInfo.setLocalSource(getFullPageSource());
            ActivityNavigator.handleJump(jumpInfo);
        }
    }

    /**
     * banner显示
     */
    public final void bindBanner(List<RollMsgInfo> banners) {
        // If the banner was showing, its show event is closed before it is hidden, as in
        // dispatchInvisible.
        if (banners == null || banners.isEmpty()) {
            if (binding.bannerView.getVisibility() == View.VISIBLE) {
                SdkEvents.trackSdkEventSimple("box_app_welfare_center_banner_show");
            }
            binding.bannerView.setVisibility(View.GONE);
            return;
        }
        // Timing restarts on each bind that has banners.
        SdkEvents.startTiming("box_app_welfare_center_banner_show");

        binding.bannerView.setVisibility(View.VISIBLE);
        binding.bannerView.setViewBannerInfos(banners);
        // The listener holds this list, so positions index into the banners from the latest bind.
        binding.bannerView.setOnBannerItemClickListener(p -> onBannerClick(banners, p));
    }

    /**
     * 第一栏显示
     */
    public final void bindSectionOne(List<WelfareCenterItem> data) {
        // Section one holds the limited list and gets a countdown, and sections two and three only
        // set their data.
        if (data == null || data.isEmpty()) {
            binding.viewSectionOne.setVisibility(View.GONE);
            return;
        }
        binding.viewSectionOne.setVisibility(View.VISIBLE);
        binding.viewSectionOne.setDatas(data);
        // Only section one (the limited-time list) starts its countdown after its data is set.
        binding.viewSectionOne.startCountDown();
    }

    /**
     * 第2栏显示
     */
    public final void bindSectionTwo(List<WelfareCenterItem> data) {
        if (data == null || data.isEmpty()) {
            binding.viewSectionTwo.setVisibility(View.GONE);
            return;
        }
        binding.viewSectionTwo.setVisibility(View.VISIBLE);
        binding.viewSectionTwo.setDatas(data);
    }

    /**
     * 第3栏显示
     */
    public final void bindSectionThree(List<WelfareCenterItem> data) {
        if (data == null || data.isEmpty()) {
            binding.viewSectionThree.setVisibility(View.GONE);
            return;
        }
        binding.viewSectionThree.setVisibility(View.VISIBLE);
        binding.viewSectionThree.setDatas(data);
    }

    private void onBannerClick(List<RollMsgInfo> banners, int position) {
        // An entry with no jump data is ignored, and no click is reported for it.
        RollMsgInfo data = banners.get(position);
        if (data == null || data.getJumpData() == null) {
            return;
        }
        JumpInfo jumpInfo = data.getJumpData();
        // The banner label is added to the full page source so the target can tell this entry
        // point apart.
        jumpInfo.setLocalSource(getFullPageSource() + "》福利中心顶部banner");

        ActivityNavigator.handleJump(jumpInfo);

        // 曝光点击
        CommEvents.trackClickDetailed(getPageSource(),
                getPageName(), "福利中心顶部banner", data.getTitle(), data.getIcon(), position);
    }

    public final void updateTitleAlpha() {
        // Returns early when the view binding does not exist yet, so calling it before
        // createContentView does nothing.
        if (binding == null) {
            return;
        }
        int dp60 = AppUtils.dpToPx(60.0f);
        // Opacity rises with scroll over the first 60 dp. For example, at density 3 that is 180
        // px, so scrollY 90 gives 0.5 and scrollY 200 gives 1.11, which is capped to 1.
        float alpha = 1.0f * scrollY / dp60;
        if (alpha > 1.0f) {
            alpha = 1.0f;
        }
        // The divider appears only at full opacity, that is, once scrollY reaches 60 dp.
        binding.viewTitleDivider.setVisibility(alpha == 1.0f ? View.VISIBLE : View.GONE);
        // The title bar stays visible at every offset, and at alpha 0 it is fully transparent.
        binding.layoutTitleBar.setVisibility(View.VISIBLE);
        binding.layoutTitleBar.setAlpha(alpha);
        binding.viewTitleBg.setAlpha(alpha);
    }
}
