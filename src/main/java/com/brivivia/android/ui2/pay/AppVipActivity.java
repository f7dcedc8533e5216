/*
 * Replaces the VIP submit button's action with a notice dialog. When a payment starts, it polls
 * the result through a PayResultAdapter whose callbacks drive the progress dialog, the success
 * toast and a retry prompt on timeout.
 */
package com.brivivia.android.ui2.pay;

import android.view.Gravity;
import android.view.View;

import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.sdk.common.entity.PayResultOtherInfo;
import com.brivivia.sdk.common.entity.VipOptionInfo;
import com.brivivia.sdk.ui.activity.VipActivity;

import app.dialog4.MessageDialog;
import app.dialog5.ConfirmDialog;
import app.exposure.BoxEventTracker;
import app.presenter.PayResultPresenter;
import app.vip.service.PayResultAdapter;

public class AppVipActivity extends VipActivity {

    @Override
    public void onClick(View v) {
        // The submit button no longer starts a purchase; it only shows the notice, and all other
        // clicks keep the parent's handling.
        if (v.getId() == com.brivivia.android.R.id.ppx_btn_submit) {
            ConfirmDialog dialog = new ConfirmDialog(this,
                    "由于服务调整，自2023年8月16日 起，会员卡停止购买/续费。有效期内的会员权益服务正常享受，不受影响。\n" +
                            "感恩您的支持与陪伴，为您带来不便敬请谅解，如有疑问可咨询客服处理。");
            dialog.setTitleText("");
            dialog.setGravity(Gravity.START);
            dialog.setHtml(true);
            dialog.setPositiveText("");
            dialog.show();
        }
        else {
            super.onClick(v);
        }
    }

    @Override
    public void startPay(String orderId) {
        // The adapter is stored in payManager, so the retry button below can send a new request
        // for the same order id.
        payManager = new PayResultAdapter(new PayResultPresenter.PayResultView() {
            @Override
            public void onPaySuccess(int state, double money, String orderNo, String msg, DownloadAppTipInfo downloadAppTip, PayResultOtherInfo otherInfo) {
                progressDialog.dismiss(); // 取消旋转的菊花正在。。。
                // The toast and tracking use the option selected when the answer arrives. With no
                // selection, only resetState runs.
                VipOptionInfo option = optionsAdapter.getSelectedInfo();
                if (option != null) {
                    showToast2(option.getTitle() + "," + option.getRebateCoin() + ",已赠送到您的账户中");
                    BoxEventTracker.trackVipBuy(option);
                }
                resetState();
            }

            @Override
            public void onPayFailed(String errorMsg) {
                showToast2("查询结果失败，请五分钟后在首页->我的界面下拉刷新");
                progressDialog.dismiss();
            }

            @Override
            public void onPayPending() {
                progressDialog.dismiss();
                MessageDialog dialog = new ConfirmDialog(AppVipActivity.this, "查询支付结果超时，是否重新查询？");
                // Cancelling closes the whole activity, while retry sends another query and keeps
                // the screen open.
                dialog.setNegativeButton("", v -> onCancelClick(v));
                dialog.setPositiveButton("", v -> onRetryClick(orderId, v));
                dialog.show();
            }

            @Override
            public void onPayProcessing() {
                progressDialog.setMessage("正在查询支付结果...");
                progressDialog.show();
            }

            private void onCancelClick(View view) {
                finish();
            }

            private void onRetryClick(String orderId, View view) {
                payManager.requestPayResult(orderId);
            }
        });

        payManager.requestPayResult(orderId);
    }
}
