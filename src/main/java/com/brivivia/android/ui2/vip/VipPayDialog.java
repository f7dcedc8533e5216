/*
 * Shows a full-width sheet pinned to the bottom of the screen for buying one membership goods
 * item, then starts payment with the chosen method. The constructor sizes the window and calls
 * bindData. bindData fills the title and prices, chooses the large-price or normal-price layout,
 * wires the clicks and preselects WeChat, else Alipay, else nothing. selectPayMethod and
 * updatePayItem redraw both method rows and record the chosen row in selectedPayView. startPay
 * reads that shared field to pick a pay type code, then hands a PayInfo to PayLauncher. Both pay
 * buttons go through startPay and differ only by ButtonPayType.
 */
package com.brivivia.android.ui2.vip;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppDialogVipPayBinding;
import com.brivivia.android.ui2.vip.bean.VipGoodsItemInfo;
import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.utils.SubstringUtil;

import app.config.SdkContext;
import app.util.EventBus;
import app.util.ToastUtils;

import pay2.PayConfigHelper;
import pay2.PayLauncher;

/**
 * UI2-会员相关-【支付弹窗】
 */
public class VipPayDialog extends Dialog {

    /**
     * Host activity: it supplies display metrics and colours, and it is passed to PayLauncher.
     */
    public Activity activity;
    /**
     * When null, bindData returns before binding anything, and startPay shows the data-error
     * toast.
     */
    public VipGoodsItemInfo goodsInfo;
    public AppDialogVipPayBinding binding;
    /**
     * Row last marked selected while its method was enabled. updatePayItem sets it but never
     * clears it, so it stays null when neither method is enabled, and startPay reports that as no
     * available method.
     */
    public View selectedPayView;
    /**
     * Source label for the customer-service link; an empty value falls back to a fixed default
     * label.
     */
    public String payTips;

