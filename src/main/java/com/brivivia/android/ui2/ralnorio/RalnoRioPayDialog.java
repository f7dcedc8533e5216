/*
 * Presents a full-width bottom dialog for buying a card item. It shows the name and prices, lets
 * the user pick WeChat or Alipay, and starts payment either normally or by scan code. The
 * constructor stores its arguments, inflates the layout, sizes the window and calls bindData,
 * which fills text, builds the service link, picks which button layout to show and wires
 * listeners. The chosen method lives in selectedPayView, written through updateSelection and
 * updatePayOption. pay reads it to pick the payment type code passed to PayLauncher.
 */
package com.brivivia.android.ui2.ralnorio;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppDialogRalnoRioPayBinding;
import com.brivivia.android.ui2.ralnorio.model.RalnoRioItemInfo;
import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.SubstringUtil;

import app.config.SdkContext;
import app.util.EventBus;
import app.util.ToastUtils;

import pay2.PayConfigHelper;
import pay2.PayLauncher;

/**
 * 超级省钱卡支付弹窗
 */
public class RalnoRioPayDialog extends Dialog {

    public Activity activity;
    public RalnoRioItemInfo itemInfo;
    public String tipText;
    public int payMode;
    public AppDialogRalnoRioPayBinding binding;

    // 当前选中的支付视图
    public View selectedPayView;

    public RalnoRioPayDialog(@NonNull Activity context, RalnoRioItemInfo itemInfo, int payMode, String tipText) {
        super(context, R.style.RalnoRioPayDialogLoading);
        this.activity = context;
        this.itemInfo = itemInfo;
        this.tipText = tipText;
        this.payMode = payMode;
        setCanceledOnTouchOutside(true);
        binding = AppDialogRalnoRioPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setWindowAnimations(R.style.RalnoRioPayDialogLoading);
        WindowManager.LayoutParams attributes = window.getAttributes();
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        attributes.width = metrics.widthPixels;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        // bindData runs after setContentView so every binding view it touches exists. If itemInfo
        // is null it returns early and leaves all listeners unset.
        bindData();
    }


    /**
     * 选择支付宝支付
     */
    private void selectAlipay(View view) {
        // 检查支付宝支付是否可用
        if (!PayConfigHelper.isAlipayEnabled()) {
            // When Alipay is disabled, the current selection and icons stay unchanged.
            ToastUtils.showShortToast("支付宝支付暂未开通，请使用微信支付");
            return;
        }

        // 更新选中状态
        updateSelection(binding.layoutPayMethod.layoutAlipay);

        // 更新图标显示
        binding.layoutPayMethod.ivAlipaySelect.setImageResource(R.drawable.app_ic_super_card_pay_select);
        // These select icons are set in addition to the check state that updateSelection applies.
        binding.layoutPayMethod.ivWechatSelect.setImageResource(R.drawable.app_ic_super_card_pay_unselect);
    }

    /**
     * 选择微信支付
     */
    private void selectWechat(View view) {
        // 检查微信支付是否可用
        if (!PayConfigHelper.isWxPayEnabled()) {
            // As in the Alipay branch, nothing changes when WeChat is disabled.
            ToastUtils.showShortToast("微信支付暂未开通，请使用支付宝支付");
            return;
        }

        // 更新选中状态
        updateSelection(binding.layoutPayMethod.layoutWechat);

        // 更新图标显示
        binding.layoutPayMethod.ivAlipaySelect.setImageResource(R.drawable.app_ic_super_card_pay_unselect);
        binding.layoutPayMethod.ivWechatSelect.setImageResource(R.drawable.app_ic_super_card_pay_select);
    }

    /**
     * 关闭弹窗
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 绑定数据
     */
    public final void bindData() {
        if (itemInfo == null) return;
        binding.layoutPayButton.btnPay.setText("立即支付");
        binding.layoutPayButton.btnScanPay.setText("扫码支付");
        //卡片名称
        String cardName = itemInfo.getCardName();
        if (TextUtils.isEmpty(cardName)) {
            cardName = "超级省钱卡";
        }
        String price = cardName + "-" + itemInfo.getTitle();
        binding.tvCardName.setText(price);
        // Appending an empty string turns a null price text into the text null instead of passing
        // null to Html.fromHtml.
        binding.tvPrice.setText(Html.fromHtml(itemInfo.getPriceText() + ""));
        // Wrapping the real price in s tags renders it struck through.
        binding.tvOriginalPrice.setText(Html.fromHtml("<s>" + itemInfo.getRealPriceText() + "</s>"));
        //客服跳转
        setupServiceLink();
        // 根据支付按钮模式切换显示的布局
        if (itemInfo.getPayButtonMode() == 1) {
            binding.layoutNormalPay.setVisibility(View.VISIBLE);
            binding.layoutOtherPay.setVisibility(View.GONE);
        } else {
            binding.layoutNormalPay.setVisibility(View.GONE);
            binding.layoutOtherPay.setVisibility(View.VISIBLE);
        }
        //取消按钮点击
        binding.btnClose.setOnClickListener(this::onCloseClick);
        //支付宝选择按钮
        binding.layoutPayMethod.layoutAlipay.setOnClickListener(this::selectAlipay);
        //微信选择按钮
        binding.layoutPayMethod.layoutWechat.setOnClickListener(this::selectWechat);
        binding.layoutPayButton.btnPay.setOnClickListener(this::onNormalPayClick);
        binding.layoutPayButton.btnScanPay.setOnClickListener(this::onScanPayClick);
        // The default choice prefers WeChat, then Alipay. With neither enabled nothing is
        // selected, selectedPayView stays null, and pay refuses with a toast.
        if (PayConfigHelper.isWxPayEnabled()) {
            updateSelection(binding.layoutPayMethod.layoutWechat);
        } else if (PayConfigHelper.isAlipayEnabled()) {
            updateSelection(binding.layoutPayMethod.layoutAlipay);
        } else {
            updateSelection(null);
        }
    }


