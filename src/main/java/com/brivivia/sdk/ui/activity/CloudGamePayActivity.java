/*
 * Shows a "checking payment" screen for one order and polls the presenter for its result about
 * every 2 seconds until the answer reports it paid, then returns the state code and message to the
 * calling activity. onCreate resets the shared static state and queues the first query. The static
 * queryHandler reads orderId and payResultPresenter, which are also static, and calls
 * requestPayResult. The view callbacks then queue another query on an unpaid, failed or pending
 * answer, or finish with the result once paid. The cancel button, or two back presses within 2
 * seconds, also finishes with whatever state is current at that moment.
 */
package com.brivivia.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.SdkContext;
import app.log.Logger2;
import app.overlay.StateViewHelper;
import app.presenter.PayResultPresenter;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.sdk.common.entity.PayResultOtherInfo;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.android.R;

public class CloudGamePayActivity extends BaseSideTitleActivity<PayResultPresenter> implements PayResultPresenter.PayResultView{
    public final static String LOG_TAG = "H5CloudGamePayActivity";

    public StateViewHelper loadingStateHelper;
    public static String RESULT_STATE_CODE_KEY = "CLOUD_GAME_PAY_RESULT_STATE_CODE";
    public static String RESULT_MSG_KEY = "CLOUD_GAME_PAY_RESULT_MSG";

    /**
     * Stays -1 until the first successful answer arrives, so a caller that gets -1 back knows the
     * page closed before any result was known.
     */
    public static int payState = -1; // 0  未支付   1  已支付  其余了待定
    public static String payResultMessage = "未完成支付"; //要展示的信息, 针对有提示语的情况

    /**
     * Static so the static queryHandler can read it; each new page overwrites it with its own
     * intent's "orderId" extra.
     */
    public static String orderId;
    public static int queryRetryCount = 0; // 查询次数

    // 查询支付结果的消息
    public final static int MSG_QUERY_PAY_RESULT = 8808;
    /**
     * Each queued message triggers at most one request, and none once payState is 1 or the page is
     * destroyed. The handler holds no activity reference and reaches the presenter only through
     * the static field.
     */
    public static Handler queryHandler = new Handler(msg -> {
        if(msg.what == MSG_QUERY_PAY_RESULT){
            if(getPayState() != 1 && getPayResultPresenter() != null){
                Logger2.logDebug(LOG_TAG, "##==开始请求，拿取结果,currentRTimes=" + getQueryRetryCount());
                getPayResultPresenter().requestPayResult(orderId);
            }
            return true;
        }

        return false;
    });
    /**
     * Set in createPresenter and cleared in onDestroy; the handler checks it for null before each
     * request.
     */
    public static PayResultPresenter payResultPresenter;


    public LinearLayout contentLayout;



    @Override
    public int getContentLayoutId() {
        return R.layout.activity_cloud_game_pay;
    }

    @Override
    public PayResultPresenter createPresenter() {
        // Stored in the static field before returning, because queryHandler has no other way to
        // reach the presenter.
        payResultPresenter = new PayResultPresenter(this);
        return payResultPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("充值");
        setVersionVisible(false);

        // These statics outlive the previous page, so without this reset a second payment would
        // start with the last one's state and message.
        payState = -1;
        payResultMessage = "未完成支付";
        queryRetryCount = 0;

        initLoadingView();

        scheduleQuery();
    }

    // 创建加载view
    public final void initLoadingView() {
        contentLayout =  findViewById(R.id.layout_content);
        loadingStateHelper = new StateViewHelper(contentLayout);
        View loadingView = createLoadingView();
        loadingStateHelper.attachView(loadingView);
    }

    public final View createLoadingView() {
        LinearLayout parent = contentLayout;
        // Inflating with a non-null parent attaches the layout to contentLayout and returns
        // contentLayout itself, so the lookups below search the whole content area.
        View rootView = View.inflate(SdkContext.getAppContext(), R.layout.view_pay_result_loading, parent);

        LinearLayout llContainer = rootView.findViewById(R.id.layout_loading);
        TextView loadingTextView = rootView.findViewById(R.id.tv_loading_tip);
        TextView cancelButton = rootView.findViewById(R.id.tv_cancel_pay);
        cancelButton.setText("取消支付");
        cancelButton.setOnClickListener(v -> {
            cancelPayment(this);
        });
        // The container keeps its layout background only when SdkUtils.isFromAppFlag() returns
        // true.
        if(!SdkUtils.isFromAppFlag()){
            llContainer.setBackground(null);
        }

        loadingTextView.setText("正在查询支付结果，请稍候...");

        return rootView;

    }

    public static void cancelPayment(CloudGamePayActivity instance) {
        instance.finishWithResult();
    }

    // 延迟查询支付结果
    public static void scheduleQuery(){
        // Each call queues one more message, so several calls before the delay runs out lead to
        // several requests.
        queryHandler.sendEmptyMessageDelayed(MSG_QUERY_PAY_RESULT, 2000);
    }

    @Override
    public void onDestroy() {
        queryHandler.removeMessages(MSG_QUERY_PAY_RESULT);
        // A query still running reschedules on its answer; without a presenter that message sends
        // nothing.
        payResultPresenter = null;
        super.onDestroy();
    }

    public final void finishWithResult() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(RESULT_STATE_CODE_KEY, payState);
        returnIntent.putExtra(RESULT_MSG_KEY, payResultMessage);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    public long lastBackPressTime;
    @Override
    public void onBackClick() {
        // 防误操作
        long currentTime = System.currentTimeMillis();
        // lastBackPressTime starts at 0, so the first press always shows the toast; a second press
        // 1500 ms later gives 1500 ≤ 2000 and finishes, while one 2500 ms later only shows the
        // toast again.
        if (currentTime - lastBackPressTime > 2000) {
            // 第一次按返回键
            showToastMessage("再按一次退出本次支付");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // 第二次按返回键，退出Activity
            finishWithResult();
        }
    }

    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");//订单
    }

    @Override
    public void onPayProcessing() {
        Logger2.logDebug(LOG_TAG, "##==onQueryStart");
    }

    @Override
    public void onPaySuccess(int stateCode, double payMoney, String payWay, String message, DownloadAppTipInfo downloadAppTipInfo, PayResultOtherInfo payResultOtherInfo) {
        // Any non-zero code counts as paid, so a stateCode of 2 stores payState 1.
        payState = stateCode != 0 ? 1 : 0;
        Logger2.logDebug(LOG_TAG, "##==onQuerySuccess，state=" + stateCode + ",money=" + payMoney + ",msg=" + message);
        if(stateCode == 0){
            // 未支付，展示返回的提示语并继续轮询
            payResultMessage = message;
            scheduleQuery();
        } else {
            payResultMessage = "支付成功";
            finishWithResult();
        }
    }

    @Override
    public void onPayFailed(String message) {
        Logger2.logDebug(LOG_TAG, "##==onQueryFailed，errorMsg=" + message);
        scheduleQuery();
    }

    @Override
    public void onPayPending() {
        Logger2.logDebug(LOG_TAG, "##==onQueryTimeOut");

        scheduleQuery();
    }

    public static int getPayState() {
        return payState;
    }

    public static int getQueryRetryCount() {
        return queryRetryCount;
    }

    public static PayResultPresenter getPayResultPresenter() {
        return payResultPresenter;
    }

}
