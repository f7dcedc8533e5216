/*
 * Shows one flea-market role listing for purchase, lets the user choose WeChat or Alipay, launches
 * payment, then polls the payment result and offers a rename dialog once it succeeds. initView
 * creates the state overlay and asks the presenter for the goods. onRoleInfoLoaded then fills the
 * list, the notice dialog, the price and the pay button from the returned GoodsInfo. onClick turns
 * the selected payment row and the tapped button into a pay type and calls PayLauncher. The
 * outcome comes back through onActivityResult, which hands a successful order id to startPay;
 * goodsInfo and selectedPayLayout must both be set before a pay tap can go ahead.
 */
package com.brivivia.android.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsEvents;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.data.loader.GoodsTradeLoader;
import com.brivivia.android.ui.adapter.FleaMarketListAdapter;
import com.brivivia.android.ui.dialog.FleaMarketNoteDialog;
import com.brivivia.android.ui.dialog.ModifyRoleNameDialog;
import com.brivivia.android.ui2.trade.TradePayFailedDialog;
import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.sdk.common.entity.PayResultOtherInfo;
import com.brivivia.sdk.common.utils.NumberFormatUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.dialog5.ConfirmDialog;

import app.dialog4.MessageDialog;

import app.presenter2.RoleNamePresenter;

import app.overlay.ListPageController;

import app.overlay.StateViewHelper;

import pay2.PayConfigHelper;

import pay2.PayLauncher;

import app.presenter.PayResultPresenter;

import app.util.BroadcastHelper;

import app.util.ToastUtils;

/**
 * Acts as the presenter's View2, so role loading, submit progress and the rename outcome arrive
 * through the callbacks below.
 */
public class FleaBuyRoleActivity extends BaseTitleActivity<RoleNamePresenter> implements View.OnClickListener, RoleNamePresenter.View2 {

    /**
     * Intent extra keys read by getIntentData; a missing type or self-state extra defaults to 0.
     */
    public static String EXTRA_GOODS_ID = "KEY_GOODS_ID";
    public static String EXTRA_GOODS_TYPE = "KEY_GOODS_TYPE";
    public static String EXTRA_IS_SELF_STATE = "KEY_ISSELFSTATE";

