/*
 * Hands a payment off to an external app. initData reads the request from the intent extra
 * payParams. For payType 1, initView loads the payment URL in a hidden WebView with a one-shot
 * 5-second TimeoutTask. For payType 2 it opens the link with an ACTION_VIEW intent, and any other
 * type reports an error and closes all screens. Every second onResume starts a result query, so
 * coming back from the external app triggers one. onTaskResult maps the query outcome to an SDK
 * callback and then finishes every registered screen; the loading dialog is a static shared by the
 * query, the handler and teardown.
 */
package com.torvovio.core.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torvovio.api.dto.ReqParams;
import com.torvovio.api.enums.ErrorCode;
import com.torvovio.core.enums.ExceptionType;
import com.torvovio.core.enums.FunctionType;
import com.torvovio.core.enums.ServerTradeStatus;
import com.torvovio.core.task.TaskMessage;
import com.torvovio.utils.log.Logger;
import com.torvovio.view.LoadingStyle;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import callback.PayWebViewClient;
import callback.TimeoutTask;

import dialog.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.PaySdk;
import text.Strings;
import app.util2.ExceptionReporter;
import app.util2.StringUtils2;

/**
 * 微信H5界面
 */
public class WeChatH5Activity extends BaseActivity {

    /**
     * loading组件
     */
    public static LoadingDialog loadingDialog;
    /**
     * 请求参数
     */
    public ReqParams reqParams;
    /**
     * 交易类型
     */
    public String payType;
    /**
     * 交易数据
     */
    public String payData;
    /**
     * 订单号
     */
    public String orderNo;
    /**
     * resume计数器
     */
    public int resumeCount = 0;
    /**
     * 展示的webview
     */
    public WebView webView = null;
    /**
     * 调用请求头
     */
    public Map<String, String> headers = null;
    /**
     * 点击微信跳转
     */
    public boolean isJumping = false;
    /**
     * TimeoutTask计时器
     */
    public Timer timer = null;
    /**
     * 用于处理微信启动失败事件的handler
     */
    public Handler handler = new WeChatLaunchHandler();

    /**
     * Receives the outcome of the result query started in onResume. Each listed status reports one
     * SDK callback and then closes all registered screens; closing the screens also dismisses the
     * dialog through onDestroy.
     */
    @Override
    public void onTaskResult(TaskMessage taskMessage) {

        Logger.info(taskMessage);

        switch (taskMessage.taskStatus) {

            case TIMEOUT:
                PaySdk.instance.callback.onError(ErrorCode.E000,"微信交易查询超时");
                finishAll();
                break;
            case UNKNOWN:
                PaySdk.instance.callback.onUnknown(taskMessage.resp_msg);
                finishAll();
                break;
            case FAIL:
                PaySdk.instance.callback.onError(ErrorCode.E999,"交易查询失败，请以后端结果为准");
                finishAll();
                break;
            case SUCCESS:
                Logger.error("交易结果查询成功:" + taskMessage);
                String respData = taskMessage.resp_data;

                try {
                    JSONObject tradeResultJson = new JSONObject(respData);

                    // A missing trade_status key makes org.json throw JSONException, which the
                    // catch below handles. Only the server's success code yields onSuccess; any
                    // other status is reported as unknown.
                    String tradeStatus = (String) tradeResultJson.get("trade_status");

                    if (ServerTradeStatus.SUCCESS.getCode().equals(tradeStatus)) {

                        closeLoading();

                        // 返回值处理
                        PaySdk.instance.callback.onSuccess();
                        finishAll();
                    } else {
                        closeLoading();
                        PaySdk.instance.callback.onUnknown("交易结果未知");
                        finishAll();
                    }

                    return;

                } catch (JSONException e) {
                    // Unparseable response data is reported against the order number and treated
                    // as an unknown result rather than an error.
                    ExceptionReporter.reportException(orderNo, ExceptionType.JSONException, e, "JSON转换失败");
                    Logger.info("解析json失败：" + e.getMessage());
                    PaySdk.instance.callback.onUnknown("交易结果未知");
                    finishAll();
                }
                break;

            default:
                Logger.warn("未知任务状态" + taskMessage);
                PaySdk.instance.callback.onUnknown(taskMessage.resp_msg);
                finishAll();
                break;
        }

    }

