/*
 * Runs a checkout screen for the order passed in the "payinfo" intent extra: the user picks one
 * pay type, may apply a coupon and a subsidy, and the choice is handed to PayLauncher. onCreate
 * binds views and applies channel config, then reads the PayInfo and asks RechargePresenter for
 * order data, whose callbacks fill the price, tip, coupon and subsidy fields. refreshPayType then
 * decides which option starts checked. subsidyState, selectedCoupon and selectedPayType are
 * mirrored into payInfo or SdkSettingCache. Each change that affects the price calls
 * requestPayOrder again. onActivityResult receives outcomes from the payment screen and from
 * CouponChooseActivity.
 */
package com.brivivia.sdk.ui.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brivivia.framework.base.BaseBroadcastReceiver;
import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.base.BaseSideActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.ChlConfInfo;
import com.brivivia.sdk.common.entity.CoinPaymentInfo;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.entity.CouponListInfo;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.ui.widget.button.SwitchButton;

import app.common.AppUtils;
import app.config.SdkContext;
import app.dialog4.MessageDialog2;
import app.dialog4.PayResultDialog;
import app.dialog4.SimpleTextDialog;
import app.log.Logger2;
import app.net.CouponPayRequest;
import app.net.PayInfoRequest;
import app.overlay.ChannelHelper;
import app.overlay.JumpNavigator;
import app.overlay.StateViewHelper;
import pay2.PayConfigHelper;
import pay2.PayLauncher;
import app.presenter.RechargePresenter;
import app.statis.ReportDispatcher;
import app.support.AdNotifier;
import app.util.BroadcastHelper;
import app.util.ToastUtils;

/**
 * Pay type codes used throughout: 32 alipayCheck, 33 wechatCheck, 34 goldCheck, 35 blackGoldCheck,
 * 36 subsidyCheck, 39 pointsCheck; 37 and 38 are the scan variants of 32 and 33 sent from
 * payButton. The six checkboxes act as one radio group kept by hand, so each selection branch must
 * uncheck the other five.
 */
public class PayActivity extends BaseSideActivity<RechargePresenter> implements RechargePresenter.RechargeView, View.OnClickListener {
    /**
     * Request code for CouponChooseActivity, matched again in onActivityResult.
     */
    public static final int REQUEST_COUPON = 32;
    public static final String RECHARGE_TAG = "RECHARGE";

    public PayInfo payInfo;
    public StateViewHelper stateView;
    public ScrollView scrollView;
    public ImageLoader imageLoader;
    public ProgressDialog progressDialog;
    public TextView titleText;
    public TextView dateText;
    public TextView accountText;
    public TextView amountText;
    public TextView payAmountText;
    public LinearLayout tipLayout;
    public TextView tipText;
    public TextView couponButton;
    public ImageView couponArrow;
    public CheckBox alipayCheck;
    public CheckBox wechatCheck;
    public CheckBox goldCheck;
    public Button showMoreButton;
    public TextView goldBalanceText;
    public ImageView closeIcon;
    public ImageView gameIcon;
    public View payCardOne;
    public View payCardTwo;
    public View goldRow;
    public View pointsRow;
    public View blackGoldRow;
    public ImageView alipayIcon;
    public TextView alipayLabel;
    public ImageView wechatIcon;
    public TextView wechatText;
    public TextView alipayTip;
    public TextView alipayTipBadge;
    public LinearLayout moreLayout;
    public LinearLayout moreContent;
    public ImageView payMethodIcon;
    public TextView payMethodName;
    public LinearLayout balanceLayout;
    public TextView goldLabel;
    public TextView balanceText;
    public CheckBox blackGoldCheck;
    public CheckBox pointsCheck;
    public TextView pointsLabel;
    public TextView mediaBalanceText;
    public LinearLayout scanLayout;
    public Button payButton;
    public Button confirmButton;
    public LinearLayout subsidyLayout;
    public TextView subsidyTitle;
    public TextView subsidyDesc;
    /**
     * Cleared in finish; read through the class, so it outlives this instance.
     */
    public static boolean isActive;
    public ImageView subsidyHelpIcon;
    public SwitchButton subsidySwitch;
    public LinearLayout subsidyOption;
    public ImageView subsidyIcon;
    public TextView subsidyNote;
    public TextView balanceAmountText;
    public CheckBox subsidyCheck;

    /**
     * Amount from the latest CoinPaymentInfo; used for display, balance checks and the
     * fractional-amount test for every type but 36.
     */
    public double price;
    /**
     * Amount used only for type 36, through getDiscountedAmount; a value of 0 or less means "no
     * discount" and price is used instead.
     */
    public double discountedPrice;
    public String tipMessage;
    public String subsidyName;
    /**
     * Resolved while the instance is constructed, from the application context, so it is ready
     * before onCreate runs.
     */
    public String payMethodNameText = SdkContext.getAppContext().getResources().getString(R.string.welfare_coin_name);
    /**
     * 1 while the subsidy switch is on, 0 otherwise; every change is copied into
     * payInfo.setUseSubsidy so the next pay-order request carries it.
     */
    public int subsidyState = 0;
    /**
     * From config; only the value 1 lets the subsidy be combined with balance pay types and
     * coupons, see isSubsidyAllowed. Stays 0 when no config is loaded.
     */
    public int subsidyLimit = 0;
    /**
     * Coupon totals and flags from the last CouponListInfo; hasCoupons is couponCount > 0 and
     * couponDisabledText is shown when couponEnabled is false.
     */
    public int couponCount;
    public boolean hasCoupons;
    public boolean couponEnabled;
    public String couponDisabledText;
    /**
     * selectedCoupon is the coupon whose id sits in payInfo; pendingCoupon is the first list entry
     * offered by the server, copied into selectedCoupon once by applyPendingCoupon.
     */
    public CouponInfo selectedCoupon;
    public CouponInfo pendingCoupon;

