/*
 * Runs one payment in a transparent full-screen activity and returns its outcome to the caller
 * through setResult. onCreate checks that PayLauncher holds a pay order, then starts
 * PayInfoPresenter for four special channel types or NormalPayPresenter for the rest. When an
 * order succeeds, onOrderSuccess reports checkout statistics and stores the server's pay type. It
 * then picks a BasePayPresenter by cloud marks, use case and server type, and that presenter runs
 * the payment and calls back onPaySuccess, onPayError, onPayCancel or onPluginReady. These
 * callbacks end in finishWithResult, which reports the purchase on success and packs the code,
 * message, order id and channel type into the result intent.
 */
package com.brivivia.sdk.common.pay.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import app.log.Logger2;
import app.net.PayOrderRequest2;
import app.net.PayRequest;
import app.overlay.ChannelHelper;
import app.statis.StatisManager2;

import com.brivivia.framework.base.BaseActivity;
import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.entity.FcmInfo;
import com.brivivia.sdk.common.helper.CloudGameHelper;
import com.brivivia.sdk.common.helper.CloudHookHelper;
import com.brivivia.sdk.common.pay.presenter.AlipayPresenter;
import com.brivivia.sdk.common.pay.presenter.BasePayPresenter;
import com.brivivia.sdk.common.pay.presenter.CloudGameFullPayPresenter;
import com.brivivia.sdk.common.pay.presenter.CloudGameOrderPayPresenter;
import com.brivivia.sdk.common.pay.presenter.ExternalPayPresenter;
import com.brivivia.sdk.common.pay.presenter.H5PayPresenter;
import com.brivivia.sdk.common.pay.presenter.H5PayPresenter2;
import com.brivivia.sdk.common.pay.presenter.IpaynowPresenter;
import com.brivivia.sdk.common.pay.presenter.PayInfoPresenter;
import com.brivivia.sdk.common.pay.presenter.ScanQrPresenter;
import com.brivivia.sdk.common.pay.presenter.TorvovioPresenter;
import com.brivivia.sdk.common.pay.presenter.WeiXinPluginPresenter;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.activity.OnlineControlActivity;

import pay2.PayLauncher;

import order.NormalPayPresenter;

/**
 * 支付二级入口
 */
public class PayOrderActivity extends BaseActivity implements NormalPayPresenter.PayView, PayInfoPresenter.PayInfoView {
    public static final String TAG = "PayOrderActivity";