    /**
     * 更新支付方式选中状态
     *
     * @param selectedView 当前选中的支付方式View
     */
    public final void updateSelection(LinearLayout selectedView) {

        // Both options are refreshed on every call, so the previous check is cleared. A view
        // matching neither option, or null, unchecks both, but selectedPayView keeps its old value
        // because only a selected option writes it.
        updatePayOption(binding.layoutPayMethod.layoutWechat, PayConfigHelper.isWxPayEnabled(), selectedView == binding.layoutPayMethod.layoutWechat);
        updatePayOption(binding.layoutPayMethod.layoutAlipay, PayConfigHelper.isAlipayEnabled(), selectedView == binding.layoutPayMethod.layoutAlipay);
    }

    public final void updatePayOption(LinearLayout option, boolean enabled, boolean selected) {

        if (option == null) return;

        // Children are found by view tag, so each option layout needs views tagged icon, name and
        // check. The tips and tag views may be absent.
        ImageView icon = option.findViewWithTag("icon");
        TextView name = option.findViewWithTag("name");
        ImageView check = option.findViewWithTag("check");
        TextView tips = option.findViewWithTag("tips");
        TextView tag = option.findViewWithTag("tag");

        // For whichever option has a tips view, the text comes from the Alipay tips setting. This
        // code only shows the tips and never hides them.
        if (tips != null && SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() != null
                && !TextUtils.isEmpty(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getAlipayTips())) {
            tips.setVisibility(View.VISIBLE);
            if (tag != null) {
                tag.setVisibility(View.VISIBLE);
            }
            tips.setText(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getAlipayTips());
        }

        if (enabled) {

            // Enabled options get the normal icon and title color. The icon is chosen by comparing
            // against the Alipay layout, so any other option gets the WeChat icon.
            icon.setImageResource(
                    option == binding.layoutPayMethod.layoutAlipay
                            ? R.drawable.ppx_img_pay_alipay
                            : R.drawable.ppx_img_pay_weixin);

            name.setTextColor(activity.getResources().getColor(R.color.ppx_text_title));

            check.setSelected(selected);

            if (selected) {
                selectedPayView = option;
            }

        } else {

            // Disabled options are greyed out and forced unchecked, and they never become
            // selectedPayView here.
            icon.setImageResource(
                    option == binding.layoutPayMethod.layoutAlipay
                            ? R.drawable.ppx_img_pay_alipay_unenable
                            : R.drawable.ppx_img_pay_weixin_unenable);

            name.setTextColor(activity.getResources().getColor(R.color.ppx_view_disable));

            check.setSelected(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.unregister(this);
    }


    public final void setupServiceLink() {
        String text = "大额无法支付时，请联系客服购买 >>";
        String flag = "请联系客服购买 >>";
        // index holds the start and end of the link phrase inside text, and these are used as the
        // span bounds.
        int[] index = SubstringUtil.indexRangeOf(text, flag);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A payMode of 1 opens WeChat. Other values open the service center with tipText
                // as the source label, or a fixed label when tipText is empty.
                if (payMode == 1) {
                    SdkUtils.openWechat();
                } else {
                    ActivityNavigator.openServiceCenter(TextUtils.isEmpty(tipText) ? "超级省钱卡支付弹窗" : tipText);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the color is set. Because super is not called, the base link styling such
                // as the underline is not applied.
                ds.setColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_link));
            }
        };
        builder.setSpan(clickableSpan, index[0], index[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps on to the span.
        binding.tvServiceTip.setMovementMethod(new LinkMovementMethod());
        binding.tvServiceTip.setText(builder);
    }

    private void onNormalPayClick(View view) {

        pay(ButtonPayType.NORMAL);
    }

    private void onScanPayClick(View view) {
        pay(ButtonPayType.SCAN_CODE);
    }

    public final void pay(ButtonPayType type) {
        try {
            if (itemInfo == null) {
                ToastUtils.showShortToast("数据异常，请退出该界面重进");
                return;
            }
            // A zero or negative price stops with a toast before any payment starts.
            int money = itemInfo.getPrice();
            if (money <= 0) {
                ToastUtils.showShortToast("数据异常，请退出该界面重进");
                return;
            }
            if (selectedPayView == null) {
                ToastUtils.showShortToast("暂无可用的支付方式");
                return;
            }
            int payType;
            // The code depends on the button and the method. Normal pay gives 33 for WeChat and 32
            // otherwise; scan code gives 38 for WeChat and 37 otherwise. So scan code with Alipay
            // selected sends 37.
            if(type == ButtonPayType.NORMAL) {
                payType = selectedPayView == binding.layoutPayMethod.layoutWechat ? 33 : 32;
            } else {
                payType = selectedPayView == binding.layoutPayMethod.layoutWechat ? 38 : 37;
            }
            PayInfo payInfo = new PayInfo();
            payInfo.setMoney(money);
            payInfo.setProductId(String.valueOf(itemInfo.getId()));
            // The product id is the item id as text. Any exception while building or launching the
            // payment is printed and swallowed, so the dialog stays open.
            PayLauncher.startPay(activity, payType, 20, payInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records which pay button was tapped; it only decides between the two sets of payment type
     * codes in pay.
     */
    public enum ButtonPayType {
        NORMAL, SCAN_CODE
    }
}
