/*
 * Drives a membership center screen from one server response. A presenter (VipHomeBus) loads that
 * response and calls back into onVipConfig, which fills the user card, the goods list for the
 * current tab, two comparison tables and a per-second countdown. Tab switches, goods selection
 * changes and payment or reward callbacks rebind the UI from the cached homeResp, or request it
 * again. The same text, avatar, badge and reward data is written to two card layouts, and
 * updateUserCardVisibility decides which one is visible. The title bar starts transparent and
 * fades to white as the page scrolls, with its icon and status bar colors switching to match.
 */
package com.brivivia.android.ui2.vip;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityVipHomeBinding;
import com.brivivia.android.databinding.AppViewVipHomeMenuListBinding;
import com.brivivia.android.ui2.vip.adapter.VipComparisonTableAdapter;
import com.brivivia.android.ui2.vip.adapter.VipGoodsAdapter;
import com.brivivia.android.ui2.vip.bean.UserVipInfo;
import com.brivivia.android.ui2.vip.bean.VipCompareItem;
import com.brivivia.android.ui2.vip.bean.VipEquityItem;
import com.brivivia.android.ui2.vip.bean.VipGoodsItemInfo;
import com.brivivia.android.ui2.vip.bean.VipHomeResp;
import com.brivivia.android.ui2.vip.bean.VipOpenReturnImmediatelyInfo;
import com.brivivia.android.ui2.vip.table.locktableview.LockTableBuilder;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.util.EventBus;

import app.exposure.VipStatReporter;

import app.log.Logger2;

import app.common.StatusBarHelper;
import app.common.AppUtils;

import app.config.SdkContext;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils;

import app.vip3.VipHomeBus;

import app.overlay.StateViewHelper;

import app.vip.ui.VipDialogHelper;
import app.vip.ui.VipTableHelper;

import app.vip.VipPayHelper;

/**
 * Screen for the member home page: it renders the presenter's results and sends user actions back
 * to the presenter, the navigator or the payment helper.
 */
public class VipHomeActivity extends BaseTitleActivity<VipHomeBus> implements VipHomeBus.VipHomeCallback {

    public static final String TAG = "VipHomeActivity";

    /**
     * The tab values are compared against currentTab to pick the goods list, the table and the
     * colors shown; TAB_NORMAL is also the starting tab.
     */
    public static final int TAB_NORMAL = 1;//普通tab
    public static final int TAB_SUPER = 2;//超级tab

    public AppActivityVipHomeBinding binding;
    public AlphaImageView titleRightView;
    /**
     * Cached in initView and used by the header sizing, the title fade distance and the scroll
     * target of the compare button, so it must be set before any of them runs.
     */
    public int statusBarHeight;

    public Drawable titleBackground;
    public View menuContentView;
    /**
     * Non-null only while the menu is showing: the dismiss listener clears it, which is how
     * toggleMenuPopup knows whether to open or to close.
     */
    public PopupWindow menuPopup = null;
    public AppViewVipHomeMenuListBinding menuBinding;
    /**
     * Filled from the latest response; until the first load succeeds it is null and the
     * rights-description menu item only closes the menu.
     */
    public String rightsDesc;

    /**
     * Latest successful response. Tab switches and purchase clicks read it, so before the first
     * load they skip goods binding or pass null onward.
     */
    public VipHomeResp homeResp;
    public int currentTab = TAB_NORMAL;

    /**
     * Posted through EventBus once, from the countdown tick that sees the goods view's countdown
     * flag set.
     */
    public static final String COUNT_DOWN_FINISH_EVENT = "BUS_VIP_GOODS_ITEM_COUNT_DOWN_FINISH";
    public CountDownTimer countDownTimer;

    public StateViewHelper stateView;

    public VipPayHelper tracker;
    /**
     * Goods item whose exposure is being tracked; each new selection first reports the previous
     * one, and onPause reports it as well.
     */
    public VipGoodsItemInfo lastSelectedGoods;

    public VipComparisonTableAdapter comparisonAdapter;

    /**
     * Guards so that each comparison table view is added to its container only once, however many
     * responses arrive.
     */
    public boolean normalTableAdded = false;
    public boolean superTableAdded = false;

