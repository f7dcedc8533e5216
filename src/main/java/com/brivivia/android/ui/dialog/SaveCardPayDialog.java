/*
 * Shows a full-width sheet at the bottom of the screen for buying a savings card with WeChat Pay
 * or Alipay. The constructor sets the layout and window size, then initViews wires the clicks and
 * bindData fills the title and price and picks the first method. selectPayType redraws both
 * payment rows, and updatePayOption records the chosen enabled row in selectedLayout. Submit reads
 * selectedLayout, converts the card price to cents and hands it to PayLauncher.startPay.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ToastUtils;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.SaveMoneyCardInfo;
import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import pay2.PayConfigHelper;
import pay2.PayLauncher;

/**
 * Description：省钱卡支付弹框
 */
public class SaveCardPayDialog extends Dialog implements View.OnClickListener {

    public TextView titleView;
    public LinearLayout wechatLayout;
    public LinearLayout alipayLayout;
    public LinearLayout otherPayLayout;
    public TextView priceView;
    public TextView cancelView;

    public AlphaButton submitButton;

    public Activity activity;

    public SaveMoneyCardInfo cardInfo;
    /**
     * Set only by updatePayOption for an enabled, selected row, so it stays null when no method is
     * enabled and submit then shows a toast.
     */
    public View selectedLayout;

    public SaveCardPayDialog(Activity activity, SaveMoneyCardInfo cardInfo) {
        super(activity, R.style.PpxAppTheme_Dialog);
        this.activity = activity;
        // cardInfo must be non-null here, since bindData reads its name and price during
        // construction.
        this.cardInfo = cardInfo;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.app_dialog_save_card_pay);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Uses the full screen width and sits at the bottom, with height set by the content.
        params.width = dm.widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        // Must follow setContentView, because initViews looks up views from that layout.
        initViews();
    }

    public final void initViews() {
        titleView = (TextView) findViewById(R.id.tv_name);
        cancelView = findViewById(R.id.ppx_tv_cancel);
        priceView = findViewById(R.id.ppx_tv_price);
        wechatLayout = findViewById(R.id.ppx_layout_wechat);
        alipayLayout = findViewById(R.id.ppx_layout_alipay);
        submitButton = findViewById(R.id.ppx_btn_submit);
        otherPayLayout = findViewById(R.id.layout_show_other_pay_type);

        wechatLayout.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        otherPayLayout.setOnClickListener(this);

        // 视图绑定数据
        bindData();
    }

    public final void bindData() {
        titleView.setText(String.format("购买%s省钱卡", cardInfo.getName()));
        priceView.setText(cardInfo.getMoneyStr());
        // A user who has used Alipay before sees the "other pay types" row instead of the WeChat
        // row until they tap it.
        boolean hasUsedAlipay = SdkSettingCache.getInstance().hasUsedAlipay();
        showOtherPayTypes(hasUsedAlipay);
        // 优先选中支付宝
        if (PayConfigHelper.isAlipayEnabled()) {
            // Alipay is chosen first when enabled, then WeChat; with neither, null selects
            // nothing.
            selectPayType(alipayLayout);
        } else if (PayConfigHelper.isWxPayEnabled()) {
            selectPayType(wechatLayout);
        } else {
            selectPayType(null);
        }
    }

    public final void selectPayType(LinearLayout layout) {
        // Both rows are redrawn on every call, so at most one enabled row carries the check mark.
        updatePayOption(wechatLayout, PayConfigHelper.isWxPayEnabled(), layout == wechatLayout);
        updatePayOption(alipayLayout, PayConfigHelper.isAlipayEnabled(), layout == alipayLayout);
    }

    public final void updatePayOption(LinearLayout layout, boolean enable, boolean selected) {
        if (layout != null) {
            // Rows are read by tag; icon, name and check must exist, while tips and tag are
            // optional.
            ImageView iconView = (ImageView) layout.findViewWithTag("icon");
            TextView nameView = (TextView) layout.findViewWithTag("name");
            ImageView checkView = (ImageView) layout.findViewWithTag("check");
            TextView tipsView = (TextView) layout.findViewWithTag("tips");
            TextView tagsView = (TextView) layout.findViewWithTag("tag");

            // The Alipay tips text goes to any row that has a tips view, whether it is the WeChat
            // or the Alipay row.
            if (tipsView != null
                    && SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() != null
                    && !TextUtils.isEmpty(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getAlipayTips())) {
                tipsView.setVisibility(View.VISIBLE);

                if (tagsView != null) {
                    tagsView.setVisibility(View.VISIBLE);
                }
                tipsView.setText(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getAlipayTips());
            }

            if (enable) {
                // The icon is chosen by identity: the Alipay row gets the Alipay image, any other
                // row the WeChat one.
                iconView.setImageResource(layout == alipayLayout ? R.drawable.ppx_img_pay_alipay : R.drawable.ppx_img_pay_weixin);
                nameView.setTextColor(activity.getResources().getColor(R.color.ppx_text_title));
                checkView.setSelected(selected);
                if (selected) {
                    selectedLayout = layout;
                }
            } else {
                iconView.setImageResource(layout == alipayLayout ? R.drawable.ppx_img_pay_alipay_unenable : R.drawable.ppx_img_pay_weixin_unenable);
                nameView.setTextColor(activity.getResources().getColor(R.color.ppx_view_disable));
                // A disabled row is never checked and never becomes selectedLayout.
                checkView.setSelected(false);
            }
        }
    }

    public final void showOtherPayTypes(boolean show) {
        // The two rows swap: true shows the other-types row and hides WeChat, false does the
        // reverse.
        otherPayLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        wechatLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {

        if (view == cancelView) {
            dismiss();
            return;
        }

        // A tap on a disabled method shows a toast and keeps the current selection.
        if (view == wechatLayout || view == alipayLayout) {
            // 微信支付暂不可用
            if (view == wechatLayout && !PayConfigHelper.isWxPayEnabled()) {
                ToastUtils.showShortToast("微信支付暂未开通，请使用支付宝支付");
                return;
            }

            // 支付宝支付暂不可用
            if (view == alipayLayout && !PayConfigHelper.isAlipayEnabled()) {
                ToastUtils.showShortToast("支付宝支付暂未开通，请使用微信支付");
                return;
            }

            selectPayType((LinearLayout) view);
            return;
        }

        if (view == submitButton) {
            // 点击提交支付
            SaveMoneyCardInfo saveMoneyCardInfo = cardInfo;
            if (saveMoneyCardInfo == null) {
                ToastUtils.showShortToast("数据异常，请退出该界面重进");
                return;
            }
            // Converts yuan to cents, so 12.5 becomes 1250. The value is rounded, so any amount
            // under half a cent gives 0 and is rejected.
            int payMoney = Math.round(saveMoneyCardInfo.getMoney() * 100f);
            if (payMoney <= 0) {
                ToastUtils.showShortToast("数据异常，请退出该界面重进");
                return;
            }

            if (selectedLayout == null) {
                ToastUtils.showShortToast("暂无可用的支付方式");
                return;
            }

            // 组织支付方式
            int payType = selectedLayout == wechatLayout ? 33 : 32;

            // 支付
            PayInfo payInfo = new PayInfo();
            payInfo.setMoney(payMoney);
            payInfo.setGoodsId(String.valueOf(cardInfo.getId()));
            // The dialog stays open after the payment is launched; only cancel or an outside touch
            // closes it.
            PayLauncher.startPay(activity, payType, 10, payInfo);
        } else if (view == otherPayLayout) {
            // 查看更多支付方式
            showOtherPayTypes(false);
        }
    }
}
