/*
 * Recharge screen that shows the signed-in user's name and coin balance, lets the user pick a
 * preset or custom amount and a payment method, and starts payment through PayLauncher. onCreate
 * sets the title and history button, then calls initView, which binds views, routes every tile and
 * button to onClick and picks a default method. selectPayType and selectAmount keep the shared
 * selection state in selectedPayLayout, selectedAmountLayout and selectedAmountText. On a pay
 * click the selected text is parsed and multiplied by 100 before startPay; results are read in
 * onActivityResult under request code 16, and the presenter calls onUserInfoChanged to refresh the
 * balance.
 */
package com.brivivia.android.ui.activity;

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
import com.brivivia.android.ui.dialog.PayResultDialog;
import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.overlay.JumpNavigator;
import app.presenter.UserInfoChangedPresenter;
import app.util.ToastUtils;

import pay2.PayConfigHelper;
import pay2.PayLauncher;

/**
 * 充值界面
 */
public class ChargeActivity extends BaseTitleActivity<UserInfoChangedPresenter> implements
        View.OnClickListener, UserInfoChangedPresenter.UserInfoChangedView {

    public TextView usernameText;
    public TextView coinText;
    /**
     * Preset amount tiles, matched by identity in onClick; selectPayType shows either the
     * 2000/3000 pair or the 5000/10000 pair depending on the method.
     */
    public LinearLayout amount10Layout;
    public LinearLayout amount30Layout;
    public LinearLayout amount50Layout;
    public LinearLayout amount100Layout;
    public LinearLayout amount500Layout;
    public LinearLayout amount1000Layout;
    public LinearLayout amount2000Layout;
    public LinearLayout amount3000Layout;
    public LinearLayout amount5000Layout;
    public LinearLayout amount10000Layout;
    /**
     * Labels that initView fills with the amount followed by the channel's coin name.
     */
    public TextView goCoin10Text;
    public TextView goCoin30Text;
    public TextView goCoin50Text;
    public TextView goCoin100Text;
    public TextView goCoin500Text;
    public TextView goCoin1000Text;
    public TextView goCoin2000Text;
    public TextView goCoin3000Text;
    public TextView goCoin5000Text;
    public TextView goCoin10000Text;
    public TextView goCoinUnitText;
    /**
     * Custom tile; updateAmountItem treats its first child as an EditText and its second as a unit
     * label that shows only while the tile is selected.
     */
    public LinearLayout customAmountLayout;
    public EditText customAmountEdit;
    public LinearLayout wechatLayout;
    public LinearLayout alipayLayout;
    public AlphaButton payButton;
    public LinearLayout otherPayTypeLayout;
    public AlphaButton secondPayButton;
    public TextView tipsText;
    public View selectedAmountLayout; // 选中的充值金额布局
    public View selectedPayLayout; // 选中的支付方式布局
    public TextView selectedAmountText; // 选中的充值金额文本
    public TextView oneGoCoinText;
    public TextView goCoinLabel;

    /**
     * The presenter from createPresenter calls this through UserInfoChangedView, and it re-reads
     * the balance from UserSession. The null check covers a call that arrives before initView has
     * bound coinText.
     */
    @Override
    public void onUserInfoChanged() {
        if (coinText != null) {
            coinText.setText(UserSession.getCoin());
        }
    }

    /**
     * Hides the soft keyboard, which the custom amount field may have opened, before the base
     * class handles back.
     */
    @Override
    public void onBackClick() {
        hideKeyboard();
        super.onBackClick();
    }

    /**
     * Every lookup uses findViewById, so the layout must already be in place; onCreate calls this
     * last. Labels and listeners are set before selectPayType because that call runs selectAmount
     * and updatePayTypeItem, which read the amount tiles and pay rows.
     */
    public final void initView() {
        tipsText = findViewById(R.id.ppx_tv_tips);
        OtherConfigInfo otherConfigInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        // Backend recharge tips are used when present and non-empty, and they are rendered as
        // HTML. Otherwise the bundled string is used after its brand names are replaced for the
        // channel.
        boolean useBackendTips = otherConfigInfo != null && !TextUtils.isEmpty(otherConfigInfo.getRechargeTips());
        if(useBackendTips){
            tipsText.setText(Html.fromHtml(otherConfigInfo.getRechargeTips()));
        }else {
            tipsText.setText(DeviceInfoUtils.replaceBrandNamesWithChannel(getString(R.string.ppx_charge_tips)));
        }
        usernameText = findViewById(R.id.ppx_tv_username);
        coinText = findViewById(R.id.ppx_tv_coin);
        oneGoCoinText = findViewById(R.id.ppx_tv_one_go_coin);
        oneGoCoinText.setText("1元=1"+ DeviceInfoUtils.replaceBrandNamesWithChannel(getString(R.string.ppx_go_coin)));
        goCoinLabel = findViewById(R.id.ppx_tv_go_coin);
        goCoinLabel.setText(DeviceInfoUtils.replaceBrandNamesWithChannel(getString(R.string.ppx_go_coin)+"："));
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
        // Each label is the amount plus the coin name. onClick later strips that same coin name
        // from the selected text to recover the number, so both places must build the name the
        // same way.
        goCoin10Text.setText("10"+DeviceInfoUtils.replaceBrandNamesWithChannel(getString(R.string.ppx_go_coin)));
        goCoin30Text.setText("30"+DeviceInfoUtils.replaceBrandNamesWithChannel(getString(R.string.ppx_go_coin)));
        goCoin50Text.setText("50"+DeviceInfoUtils.replaceBrandNamesWithChannel(getString(R.string.ppx_go_coin)));
        goCoin100Text.setText("100"+DeviceInfoUtils.replaceBrandNamesWithChannel(getString(R.string.ppx_go_coin)));
        goCoin500Text.setText("500"+DeviceInfoUtils.replaceBrandNamesWithChannel(getString(R.string.ppx_go_coin)));
        goCoin1000Text.setText("1000"+DeviceInfoUtils.replaceBrandNamesWithChannel(getString(R.string.ppx_go_coin)));
        goCoin2000Text.setText("2000"+DeviceInfoUtils.replaceBrandNamesWithChannel(getString(R.string.ppx_go_coin)));
        goCoin3000Text.setText("3000"+DeviceInfoUtils.replaceBrandNamesWithChannel(getString(R.string.ppx_go_coin)));
        goCoin5000Text.setText("5000"+DeviceInfoUtils.replaceBrandNamesWithChannel(getString(R.string.ppx_go_coin)));
        goCoin10000Text.setText("10000"+DeviceInfoUtils.replaceBrandNamesWithChannel(getString(R.string.ppx_go_coin)));
        goCoinUnitText.setText(DeviceInfoUtils.replaceBrandNamesWithChannel(getString(R.string.ppx_go_coin)));
        customAmountLayout = findViewById(R.id.ppx_layout_custom);
        customAmountEdit = findViewById(R.id.ppx_et_rmb_custom);
        wechatLayout = findViewById(R.id.ppx_layout_wechat);
        alipayLayout = findViewById(R.id.ppx_layout_alipay);
        payButton = findViewById(R.id.ppx_btn_pay);
        otherPayTypeLayout = findViewById(R.id.layout_show_other_pay_type);
        secondPayButton = findViewById(R.id.secondPayButton);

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
        customAmountEdit.setOnClickListener(this);
        otherPayTypeLayout.setOnClickListener(this);
        secondPayButton.setOnClickListener(this);
        // Enter only hides the keyboard. Returning true consumes the key on both down and up
        // events, so the field's default Enter handling never runs.
        customAmountEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    SdkUtils.hideKeyboard(ChargeActivity.this);
                    return true;
                }
                return false;
            }
        });
        wechatLayout.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);
        payButton.setOnClickListener(this);

        usernameText.setText(UserSession.getUserName());
        coinText.setText(UserSession.getCoin());

        // When the cache records earlier Alipay use, the other-pay-type row is shown and the
        // WeChat row is hidden; tapping that row in onClick reverses this.
        setOtherPayTypeVisible(SdkSettingCache.getInstance().hasUsedAlipay());

        // 默认支付宝
        if (PayConfigHelper.isAlipayEnabled())
            selectPayType(alipayLayout);
        else if (PayConfigHelper.isWxPayEnabled()) {
            selectPayType(wechatLayout);
        } else {
            // With neither method enabled, null still goes through selectPayType: the 5000/10000
            // tiles show, both rows are drawn disabled, and selectedPayLayout stays null, so a pay
            // click then shows the no-method toast.
            selectPayType(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return under request code 16 is handled; every other result is ignored
        // here.
        if (resultCode == RESULT_OK && requestCode == 16) {
            int payResult = data.getIntExtra("pay_result", -1);
            String payMsg = data.getStringExtra("pay_msg");
            String orderId = data.getStringExtra("pay_outorderid");
            // 支付成功
            if (payResult == 1) {
                // A payResult of 1 opens the result dialog for the returned order id. A 2 toasts
                // the message sent back, a 3 toasts a cancel notice, and any other value,
                // including the -1 default, does nothing.
                PayResultDialog dialog = new PayResultDialog(ChargeActivity.this, orderId, 2);
                dialog.setFinishOnClose(false);
                dialog.show();
            }
            else if (payResult == 2) {
                ToastUtils.showShortToast(payMsg);
            }
            else if (payResult == 3) {
                ToastUtils.showShortToast("已取消支付");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by identity against the bound views, so a view given this listener in
        // initView needs a branch here, or its clicks are ignored.
        if (v == amount10Layout
                || v == amount30Layout
                || v == amount50Layout
                || v == amount100Layout
                || v == amount500Layout
                || v == amount1000Layout
                || v == amount2000Layout
                || v == amount3000Layout
                || v == amount5000Layout
                || v == amount10000Layout
                || v == customAmountLayout) {
            // 选择充值金额
            selectAmount((LinearLayout) v);
        } else if (v == customAmountEdit) {
            // Tapping the field itself selects the custom tile, so touching the field and touching
            // the tile have the same effect.
            selectAmount(customAmountLayout);
        } else if (v == wechatLayout || v == alipayLayout) {
            // 选择支付方式
            if (v == wechatLayout && !PayConfigHelper.isWxPayEnabled()) {
                // A disabled method is refused with a toast before selectPayType runs, so neither
                // its selection nor the amount reset that comes with it happens.
                ToastUtils.showShortToast("微信支付暂未开通，请使用支付宝支付");
                return;
            }
            if (v == alipayLayout && !PayConfigHelper.isAlipayEnabled()) {
                ToastUtils.showShortToast("支付宝支付暂未开通，请使用微信支付");
                return;
            }
            selectPayType((LinearLayout) v);
        } else if (v == payButton || v == secondPayButton) {
            // initView's default selection always runs selectAmount, so selectedAmountText is set
            // once initView has finished.
            if (selectedAmountText == null) {
                showToast2("请选择充值金额");
            } else {
                // 充值
                try {
                    // 获取充值金额
                    String amoutStr = selectedAmountText.getText().toString().replace(DeviceInfoUtils.replaceBrandNamesWithChannel(getString(R.string.ppx_go_coin)), "").trim();
                    // Non-numeric input makes parseInt throw. The catch below shows a toast, and
                    // no payment starts.
                    if (TextUtils.isEmpty(amoutStr) || Integer.parseInt(amoutStr) == 0) {
                        // Reached when the text left after stripping the coin name is empty, as
                        // for a custom field that updateAmountItem cleared, or when it parses to
                        // zero. For a preset label of 30 plus the coin name, stripping leaves 30
                        // and this check passes.
                        showToast2("请输入充值金额");
                        return;
                    }
                    // Checked after the amount, so an invalid amount is reported first.
                    // selectedPayLayout stays null when no row has ever been both enabled and
                    // selected.
                    if (selectedPayLayout == null){
                        showToast2("暂无可用的支付方式");
                        return;
                    }
                    // 支付类型：主按钮微信33、支付宝32；另一按钮微信38、支付宝37
                    int payType;
                    // Any selected row other than WeChat is treated as Alipay.
                    if (v == payButton){
                        payType = selectedPayLayout == wechatLayout ? 33 : 32;
                    }else {
                        payType = selectedPayLayout == wechatLayout ? 38 : 37;
                    }
                    PayInfo payInfo = new PayInfo();
                    // The parsed number is multiplied by 100, so an amount of 30 is sent as 3000.
                    payInfo.setMoney(Integer.parseInt(amoutStr) * 100);
                    PayLauncher.startPay(this, payType, 2, payInfo);
                } catch (NumberFormatException e) {
                    showToast2("请输入正确的充值金额");
                } catch (Exception e) {
                    // Failures other than a bad number are only printed as a stack trace, and the
                    // user sees no toast.
                    e.printStackTrace();
                }
            }
        } else if (v == otherPayTypeLayout) {
            // Hides this row and shows the WeChat row again. The current method and amount
            // selection are left as they are.
            setOtherPayTypeVisible(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is the channel's coin name followed by the recharge word.
        showMessage(DeviceInfoUtils.replaceBrandNamesWithChannel(getString(R.string.ppx_go_coin)) + "充值");
        setViewClick(R.id.iv_title_charge_history, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.openChargeHistory();
            }
        });
        initView();
    }

    /**
     * 选择支付方式
     */
    public final void selectPayType(LinearLayout payTypeLayout) {
        // 根据支付方式展示不同的金额
        if (payTypeLayout == wechatLayout) {
            // Choosing WeChat shows the 2000 and 3000 tiles; any other choice, null included,
            // shows 5000 and 10000 instead.
            amount2000Layout.setVisibility(View.VISIBLE);
            amount3000Layout.setVisibility(View.VISIBLE);
            amount5000Layout.setVisibility(View.GONE);
            amount10000Layout.setVisibility(View.GONE);
        } else {
            amount5000Layout.setVisibility(View.VISIBLE);
            amount10000Layout.setVisibility(View.VISIBLE);
            amount2000Layout.setVisibility(View.GONE);
            amount3000Layout.setVisibility(View.GONE);
        }
        // A preset selection is reset to the 10 tile because the old tile may now be hidden; a
        // custom amount is kept. On the first call from initView selectedPayLayout is still null,
        // so no toast appears then.
        if (selectedAmountLayout != customAmountLayout) {
            // 调整支付方式后，非自定义金额，默认选择第一个金额（10元）
            selectAmount(amount10Layout);
            if(selectedPayLayout != null){
                showToast2("请重新选择充值金额");
            }
        }
        // Both rows are redrawn on each call. These calls come after the reset above because
        // updatePayTypeItem assigns the new selectedPayLayout, and the toast check must see the
        // old value.
        updatePayTypeItem(wechatLayout, PayConfigHelper.isWxPayEnabled(), payTypeLayout == wechatLayout);
        updatePayTypeItem(alipayLayout, PayConfigHelper.isAlipayEnabled(), payTypeLayout == alipayLayout);
    }

    /**
     * Finds the row's parts by the view tags icon, name, check, tips and tag. The icon, name and
     * check views are used without null checks, so they must exist in the row; tips and tag are
     * optional.
     */
    public final void updatePayTypeItem(LinearLayout payTypeLayout, boolean enable, boolean isSelected) {
        if (payTypeLayout != null) {
            ImageView iconImg = payTypeLayout.findViewWithTag("icon");
            TextView nameText = payTypeLayout.findViewWithTag("name");
            ImageView checkImg = payTypeLayout.findViewWithTag("check");
            TextView tipsTv = payTypeLayout.findViewWithTag("tips");
            TextView tagView = payTypeLayout.findViewWithTag("tag");
            // 展示支付方式提示
            if(tipsTv !=null && SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo()!=null && !TextUtils.isEmpty(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getAlipayTips())){
                // The text comes from the Alipay tips config and goes into any row that has a tips
                // child. When that config text is empty, the tips and tag views keep their layout
                // visibility.
                tipsTv.setVisibility(View.VISIBLE);
                if (tagView!=null) tagView.setVisibility(View.VISIBLE);
                tipsTv.setText(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getAlipayTips());
            }
            if (enable) {
                iconImg.setImageResource(payTypeLayout == alipayLayout ? R.drawable.ppx_img_pay_alipay
                        : R.drawable.ppx_img_pay_weixin);
                nameText.setTextColor(getResources().getColor(R.color.ppx_text_title));
                checkImg.setSelected(isSelected);
                if (isSelected) {
                    // Only an enabled, selected row assigns selectedPayLayout; other rows leave it
                    // as it was.
                    selectedPayLayout = payTypeLayout;
                }
            } else {
                iconImg.setImageResource(payTypeLayout == alipayLayout ? R.drawable.ppx_img_pay_alipay_unenable
                        : R.drawable.ppx_img_pay_weixin_unenable);
                nameText.setTextColor(getResources().getColor(R.color.ppx_view_disable));
                // A disabled row always shows unchecked, whatever isSelected says.
                checkImg.setSelected(false);
            }
        }
    }

    /**
     * 选择充值金额
     */
    public final void selectAmount(LinearLayout amountLayout) {
        // Records the chosen tile, then redraws all eleven tiles so only the matching one gets the
        // selected background. updateAmountItem sets selectedAmountText for that tile.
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
     * Casts child 0 and child 1 to TextView, so any tile passed here must have a TextView, or the
     * EditText in the custom tile, in those positions, or the cast throws.
     */
    public final void updateAmountItem(LinearLayout amountLayout, boolean isSelected) {
        amountLayout.setBackgroundResource(isSelected ? R.drawable.ppx_bg_paytype_conner
                : R.drawable.ppx_bg_gray_round_4);
        TextView firstText = (TextView) amountLayout.getChildAt(0);
        TextView unitText = (TextView) amountLayout.getChildAt(1);
        // Only the custom tile's EditText gets this handling. Deselecting it clears the text,
        // blocks focus and hides the keyboard, so a later return to the tile starts empty.
        // Selecting it makes it focusable, focuses it and opens the keyboard.
        if (firstText instanceof EditText) {
            if (!isSelected) {
                firstText.setText("");
                firstText.setFocusableInTouchMode(false);
                firstText.setFocusable(false);
                firstText.clearFocus();
                SdkUtils.hideKeyboard(this);
                firstText.setHint(getResources().getString(R.string.ppx_other_money));
                unitText.setVisibility(View.GONE);
            } else {
                firstText.setFocusableInTouchMode(true);
                firstText.setFocusable(true);
                firstText.requestFocus();
                SdkUtils.showKeyboard(this, firstText);
                firstText.setHint("");
                unitText.setVisibility(View.VISIBLE);
            }
        }
        if (isSelected) {
            // For the custom tile this points at the EditText, so onClick parses whatever the user
            // typed.
            selectedAmountText = firstText;
        }
    }

    public final void setOtherPayTypeVisible(boolean visible) {
        // The two rows are always in opposite states: either the other-pay-type row or the WeChat
        // row is visible.
        otherPayTypeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        wechatLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_charge;
    }

    @Override
    public UserInfoChangedPresenter createPresenter() {
        // Passes this activity as the view that receives onUserInfoChanged.
        return new UserInfoChangedPresenter(this);
    }
}
