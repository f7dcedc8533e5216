/*
 * Runs the VIP purchase flow. `buy` requires a logged-in user, records the item id and opens the
 * pay dialog. The result comes back through `onActivityResult`, and a success there starts
 * `startPayment`, which polls the order's pay result through a `PayResultAdapter`. The callbacks
 * manage the progress dialog, post event-bus events, and offer a re-query when the result is
 * pending. `updateBuyButton` sets the buy button's label and enabled state from the item's status
 * fields.
 */
package app.vip;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.ui2.vip.bean.VipGoodsItemInfo;
import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.sdk.common.entity.PayResultOtherInfo;
import com.brivivia.sdk.common.user.UserSession;

import app.util.EventBus;
import app.dialog4.MessageDialog;
import app.dialog5.ConfirmDialog;
import app.log.Logger2;
import app.overlay.JumpNavigator;
import app.presenter.PayResultPresenter;
import app.util.ToastUtils;
import app.vip.service.PayResultAdapter;
import app.vip.ui.VipDialogHelper;

public class VipPayHelper {
    /**
     * Holds -1 when no item has been recorded or reading it failed.
     */
    public int payItemIndex = -1;

    /**
     * Replaced on each `startPayment`. The retry button reads this field, so a retry goes through
     * the most recent presenter.
     */
    public PayResultPresenter payPresenter;

    /**
     * 开始请求支付结果
     */
    public void startPayment(final String orderId) {
        // The callbacks are registered before the query starts, so no result can arrive unhandled.
        payPresenter = new PayResultAdapter(new PayResultPresenter.PayResultView() {
            @Override
            public void onPaySuccess(int payType, double payMoney, String phone,
                                     String itemInfo, DownloadAppTipInfo downloadAppTipInfo, PayResultOtherInfo resultOtherInfo) {
                ProgressDialogManager.getInstance().dismissLarge();
                VipDialogHelper.postVipHint(JumpNavigator.getCurrentActivity());
                EventBus.postSuccess("BUS_PAY_VIP_SUCCESS");
            }

            @Override
            public void onPayFailed(String errorMsg) {
                ToastUtils.showShortToast("查询结果失败，请五分钟后在首页->我的界面下拉刷新");
                ProgressDialogManager.getInstance().dismissLarge();
            }

            @Override
            public void onPayPending() {
                ProgressDialogManager.getInstance().dismissLarge();
                // Cancelling only posts a cancel event. Confirming re-queries the same `orderId`,
                // which can reach this dialog again.
                MessageDialog confirmDialog = new ConfirmDialog(JumpNavigator.getCurrentActivity(),
                        "查询支付结果超时，是否重新查询？");
                confirmDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.postSuccess("BUS_PAY_VIP_CANCEL_RESTART_CHECK_PAY_RESULT");
                    }
                });
                confirmDialog.setPositiveButton("确定", v -> {
                    payPresenter.requestPayResult(orderId);
                });
                confirmDialog.show();
            }

            @Override
            public void onPayProcessing() {
                ProgressDialogManager.getInstance().showMessage("正在查询支付结果...");
            }
        });
        payPresenter.requestPayResult(orderId);
    }

    public final void initPayItemId(VipGoodsItemInfo entity) {
        try {
            // A null entity throws here and is caught, which resets the index to -1.
            payItemIndex = entity.getId();
            String name = entity.getTitle();
            Logger2.logDebug("VipPayHelper", "initPayItemId = " + payItemIndex + " name = " + name);
        } catch (Exception e) {
            payItemIndex = -1;
            Logger2.logDebug("VipPayHelper", "获取支付档位id异常 = ");
        }
    }

    /**
     * onActivityResult
     * <p>
     * 在activity onActivityResult调用
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only `RESULT_OK` with request code 16 is handled; other codes are ignored. A missing
        // `pay_result` reads as -1 and nothing is shown.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 16:
                    int payResult = data.getIntExtra("pay_result", -1);
                    String payResultMsg = data.getStringExtra("pay_msg");
                    String outOrderId = data.getStringExtra("pay_outorderid");
                    if (payResult == 1) { // 支付成功
                        VipDialogHelper.dismissPayDialog();
                        // The pay dialog is closed first. Polling then uses the out order id from
                        // the result intent, not a locally stored id.
                        startPayment(outOrderId);
                        VipDialogHelper.scheduleMineInfoBroadcast();
                    } else if (payResult == 2) { // 支付失败
                        ToastUtils.showShortToast(payResultMsg);
                    } else if (payResult == 3) {
                        ToastUtils.showShortToast("已取消支付");
                    }
                    break;
            }
        }
    }

    /**
     * 更新按钮
     */
    public void updateBuyButton(TextView tvBuy,
                                VipGoodsItemInfo entity, boolean needVip) {
        if (entity == null) {
            return;
        }
        // `Html.fromHtml` strips markup from the price text before it is joined in. Example:
        // needVip false, status 2 and buyStatus 1 gives the renew label with the price, and the
        // button is enabled.
        String str = "立即购买(" + Html.fromHtml("" + entity.getRealPriceText()) + ")";
        if (needVip) {
            if (entity.getBuyStatus() != 1) {
                str = "会员有效中";
            } else {
                if (entity.getStatus() != 1) {
                    str = "立即续费(" + Html.fromHtml("" + entity.getRealPriceText()) + ")";
                }
            }
        } else {
            if (entity.getStatus() != 1) {
                str = "立即续费(" + Html.fromHtml("" + entity.getRealPriceText()) + ")";
            }
        }
        tvBuy.setText(str);
        // The button is enabled only for buyStatus 1, whatever label was chosen.
        tvBuy.setEnabled(entity.getBuyStatus() == 1);
    }

    /**
     * 购买
     */
    public void buy(VipGoodsItemInfo entity, String from) {
        // A logged-out user is sent to login and no dialog opens. The entity is not null-checked
        // here, so a null entity still opens the dialog with the index at -1.
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.openLogin();
            return;
        }
        initPayItemId(entity);
        VipDialogHelper.showPayDialog(JumpNavigator.getCurrentActivity(), entity, from);
    }

}
