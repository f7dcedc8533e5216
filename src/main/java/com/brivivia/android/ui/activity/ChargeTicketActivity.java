/*
 * Shows a top-up screen for the app's coin currency: preset and custom amount tiles, a choice
 * between the wechatLayout and alipayLayout payment items, and a pay button that hands the amount
 * in cents to PayLauncher. initView looks up and labels every view and wires this activity as the
 * single click listener, then picks a starting payment item, which also selects an amount. Clicks
 * flow through onClick into selectAmount and selectPayType, which keep three shared fields: the
 * selected amount tile, the text view holding its amount, and the selected payment item. Payment
 * outcomes come back through onActivityResult, and balance changes through onUserInfoChanged.
 */
package com.brivivia.android.ui.activity;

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

import app.overlay.JumpNavigator;
import app.presenter.UserInfoRefreshPresenter;
import app.util.ToastUtils;
import com.brivivia.android.R;
import com.brivivia.android.ui.dialog.PayResultDialog;
import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import pay2.PayConfigHelper;
import pay2.PayLauncher;

public class ChargeTicketActivity
        extends BaseTitleActivity<UserInfoRefreshPresenter>
        implements View.OnClickListener,
        UserInfoRefreshPresenter.UserInfoRefreshView {

    /**
     * Preset amount tiles; onClick and selectAmount compare views by reference against these
     * fields, so each must hold the exact instance found in initView.
     */
    public LinearLayout layout10;
    public LinearLayout layout30;
    public LinearLayout layout50;
    public LinearLayout layout100;
    public LinearLayout layout500;
    public LinearLayout layout1000;
    public LinearLayout layout2000;
    public LinearLayout layout3000;
    public LinearLayout layout5000;
    public LinearLayout layout10000;
    public LinearLayout layoutCustom;
    public EditText customAmountInput;
    public LinearLayout wechatLayout;
    public LinearLayout alipayLayout;
    public AlphaButton payButton;

    public TextView usernameView;
    public TextView coinView;
    public TextView goCoinLabel;

    public TextView coin10View;
    public TextView coin30View;
    public TextView coin50View;
    public TextView coin100View;
    public TextView coin500View;
    public TextView coin1000View;
    public TextView coin2000View;
    public TextView coin3000View;
    public TextView coin5000View;
    public TextView coin10000View;
    public TextView coinUnitView;
    public TextView tipsView;

    /**
     * Amount tile last passed to selectAmount; selectPayType reads it to keep a custom amount when
     * the wallet changes.
     */
    public View selectedLayout;
    /**
     * First child of the selected amount tile; its text, minus the coin name, is the amount sent
     * to payment, so preset labels must stay "number + coin name".
     */
    public TextView selectedAmountView;
    /**
     * Set only by updatePayItem when an item is both enabled and selected; it stays null when
     * neither payment item is enabled, which blocks paying.
     */
    public View selectedPayLayout;

    public TextView oneCoinRateView;

    public LinearLayout otherPayTypeLayout;
    public AlphaButton otherPayButton;


    @Override
    public void onUserInfoChanged() {
        // The presenter callback can arrive before initView has assigned coinView, so the null
        // check skips the refresh in that case.
        if (coinView != null) {
            coinView.setText(UserSession.getFormattedCreditBalance());
        }
    }

    @Override
    public void onBackClick() {
        // Hides the keyboard from the custom amount field before the base class handles the back
        // action.
        hideSoftInputWithFocus(this);
        super.onBackClick();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_ticket_charge;
    }

    @Override
    public UserInfoRefreshPresenter createPresenter() {
        return new UserInfoRefreshPresenter(this);
    }

    /**
     * Must run after all views exist; the final selectPayType call relies on every amount tile and
     * payment item having been found and wired.
     */
    public final void initView() {
        tipsView = (TextView) findViewById(R.id.ppx_tv_tips);
        OtherConfigInfo config = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        boolean showConfig = false;
        // Remote tips win only when the config exists and its text is non-empty; they are parsed
        // as HTML, while the fallback is the local string with brand names replaced.
        if (config != null && !TextUtils.isEmpty(config.getDianquanTips())) {
            showConfig = true;
        }
        tipsView.setText(!showConfig ? DeviceInfoUtils.replaceBrandNames(getString(R.string.ppx_charge_ticket_tips)) : Html.fromHtml(config.getDianquanTips()));

        usernameView = (TextView) findViewById(R.id.ppx_tv_username);
        coinView = (TextView) findViewById(R.id.ppx_tv_coin);
        oneCoinRateView = (TextView) findViewById(R.id.ppx_tv_one_go_coin);
        // Fixed one-to-one rate label, e.g. "1元=1" followed by the coin name.
        oneCoinRateView.setText("1元=1" + DeviceInfoUtils.replaceBrandNames(getString(R.string.ppx_ticket_coin)));
        goCoinLabel = (TextView) findViewById(R.id.ppx_tv_go_coin);
        goCoinLabel.setText(DeviceInfoUtils.replaceBrandNames(getString(R.string.ppx_ticket_coin) + "："));

        layout10 = (LinearLayout) findViewById(R.id.ppx_layout_10);
        layout30 = (LinearLayout) findViewById(R.id.ppx_layout_30);
        layout50 = (LinearLayout) findViewById(R.id.ppx_layout_50);
        layout100 = (LinearLayout) findViewById(R.id.ppx_layout_100);
        layout500 = (LinearLayout) findViewById(R.id.ppx_layout_500);
        layout1000 = (LinearLayout) findViewById(R.id.ppx_layout_1000);
        layout2000 = (LinearLayout) findViewById(R.id.ppx_layout_2000);
        layout3000 = (LinearLayout) findViewById(R.id.ppx_layout_3000);
        layout5000 = (LinearLayout) findViewById(R.id.ppx_layout_5000);
        layout10000 = (LinearLayout) findViewById(R.id.ppx_layout_10000);

        coin10View = (TextView) findViewById(R.id.ppx_tv_go_coin_10);
        coin30View = (TextView) findViewById(R.id.ppx_tv_go_coin_30);
        coin50View = (TextView) findViewById(R.id.ppx_tv_go_coin_50);
        coin100View = (TextView) findViewById(R.id.ppx_tv_go_coin_100);
        coin500View = (TextView) findViewById(R.id.ppx_tv_go_coin_500);
        coin1000View = (TextView) findViewById(R.id.ppx_tv_go_coin_1000);
        coin2000View = (TextView) findViewById(R.id.ppx_tv_go_coin_2000);
        coin3000View = (TextView) findViewById(R.id.ppx_tv_go_coin_3000);
        coin5000View = (TextView) findViewById(R.id.ppx_tv_go_coin_5000);
        coin10000View = (TextView) findViewById(R.id.ppx_tv_go_coin_10000);
        coinUnitView = (TextView) findViewById(R.id.ppx_tv_go_coin_unit);

        // Each preset label is its number followed by the coin name, e.g. "100" + name; the pay
        // handler strips that same name back off to get 100.
        coin10View.setText("10" + DeviceInfoUtils.replaceBrandNames(getString(R.string.ppx_ticket_coin)));
        coin30View.setText("30" + DeviceInfoUtils.replaceBrandNames(getString(R.string.ppx_ticket_coin)));
        coin50View.setText("50" + DeviceInfoUtils.replaceBrandNames(getString(R.string.ppx_ticket_coin)));
        coin100View.setText("100" + DeviceInfoUtils.replaceBrandNames(getString(R.string.ppx_ticket_coin)));
        coin500View.setText("500" + DeviceInfoUtils.replaceBrandNames(getString(R.string.ppx_ticket_coin)));
        coin1000View.setText("1000" + DeviceInfoUtils.replaceBrandNames(getString(R.string.ppx_ticket_coin)));
        coin2000View.setText("2000" + DeviceInfoUtils.replaceBrandNames(getString(R.string.ppx_ticket_coin)));
        coin3000View.setText("3000" + DeviceInfoUtils.replaceBrandNames(getString(R.string.ppx_ticket_coin)));
        coin5000View.setText("5000" + DeviceInfoUtils.replaceBrandNames(getString(R.string.ppx_ticket_coin)));
        coin10000View.setText("10000" + DeviceInfoUtils.replaceBrandNames(getString(R.string.ppx_ticket_coin)));
        coinUnitView.setText(DeviceInfoUtils.replaceBrandNames(getString(R.string.ppx_ticket_coin)));

        layoutCustom = (LinearLayout) findViewById(R.id.ppx_layout_custom);
        customAmountInput = (EditText) findViewById(R.id.ppx_et_rmb_custom);

        wechatLayout = (LinearLayout) findViewById(R.id.ppx_layout_wechat);
        alipayLayout = (LinearLayout) findViewById(R.id.ppx_layout_alipay);
        payButton = (AlphaButton) findViewById(R.id.ppx_btn_pay);
        otherPayTypeLayout = (LinearLayout) findViewById(R.id.layout_show_other_pay_type);
        otherPayButton = (AlphaButton) findViewById(R.id.btn_other_pay);

        layout10.setOnClickListener(this);
        layout30.setOnClickListener(this);
        layout50.setOnClickListener(this);
        layout100.setOnClickListener(this);
        layout500.setOnClickListener(this);
        layout1000.setOnClickListener(this);
        layout2000.setOnClickListener(this);
        layout3000.setOnClickListener(this);
        layout5000.setOnClickListener(this);
        layout10000.setOnClickListener(this);

        layoutCustom.setOnClickListener(this);
        customAmountInput.setOnClickListener(this);

        otherPayTypeLayout.setOnClickListener(this);
        otherPayButton.setOnClickListener(this);

        // Enter only closes the keyboard and is consumed (true), so it never submits the payment;
        // other keys pass through.
        customAmountInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    SdkUtils.hideKeyboard(ChargeTicketActivity.this);
                    return true;
                }
                return false;
            }
        });

        wechatLayout.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);
        payButton.setOnClickListener(this);

        usernameView.setText(UserSession.getUserName());
        coinView.setText(UserSession.getFormattedCreditBalance());

        // When the cache reports the alipay wallet was used before, the other-pay section is shown
        // and wechatLayout hidden.
        setOtherPayTypeVisible(SdkSettingCache.getInstance().hasUsedAlipay());

        // Prefers alipayLayout, then wechatLayout; with neither enabled, null still resets the
        // amount tiles but leaves selectedPayLayout null.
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

        // Only RESULT_OK with request code 16 is handled; a missing "pay_result" extra defaults to
        // -1 and matches no branch.
        if (resultCode == Activity.RESULT_OK && requestCode == 16) {
            int result = data.getIntExtra("pay_result", -1);
            String msg = data.getStringExtra("pay_msg");
            String outOrderId = data.getStringExtra("pay_outorderid");
            if (result == 1) { // 支付成功
                PayResultDialog dialog = new PayResultDialog(this, outOrderId, 19);
                dialog.setFinishOnClose(false);
                dialog.show();
            } else if (result == 2) { // 支付失败
                ToastUtils.showShortToast(msg);
            } else if (result == 3) { // 取消支付
                ToastUtils.showShortToast("已取消支付");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // All eleven amount tiles share one branch; the cast is valid because each is a
        // LinearLayout.
        if ((v == layout10)
                || (v == layout30)
                || (v == layout50)
                || (v == layout100)
                || (v == layout500)
                || (v == layout1000)
                || (v == layout2000)
                || (v == layout3000)
                || (v == layout5000)
                || (v == layout10000)
                || (v == layoutCustom)) {
            selectAmount((LinearLayout) v);
        } else if (v == customAmountInput) {
            // 点击输入框时选中自定义金额
            selectAmount(layoutCustom);
        } else if ((v == wechatLayout) || (v == alipayLayout)) {
            // A disabled wallet only shows a toast and keeps the current selection.
            if (v == wechatLayout && !PayConfigHelper.isWxPayEnabled()) {
                ToastUtils.showShortToast("微信支付暂未开通，请使用支付宝支付");
            } else if (v == alipayLayout && !PayConfigHelper.isAlipayEnabled()) {
                ToastUtils.showShortToast("支付宝支付暂未开通，请使用微信支付");
            } else {
                selectPayType((LinearLayout) v);
            }
        } else if ((v == payButton) || (v == otherPayButton)) {
            // 立即充值
            if (selectedAmountView == null) {
                showToast2("请选择充值金额");
                return;
            }
            try {
                // Removes the coin name, which custom input lacks, and trims, e.g. "500" + name
                // gives "500" and typed "25" gives "25".
                String strAmount = selectedAmountView.getText().toString().replace(DeviceInfoUtils.replaceBrandNames(getString(R.string.ppx_ticket_coin)), "").trim();
                // Non-numeric input throws here and is caught below, so no payment starts and a
                // message asks for a valid amount.
                if (TextUtils.isEmpty(strAmount) || Integer.parseInt(strAmount) == 0) {
                    // An empty field or a zero amount stops here before any payment method check.
                    showToast2("请输入充值金额");
                    return;
                }
                // Reached when neither payment item is enabled, as after selectPayType(null).
                if (selectedPayLayout == null) {
                    showToast2("暂无可用的支付方式");
                    return;
                }

                int tradeType;
                // The trade code depends on the button pressed (payButton or otherPayButton) and
                // on whether wechatLayout is the selected payment item; any other selection counts
                // as the alipay case.
                if (v == payButton) {
                    if (selectedPayLayout == wechatLayout) {
                        tradeType = 33;
                    } else {
                        tradeType = 32;
                    }
                } else {
                    if (selectedPayLayout == wechatLayout) {
                        tradeType = 38;
                    } else {
                        tradeType = 37;
                    }
                }

                // 金额以分为单位
                PayInfo data = new PayInfo();
                // Converts yuan to cents, e.g. 500 becomes 50000; text above Integer.MAX_VALUE
                // never gets here because parseInt throws.
                data.setMoney(Integer.parseInt(strAmount) * 100);
                PayLauncher.startPay(this, tradeType, 19, data);
            } catch (NumberFormatException e) {
                showToast2("请输入正确的充值金额");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == otherPayTypeLayout) {
            // Collapses the other-pay section and shows wechatLayout again, via
            // setOtherPayTypeVisible.
            setOtherPayTypeVisible(false);
        }
    }

    /**
     * 显示其他类型支付方式
     */
    public final void setOtherPayTypeVisible(boolean isShow) {
        // The two views swap: showing the other-pay section always hides wechatLayout, and hiding
        // it shows wechatLayout.
        otherPayTypeLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        wechatLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }


    /**
     * 选择支付方式
     */
    public final void selectPayType(LinearLayout payLayout) {

        // wechatLayout offers 2000 and 3000 tiles; any other value, including null, offers 5000
        // and 10000 instead.
        if (payLayout == wechatLayout) {
            layout2000.setVisibility(View.VISIBLE);
            layout3000.setVisibility(View.VISIBLE);
            layout5000.setVisibility(View.GONE);
            layout10000.setVisibility(View.GONE);
        } else {
            layout5000.setVisibility(View.VISIBLE);
            layout10000.setVisibility(View.VISIBLE);
            layout2000.setVisibility(View.GONE);
            layout3000.setVisibility(View.GONE);
        }

        // 如果已经上一次选择的是自定义支付金额，则不切换
        if (selectedLayout != layoutCustom) {
            selectAmount(layout10);
            // 已选过支付方式时提示重新选择金额
            if (selectedPayLayout != null) {
                showToast2("请重新选择充值金额");
            }
        }

        // Refreshes both items so the one not chosen is unchecked; only an enabled, chosen item
        // becomes selectedPayLayout.
        updatePayItem(wechatLayout, PayConfigHelper.isWxPayEnabled(), payLayout == wechatLayout);
        updatePayItem(alipayLayout, PayConfigHelper.isAlipayEnabled(), payLayout == alipayLayout);
    }

    /**
     * Finds parts of the item by view tag, so the layout must tag its icon, name, check and tips
     * views this way.
     */
    public final void updatePayItem(LinearLayout layoutItem, boolean isEnable, boolean isSelect) {
        if (layoutItem != null) {
            ImageView ivIcon = layoutItem.findViewWithTag("icon");
            TextView tvName = layoutItem.findViewWithTag("name");
            ImageView ivCheck = layoutItem.findViewWithTag("check");
            TextView tvTips = layoutItem.findViewWithTag("tips");
            TextView tagTips = layoutItem.findViewWithTag("tag");
            int pic = 0;

            // Any item with a "tips" child shows the configured alipay tips when they are
            // non-empty, along with its "tag" view if present.
            if (tvTips != null && SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() != null && !TextUtils.isEmpty(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getAlipayTips())) {
                tvTips.setVisibility(View.VISIBLE);
                if (tagTips != null) {
                    tagTips.setVisibility(View.VISIBLE);
                }

                tvTips.setText(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getAlipayTips());
            }

            // Enabled items get the normal icon and title colour, and their check mark follows
            // isSelect.
            if (isEnable) {
                pic = (layoutItem == alipayLayout) ? R.drawable.ppx_img_pay_alipay : R.drawable.ppx_img_pay_weixin;
                ivIcon.setImageResource(pic);
                tvName.setTextColor(getResources().getColor(R.color.ppx_text_title));
                ivCheck.setSelected(isSelect);
                if (isSelect) {
                    selectedPayLayout = layoutItem;
                }
            } else {
                // Disabled items get the greyed icon and colour, are never checked, and never
                // become selectedPayLayout.
                pic = (layoutItem == alipayLayout) ? R.drawable.ppx_img_pay_alipay_unenable : R.drawable.ppx_img_pay_weixin_unenable;
                ivIcon.setImageResource(pic);
                tvName.setTextColor(getResources().getColor(R.color.ppx_view_disable));
                ivCheck.setSelected(false);
            }
        }
    }

    /**
     * Exactly one tile gets the selected background when amountLayout is one of the eleven fields;
     * every other tile is reset.
     */
    public final void selectAmount(LinearLayout amountLayout) {
        selectedLayout = amountLayout;

        setAmountItemState(layout10, amountLayout == layout10);
        setAmountItemState(layout30, amountLayout == layout30);
        setAmountItemState(layout50, amountLayout == layout50);
        setAmountItemState(layout100, amountLayout == layout100);
        setAmountItemState(layout500, amountLayout == layout500);
        setAmountItemState(layout1000, amountLayout == layout1000);
        setAmountItemState(layout2000, amountLayout == layout2000);
        setAmountItemState(layout3000, amountLayout == layout3000);
        setAmountItemState(layout5000, amountLayout == layout5000);
        setAmountItemState(layout10000, amountLayout == layout10000);
        setAmountItemState(layoutCustom, amountLayout == layoutCustom);
    }

    /**
     * Expects the first two children of each tile to be TextViews, the first holding the amount
     * and the second the coin name.
     */
    public final void setAmountItemState(LinearLayout layout, boolean isSelect) {
        layout.setBackgroundResource(isSelect ? R.drawable.ppx_bg_paytype_conner : R.drawable.ppx_bg_gray_round_4);
        TextView tvAmount = (TextView) layout.getChildAt(0);
        TextView tvTicket = (TextView) layout.getChildAt(1);
        // 选择自定义金额
        if (tvAmount instanceof EditText) {
            if (!isSelect) {
                // Deselecting clears the typed amount and makes the field unfocusable, so the next
                // tap reaches onClick and reselects the tile.
                tvAmount.setText("");
                tvAmount.setFocusableInTouchMode(false);
                tvAmount.setFocusable(false);
                tvAmount.clearFocus();
                // Called on every selectAmount that does not pick the custom tile, since that tile
                // is always deselected then.
                SdkUtils.hideKeyboard(this);
                tvAmount.setHint(getResources().getString(R.string.ppx_other_money));
                tvTicket.setVisibility(View.GONE);
            } else {
                // Focus must be enabled before requestFocus, or the field would not take focus for
                // the keyboard to target.
                tvAmount.setFocusableInTouchMode(true);
                tvAmount.setFocusable(true);
                tvAmount.requestFocus();
                SdkUtils.showKeyboard(this, tvAmount);
                tvAmount.setHint("");
                tvTicket.setVisibility(View.VISIBLE);
            }
        }

        if (isSelect) {
            // Only the selected tile updates selectedAmountView, so the value read by the pay
            // handler follows the latest selectAmount.
            selectedAmountView = tvAmount;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen title is the coin name with brand names replaced, followed by "充值".
        showMessage(DeviceInfoUtils.replaceBrandNames(getString(R.string.ppx_ticket_coin)) + "充值");

        // The history icon opens the charge history through JumpNavigator.
        setViewClick(R.id.iv_title_charge_history, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.openChargeHistory();
            }
        });
        // Runs after the base setup and the title, so the view lookups and the starting payment
        // and amount selection happen once per creation.
        initView();
    }

}
