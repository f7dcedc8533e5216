/*
 * Side-panel coin top-up screen: the user picks one of ten preset amounts or types a custom one,
 * picks WeChat or Alipay, and a pay button passes the amount and a pay code to
 * PayLauncher.startPay. The outcome comes back through onActivityResult as a dialog or a toast.
 * initView binds every view and then chooses the starting pay method, and selectPayType in turn
 * picks the starting amount, so nothing can be selected before initView has run. The selection
 * lives in three fields: selectedAmountLayout and selectedAmountText, written by selectAmount and
 * updateAmountItem, and selectedPayLayout, written by updatePayTypeItem. Preset amounts are read
 * back from their label text, so the labels written in initView and the parsing in onClick must
 * stay in step.
 */
package com.brivivia.sdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivia.android.R;
import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.dialog4.PayResultDialog;
import app.overlay.JumpNavigator;
import app.presenter.UserInfoChangedPresenter;
import pay2.PayConfigHelper;
import pay2.PayLauncher;

/**
 * Side panel variant of the coin charge screen (ChargeActivity): pick a preset or custom amount
 * and a pay method, then hand off to PayLauncher with the same codes as ChargeActivity.
 */
public class ChargeSideActivity extends BaseSideTitleActivity<UserInfoChangedPresenter> implements
        View.OnClickListener, UserInfoChangedPresenter.UserInfoChangedView {

    public TextView usernameText;
    public TextView coinText;
    /**
     * Preset rows. The 2000 and 3000 rows show only for WeChat, and the 5000 and 10000 rows only
     * for any other method (see selectPayType).
     */
    public LinearLayout amount10Layout, amount30Layout, amount50Layout, amount100Layout, amount500Layout;
    public LinearLayout amount1000Layout, amount2000Layout, amount3000Layout, amount5000Layout, amount10000Layout;
    public TextView goCoin10Text, goCoin30Text, goCoin50Text, goCoin100Text, goCoin500Text;
    public TextView goCoin1000Text, goCoin2000Text, goCoin3000Text, goCoin5000Text, goCoin10000Text;
    public TextView goCoinUnitText;
    public LinearLayout customAmountLayout;
    public EditText customAmountEdit;
    public LinearLayout wechatLayout;
    public LinearLayout alipayLayout;
    public AlphaButton payButton;
    /**
     * Row that takes the WeChat row's place while shown; setOtherPayTypeVisible switches between
     * the two.
     */
    public LinearLayout otherPayTypeLayout;
    public AlphaButton secondPayButton;
    public TextView tipsText;
    /**
     * Amount row last passed to selectAmount. selectPayType reads it so that a custom amount is
     * kept when the pay method changes.
     */
    public View selectedAmountLayout;
    /**
     * Written only by updatePayTypeItem, for an enabled row that is selected, and never cleared.
     * After selectPayType(null) it keeps its earlier value, which is null on first entry.
     */
    public View selectedPayLayout;
    /**
     * First child of the selected amount row: a TextView such as "100" plus the coin name, or the
     * custom EditText. onClick parses its text as the amount.
     */
    public TextView selectedAmountText;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_charge_side;
    }

    @Override
    public boolean isSideEnabled() {
        return false;
    }

    @Override
    public UserInfoChangedPresenter createPresenter() {
        return new UserInfoChangedPresenter(this);
    }

    @Override
    public void onUserInfoChanged() {
        // coinText is null until initView binds it; this check skips updates that arrive before
        // then.
        if (coinText != null) {
            coinText.setText(UserSession.getCoin());
        }
    }

    @Override
    public void onBackClick() {
        // The keyboard is hidden first, because the custom amount field may still hold focus with
        // the keyboard open.
        hideSoftInputWithFocus(this);
        super.onBackClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBackButton(true);
        setVersionVisible(false);
        setTitleText(coinName() + "充值");
        setViewClick(R.id.btn_title_right, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.openChargeHistorySide();
            }
        });
        initView();
    }

    /**
     * Coin name used in every label. onClick strips this same string from a preset label to get
     * its number, so labels and parsing must both come from this method.
     */
    public final String coinName() {
        return DeviceInfoUtils.replaceBrandNamesWithChannel(getString(R.string.ppx_go_coin));
    }

    public final void initView() {
        tipsText = findViewById(R.id.ppx_tv_tips);
        OtherConfigInfo otherConfigInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        // Recharge tips from the remote config are shown as HTML when present; otherwise the
        // bundled tips string is used, with brand names replaced.
        if (otherConfigInfo != null && !TextUtils.isEmpty(otherConfigInfo.getRechargeTips())) {
            tipsText.setText(Html.fromHtml(otherConfigInfo.getRechargeTips()));
        } else {
            tipsText.setText(DeviceInfoUtils.replaceBrandNamesWithChannel(getString(R.string.ppx_charge_tips)));
        }
        usernameText = findViewById(R.id.ppx_tv_username);
        coinText = findViewById(R.id.ppx_tv_coin);
        ((TextView) findViewById(R.id.ppx_tv_one_go_coin)).setText("1元=1" + coinName());
        ((TextView) findViewById(R.id.ppx_tv_go_coin)).setText(coinName() + "：");
        amount10Layout = findViewById(R.id.ppx_layout_10);
        amount30Layout = findViewById(R.id.ppx_layout_30);
        amount50Layout = findViewById(R.id.ppx_layout_50);
        amount100Layout = findViewById(R.id.ppx_layout_100);
        amount500Layout = findViewById(R.id.ppx_layout_500);
        amount1000Layout = findViewById(R.id.ppx_layout_1000);
        amount2000Layout = findViewById(R.id.ppx_layout_2000);
        amount3000Layout = findViewById(R.id.ppx_layout_3000);
        amount5000Layout = findViewById(R.id.ppx_layout_5000);
        amount10000Layout = findViewById(R.id.ppx_layout_10000);
        goCoin10Text = findViewById(R.id.ppx_tv_go_coin_10);
        goCoin30Text = findViewById(R.id.ppx_tv_go_coin_30);
        goCoin50Text = findViewById(R.id.ppx_tv_go_coin_50);
        goCoin100Text = findViewById(R.id.ppx_tv_go_coin_100);
        goCoin500Text = findViewById(R.id.ppx_tv_go_coin_500);
        goCoin1000Text = findViewById(R.id.ppx_tv_go_coin_1000);
        goCoin2000Text = findViewById(R.id.ppx_tv_go_coin_2000);
        goCoin3000Text = findViewById(R.id.ppx_tv_go_coin_3000);
        goCoin5000Text = findViewById(R.id.ppx_tv_go_coin_5000);
        goCoin10000Text = findViewById(R.id.ppx_tv_go_coin_10000);
        goCoinUnitText = findViewById(R.id.ppx_tv_go_coin_unit);
        // Each preset label is the number followed by the coin name, e.g. "30" plus the name.
        // onClick removes the name and parses 30.
        goCoin10Text.setText("10" + coinName());
        goCoin30Text.setText("30" + coinName());
        goCoin50Text.setText("50" + coinName());
        goCoin100Text.setText("100" + coinName());
        goCoin500Text.setText("500" + coinName());
        goCoin1000Text.setText("1000" + coinName());
        goCoin2000Text.setText("2000" + coinName());
        goCoin3000Text.setText("3000" + coinName());
        goCoin5000Text.setText("5000" + coinName());
        goCoin10000Text.setText("10000" + coinName());
        goCoinUnitText.setText(coinName());
        customAmountLayout = findViewById(R.id.ppx_layout_custom);
        customAmountEdit = findViewById(R.id.ppx_et_rmb_custom);
        wechatLayout = findViewById(R.id.ppx_layout_wechat);
        alipayLayout = findViewById(R.id.ppx_layout_alipay);
        payButton = findViewById(R.id.ppx_btn_pay);
        otherPayTypeLayout = findViewById(R.id.layout_show_other_pay_type);
        secondPayButton = findViewById(R.id.secondPayButton);

        // The custom row is in this list so that a tap anywhere on it selects the custom amount.
        LinearLayout[] amountLayouts = {amount10Layout, amount30Layout, amount50Layout, amount100Layout,
                amount500Layout, amount1000Layout, amount2000Layout, amount3000Layout, amount5000Layout,
                amount10000Layout, customAmountLayout};
        for (LinearLayout layout : amountLayouts) {
            layout.setOnClickListener(this);
        }
        // The EditText is not focusable while unselected (see updateAmountItem), so its click is
        // what selects the custom row.
        customAmountEdit.setOnClickListener(this);
        customAmountEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter only closes the keyboard. Returning true consumes the key, so the field
                // gets no other Enter handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    SdkUtils.hideKeyboard(ChargeSideActivity.this);
                    return true;
                }
                return false;
            }
        });
        otherPayTypeLayout.setOnClickListener(this);
        secondPayButton.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);
        payButton.setOnClickListener(this);

        usernameText.setText(UserSession.getUserName());
        coinText.setText(UserSession.getCoin());

        // The other-pay-type row replaces the WeChat row only when Alipay has been used before.
        setOtherPayTypeVisible(SdkSettingCache.getInstance().hasUsedAlipay());
        // Alipay is preferred as the starting method, then WeChat. With neither enabled,
        // selectPayType(null) still shows the non-WeChat amount rows and selects 10, but leaves no
        // pay row checked.
        if (PayConfigHelper.isAlipayEnabled()) {
            selectPayType(alipayLayout);
        } else if (PayConfigHelper.isWxPayEnabled()) {
            selectPayType(wechatLayout);
        } else {
            selectPayType(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 16 that carry data are handled. pay_result 1 opens the
        // result dialog for the order, 2 shows the returned message, 3 a cancelled toast; any
        // other value, including the default -1, does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 16 && data != null) {
            int payResult = data.getIntExtra("pay_result", -1);
            String payMsg = data.getStringExtra("pay_msg");
            String orderId = data.getStringExtra("pay_outorderid");
            if (payResult == 1) {
                PayResultDialog dialog = new PayResultDialog(this, orderId, 2);
                dialog.setFinishOnDismiss(false);
                dialog.show();
            } else if (payResult == 2) {
                showToast2(payMsg);
            } else if (payResult == 3) {
                showToast2("已取消支付");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping any amount row, the custom row included, makes it the selected amount.
        if (v == amount10Layout || v == amount30Layout || v == amount50Layout || v == amount100Layout
                || v == amount500Layout || v == amount1000Layout || v == amount2000Layout
                || v == amount3000Layout || v == amount5000Layout || v == amount10000Layout
                || v == customAmountLayout) {
            selectAmount((LinearLayout) v);
        } else if (v == customAmountEdit) {
            selectAmount(customAmountLayout);
        } else if (v == wechatLayout || v == alipayLayout) {
            // A disabled method is refused with a toast, and the current selection stays as it
            // was.
            if (v == wechatLayout && !PayConfigHelper.isWxPayEnabled()) {
                showToast2("微信支付暂未开通，请使用支付宝支付");
                return;
            }
            if (v == alipayLayout && !PayConfigHelper.isAlipayEnabled()) {
                showToast2("支付宝支付暂未开通，请使用微信支付");
                return;
            }
            selectPayType((LinearLayout) v);
        } else if (v == payButton || v == secondPayButton) {
            if (selectedAmountText == null) {
                showToast2("请选择充值金额");
                return;
            }
            try {
                // For a preset, "500" plus the coin name becomes "500"; for the custom field the
                // typed text is used as it is. Empty or zero amounts are refused. Text that is not
                // an integer throws NumberFormatException, which the catch below prints, and no
                // payment starts.
                String amountStr = selectedAmountText.getText().toString().replace(coinName(), "").trim();
                if (TextUtils.isEmpty(amountStr) || Integer.parseInt(amountStr) == 0) {
                    showToast2("请输入充值金额");
                    return;
                }
                if (selectedPayLayout == null) {
                    showToast2("暂无可用的支付方式");
                    return;
                }
                // Same codes as ChargeActivity: main button WeChat 33 / Alipay 32, the other 38 / 37.
                int payType = v == payButton ? (selectedPayLayout == wechatLayout ? 33 : 32)
                        : (selectedPayLayout == wechatLayout ? 38 : 37);
                PayInfo payInfo = new PayInfo();
                // Money is the amount times 100, so 30 becomes 3000.
                payInfo.setMoney(Integer.parseInt(amountStr) * 100);
                PayLauncher.startPay(this, payType, 2, payInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == otherPayTypeLayout) {
            // Hiding the other-pay-type row brings the WeChat row back. The selected method is not
            // changed.
            setOtherPayTypeVisible(false);
        }
    }

    /**
     * The preset range depends on the method. WeChat shows 2000 and 3000 and hides 5000 and 10000;
     * any other argument, Alipay or null, does the reverse.
     */
    public final void selectPayType(LinearLayout payTypeLayout) {
        boolean wechat = payTypeLayout == wechatLayout;
        amount2000Layout.setVisibility(wechat ? View.VISIBLE : View.GONE);
        amount3000Layout.setVisibility(wechat ? View.VISIBLE : View.GONE);
        amount5000Layout.setVisibility(wechat ? View.GONE : View.VISIBLE);
        amount10000Layout.setVisibility(wechat ? View.GONE : View.VISIBLE);
        // A typed custom amount survives a method change, but a preset is reset to 10, since the
        // chosen row may just have been hidden. The toast is skipped on initView's first call,
        // when no method was selected yet. This check must come before updatePayTypeItem, which
        // can change selectedPayLayout.
        if (selectedAmountLayout != customAmountLayout) {
            selectAmount(amount10Layout);
            if (selectedPayLayout != null) {
                showToast2("请重新选择充值金额");
            }
        }
        // Both rows are redrawn every time, so at most one shows checked. A disabled row is greyed
        // and never becomes selectedPayLayout.
        updatePayTypeItem(wechatLayout, PayConfigHelper.isWxPayEnabled(), wechat);
        updatePayTypeItem(alipayLayout, PayConfigHelper.isAlipayEnabled(), payTypeLayout == alipayLayout);
    }

    /**
     * The row's children are tagged "icon", "name", "check" and optionally "tips" and "tag".
     */
    public final void updatePayTypeItem(LinearLayout payTypeLayout, boolean enable, boolean isSelected) {
        if (payTypeLayout == null) {
            return;
        }
        ImageView iconImg = payTypeLayout.findViewWithTag("icon");
        TextView nameText = payTypeLayout.findViewWithTag("name");
        ImageView checkImg = payTypeLayout.findViewWithTag("check");
        TextView tipsTv = payTypeLayout.findViewWithTag("tips");
        TextView tagView = payTypeLayout.findViewWithTag("tag");
        OtherConfigInfo otherConfigInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        // The tips line and its tag are shown only when the row has a tips view and the config
        // carries Alipay tips text. Otherwise their visibility stays as the layout sets it.
        if (tipsTv != null && otherConfigInfo != null && !TextUtils.isEmpty(otherConfigInfo.getAlipayTips())) {
            tipsTv.setVisibility(View.VISIBLE);
            if (tagView != null) {
                tagView.setVisibility(View.VISIBLE);
            }
            tipsTv.setText(otherConfigInfo.getAlipayTips());
        }
        // An enabled row gets its normal icon and title colour, and its check mark follows
        // isSelected. This is the only place selectedPayLayout changes.
        if (enable) {
            iconImg.setImageResource(payTypeLayout == alipayLayout ? R.drawable.ppx_img_pay_alipay : R.drawable.ppx_img_pay_weixin);
            nameText.setTextColor(getResources().getColor(R.color.ppx_text_title));
            checkImg.setSelected(isSelected);
            if (isSelected) {
                selectedPayLayout = payTypeLayout;
            }
        } else {
            // A disabled row gets the disabled icon and the grey title, and is never checked.
            iconImg.setImageResource(payTypeLayout == alipayLayout ? R.drawable.ppx_img_pay_alipay_unenable : R.drawable.ppx_img_pay_weixin_unenable);
            nameText.setTextColor(getResources().getColor(R.color.ppx_view_disable));
            checkImg.setSelected(false);
        }
    }

    /**
     * Every amount row is redrawn, so exactly one is highlighted and selectedAmountText ends on
     * the chosen row. The custom row is updated last.
     */
    public final void selectAmount(LinearLayout amountLayout) {
        selectedAmountLayout = amountLayout;
        updateAmountItem(amount10Layout, amountLayout == amount10Layout);
        updateAmountItem(amount30Layout, amountLayout == amount30Layout);
        updateAmountItem(amount50Layout, amountLayout == amount50Layout);
        updateAmountItem(amount100Layout, amountLayout == amount100Layout);
        updateAmountItem(amount500Layout, amountLayout == amount500Layout);
        updateAmountItem(amount1000Layout, amountLayout == amount1000Layout);
        updateAmountItem(amount2000Layout, amountLayout == amount2000Layout);
        updateAmountItem(amount3000Layout, amountLayout == amount3000Layout);
        updateAmountItem(amount5000Layout, amountLayout == amount5000Layout);
        updateAmountItem(amount10000Layout, amountLayout == amount10000Layout);
        updateAmountItem(customAmountLayout, amountLayout == customAmountLayout);
    }

    /**
     * Child 0 of each amount item is the amount (the EditText in the custom item), child 1 the unit.
     */
    public final void updateAmountItem(LinearLayout amountLayout, boolean isSelected) {
        // The selected row gets the highlighted background; the others get the grey rounded one.
        amountLayout.setBackgroundResource(isSelected ? R.drawable.ppx_bg_paytype_conner : R.drawable.ppx_bg_gray_round_4);
        TextView firstText = (TextView) amountLayout.getChildAt(0);
        TextView unitText = (TextView) amountLayout.getChildAt(1);
        // Only the custom row's first child is an EditText, so only that row changes focus and
        // keyboard here.
        if (firstText instanceof EditText) {
            // Leaving the custom row clears the typed amount and keeps the field unfocusable until
            // it is selected again. It also hides the keyboard, which happens on every preset
            // selection.
            if (!isSelected) {
                firstText.setText("");
                firstText.setFocusableInTouchMode(false);
                firstText.setFocusable(false);
                firstText.clearFocus();
                SdkUtils.hideKeyboard(this);
                firstText.setHint(getResources().getString(R.string.ppx_other_money));
                unitText.setVisibility(View.GONE);
            } else {
                // Selecting the custom row makes the field editable, focuses it and opens the
                // keyboard. The unit label then appears beside the typed number.
                firstText.setFocusableInTouchMode(true);
                firstText.setFocusable(true);
                firstText.requestFocus();
                SdkUtils.showKeyboard(this, firstText);
                firstText.setHint("");
                unitText.setVisibility(View.VISIBLE);
            }
        }
        if (isSelected) {
            selectedAmountText = firstText;
        }
    }

    public final void setOtherPayTypeVisible(boolean visible) {
        // true swaps the WeChat row for the other-pay-type row; false shows WeChat again.
        otherPayTypeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        wechatLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