    public String goodsId;
    public int goodsType;
    /**
     * Only the value 2 has an effect here: combined with goods status 2 it enables the pay button.
     */
    public int isSelfState;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ppx_layout_wechat)
    public LinearLayout mBtgoLayoutWechat;
    @BindView(R.id.ppx_layout_alipay)
    public LinearLayout mBtgoLayoutAlipay;
    @BindView(R.id.ppx_btn_pay)
    public TextView mBtgoBtnPay;

    public FleaMarketListAdapter goodsAdapter;
    @BindView(R.id.layout_content)
    public FrameLayout mLayoutContent;
    public PayResultPresenter payTask;
    /**
     * Stays null until onRoleInfoLoaded receives a listing; pay taps do nothing while it is null.
     */
    public GoodsInfo goodsInfo;
    /**
     * Points at the last payment row that bindPayOption marked as selected while enabled; it stays
     * null when neither method was enabled at startup, which blocks payment.
     */
    public View selectedPayLayout;
    @BindView(R.id.ppx_tv_tips)
    public TextView mBtgoTvTips;
    @BindView(R.id.tv_need_pay)
    public TextView mTvNeedPay;
    @BindView(R.id.tv_trans_tips)
    public TextView mTvTransTips;
    @BindView(R.id.ppx_btn_qrcode_pay)
    public AlphaButton mBtnPayWithQR;
    public ModifyRoleNameDialog roleNameDialog;
    public StateViewHelper statusView;

    /**
     * True only when AppConfig.isOriginalRecycle is 1 and the type is 0; it switches the purchase
     * notice to the special remark, the pay launch to code 14 instead of 11, and the rename
     * request to typeThree.
     */
    public final boolean isRoleCheckEnabled(int type) {
        return AppConfig.isOriginalRecycle == 1 && type == 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRoleInfoLoaded(GoodsInfo goodsInfo, String tips, String errorMsg) {
        // Clears the loading or error overlay before either outcome is shown.
        statusView.clearState();
        this.goodsInfo = goodsInfo;
        if (goodsInfo != null) {
            //转移角色
            if (goodsInfo.getHasTransferred() == 1) {
                mTvTransTips.setVisibility(View.VISIBLE);
            }
            //适配器
            mRecyclerView.setLayoutManager(ListPageController.createLinearLayoutManager(true));
            // The adapter holds just this one item and hides its own buy button, because buying
            // goes through this page's pay buttons.
            goodsAdapter = new FleaMarketListAdapter(goodsType);
            goodsAdapter.setShowBuyButton(false);
            goodsAdapter.addData(goodsInfo);
            mRecyclerView.setAdapter(goodsAdapter);
            //tips
            if (!TextUtils.isEmpty(tips)) {
                mBtgoTvTips.setText(Html.fromHtml(tips));
            }

            // The notice text comes from static fields on GoodsTradeLoader; when the chosen text
            // is empty no notice dialog appears.
            String message = GoodsTradeLoader.normalGoodsRemark;
            if (isRoleCheckEnabled(goodsType)) {
                message = GoodsTradeLoader.specialGoodsRemark;
            }

            if ((!TextUtils.isEmpty(message))) {
                FleaMarketNoteDialog tipDialog = new FleaMarketNoteDialog(this, message
                        , "购买须知", null);

                // Declining the notice closes the whole purchase page, not just the dialog.
                tipDialog.setNegativeButton("再考虑下", view -> {
                    FleaBuyRoleActivity.this.finish();
                    tipDialog.dismiss();
                });
                tipDialog.setTitleText("购买须知");
                tipDialog.show();
            }

            //需支付多少
            double goodsMoney = goodsInfo.getGoodsMoney();
            // The price is shown with a yuan sign in front of the value formatted by
            // NumberFormatUtils.
            mTvNeedPay.setText("￥" + NumberFormatUtils.formatDouble(goodsMoney));
            //处理支付按钮状态
            int status = goodsInfo.getGoodsStatus();

            // Example: a listing with status 2 normally shows the in-trade text with paying
            // disabled, but with self-state extra 2 it is passed on as 1 and both pay buttons
            // become clickable.
            if (isSelfState == 2 && goodsInfo.getGoodsStatus() == 2) {
                status = 1;
            }

            updatePayButton(status);
        } else {
            // Without a listing the page cannot offer payment, so the error message is toasted and
            // the activity closes.
            showToast2(errorMsg);
            finish();
        }
    }

    //处理支付按钮状态
    public final void updatePayButton(int status) {
        // Only status 1 makes the pay and QR buttons clickable; 2 and 3 get their own disabled
        // texts, and 0 or any unknown value falls to the delisted text. The QR button's
        // clickability always follows the pay button's.
        switch (status) {
            case 1://可交易
                mBtgoBtnPay.setText("支付");
                mBtgoBtnPay.setBackgroundResource(R.drawable.app_selector_btn_pay);
                mBtgoBtnPay.setTextColor(getResources().getColor(R.color.ppx_text_white));
                mBtgoBtnPay.setClickable(true);
                mBtnPayWithQR.setClickable(true);
                break;
            case 2://交易中
                mBtgoBtnPay.setText("角色交易中，暂无法购买");
                mBtgoBtnPay.setBackgroundResource(R.drawable.app_selector_btn_pay_disable);
                mBtgoBtnPay.setTextColor(getResources().getColor(R.color.ppx_text_hint));
                mBtgoBtnPay.setClickable(false);
                mBtnPayWithQR.setClickable(false);
                break;
            case 3://已售出
                mBtgoBtnPay.setText("角色已售出");
                mBtgoBtnPay.setBackgroundResource(R.drawable.app_selector_btn_pay_disable);
                mBtgoBtnPay.setTextColor(getResources().getColor(R.color.ppx_text_hint));
                mBtgoBtnPay.setClickable(false);
                mBtnPayWithQR.setClickable(false);
                break;
            case 0://已下架
            default:
                mBtgoBtnPay.setText("该商品已下架");
                mBtgoBtnPay.setBackgroundResource(R.drawable.app_selector_btn_pay_disable);
                mBtgoBtnPay.setTextColor(getResources().getColor(R.color.ppx_text_hint));
                mBtgoBtnPay.setClickable(false);
                mBtnPayWithQR.setClickable(false);
                break;
        }
    }

    @Override
    public void showRoleLoading() {
        // Shows the error overlay with a retry that repeats the same role request, using the
        // stored goods id and type.
        statusView.showError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestRoleList(goodsId, goodsType);
            }
        });
    }

    @Override
    public void hideRoleLoading() {
        // Shows the in-progress overlay with a loading message.
        statusView.showLoadingMessage("请求中...");
    }

    @Override
    public void onRoleRequestStart() {
        // Uses the shared ProgressDialogManager; onRoleNameChanged and onRoleNameFailed both
        // dismiss it.
        ProgressDialogManager
                .getInstance()
                .showMessage("正在提交...");
    }

    @Override
    public void onRoleNameChanged() {
        ProgressDialogManager
                .getInstance()
                .dismissLarge();
        // After a successful rename the page is done, so the toast is followed by closing the
        // activity.
        showToast2("修改成功");
        //直接finish
        this.finish();
    }

    @Override
    public void onRoleNameFailed() {
        // A failed rename only removes the progress dialog; the page stays open.
        ProgressDialogManager
                .getInstance()
                .dismissLarge();
    }

    /**
     * Rebinds both payment rows on every call and checks only the passed row, and only if its
     * method is enabled; passing null leaves neither row checked.
     */
    public final void selectPayMethod(LinearLayout selectPayLayout) {
        bindPayOption(mBtgoLayoutWechat, PayConfigHelper.isWxPayEnabled(), selectPayLayout == mBtgoLayoutWechat);
        bindPayOption(mBtgoLayoutAlipay, PayConfigHelper.isAlipayEnabled(), selectPayLayout == mBtgoLayoutAlipay);
    }

    public final void bindPayOption(LinearLayout layout, boolean isOpen, boolean isSelected) {
        if (layout == null) {
            return;
        }
        // The row must contain children tagged icon, name and check, while tips and tag are
        // optional.
        ImageView icon = layout.findViewWithTag("icon");
        TextView name = layout.findViewWithTag("name");
        ImageView check = layout.findViewWithTag("check");

        TextView tips = layout.findViewWithTag("tips");
        TextView tag = layout.findViewWithTag("tag");
        // The tips text and its tag label are made visible only when the global config supplies a
        // non-empty Alipay tip; otherwise they keep their layout state.
        if (tips != null && SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() != null && !TextUtils.isEmpty(
                SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getAlipayTips())) {
            tips.setVisibility(View.VISIBLE);

            if (tag != null) {
                tag.setVisibility(View.VISIBLE);
            }
            tips.setText(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getAlipayTips());
        }
        if (isOpen) {
            // Any row other than the Alipay row gets the WeChat artwork.
            icon.setImageResource(layout == mBtgoLayoutAlipay
                    ? R.drawable.ppx_img_pay_alipay
                    : R.drawable.ppx_img_pay_weixin);
            name.setTextColor(getResources().getColor(R.color.ppx_text_title));
            check.setSelected(isSelected);
            // selectedPayLayout is set only here, and only for an enabled, selected row;
            // deselecting a row does not clear it.
            if (isSelected) {
                selectedPayLayout = layout;
            }
        } else {
            // Disabled rows show greyed artwork and text and are never checked.
            icon.setImageResource(layout == mBtgoLayoutAlipay
                    ? R.drawable.ppx_img_pay_alipay_unenable
                    : R.drawable.ppx_img_pay_weixin_unenable);
            name.setTextColor(getResources().getColor(R.color.ppx_view_disable));
            check.setSelected(false);
        }
    }

    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            goodsId = intent.getStringExtra(EXTRA_GOODS_ID);
            // Both ints default to 0 when the extra is missing; goodsId stays null in that case.
            goodsType = intent.getIntExtra(EXTRA_GOODS_TYPE, 0);
            isSelfState = intent.getIntExtra(EXTRA_IS_SELF_STATE, 0);
        }
    }

    @OnClick({R.id.ppx_layout_wechat, R.id.ppx_layout_alipay, R.id.ppx_btn_pay, R.id.ppx_btn_qrcode_pay})
    @Override
    public void onClick(View v) {
        if (v == mBtgoLayoutWechat || v == mBtgoLayoutAlipay) {
            // Tapping a disabled method's row only shows a toast pointing to the other method; the
            // current selection does not change.
            if (v == mBtgoLayoutWechat && !PayConfigHelper.isWxPayEnabled()) {
                ToastUtils.showShortToast("微信支付暂未开通，请使用支付宝支付");
            } else if (v == mBtgoLayoutAlipay && !PayConfigHelper.isAlipayEnabled()) {
                ToastUtils.showShortToast("支付宝支付暂未开通，请使用微信支付");
            } else {
                selectPayMethod((LinearLayout) v);
            }
        } else if (v == mBtgoBtnPay || v == mBtnPayWithQR) {
            if (goodsInfo != null) {
                double money = goodsInfo.getGoodsMoney();
                // A price of exactly zero is rejected before any pay call.
                if (money == 0) {
                    showToast2("支付金额异常");
                    return;
                }
                // This is null when no payment method was enabled at startup.
                if (selectedPayLayout == null) {
                    showToast2("暂无可用的支付方式");
                    return;
                }
                // pay button: 33 wechat / 32 alipay; QR button: 38 wechat / 37 alipay
                int payType;
                if (v == mBtgoBtnPay) {
                    // Any selection other than the WeChat row counts as Alipay.
                    payType = selectedPayLayout == mBtgoLayoutWechat
                            ? 33
                            : 32;
                } else {
                    payType = selectedPayLayout == mBtgoLayoutWechat
                            ? 38
                            : 37;
                }
                PayInfo payInfo = new PayInfo();
                // The amount is sent in hundredths, rounded to the nearest one, for example 12.5
                // becomes 1250.
                payInfo.setMoney((int) Math.round(money * 100));
                payInfo.setGoodsId(goodsId);
                // The third PayLauncher argument is 14 when the role check is enabled for this
                // goods type and 11 otherwise.
                if(isRoleCheckEnabled(goodsType)){
                    PayLauncher.startPay(this, payType, 14, payInfo);
                }else{
                    PayLauncher.startPay(this, payType, 11, payInfo);
                }

                // The click event is tracked after payment is launched, with the app id turned
                // into a string.
                AnalyticsEvents.trackEventWithData("ACTION_CLICK_BUY_ROLE_NOW", goodsInfo.getAltId(), goodsInfo.getAppId() + "");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("购买角色");
        initView();
    }

    public final void initView() {
        mBtgoBtnPay.setText("立即支付");
        mBtnPayWithQR.setText("扫码支付");
        // The overlay must exist before the request, because the load callbacks and
        // onRoleInfoLoaded all use statusView.
        statusView = new StateViewHelper(mLayoutContent);
        presenter.requestRoleList(goodsId, goodsType);
        // The WeChat row's visibility follows AppConfig.useWechatPay, separately from whether
        // WeChat pay is enabled.
        mBtgoLayoutWechat.setVisibility(AppConfig.useWechatPay == 1 ? View.VISIBLE : View.GONE);
        mBtgoLayoutWechat.setOnClickListener(this);
        mBtgoLayoutAlipay.setOnClickListener(this);
        mBtgoBtnPay.setOnClickListener(this);
        mBtnPayWithQR.setOnClickListener(this);
        // Alipay is preferred as the default, then WeChat; if neither is enabled nothing is
        // selected and pay taps report that no method is available.
        if (PayConfigHelper.isAlipayEnabled()) {
            selectPayMethod(mBtgoLayoutAlipay);
        } else if (PayConfigHelper.isWxPayEnabled()) {
            selectPayMethod(mBtgoLayoutWechat);
        } else {
            selectPayMethod(null);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_buy_flea_role;
    }

    @Override
    public RoleNamePresenter createPresenter() {
        // The presenter gets this activity as its view, so its results come back through the View2
        // callbacks.
        return new RoleNamePresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 16 is handled; the reply carries the pay_result,
        // pay_msg and pay_outorderid extras.
        if (resultCode == RESULT_OK && requestCode == 16) {
            int result = data.getIntExtra("pay_result", -1);
            String msg = data.getStringExtra("pay_msg");
            String outOrderId = data.getStringExtra("pay_outorderid");
            // Result 1 starts polling the order status, 2 shows the failure dialog with the
            // message, and 3 reports the cancelled order to the presenter; any other value is
            // ignored.
            if (result == 1) {
                startPay(outOrderId);
            } else if (result == 2) {
                new TradePayFailedDialog(this, msg, TradePayFailedDialog.TYPE_PAY_SUPPORT).show();
            } else if (result == 3) {
                ToastUtils.showShortToast("已取消支付");
                presenter.sendRoleReport(outOrderId, goodsId);
            }
        }
    }

    public final void startPay(String outOrderId) {
        // A new PayResultPresenter is created on each call and kept in payTask, so the timeout
        // dialog can query the same order id again.
        payTask = new PayResultPresenter(new PayResultPresenter.PayResultView() {
            @Override
            public void onPaySuccess(int openAccountBonus, double payMoney, String orderId, String title,
                    DownloadAppTipInfo tipInfo, PayResultOtherInfo otherInfo) {
                ProgressDialogManager
                        .getInstance()
                        .dismissLarge();
                showToast2("购买成功");

                //app主动发一条购买成功
                Intent intent = new Intent(Actions.BUY_ROLE_SUCCESS);
                // The success is announced as a local BUY_ROLE_SUCCESS broadcast that carries the
                // goods id.
                intent.putExtra("goodsId", goodsId);
                BroadcastHelper.sendLocal(intent);

                //弹窗
                roleNameDialog = new ModifyRoleNameDialog(FleaBuyRoleActivity.this,
                        goodsInfo.getRoleName());
                roleNameDialog.setTitleText("小号改名提示");
                // Touching outside cannot dismiss it: the user must either cancel, which closes
                // the page, or confirm a new name.
                roleNameDialog.setCanceledOnTouchOutside(false);
                roleNameDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FleaBuyRoleActivity.this.finish();
                    }
                });
                roleNameDialog.setOnEditConfirmListener(new ModifyRoleNameDialog.OnRoleNameConfirmListener() {
                    @Override
                    public void onConfirm(String roleName) {
                        // The rename request type mirrors the pay launch: typeThree when the role
                        // check is enabled, typeTwo otherwise.
                        int type = GoodsTradeLoader.typeTwo;
                        if (isRoleCheckEnabled(goodsType)) {
                            type = GoodsTradeLoader.typeThree;
                        }
                        presenter.requestModifyRole(type, goodsId, roleName);
                    }
                });
                // The rename dialog is shown only while SdkUtils reports the activity as alive.
                if (SdkUtils.isAlive(FleaBuyRoleActivity.this)) {
                    roleNameDialog.show();
                }
            }

            @Override
            public void onPayPending() {
                ProgressDialogManager
                        .getInstance()
                        .dismissLarge();

                // On a polling timeout, confirming queries the same order again through payTask,
                // while cancelling closes the page.
                MessageDialog messageDialog = new ConfirmDialog(FleaBuyRoleActivity.this,
                        "查询支付结果超时，是否重新查询？");
                messageDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FleaBuyRoleActivity.this.finish();
                    }
                });
                messageDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payTask.requestPayResult(outOrderId);
                    }
                });
                messageDialog.show();
            }

            @Override
            public void onPayProcessing() {
                // While processing, a progress message stays up; the success, pending and failed
                // callbacks each dismiss it.
                ProgressDialogManager
                        .getInstance()
                        .showMessage("正在查询支付结果...");
            }

            @Override
            public void onPayFailed(String msg) {
                // A failure only dismisses the progress dialog, and msg is not shown.
                ProgressDialogManager
                        .getInstance()
                        .dismissLarge();
            }
        });
        // The first result query is issued here; the timeout dialog's confirm button repeats it.
        payTask.requestPayResult(outOrderId);
    }
}
