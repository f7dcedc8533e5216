/*
 * Runs the screen for buying one role goods item, identified by the goods id that getIntentData
 * reads from the launching intent. initView asks the presenter to load the goods, and the
 * presenter reports back through showLoading, hideLoading and showRoleInfo, which stores
 * goodsInfo. The pay and QR buttons need goodsInfo and a selected pay layout before PayLauncher is
 * started. For request code 16, onActivityResult routes the outcome to startPay, a retry dialog or
 * a cancel report. After a confirmed payment, a rename dialog sends the new name through the
 * presenter, and the modify callbacks finish the screen.
 */
package com.brivivia.android.ui.activity;

import android.app.Activity;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.ui.adapter.MarketListAdapter;
import com.brivivia.android.ui.dialog.ModifyRoleNameDialog;
import com.brivivia.android.ui.dialog.TradeTipsViewDialog;
import com.brivivia.android.ui2.trade.TradePayFailedDialog;
import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.sdk.common.entity.PayResultOtherInfo;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import analytics.AnalyticsEvents;

import app.dialog4.MessageDialog;

import app.dialog5.ConfirmDialog;

import app.overlay.ListPageController;
import app.overlay.StateViewHelper;

import app.presenter.PayResultPresenter;

import app.presenter2.BuyRolePresenter;

import app.util.BroadcastHelper;
import app.util.ToastUtils;

import pay2.PayConfigHelper;
import pay2.PayLauncher;

/**
 * 购买角色界面
 *
 */
public class PayRoleActivity extends BaseTitleActivity<BuyRolePresenter> implements View.OnClickListener, BuyRolePresenter.BuyRoleView {
    /**
     * Intent extra key under which callers pass the goods id; getIntentData reads it into goodsId.
     */
    public static String GOODS_ID_KEY = "KEY_GOODS_ID";
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    public String goodsId;
    public MarketListAdapter marketAdapter;
    @BindView(R.id.ppx_layout_wechat)
    public LinearLayout mBtgoLayoutWechat;
    @BindView(R.id.ppx_layout_alipay)
    public LinearLayout mBtgoLayoutAlipay;
    @BindView(R.id.ppx_btn_pay)
    public TextView mBtgoBtnPay;
    /**
     * The pay item the user last picked, or null. It is written only by updatePayItem, and onClick
     * reads it both to block payment and to choose the pay method code.
     */
    public View selectedPayLayout;
    /**
     * Set by showRoleInfo. The pay buttons do nothing while it is null.
     */
    public GoodsInfo goodsInfo;
    @BindView(R.id.layout_content)
    public FrameLayout mLayoutContent;
    @BindView(R.id.ppx_tv_tips)
    public TextView mBtgoTvTips;
    @BindView(R.id.tv_trans_tips)
    public TextView mTvTransTips;

    public StateViewHelper stateView;
    public ModifyRoleNameDialog modifyNameDialog;

    @BindView(R.id.ppx_btn_qrcode_pay)
    public AlphaButton mBtnPayWithQR;

