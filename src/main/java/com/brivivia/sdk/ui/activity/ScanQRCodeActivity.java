/*
 * Shows a payment QR code with its amount and channel, then polls the payment result until it
 * succeeds or the user leaves. Static fields carry state: getIntentData fills orderId, qrCodeData
 * and formattedAmount, and initView reads them. presenter13 and payResultState decide whether the
 * handler sends a query. Each poll cycle runs scheduleQueryTimeout, which posts a message two
 * seconds later; the handler calls requestPayResult. A reply that is not a success schedules the
 * next cycle, while a success ends the page through finishWithResult.
 */
package com.brivivia.sdk.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog4.MessageDialog2;
import app.log.Logger2;
import app.presenter.PayResultPresenter;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.sdk.common.entity.PayResultOtherInfo;
import com.brivivia.android.R;

import java.text.DecimalFormat;

import org.json.JSONObject;

import pay2.PayLauncher;

public class ScanQRCodeActivity extends BaseSideTitleActivity<PayResultPresenter> implements PayResultPresenter.PayResultView
{

    public static final String TAG = "ScanQRCodeActivity";
    /**
     * Static so the static handler can reach it. Each new page overwrites it in createPresenter;
     * onDestroy clears it.
     */
    public static PayResultPresenter presenter13;
    /**
     * Order id read from the intent and sent with every result query; it stays null if the extra
     * is missing.
     */
    public static String orderId;
    /**
     * Base64 text of the QR image, taken from the "qrcode" field of payData.
     */
    public static String qrCodeData;
    /**
     * Amount text shown on the page, such as "12.34元".
     */
    public static String formattedAmount;

    // 抛出结果
    public static String stateCodeExtraKey = "QR_PAY_RESULT_STATE_CODE"; // 抛出的错误码key
    public static String msgExtraKey = "QR_PAY_RESULT_MSG"; // 抛出的消息key

    // 查询结果
    public static int payResultState = -1;
    public static String payResultMsg = "未完成支付"; // 查询结果错误信息
    /**
     * Logged with each query and reset to 0 in onCreate.
     */
    public static int retryCount = 0; // 已重试次数

