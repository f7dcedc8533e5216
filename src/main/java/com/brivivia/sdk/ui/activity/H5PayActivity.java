/*
 * Shows a payment page in a WebView, then polls a presenter for the order's result and returns it
 * to the caller. Intent extras give the pay type, the order id and either a URL or raw HTML. Links
 * with a non-http scheme go to an external app through a VIEW intent, which sets isWebPaying so
 * that onResume starts polling when the user comes back. Polling runs through the handler:
 * scheduleQueryResult posts PAY_REQUEST_CODE 2000 ms later, the handler calls requestPayResult,
 * and the presenter callbacks either schedule again or finish. The result code and message are
 * static fields, reset in onCreate and packed into the result intent by finishWithResult.
 */
package com.brivivia.sdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.log.Logger2;
import app.overlay.StateViewHelper;
import app.presenter.PayResultPresenter;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.sdk.common.entity.PayResultOtherInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;

import raldedor.RaldeDorBridge;

import java.util.HashMap;
import java.util.Map;

public class H5PayActivity extends BaseSideTitleActivity<PayResultPresenter>
        implements PayResultPresenter.PayResultView {
    //参数一、付款方式；二、订单号；三、支付URL
    public static final String PAY_TYPE_KEY = "PAYTYPE",
            ORDER_ID_KEY = "ORDERID",
            WEB_PAY_URL_KEY = "WEBPAYURL",
            WEBVIEW_LOAD_TYPE_KEY = "WEBVIEW_LOAD_TYPE";  //true：加载url，false：加载html
    //查询支付结果的消息
    public static final int PAY_REQUEST_CODE = 0x2268;
    //支付结果码传递key
    public static String PAY_RESULT_CODE_KEY = "H5_PAY_RESULT_STATE_CODE";
    //支付结果信息传递key
    public static String PAY_RESULT_MSG_KEY = "H5_PAY_RESULT_MSG";

    //支付结果状态码（-1：未完成支付；0：未确认支付结果，继续查询；1：支付成功）
    public static int payResultCode = -1;
    //最终支付结果说明
    public static String payResultMsg = "未完成支付";
    /**
     * Counts the result queries actually sent; it is reset to 0 in onCreate and only incremented
     * by the handler.
     */
    public static int queryCount;
    public static final String TAG = "H5PayActivity";
    public String orderId;
    public int payType;
    public String webPayUrl;
    //是否是微信或支付宝网页支付
    public boolean isWebPaying;
    public long lastBackPressTime;
    /**
     * Handles only PAY_REQUEST_CODE. It skips the query once payResultCode is 1 or the activity is
     * no longer alive, so a delayed message that arrives after the screen has finished does
     * nothing.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case PAY_REQUEST_CODE:
                    if (payResultCode != 1) {
                        if (!SdkUtils.isActivityAlive(H5PayActivity.this)) {
                            return true;
                        }
                        if (presenter != null) {
                            presenter.requestPayResult(orderId);
                            queryCount++;
                        }
                    }
                    return true;
                default:
                    return false;
            }
        }
    });
    public WebView webView;
    public PayResultPresenter presenter;
    //是否在webview中加载url
    public boolean isWebViewLoad;
    public StateViewHelper loadingView;
    public LinearLayout loadingLayout;


    @Override
    public boolean isSideEnabled() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.h5Pay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("充值");
        setVersionVisible(false);
        isWebPaying = false;
        payResultCode = -1;
        payResultMsg = "未完成支付";
        queryCount = 0;
        // An empty URL ends the screen with the default -1 result, except when payType is -1 (no
        // pay type extra). finish() does not stop onCreate, so the views below are still set up.
        if (TextUtils.isEmpty(webPayUrl)&&payType!=-1) {
            finishWithResult();
        }
        loadingLayout = (LinearLayout) findViewById(R.id.layoutLoading);
        // This must exist before any page loads, because onPageFinished calls clearState on it.
        loadingView = new StateViewHelper(loadingLayout);

        webView = (WebView) findViewById(R.id.webView);
        RaldeDorBridge.attachWebView(webView);
        setupWebView();
        loadPayPage();
        // The overlay is shown after loading starts and is removed in onPageFinished.
        showLoading("请稍候...");
    }


    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        // The -1 default marks a missing pay type, which the empty-URL check in onCreate relies
        // on.
        payType = intent.getIntExtra(PAY_TYPE_KEY, -1);
        orderId = intent.getStringExtra(ORDER_ID_KEY);
        webPayUrl = intent.getStringExtra(WEB_PAY_URL_KEY);
        // With the false default, webPayUrl is treated as HTML markup rather than as an address.
        isWebViewLoad = intent.getBooleanExtra(WEBVIEW_LOAD_TYPE_KEY,false);
    }

    @Override
    public PayResultPresenter createPresenter() {
        presenter = new PayResultPresenter(this);
        return presenter;
    }

    @Override
    public void onPaySuccess(int payType, double realPayCount, String orderTitle, String orderId, DownloadAppTipInfo info, PayResultOtherInfo otherInfo) {
        // Here payType is the presenter's status and hides the field. Status 0 means unconfirmed:
        // the code becomes 0, the message holds the given orderId, and another query follows in 2
        // s. Any other status, e.g. 1, gives code 1 and "支付成功" and finishes. Once the code is 1,
        // the handler stops querying.
        payResultCode = (payType == 0) ? 0 : 1;
        if (payType == 0) {
            payResultMsg = orderId;
            scheduleQueryResult();
        } else {//支付成功
            payResultMsg = "支付成功";
            finishWithResult();
        }
    }


    @Override
    public void onPayFailed(String errorMsg) {
        // A failed query leaves the stored result unchanged and polls again after 2 s.
        Logger2.logDebug(TAG, "##==onQueryFailed，errorMsg=" + errorMsg);
        scheduleQueryResult();
    }

    @Override
    public void onPayProcessing() {
        // Only logs; it schedules no query, so this callback alone does not continue polling.
        Logger2.logDebug(TAG, "##==onQueryStart");
    }

    @Override
    public void onPayPending() {
        Logger2.logDebug(TAG, "##==onQueryTimeOut");
        scheduleQueryResult();
    }

    @Override
    public void onBackClick() {
        // lastBackPressTime starts at 0, so the first press always shows the toast. Presses at t=0
        // and t=1500 ms finish with the current result; presses at t=0 and t=2500 ms show the
        // toast twice.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            showToastMessage("再按一次退出本次支付");
            lastBackPressTime = System.currentTimeMillis();
        }else{
            finishWithResult();
        }
    }


    public final void setupWebView() {
        if (webView == null) {
            return;
        }
        webView.setWebViewClient(new PayWebViewClient());
        //隐藏丑陋的水平滚动条
        webView.setHorizontalScrollBarEnabled(false);

        //安卓版本变量，用于设置一些安卓版本配置
        int androidSDKInt = Build.VERSION.SDK_INT;

        // Remote debugging of the WebView content follows the app's debuggable flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        //设置支付跳转回来是网页是否加载第三方的cookie
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            // Lets pages reached again after an external payment keep third-party cookies.
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        WebSettings webSettings = webView.getSettings();
        //允许JavaScript执行
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);

        //关闭安全浏览检查
        if (androidSDKInt >= Build.VERSION_CODES.O) {
            try {
                // Both Exception and AbstractMethodError are caught, so a WebView that lacks this
                // method only prints a stack trace and setup continues.
                webSettings.setSafeBrowsingEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (AbstractMethodError e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (webView != null) {
                webView.removeAllViews();
                webView.stopLoading();
                webView.destroy();
                webView = null;
            }
            // With the field null, later scheduleQueryResult calls post nothing; messages already
            // queued still reach the handler's alive check.
            handler = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isWebPaying is set only when an external app was launched. Clearing it here means only
        // the first resume after that hand-off queries and shows the loading text.
        if (isWebPaying) {
            Logger2.logDebug(TAG, "##== onResume,is web pay");
            try {
                scheduleQueryResult();
                showLoading("正在查询支付结果，请稍候...");
                isWebPaying = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class PayWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!TextUtils.isEmpty(url)) {
                if (!url.toLowerCase().startsWith("http") && !url.toLowerCase().startsWith("https")) {
                    try {
                        isWebPaying = true;
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                    } catch (Exception e) {
                        showToast2("未检测到微信或者支付宝，请安装后重试。");
                    }
                    return true;
                } else {//如果是http或https
                    // For pay type 202, URLs containing "tenpay" are loaded with a fixed Referer
                    // header. Any other http URL is loaded again through the webView field, so
                    // every navigation is handled here and true is returned.
                    if (payType == 202 && url.contains("tenpay")) {
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", "https://pay.ipaynow.cn");
                        view.loadUrl(url, extraHeaders);
                        return true;
                    }
                    loadUrlIfNotEmpty(url);
                    return true;
                }
            } else {
                return false;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after each finished page, including HTML loaded with loadDataWithBaseURL, so
            // the loading overlay is cleared either way.
            loadingView.clearState();

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

        }
    }

    public final void showLoading(String msg) {
        loadingView.showLoadingMessage(msg);
    }

    /**
     * In URL mode an http-prefixed value loads in the WebView and any other value goes to an
     * external app. In HTML mode the value is rendered with a null base URL.
     */
    public final void loadPayPage() {
        if (webView == null) {
            return;
        }
        if (TextUtils.isEmpty(webPayUrl)) {
            return;
        }
        if(isWebViewLoad){
            Logger2.logDebug(TAG, "==== webview加载url"+webPayUrl);
            if (webPayUrl.startsWith("http")) {
                webView.loadUrl(webPayUrl);
            } else {
                openExternalApp(webPayUrl);
            }
        }else{
            Logger2.logDebug(TAG, "==== webview加载html");
            webView.loadDataWithBaseURL(null, webPayUrl, "text/html", "utf-8",null);
        }

    }

    public final void openExternalApp(String specialPayUrl) {
        Logger2.logDebug(TAG, "==== specialPayUrl");
        try {
            isWebPaying = true;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(specialPayUrl);
            intent.setData(content_url);
            startActivity(intent);
        } catch (Exception e) {
            showToast2("未检测到微信或者支付宝，请安装后重试。");
        }
    }

    public final void scheduleQueryResult() {
        // Reading the field once means the null check and the send use the same reference. Each
        // call posts one more message and none are removed, so two calls within 2 s cause two
        // queries.
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendEmptyMessageDelayed(PAY_REQUEST_CODE, 2000);
        }
    }

    public final void finishWithResult() {
        Intent intent = new Intent();
        // RESULT_OK is set in every case; the caller reads the code (-1 not paid, 0 unconfirmed, 1
        // paid) to tell the outcomes apart.
        intent.putExtra(PAY_RESULT_CODE_KEY, payResultCode);
        intent.putExtra(PAY_RESULT_MSG_KEY, payResultMsg);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final void loadUrlIfNotEmpty(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (webView != null) {
                // After onDestroy the field is null, and loading is skipped.
                webView.loadUrl(url);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same two-press rule as onBackClick, but shows the message through showToast2.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            showToast2("再按一次退出本次支付");
            lastBackPressTime = System.currentTimeMillis();
        }else{
            finishWithResult();
        }
    }
}