    /**
     * Replaced on every startPay call. The pending dialog's retry button reuses whichever instance
     * is current.
     */
    public PayResultPresenter payHelper;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_pay_role;
    }


    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            goodsId = intent.getStringExtra(GOODS_ID_KEY);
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

        // The state view wraps the content layout, so loading and error states cover the goods
        // list until showRoleInfo clears them.
        stateView = new StateViewHelper(mLayoutContent);
        presenter.loadRoleInfo(goodsId);
        // WeChat visibility depends only on AppConfig.useWechatPay being 1. Whether the item looks
        // enabled is decided separately by PayConfigHelper in updatePayItem.
        mBtgoLayoutWechat.setVisibility(AppConfig.useWechatPay == 1 ? View.VISIBLE : View.GONE);
        mBtgoLayoutWechat.setOnClickListener(this);
        mBtgoLayoutAlipay.setOnClickListener(this);
        mBtgoBtnPay.setOnClickListener(this);
        // The QR button is not in the @OnClick list, so it reaches onClick only through this
        // listener.
        mBtnPayWithQR.setOnClickListener(this);

        // 优先支付宝
        if (PayConfigHelper.isAlipayEnabled()) {
            updatePayMethodSelection(mBtgoLayoutAlipay);
        } else if (PayConfigHelper.isWxPayEnabled()) {
            updatePayMethodSelection(mBtgoLayoutWechat);
        } else {
            // 支付宝和微信都未开通，不选中任何支付方式
            updatePayMethodSelection(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 16 is handled; anything else is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 16) {
            // A missing pay_result reads as -1, which matches no branch. Only 1, 2 and 3 lead to
            // any action.
            int payResult = data.getIntExtra("pay_result", -1);
            String msg = data.getStringExtra("pay_msg");
            String outOrderId = data.getStringExtra("pay_outorderid");
            if (payResult == 1) {
                // Result 1 starts polling the payment status for the returned order id instead of
                // treating the payment as done.
                startPay(outOrderId);
            } else if (payResult == 2) {
                // 支付失败
                TradePayFailedDialog dialog = new TradePayFailedDialog(PayRoleActivity.this, msg, TradePayFailedDialog.TYPE_PAY_RETRY);
                dialog.show();

            } else if (payResult == 3) {
                // 取消支付
                ToastUtils.showShortToast("已取消支付");
                // On cancel, the order id and goods id are still passed to the presenter.
                presenter.submitRoleInfo(outOrderId, goodsId);

            }
        }
    }

    @OnClick({R.id.ppx_layout_wechat, R.id.ppx_layout_alipay, R.id.ppx_btn_pay})
    @Override
    public void onClick(View v) {
        // Tapping a disabled method only shows a toast and keeps the current selection.
        if (v == mBtgoLayoutWechat || v == mBtgoLayoutAlipay) {
            if (v == mBtgoLayoutWechat && !PayConfigHelper.isWxPayEnabled()) {
                ToastUtils.showShortToast("微信支付暂未开通，请使用支付宝支付");
            } else if (v == mBtgoLayoutAlipay && !PayConfigHelper.isAlipayEnabled()) {
                ToastUtils.showShortToast("支付宝支付暂未开通，请使用微信支付");
            } else {
                // 选中的状态
                updatePayMethodSelection((LinearLayout) v);
            }
        } else if (v == mBtgoBtnPay || v == mBtnPayWithQR) {
            if (goodsInfo != null) {

                double realPay = goodsInfo.getGoodsMoney();
                // An exact zero price stops the order. So does a goods entry with no price set, if
                // the getter then returns 0.
                if (realPay == 0) {
                    showToast2("支付金额异常");
                    return;
                }

                // Stays null when neither method is enabled, because initView then selects
                // nothing.
                if (selectedPayLayout == null) {
                    showToast2("暂无可用的支付方式");
                    return;
                }
                // The pay button gives 33 with WeChat selected and 32 otherwise. The QR button
                // gives 38 or 37 in the same way. Any selection other than WeChat takes the second
                // code.
                int payMethod = v == mBtgoBtnPay ? // 立即支付
                        (selectedPayLayout == mBtgoLayoutWechat ? 33 : 32)
                        :
                        (selectedPayLayout == mBtgoLayoutWechat ? 38 : 37);


                PayInfo payInfo = new PayInfo();
                // Amount is sent in cents, rounded to the nearest cent, e.g. 12.5
                // becomes 1250.
                payInfo.setMoney((int) Math.round(realPay * 100));
                payInfo.setGoodsId(goodsId);

                // 下单请求
                PayLauncher.startPay(this, payMethod, 4, payInfo);
                // The analytics event is sent right after the launch call, whatever the payment
                // outcome turns out to be.
                AnalyticsEvents.trackEventWithData("ACTION_CLICK_BUY_ROLE_NOW", goodsInfo.getAltId(), goodsInfo.getAppId() + "");
            }
        }
    }

    /**
     * 开始查询数据
     *
     * @param outOrderId 外部订单号
     */
    public final void startPay(String outOrderId) {
        // Each callback dismisses or shows the shared large progress dialog. The status query sets
        // it to the "querying" message first, through onPayProcessing.
        payHelper = new PayResultPresenter(new PayResultPresenter.PayResultView() {
            @Override
            public void onPaySuccess(int payMethod, double realPayMoney, String msg, String outOrderId, DownloadAppTipInfo appTipInfo, PayResultOtherInfo thiedInfo) {
                // Broadcasts the purchase with the goods id, then offers a rename dialog prefilled
                // with the current role name.
                ProgressDialogManager.getInstance().dismissLarge();
                showToast2("购买成功");
                Intent intent = new Intent(Actions.BUY_ROLE_SUCCESS);
                intent.putExtra("goodsId", goodsId);
                BroadcastHelper.sendLocal(intent);
                // 弹窗修改角色名称
                modifyNameDialog = new ModifyRoleNameDialog(PayRoleActivity.this, goodsInfo.getRoleName());
                modifyNameDialog.setTitleText("小号改名提示");
                modifyNameDialog.setCanceledOnTouchOutside(false);
                modifyNameDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancelling the rename leaves the purchase as it is and closes the
                        // screen.
                        finish();
                    }
                });
                modifyNameDialog.setOnEditConfirmListener(new ModifyRoleNameDialog.OnRoleNameConfirmListener() {
                    @Override
                    public void onConfirm(String roleName) {
                        // The presenter answers through showModifying, then onModifySuccess or
                        // onModifyFailed.
                        presenter.modifyRoleName(goodsId, roleName);
                    }
                });
                // The dialog is shown only while the activity is alive, because the result can
                // arrive after the screen has gone.
                if (SdkUtils.isAlive(PayRoleActivity.this)) {
                    modifyNameDialog.show();
                }
            }

            @Override
            public void onPayPending() {
                // On a timeout the user can finish or query again.
                ProgressDialogManager.getInstance().dismissLarge();
                // 提示弹窗
                MessageDialog dialog = new ConfirmDialog(PayRoleActivity.this, "查询支付结果超时，是否重新查询？");
                dialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                dialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This outOrderId is the startPay argument, because onPayPending has no
                        // parameter of that name.
                        payHelper.requestPayResult(outOrderId);
                    }
                });
                dialog.show();
            }

            @Override
            public void onPayProcessing() {
                ProgressDialogManager.getInstance().showMessage("正在查询支付结果...");
            }

            @Override
            public void onPayFailed(String msg) {
                // A failed query only removes the progress dialog. The screen stays open with no
                // message.
                ProgressDialogManager.getInstance().dismissLarge();
            }
        });
        payHelper.requestPayResult(outOrderId);

    }

    /**
     * 更新支付方式的选择
     *
     * @param selectedLayout 选中的支付布局
     */
    public final void updatePayMethodSelection(LinearLayout selectedLayout) {
        // Every call refreshes both items, so selecting one shows the other as unchecked. Passing
        // null leaves both unchecked.
        updatePayItem(mBtgoLayoutWechat, PayConfigHelper.isWxPayEnabled(), selectedLayout == mBtgoLayoutWechat);
        updatePayItem(mBtgoLayoutAlipay, PayConfigHelper.isAlipayEnabled(), selectedLayout == mBtgoLayoutAlipay);
    }

    /**
     * 更新支付项
     *
     * @param itemLayout 布局
     * @param enable     支付可用的
     * @param selected   选中的
     */
    public final void updatePayItem(LinearLayout itemLayout, boolean enable, boolean selected) {
        // A null layout is skipped. The child views are found by the tags icon, name, check, tips
        // and tag.
        if (itemLayout != null) {
            ImageView ivIcon = (ImageView) itemLayout.findViewWithTag("icon");
            TextView tvName = (TextView) itemLayout.findViewWithTag("name");
            ImageView ivCheck = (ImageView) itemLayout.findViewWithTag("check");
            TextView tips = (TextView) itemLayout.findViewWithTag("tips");
            TextView tag = (TextView) itemLayout.findViewWithTag("tag");
            // The tips line shows only when the configured text is non-empty. This method only
            // makes it visible and never hides it again.
            if (tips != null && SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() != null
                    && !TextUtils.isEmpty(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getAlipayTips())) {
                tips.setVisibility(View.VISIBLE);
                if (tag != null) {
                    tag.setVisibility(View.VISIBLE);
                }
                tips.setText(SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getAlipayTips());
            }
            if (enable) {
                // Any item other than the Alipay layout gets the WeChat icons.
                ivIcon.setImageResource(itemLayout == mBtgoLayoutAlipay ? R.drawable.ppx_img_pay_alipay : R.drawable.ppx_img_pay_weixin);
                tvName.setTextColor(getResources().getColor(R.color.ppx_text_title));
                ivCheck.setSelected(selected);
                if (selected) {
                    // selectedPayLayout is only assigned here and never reset, so it keeps its
                    // previous value when nothing is selected.
                    selectedPayLayout = itemLayout;
                }
            } else {
                ivIcon.setImageResource(itemLayout == mBtgoLayoutAlipay ? R.drawable.ppx_img_pay_alipay_unenable : R.drawable.ppx_img_pay_weixin_unenable);
                tvName.setTextColor(getResources().getColor(R.color.ppx_view_disable));
                // A disabled item can never stay checked, even when selected is true.
                ivCheck.setSelected(false);
            }
        }
    }

    @Override
    public void showRoleInfo(GoodsInfo goodsInfo, String tips, String errorMsg) {
        // Clears the loading or error overlay before showing content or leaving.
        stateView.clearState();
        this.goodsInfo = goodsInfo;
        if (goodsInfo != null) {
            // The transfer notice is only made visible here and never hidden again.
            if (goodsInfo.getHasTransferred() == 1 /* 角色转账过*/) {
                mTvTransTips.setVisibility(View.VISIBLE);
            }
            // The goods list holds exactly one entry, the loaded goods item.
            mRecyclerView.setLayoutManager(ListPageController.createLinearLayoutManager(true));
            marketAdapter = new MarketListAdapter();
            marketAdapter.addData(goodsInfo);
            mRecyclerView.setAdapter(marketAdapter);
            if (!TextUtils.isEmpty(tips)) {
                // The tips string is rendered as HTML. An empty value keeps the layout's default
                // text.
                mBtgoTvTips.setText(Html.fromHtml(tips));
            }
            if (!TextUtils.isEmpty(AppConfig.buyIntroduce)) {
                // The buyer notice dialog opens every time role info loads and
                // AppConfig.buyIntroduce is non-empty.
                TradeTipsViewDialog tipsViewDialog = new TradeTipsViewDialog(this, AppConfig.buyIntroduce);
                tipsViewDialog.setTitleText("买家须知");
                tipsViewDialog.show();
            }
        } else {
            // With no goods, the presenter's error message is shown and the screen closes.
            showToast2(errorMsg);
            finish();
        }
    }

    @Override
    public void showModifying() {
        ProgressDialogManager.getInstance().showMessage("正在提交...");
    }

    @Override
    public void onModifySuccess() {
        ProgressDialogManager.getInstance().dismissLarge();
        // 发送通知修改成功
        Intent intent = new Intent(Actions.MODIFY_ROLE_NAME_SUCCESS_AFTER_BUY);
        intent.putExtra("goodsId", goodsId);
        BroadcastHelper.sendLocal(intent);
        // modifyNameDialog is set here, because modifyRoleName is only called from that dialog's
        // confirm button.
        modifyNameDialog.dismiss();
        showToast2("修改成功");
        finish();
    }

    @Override
    public void onModifyFailed() {
        // On failure the rename dialog stays open, so the user can try again.
        ProgressDialogManager.getInstance().dismissLarge();
    }

    @Override
    public void showLoading() {
        stateView.showLoadingMessage("请求中...");
    }

    @Override
    public void hideLoading() {
        // Shows the error state, not an empty view, and a tap there reloads the role info for the
        // same goodsId.
        stateView.showError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadRoleInfo(goodsId);
            }
        });
    }

    @Override
    public BuyRolePresenter createPresenter() {
        return new BuyRolePresenter(this);
    }
}