    // 轮询查询消息
    public static final int MSG_QUERY_RESULT = 8808;
    // 定时查询延迟消息
    public static Handler queryHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Only MSG_QUERY_RESULT is handled; returning false lets other messages fall through
            // unhandled.
            if (msg.what == MSG_QUERY_RESULT) {
                // After success, or once the page is destroyed, no request is sent. Since only
                // replies schedule the next query, polling stops there.
                if (payResultState != 1 && presenter13 != null) { // 未成功
                    Logger2.logDebug(TAG, "##==开始请求，拿取结果,currentRTimes=" + retryCount);
                    presenter13.requestPayResult(orderId);
                }

                return true;
            }
            return false;
        }
    });

    @Override
    public int getContentLayoutId() {
        return R.layout.q0;
    }

    @Override
    public PayResultPresenter createPresenter() {
        presenter13 = new PayResultPresenter(this);
        return presenter13;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText("扫码支付");
        setVersionVisible(false);

        // 重置
        payResultState = -1;
        // These statics outlive the previous page, so they must be reset. Otherwise a state of 1
        // left from an earlier success would stop the handler from ever querying.
        payResultMsg = "未完成支付"; // 查询结果错误信息
        retryCount = 0; // 已重试次数

        // Reads the static fields that getIntentData set, so those must be filled before this
        // runs.
        initView();

        // 开始定时查询
        scheduleQueryTimeout();
    }

    @Override
    public boolean isSideEnabled() {
        return false;
    }

    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        // 解析：
        try {
            // If payData is null or not JSON, the catch below runs. Any field not yet assigned
            // then keeps its previous static value.
            String payData = intent.getStringExtra("payData");
            JSONObject json = new JSONObject(payData);
            qrCodeData = json.optString("qrcode");
            // The amount is in fen; optInt gives 0 when the field is missing, which shows as
            // "0.00元".
            int money = json.optInt("money");

            // 格式化金额：分转元，保留两位小数
            DecimalFormat df = new DecimalFormat("0.00");
            // For example, money 1234 gives 12.34, and the formatter yields "12.34元".
            double amount = money / 100.0f;
            formattedAmount = df.format(amount) + "元";
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.logDebug(TAG, "解析payData出错。" + "e=" + e.getMessage());
        }
    }

    public final void initView() {
        // 支付渠道
        ImageView payIcon = findViewById(R.id.Z);
        TextView payName = findViewById(R.id.ac);
        // 支付金额
        TextView payAmount = findViewById(R.id.La);
        // 二维码
        ImageView qrView = findViewById(R.id.j0);

        // A pay type of 37 selects the first icon and name; any other value shows the second pair.
        if(PayLauncher.getPayType() == 37) {
            // 支付宝扫码
            payIcon.setImageResource(R.drawable.t3);
            payName.setText("支付宝");
        } else {
            // 微信扫码
            payIcon.setImageResource(R.drawable.v3);
            payName.setText("微信");
        }

        // 格式化后的金额
        payAmount.setText(formattedAmount);
        // 要展示的二维码
        // 将 Base64 编码的二维码数据转换为字节数组
        try {
            // A null qrCodeData makes the decode throw, which the catch turns into a toast. Bytes
            // that are not an image make decodeByteArray return null, which leaves the view empty
            // without an error.
            byte[] qrCodeBytes = Base64.decode(qrCodeData, Base64.DEFAULT);
            Bitmap qrBitmap = BitmapFactory.decodeByteArray(qrCodeBytes, 0, qrCodeBytes.length);
            qrView.setImageBitmap(qrBitmap);
        } catch (Exception e) {
            e.printStackTrace();
            showToastMessage("加载二维码出错，稍后重试");
        }
    }

    /*
    * 定时器查询延迟
    * */
    public static void scheduleQueryTimeout() {
        // Each call posts one message, so every reply schedules exactly one later query.
        queryHandler.sendEmptyMessageDelayed(MSG_QUERY_RESULT, 2000);
    }

    @Override
    public void onDestroy() {
        // Drops a query that is still waiting, so nothing fires after the page closes.
        queryHandler.removeMessages(MSG_QUERY_RESULT);
        // A query still running reschedules on its answer; without a presenter that message sends
        // nothing.
        presenter13 = null;
        super.onDestroy();
    }

    // 完成并返回结果-方法
    // Intent返回支付接结果
    // finish掉当前页面
    public final void finishWithResult() {
        Intent resultIntent = new Intent();
        // 0支付失败，1支付成功
        resultIntent.putExtra(stateCodeExtraKey, payResultState);
        resultIntent.putExtra(msgExtraKey, payResultMsg);
        // The result is always RESULT_OK, even when the user cancels; the caller must read the
        // state code to learn the outcome.
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    // 取消支付确认对话框
    public final void showCancelPayDialog() {
        try {
            MessageDialog2 dialog = new MessageDialog2<>(this);
            TextView content = new TextView(this);
            content.setText("您是否要取消此次充值？");
            content.setTextColor(getResources().getColor(R.color.U));
            content.setGravity(Gravity.CENTER);
            dialog.setCustomView(content);
            // Leaving returns whatever state and message the last reply left.
            dialog.setNegativeButton("确认离开", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 完成并返回结果
                    finishWithResult();
                }
            });
            dialog.setPositiveButton("继续支付", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only closes the dialog; polling goes on because it was never stopped.
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    @Override
    public void onBackClick() {
        // Both the title bar back button and the system back key go through the same confirmation.
        showCancelPayDialog();
    }

    @Override
    public void onBackPressed() {
        showCancelPayDialog();
    }

    @Override
    public void onPayProcessing() {
        Logger2.logDebug(TAG, "##==onQueryStart");
    }

    @Override
    public void onPaySuccess(int status, double money, String no, String bankNo, DownloadAppTipInfo appInfo, PayResultOtherInfo otherInfo) {
        // 当前查询方法是否是成功
        payResultState = status != 0 ? 1 : 0;
        Logger2.logDebug(TAG, "##==onQuerySuccess，" + "state=" + status + ",money=" + money + ",msg=" + bankNo);
        if(status == 0) { // 失败
            // 继续查询
            payResultMsg = bankNo;
            scheduleQueryTimeout();

        } else {
            payResultMsg = "支付成功";
            // Polling stops here, because no new query is scheduled and onDestroy removes any that
            // is pending.
            finishWithResult();
        }
    }

    @Override
    public void onPayFailed(String msg) {
        // A failed request leaves the state and message unchanged and simply tries again in two
        // seconds.
        Logger2.logDebug(TAG, "##==onQueryFailed，" + "errorMsg=" + msg);
        // 继续查询
        scheduleQueryTimeout();
    }

    @Override
    public void onPayPending() {
        // Pending is logged as a timeout and handled like a failure, with another query in two
        // seconds.
        Logger2.logDebug(TAG, "##==onQueryTimeOut");
        // 继续查询
        scheduleQueryTimeout();
    }
}