    /**
     * Per-type coupon permissions from config, where 0 forbids a coupon. The field names do not
     * match their use: alipayCouponType gates blackGoldCheck, goldCouponType gates goldCheck,
     * pointsCouponType gates subsidyCheck and blackGoldCouponType gates pointsCheck, as read in
     * initConfig and updateCouponState.
     */
    public int alipayCouponType;
    public int goldCouponType;
    public int pointsCouponType;
    public int blackGoldCouponType;
    /**
     * Set once by applyPendingCoupon so the server's first coupon is auto-applied only once per
     * activity.
     */
    public boolean couponApplied;
    /**
     * True when DeviceInfoUtils.isFractional accepts the current amount; the cash rows 32 and 33
     * are then hidden and refused.
     */
    public boolean cashUnsupported = false;
    /**
     * -1 until the first refreshPayType; afterwards holds the user's or the resolved pick and
     * overrides the cached type on later refreshes.
     */
    public int selectedPayType = -1;
    /**
     * Set from PayLauncher.startPay's return value and cleared when request 16 returns; while
     * true, back and close are blocked.
     */
    public boolean paying;


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView must run first because every later step writes to the bound views. loadPayInfo
        // runs last, and it may finish the activity when no PayInfo was passed.
        super.onCreate(savedInstanceState);
        initView();
        initProgressDialog();
        initConfig();
        loadPayInfo();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while canLeave returns false. When leaving is allowed, canLeave has
        // already sent the pay-cancel notice before the default handling finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && !canLeave()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void logSupportFlags() {
        // Debug logging of the channel's pay-type switches; called at init and again from
        // onRechargeEnabled when the switches may have changed.
        Logger2.logDebug(RECHARGE_TAG, "init 游戏是否支持【金币支付】：" + PayConfigHelper.isCoinEnabled());
        Logger2.logDebug(RECHARGE_TAG, "init 游戏是否支持【福利币支付】：" + PayConfigHelper.isWelfareCoinEnabled());
        Logger2.logDebug(RECHARGE_TAG, "init 游戏是否支持【点券支付】：" + PayConfigHelper.isDianquanSupported());
        Logger2.logDebug(RECHARGE_TAG, "init 游戏是否支持【黑金支付】：" + PayConfigHelper.isBlackCoinEnabled());
        Logger2.logDebug(RECHARGE_TAG, "init 游戏是否存在福利币支付选项显隐大开关字段：" + PayConfigHelper.isWelfareCoinPayConfigured());
        Logger2.logDebug(RECHARGE_TAG, "init 游戏是否显示福利币支付选项：" + PayConfigHelper.isWelfareCoinPayShown());
        Logger2.logDebug(RECHARGE_TAG, "init 游戏是否是否显示黑金兑换入口：" + PayConfigHelper.isBlackCoinExchangeShown());
        Logger2.logDebug(RECHARGE_TAG, "init 802 游戏是否是否显示回兑福利币入口：" + SdkGlobalConfig.getInstance().getIsShowExchangeWelfareCoin());
        Logger2.logDebug(RECHARGE_TAG, "init 游戏是否支持【支付宝扫码支付】：" + PayConfigHelper.isWxPayQrSupported());
        Logger2.logDebug(RECHARGE_TAG, "init 游戏是否支持【微信扫码支付】：" + PayConfigHelper.isAlipayQrSupported());
        Logger2.logDebug(RECHARGE_TAG, "========================================");
    }

    public final void initView() {
        // stateView wraps the scroll view so loading and error states replace the form;
        // onPreparing, onRechargeFailed and onRechargeResult drive it.
        imageLoader = new ImageLoader();
        scrollView = findViewById(R.id.scroll_view);
        stateView = new StateViewHelper(scrollView);
        titleText = findViewById(R.id.tv_title);
        titleText.setText(DeviceInfoUtils.replaceBrandNames(getString(R.string.coin_name)));
        dateText = findViewById(R.id.tv_game_name);
        accountText = findViewById(R.id.tv_user_name);
        amountText = findViewById(R.id.tv_order_money);
        payAmountText = findViewById(R.id.tv_pay_money);
        tipLayout = findViewById(R.id.layout_discount);
        tipText = findViewById(R.id.tv_discount);
        couponButton = findViewById(R.id.tv_coupon);
        couponArrow = findViewById(R.id.iv_coupon_arrow);
        alipayCheck = findViewById(R.id.cb_alipay);
        wechatCheck = findViewById(R.id.cb_wechat);
        goldCheck = findViewById(R.id.cb_coin);
        showMoreButton = findViewById(R.id.btn_pay);
        goldBalanceText = findViewById(R.id.tv_coin_balance);
        closeIcon = findViewById(R.id.iv_close);
        gameIcon = findViewById(R.id.iv_coin);
        payCardOne = findViewById(R.id.layout_alipay);
        payCardTwo = findViewById(R.id.layout_wechat);
        goldRow = findViewById(R.id.layout_coin);
        pointsRow = findViewById(R.id.layout_ticket);
        blackGoldRow = findViewById(R.id.layout_black_gold_row);
        wechatIcon = findViewById(R.id.iv_wechat);
        wechatText = findViewById(R.id.tv_wechat);
        alipayIcon = findViewById(R.id.iv_alipay);
        alipayLabel = findViewById(R.id.tv_alipay);
        alipayTip = findViewById(R.id.tv_alipay_tips);
        alipayTipBadge = findViewById(R.id.tv_alipay_tips_tag);
        moreLayout = findViewById(R.id.layout_more);
        moreContent = findViewById(R.id.layout_more_content);
        payMethodIcon = findViewById(R.id.iv_pay_type);
        payMethodName = findViewById(R.id.tv_pay_type);
        goldLabel = findViewById(R.id.tv_black_gold);
        balanceText = findViewById(R.id.tv_black_gold_balance);
        blackGoldCheck = findViewById(R.id.cb_black_gold);
        balanceLayout = findViewById(R.id.layout_black_gold);
        pointsCheck = findViewById(R.id.cb_ticket);
        pointsLabel = findViewById(R.id.tv_ticket);
        mediaBalanceText = findViewById(R.id.tv_ticket_balance);
        scanLayout = findViewById(R.id.layout_scan);
        payButton = findViewById(R.id.btn_scan_pay);
        confirmButton = findViewById(R.id.btn_direct_pay);
        subsidyLayout = findViewById(R.id.layout_subsidy);
        subsidyTitle = findViewById(R.id.tv_subsidy_title);
        subsidyDesc = findViewById(R.id.tv_subsidy_desc);
        subsidyHelpIcon = findViewById(R.id.iv_subsidy_help);
        subsidySwitch = findViewById(R.id.switch_subsidy);
        subsidySwitch.setToggleOff(false);
        subsidyOption = findViewById(R.id.layout_welfare_coin);
        subsidyIcon = findViewById(R.id.iv_welfare_coin);
        subsidyNote = findViewById(R.id.tv_welfare_coin);
        balanceAmountText = findViewById(R.id.tv_welfare_coin_balance);
        subsidyCheck = findViewById(R.id.cb_welfare_coin);
        
        // Every clickable view shares this activity as its listener, and onClick tells them apart
        // by identity, so a new view must be added both here and there.
        couponButton.setOnClickListener(this);
        couponArrow.setOnClickListener(this);
        showMoreButton.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        payCardOne.setOnClickListener(this);
        payCardTwo.setOnClickListener(this);
        goldRow.setOnClickListener(this);
        pointsRow.setOnClickListener(this);
        balanceLayout.setOnClickListener(this);
        subsidyOption.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
        alipayCheck.setOnClickListener(this);
        wechatCheck.setOnClickListener(this);
        goldCheck.setOnClickListener(this);
        pointsCheck.setOnClickListener(this);
        blackGoldCheck.setOnClickListener(this);
        payButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        subsidyCheck.setOnClickListener(this);
    }

    public final void initProgressDialog() {
        // Not cancelable by back or outside touch; shown by showLoading and dismissed only in
        // onPayResult and onPayFailed.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍候...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
    }

    public final void initConfig() {
        // The coin icon comes from channel config when a URL is present; the same local drawable
        // serves as placeholder and error image, and as the icon when no URL exists.
        ChlConfInfo chlConfInfo = SdkGlobalConfig.getInstance().getChlConfInfo();
        if (chlConfInfo != null && !TextUtils.isEmpty(chlConfInfo.getCoinPayIcon())) {
            String coinPayIcon = chlConfInfo.getCoinPayIcon();
            imageLoader.display(gameIcon, R.drawable.ic_coin, R.drawable.ic_coin, coinPayIcon);
        } else {
            gameIcon.setImageResource(R.drawable.ic_coin);
        }

        // Without OtherConfigInfo the four coupon permissions and subsidyLimit stay 0, so no
        // balance type accepts a coupon and the subsidy excludes balance types.
        OtherConfigInfo other = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        if (other != null) {
            alipayCouponType = other.getAllowBlackcoinCoupon();
            goldCouponType = other.getAllowCoinCoupon();
            pointsCouponType = other.getAllowWelfareCoinCoupon();
            blackGoldCouponType = other.getAllowTicketCoinCoupon();
            subsidyLimit = other.getAllowUseSubsidyWithCoinCoupon();
        }

        // Visibility of the pay rows must be set before loadPayInfo picks a default type, because
        // hidden rows are unchecked here.
        updatePayOptions();
        refreshGoldVisibility();
        logSupportFlags();
    }

    @SuppressLint("SetTextI18n")
    public final void loadPayInfo() {
        // Everything below dereferences payInfo, so a missing extra ends the screen at once
        // through exitPage, which also sends the cancel notice.
        payInfo = getIntent().getParcelableExtra("payinfo");
        if (payInfo == null) {
            exitPage();
            return;
        }

        updatePayIcons();
        registerUserReceiver();
        dateText.setText(DeviceInfoUtils.getAppLabel(this));
        accountText.setText(UserSession.getUserName());
        amountText.setText(payInfo.getMoneyText() + "元");
        payAmountText.setText(payInfo.getMoneyText() + "元");
        // The coupon entry stays disabled with its wide end margin until the init response brings
        // coupon data.
        couponButton.setText(R.string.no_coupon);
        couponButton.setEnabled(false);
        couponArrow.setVisibility(View.GONE);
        setCouponButtonMargin(true);
        refreshBalances();
        // success false keeps refreshPayType silent, and -1.0 is not 0.0, so the zero-amount rule
        // cannot fire before a real price arrives.
        refreshPayType(false, -1.0);
        requestInit();
    }

    /**
     * Re-reads the displayed balances whenever a USER_INFO_CHANGED broadcast arrives, for example
     * after a top-up made from another screen.
     */
    public final void registerUserReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(SDKActions.USER_INFO_CHANGED);
        BroadcastHelper.register(new BaseBroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                String action = intent.getAction();
                if (SDKActions.USER_INFO_CHANGED.equals(action)) {
                    refreshBalances();
                }
            }
        }, filter);
    }

    public final void updatePayIcons() {
        // An enabled type 32 gets the normal icon and starts checked. Its tip and badge appear
        // only when config carries non-empty tip text. A disabled type 32 or 33 is only greyed
        // here; onClick still refuses the tap with a toast.
        if (PayConfigHelper.isAlipayEnabled()) {
            alipayIcon.setImageResource(R.drawable.ic_alipay);
            alipayLabel.setTextColor(getResources().getColor(R.color.text_normal));
            alipayCheck.setChecked(true);

            if (SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() != null) {
                if (!TextUtils.isEmpty(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getAlipayTips())) {
                    alipayTipBadge.setVisibility(View.VISIBLE);
                    alipayTip.setVisibility(View.VISIBLE);
                    alipayTip.setText(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getAlipayTips());
                }
            }
        } else {
            alipayIcon.setImageResource(R.drawable.ic_alipay_disabled);
            alipayLabel.setTextColor(getResources().getColor(R.color.text_disabled));
        }

        if (PayConfigHelper.isWxPayEnabled()) {
            wechatIcon.setImageResource(R.drawable.ic_wechat);
            wechatText.setTextColor(getResources().getColor(R.color.text_normal));
        } else {
            wechatIcon.setImageResource(R.drawable.ic_wechat_disabled);
            wechatText.setTextColor(getResources().getColor(R.color.text_disabled));
        }
    }

    public final void updatePayOptions() {
        // When the explicit show switch is configured it decides the type 36 row; otherwise the
        // row follows whether that type is enabled at all.
        if (PayConfigHelper.isWelfareCoinPayConfigured()) {
            setSubsidyVisible(PayConfigHelper.isWelfareCoinPayShown());
        } else {
            setSubsidyVisible(PayConfigHelper.isWelfareCoinEnabled());
        }

        // Hidden rows are also unchecked, so a hidden type cannot stay selected and reach the pay
        // button. The type 35 row is handled separately in updateGoldVisibility, since it also
        // depends on the balance.
        if (!PayConfigHelper.isCoinEnabled()) {
            goldRow.setVisibility(View.GONE);
            goldCheck.setChecked(false);
        } else {
            goldRow.setVisibility(View.VISIBLE);
        }

        if (!PayConfigHelper.isDianquanSupported()) {
            pointsRow.setVisibility(View.GONE);
            pointsCheck.setChecked(false);
        } else {
            pointsRow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows or hides the type 36 row (subsidyOption); hiding also unchecks it for the same reason
     * as the other hidden rows.
     */
    public final void setSubsidyVisible(boolean visible) {
        if (visible) {
            subsidyOption.setVisibility(View.VISIBLE);
            subsidyNote.setText(payMethodNameText);
        } else {
            subsidyOption.setVisibility(View.GONE);
            subsidyCheck.setChecked(false);
        }
    }

    @Override
    public void showLoading() {
        // Guards against showing the dialog twice when requests overlap.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onRechargeResult(PayInfoRequest request) {
        // Without payment info the previous price, discount and tip stay in place. The fields are
        // set first because the later steps read them.
        CoinPaymentInfo paymentInfo = request.getPayInfo();
        if (paymentInfo != null) {
            price = paymentInfo.getMoney();
            discountedPrice = paymentInfo.getWelfareCoinMoney();
            tipMessage = paymentInfo.getDiscount();
        }

        // applyCouponInfo may call requestPayOrder through applyPendingCoupon, so the pay-order
        // request can start before the rest of this update runs.
        applyCouponInfo(request.getPayResult());
        refreshBalances();
        refreshTip();
        updateCouponState();
        bindSubsidy(paymentInfo);
        updateAmount(false, price);
        // Cleared last so the loading or error overlay hides only after the form is filled.
        stateView.clearState();
    }

    /**
     * An empty subsidy title hides the block and forces the subsidy off in both the field and
     * payInfo. With a title present and subsidyState already 1, onSubsidyToggled(true) re-applies
     * the coupon rules and requests the pay order again. The toggle listener is set again on every
     * call, replacing the earlier one.
     */
    public final void bindSubsidy(CoinPaymentInfo paymentInfo) {
        String name = null;
        String desc;
        String tips;
        if (paymentInfo != null) {
            name = paymentInfo.getSubsidyTitle();
            desc = paymentInfo.getSubsidyDesc();
            tips = paymentInfo.getSubsidyTips();
        } else {
            tips = null;
            desc = null;
        }
        if (TextUtils.isEmpty(name)) {
            subsidyLayout.setVisibility(View.GONE);
            subsidyState = 0;
            payInfo.setUseSubsidy(0);
            return;
        }
        if (subsidyState == 0) {
            subsidySwitch.setToggleOff(false);
        } else {
            onSubsidyToggled(true);
        }
        subsidyName = name;
        subsidyLayout.setVisibility(View.VISIBLE);
        subsidyTitle.setText(name);
        subsidyDesc.setText(desc);
        // The help dialog shows the tips captured from this response, so every call rebinds the
        // click listener with fresh text.
        if (AppUtils.isHideFunctionEnabled()) {
            subsidyHelpIcon.setVisibility(View.GONE);
        } else {
            subsidyHelpIcon.setVisibility(View.VISIBLE);
            subsidyHelpIcon.setOnClickListener(v -> {
                SimpleTextDialog dialog = new SimpleTextDialog(this, tips);
                dialog.setTitle("温馨提示");
                dialog.setNegativeText("知道了");
                dialog.show();
            });
        }
        subsidySwitch.setOnToggleChanged(new SwitchButton.OnToggleChangedListener() {
            @Override
            public void onToggle(View view, boolean enabled) {
                onSubsidyToggled(enabled);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void refreshBalances() {
        goldBalanceText.setText("(余额：" + UserSession.getFormattedGiftBalance() + ")");
        balanceAmountText.setText("(余额：" + UserSession.getFormattedBalance() + ")");
        mediaBalanceText.setText("(余额：" + UserSession.getFormattedCreditBalance() + ")");
        updateGoldVisibility();
    }

    @Override
    public void onRechargeFailed() {
        hasCoupons = false;
        couponButton.setText(R.string.no_coupon);
        couponButton.setEnabled(false);
        couponArrow.setEnabled(false);
        couponButton.setTextColor(getResources().getColor(R.color.text_normal));
        setCouponButtonMargin(true);
        stateView.showError(v -> requestInit());
    }

    @Override
    public void onPayFailed() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // With the subsidy on, a failure turns it off and re-inits silently; otherwise the user is
        // offered a retry.
        if (subsidyState == 1) {
            subsidyState = 0;
            payInfo.setUseSubsidy(0);
            requestInit();
        } else {
            SimpleTextDialog dialog = new SimpleTextDialog(this, "获取实付金额失败，是否重试？");
            dialog.setCanceledOnTouchOutside(false);
            dialog.setNegativeText("算了");
            dialog.setPositiveButton("重试", v -> requestInit());
            dialog.show();
        }
    }

    @Override
    public void onPayResult(boolean success, CouponPayRequest request) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        CoinPaymentInfo paymentInfo = request.getResult();
        if (paymentInfo != null) {
            price = paymentInfo.getMoney();
            tipMessage = paymentInfo.getDiscount();
            discountedPrice = paymentInfo.getWelfareCoinMoney();
        }
        refreshTip();
        updateAmount(success, price);
    }

    /**
     * cashUnsupported is recomputed for every new amount before the cash rows are shown or hidden;
     * refreshPayType then moves a cash selection onto a balance type if needed.
     */
    public final void updateAmount(boolean success, double amount) {
        cashUnsupported = DeviceInfoUtils.isFractional(amount);
        onAmountChanged(amount);
        if (cashUnsupported) {
            payCardOne.setVisibility(View.GONE);
            payCardTwo.setVisibility(View.GONE);
        } else {
            payCardOne.setVisibility(View.VISIBLE);
            payCardTwo.setVisibility(View.VISIBLE);
        }
        refreshPayType(success, amount);
    }

    @SuppressLint("SetTextI18n")
    public final void onSubsidyToggled(boolean enabled) {
        subsidyState = enabled ? 1 : 0;
        payInfo.setUseSubsidy(enabled ? 1 : 0);
        boolean allowed = isSubsidyAllowed();
        Logger2.logDebug(RECHARGE_TAG, "subsidyStateChange，use：" + subsidyState + "，enable：" + allowed);
        if (allowed) {
            Logger2.logDebug(RECHARGE_TAG, "==enable coupon");
            updateCouponState();
        } else {
            Logger2.logDebug(RECHARGE_TAG, "==disable coupon");
            disableCoupon();
        }
        requestPayOrder(false);
    }

    /**
     * State 0 always allows; state 1 allows only when subsidyLimit is 1. For example, state 1 with
     * limit 0 returns false.
     */
    public final boolean isSubsidyAllowed() {
        if (subsidyState == 1) {
            return subsidyLimit == 1;
        }
        return true;
    }

    /**
     * Codes not listed here, including 0, 37, 38 and -1, leave the label and icon unchanged.
     */
    public final void updatePayTypeLabel(int payType) {
        switch (payType) {
            case 32:
                payMethodName.setText("支付宝");
                payMethodIcon.setImageResource(R.drawable.ic_alipay);
                break;
            case 33:
                payMethodName.setText("微信");
                payMethodIcon.setImageResource(R.drawable.ic_wechat);
                break;
            case 34:
                payMethodName.setText("金币");
                payMethodIcon.setImageResource(R.drawable.ic_coin);
                break;
            case 35:
                payMethodName.setText("黑金");
                payMethodIcon.setImageResource(R.drawable.ic_black_gold);
                break;
            case 36:
                payMethodName.setText(SdkContext.getAppContext().getResources().getString(R.string.welfare_coin_name));
                payMethodIcon.setImageResource(R.drawable.ic_welfare_coin);
                break;
            case 39:
                payMethodName.setText("点券");
                payMethodIcon.setImageResource(R.drawable.ic_ticket);
                break;
            default:
                break;
        }
    }

    /**
     * The rules run in order, and a later rule overrides an earlier one. Example: cached type 36
     * with balance, amount 0.0, type 32 enabled and the amount fractional. Type 36 is first
     * replaced by 32 for the zero amount, then by 39 or 34 because cash is refused. The result is
     * stored in selectedPayType.
     */
    public final void refreshPayType(boolean success, double amount) {
        int payType = resolvePayType();

        // A pay type the user already picked wins over the cached one
        if (selectedPayType > -1 && selectedPayType != payType) {
            payType = selectedPayType;
        }

        // An exact 0.0 amount cannot be paid with a balance type, so the choice moves to type 32
        // if enabled, else to 33 even when 33 is disabled. The toast appears only after a
        // successful pay-order response.
        if (amount == 0.0 && (payType == 34 || payType == 39 || payType == 35 || payType == 36)) {
            if (success) {
                showToastMessage("当前金额不支持平台币支付，请使用现金支付");
            }

            if (PayConfigHelper.isAlipayEnabled()) {
                payType = 32;
            } else {
                payType = 33;
            }
        }
        // A subsidy that excludes balance types forces cash; if neither cash type is enabled,
        // payType is left as it was.
        if (subsidyState == 1 && !isSubsidyAllowed()) {
            if (PayConfigHelper.isAlipayEnabled()) {
                payType = 32;
            } else if (PayConfigHelper.isWxPayEnabled()) {
                payType = 33;
            }
        }
        // Type 39 is chosen only when supported; otherwise type 34 is used without checking
        // whether it is enabled.
        if (cashUnsupported && (payType == 32 || payType == 33)) {
            if (success) {
                showToastMessage("当前金额不支持现金支付，请使用平台币支付");
            }

            payType = PayConfigHelper.isDianquanSupported() ? 39 : 34;
        }
        // Remembered so the next refresh keeps this choice over the cached one.
        selectedPayType = payType;
        updatePayTypeLabel(payType);
        updatePayChecks(payType, amount);
    }

    /**
     * Codes 37 and 38 map back to 32 and 33. Balance types need both the enabling flag and a
     * positive balance. Example: cached 36 with a zero balance gives 0, and with type 32 enabled
     * the cache is rewritten to 32 and 32 is returned. With neither cash type enabled, 0 is
     * returned.
     */
    public final int resolvePayType() {
        int cachedPayType = SdkSettingCache.getInstance().getPayTypeWhenClickPayNow();
        int payType = 0;
        switch (cachedPayType) {
            case 32:
            case 37:
                if (PayConfigHelper.isAlipayEnabled()) {
                    payType = 32;
                }
                break;
            case 33:
            case 38:
                if (PayConfigHelper.isWxPayEnabled()) {
                    payType = 33;
                }
                break;
            case 34:
                if (PayConfigHelper.isCoinEnabled() && UserSession.getGiftBalance() > 0.0) {
                    payType = 34;
                }
                break;
            case 35:
                if (PayConfigHelper.isBlackCoinEnabled() && UserSession.getWalletBalance() > 0.0) {
                    payType = 35;
                }
                break;
            case 36:
                if (PayConfigHelper.isWelfareCoinEnabled() && UserSession.getBalanceAmount() > 0.0) {
                    payType = 36;
                }
                break;
            case 39:
                if (PayConfigHelper.isDianquanSupported() && UserSession.getCreditBalance() > 0.0) {
                    payType = 39;
                }
                break;
            default:
                break;
        }
        // Fall back to a cash method when the cached one can't be used
        if (payType == 0) {
            if (PayConfigHelper.isAlipayEnabled()) {
                SdkSettingCache.getInstance().setPayTypeWhenClickPayNow(32);
                return 32;
            }
            if (PayConfigHelper.isWxPayEnabled()) {
                SdkSettingCache.getInstance().setPayTypeWhenClickPayNow(33);
                return 33;
            }
        }
        return payType;
    }

    /**
     * For payType 0 every box is unchecked and the direct-pay layout is shown. Balance types
     * always get the direct layout, while cash types may get the scan layout. updatePayAmount runs
     * last because it reads the boxes set here.
     */
    public final void updatePayChecks(int payType, double amount) {
        alipayCheck.setChecked(payType == 32);
        wechatCheck.setChecked(payType == 33);
        pointsCheck.setChecked(payType == 39);
        goldCheck.setChecked(payType == 34);
        blackGoldCheck.setChecked(payType == 35);
        subsidyCheck.setChecked(payType == 36);
        if (payType != 32 && payType != 33) {
            showDirectRechargeLayout();
        } else {
            selectPayMethodAndLog(payType, amount);
        }
        updatePayAmount();
    }

    /**
     * A zero amount offers only the direct-pay button; otherwise the scan layout depends on
     * whether the chosen cash type supports QR scanning.
     */
    public final void selectPayMethodAndLog(int payType, double amount) {
        if (amount == 0.0) {
            Logger2.logDebug(RECHARGE_TAG, "0元只有立即充值的布局，屏蔽扫码");
            showDirectRechargeLayout();
        } else {
            Logger2.logDebug(RECHARGE_TAG, "判断0元，控制立即充值布局");
            selectPayTypeByScan(payType);
        }
    }

    /**
     * Called only with 32 or 33; any other code changes no layout.
     */
    public final void selectPayTypeByScan(int payType) {
        if (payType == 32) {
            if (!PayConfigHelper.isAlipayQrSupported()) {
                Logger2.logDebug(RECHARGE_TAG, "不支持支付宝扫码，只有立即充值的布局");
                showDirectRechargeLayout();
            } else {
                Logger2.logDebug(RECHARGE_TAG, "支持支付宝扫码，有立即充值和扫码的布局");
                showScanLayout();
            }
        } else if (payType == 33) {
            if (!PayConfigHelper.isWxPayQrSupported()) {
                Logger2.logDebug(RECHARGE_TAG, "不支持微信扫码，只有立即充值的布局");
                showDirectRechargeLayout();
            } else {
                Logger2.logDebug(RECHARGE_TAG, "支持微信扫码，有立即充值和扫码的布局");
                showScanLayout();
            }
        }
    }

    /**
     * showMoreButton and scanLayout are alternatives, and exactly one of them is visible after
     * either helper runs.
     */
    public final void showDirectRechargeLayout() {
        showMoreButton.setVisibility(View.VISIBLE);
        scanLayout.setVisibility(View.GONE);
    }

    public final void showScanLayout() {
        showMoreButton.setVisibility(View.GONE);
        scanLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Type 36 shows the discounted amount with its own unit. Example: price 10 and discountedPrice
     * 8 show 8 plus that unit, while a discountedPrice of 0 shows 10. The other types show price,
     * with a unit chosen by the checked box and the yuan unit for cash or no selection.
     */
    public final void updatePayAmount() {
        if (subsidyCheck.isChecked()) {
            double finalPrice = getDiscountedAmount();
            String unit = SdkContext.getAppContext().getResources().getString(R.string.welfare_coin_name);
            payAmountText.setText(DeviceInfoUtils.formatMoney(finalPrice) + unit);
            return;
        }
        String text = "元";
        if (goldCheck.isChecked()) {
            text = "金币";
        } else if (pointsCheck.isChecked()) {
            text = "点券";
        } else if (blackGoldCheck.isChecked()) {
            text = "黑金";
        }
        payAmountText.setText(DeviceInfoUtils.formatMoney(price) + text);
    }

    @SuppressLint("SetTextI18n")
    public final void refreshTip() {
        boolean hasTip = !TextUtils.isEmpty(tipMessage);
        if (hasTip) {
            tipLayout.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(tipMessage);
        } else {
            tipLayout.setVisibility(View.GONE);
            tipText.setVisibility(View.GONE);
        }
        refreshPayOptionStates();
        updatePayAmount();
        onTipVisibilityChanged(hasTip);
    }

    public final void onTipVisibilityChanged(boolean hasTip) {
    }

    /**
     * When the subsidy excludes balance types, the four balance rows are disabled, dimmed to alpha
     * 0.3 and lose their checkboxes. The cash rows are left untouched.
     */
    public final void refreshPayOptionStates() {
        boolean allowed = isSubsidyAllowed();
        clearSelection();
        pointsRow.setEnabled(allowed);
        pointsRow.setAlpha(allowed ? 1 : 0.3F);
        pointsCheck.setVisibility(allowed ? View.VISIBLE : View.GONE);
        goldRow.setEnabled(allowed);
        goldRow.setAlpha(allowed ? 1 : 0.3F);
        goldCheck.setVisibility(allowed ? View.VISIBLE : View.GONE);
        subsidyOption.setEnabled(allowed);
        subsidyOption.setAlpha(allowed ? 1 : 0.3F);
        subsidyCheck.setVisibility(allowed ? View.VISIBLE : View.GONE);
        balanceLayout.setEnabled(allowed);
        balanceLayout.setAlpha(allowed ? 1 : 0.3F);
        blackGoldCheck.setVisibility(allowed ? View.VISIBLE : View.GONE);
    }

    /**
     * The type 35 row appears only when the type is enabled and the wallet balance is above 0; its
     * balance label is refreshed only then.
     */
    public final void updateGoldVisibility() {
        if (!PayConfigHelper.isBlackCoinEnabled()) {
            balanceLayout.setVisibility(View.GONE);
            return;
        }

        if (UserSession.getWalletBalance() <= 0.0) {
            balanceLayout.setVisibility(View.GONE);
        } else {
            balanceLayout.setVisibility(View.VISIBLE);
            balanceText.setText("(余额：" + UserSession.getFormattedWalletBalance() + ")");
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateCouponState() {
        if (!couponEnabled) {
            couponButton.setEnabled(false);
            couponArrow.setEnabled(false);
            couponButton.setTextColor(getResources().getColor(R.color.text_normal));
            couponButton.setText(couponDisabledText);
            return;
        }
        if (hasCoupons) {
            couponButton.setEnabled(true);
            couponArrow.setVisibility(View.VISIBLE);
            if (selectedCoupon != null) {
                couponButton.setTextColor(getResources().getColor(R.color.coupon_highlight));
                if (!TextUtils.isEmpty(selectedCoupon.getType()) && Integer.parseInt(selectedCoupon.getType()) == 11) {
                    couponButton.setText(selectedCoupon.getTitle());
                } else {
                    couponButton.setText("满" + selectedCoupon.getLimitValueText() + "减" + selectedCoupon.getValueText() + "代金券");
                }
            } else {
                setCouponButtonMargin(false);
                couponButton.setTextColor(getResources().getColor(R.color.text_normal));
                couponButton.setText(Html.fromHtml("有 <font color='" + getResources().getColor(R.color.coupon_highlight) + "'>" + couponCount + "</font> 张可用代金券"));
            }
        } else {
            couponButton.setEnabled(false);
            couponArrow.setEnabled(false);
            couponButton.setTextColor(getResources().getColor(R.color.text_normal));
            couponButton.setText(R.string.no_coupon);
        }

        // A checked balance type whose coupon permission is 0 drops the current coupon through
        // resetCoupon, which also requests a new pay order.
        if ((goldCouponType == 0 && goldCheck.isChecked())
                || (blackGoldCouponType == 0 && pointsCheck.isChecked())
                || (pointsCouponType == 0 && subsidyCheck.isChecked())
                || (alipayCouponType == 0 && blackGoldCheck.isChecked())) {
            resetCoupon();
        }
    }

    /**
     * A null list leaves the previous coupon state as is. A missing description falls back to a
     * fixed "coupons not supported" text.
     */
    public final void applyCouponInfo(CouponListInfo couponInfo) {
        if (couponInfo == null) {
            return;
        }
        couponCount = couponInfo.getTotal();
        couponEnabled = couponInfo.getSupportCoupon() == 1;
        couponDisabledText = TextUtils.isEmpty(couponInfo.getCouponDesc())
                ? "不支持代金券支付"
                : couponInfo.getCouponDesc();
        hasCoupons = couponCount > 0;
        // Only the first list entry is considered, and only when coupons are supported and the
        // list is non-empty.
        if (couponEnabled && hasCoupons && couponInfo.getList() != null && couponInfo.getList().size() > 0) {
            pendingCoupon = couponInfo.getList().get(0);
            applyPendingCoupon();
        }
    }

    /**
     * couponApplied is set only here, so later init responses never replace the user's choice or a
     * coupon cleared by resetCoupon.
     */
    public final void applyPendingCoupon() {
        if (!couponApplied) {
            selectedCoupon = pendingCoupon;
            couponApplied = true;
            payInfo.setCoupon(selectedCoupon.getCouponId());
            requestPayOrder(false);
        }
    }

    /**
     * Used when the subsidy excludes coupons. The coupon is removed from payInfo, and the label
     * shows the server's text when coupons are unsupported, else the subsidy name with a "no
     * coupons" suffix. If a balance type was checked, the selection moves to type 32, or to 33
     * when 32 is disabled.
     */
    public final void disableCoupon() {
        selectedCoupon = null;
        payInfo.setCoupon("");
        setCouponButtonMargin(true);
        couponButton.setEnabled(false);
        couponArrow.setEnabled(false);
        couponButton.setTextColor(getResources().getColor(R.color.text_normal));
        if (!couponEnabled && !TextUtils.isEmpty(couponDisabledText)) {
            couponButton.setText(couponDisabledText);
        } else {
            couponButton.setText(subsidyName + "不可用代金券");
        }

        if (pointsCheck.isChecked() || goldCheck.isChecked() || blackGoldCheck.isChecked() || subsidyCheck.isChecked()) {
            if (PayConfigHelper.isAlipayEnabled()) {
                alipayCheck.setChecked(true);
            } else {
                wechatCheck.setChecked(true);
            }
            Logger2.logDebug(RECHARGE_TAG, "disableCouponAndCoinWhenUseSubsidy,不选中币种，切到支付宝或者微信");

            // Reads back the box checked just above to choose the scan layout for that cash type.
            int payType = alipayCheck.isChecked() ? 32 : 33;
            selectPayTypeByScan(payType);
            pointsCheck.setChecked(false);
            goldCheck.setChecked(false);
            blackGoldCheck.setChecked(false);
            subsidyCheck.setChecked(false);
        }
    }

    @Override
    public void onRechargeDisabled() {
    }

    @Override
    public void onRechargeEnabled() {
        logSupportFlags();
        updatePayOptions();
    }

    @Override
    public void onUserInfoLoaded() {
        refreshBalances();
    }

    @Override
    public void onUserInfoFailed() {
    }

    public final void clearSelection() {
    }

    public final void refreshGoldVisibility() {
    }

    public final void onAmountChanged(double amount) {
    }

    /**
     * Shown when request 16 returns payResult 5; closing it leaves the page with the cancel
     * notice.
     */
    public final void showDuplicateOrderDialog() {
        MessageDialog2 dialog = new MessageDialog2<>(this);
        TextView textView = new TextView(this);
        textView.setText("重复订单，请重新在游戏内下单");
        textView.setTextColor(getResources().getColor(R.color.dialog_text));
        textView.setGravity(Gravity.CENTER);
        dialog.setCustomView(textView);
        dialog.setNegativeButton("关闭", v -> exitPage());
        dialog.show();
    }

    /**
     * Offers a jump to the exchange screen; cancel only closes the dialog.
     */
    public final void openWelfareExchange() {
        SimpleTextDialog dialog = new SimpleTextDialog(this, SdkContext.getAppContext().getResources().getString(R.string.welfare_coin_exchange_tip));
        dialog.setTitle("温馨提示");
        dialog.setNegativeText("取消");
        dialog.setPositiveButton("前往兑换", v -> JumpNavigator.openWelfareExchange());
        dialog.setGravity(Gravity.LEFT);
        dialog.show();
    }

    /**
     * A toast appears only when a coupon was actually selected, naming the checked balance type.
     * The coupon is then cleared and the label explains why. With a cash type checked the label
     * text is left unchanged. The pay order is requested again so the price no longer includes the
     * coupon.
     */
    public final void resetCoupon() {
        if (selectedCoupon != null) {
            if (goldCheck.isChecked()) {
                showToastResource(R.string.coin_coupon_cleared);
            } else if (pointsCheck.isChecked()) {
                showToastResource(R.string.ticket_coupon_unsupported);
            } else if (subsidyCheck.isChecked()) {
                showToastResource(R.string.welfare_coin_coupon_cleared);
            } else if (blackGoldCheck.isChecked()) {
                showToastResource(R.string.black_gold_coupon_cleared);
            }
        }

        selectedCoupon = null;
        payInfo.setCoupon("");
        couponButton.setEnabled(false);
        couponArrow.setEnabled(false);
        couponButton.setTextColor(getResources().getColor(R.color.text_normal));
        
        if (goldCheck.isChecked()) {
            couponButton.setText(couponCount > 0 ? DeviceInfoUtils.replaceBrandNames(getString(R.string.coin_coupon_unsupported)) : getString(R.string.no_coupon));
        } else if (subsidyCheck.isChecked()) {
            couponButton.setText(getString(couponCount > 0 ? R.string.welfare_coin_coupon_unsupported : R.string.no_coupon));
        } else if (pointsCheck.isChecked()) {
            couponButton.setText(getString(couponCount > 0 ? R.string.ticket_coupon_unsupported : R.string.no_coupon));
        } else if (blackGoldCheck.isChecked()) {
            couponButton.setText(getString(couponCount > 0 ? R.string.black_gold_coupon_unsupported : R.string.no_coupon));
        }

        requestPayOrder(false);
    }

    /**
     * The 12dp end margin is used while the arrow is hidden; 0 is used when the arrow shows beside
     * the coupon count. The cast requires the button's parent to be a LinearLayout.
     */
    public final void setCouponButtonMargin(boolean expand) {
        ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) couponButton.getLayoutParams();
        if (expand) {
            params.setMarginEnd(DeviceInfoUtils.dpToPx(12F));
        } else {
            params.setMarginEnd(0);
        }
        couponButton.setLayoutParams(params);
    }

    /**
     * Does nothing without a presenter. Sends the user name, token and payInfo's real money, so it
     * also works as the full reload after payment or failure.
     */
    public final void requestInit() {
        Logger2.logDebug(RECHARGE_TAG, "==do init request");
        if (presenter != null) {
            presenter.recharge(UserSession.getUserName(), UserSession.getUserToken(), payInfo.getRealMoney());
        }
    }

    /**
     * Example: discountedPrice 8 and price 10 give 8; discountedPrice 0 gives 10.
     */
    public final double getDiscountedAmount() {
        return discountedPrice > 0 ? discountedPrice : price;
    }

    /**
     * Reads coupon and subsidy from payInfo, so callers must update those before calling. async is
     * true only after the coupon picker returns.
     */
    public final void requestPayOrder(boolean async) {
        Logger2.logDebug(RECHARGE_TAG, "==do 206 request");
        if (presenter != null) {
            presenter.requestPay(async, payInfo.getRealMoney(), payInfo.getCoupon(), payInfo.getUseSubsidy());
        }
    }

    /**
     * While paying, it toasts and refuses. Otherwise it sends the pay-cancel notice before
     * allowing the exit.
     */
    public final boolean canLeave() {
        if (paying) {
            showToastMessage("正在支付中，请稍候...");
            return false;
        }
        AdNotifier.notifyPayCancel();
        return true;
    }

    /**
     * Every programmatic exit passes through here so the cancel notice is sent before the activity
     * ends.
     */
    public final void exitPage() {
        AdNotifier.notifyPayCancel();
        finish();
    }

    @Override
    public RechargePresenter createPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    public void finish() {
        super.finish();
        isActive = false;
    }

    /**
     * Payment codes in the first group report 3 on cancel and 4 on failure; the second group
     * reports 7 and 8. Other codes report nothing.
     */
    public final void reportPayFailure(int payType, boolean cancel) {
        switch (payType) {
            case 2:
            case 7:
            case 9:
            case 12:
            case 101:
            case 201:
            case 205:
            case 502:
            case 504:
                ReportDispatcher.reportEventCode(cancel ? 3 : 4);
                break;
            case 3:
            case 8:
            case 13:
            case 16:
            case 20:
            case 103:
            case 202:
            case 206:
            case 503:
            case 505:
                ReportDispatcher.reportEventCode(cancel ? 7 : 8);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request 16 carries the payment outcome. payResult 1 shows a result dialog, 3 toasts
            // a cancel, 5 shows the duplicate-order dialog, and 2 reports and ends the screen at
            // once.
            if (requestCode == 16) {
                int payResult = data.getIntExtra("pay_result", -1);
                String payMsg = data.getStringExtra("pay_msg");
                String outOrderId = data.getStringExtra("pay_outorderid");
                int payType = data.getIntExtra("pay_type", -1);

                if (payResult == 1) {
                    new PayResultDialog(this, outOrderId, 1).show();
                } else {
                    // payResult 2 returns early, so the paying flag, coupon and subsidy resets
                    // below do not run for it.
                    if (payResult == 2) {
                        reportPayFailure(payType, false);
                        AdNotifier.notifyPayFailed("支付取消或失败");
                        ToastUtils.showShortToast(payMsg);
                        finish();
                        return;
                    }
                    if (payResult == 3) {
                        showToastMessage("已取消支付");
                        reportPayFailure(payType, true);
                    } else if (payResult == 5) {
                        showDuplicateOrderDialog();
                    }
                }

                // Payment is no longer running, and the coupon is dropped so the reload starts
                // without one.
                paying = false;
                if (selectedCoupon != null) {
                    selectedCoupon = null;
                    payInfo.setCoupon("");
                }

                // payResult 4 turns the subsidy off before the reload.
                if (payResult == 2 || payResult == 4) {
                    subsidyState = 0;
                    payInfo.setUseSubsidy(0);
                }

                // Reloads order data so price, coupons and balances match the state after payment.
                requestInit();
            } else if (requestCode == REQUEST_COUPON) {
                // A missing coupon extra means the user chose none, so the coupon id in payInfo is
                // emptied.
                CouponInfo couponInfo = data.getParcelableExtra("couponinfo");
                selectedCoupon = couponInfo;
                if (couponInfo == null) {
                    payInfo.setCoupon("");
                } else {
                    payInfo.setCoupon(couponInfo.getCouponId());
                }

                updateCouponState();
                requestPayOrder(true);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        int payType;
        // Opens the picker only when coupons exist. The order amount and the current coupon id are
        // passed so the picker can mark the current choice.
        if (view == couponButton || view == couponArrow) {
            if (hasCoupons) {
                Intent intent = new Intent(this, CouponChooseActivity.class);
                intent.putExtra("money", payInfo.getRealMoney());
                if (selectedCoupon != null) {
                    intent.putExtra("couponid", selectedCoupon.getCouponId());
                }
                startActivityForResult(intent, REQUEST_COUPON);
            }
        } else if (view == moreLayout) {
            // Reveals the extra options once; the trigger hides itself, so this cannot run twice.
            if (moreContent.getVisibility() == View.GONE) {
                moreContent.setVisibility(View.VISIBLE);
                moreLayout.setVisibility(View.GONE);
            }
        } else if (view == showMoreButton || view == confirmButton) {
            // Direct pay requires a checked box. A subsidy that excludes balance types blocks all
            // four balance types here, even if a row was selected earlier.
            if (!alipayCheck.isChecked() && !wechatCheck.isChecked() && !goldCheck.isChecked() && !pointsCheck.isChecked() && !blackGoldCheck.isChecked() && !subsidyCheck.isChecked()) {
                showToastMessage("请选择支付方式");
                return;
            }

            clearSelection();
            if (!isSubsidyAllowed()) {
                if (goldCheck.isChecked() || pointsCheck.isChecked() || blackGoldCheck.isChecked() || subsidyCheck.isChecked()) {
                    showToastMessage(subsidyName + SdkContext.getAppContext().getResources().getString(R.string.subsidy_pay_unsupported));
                    return;
                }
            }

            // Defaults to 32. The boxes are tested in a fixed priority order, so if several were
            // checked the first match wins.
            payType = 32;
            if (goldCheck.isChecked()) {
                payType = 34;
            } else if (pointsCheck.isChecked()) {
                payType = 39;
            } else if (blackGoldCheck.isChecked()) {
                payType = 35;
            } else if (wechatCheck.isChecked()) {
                payType = 33;
            } else if (subsidyCheck.isChecked()) {
                payType = 36;
            }

            // The balance check compares the result of DeviceInfoUtils.divideByHundred(price) with
            // the balance. Example: if it returns 6.0 and the balance is 5.0, the top-up dialog
            // opens and no payment starts.
            if (payType == 39) {
                double needY = DeviceInfoUtils.divideByHundred(price);
                Logger2.logDebug(RECHARGE_TAG, "> dq=" + UserSession.getCreditBalance() + ",needY=" + needY);
                if (UserSession.getCreditBalance() < needY) {
                    showInsufficientDialog(getString(R.string.ticket_name), 39);
                    return;
                }
            }

            if (payType == 34) {
                double needY = DeviceInfoUtils.divideByHundred(price);
                Logger2.logDebug(RECHARGE_TAG, "> jb=" + UserSession.getGiftBalance() + ",needY=" + needY);
                if (UserSession.getGiftBalance() < needY) {
                    showInsufficientDialog(DeviceInfoUtils.getBrandStringById(R.string.coin_name), 34);
                    return;
                }
            }

            // Type 36 checks against the discounted amount, not price. It then refuses payment
            // when the type is disabled, with one of three messages or the exchange dialog
            // depending on the exchange switch and the channel.
            if (payType == 36) {
                double needY = DeviceInfoUtils.divideByHundred(getDiscountedAmount());
                Logger2.logDebug(RECHARGE_TAG, "> flb=" + UserSession.getBalanceAmount() + ",needY=" + needY);
                if (UserSession.getBalanceAmount() < needY) {
                    showToastMessage("您当前的" + payMethodNameText + "不足，无法进行支付");
                    return;
                }

                if (!PayConfigHelper.isWelfareCoinEnabled()) {
                    if (!PayConfigHelper.isBlackCoinExchangeShown()) {
                        showToastMessage("该游戏暂无法使用" + payMethodNameText + "支付，如有疑问请联系客服");
                    } else if (ChannelHelper.needsOfficialPopup()) {
                        openWelfareExchange();
                    } else {
                        showToastMessage("该游戏暂不支持" + payMethodNameText + "支付，请使用其它支付方式");
                    }
                    return;
                }
            }

            if (payType == 35) {
                double needY = DeviceInfoUtils.divideByHundred(price);
                Logger2.logDebug(RECHARGE_TAG, "> hj=" + UserSession.getWalletBalance() + ",needY=" + needY);
                if (UserSession.getWalletBalance() < needY) {
                    showToastMessage("您当前的" + getString(R.string.black_gold_name) + "不足，无法进行支付");
                    return;
                }
            }

            // The chosen type is cached so resolvePayType prefers it the next time the screen
            // opens.
            SdkSettingCache.getInstance().setPayTypeWhenClickPayNow(payType);
            paying = PayLauncher.startPay(this, payType, 1, payInfo);
        } else if (view == closeIcon) {
            // Only the paying state is checked before the confirm dialog; exitPage sends the
            // cancel notice on confirm.
            if (paying) {
                showToastMessage("正在支付中，请稍候...");
                return;
            }

            SimpleTextDialog dialog = new SimpleTextDialog(this, "您是否要取消此次充值？");
            dialog.setGravity(Gravity.CENTER);
            dialog.setNegativeButton("确认离开", v -> exitPage());
            dialog.setPositiveText("继续充值");
            dialog.show();
        } else if (view == payCardOne || view == alipayCheck) {
            if (!PayConfigHelper.isAlipayEnabled()) {
                showToastMessage("支付宝支付暂未开通，请使用其它支付方式");
                alipayCheck.setChecked(false);
                return;
            }

            if (cashUnsupported) {
                showToastMessage("当前金额不支持现金支付，请使用平台币支付");
                alipayCheck.setChecked(false);
                return;
            }

            if (view == payCardOne) {
                alipayCheck.setChecked(!alipayCheck.isChecked());
            }

            selectPayMethodAndLog(32, price);
            wechatCheck.setChecked(false);
            goldCheck.setChecked(false);
            pointsCheck.setChecked(false);
            blackGoldCheck.setChecked(false);
            subsidyCheck.setChecked(false);
            selectedPayType = 32;
            clearSelection();
            // Coupon text is refreshed only when the subsidy allows coupons, so the message set by
            // disableCoupon stays visible otherwise.
            if (isSubsidyAllowed()) {
                updateCouponState();
            }
            updatePayAmount();
        } else if (view == payCardTwo || view == wechatCheck) {
            if (!PayConfigHelper.isWxPayEnabled()) {
                showToastMessage("微信支付暂未开通，请使用其它支付方式");
                wechatCheck.setChecked(false);
                return;
            }

            if (cashUnsupported) {
                showToastMessage("当前金额不支持现金支付，请使用平台币支付");
                wechatCheck.setChecked(false);
                return;
            }

            if (view == payCardTwo) {
                wechatCheck.setChecked(!wechatCheck.isChecked());
            }

            selectPayMethodAndLog(33, price);
            alipayCheck.setChecked(false);
            goldCheck.setChecked(false);
            pointsCheck.setChecked(false);
            blackGoldCheck.setChecked(false);
            subsidyCheck.setChecked(false);
            selectedPayType = 33;
            clearSelection();
            if (isSubsidyAllowed()) {
                updateCouponState();
            }
            updatePayAmount();
        } else if (view == goldRow || view == goldCheck) {
            clearSelection();
            if (!PayConfigHelper.isCoinEnabled()) {
                showToastMessage("该游戏暂不支持" + DeviceInfoUtils.getBrandStringById(R.string.coin_name) + "支付，请使用其它支付方式");
                goldCheck.setChecked(false);
                return;
            }

            if (!isSubsidyAllowed()) {
                goldCheck.setChecked(false);
                showToastMessage(subsidyName + SdkContext.getAppContext().getResources().getString(R.string.subsidy_coin_unsupported));
                return;
            }

            if (view == goldRow) {
                goldCheck.setChecked(!goldCheck.isChecked());
            }

            showMoreButton.setVisibility(View.VISIBLE);
            scanLayout.setVisibility(View.GONE);
            alipayCheck.setChecked(false);
            wechatCheck.setChecked(false);
            pointsCheck.setChecked(false);
            blackGoldCheck.setChecked(false);
            subsidyCheck.setChecked(false);
            selectedPayType = 34;
            updateCouponState();
            updatePayAmount();
        } else if (view == pointsRow || view == pointsCheck) {
            clearSelection();
            if (!PayConfigHelper.isDianquanSupported()) {
                showToastMessage("该游戏暂不支持" + DeviceInfoUtils.getBrandStringById(R.string.ticket_name) + "支付，请使用其它支付方式");
                pointsCheck.setChecked(false);
                return;
            }

            if (!isSubsidyAllowed()) {
                pointsCheck.setChecked(false);
                showToastMessage(subsidyName + SdkContext.getAppContext().getResources().getString(R.string.subsidy_coin_unsupported));
                return;
            }

            if (view == pointsRow) {
                pointsCheck.setChecked(!pointsCheck.isChecked());
            }

            showMoreButton.setVisibility(View.VISIBLE);
            scanLayout.setVisibility(View.GONE);
            goldCheck.setChecked(false);
            alipayCheck.setChecked(false);
            wechatCheck.setChecked(false);
            blackGoldCheck.setChecked(false);
            subsidyCheck.setChecked(false);
            selectedPayType = 39;
            updateCouponState();
            updatePayAmount();
        } else if (view == balanceLayout || view == blackGoldCheck) {
            clearSelection();
            if (!PayConfigHelper.isBlackCoinEnabled()) {
                showToastMessage("该游戏暂不支持黑金支付，请使用其它支付方式");
                blackGoldCheck.setChecked(false);
                return;
            }

            if (!isSubsidyAllowed()) {
                blackGoldCheck.setChecked(false);
                showToastMessage(subsidyName + SdkContext.getAppContext().getResources().getString(R.string.subsidy_coin_unsupported));
                return;
            }

            if (view == balanceLayout) {
                blackGoldCheck.setChecked(!blackGoldCheck.isChecked());
            }

            showMoreButton.setVisibility(View.VISIBLE);
            scanLayout.setVisibility(View.GONE);
            alipayCheck.setChecked(false);
            wechatCheck.setChecked(false);
            pointsCheck.setChecked(false);
            goldCheck.setChecked(false);
            subsidyCheck.setChecked(false);
            selectedPayType = 35;
            updateCouponState();
            updatePayAmount();
        } else if (view == subsidyOption || view == subsidyCheck) {
            clearSelection();
            if (!isSubsidyAllowed()) {
                subsidyCheck.setChecked(false);
                showToastMessage(subsidyName + "活动不可使用" + payMethodNameText + "进行支付");
                return;
            }

            if (view == subsidyOption) {
                if (subsidyCheck != null) {
                    subsidyCheck.setChecked(!subsidyCheck.isChecked());
                }
            }

            showMoreButton.setVisibility(View.VISIBLE);
            scanLayout.setVisibility(View.GONE);
            alipayCheck.setChecked(false);
            wechatCheck.setChecked(false);
            goldCheck.setChecked(false);
            pointsCheck.setChecked(false);
            blackGoldCheck.setChecked(false);
            selectedPayType = 36;
            updateCouponState();
            updatePayAmount();
        } else if (view == payButton) {
            if (cashUnsupported) {
                showToastMessage("当前金额不支持现金支付，请使用平台币支付");
                return;
            }
            if (!alipayCheck.isChecked() && !wechatCheck.isChecked()) {
                showToastMessage("请选择支付方式");
                return;
            }
            payType = -1;
            if (alipayCheck.isChecked()) {
                payType = 37;
                selectedPayType = 32;
            } else if (wechatCheck.isChecked()) {
                payType = 38;
                selectedPayType = 33;
            }
            SdkSettingCache.getInstance().setPayTypeWhenClickPayNow(payType);
            paying = PayLauncher.startPay(this, payType, 1, payInfo);
        }
    }

    /**
     * The positive button opens a top-up screen only for types 34 and 39; for any other type it
     * just closes the dialog.
     */
    public final void showInsufficientDialog(String type, int payType) {
        String concatenatedText = "哎呀，" + type + "不够了！快充值去，充完回来继续支付哦～";
        SimpleTextDialog dialog = new SimpleTextDialog(this, concatenatedText);
        dialog.setTitle("温馨提示");
        dialog.setNegativeButton("取消", v -> dialog.dismiss());
        dialog.setPositiveButton("充值", v -> {
            if (payType == 34) {
                JumpNavigator.openCharge();
            } else if (payType == 39) {
                JumpNavigator.openChargeTicket();
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public boolean isSideEnabled() {
        return false;
    }

    @Override
    public void onPreparing() {
        stateView.showLoading();
    }

}