    public VipPayDialog(@NonNull Activity activity, VipGoodsItemInfo goodsInfo, String payTips) {
        super(activity, R.style.RalnoRioPayDialogLoading);
        this.activity = activity;
        this.goodsInfo = goodsInfo;
        this.payTips = payTips;
        setCanceledOnTouchOutside(true);
        binding = AppDialogVipPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // setContentView has already run, so the window exists before its attributes are changed
        // here.
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.RalnoRioPayDialogLoading);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = new DisplayMetrics();
        // Metrics come from the activity's default display, so the sheet width follows the current
        // screen width in pixels.
        activity.getWindowManager().getDefaultDisplay().getMetrics(d);
        lp.width = d.widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);


        // Runs last so that binding and the window setup are already in place.
        bindData();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.unregister(this);
    }

    public final void bindData() {

        // A null item returns before any text or click listener is set.
        if (goodsInfo == null) {
            return;
        }
        binding.layoutPayButton.btnPay.setText("立即支付");
        binding.layoutPayButton.btnScanPay.setText("扫码支付");

        String title = goodsInfo.getTitle();
        binding.tvTitle.setText(title);
        // Parsed as HTML so markup inside the price text renders.
        binding.tvRealPrice.setText(Html.fromHtml("" + goodsInfo.getRealPriceText()));
        // The <s> tag strikes through the original price.
        binding.tvPrice.setText(Html.fromHtml("<s>" + goodsInfo.getPriceText() + "</s>"));

        setupRefundTip();

        // Only the value 1 shows the large-price layout; any other value shows the normal one.
        if (goodsInfo.getIsLargePrice() == 1) {
            binding.layoutLargePrice.setVisibility(View.VISIBLE);
            binding.layoutNormalPrice.setVisibility(View.GONE);
        } else {
            binding.layoutLargePrice.setVisibility(View.GONE);
            binding.layoutNormalPrice.setVisibility(View.VISIBLE);
        }

        // 关闭
        binding.btnClose.setOnClickListener(this::onCloseClick);
        // 选择支付宝
        binding.layoutPayMethod.layoutAlipay.setOnClickListener(this::onAlipayClick);
        // 选择微信
        binding.layoutPayMethod.layoutWeixin.setOnClickListener(this::onWeixinClick);
        // 普通支付
        binding.layoutPayButton.btnPay.setOnClickListener(this::onNormalPayClick);
        // 扫码支付
        binding.layoutPayButton.btnScanPay.setOnClickListener(this::onScanCodePayClick);

        // WeChat wins when both methods are enabled; with neither, passing null leaves both rows
        // unchecked.
        if (PayConfigHelper.isWxPayEnabled()) {
            selectPayMethod(binding.layoutPayMethod.layoutWeixin);
        } else if (PayConfigHelper.isAlipayEnabled()) {
            selectPayMethod(binding.layoutPayMethod.layoutAlipay);
        } else {
            selectPayMethod(null);
        }
    }

    /**
     * Rows are compared by reference, so null or any other view unchecks both rows.
     */
    public final void selectPayMethod(LinearLayout selectedItem) {
        updatePayItem(binding.layoutPayMethod.layoutWeixin, PayConfigHelper.isWxPayEnabled(), selectedItem == binding.layoutPayMethod.layoutWeixin);
        updatePayItem(binding.layoutPayMethod.layoutAlipay, PayConfigHelper.isAlipayEnabled(), selectedItem == binding.layoutPayMethod.layoutAlipay);
    }

    /**
     * Child views are found by tag. When payItem is non-null, views tagged icon, name and check
     * must exist, because they are used without null checks.
     */
    public final void updatePayItem(LinearLayout payItem, boolean payEnable, boolean selected) {
        if (payItem != null) {
            ImageView icon = payItem.findViewWithTag("icon");
            TextView name = payItem.findViewWithTag("name");
            ImageView check = payItem.findViewWithTag("check");

            TextView tips = payItem.findViewWithTag("tips");
            TextView tag = payItem.findViewWithTag("tag");

            // The tip appears only when a tips view exists and the configured Alipay tip is
            // non-empty. Nothing here hides it again, and the same text goes into whichever row
            // has a tips view.
            if(tips != null && SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() != null && !TextUtils.isEmpty(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getAlipayTips())){
                tips.setVisibility(View.VISIBLE);

                if(tag != null){
                    tag.setVisibility(View.VISIBLE);
                }

                tips.setText(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getAlipayTips());
            }

            if (payEnable) {
                // Only the Alipay row gets the Alipay icon; every other row gets the WeChat icon.
                icon.setImageResource(payItem == binding.layoutPayMethod.layoutAlipay ? R.drawable.ppx_img_pay_alipay : R.drawable.ppx_img_pay_weixin);
                name.setTextColor(activity.getResources().getColor(R.color.ppx_text_title));
                check.setSelected(selected);

                // Only an enabled and selected row can become selectedPayView.
                if (selected) {
                    selectedPayView = payItem;
                }
            } else {
                icon.setImageResource(payItem == binding.layoutPayMethod.layoutAlipay ? R.drawable.ppx_img_pay_alipay_unenable : R.drawable.ppx_img_pay_weixin_unenable);
                name.setTextColor(activity.getResources().getColor(R.color.ppx_view_disable));
                check.setSelected(false);
            }
        }
    }

    public final void setupRefundTip() {
        String startString = "大额无法支付时，请联系客服购买 >>";
        String endString = "请联系客服购买 >>";

        // The two ints from indexRangeOf become the start and end of the clickable span over the
        // trailing phrase.
        int[] indexArr = SubstringUtil.indexRangeOf(startString, endString);
        SpannableStringBuilder cs = new SpannableStringBuilder(startString);

        cs.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // An empty payTips falls back to the default source label.
                ActivityNavigator.openServiceCenter(TextUtils.isEmpty(payTips) ? "超级省钱卡支付弹窗" : payTips);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super is not called, so only the link colour is applied and no default underline
                // is drawn.
                ds.setColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_link));
            }
        }, indexArr[0], indexArr[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the span would not reach onClick.
        binding.tvLargePayTip.setMovementMethod(new LinkMovementMethod());
        binding.tvLargePayTip.setText(cs);
    }

    /**
     * Checks run in order (item present, price above zero, a method selected); each failure shows
     * a toast and stops. Any exception is caught and printed.
     */
    public final void startPay(ButtonPayType buttonPayType) {
        try {
            if (goodsInfo == null) {
                ToastUtils.showShortToast("数据异常，请退出该界面重进");
                return;
            }
            int payMoney = goodsInfo.getRealPrice();
            if (payMoney <= 0) {
                ToastUtils.showShortToast("数据异常，请退出该界面重进");
                return;
            }

            if (selectedPayView == null) {
                ToastUtils.showShortToast("暂无可用的支付方式");
                return;
            }
            int payType;

            // The pay type comes from button times method: normal gives 33 for WeChat and 32
            // otherwise, scan gives 38 and 37. Any row other than WeChat counts as Alipay.
            if(buttonPayType == ButtonPayType.NORMAL){
                payType = selectedPayView == binding.layoutPayMethod.layoutWeixin ? 33 : 32;
            }else{
                payType = selectedPayView == binding.layoutPayMethod.layoutWeixin ? 38 : 37;
            }

            PayInfo payInfo = new PayInfo();
            payInfo.setMoney(payMoney);
            // The goods id travels as the PayInfo ext string; 24 is passed unchanged as a fixed
            // argument.
            payInfo.setExt(String.valueOf(goodsInfo.getId()));
            PayLauncher.startPay(activity, payType, 24, payInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onAlipayClick(View view) {
        // When Alipay is disabled, the toast shows and the current selection is kept.
        if(!PayConfigHelper.isAlipayEnabled()){
            ToastUtils.showShortToast("支付宝支付暂未开通，请使用微信支付");
            return;
        }

        selectPayMethod(binding.layoutPayMethod.layoutAlipay);
        // Besides the check state, this swaps the separate select and unselect images for both
        // rows.
        binding.layoutPayMethod.ivAlipaySelect.setImageResource(R.drawable.app_ic_super_card_pay_select);
        binding.layoutPayMethod.ivWeixinSelect.setImageResource(R.drawable.app_ic_super_card_pay_unselect);
    }

    private void onWeixinClick(View view) {
        // When WeChat is disabled, the toast shows and the current selection is kept.
        if(!PayConfigHelper.isWxPayEnabled()){
            ToastUtils.showShortToast("微信支付暂未开通，请使用支付宝支付");
            return;
        }

        selectPayMethod(binding.layoutPayMethod.layoutWeixin);
        binding.layoutPayMethod.ivAlipaySelect.setImageResource(R.drawable.app_ic_super_card_pay_unselect);
        binding.layoutPayMethod.ivWeixinSelect.setImageResource(R.drawable.app_ic_super_card_pay_select);
    }
    private void onNormalPayClick(View view) {
        startPay(ButtonPayType.NORMAL);
    }
    private void onScanCodePayClick(View view) {
        startPay(ButtonPayType.SCAN_CODE);
    }

    /**
     * Picks between the two pay-type code pairs in startPay.
     */
    public enum ButtonPayType {
        NORMAL, SCAN_CODE
    }
}
