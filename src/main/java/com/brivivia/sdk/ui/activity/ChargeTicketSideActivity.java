/*
 * Recharge screen where the user picks an amount and a payment channel, then starts a payment for
 * that amount. initView binds the views, labels each preset with the currency name, sends every
 * tap to onClick and picks a starting channel through selectPayMethod. selectPayMethod swaps which
 * large presets are visible, resets the amount choice and redraws both channel items through
 * updatePayItem. selectTab and setItemSelected keep selectedTab and selectedAmountText on the one
 * highlighted amount item, and onClick reads that text back, strips the currency name and passes
 * the amount times 100 to PayLauncher. The outcome returns through onActivityResult, while the
 * presenter's onUserInfoChanged refreshes the shown balance.
 */
package com.brivivia.sdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.dialog4.PayResultDialog;
import app.overlay.JumpNavigator;
import pay2.PayConfigHelper;
import pay2.PayLauncher;
import app.presenter.UserInfoRefreshPresenter;

public class ChargeTicketSideActivity extends BaseSideTitleActivity<UserInfoRefreshPresenter> implements View.OnClickListener, UserInfoRefreshPresenter.UserInfoRefreshView {

    public TextView tipText;
    public TextView userText;
    public TextView balanceText;
    public TextView rateText;
    public TextView balanceLabel;
    public LinearLayout amount10Layout, amount30Layout, amount50Layout, amount100Layout;
    public LinearLayout amount500Layout, amount1000Layout, amount2000Layout, amount3000Layout;
    public LinearLayout amount5000Layout, amount10000Layout, customAmountLayout, wechatPayLayout, alipayPayLayout;
    public TextView amount10Text, amount30Text, amount50Text, amount100Text;
    public TextView amount500Text, amount1000Text, amount2000Text, amount3000Text;
    public TextView amount5000Text, amount10000Text, unitText;
    public EditText customAmountInput;
    public LinearLayout payTipLayout;
    public AlphaButton chargeButton, retryButton;
    public Button confirmButton;
    /**
     * Child 0 of the highlighted amount item, which is the preset label or the custom input;
     * onClick parses the amount from its text.
     */
    public TextView selectedAmountText;
    /**
     * Channel item last drawn as enabled and selected by updatePayItem; it stays null until that
     * happens, and onClick refuses to pay while it is null.
     */
    public View selectedPayLayout;
    /**
     * Amount item last passed to selectTab; selectPayMethod compares it with customAmountLayout to
     * decide whether a typed custom amount survives a channel change.
     */
    public View selectedTab;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_charge_ticket_side;
    }

    @Override
    public boolean isSideEnabled() {
        return false;
    }

    @Override
    public void onBackClick() {
        // Closes the keyboard before the base class handles going back, so it does not stay open
        // over the next screen.
        hideSoftInputWithFocus(this);
        super.onBackClick();
    }

    public final void selectPayMethod(LinearLayout selectedPayLayout) {
        // The wechat item shows the 2000 and 3000 presets and hides 5000 and 10000; any other
        // argument, null included, shows the reverse set.
        boolean oneYuanSupported = selectedPayLayout == this.wechatPayLayout;
        amount2000Layout.setVisibility(oneYuanSupported ? View.VISIBLE : View.GONE);
        amount3000Layout.setVisibility(oneYuanSupported ? View.VISIBLE : View.GONE);
        amount5000Layout.setVisibility(oneYuanSupported ? View.GONE : View.VISIBLE);
        amount10000Layout.setVisibility(oneYuanSupported ? View.GONE : View.VISIBLE);

        // A preset may just have been hidden, so a preset choice falls back to the 10 item while a
        // custom amount is kept. The toast is skipped on the first call from initView, because
        // this.selectedPayLayout is still null and updatePayItem only changes it further down.
        if (selectedTab != customAmountLayout) {
            selectTab(amount10Layout);
            if (this.selectedPayLayout != null) {
                showToast2("请重新选择充值金额");
            }
        }
        // The chosen channel's QR support decides between the pay tip area and the retry button; a
        // null argument takes the Alipay branch.
        if (selectedPayLayout == this.wechatPayLayout) {
            setSubmitVisible(PayConfigHelper.isWxPayQrSupported());
        } else {
            setSubmitVisible(PayConfigHelper.isAlipayQrSupported());
        }
        // Both items are redrawn on every call, so at most one shows a checked mark, and none does
        // when the argument is null or names a disabled channel.
        updatePayItem(this.wechatPayLayout, PayConfigHelper.isWxPayEnabled(), selectedPayLayout == this.wechatPayLayout);
        updatePayItem(this.alipayPayLayout, PayConfigHelper.isAlipayEnabled(), selectedPayLayout == this.alipayPayLayout);
    }

    public final void updatePayItem(LinearLayout payItemLayout, boolean enabled, boolean selected) {
        if (payItemLayout == null) {
            return;
        }

        // Children are found by tag, so each pay item needs icon, name and check views; tips and
        // tag are optional.
        ImageView iconImg = (ImageView) payItemLayout.findViewWithTag("icon");
        TextView nameText = (TextView) payItemLayout.findViewWithTag("name");
        ImageView checkImg = (ImageView) payItemLayout.findViewWithTag("check");
        TextView tipsText = (TextView) payItemLayout.findViewWithTag("tips");
        TextView tag = (TextView) payItemLayout.findViewWithTag("tag");
        // Tips and tag are only switched on here when recharge tips are configured; otherwise they
        // keep the visibility the layout gives them.
        if (tipsText != null && SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() != null &&
                !TextUtils.isEmpty(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getRechargeTips())) {
            tipsText.setVisibility(View.VISIBLE);
            if (tag != null) {
                tag.setVisibility(View.VISIBLE);
            }
            tipsText.setText(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getRechargeTips());
        }
        if (enabled) {
            // Any layout other than the Alipay one gets the wechat artwork.
            iconImg.setImageResource(payItemLayout == this.alipayPayLayout ? R.drawable.ic_pay_alipay : R.drawable.ic_pay_wechat);
            nameText.setTextColor(getResources().getColor(R.color.pay_name_enabled));
            checkImg.setSelected(selected);
            // Only an enabled, selected item is recorded, so a disabled channel never becomes the
            // pay channel even when it was requested.
            if (selected) {
                this.selectedPayLayout = payItemLayout;
            }
        } else {
            iconImg.setImageResource(payItemLayout == this.alipayPayLayout ? R.drawable.ic_pay_alipay_disabled : R.drawable.ic_pay_wechat_disabled);
            nameText.setTextColor(getResources().getColor(R.color.pay_name_disabled));
            checkImg.setSelected(false);
        }
    }

    @Override
    public UserInfoRefreshPresenter createPresenter() {
        return new UserInfoRefreshPresenter(this);
    }

    public final void selectTab(LinearLayout selectedTab) {
        // Stored first, then all eleven items are redrawn so only the matching one is highlighted.
        this.selectedTab = selectedTab;
        setItemSelected(amount10Layout, selectedTab == amount10Layout);
        setItemSelected(amount30Layout, selectedTab == amount30Layout);
        setItemSelected(amount50Layout, selectedTab == amount50Layout);
        setItemSelected(amount100Layout, selectedTab == amount100Layout);
        setItemSelected(amount500Layout, selectedTab == amount500Layout);
        setItemSelected(amount1000Layout, selectedTab == amount1000Layout);
        setItemSelected(amount2000Layout, selectedTab == amount2000Layout);
        setItemSelected(amount3000Layout, selectedTab == amount3000Layout);
        setItemSelected(amount5000Layout, selectedTab == amount5000Layout);
        setItemSelected(amount10000Layout, selectedTab == amount10000Layout);
        setItemSelected(customAmountLayout, selectedTab == customAmountLayout);
    }

    public final void setItemSelected(LinearLayout layout, boolean selected) {
        layout.setBackgroundResource(selected ? R.drawable.bg_amount_selected : R.drawable.bg_amount_normal);
        // Each amount item must hold the amount view at index 0 and the unit view at index 1; for
        // the custom item index 0 is the EditText.
        TextView amountText = (TextView) layout.getChildAt(0);
        TextView unitText = (TextView) layout.getChildAt(1);

        if (amountText instanceof EditText) {
            // Leaving the custom item wipes the typed value and makes the field unfocusable, so an
            // old entry cannot be paid later; the hint returns and the unit label hides.
            if (!selected) {
                amountText.setText("");
                amountText.setFocusableInTouchMode(false);
                amountText.setFocusable(false);
                amountText.clearFocus();
                SdkUtils.hideKeyboard(this);
                amountText.setHint(getResources().getString(R.string.hint_custom_amount));
                unitText.setVisibility(View.GONE);
            } else {
                amountText.setFocusableInTouchMode(true);
                amountText.setFocusable(true);
                amountText.requestFocus();
                SdkUtils.showKeyboard(this, amountText);
                amountText.setHint("");
                unitText.setVisibility(View.VISIBLE);
            }
        }
        // Only the selected item writes selectedAmountText, so redrawing the deselected items
        // leaves it on the chosen one.
        if (selected) {
            selectedAmountText = amountText;
        }
    }

    public final void setSubmitVisible(boolean visible) {
        // The tip area and the retry button are opposites: true shows the tip and hides retry,
        // false does the reverse.
        payTipLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        retryButton.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onUserInfoChanged() {
        // balanceText is bound in initView, so a callback arriving before that does nothing.
        if (balanceText != null) {
            balanceText.setText(UserSession.getFormattedCreditBalance());
        }
    }

    public final void initView() {
        tipText = (TextView) findViewById(R.id.tv_charge_tip);
        OtherConfigInfo otherConfig = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        boolean hasConfiguredTip = otherConfig != null && !TextUtils.isEmpty(otherConfig.getRechargeTips());
        // A configured recharge tip is rendered as HTML; with none, the default string is shown
        // after brand name replacement.
        tipText.setText(hasConfiguredTip ? Html.fromHtml(otherConfig.getRechargeTips()) : DeviceInfoUtils.replaceBrandNames(getString(R.string.charge_tip_default)));
        userText = (TextView) findViewById(R.id.tv_charge_user_name);
        balanceText = (TextView) findViewById(R.id.tv_balance);
        rateText = (TextView) findViewById(R.id.tv_exchange_rate);
        rateText.setText("1元=1" + DeviceInfoUtils.replaceBrandNames(getString(R.string.currency_name)));
        balanceLabel = (TextView) findViewById(R.id.tv_balance_label);
        balanceLabel.setText(DeviceInfoUtils.replaceBrandNames(getString(R.string.currency_name) + "余额"));
        amount10Layout = (LinearLayout) findViewById(R.id.layout_amount_10);
        amount30Layout = (LinearLayout) findViewById(R.id.layout_amount_30);
        amount50Layout = (LinearLayout) findViewById(R.id.layout_amount_50);
        amount100Layout = (LinearLayout) findViewById(R.id.layout_amount_100);
        amount500Layout = (LinearLayout) findViewById(R.id.layout_amount_500);
        amount1000Layout = (LinearLayout) findViewById(R.id.layout_amount_1000);
        amount2000Layout = (LinearLayout) findViewById(R.id.layout_amount_2000);
        amount3000Layout = (LinearLayout) findViewById(R.id.layout_amount_3000);
        amount5000Layout = (LinearLayout) findViewById(R.id.layout_amount_5000);
        amount10000Layout = (LinearLayout) findViewById(R.id.layout_amount_10000);
        amount10Text = (TextView) findViewById(R.id.tv_amount_10);
        amount30Text = (TextView) findViewById(R.id.tv_amount_30);
        amount50Text = (TextView) findViewById(R.id.tv_amount_50);
        amount100Text = (TextView) findViewById(R.id.tv_amount_100);
        amount500Text = (TextView) findViewById(R.id.tv_amount_500);
        amount1000Text = (TextView) findViewById(R.id.tv_amount_1000);
        amount2000Text = (TextView) findViewById(R.id.tv_amount_2000);
        amount3000Text = (TextView) findViewById(R.id.tv_amount_3000);
        amount5000Text = (TextView) findViewById(R.id.tv_amount_5000);
        amount10000Text = (TextView) findViewById(R.id.tv_amount_10000);
        unitText = (TextView) findViewById(R.id.tv_custom_amount_unit);

        // Each preset label is the number followed by the currency name; onClick removes that same
        // replaced currency text to recover the number, so both places must build it the same way.
        amount10Text.setText("10" + DeviceInfoUtils.replaceBrandNames(getString(R.string.currency_name)));
        amount30Text.setText("30" + DeviceInfoUtils.replaceBrandNames(getString(R.string.currency_name)));
        amount50Text.setText("50" + DeviceInfoUtils.replaceBrandNames(getString(R.string.currency_name)));
        amount100Text.setText("100" + DeviceInfoUtils.replaceBrandNames(getString(R.string.currency_name)));
        amount500Text.setText("500" + DeviceInfoUtils.replaceBrandNames(getString(R.string.currency_name)));
        amount1000Text.setText("1000" + DeviceInfoUtils.replaceBrandNames(getString(R.string.currency_name)));
        amount2000Text.setText("2000" + DeviceInfoUtils.replaceBrandNames(getString(R.string.currency_name)));
        amount3000Text.setText("3000" + DeviceInfoUtils.replaceBrandNames(getString(R.string.currency_name)));
        amount5000Text.setText("5000" + DeviceInfoUtils.replaceBrandNames(getString(R.string.currency_name)));
        amount10000Text.setText("10000" + DeviceInfoUtils.replaceBrandNames(getString(R.string.currency_name)));
        unitText.setText(DeviceInfoUtils.replaceBrandNames(getString(R.string.currency_name)));
        customAmountLayout = (LinearLayout) findViewById(R.id.layout_amount_custom);
        customAmountInput = (EditText) findViewById(R.id.et_custom_amount);
        wechatPayLayout = (LinearLayout) findViewById(R.id.layout_pay_wechat);
        alipayPayLayout = (LinearLayout) findViewById(R.id.layout_pay_alipay);
        chargeButton = (AlphaButton) findViewById(R.id.btn_charge);
        confirmButton = (Button) findViewById(R.id.btn_confirm);
        payTipLayout = (LinearLayout) findViewById(R.id.layout_pay_tip);
        retryButton = (AlphaButton) findViewById(R.id.btn_retry);

        amount10Layout.setOnClickListener(this);
        amount30Layout.setOnClickListener(this);
        amount50Layout.setOnClickListener(this);
        amount100Layout.setOnClickListener(this);
        amount500Layout.setOnClickListener(this);
        amount1000Layout.setOnClickListener(this);
        amount2000Layout.setOnClickListener(this);
        amount3000Layout.setOnClickListener(this);
        amount5000Layout.setOnClickListener(this);
        amount10000Layout.setOnClickListener(this);
        customAmountLayout.setOnClickListener(this);
        // The input takes the tap itself, so it gets its own listener and onClick maps that tap to
        // the custom amount item.
        customAmountInput.setOnClickListener(this);
        customAmountInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter only closes the keyboard; returning true consumes the key so the field
                // does no default handling of it.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    SdkUtils.hideKeyboard(ChargeTicketSideActivity.this);
                    return true;
                }
                return false;
            }
        });
        wechatPayLayout.setOnClickListener(this);
        alipayPayLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        chargeButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);

        userText.setText(UserSession.getUserName());
        balanceText.setText(UserSession.getFormattedCreditBalance());

        // Alipay is preferred when both channels are enabled; with neither, selectPayMethod(null)
        // draws both items disabled and leaves selectedPayLayout null. Because selectedTab starts
        // null, this call also highlights the 10 preset.
        if (PayConfigHelper.isAlipayEnabled()) {
            selectPayMethod(alipayPayLayout);
        } else if (PayConfigHelper.isWxPayEnabled()) {
            selectPayMethod(wechatPayLayout);
        } else {
            selectPayMethod(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 16 is handled, reading the outcome fields from the
        // returned intent.
        if (resultCode == Activity.RESULT_OK && requestCode == 16) {
            // A missing pay_result reads as -1, matches no branch and shows nothing.
            int payResult = data.getIntExtra("pay_result", -1);
            String payMsg = data.getStringExtra("pay_msg");
            String outOrderId = data.getStringExtra("pay_outorderid");
            if (payResult == 1) {
                // Code 1 opens the result dialog for the returned order id, and
                // setFinishOnDismiss(false) keeps this screen open after it closes; code 2 shows
                // the returned message and code 3 a cancelled notice.
                PayResultDialog payResultDialog = new PayResultDialog(this, outOrderId, 19);
                payResultDialog.setFinishOnDismiss(false);
                payResultDialog.show();
            } else if (payResult == 2) {
                showToast2(payMsg);
            } else if (payResult == 3) {
                showToast2("已取消支付");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == amount10Layout || v == amount30Layout || v == amount50Layout || v == amount100Layout ||
                v == amount500Layout || v == amount1000Layout || v == amount2000Layout ||
                v == amount3000Layout || v == amount5000Layout || v == amount10000Layout || v == customAmountLayout) {
            selectTab((LinearLayout) v);
        } else if (v == customAmountInput) {
            selectTab(customAmountLayout);
        } else if (v == wechatPayLayout || v == alipayPayLayout) {
            // A tap on a disabled channel only shows a toast pointing to the other channel and
            // leaves the current selection as it is.
            if (v == wechatPayLayout && !PayConfigHelper.isWxPayEnabled()) {
                showToast2("微信支付暂未开通，请使用支付宝支付");
                return;
            }
            if (v == alipayPayLayout && !PayConfigHelper.isAlipayEnabled()) {
                showToast2("支付宝支付暂未开通，请使用微信支付");
                return;
            }
            selectPayMethod((LinearLayout) v);
        } else if (v == chargeButton || v == confirmButton || v == retryButton) {
            // selectedAmountText is filled by setItemSelected, which initView already reaches
            // through selectPayMethod.
            if (selectedAmountText == null) {
                showToast2("请选择充值金额");
                return;
            }
            try {
                // A preset showing 500 followed by the currency name becomes "500"; the custom
                // input holds no currency text, so it is only trimmed.
                String amountStr = selectedAmountText.getText().toString().replace(DeviceInfoUtils.replaceBrandNames(getString(R.string.currency_name)), "").trim();
                // A non-numeric or out-of-range entry makes parseInt throw, and the catch below
                // then leaves the payment unstarted and asks for an amount.
                if (TextUtils.isEmpty(amountStr) || Integer.parseInt(amountStr) == 0) {
                    showToast2("请输入充值金额");
                    return;
                }
                // Checked after the amount, so an amount problem is reported before a missing
                // channel.
                if (selectedPayLayout == null) {
                    showToast2("暂无可用的支付方式");
                    return;
                }
                // pay type code depends on the pressed button and the selected channel
                int payType = v == chargeButton || v == retryButton ? (selectedPayLayout == wechatPayLayout ? 33 : 32) : (selectedPayLayout == wechatPayLayout ? 38 : 37);
                PayInfo payInfo = new PayInfo();
                // The whole-number amount is multiplied by 100: the 500 preset becomes 50000 and a
                // custom 25 becomes 2500.
                payInfo.setMoney(Integer.parseInt(amountStr) * 100);
                PayLauncher.startPay(this, payType, 19, payInfo);
            } catch (NumberFormatException e) {
                showToast2("请输入充值金额");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title bar is set up here, before initView binds the content views.
        showBackButton(true);
        setVersionVisible(false);

        setTitleText(DeviceInfoUtils.replaceBrandNames(getString(R.string.currency_name)) + "充值");
        // The right title button opens the charge history screen.
        setViewClick(R.id.btn_title_right, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.openChargeHistorySide();
            }
        });
        // initView runs last, and its selectPayMethod call gives the screen its starting channel
        // and amount.
        initView();
    }
}
