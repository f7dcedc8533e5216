/*
 * Shows a payment QR code with its amount and polls the payment status every two seconds until a
 * final result or a cancel closes the screen. getIntentData fills the static order id, QR image
 * and amount; onCreate resets the static result state, draws the views and posts the first query.
 * Each query message asks the static presenter for the result, and its callbacks either post the
 * next query or store the final state and return it to the caller through finishWithResult.
 * onDestroy drops queued queries and the presenter reference.
 */
package com.brivivia.android.ui2.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivivia.android.R;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.sdk.common.entity.PayResultOtherInfo;

import app.dialog5.ConfirmDialog;
import app.log.Logger2;
import app.presenter.PayResultPresenter;
import app.util.ToastUtils;
import pay2.PayLauncher;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class AppScanQrCodeActivity extends BaseTitleActivity<PayResultPresenter>
        implements PayResultPresenter.PayResultView{
    public static final String TAG = "ScanQRCodeActivity";

    public static String RESULT_STATE_CODE_KEY = "QR_PAY_RESULT_STATE_CODE";

    public static String RESULT_MSG_KEY = "QR_PAY_RESULT_MSG";

    /**
     * Only 1 stops the polling. onPaySuccess maps state 0 to 0 and any other state to 1, and -1
     * means no answer has arrived yet.
     */
    public static int payResultState = -1; // 为 1 时停止轮询支付结果

    public static String payResultMsg = ""; // 支付结果text

    public static String orderId; // 订单字符串

    public static String moneyText; // 金额

    public static String qrCodeBase64; // 二维码图片

    // 支付状态查询重试次数
    public static int queryRetryCount = 0;

    /**
     * Held statically so the static queryHandler can reach the presenter made in createPresenter;
     * onDestroy sets it back to null.
     */
    @SuppressLint("StaticFieldLeak")
    public static PayResultPresenter presenter9;

    @Override
    public void getIntentData() {
        Intent intent = this.getIntent();
        // These fields are static, so if payData cannot be parsed, the QR image and amount keep
        // whatever an earlier instance stored.
        orderId = intent.getStringExtra("orderId");
        String payData = intent.getStringExtra("payData");
        try {
            JSONObject jsonObject = new JSONObject(payData);
            qrCodeBase64 = jsonObject.optString("qrcode");
            int moneyFen = jsonObject.optInt("money");
            // Divides the integer amount by 100 and keeps two decimals: 1250 becomes "12.50", and
            // 5 becomes "0.05".
            moneyText = new DecimalFormat("0.00").format(moneyFen/100f) + "";
        }
        catch (Exception e) {
            e.printStackTrace();
            Logger2.logDebug(TAG, e.getMessage() + "");
        }
    }

    public static void scheduleQuery() {
        // Each call queues one query message 2000 ms ahead. The callbacks call this again after
        // every answer that is not final, and that forms the polling loop.
        queryHandler.sendEmptyMessageDelayed(QUERY_MSG_WHAT, 2000);
    }

    public final static int QUERY_MSG_WHAT = 8808;

    /**
     * Created with the looper of the thread that first initialises the class. Being static, it
     * outlives any one activity instance, which is why onDestroy removes its messages.
     */
    public static final Handler queryHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == QUERY_MSG_WHAT) {
                // A final result may arrive while a message is still queued, so the state is
                // checked again here before another request is sent.
                if (getPayResultState() == 1) {
                    return true;
                }
                Logger2.logDebug(TAG, getQueryRetryCount() + "");
                // After onDestroy the presenter is null, so the message is dropped without a new
                // request.
                if (getPresenter3() != null) {
                    getPresenter3().requestPayResult(orderId);
                }
                return true;
            }
            return false;
        }
    });

    public static int getQueryRetryCount () {
        return queryRetryCount;
    }

    public static int getPayResultState () {
        return payResultState;
    }

    public static PayResultPresenter getPresenter3() {
        return presenter9;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_app_scan_qr_code;
    }

    public final void initView() {
        TextView payTypeTV = (TextView) this.findViewById(R.id.tv_pay_type);
        if (PayLauncher.getPayType() == 37) {
            payTypeTV.setText("");
        } else {
            payTypeTV.setText("");
        }
        TextView moneyTV = (TextView) this.findViewById(R.id.tv_money);
        ImageView qrImg = (ImageView) this.findViewById(R.id.iv_qr_code);
        moneyTV.setText(moneyText);
        try {
            // Base64.decode throws on malformed input, and the exception is caught here. Bytes
            // that are not an image make decodeByteArray return null, which leaves the ImageView
            // empty with no toast.
            byte[] decode = Base64.decode(qrCodeBase64, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            qrImg.setImageBitmap(bitmap);
        }
        catch (Exception e){
            e.printStackTrace();
            ToastUtils.showShortToast("加载二维码出错，稍后重试");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.showMessage("");
        // The static result fields are reset before the first query. Otherwise values from an
        // earlier payment could stop the polling at once or be returned as this payment's result.
        payResultState = -1;
        payResultMsg = "";
        queryRetryCount = 0;
        initView();
        scheduleQuery();
    }

    @Override
    public void onBackClick() {
        // Back never closes the screen directly; it only asks for confirmation through the cancel
        // dialog.
        showCancelPayDialog();
    }

    @Override
    public void onDestroy() {
        queryHandler.removeMessages(QUERY_MSG_WHAT);
        // A query still running reschedules on its answer; without a presenter that message sends
        // nothing.
        presenter9 = null;
        super.onDestroy();
    }

    public final void finishWithResult () {
        Intent result = new Intent();
        // When the user cancels before any answer, the caller receives state -1 and an empty
        // message.
        result.putExtra(RESULT_STATE_CODE_KEY, payResultState);
        result.putExtra(RESULT_MSG_KEY, payResultMsg);
        this.setResult(RESULT_OK, result);
        this.finish();
    }

    public final void showCancelPayDialog() {
        try {
            ConfirmDialog dialog = new ConfirmDialog(this, "您是否要取消此次充值？");
            // The negative button ends the screen and reports the current result. The positive
            // button only closes the dialog, and polling continues.
            dialog.setNegativeButton("", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finishWithResult();
                }
            });
            dialog.setPositiveButton("", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public PayResultPresenter createPresenter() {
        presenter9 = new PayResultPresenter(this);
        return presenter9;
    }

    @Override
    public void onPaySuccess(int state, double money, String orderNo, String msg, DownloadAppTipInfo downloadAppTip, PayResultOtherInfo otherInfo) {
        // State 0 is treated as not yet final: its message is kept and polling goes on. Any other
        // state is final and finishes the screen with an empty message.
        payResultState = state == 0 ? 0 : 1;
        Logger2.logDebug(TAG, "##==onQuerySuccess，state=" + state + ",money=" + money + ",msg=" + msg);
        if (state == 0) {
            payResultMsg = msg;
            scheduleQuery();
        }
        else {
            payResultMsg = "";
            finishWithResult();
        }
    }

    @Override
    public void onPayFailed(String errorMsg) {
        Logger2.logDebug(TAG, "##==onQueryFailed，errorMsg=" + errorMsg);
        // A failed query is retried after the same 2000 ms delay as a pending one.
        scheduleQuery();
    }

    @Override
    public void onPayPending() {
        Logger2.logDebug(TAG, "##==onQueryTimeOut");
        scheduleQuery();
    }

    @Override
    public void onPayProcessing() {
        Logger2.logDebug(TAG, "##==onQueryStart");

    }
}
