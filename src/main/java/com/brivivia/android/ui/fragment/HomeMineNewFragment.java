package com.brivivia.android.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.PersonalMouleInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.common.helper.RedDotManager;
import com.brivivia.android.common.helper.TimerManager;
import com.brivivia.android.data.bean.MineConfigResp;
import com.brivivia.android.databinding.AppFragmentPersonalCenterNewBinding;
import com.brivivia.android.imlib.base.util.ImResultParser;
import com.brivivia.android.ui.activity.MainActivity;
import com.brivivia.android.ui.activity.UserInfoActivity;
import com.brivivia.android.ui.adapter.PesonalModuleListAdapter;
import com.brivivia.android.ui.widget.stickynavlayout.CanListenScrollNestedScrollView;
import com.brivivia.android.ui2.debug.CustomerDebugActivity;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.MedalInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import analytics.AnalyticsEvents;
import app.common.AppUtils;
import app.common.UserViewHelper;
import app.config.SdkContext;
import app.dialog5.ConfirmDialog;
import app.exposure.BoxEventTracker;
import app.exposure.VipStatReporter;
import app.im.ImManager;
import app.log.Logger2;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.presenter2.MinePresenter;
import activity.ActivityStack;
import app.util.EventBus;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeMineNewFragment extends BaseMvpFragment<MinePresenter> implements MinePresenter.MineView, View.OnClickListener, RedDotManager.RedDotListener, EventBus.Subscriber {

    public RelativeLayout headerLayout = null;
    public ArrayList<TextView> serviceViews = new ArrayList<>();
    /**
     * Reposts itself through scheduleShake only while the unread count or the red-dot tip is
     * visible, so the shake loop ends by itself once both are hidden. A thrown animation error is
     * logged and also ends the loop.
     */
    public final Runnable shakeRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding.tvUnreadCount.getVisibility() == View.VISIBLE || binding.tvRedDotTip.getVisibility() == View.VISIBLE) {
                if (SdkUtils.isAlive(getContext()) && SdkUtils.isAlive(this)) {
                    try {
                        if (getContext() != null) {
                            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.app_shake);
                            binding.layoutRedDotEntry.startAnimation(anim);
                            scheduleShake();
                        } else {
                            Logger2.log("btgo", "Animation报错,getContext为空");
                        }
                    } catch (Exception e) {
                        Logger2.log("btgo", "Animation报错,error=" + e.getMessage());
                    }
                }
            }
        }
    };

    public PesonalModuleListAdapter moduleAdapter;
    public PesonalModuleListAdapter featureAdapter;

    public long lastLoginClickTime = -1L;
    public String welfareUrl;
    public int screenHeight;
    public int scrollY;
    public int tapCount;
    public long firstTapTime;
    public float scrollAlpha = 0;

    /**
     * Animates every visible view in serviceViews and then reschedules itself. With an empty list,
     * or when the validity checks fail, it does not reschedule and the loop stops.
     */
    public Runnable fadeRunnable = new Runnable() {
        @Override
        public void run() {
            if (null != serviceViews && serviceViews.size() > 0){
                if (SdkUtils.isAlive(getContext()) && SdkUtils.isAlive(this)) {
                    for (int i = 0; i < serviceViews.size(); i++) {
                        try {
                            TextView view =  serviceViews.get(i);
                            if (view != null && view.getVisibility() == View.VISIBLE){
                                if (getContext() != null) {
                                    Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.app_fade_alpha_in);
                                    view.startAnimation(anim);
                                } else {
                                    Logger2.log("btgo", "serviceAnimation报错,getContext为空");
                                }
                            }
                        } catch (Exception e) {
                            Logger2.log("btgo", "serviceAnimation报错,error=" + e.getMessage());
                        }
                    }
                    scheduleServiceFade();
                }
            }
        }
    };

    /**
     * Null or empty gives "", otherwise "设置" becomes "我的-设置".
     */
    public static String prefixMineTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        return "我的-" + title;
    }

    public static HomeMineNewFragment newInstance() {
        return new HomeMineNewFragment();
    }

    public AppFragmentPersonalCenterNewBinding binding;

    @Override
    public View createContentView() {
        binding = AppFragmentPersonalCenterNewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter(this);
    }


    public void scrollToTop() {
        binding.scrollView.scrollTo(0, 0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setPageName("我的");
        if (FeatureFlags.isAChannel()){
            binding.layoutChannelTip.setVisibility(View.VISIBLE);
        }else {
            binding.layoutChannelTip.setVisibility(View.GONE);
        }
        refreshUserInfo();
        presenter.loadMineInfo();
        RedDotManager.getInstance().addListener(this);
        refreshUnreadBadge();
        // The filing number line keeps its layout default when none is configured.
        if (!TextUtils.isEmpty(AppConfig.boxFilingNumber)) {
            binding.tvFilingNumber.setText("App备案：" + AppConfig.boxFilingNumber);
        }
        // Holds the status bar height, which sizes the placeholder view under the status bar.
        screenHeight = SdkUtils.getStatusBarHeight(getActivity());
        binding.viewStatusBar.getLayoutParams().height = screenHeight;
        // Now set up RecyclerView
        binding.rvMedal.setHasFixedSize(false);
        binding.rvMedal.setNestedScrollingEnabled(false);
        moduleAdapter = new PesonalModuleListAdapter(getPageName());

        // Four columns. Nested scrolling is off so the outer NestedScrollView handles all
        // scrolling.
        binding.rvNewModules.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.rvNewModules.setAdapter(moduleAdapter);
        binding.rvNewModules.setHasFixedSize(false);
        binding.rvNewModules.setNestedScrollingEnabled(false);

        featureAdapter = new PesonalModuleListAdapter(getPageName());
        binding.rvFeatureModules.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.rvFeatureModules.setAdapter(featureAdapter);
        binding.rvFeatureModules.setHasFixedSize(false);
        binding.rvFeatureModules.setNestedScrollingEnabled(false);

        binding.scrollView.setOnScrollChangeListener(new CanListenScrollNestedScrollView.ScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view1, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Keeps the latest vertical offset of the page.
                HomeMineNewFragment.this.scrollY = scrollY;
            }
        });

        // Setup SwipeRefreshLayout
        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light,
                android.R.color.holo_purple);
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshMineData);

        // Long-press twice within 4 seconds to open the debug page
        binding.viewDebugEntry.setOnLongClickListener(v -> {
            long nowTime = System.currentTimeMillis();
            // A long press more than 4000ms after firstTapTime starts a new window with count 1.
            // Since firstTapTime starts at 0, the first press always lands here. The second press
            // inside the window opens the debug page.
            if (nowTime - firstTapTime > 4000) {
                firstTapTime = nowTime;
                tapCount = 1;
            } else {
                tapCount++;
                if (tapCount >= 2) {
                    startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), CustomerDebugActivity.class));
                    // Resetting to 0 makes the next press start a fresh window instead of
                    // reopening the page on every later press.
                    firstTapTime = 0;
                }
            }
            // Returning true consumes the long press, so no click is delivered after it.
            return true;
        });
        if (FeatureFlags.isPartnerChannel()) {
            //合作版改下箭头样式
            binding.tvWelfareCoinTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                    null,
                    SdkContext.getAppContext().getResources().getDrawable(R.drawable.app_bg_home_mine_cion_right_arrow_black),
                    null);
        } else {
            binding.tvWelfareCoinTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                    null,
                    SdkContext.getAppContext().getResources().getDrawable(R.drawable.app_bg_home_mine_cion_que),
                    null);
        }
    }


    private void refreshMineData() {
        presenter.loadMineInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tracked each time the tab becomes visible, not once per creation.
        if (isVisibleToUser) {
            AnalyticsEvents.trackPage("OPEN_TAB_MINE");
        }
    }

    @Override
    public void showMineInfo(MineConfigResp mineConfig) {
        // Data can return after the host finished or the fragment detached; binding views then
        // would act on a dead screen.
        if (getActivity() == null || getActivity().isFinishing() || isDetached()) {
            return;
        }
        // Stops the pull-to-refresh spinner once data arrives.
        binding.swipeRefreshLayout.setRefreshing(false);
        Logger2.log(TimerManager.TAG, "onGotMineDataFinish倒计时参数：" + mineConfig.getActEndTime());
        // The old countdown is stopped before the new end time is set, so a refresh never leaves
        // the previous timer running. The timer only restarts for a positive end time.
        TimerManager.getInstance().stopTimer();
        TimerManager.getInstance().setEndTime(mineConfig.getActEndTime());
        if (mineConfig.getActEndTime() > 0) {
            TimerManager.getInstance().startTimer();
        }
        if (UserSession.isLoggedIn()) {
            // Only a MainActivity host has the newbie float to update.
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).updateNewbieFloat();
            }
        }

        // Only a value of 1 shows the welfare block and stores the tip used by the click handler.
        if (mineConfig.getShowWelfare() == 1) {
            binding.llWelfareCoin.setVisibility(View.VISIBLE);
            binding.llWelfareCoin.setOnClickListener(this);
            welfareUrl = mineConfig.getWelfareTips();
        } else {
            binding.llWelfareCoin.setVisibility(View.GONE);
            welfareUrl = null;
        }

        // Medals are only set when logged in. Otherwise the list keeps whatever it last showed.
        if (UserSession.isLoggedIn()) {
            List<MedalInfo> medalList = UserSession.getUserInfo().getMedalList();
            binding.rvMedal.setDatas(medalList);
        }
        //加载新模块
        moduleAdapter.clearItems();
        if (mineConfig.getNewModule2() != null) {
            binding.layoutNewModules.setVisibility(View.VISIBLE);
            moduleAdapter.appendItems(mineConfig.getNewModule2());
            moduleAdapter.notifyDataSetChanged();
        } else {
            binding.layoutNewModules.setVisibility(View.GONE);
        }
        //加载功能特色
        featureAdapter.clearItems();
        if (mineConfig.getNewModule3() != null) {
            binding.layoutFeatureModules.setVisibility(View.VISIBLE);
            featureAdapter.appendItems(mineConfig.getNewModule3());
            featureAdapter.notifyDataSetChanged();
        } else {
            binding.layoutFeatureModules.setVisibility(View.GONE);

        }

        String regionName = UserSession.getRegionName();
        if (!TextUtils.isEmpty(regionName)) {
            binding.layoutRegion.getRoot().setVisibility(View.VISIBLE);
            binding.layoutRegion.tvRegion.setText(regionName);
        } else {
            binding.layoutRegion.getRoot().setVisibility(View.GONE);
        }

        MineConfigResp.RalnoRioInfo ralnoRioInfo = mineConfig.getRalnoRioInfo();
        loadBannerImages(ralnoRioInfo);
        loadTopImage(mineConfig, ralnoRioInfo);
        ImManager.getGroupList();
    }

    @Override
    public void onRedDotChanged() {
        refreshUnreadBadge();
    }

    //每三秒抖动一次
    public final void scheduleShake() {
        // Removing before posting keeps at most one pending shake, so calls from
        // refreshUnreadBadge and from the runnable itself do not stack into faster shaking.
        binding.layoutRedDotEntry.removeCallbacks(shakeRunnable);
        binding.layoutRedDotEntry.postDelayed(shakeRunnable, 3000);
    }


    //每三秒服务台
    public final void scheduleServiceFade() {
        // Same remove-then-post pattern as scheduleShake, keyed on the root view, so only one fade
        // is ever pending.
        binding.getRoot().removeCallbacks(fadeRunnable);
        binding.getRoot().postDelayed(fadeRunnable, 3000);
    }

    public final void refreshUnreadBadge() {
        // Red-dot category 4 drives the message entry. A count above 99 is shown as "99+", so 150
        // shows "99+" and 99 shows "99".
        int unreadCount = RedDotManager.getInstance().getRedDotCount(4);

        if (unreadCount > 0) {
            scheduleShake();
            binding.tvUnreadCount.setVisibility(View.VISIBLE);
            binding.tvRedDotTip.setVisibility(View.GONE);
            String unreadCountStr = String.valueOf(unreadCount);
            if (unreadCount > 99) {
                unreadCountStr = "99+";
            }
            binding.tvUnreadCount.setText(unreadCountStr);
        } else {
            // With no numeric count but the dot flag set, the plain tip is shown instead of a
            // number, and the shake still runs.
            if (RedDotManager.getInstance().hasRedDot(4)) {
                binding.tvUnreadCount.setVisibility(View.GONE);
                binding.tvRedDotTip.setVisibility(View.VISIBLE);
                scheduleShake();
            } else {
                binding.tvUnreadCount.setVisibility(View.GONE);
                binding.tvRedDotTip.setVisibility(View.GONE);
            }
        }
    }

    public final void refreshUserInfo() {
        if (UserSession.isLoggedIn()) {
            UserViewHelper.bindUserImage(binding.ivHead);
            UserViewHelper.bindUserName(binding.tvNickname, SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title));
            binding.tvUid.setText("uid：" + UserSession.getUserTag());
            binding.btnLogin.setVisibility(View.GONE);
            binding.layoutUserData.setVisibility(View.VISIBLE);
            binding.layoutAccount.setVisibility(View.VISIBLE);
            binding.tvEdit.setVisibility(android.view.View.VISIBLE);
        } else {
            UserViewHelper.clearUserImage(binding.ivHead);
            // Logged-out users see neither the unread number nor the tip.
            binding.tvUnreadCount.setVisibility(View.GONE);
            binding.tvRedDotTip.setVisibility(View.GONE);
            binding.btnLogin.setVisibility(android.view.View.VISIBLE);
            binding.layoutUserData.setVisibility(View.GONE);
            binding.layoutAccount.setVisibility(View.GONE);
            binding.tvEdit.setVisibility(android.view.View.INVISIBLE);
        }

        binding.tvCoinLabel.setText(DeviceInfoUtils.replaceBrandNamesWithChannel(getString(R.string.ppx_go_coin)));
        refreshUserStats();
        // The game-preference dot shows until the preference page has been opened once, and never
        // shows while logged out.
        if (UserSession.isLoggedIn()) {
            boolean b = BtgoPreferenceHelper.getInstance().hasOpenedGamePreferenceActivity();
            binding.viewGamePreferenceDot.setVisibility(b ? View.GONE : View.VISIBLE);
        } else {
            binding.viewGamePreferenceDot.setVisibility(View.GONE);
        }
    }

    public final void refreshUserStats() {
        if (UserSession.isLoggedIn()) {
            binding.tvCoin.setText(UserSession.getCoin());
            binding.tvCoin.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title));
            binding.tvTicket.setText(UserSession.getTicket());
            binding.tvTicket.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title));
            binding.tvIntegral.setText(UserSession.getIntegral());
            binding.tvIntegral.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title));
            binding.tvWelfareCoin.setText(UserSession.getWelfareCoin());
            binding.tvWelfareCoin.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title));
        } else {
            binding.tvCoin.setText("--");
            binding.tvCoin.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_hint));
            binding.tvTicket.setText("--");
            binding.tvTicket.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_hint));
            binding.tvIntegral.setText("--");
            binding.tvIntegral.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_hint));
            binding.tvWelfareCoin.setText("--");
            binding.tvWelfareCoin.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_hint));
        }
    }


    @OnClick({
            R.id.alpha_button_login,
            R.id.iv_copy_user_id,
            R.id.iv_head,
            R.id.iv_msg,
            R.id.iv_setting,
            R.id.ll_charge,
            R.id.ll_ticket,
            R.id.ll_integral,
            R.id.tv_edit,
            R.id.tv_account,
            R.id.tv_nickname,
            R.id.layout_my_medal_wall,
            R.id.ll_welfare_coin
    })
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // 点击头像触发个性装扮
                ActivityNavigator.openSyritia();
                break;
            case R.id.tv_edit:
            case R.id.tv_nickname:
                // 点击个人资料
                if (!UserSession.isLoggedIn()) {
                    // Debounces the login redirect so quick repeated taps do not open login twice.
                    if (isClickTooFast()) {
                        return;
                    }
                    ActivityNavigator.openLogin();
                    return;
                }
                BoxEventTracker.trackHomeMineMenuClick(prefixMineTitle("个人资料"));
                startActivity(new Intent(getContext(), UserInfoActivity.class));
                break;
            case R.id.tv_account:
            case R.id.iv_copy_user_id: {
                SdkUtils.copyToClipboard(UserSession.getUserTag());
                ToastUtils.showShortToast("账号复制成功");
            }
            break;
            case R.id.iv_setting:
                BoxEventTracker.trackHomeMineMenuClick(prefixMineTitle("设置"));
                // 点击设置
                ActivityNavigator.openSetting();

                break;
            case R.id.iv_msg:
                if (!UserSession.isLoggedIn()) {
                    if (isClickTooFast()) {
                        return;
                    }
                    showToast4("请先登录");
                    ActivityNavigator.openLogin();
                    return;
                }
                BoxEventTracker.trackHomeMineMenuClick(prefixMineTitle("消息中心"));
                ActivityNavigator.openMsg();
                break;
            case R.id.ll_charge:
                if (!UserSession.isLoggedIn()) {
                    if (isClickTooFast()) {
                        return;
                    }
                    showToast4("请先登录");
                    ActivityNavigator.openLogin();
                    return;
                }

                BoxEventTracker.trackHomeMineMenuClick(prefixMineTitle("金币充值"));
                ActivityNavigator.openCharge();
                AnalyticsEvents.trackEvent("ACTION_CLICK_CHARGE");
                break;
            case R.id.ll_ticket:
                if (!UserSession.isLoggedIn()) {
                    if (isClickTooFast()) {
                        return;
                    }
                    showToast4("请先登录");
                    ActivityNavigator.openLogin();
                    return;
                }
                BoxEventTracker.trackHomeMineMenuClick(prefixMineTitle("点券充值"));
                ActivityNavigator.openChargeTicket();
                AnalyticsEvents.trackEvent("ACTION_CLICK_CHARGE");
                break;
            case R.id.ll_integral:
                // 点击积分
                BoxEventTracker.trackHomeMineMenuClick(prefixMineTitle("积分"));
                ActivityNavigator.openTaskCenter(true);
                break;
            case R.id.alpha_button_login:
                if (isClickTooFast()) {
                    return;
                }
                ActivityNavigator.openLogin();
                break;
            case R.id.layout_my_medal_wall: {
                BoxEventTracker.trackHomeMineMenuClick(prefixMineTitle("勋章墙"));
                ActivityNavigator.openMyMedalWall();
            }
            break;
            case R.id.ll_welfare_coin:
                // The partner channel opens the record list even with a null welfareUrl. Other
                // channels show the explanation dialog only when a tip exists.
                if (FeatureFlags.isPartnerChannel()) {
                    ActivityNavigator.openWelfareCoinRecordList(welfareUrl);
                } else {
                    if (!TextUtils.isEmpty(welfareUrl)) {
                        ConfirmDialog dialog = new ConfirmDialog(ActivityStack.getInstance().getTopActivity(), welfareUrl);
                        dialog.setHtml(true);
                        dialog.setMessage(SdkContext.getAppContext().getResources().getString(R.string.ppx_welfare_coin_explanation));
                        dialog.show();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, while the red-dot listener is tied to the view: registered in
        // onViewCreated and removed in onDestroyView.
        EventBus.registerOnMain(this, "ACTION_GET_ALL_UNREAD_COUNT_RESULT");
        EventBus.registerOnMain(this, "ACTION_UNREAD_COUNT_CHANGE");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RedDotManager.getInstance().removeListener(this);
    }

    /**
     * Both unread actions feed the capped count into the feature grid.
     */
    @Override
    public void onBusCall(String action, Object... args) {
        if ("ACTION_GET_ALL_UNREAD_COUNT_RESULT".equals(action) || "ACTION_UNREAD_COUNT_CHANGE".equals(action)) {
            int count = ImResultParser.getCappedInt(args);
            // The bus is registered in onCreate, before onViewCreated builds the adapter, so an
            // event can arrive while featureAdapter is still null.
            if (featureAdapter != null) {
                featureAdapter.updateCount(count);
            }
        }
    }

    @Override
    public void onUserInfoChanged() {
        // Same lifecycle guard as showMineInfo before touching views.
        if (getActivity() == null || getActivity().isFinishing() || isDetached()) {
            return;
        }
        refreshUserInfo();
    }


    public final void loadBannerImages(MineConfigResp.RalnoRioInfo ralnoRioInfo) {
        if (ralnoRioInfo != null && !TextUtils.isEmpty(ralnoRioInfo.getRalnoRioBgImg())) {
            // Requests go through the application-level Glide instance, so they are not bound to
            // this fragment's lifecycle.
            Glide.with(BaseApplication.getInstance()).load(ralnoRioInfo.getRalnoRioBgImg()).diskCacheStrategy(DiskCacheStrategy.DATA).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (null != binding.layoutRalnoRio) {
                        binding.layoutRalnoRio.setImgBackground(resource);
                    }
                }

                @Override public void onLoadCleared(@Nullable Drawable placeholder) {}
            });
        }

        if (ralnoRioInfo != null && !TextUtils.isEmpty(ralnoRioInfo.getRalnoRioIcon())) {
            Glide.with(BaseApplication.getInstance())
                    .load(ralnoRioInfo.getRalnoRioIcon())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_ic_mine_level_super_card)
                    .error(R.drawable.app_ic_mine_level_super_card)
                    .into(binding.ivRalnoRioIcon);
        }

    }

    public final void loadTopImage(MineConfigResp minConfig, MineConfigResp.RalnoRioInfo ralnoRioInfo) {
        String img = "";
        // The super card's own entry image wins. Otherwise the top-level config image is used, and
        // an empty result hides the banner.
        if (ralnoRioInfo != null && !TextUtils.isEmpty(ralnoRioInfo.getRalnoRioEnterImg())) {
            img = ralnoRioInfo.getRalnoRioEnterImg();
        } else {
            img = minConfig.getRalnoRioEnterImg();
        }

        if (!TextUtils.isEmpty(img)) {
            binding.ivRalnoRioBanner.setVisibility(View.VISIBLE);
            if (FeatureFlags.isDevOrTestChannel()){
                VipStatReporter.reportPersonalBannerTrack(getPageSource(), getPageName());
            }
            Glide.with(BaseApplication.getInstance()).asBitmap().load(img).diskCacheStrategy(DiskCacheStrategy.DATA).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    try {
                        binding.ivRalnoRioBanner.setImageBitmap(resource);
                        ViewGroup.LayoutParams layoutParams = binding.ivRalnoRioBanner.getLayoutParams();
                        // Scale the height to the image's aspect ratio at screen width minus margins
                        layoutParams.height = (int) ((AppUtils.getScreenSize()[0] - AppUtils.dpToPx(24.0F)) * 1.0f * resource.getHeight() / resource.getWidth());
                        binding.ivRalnoRioBanner.setLayoutParams(layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override public void onLoadFailed(@Nullable Drawable errorDrawable) {}

                @Override public void onLoadCleared(@Nullable Drawable placeholder) {}
            });
        } else {
            binding.ivRalnoRioBanner.setVisibility(View.GONE);
        }

        // The listener is attached even when the banner is hidden, and it captures the
        // ralnoRioInfo of this response.
        binding.ivRalnoRioBanner.setOnClickListener(view -> onBannerClick(ralnoRioInfo, view));
    }

    private void onBannerClick(MineConfigResp.RalnoRioInfo ralnoRioInfo, View view) {
        // With a jump target, it is stamped with this page's source before dispatch. Type 115
        // additionally reports a banner stat.
        if (ralnoRioInfo != null && ralnoRioInfo.getActObj() != null) {
            JumpInfo jumpInfo = ralnoRioInfo.getActObj();
            if (jumpInfo.getType() == 115) {
                VipStatReporter.reportPersonalBanner(getPageSource(), getPageName());
            }
            jumpInfo.setLocalSource(getPageSource());
            ActivityNavigator.handleJump(jumpInfo);
            return;
        } else {
            // With no jump target, dev/test channels open the VIP home and other channels open the
            // super card page.
            if (FeatureFlags.isDevOrTestChannel()){
                VipStatReporter.reportPersonalBanner(getPageSource(), getPageName());
                ActivityNavigator.openVipHome(getPageSource());
            }else {
                ActivityNavigator.openRalnoRio(getPageSource());
            }
        }
    }

    /**
     * 点击频率太快判断
     *
     * @return true-拦截本次点击
     */
    public final boolean isClickTooFast() {
        // Blocks a click within 1500ms of the last accepted one. The first call always passes
        // because lastLoginClickTime starts at -1. A blocked click does not move the timestamp, so
        // accepting at 0 means 1000 is blocked and 1600 passes.
        if (lastLoginClickTime > 0 && System.currentTimeMillis() - lastLoginClickTime <= 1500) {
            return true;
        }
        lastLoginClickTime = System.currentTimeMillis();
        return false;
    }

    /**
     * Returns false for a null module, an empty description or a missing jump. Otherwise the tip
     * stays visible until the tip for its jump type id has been marked clicked.
     */
    public final boolean isModuleVisible(PersonalMouleInfo moduleInfo) {
        if (moduleInfo == null || TextUtils.isEmpty(moduleInfo.getDesc()) || moduleInfo.getJumpInfo() == null) {
            return false;
        }
        int id = moduleInfo.getJumpInfo().getType();
        boolean isHomeMineModuleTips = BtgoPreferenceHelper.getInstance().isClickHomeMineModuleTips(id);
        return !isHomeMineModuleTips;
    }
}