    @Override
    public void initData() {
        // 初始化参数
        reqParams = (ReqParams) getIntent().getExtras().getSerializable("payParams");

        // Fields are copied out of the request for later steps. orderNo is used both for the
        // result query and for exception reports.
        payType = reqParams.payType;
        payData = reqParams.payData;
        orderNo = reqParams.orderNo;

        Logger.info(Strings.of("初始化数据：payType=").append(reqParams.payType).append("；payData=").append(reqParams.payData)
                .append("；orderNo=").append(reqParams.orderNo).toString());

        // 设置referer信息
        headers = new HashMap<>();
        // register() runs initData before initView, so these headers are already set when initView
        // loads the URL.
        headers.put("Referer", "https://api.paygate.example");

        Logger.info("\npayType:" + payType + "\npayData:" + payData + "\norderNo:" + orderNo + "\nreferer:https://api.paygate.example");

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {

        // This translucent input-method theme keeps the page unobtrusive while WeChat is launched.
        // WeChatLaunchHandler switches to a light window background if the page has to be shown.
        setTheme(android.R.style.Theme_Holo_InputMethod);

        // With payType 1, payData is a page URL to render in the WebView. With payType 2, payData
        // is a link handed directly to another app.
        if ("1".equals(payType)) {
            // url地址，直接加载
            Logger.info("初始化webview：");
            webView = new WebView(this);
            webView.getSettings().setJavaScriptEnabled(true); // 开启js的支持

            // 先隐藏webview，未能拉起微信时再显示
            webView.setVisibility(View.GONE);
            // The WebView starts hidden. WeChatLaunchHandler makes it visible and full-screen only
            // when it receives message 1.
            setContentView(webView);

            // onCreate creates the dialog before register() runs initView, so loadingDialog is
            // non-null here.
            loadingDialog.setMessage("加载中...");
            loadingDialog.show();

            timer = new Timer();
            TimeoutTask timeoutTask = new TimeoutTask(this);
            // The task receives this activity and fires once after 5000 ms. onDestroy cancels the
            // timer.
            timer.schedule(timeoutTask, 5000);

            Logger.info("开始加载url");

            if (headers == null) {
                webView.loadUrl(payData);
            } else {
                webView.loadUrl(payData, headers);
            }

            // 处理页面
            webView.setWebViewClient(new PayWebViewClient(this));

        } else if ("2".equals(payType)) {
            // An empty centred layout gives the screen some content while the other app is opened.
            LinearLayout mainLayout = new LinearLayout(this);
            mainLayout.setGravity(Gravity.CENTER);
            setContentView(mainLayout);
            // 直接跳转微信
            jumpToWeChat(payData);

        } else {
            // 未知页面
            ExceptionReporter.reportException(orderNo, ExceptionType.NotSupportTransType, null, "不匹配的交易类型");
            PaySdk.instance.callback.onError(ErrorCode.E999,"不匹配的交易类型");
            finishAll();
        }

    }

    /**
     * 执行微信跳转
     *
     * @param urlData url链接地址
     */
    public final void jumpToWeChat(String urlData) {
        Logger.error("跳转微信url:" + urlData);
        // A blank link reports E999 and closes every screen before the dialog is shown or the jump
        // flag is set.
        if (StringUtils2.isBlank(urlData)) {
            PaySdk.instance.callback.onError(ErrorCode.E999,"跳转微信链接不能为空");
            finishAll();
            return;
        }

        // 执行微信跳转
        loadingDialog.setMessage("正在跳转微信...");
        loadingDialog.show();

        // Nothing in this class resets the flag, so from here on onBackPressed ignores the back
        // key.
        isJumping = true;

        Uri uri = Uri.parse(urlData);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            // If no installed app can handle the link, the failure is reported and every screen is
            // closed; onDestroy then dismisses the dialog.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 跳转微信失败
            ExceptionReporter.reportException(orderNo, ExceptionType.ActivityNotFound, e, "跳转微信失败");
            PaySdk.instance.callback.onError(ErrorCode.E999,"跳转微信失败");
            finishAll();
        }

    }

    /**
     * 关闭loading组件
     */
    public void closeLoading() {
        Logger.info(getClass().getSimpleName() + "：closeLoading");
        // The dialog is static and set to null in onDestroy, so a call after teardown does
        // nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info("requestCode:" + requestCode + " resultCode:" + resultCode + " data:" + data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // Back navigation works only before a jump has been attempted; afterwards the press is
        // just logged.
        if (!isJumping) {
            super.onBackPressed();
        }
        Logger.error("点击了后退键");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Logger.info("初始化微信H5 activity");
        //去掉标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must run before any content is set, so it comes before
        // super.onCreate and before register() builds the view.
        super.onCreate(savedInstanceState);

        // Only an instance that finds the static field empty creates the dialog; otherwise the
        // existing one is reused until an onDestroy clears it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, LoadingStyle.SPIN_INDETERMINATE);
        }

        // 页面注册
        register();
    }

    @Override
    public void onDestroy() {

        // Teardown releases the WebView and stops the pending timeout so it cannot fire after the
        // screen is gone.
        if (webView != null) {
            webView.destroy();
        }
        webView = null;

        if (timer != null) {
            timer.cancel();
            timer.purge();
        }

        timer = null;
        closeLoading();
        // Clearing the static field lets the next instance's onCreate create a fresh dialog.
        loadingDialog = null;

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // A KEYCODE_HOME event that reaches this screen is consumed by returning true; every other
        // key gets default handling.
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            Logger.error("点击了HOME");
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {

        super.onResume();

        // For example, the first onResume after creation makes the count 1 and starts no query.
        // Returning from the other app makes it 2 and starts one, and later returns at 4, 6 and so
        // on query again.
        ++resumeCount;

        // resume 2次，执行一次结果查询
        if (resumeCount % 2 == 0) {

            Logger.error(Strings.of("开始查询，flag：").append(resumeCount).toString());

            // The page load is stopped before the query starts. webView is null for payType 2,
            // hence the check.
            if (webView != null) {
                webView.stopLoading();
            }

            if (loadingDialog != null) {
                loadingDialog.setMessage("正在查询支付结果...");
                loadingDialog.show();
            }

            // 任务执行
            executeTask(FunctionType.QUERY_RESULT,this.orderNo);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 微信启动事件的Handler
     */
    public class WeChatLaunchHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 signals that the external app was not launched. The window gets a white
            // background, and the hidden WebView is shown at the display's full pixel width and
            // height.
            if (msg.what == 1) {
                Logger.info("未能正常拉起微信");
                getWindow().setBackgroundDrawableResource(android.R.color.white);
                webView.setVisibility(View.VISIBLE);
                DisplayMetrics dm = new DisplayMetrics();
                WeChatH5Activity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
                int width = dm.widthPixels;
                int height = dm.heightPixels;
                // The cast relies on the WebView having been set as content, which happens only
                // for payType 1. For other pay types webView is null.
                FrameLayout.LayoutParams webParams = (FrameLayout.LayoutParams) webView.getLayoutParams();
                webParams.height = height;
                webParams.width = width;
                webView.setLayoutParams(webParams);
                // This dismisses the same static dialog that initView showed, reached through the
                // static field.
                WeChatH5Activity.loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
