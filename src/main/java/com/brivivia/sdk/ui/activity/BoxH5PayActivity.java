/*
 * Hosts a payment page in a WebView and reports the outcome back to the caller as an activity
 * result. The page comes from the intent either as a URL or as raw HTML, and links with non-http
 * schemes are handed to another app through a VIEW intent. Handing off sets isWebPaying, so the
 * next onResume starts polling the presenter for the result. Each poll runs 2000 ms after a
 * handler message, and the presenter callbacks schedule another poll until a non-zero result code
 * arrives. The static result fields are shared across instances, so onCreate resets them, and
 * finishWithResult copies them into the result intent.
 */
package com.brivivia.sdk.ui.activity;

import android.annotation.SuppressLint;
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

import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.sdk.common.entity.PayResultOtherInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;

import raldedor.RaldeDorBridge;

import app.log.Logger2;

import java.util.HashMap;
import java.util.Map;

import app.presenter.PayResultPresenter;

import app.overlay.StateViewHelper;

/**
 * h5页面
 */
public class BoxH5PayActivity extends BaseTitleActivity<PayResultPresenter> implements PayResultPresenter.PayResultView {
    public static final String TAG = "H5PayActivity" ;
    public static final String KEY_WEB_PAY_URL = "WEBPAYURL";
    public static final String KEY_ORDER_ID = "ORDERID";
    public static final String KEY_PAY_TYPE = "PAYTYPE";
    public static final String KEY_WEBVIEW_LOAD_TYPE = "WEBVIEW_LOAD_TYPE";

    /**
     * Extra keys under which finishWithResult places the result code and the result message.
     */
    public static String RESULT_CODE_KEY = "H5_PAY_RESULT_STATE_CODE";
    public static String RESULT_MSG_KEY = "H5_PAY_RESULT_MSG";

    /**
     * Message code for a delayed result poll, posted by scheduleQueryResult and consumed by the
     * handler created in the constructor.
     */
    public static final int MSG_QUERY_RESULT = 8808;
    // -1: 未知, 0: 未支付, 1: 支付成功
    public static int payResultCode = -1;
    public static String payResultMsg = "未完成支付";
    /**
     * Counts poll requests, incremented once per presenter request, and reset to zero in onCreate.
     */
    public static int queryCount = 0;

    public WebView webView;
    public LinearLayout rootLayout;
    public StateViewHelper loadingView;
    public Handler handler;

    public int payType;
    public String orderId;
    public String webPayUrl;
    public long lastBackPressTime;        // 上次监听到的按返回键的时间
    public PayResultPresenter presenter11;
    /**
     * Set when the payment leaves for another app, and cleared in onResume once polling is
     * scheduled, so returning from the other app polls only once.
     */
    public boolean isWebPaying;
    /**
     * True means webPayUrl is a URL; false means it holds HTML markup to render directly.
     */
    public boolean loadUrlMode;

