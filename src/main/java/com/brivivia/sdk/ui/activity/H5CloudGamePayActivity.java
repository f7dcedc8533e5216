/*
 * Polls the presenter for an order's payment result every 2000 ms until it reports payment, then
 * hands the outcome back to the caller. The static handler, state code, message and presenter are
 * shared with the presenter callbacks. onCreate resets them and schedules the first query, and
 * each failed, pending or unpaid answer schedules the next one. A success or a double back press
 * calls finishWithResult, which puts the code and message into RESULT_OK extras. onDestroy drops
 * queued queries and the presenter, so no further request is sent.
 */
package com.brivivia.sdk.ui.activity;

import app.overlay.StateViewHelper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.sdk.common.entity.PayResultOtherInfo;

import com.brivivia.android.R;

import app.log.Logger2;

import app.presenter.PayResultPresenter;

public class H5CloudGamePayActivity extends BaseSideTitleActivity<PayResultPresenter> implements PayResultPresenter.PayResultView {

    public static String EXTRA_RESULT_STATE_CODE = "H5_GAME_PAY_RESULT_STATE_CODE";
    public static String EXTRA_RESULT_MSG = "H5_GAME_PAY_RESULT_MSG";

    /**
     * -1 until a query answers, then 0 while unpaid and 1 once paid; because the field is static,
     * onCreate must reset it for each new page.
     */
    public static int resultStateCode = -1;
    public static String resultMessage = "未完成支付";

    public static Handler timeoutHandler;
    public static int retryCount;// 重试次数

    public static String orderId;
    public static PayResultPresenter payPresenter;

    public LinearLayout loadingLayout;
    public StateViewHelper loadingDialog;
    public long lastBackPressTime;

    @Override
    public void onBackClick() {
        long currentTime = System.currentTimeMillis();
        // The first press always only shows the toast, because the stored time starts at 0; a
        // press at 10000 ms followed by one at 11500 ms, 1500 apart, finishes, while a second
        // press at 12500 ms only toasts again.
        if (currentTime - lastBackPressTime > 2000) {
            showToastMessage("再按一次退出本次支付");
            lastBackPressTime = currentTime;
        } else {
            finishWithResult();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_h5_cloud_game_pay;
    }

    @Override
    public PayResultPresenter createPresenter() {
        // Kept in the static field so the static handler can reach it; onDestroy sets it to null.
        payPresenter = new PayResultPresenter(this);
        return payPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("充值");
        closeButton.setVisibility(View.GONE);
        resultStateCode = -1;
        resultMessage = "未完成支付";
        retryCount = 0;
        initLoadingView();
        scheduleQueryResult();
    }

    @Override
    public void onPayFailed(String msg) {
        Logger2.d("H5CloudGamePayActivity", "##==onQueryFailed，errorMsg=" + msg);
        scheduleQueryResult();
    }

    @Override
    public void getIntentData() {
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void onPayPending() {
        Logger2.d("H5CloudGamePayActivity", "##==onQueryTimeOut");
        scheduleQueryResult();
    }

    @Override
    public void onPaySuccess(int state, double money, String orderNo, String msg, DownloadAppTipInfo downloadAppTipInfo, PayResultOtherInfo otherInfo) {
        // state为0表示未完成支付
        resultStateCode = state != 0 ? 1 : 0;
        Logger2.d("H5CloudGamePayActivity", "##==onQuerySuccess，state=" + state + ",money=" + money + ",msg=" + msg);
        // Any non-zero state, for example 2, has already set the code to 1 and ends the page; a
        // state of 0 keeps the code at 0 and polls again in 2000 ms.
        if (state == 0) {
            resultMessage = "未完成支付";
            scheduleQueryResult();
        } else {
            resultMessage = "支付成功";
            finishWithResult();
        }
    }

    @Override
    public void onPayProcessing() {
        Logger2.d("H5CloudGamePayActivity", "##==onQueryStart");
    }

    public static void scheduleQueryResult() {
        // Each call queues one delayed message, and the handler sends at most one query per
        // message, so each answer leads to at most one further query.
        timeoutHandler.sendEmptyMessageDelayed(8808, 2000);
    }

    @Override
    public void onDestroy() {
        // Removing message 8808 drops a query that is scheduled but not yet sent.
        timeoutHandler.removeMessages(8808);
        // A query still running reschedules on its answer; without a presenter that message sends
        // nothing.
        payPresenter = null;
        super.onDestroy();
    }

    public final void finishWithResult() {
        Intent intent = new Intent();
        // The caller reads -1 if no answer came, 0 if unpaid and 1 if paid; the result code is
        // RESULT_OK in every case.
        intent.putExtra(EXTRA_RESULT_STATE_CODE, resultStateCode);
        intent.putExtra(EXTRA_RESULT_MSG, resultMessage);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void initLoadingView() {
        loadingLayout = (LinearLayout) findViewById(R.id.layout_loading);
        loadingDialog = new StateViewHelper(loadingLayout);
        loadingDialog.showLoadingMessage("正在查询支付结果，请稍候...");
    }

    static {
        // Created once when the class loads, so every page instance shares this handler along with
        // the static fields it reads.
        timeoutHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                if (msg.what == 8808) {
                    // Once the code is 1, or the page is destroyed, a message still queued sends no
                    // query, so polling stops.
                    if (resultStateCode != 1 && payPresenter != null) {
                        Logger2.d("H5CloudGamePayActivity", "##==开始请求，拿取结果,currentRTimes=" + retryCount);
                        payPresenter.requestPayResult(orderId);
                    }
                    return true;
                }
                return false;
            }
        });
    }
}