    /**
     * normalPresenter places the order and specialPresenter handles the special channels;
     * payPresenter stays null until onOrderSuccess picks one.
     */
    public NormalPayPresenter normalPresenter;
    public PayInfoPresenter specialPresenter;
    public BasePayPresenter payPresenter;
    /**
     * Time of the last back-key press on the loading dialog, used to require a second press within
     * 1000 ms before cancelling.
     */
    public long lastBackTime = 0;
    /**
     * Static, so it is shared by all instances; onDestroy sets it to false.
     */
    public static boolean isAlive;
    public ProgressDialog progressDialog;
    /**
     * Created only when payment start is delayed, so onDestroy can drop a pending start.
     */
    private Handler mHandler;

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void dismissLoading() {
        // The liveness and null checks keep late callbacks, arriving after finish or before
        // initProgressDialog, from touching the dialog.
        if (SdkUtils.isActivityAlive(this)) {
            if (progressDialog == null) return;
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    @Override
    public void onPayFailed2(int code, String msg) {
        // The failed checkout is reported with the amount PayLauncher holds, while a successful
        // one in onOrderSuccess uses the server's money.
        onPayFailed(code, msg);
        //上报量打点，不成功
        StatisManager2.reportCheckout(false, (int) PayLauncher.getPayInfoAmount());
    }

    @Override
    public void onOrderSuccess(PayOrderRequest2 result) {
        // The server's money is copied onto the shared PayInfo as its ad money whenever a PayInfo
        // is present.
        int adMoney = result.getMoney();
        Logger2.logDebug("sdkstatis", "onOrderSuccess 后端返回的adMoney=" + adMoney);
        PayInfo payInfo = PayLauncher.getPayInfo();
        if (payInfo != null) {
            payInfo.setAdMoney(adMoney);
        }

        //上报量打点，成功
        StatisManager2.reportCheckout(true, adMoney);

        // A zero-payment order finishes at once as a success with the server's message, and no
        // presenter is created.
        if (1 == result.getZeroPayment()) {
            finishWithResult(1, result.getMessage());
            return;
        }

        //调整本地使用的支付渠道类型
        int serverType = result.getPayType();
        // The server's pay type is stored before presenter selection, and finishWithResult later
        // reads the channel type back as pay_type.
        PayLauncher.setChannelType(serverType);

        // 云手机、云游戏支付方式特殊处理
        if (CloudGameHelper.checkCloudMark() && (PayLauncher.getPayType() == 32 || PayLauncher.getPayType() == 33)) {
            payPresenter = new CloudGameOrderPayPresenter(this, this, result);
        } else if (CloudHookHelper.checkCloudHookMark() && (PayLauncher.getPayType() == 32 || PayLauncher.getPayType() == 33)) {
            payPresenter = new CloudGameFullPayPresenter(this, this, result);
        } else if (!TextUtils.isEmpty(result.getUseCase()) && result.getUseCase().equals("web")) {
            payPresenter = new H5PayPresenter(PayOrderActivity.this, this, result);
        } else if (serverType == 2) {
            payPresenter = new AlipayPresenter(PayOrderActivity.this, this, result);
        } else if (serverType == 7 || serverType == 3) {
            payPresenter = new ExternalPayPresenter(PayOrderActivity.this, this, result);
        } else if (serverType == 13 || serverType == 12) {
            payPresenter = new IpaynowPresenter(PayOrderActivity.this, this, result);
        } else if (serverType == 20 || serverType == 16) {
            payPresenter = new WeiXinPluginPresenter(PayOrderActivity.this, this, result);
        } else if (serverType == 90000 || serverType == 90001 || serverType == 501) {
            payPresenter = new ScanQrPresenter(PayOrderActivity.this, this, result);
        } else if (serverType == 503 || serverType == 502) {
            payPresenter = new TorvovioPresenter(PayOrderActivity.this, this, result);
        } else if (serverType == 505 ||
                serverType == 202 ||
                serverType == 504 ||
                serverType == 205 ||
                serverType == 201 ||
                serverType == 206) {
            payPresenter = new H5PayPresenter2(PayOrderActivity.this, this, result);
        }
        // When no branch matched the server type, payPresenter stays null and the activity
        // finishes with code 2.
        if (payPresenter != null) {
            // When reporting is on, payment starts sendInterval + 1000 ms later, e.g. 2000 ms
            // becomes 3000 ms, with the loading dialog shown meanwhile.
            if (!SdkUtils.isFromAppFlag() && StatisManager2.isReportEnabled()) {
                showLoading();
                // The start is posted to the main looper so it runs on the UI thread, and
                // onDestroy removes it if the activity goes away first.
                mHandler = new Handler(Looper.getMainLooper());
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        payPresenter.startPay();
                    }
                }, StatisManager2.sendInterval + 1000);
            } else {
                payPresenter.startPay();
            }
        } else {
            finishWithResult(2, "支付失败(unknow paytype)");
        }
    }

    @Override
    public void onPayFailed(int secCode, String errorMsg) {
        if (secCode == 200017 || secCode == 200018 || secCode == 200019) {
            // 防沉迷限制，打开控制页面
            FcmInfo fcmInfo = new FcmInfo();
            fcmInfo.setFcmState(1);
            fcmInfo.setFcmTip(errorMsg);
            // E.g. 200019 sets fcm type 1, 200018 sets type 2 and 200017 sets type 3; all three
            // then finish with code 4 after opening the control page.
            if (secCode == 200018 || secCode == 200019) {
                fcmInfo.setFcmType(secCode == 200019 ? 1 : 2);
            } else if (secCode == 200017) {
                fcmInfo.setFcmType(3);
            }
            Intent intent = new Intent(this, OnlineControlActivity.class);
            intent.putExtra("key_fcminfo", fcmInfo);
            intent.putExtra("key_from", 1);
            startActivity(intent);
            finishWithResult(4, null);
        } else if (secCode == 300109) {
            finishWithResult(5, errorMsg);
        } else {
            finishWithResult(2, errorMsg);
        }
    }

    @Override
    public void onPayInfoLoaded(PayRequest payInfo) {
        // Only updates the shared PayInfo's ad money and logs it; this callback does not finish
        // the activity.
        if (payInfo == null) {
            return;
        }
        int adMoney = payInfo.getMoney();
        PayInfo currentPayInfo = PayLauncher.getPayInfo();
        if (currentPayInfo != null) {
            currentPayInfo.setAdMoney(payInfo.getMoney());
        }
        Logger2.logDebug("sdkstatis", "onCoinPaySuccess" + ",type =" + PayLauncher.getChannelType() + ", adMoney=" + adMoney);
    }

    public final void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍候...");
        progressDialog.setCanceledOnTouchOutside(false);
        // Touch and the normal back handling cannot dismiss the dialog, so only the key listener
        // below reacts to back.
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Both presses are consumed so the dialog stays up. E.g. presses at 0 ms and 700
                // ms cancel with code 2, while presses at 0 ms and 1500 ms only reset the timer.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 第一次点击以后才开始判断时间差
                    if (System.currentTimeMillis()
                            - lastBackTime > 1000) {
                        lastBackTime = System.currentTimeMillis();
                    } else {
                        finishWithResult(2, "支付已取消（如果已调出支付界面，请不要支付以免出现掉单的情况~）");
                    }
                    return true;
                }

                return false;
            }
        });

    }

    /**
     * Result codes: 1 success, 2 failure, 3 cancel, 4 from onPluginReady and the anti-addiction
     * path, 5 for server code 300109.
     */
    public void finishWithResult(int resultCode, String content) {
        if (resultCode == 1) {
            // A success records in the settings cache whether pay type 32 was the one used.
            if (PayLauncher.getPayType() == 32) {
                SdkSettingCache.getInstance().setAlipayUsed(true);
            } else {
                SdkSettingCache.getInstance().setAlipayUsed(false);
            }
        }

        if (resultCode == 1) {
            // On success, channels that isGChannel accepts resend failed purchases; all other
            // channels report this purchase with its code.
            if (ChannelHelper.isGChannel()) {
                StatisManager2.resendFailedPurchases();
            } else {
                int code = PayLauncher.getPayInfoCode();
                StatisManager2.reportPurchase(PayLauncher.getChannelType(), true, code);
            }
        }

        // A null or empty message, which code 4 always passes, becomes "unknown msg".
        if (TextUtils.isEmpty(content)) {
            content = "unknown msg";
        }
        Intent intent = new Intent();
        intent.putExtra("pay_result", resultCode);
        intent.putExtra("pay_msg", content);
        intent.putExtra("pay_outorderid", PayLauncher.getOutOrderId());
        // 添加pay_type参数便于参数排查及标识
        intent.putExtra("pay_type", PayLauncher.getChannelType());
        // RESULT_OK is set for every outcome, so callers read pay_result to tell the outcomes
        // apart.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPaySuccess() {
        finishWithResult(1, "支付成功");
    }

    @Override
    public void onPayError(String errorMsg) {
        finishWithResult(2, errorMsg);
    }

    @Override
    public void onPayCancel() {
        finishWithResult(3, "支付取消");
    }

    @Override
    public void onPluginReady() {
        finishWithResult(4, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from activities the presenter launched are passed on only once a presenter
        // exists.
        if (payPresenter != null) {
            payPresenter.onActivityResult2(requestCode, resultCode, data);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        // 隐藏标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 全屏界面
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Called after the window features are set, because requestWindowFeature throws once
        // content has been added.
        super.onCreate(savedInstanceState);
        // Without a pay order the activity finishes through onPayFailed2, which also reports a
        // failed checkout.
        if (PayLauncher.getPayInfo() == null) {
            onPayFailed2(-1, "下单失败");
            return;
        }
        // 透明背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // 是否允许触摸边界退出
        setFinishOnTouchOutside(false);

        // 初始化加载对话框
        initProgressDialog();

        normalPresenter = new NormalPayPresenter(this);
        specialPresenter = new PayInfoPresenter(this, this);
        // These four channel types use PayInfoPresenter; any other type starts the normal order
        // flow, and its success arrives in onOrderSuccess.
        if (PayLauncher.getChannelType() == 99999 ||
                PayLauncher.getChannelType() == 99996 ||
                PayLauncher.getChannelType() == 99998 ||
                PayLauncher.getChannelType() == 99997) {
            specialPresenter.startPay();
        } else {
            normalPresenter.startPay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isAlive = false;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Same guards as dismissLoading, and a dialog that is already showing is not shown again.
        if (SdkUtils.isActivityAlive(this)) {
            if (progressDialog == null) return;
            if (!progressDialog.isShowing())
                progressDialog.show();
        }
    }
}