    public BoxH5PayActivity() {
        // Polls stop silently once payResultCode is 1 or the activity is no longer alive, so stale
        // delayed messages issue no request. The callback returns false for any other message
        // code, leaving it unhandled.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message message) {
                if (message.what == MSG_QUERY_RESULT) {
                    if (payResultCode == 1){
                        return true;
                    }

                    if (!SdkUtils.isActivityAlive(BoxH5PayActivity.this)) {
                        return true;
                    }
                    if (presenter11 != null) {
                        presenter11.requestPayResult(orderId);
                        queryCount++;
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onPaySuccess(int resultCode, double price, String orderId, String orderTips, DownloadAppTipInfo downloadAppInfo, PayResultOtherInfo payResultOtherInfo) {
        // Any non-zero code counts as paid: for example, resultCode 3 sets payResultCode to 1 and
        // finishes, while resultCode 0 records "not paid" and polls again in 2000 ms.
        payResultCode = resultCode != 0 ? 1 : 0;
        if (resultCode == 0) {
            scheduleQueryResult();
        } else {
            payResultMsg = "支付成功";
            finishWithResult();
        }
    }

    @Override
    public void onPayProcessing() {
        Logger2.logDebug(TAG, "##==onQueryStart");
    }

    @Override
    public void onPayFailed(String errorMsg) {
        Logger2.logDebug(TAG, "##==onQueryFailed，errorMsg=" + errorMsg);
        // Failures and pending answers both reschedule a poll, so polling continues until success
        // or until the activity dies.
        scheduleQueryResult();
    }

    @Override
    public void onPayPending() {
        Logger2.logDebug(TAG, "##==onQueryTimeOut");
        scheduleQueryResult();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.bb_activity_box_pay_h5;
    }

    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        payType = intent.getIntExtra(KEY_PAY_TYPE, -1);
        orderId = intent.getStringExtra(KEY_ORDER_ID);
        webPayUrl = intent.getStringExtra(KEY_WEB_PAY_URL);
        loadUrlMode = intent.getBooleanExtra(KEY_WEBVIEW_LOAD_TYPE, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("充值");
        // The result fields are static and outlive earlier instances, so they are reset here
        // before any page loads.
        isWebPaying = false;
        payResultCode = -1;
        payResultMsg = "未完成支付";
        queryCount = 0;

        // Finishing here does not return from onCreate; the views and WebView setup below still
        // run.
        if (TextUtils.isEmpty(webPayUrl)) {
            finishWithResult();
        }

        rootLayout = findViewById(R.id.box_layout_root);
        loadingView = new StateViewHelper(rootLayout);
        webView = findViewById(R.id.bb_webView);
        // The WebView is handed to the bridge before the client and settings are applied in
        // setupWebView.
        RaldeDorBridge.attachWebView(webView);
        setupWebView();
        loadPayPage();
        // The loading overlay is cleared by PayWebViewClient.onPageFinished.
        showLoading("请稍候...");
    }

    @Override
    public void onBackClick() {
        // Exit needs two presses within 2000 ms. For example, a press at 10000 ms shows the toast;
        // a second press at 11500 ms gives a gap of 1500, which is at most 2000, so the result is
        // returned. The first press always warns, since lastBackPressTime starts at 0.
        if((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            showToast2("再按一次退出本次支付");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finishWithResult();
        }
    }

    public final void showLoading(String text) {
        loadingView.showLoadingMessage(text);
    }

    @Override
    public void onBackPressed() {
        // Same double-press rule as onBackClick, applied to the system back key.
        if((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            showToast2("再按一次退出本次支付");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finishWithResult();
        }
    }

    @Override
    public PayResultPresenter createPresenter() {
        // The presenter is kept in a field so the handler callback can request results through it.
        presenter11 = new PayResultPresenter(this);
        return presenter11;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (null != webView) {
                webView.removeAllViews();
                webView.stopLoading();
                webView.destroy();
                webView = null;
            }
            // Nulling the handler makes later scheduleQueryResult calls do nothing.
            handler = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a return from an external payment app triggers polling, and only once per hand-off.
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

    public final void scheduleQueryResult() {
        if (handler != null) {
            // Each call queues another delayed message, so several calls before it fires lead to
            // several polls.
            handler.sendEmptyMessageDelayed(MSG_QUERY_RESULT, 2000);
        }
    }

    public final void loadPayPage() {
        if (null == webView) {
            return;
        }
        if (!TextUtils.isEmpty(webPayUrl)) {
            if (loadUrlMode) {
                Logger2.logDebug(TAG, "==== webview加载url" + webPayUrl);
                // In URL mode, http and https addresses load in the WebView; any other scheme is
                // treated as an app link.
                if (webPayUrl.startsWith("http")) {
                    webView.loadUrl(webPayUrl);
                } else {
                    openExternalPayApp(webPayUrl);
                }
            } else {
                Logger2.logDebug(TAG, "==== webview加载html");
                // With a null base URL the HTML has no origin, so relative links in it cannot
                // resolve against a site.
                webView.loadDataWithBaseURL(null, webPayUrl, "text/html", "utf-8",null);
            }
        }
    }

    public final void openExternalPayApp(String payUrl) {
        Logger2.logDebug(TAG, "==== specialPayUrl");
        try {
            // The flag is set before startActivity, so it stays true even when no app can handle
            // the link and the toast is shown.
            isWebPaying = true;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(payUrl));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // Clearing component and selector leaves the choice of target app to the system's
            // intent resolution.
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
        } catch (Exception e) {
            showToast2("未检测到微信或者支付宝，请安装后重试。");
        }
    }

    public final void loadUrl(String url) {
        if (!TextUtils.isEmpty(url) && null != webView) {
            webView.loadUrl(url);
        }
    }

    public final void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra(RESULT_CODE_KEY, payResultCode);
        intent.putExtra(RESULT_MSG_KEY, payResultMsg);
        setResult(RESULT_OK, intent);
        finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        if (webView == null) {
            return;
        }

        webView.setWebViewClient(new PayWebViewClient());
        webView.setHorizontalScrollBarEnabled(false);


        int sdkversion = Build.VERSION.SDK_INT;
        // Remote debugging of web contents is enabled only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        if (sdkversion >= 26) {
            try {
                // AbstractMethodError is caught besides Exception, so a WebView runtime without
                // this method only logs the error.
                webSettings.setSafeBrowsingEnabled(false);
            } catch (Exception e){
                e.printStackTrace();
            } catch (AbstractMethodError e){
                e.printStackTrace();
            }
        }
    }

    public class PayWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (!TextUtils.isEmpty(url)) {
                if (url.toLowerCase().startsWith("http") || url.toLowerCase().startsWith("https")) {
                    // For payType 202 and URLs containing that substring, the page is loaded with
                    // a fixed Referer header that a plain loadUrl would not send.
                    if (payType ==202 && url.contains("tenpay")) {
                        Map<String, String> paramMap = new HashMap<>();
                        paramMap.put("Referer", "https://pay.ipaynow.cn");
                        webView.loadUrl(url,paramMap);
                        // 返回[true]表示当前url已经处理，即使url还会自动转向，WebView内核也将不会进行自动転向。
                        return true;
                    }
                    // Other web links are reloaded by this activity and consumed by returning
                    // true.
                    loadUrl(url);
                    // 返回[true]表示当前url已经处理，即使url还会自动转向，WebView内核也将不会进行自动転向。
                    return true;
                }
                // Non-web schemes go to an external app through a VIEW intent, and isWebPaying is
                // set so that onResume polls the result.
                try {
                    isWebPaying = true;
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    showToast2("未检测到微信或者支付宝，请安装后重试。");
                }
                return true;
            }
            // Returning false for an empty URL lets the WebView handle it itself.
            return false;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // Runs for every finished page, so any redirect also clears the overlay.
            loadingView.clearState();
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
        }
    }
}