    @Override
    public View createContentView() {
        // Both bindings are inflated together: the menu binding is not part of the page tree, and
        // its root later becomes the popup window's content.
        binding = AppActivityVipHomeBinding.inflate(getLayoutInflater());
        menuBinding = AppViewVipHomeMenuListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public VipHomeBus createPresenter() {
        return new VipHomeBus(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView has to run before requestVipHome, because the response callback writes into
        // views, the adapter and the state helper that initView creates.
        initView();
        requestVipHome();
    }

    /**
     * Sets up the page in a fixed order. statusBarHeight is read before the title and header code
     * that depends on it, and the comparison adapter is created before the first tab switch, which
     * uses it.
     */
    public final void initView() {
        StatusBarHelper.setImmersiveStatusBar(this, false);
        showMessage("会员中心");

        // 初始化支付跟踪器
        tracker = new VipPayHelper();

        // 初始化标题栏
        titleRightView = findViewById(R.id.iv_title_right);
        stateView = new StateViewHelper(binding.scrollView);

        // Read once; later changes in status bar height are not picked up.
        statusBarHeight = SdkUtils.getStatusBarHeight(this);
        initTitleBar();
        updateTitleAlpha(0);

        bindScrollListener();
        adjustHeaderHeights();
        setTextDirections();
        // Must come before switchToNormalTab, which calls setCompareTab on comparisonAdapter; if
        // the order were reversed, that call would hit a null adapter.
        initComparisonList();

        // 默认显示普通Tab
        switchToNormalTab(true);

        bindClickListeners();

        // 上报停留用户数
        binding.getRoot().postDelayed(this::reportStayUsers, 1000);
    }

    public final void initComparisonList() {
        binding.rvCompare.setLayoutManager(new LinearLayoutManager(this));
        comparisonAdapter = new VipComparisonTableAdapter();
        binding.rvCompare.setAdapter(comparisonAdapter);

        // 禁用滑动冲突
        binding.rvCompare.setHasFixedSize(false);
        // With nested scrolling off, the list scrolls along with the outer NestedScrollView
        // instead of taking gestures itself, and the list sizes to its content.
        binding.rvCompare.setNestedScrollingEnabled(false);
    }

    /**
     * Writes layout param heights directly without requesting a new layout; this works because it
     * runs during onCreate, before the first layout pass.
     */
    public final void adjustHeaderHeights() {
        // 状态栏高度
        binding.viewStatusBar.getLayoutParams().height = statusBarHeight;

        // 状态栏高度+48dp
        int headerHeight = AppUtils.dpToPx(48);
        // Example: a 72 px status bar plus 48 dp of 144 px (at 3x density) gives a 216 px header.
        binding.layoutUserCard.layoutHeader.getLayoutParams().height = statusBarHeight + headerHeight;

        // 状态栏高度
        binding.layoutSuperUserCard.viewStatusBar.getLayoutParams().height = statusBarHeight;
    }

    public final void setTextDirections() {
        // 设置文字方向
        binding.layoutUserCard.tvExpireTime.setDirection(1);
        binding.layoutUserCard.tvReceiveLabel.setDirection(1);
        binding.layoutUserCard.tvReceiveAmount.setDirection(1);
        binding.layoutUserCard.tvTitle.setDirection(1);
        binding.layoutUserCard.tvName.setDirection(1);
        binding.layoutUserCard.tvDesc.setDirection(1);

        binding.layoutSuperUserCard.tvReceiveInfo.setDirection(1);
        binding.layoutSuperUserCard.tvExpireTime.setDirection(1);
        binding.layoutSuperUserCard.tvTitle.setDirection(1);
    }

    public final void initTitleBar() {
        // 标题栏背景设置为透明
        titleBar.setBackgroundResource(android.R.color.transparent);

        // 初始化标题栏背景Drawable
        titleBackground = getResources().getDrawable(R.color.ppx_view_white).mutate();
        // mutate() gives this drawable its own state, so the alpha changes in updateTitleAlpha do
        // not reach other users of the same color resource.
        binding.viewTitleBg.setBackground(titleBackground);

        menuContentView = menuBinding.getRoot();

        titleRightView.setImageResource(R.drawable.app_ic_vip_title_more);
        titleRightView.setVisibility(View.VISIBLE);
        titleRightView.setAlpha(1.0f);
        // The menu click toggles the popup; clicks on items inside the menu also call
        // toggleMenuPopup first, which closes the open popup.
        titleRightView.setOnClickListener(this::onTitleMoreClick);

        menuBinding.tvRightsDesc.setOnClickListener(this::onRightsDescClick);
        menuBinding.tvOpenRecord.setOnClickListener(this::onHelpClick);
    }

    /**
     * Fades the title background from transparent to opaque over a distance equal to the status
     * bar height plus 48 dp, and picks light or dark title content.
     */
    public final void updateTitleAlpha(int scrollY) {
        // 根据滚动距离计算透明度 (0-1)
        float scrollDistance = (statusBarHeight + AppUtils.dpToPx(48)) * 1.0f;
        // Example: a distance of 216 px and scrollY 108 give alpha 0.5, so the background alpha is
        // 127; any scrollY of 216 or more clamps to 1 and 255.
        float alpha = Math.min(1.0f, scrollY / scrollDistance);

        // 设置背景透明度
        int alphaValue = (int) Math.min(255.0f, alpha * 255.0f);
        // The background is the mutated drawable set in initTitleBar; the null check covers the
        // case where nothing is attached.
        Drawable background = binding.viewTitleBg.getBackground();
        if (background != null) {
            background.setAlpha(alphaValue);
        }

        // Any scroll above zero counts as a visible background, so the dark title color and the
        // light status bar setting apply from the first pixel of scrolling.
        if (alpha > 0) {
            // 背景变白时，使用深色内容
            titleText.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title));
            backButton.setImageResource(R.drawable.app_ic_title_back);
            backButton.setImageTintList(ColorStateList.valueOf(
                    SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title)));
            titleRightView.setImageTintList(ColorStateList.valueOf(
                    SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title)));
            StatusBarHelper.setLightStatusBar(this, false);
        } else {
            // 背景透明时，使用白色内容
            titleText.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_white));
            backButton.setImageResource(R.drawable.app_ic_title_back);
            backButton.setImageTintList(ColorStateList.valueOf(
                    SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_white)));
            titleRightView.setImageTintList(ColorStateList.valueOf(
                    SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_white)));
            StatusBarHelper.setLightStatusBar(this, true);
        }
    }

    /**
     * 滚动监听：联动标题和其他内容
     */
    public final void bindScrollListener() {
        // Runs on every scroll change: it updates the title fade, then compares the table header's
        // screen position with the title background height.
        binding.scrollView.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    updateTitleAlpha(scrollY);
                    // 显示或隐藏浮动对比条
                    int[] currentCompareLocation = new int[2];
                    binding.layoutCompareTableHead.getLocationOnScreen(currentCompareLocation);
                    // Once the inline table header passes under the title area, the floating copy
                    // is shown, so a header stays visible while the table scrolls.
                    if (currentCompareLocation[1] < binding.viewTitleBg.getHeight()) {
                        binding.layoutFloatCompareHead.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutFloatCompareHead.setVisibility(View.GONE);
                    }
                }
        );
    }

    /**
     * Both card layouts and both receive buttons lead to the same handlers, so the normal card and
     * the super card behave the same way.
     */
    public final void bindClickListeners() {
        binding.tvRules.setOnClickListener(v -> onRulesClick());
        binding.tvRightsDetail.setOnClickListener(v -> onSuperOpenClick());
        binding.layoutUserCard.layoutCard.setOnClickListener(v -> onLeftOpenClick());
        binding.layoutSuperUserCard.layoutCard.setOnClickListener(v -> onRightOpenClick());
        binding.layoutUserCard.btnReceive.setOnClickListener(v -> onLeftReceiveClick());
        binding.layoutSuperUserCard.btnReceive.setOnClickListener(v -> onRightReceiveClick());
        binding.btnBuy.setOnClickListener(v -> onExposureClick());
        binding.layoutNormalTab.setOnClickListener(v -> onNormalTabClick());
        binding.layoutSuperTab.setOnClickListener(v -> onSuperTabClick());
        binding.equityView.setOnClickCallback(item -> onEquityItemClick(item));
        binding.tvViewCompare.setOnClickListener(v -> onViewCompareClick());
    }

    private void onTitleMoreClick(View v) {
        toggleMenuPopup();
    }

    private void onRightsDescClick(View v) {
        toggleMenuPopup();
        // The dialog is skipped while rightsDesc is empty, which includes the time before the
        // first response arrives.
        if (!TextUtils.isEmpty(rightsDesc)) {
            ActivityNavigator.showAppMessage("会员权益说明", rightsDesc, true);
        }
    }

    private void onHelpClick(View v) {
        toggleMenuPopup();
        ActivityNavigator.openVipOpenRecord();
    }

    /**
     * Runs one second after initView, through a delayed post on the root view; if the activity is
     * finishing or destroyed by then, only a debug line is logged and nothing is reported.
     */
    private void reportStayUsers() {
        if (isFinishing() || isDestroyed()) {
            Logger2.logDebug(TAG, "显示不到一秒");
            return;
        }
        Logger2.logDebug(TAG, "上报停留用户数");
        VipStatReporter.reportHomeStay();
    }

    @Override
    public void onRefreshHome() {
        requestVipHome();
    }

    private void onErrorRetry(View v) {
        requestVipHome();
    }

    /**
     * Every reload path (login, pay success, refresh, error retry, reward success) goes through
     * here; nothing is sent when no presenter exists.
     */
    public final void requestVipHome() {
        if (presenter != null) {
            presenter.loadVipHome();
        }
    }

    public final void requestReceiveGift() {
        if (presenter == null) {
            return;
        }
        presenter.requestCoinBonus();
    }

    @Override
    public void onCoinBonusSuccess(String msg, int gold, int diamond) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showShortToast("领取成功，明天也记得要来哦");
        } else {
            ToastUtils.showShortToast(msg);
        }
        // Both buttons are disabled right away, so a second tap cannot fire while the reload runs;
        // the reload then resets the button text and state from the new reward state.
        binding.layoutUserCard.btnReceive.setEnabled(false);
        binding.layoutSuperUserCard.btnReceive.setEnabled(false);
        requestVipHome();
        VipDialogHelper.scheduleMineInfoBroadcast();
    }

    @Override
    public void onCoinBonusFailed(String msg, int gold, int diamond) {
        // A failure with an empty message is silent: no toast is shown and the button state is
        // left as it was.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onLoginSuccess() {
        requestVipHome();
    }

    @Override
    public void onVipConfig(VipHomeResp resp) {
        // The loading or error state is cleared before the null check, so a null response leaves a
        // cleared state and the old content still on screen.
        if (stateView != null) {
            stateView.clearState();
        }
        if (resp == null) {
            return;
        }
        // 更新界面
        this.homeResp = resp;
        this.rightsDesc = resp.getEquityDesc(); // 保存权益说明文本

        bindUserInfo(resp);
        // Only the goods list for the current tab is bound; the other tab's list is bound when the
        // user switches, from the cached homeResp.
        bindGoodsList(currentTab == TAB_NORMAL ? resp.getVipGoodsItemInfoList() : resp.getSuperVipGoodsList());

        // The normal table call also controls the compare title and header visibility; the super
        // table call never touches them.
        ArrayList<ArrayList<String>> normalTableContent = VipTableHelper.buildTableContent(homeResp, false);
        addComparisonTable(normalTableContent, binding.layoutNormalTable, false, true);

        ArrayList<ArrayList<String>> superTableContent = VipTableHelper.buildTableContent(homeResp, true);
        addComparisonTable(superTableContent, binding.layoutSuperTable, true, false);

        // The shared server time offset starts again at 0 with each response, and every countdown
        // tick then raises it by one.
        VipGoodsAdapter.setServerTimeOffset(0);
        startCountDown();

        binding.tvSuperUpgradeTip.setText(TextUtils.isEmpty(homeResp.getSuperVipTipsTag()) ? "超级会员权益焕新升级" : homeResp.getSuperVipTipsTag());
    }

    /**
     * The error view's retry handler calls requestVipHome again; the old content is not cleared.
     */
    @Override
    public void onVipConfigFailed(String msg) {
        if (stateView != null) {
            stateView.showError(this::onErrorRetry);
        }
    }

    @Override
    public void onCountDownFinish() {
        if (stateView != null) {
            stateView.showLoading();
        }
    }

    @Override
    public void onChangeVipItem() {
        // 刷新选中的套餐信息和对比表格
        refreshSelectedGoods();
    }

    @Override
    public void onPaySuccess() {
        requestVipHome();
    }

    @Override
    public void onPayCheckRestart() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (tracker != null) {
            tracker.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Stops when the response or its user info is missing. Styles and card visibility are set
     * first, then one status-specific layout; statuses other than 1, 2 and 3 leave the previous
     * layout as it was.
     */
    public final void bindUserInfo(VipHomeResp resp) {
        if (resp == null) {
            return;
        }
        if (resp.getUserVipInfo() == null) {
            return;
        }
        UserVipInfo userInfo = resp.getUserVipInfo();

        setUserTextStyle(userInfo);

        updateUserCardVisibility(userInfo);

        bindHeaderTexts(resp);

        setEquityList(userInfo);

        // The login check comes first, so a logged-out user sees the login prompt whatever status
        // the server returns.
        if (!UserSession.isLoggedIn()) {
            showNotLoggedIn();
        } else if (userInfo.getStatus() == 1) {
            showVipUser(userInfo);
        } else if (userInfo.getStatus() == 2) {
            showSuperUser(resp, userInfo);
        } else if (userInfo.getStatus() == 3) {
            showExpiredUser(userInfo);
        }

        // Runs after the status branch so that both gradient backgrounds follow the same start and
        // end colors used for the text.
        setGradient(userInfo.getTextStartColor(), userInfo.getTextEndColor());

        loadAvatar(userInfo);

        loadBadge(userInfo);
    }

    /**
     * The super card is shown only when cardStyle is 2, the user is logged in and the status is
     * not 1; for example, cardStyle 2 with status 3 shows the super card, while any other
     * cardStyle always shows the normal card.
     */
    public final void updateUserCardVisibility(UserVipInfo userInfo) {
        if (userInfo.getCardStyle() == 2 && UserSession.isLoggedIn()) {
            if (userInfo.getStatus() == 1) {
                binding.layoutUserCard.getRoot().setVisibility(View.VISIBLE);
                binding.layoutSuperUserCard.getRoot().setVisibility(View.GONE);
                binding.viewUserCardBottom.setVisibility(View.VISIBLE);
                binding.viewSuperUserCardBottom.setVisibility(View.GONE);
            } else {
                binding.layoutUserCard.getRoot().setVisibility(View.GONE);
                binding.layoutSuperUserCard.getRoot().setVisibility(View.VISIBLE);
                binding.viewUserCardBottom.setVisibility(View.GONE);
                binding.viewSuperUserCardBottom.setVisibility(View.VISIBLE);
            }
        } else {
            binding.layoutUserCard.getRoot().setVisibility(View.VISIBLE);
            binding.layoutSuperUserCard.getRoot().setVisibility(View.GONE);
            binding.viewUserCardBottom.setVisibility(View.VISIBLE);
            binding.viewSuperUserCardBottom.setVisibility(View.GONE);
        }

    }

    /**
     * Applies the same start and end gradient colors to each styled text on both cards, so those
     * texts match the background set later by setGradient.
     */
    public final void setUserTextStyle(UserVipInfo userInfo) {
        String gradientColorStart = userInfo.getTextStartColor();
        String gradientColorEnd = userInfo.getTextEndColor();

        VipDialogHelper.setGradientColors(
                binding.layoutUserCard.tvExpireTime,
                gradientColorStart,
                gradientColorEnd);

        VipDialogHelper.setGradientColors(binding.layoutUserCard.tvReceiveAmount, gradientColorStart, gradientColorEnd);
        VipDialogHelper.setGradientColors(binding.layoutUserCard.tvReceiveLabel, gradientColorStart, gradientColorEnd);
        VipDialogHelper.setGradientColors(binding.layoutUserCard.tvTitle, gradientColorStart, gradientColorEnd);
        VipDialogHelper.setGradientColors(binding.layoutUserCard.tvDesc, gradientColorStart, gradientColorEnd);
        VipDialogHelper.setGradientColors(binding.layoutUserCard.tvName, gradientColorStart, gradientColorEnd);
        VipDialogHelper.setGradientColors(binding.layoutSuperUserCard.tvReceiveInfo, gradientColorStart, gradientColorEnd);
        VipDialogHelper.setGradientColors(binding.layoutSuperUserCard.tvExpireTime, gradientColorStart, gradientColorEnd); // 时间
        VipDialogHelper.setGradientColors(binding.layoutSuperUserCard.tvTitle, gradientColorStart, gradientColorEnd);
    }

    public final void bindHeaderTexts(VipHomeResp resp) {
        // Header texts
        String topTip = resp.getTopTip();
        if (!TextUtils.isEmpty(topTip)) {
            binding.tvTopTip.setText(topTip);
            binding.tvTopTip.setVisibility(View.VISIBLE);
        } else {
            binding.tvTopTip.setVisibility(View.GONE);
        }

        // Each text falls back to a fixed default when the server field is empty; the description
        // fields fall back to an empty string, so their views stay visible with no text.
        binding.tvNormalTabName.setText(TextUtils.isEmpty(resp.getVipTitle()) ? "尊享会员" : resp.getVipTitle());
        binding.tvNormalTabDesc.setText(TextUtils.isEmpty(resp.getVipDesc()) ? "" : resp.getVipDesc());
        binding.tvSuperTabName.setText(TextUtils.isEmpty(resp.getSuperVipTitle()) ? "超级会员" : resp.getSuperVipTitle());
        binding.tvSuperTabDesc.setText(!TextUtils.isEmpty(resp.getSuperVipDesc()) ? resp.getSuperVipDesc() : "");
        binding.tvEquityTitle.setText(TextUtils.isEmpty(resp.getVipSubTitle()) ? "升级会员权益" : resp.getVipSubTitle());
    }

    public final void setEquityList(UserVipInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // 设置会员权益列表
        if (userInfo.getEquityList() != null && !userInfo.getEquityList().isEmpty()) {
            // An empty or null equity list leaves both equity views with whatever data they had
            // before.
            binding.layoutUserCard.equityView.setDatas(userInfo.getEquityList());
            binding.layoutSuperUserCard.equityView.setDatas(userInfo.getEquityList());
        }
    }

    public final void setGradient(String baseColor, String baseColor2) {
        // 解析颜色值
        try {
            // Both colors are parsed before either view is touched; a malformed or missing color
            // string throws, is caught and logged, and both backgrounds keep their earlier colors.
            int[] baseColors = new int[]{
                    Color.parseColor(baseColor),
                    Color.parseColor(baseColor2)
            };
            binding.layoutUserCard.viewGradientBg.setGradientColors(baseColors);
            binding.layoutSuperUserCard.viewGradientBg.setGradientColors(baseColors);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same URL is loaded into both cards because only one of them is visible, depending on
     * updateUserCardVisibility.
     */
    public final void loadAvatar(UserVipInfo userInfo) {
        // 处理头像
        String avatarUrl = userInfo.getAvatar();
        Glide
                .with(BaseApplication.getContext())
                .load(avatarUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.layoutUserCard.ivAvatar);

        Glide
                .with(BaseApplication.getContext())
                .load(avatarUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.layoutSuperUserCard.ivAvatar);
    }

    public final void loadBadge(UserVipInfo userInfo) {
        // 处理徽章
        String badgeUrl = userInfo.getBadge();
        Glide
                .with(BaseApplication.getContext())
                .load(badgeUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.layoutUserCard.ivBadge);

        Glide
                .with(BaseApplication.getContext())
                .load(badgeUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.layoutSuperUserCard.ivBadge);
    }

    public final void showNotLoggedIn() {
        binding.layoutUserCard.layoutUserInfo.setVisibility(View.VISIBLE);
        binding.layoutUserCard.layoutSuperInfo.setVisibility(View.GONE);
        binding.layoutUserCard.layoutReceive.setVisibility(View.INVISIBLE);
        binding.layoutUserCard.tvName.setText("未登录");
        binding.layoutUserCard.tvDesc.setText("请前往登录>>");

        binding.layoutSuperUserCard.layoutUserInfo.setVisibility(View.VISIBLE);
        binding.layoutSuperUserCard.layoutSuperInfo.setVisibility(View.GONE);
        binding.layoutSuperUserCard.layoutReceive.setVisibility(View.INVISIBLE);
        binding.layoutSuperUserCard.tvName.setText("未登录");
        binding.layoutSuperUserCard.tvDesc.setText("请前往登录>>");
    }

    public final void showVipUser(UserVipInfo userInfo) {
        binding.layoutUserCard.layoutUserInfo.setVisibility(View.VISIBLE);
        binding.layoutUserCard.layoutSuperInfo.setVisibility(View.GONE);
        binding.layoutUserCard.layoutReceive.setVisibility(View.INVISIBLE);
        // Concatenating with an empty string turns a null nickname or description into the text
        // "null".
        String userName = userInfo.getNickName() + "";
        String expireTime = userInfo.getUnopenDesc() + "";

        binding.layoutUserCard.tvName.setText(userName);
        binding.layoutUserCard.tvDesc.setText(expireTime);

        binding.layoutSuperUserCard.layoutUserInfo.setVisibility(View.VISIBLE);
        binding.layoutSuperUserCard.layoutSuperInfo.setVisibility(View.GONE);
        binding.layoutSuperUserCard.layoutReceive.setVisibility(View.INVISIBLE);
        binding.layoutSuperUserCard.tvName.setText(userName);
        binding.layoutSuperUserCard.tvDesc.setText(expireTime);
        binding.layoutSuperUserCard.viewSuperTag.setVisibility(View.GONE);
    }

    /**
     * Hides the basic user info and shows the expiry and receive areas on both cards; the normal
     * card splits label and amount into two views, while the super card joins them into one text.
     */
    public final void showSuperUser(VipHomeResp resp, UserVipInfo userInfo) {
        binding.layoutUserCard.layoutUserInfo.setVisibility(View.GONE);
        binding.layoutUserCard.layoutSuperInfo.setVisibility(View.VISIBLE);
        binding.layoutUserCard.layoutReceive.setVisibility(View.VISIBLE);

        binding.layoutSuperUserCard.layoutUserInfo.setVisibility(View.GONE);
        binding.layoutSuperUserCard.layoutSuperInfo.setVisibility(View.VISIBLE);
        binding.layoutSuperUserCard.layoutReceive.setVisibility(View.VISIBLE);
        binding.layoutSuperUserCard.viewSuperTag.setVisibility(View.VISIBLE);

        String expireTime = "过期时间:" + userInfo.getExpiretimeStr();

        binding.layoutUserCard.tvExpireTime.setText(expireTime);
        binding.layoutSuperUserCard.tvExpireTime.setText(expireTime);
        binding.layoutUserCard.tvReceiveLabel.setText("今日可领取" + resp.getCoinName() + "：");
        // The coin value is formatted by formatTrimmed with the argument 3 before display.
        binding.layoutUserCard.tvReceiveAmount.setText(DeviceInfoUtils.formatTrimmed(Double.valueOf(userInfo.getCoin()), 3));

        String text = "今日可领取" + resp.getCoinName() + "：";
        binding.layoutSuperUserCard.tvReceiveInfo.setText(text + DeviceInfoUtils.formatTrimmed(Double.valueOf(userInfo.getCoin()), 3));

        updateReceiveButton(userInfo);
    }


    /**
     * Reward state 1 enables both buttons with the gradient background; state 2 disables them with
     * an outline; any other value leaves the buttons as they were.
     */
    public final void updateReceiveButton(UserVipInfo userInfo) {
        if (userInfo.getRewardState() == 1) {
            binding.layoutUserCard.btnReceive.setText("立即领取");
            binding.layoutUserCard.btnReceive.setEnabled(true);
            binding.layoutSuperUserCard.btnReceive.setText("立即领取");
            binding.layoutSuperUserCard.btnReceive.setEnabled(true);
            String gradientColorStart = userInfo.getTextStartColor();
            String gradientColorEnd = userInfo.getTextEndColor();

            binding.layoutUserCard.btnReceive.setBackground(VipDialogHelper.createGradientDrawable(gradientColorStart, gradientColorEnd));
            binding.layoutSuperUserCard.btnReceive.setBackground(VipDialogHelper.createGradientDrawable(gradientColorStart, gradientColorEnd));

            String buttonTextColor = userInfo.getBtnTextColor();
            VipDialogHelper.setTextColorFromHex(binding.layoutUserCard.btnReceive, buttonTextColor);
            VipDialogHelper.setTextColorFromHex(binding.layoutSuperUserCard.btnReceive, buttonTextColor);
        } else if (userInfo.getRewardState() == 2) {
            binding.layoutUserCard.btnReceive.setText("已领取");
            binding.layoutUserCard.btnReceive.setEnabled(false);
            binding.layoutSuperUserCard.btnReceive.setText("已领取");
            binding.layoutSuperUserCard.btnReceive.setEnabled(false);

            String tagColor = userInfo.getBtnActiveTextColor();

            binding.layoutUserCard.btnReceive.setBackground(VipDialogHelper.createStrokeDrawable(tagColor));
            // In the claimed state the super card uses a fixed color for the outline and the text,
            // while the normal card uses the server's active text color and a transparent variant
            // of it.
            binding.layoutSuperUserCard.btnReceive.setBackground(VipDialogHelper.createStrokeDrawable("#a4ffffff"));

            VipDialogHelper.setTextColorFromHex(binding.layoutUserCard.btnReceive, VipDialogHelper.withTransparency(tagColor));
            VipDialogHelper.setTextColorFromHex(binding.layoutSuperUserCard.btnReceive, "#a4ffffff");
        }
    }

    public final void showExpiredUser(UserVipInfo userInfo) {
        binding.layoutUserCard.layoutUserInfo.setVisibility(View.VISIBLE);
        binding.layoutUserCard.layoutSuperInfo.setVisibility(View.GONE);
        binding.layoutUserCard.layoutReceive.setVisibility(View.INVISIBLE);

        binding.layoutSuperUserCard.layoutUserInfo.setVisibility(View.VISIBLE);
        binding.layoutSuperUserCard.layoutSuperInfo.setVisibility(View.GONE);
        binding.layoutSuperUserCard.layoutReceive.setVisibility(View.INVISIBLE);
        binding.layoutSuperUserCard.viewSuperTag.setVisibility(View.GONE);

        // Expired users see the expiry time on both cards in place of a description, and no
        // receive area.
        binding.layoutUserCard.tvName.setText("已过期" + "");
        String expireTime = "过期时间:" + userInfo.getExpiretimeStr();
        binding.layoutUserCard.tvDesc.setText(expireTime);

        binding.layoutSuperUserCard.tvName.setText("已过期" + "");
        binding.layoutSuperUserCard.tvDesc.setText(expireTime);
    }

    /**
     * An empty or null list hides the goods area and the rights-detail link; otherwise the list is
     * shown and one item is guaranteed to be selected before the dependent sections refresh.
     */
    public final void bindGoodsList(List<VipGoodsItemInfo> resp) {
        // 更新充值选项
        if (resp != null && resp.size() > 0) {
            binding.tvRightsDetail.setVisibility(View.VISIBLE);
            binding.goodsView.setVisibility(View.VISIBLE);
            binding.goodsView.setDatas(resp);
            // The first item is marked selected only when the server marked none, so a selection
            // chosen by the server is kept.
            if (!hasSelectedGoods(resp) && resp.size() > 0) {
                resp.get(0).setSelected(true);
            }
            // Reads the selection back from goodsView, so it has to run after setDatas and after
            // the default selection is set.
            refreshSelectedGoods();
            // The short delay lets the list lay out before scrollToSelectedItem runs.
            binding.goodsView.postDelayed(this::restartGoodsAnimation, 30);
        } else {
            binding.goodsView.setVisibility(View.GONE);
            binding.tvRightsDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a locked-first-column table from rows of strings. A null table hides the compare
     * header only for the call that owns it (isAddHeader); otherwise the builder is configured and
     * built on every call.
     */
    public void addComparisonTable(ArrayList<ArrayList<String>> resp, ViewGroup container, boolean isSuper, boolean isAddHeader) {
        if (resp == null) {
            if (isAddHeader) {
                binding.layoutCompareTitle.setVisibility(View.GONE);
                binding.layoutCompareTableHead.setVisibility(View.GONE);
            }
            return;
        } else {
            if (isAddHeader) {
                binding.layoutCompareTitle.setVisibility(View.VISIBLE);
                binding.layoutCompareTableHead.setVisibility(View.VISIBLE);
            }
        }

        // 创建表格
        LockTableBuilder tableBuilder = new LockTableBuilder(this, container, resp);

        // 配置表格参数
        tableBuilder.setShowTitle(true);
        // The first column stays fixed while the other columns scroll sideways.
        tableBuilder.setLockFirstColumn(true);

        // 配置表格尺寸参数（单位：dp）
        tableBuilder.setTableWidth(150);
        tableBuilder.setColumnWidth(94);
        tableBuilder.setFirstColumnWidth(43);
        tableBuilder.setTitleHeight(60);
        tableBuilder.setTitleTextSize(12);
        tableBuilder.setTextSize(14);

        // 配置颜色参数
        tableBuilder.setFirstColumnBackground(R.color.ppx_view_bg_f9);
        tableBuilder.setTitleBackground(R.color.ppx_view_bg_f9);
        tableBuilder.setContentBackground(R.color.ppx_view_white);
        tableBuilder.setTitleTextColor(R.color.ppx_text_title);
        tableBuilder.setContentTextColor(R.color.ppx_text_content);
        tableBuilder.setFirstColumnTextColor(R.color.ppx_text_title);

        tableBuilder.setDividerColor(0);

        // 设置空值占位符
        tableBuilder.setNullableText("N/A");

        tableBuilder.setCellBackground(R.color.ppx_view_transparent);

        // 构建表格
        tableBuilder.build();

        // Pull-to-refresh and load-more are turned off so the embedded list only displays rows.
        tableBuilder.getRecyclerView().setPullRefreshEnabled(false);  // 禁用下拉刷新
        tableBuilder.getRecyclerView().setLoadingMoreEnabled(false);  // 禁用上拉加载
        tableBuilder.getRecyclerView().setRefreshProgressStyle(4);

        // 添加到容器
        try {
            // The view is attached only on the first call for each kind; later responses still
            // build a table, but it is not added, so the first table stays on screen.
            if (isSuper) {
                if (!superTableAdded) {
                    binding.layoutSuperTableContent.addView(tableBuilder.getTableView());
                    superTableAdded = true;
                }
            } else {
                if (!normalTableAdded) {
                    binding.layoutNormalTableContent.addView(tableBuilder.getTableView());
                    normalTableAdded = true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the menu below the title's more button, or dismisses it if it is open; a focusable
     * popup is created fresh on each opening.
     */
    public final void toggleMenuPopup() {
        if (menuPopup != null) {
            menuPopup.dismiss();
        } else {
            menuPopup = new PopupWindow(menuContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            // 兼容处理Android 5.0 5.1
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                // Only API 21 and 22 get an explicit transparent background drawable and an early
                // touchable flag.
                menuPopup.setTouchable(true);
                int trans = Color.parseColor("#00000000");
                PaintDrawable paintDrawable = new PaintDrawable(trans);
                menuPopup.setBackgroundDrawable(paintDrawable);
            }

            menuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Clearing the field on every dismissal, including outside touches, keeps the
                    // next toggle opening a new popup.
                    menuPopup = null;
                }
            });

            // Touches outside the popup dismiss it, which runs the listener above.
            menuPopup.setOutsideTouchable(true);
            menuPopup.setTouchable(true);

            // 显示在标题栏右侧按钮下方，X轴偏移-6dp
            menuPopup.showAsDropDown(titleRightView, -AppUtils.dpToPx(6), 0);
        }
    }

    /**
     * 刷新选中的充值项
     */
    public final void refreshSelectedGoods() {
        // Rebuilds every section that depends on the selected goods item; nothing changes when the
        // goods view has no selection.
        VipGoodsItemInfo selectedGoods = binding.goodsView.getSelectItemInfo();
        if (selectedGoods == null) {
            return;
        }

        // The previous selection is reported before the field is overwritten, and
        // endBoxVipGoodsShow then runs for the new one.
        if (lastSelectedGoods != null) {
            VipStatReporter.reportBoxVipGoodsShow(String.valueOf(lastSelectedGoods.getId()));
        }

        lastSelectedGoods = selectedGoods;
        VipStatReporter.endBoxVipGoodsShow();

        // 更新充值项信息显示
        binding.tvGoodsTip.setText(selectedGoods.getTips() + "");

        // At most the first two return entries are shown; a null list hides the whole block, while
        // an empty list keeps the block visible with both entry rows hidden.
        List<VipOpenReturnImmediatelyInfo> returnImmediateInfo = selectedGoods.getVipOpenReturnImmediatelyInfos();
        // 更新立返数据
        if (returnImmediateInfo != null) {
            binding.layoutReturn.setVisibility(View.VISIBLE);

            if (returnImmediateInfo.size() > 0) {
                VipOpenReturnImmediatelyInfo firstItem = returnImmediateInfo.get(0);
                // A null entry keeps its row visible but leaves the texts and icon from the
                // previous binding.
                if (firstItem != null) {
                    binding.tvReturnFirstTitle.setText(firstItem.getTitle());
                    binding.tvReturnFirstContent.setText(firstItem.getDesc());
                    Glide
                            .with(BaseApplication.getContext())
                            .load(firstItem.getIcon())
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(binding.ivReturnFirstIcon);
                }
                binding.layoutReturnFirst.setVisibility(View.VISIBLE);
            } else {
                binding.layoutReturnFirst.setVisibility(View.GONE);
            }

            if (returnImmediateInfo.size() > 1) {
                VipOpenReturnImmediatelyInfo secondItem = returnImmediateInfo.get(1);
                if (secondItem != null) {
                    binding.tvReturnSecondTitle.setText(secondItem.getTitle());
                    binding.tvReturnSecondContent.setText(secondItem.getDesc());
                    Glide
                            .with(BaseApplication.getContext())
                            .load(secondItem.getIcon())
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(binding.ivReturnSecondIcon);
                }
                binding.layoutReturnSecond.setVisibility(View.VISIBLE);
            } else {
                binding.layoutReturnSecond.setVisibility(View.GONE);
            }
        } else {
            binding.layoutReturn.setVisibility(View.GONE);
        }

        // 更新权益数据
        if (selectedGoods.getVipRightInfoList() != null && selectedGoods.getVipRightInfoList().size() > 0) {
            // Example: a goods item with 3 rights shows "其他3项可享权益" and lists those 3 rights.
            binding.layoutOtherEquity.setVisibility(View.VISIBLE);
            binding.tvOtherEquityCount.setText("其他" + selectedGoods.getVipRightInfoList().size() + "项可享权益");
            binding.equityView.setVisibility(View.VISIBLE);
            binding.equityView.setTitleColor(ContextCompat.getColor(this, R.color.ppx_text_title));
            binding.equityView.setDatas(selectedGoods.getVipRightInfoList());
        } else {
            binding.layoutOtherEquity.setVisibility(View.GONE);
            binding.equityView.setVisibility(View.GONE);
        }

        // 更新按钮样式
        if (tracker != null) {
            // The buy button style depends on both the selected item and the tab, so this must
            // also rerun after a tab switch, which happens through bindGoodsList.
            boolean isSuperTab = (currentTab == TAB_SUPER);
            tracker.updateBuyButton(binding.btnBuy, selectedGoods, isSuperTab);
        }

        // 更新对比表格数据
        updateCompareTable(selectedGoods.getVipCompareList());
    }

    /**
     * A null or empty list hides the comparison section; otherwise the adapter's items are
     * replaced in full, never merged.
     */
    public final void updateCompareTable(List<VipCompareItem> resp) {
        if (resp == null || resp.isEmpty()) {
            binding.layoutCompare.setVisibility(View.GONE);
            binding.layoutCompareListTitle.setVisibility(View.GONE);
        } else {
            binding.layoutCompare.setVisibility(View.VISIBLE);
            binding.layoutCompareListTitle.setVisibility(View.VISIBLE);
            comparisonAdapter.clearItems();
            comparisonAdapter.appendItems(resp);
            comparisonAdapter.notifyDataSetChanged();
        }
    }

    public static void onRulesClick() {
        ActivityNavigator.openVipAppSearch();
    }

    /**
     * A logged-out user is sent to login. Only status 2 opens the equity page with a report; other
     * statuses do nothing.
     */
    public final void onOpenSuperClick() {
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.openLogin();
            return;
        }
        if (homeResp != null && homeResp.getUserVipInfo() != null && homeResp.getUserVipInfo().getStatus() == 2) {
            VipStatReporter.reportVipHomeCard(getPageSource(), getPageExtra());
            ActivityNavigator.openVipMyEquity();
        }
    }

    /**
     * Opens the detail page with the cached response and the current tab value, so it reflects
     * whichever tab is active.
     */
    private void onSuperOpenClick() {
        VipStatReporter.reportRightsDetail(getPageSource(), getPageExtra(), currentTab == TAB_SUPER);
        ActivityNavigator.openVipDetail(homeResp, currentTab);
    }

    private void onEquityItemClick(VipEquityItem item) {
        VipStatReporter.reportRightsDetail(getPageSource(), getPageExtra(), currentTab == TAB_SUPER);
        ActivityNavigator.openVipDetail(homeResp, currentTab);
    }

    private void onLeftOpenClick() {
        onOpenSuperClick();
    }

    private void onRightOpenClick() {
        onOpenSuperClick();
    }

    private void onLeftReceiveClick() {
        requestReceiveGift();
    }

    private void onRightReceiveClick() {
        requestReceiveGift();
    }

    private void onExposureClick() {
        if (tracker != null) {
            boolean isSuperTab = (currentTab == TAB_SUPER);
            // The goods to buy are looked up from the cached response for the current tab, not
            // from lastSelectedGoods; with no tracker the click does nothing.
            VipGoodsItemInfo goods = VipDialogHelper.findSelectableGoods(homeResp, isSuperTab);
            tracker.buy(goods, getPageSource());
        }
    }

    private void onNormalTabClick() {
        VipStatReporter.reportVipTab(getPageSource(), getPageExtra());
        switchToNormalTab(false);
    }

    private void onSuperTabClick() {
        VipStatReporter.reportSuperVipTab(getPageSource(), getPageExtra());
        switchToSuperTab();
    }

    /**
     * 滚动到对比区域，扣除标题栏高度
     */
    private void onViewCompareClick() {
        // Scrolls so the top of the comparison section sits just below the title bar; nothing
        // happens while the section is hidden.
        try {
            if (binding.layoutCompare.getVisibility() != View.VISIBLE) {
                return;
            }
            int[] compareLocation = new int[2];
            binding.layoutCompare.getLocationOnScreen(compareLocation);
            float titleHeight = (statusBarHeight + AppUtils.dpToPx(48)) * 1.0f;
            float scrollY = binding.scrollView.getScrollY();
            // Screen Y minus title height plus the current scroll gives the content offset;
            // example: section at 1500, title 216, scroll 300 gives 1584. A result below 0 clamps
            // to the top.
            float targetY = compareLocation[1] - titleHeight + scrollY;
            if (targetY < 0.0f) {
                targetY = 0.0f;
            }
            // If the animated three-argument scroll throws, the position is set at once instead.
            try {
                binding.scrollView.smoothScrollTo(0, (int) targetY, 250);
            } catch (Exception e) {
                binding.scrollView.scrollTo(0, (int) targetY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the normal tab's styling and data. needForce skips the early return, which initView
     * needs, because currentTab already starts as TAB_NORMAL and the styling would otherwise never
     * be applied.
     */
    public final void switchToNormalTab(boolean needForce) {
        if (currentTab == TAB_NORMAL && !needForce) {
            // 已经是普通Tab
            Logger2.logDebug(TAG, "已经是尊享会员");
            return;
        }
        currentTab = TAB_NORMAL;
        // The scroll reset is posted 50 ms later so it runs after the rebinding below has changed
        // the content height.
        binding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.scrollTo(0, 0);
            }
        }, 50);
        binding.ivNormalTabBg.setVisibility(View.VISIBLE);
        binding.ivSuperTabBg.setVisibility(View.GONE);
        binding.viewNormalTabIndicator.setVisibility(View.VISIBLE);
        binding.viewSuperTabIndicator.setVisibility(View.INVISIBLE);
        binding.layoutContent.setBackgroundColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_view_bg_f9));
        binding.layoutTab.setBackgroundResource(R.drawable.app_bg_vip_home_normal_tab);
        binding.tvNormalTabName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        binding.tvSuperTabName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

        binding.layoutGoodsBg.setSelected(false);
        binding.layoutEquityBg.setSelected(false);

        binding.tvReturnFirstContent.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_ff343a));
        binding.tvReturnSecondContent.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_ff343a));

        // 更新充值选项
        if (homeResp != null) {
            // Rebinding the goods list also refreshes the selected item, the buy button and the
            // compare list for the new tab; when no response is cached yet, only the styling
            // changes.
            bindGoodsList(homeResp.getVipGoodsItemInfoList());
            binding.tvEquityTitle.setText(TextUtils.isEmpty(homeResp.getVipSubTitle()) ? "升级会员权益" : homeResp.getVipSubTitle());
        }
        // The goods view gets type 1 here and type 2 on the super tab.
        binding.goodsView.setType(1);
        setCompareTab(VipComparisonTableAdapter.TYPE_NORMAL);

        binding.layoutNormalTable.setVisibility(View.VISIBLE);
        binding.layoutSuperTable.setVisibility(View.GONE);
        binding.layoutNormalTableContent.setVisibility(View.VISIBLE);
        binding.layoutSuperTableContent.setVisibility(View.GONE);
    }

    public final void switchToSuperTab() {
        // No force flag here: TAB_SUPER is never the starting tab, so the early return only skips
        // repeated taps.
        if (currentTab == TAB_SUPER) {
            // 已经是超级Tab
            Logger2.logDebug(TAG, "已经是超级会员");
            return;
        }
        currentTab = TAB_SUPER;
        binding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.scrollTo(0, 0);
            }
        }, 50);
        binding.ivNormalTabBg.setVisibility(View.GONE);
        binding.ivSuperTabBg.setVisibility(View.VISIBLE);
        binding.viewNormalTabIndicator.setVisibility(View.INVISIBLE);
        binding.viewSuperTabIndicator.setVisibility(View.VISIBLE);
        binding.layoutContent.setBackgroundColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_view_bg_f9));
        binding.layoutTab.setBackgroundResource(R.drawable.app_bg_vip_home_super_tab);
        binding.tvNormalTabName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        binding.tvSuperTabName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

        binding.layoutGoodsBg.setSelected(true);
        binding.layoutEquityBg.setSelected(true);

        binding.tvReturnFirstContent.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_view_4D1B1E));
        binding.tvReturnSecondContent.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_view_4D1B1E));

        if (homeResp != null) {
            bindGoodsList(homeResp.getSuperVipGoodsList());
            binding.tvEquityTitle.setText(TextUtils.isEmpty(homeResp.getSuperVipsubtitle()) ? "开通立返" : homeResp.getSuperVipsubtitle());
        }
        binding.goodsView.setType(2);
        setCompareTab(VipComparisonTableAdapter.TYPE_SUPER);

        binding.layoutNormalTable.setVisibility(View.GONE);
        binding.layoutSuperTable.setVisibility(View.VISIBLE);
        binding.layoutNormalTableContent.setVisibility(View.GONE);
        binding.layoutSuperTableContent.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true when any non-null item is flagged selected; a null list throws inside the loop,
     * is caught and counts as no selection.
     */
    public final boolean hasSelectedGoods(List<VipGoodsItemInfo> resp) {
        try {
            for (int i = 0; i < resp.size(); i++) {
                VipGoodsItemInfo item = resp.get(i);
                if (item != null && item.isSelected()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Despite its name, this only scrolls the goods list to the selected item.
     */
    private void restartGoodsAnimation() {
        binding.goodsView.scrollToSelectedItem();
    }

    public final void setCompareTab(int tab) {
        comparisonAdapter.setTableType(tab);
    }

    /**
     * Replaces any running timer, so repeated responses do not stack timers; when the goods view
     * reports no available goods, no timer starts.
     */
    public void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (binding.goodsView != null && binding.goodsView.hasNoAvailableGoods()) {
            return;
        }

        // A 60,000,000 ms total (about 16.7 hours) with a 1 s interval makes this a per-second
        // tick that in practice stops only by cancel.
        countDownTimer = new CountDownTimer(60_000_000L, 1000) {
            @Override
            public void onTick(long l) {
                VipGoodsAdapter.increaseServerTimeOffset();
                // The flag is read before refreshItems, so it reflects the state that the previous
                // refresh left behind.
                boolean needSendMsg = binding.goodsView.getCountDownFlag();
                // 直接进行刷新
                binding.goodsView.refreshItems();
                // 只发送一次
                if (needSendMsg) {
                    // Cancelling on the first flagged tick means the event is posted once per
                    // timer; a new response starts a new timer.
                    countDownTimer.cancel();
                    EventBus.post(COUNT_DOWN_FINISH_EVENT);
                }
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks so they no longer refresh views after the activity is destroyed.
        cancelCountDown();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The current exposure is reported when the page pauses; nothing is reported if no goods
        // item was ever selected.
        if (lastSelectedGoods != null) {
            VipStatReporter.reportBoxVipGoodsShow(String.valueOf(lastSelectedGoods.getId()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume endBoxVipGoodsShow runs again, the same call refreshSelectedGoods makes after
        // each new selection.
        if (lastSelectedGoods != null) {
            VipStatReporter.endBoxVipGoodsShow();
        }
    }
}
