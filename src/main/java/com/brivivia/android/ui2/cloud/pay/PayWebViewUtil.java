/*
 * Drives a payment page in a WebView that is never attached to a layout here. startPay stores the
 * pay type, the payload (a URL or raw HTML) and the load mode in static fields, builds a WebView
 * on the application context, configures it, and loads content only if the type and payload pass
 * the checks. The static fields are shared state: loadPayContent reads them, and PayWebViewClient
 * reads the pay type on every navigation, so each startPay call changes what earlier WebViews see.
 * The client catches each navigation. Non-http links go to an external app through a VIEW intent
 * and the WebView is torn down, while http links are loaded again in the same view.
 */
package com.brivivia.android.ui2.cloud.pay;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import app.config.SdkContext;

import app.log.Logger2;

import app.util.ToastUtils;

import activity.ActivityStack;

/**
 * State lives in the static fields below, so only one payment flow is tracked at a time. payType
 * must be positive for anything to load. payUrl holds a URL when loadByUrl is true and HTML markup
 * when it is false.
 */
public class PayWebViewUtil {
    public static final String TAG = "PayWebViewUtil";

    // 当前支付方式
    public static int payType;

    // 支付地址
    public static String payUrl;

    // 是否为网址跳转
    public static boolean loadByUrl;

    /**
     * PayWebViewClient calls this after handing a link to an external app, so the view is detached
     * and destroyed.
     */
    public static void closeWebView(WebView webView) {
        destroyWebView(webView);
    }

    public static int getPayType() {
        return payType;
    }

    /**
     * The arguments are stored before the WebView is created because setupWebView's client and
     * loadIfReady read them from the statics.
     */
    public static void startPay(int payType, String payUrl, boolean loadByUrl) {
        PayWebViewUtil.payType = payType;
        PayWebViewUtil.payUrl = payUrl;
        PayWebViewUtil.loadByUrl = loadByUrl;
        WebView webView = new WebView(SdkContext.getAppContext());
        setupWebView(webView);
        loadIfReady(webView);
    }

    /**
     * Nothing loads when the view is null, when payType is zero or negative, or when payUrl is
     * null or empty. For example, startPay(0, url, true) builds and configures a WebView but
     * leaves it blank.
     */
    public static void loadIfReady(WebView webView) {
        if (webView == null) return;
        if (payType <= 0) return;
        if (TextUtils.isEmpty(payUrl)) return;
        loadPayContent(webView);
    }

    public static void setupWebView(WebView webView) {
        if (webView == null) return;
        webView.setWebViewClient(new PayWebViewClient());
        webView.setHorizontalScrollBarEnabled(false);
        final int apiLevel = Build.VERSION.SDK_INT;
        // Remote debugging follows the app's debuggable flag, so it is on only in builds marked
        // debuggable.
        WebView.setWebContentsDebuggingEnabled((SdkContext.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        //手动设置CookieManager允许第三方Cookie
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //关闭安全浏览检查
        if (apiLevel >= Build.VERSION_CODES.O) {
            // The API-level check keeps this call to API 26 and up. AbstractMethodError is an
            // Error, not an Exception, so it needs its own catch or it would escape.
            try {
                settings.setSafeBrowsingEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (AbstractMethodError e2) {
                e2.printStackTrace();
            }
        }
    }

    public static void loadPayContent(WebView webView) {
        if (webView == null) return;
        if (!TextUtils.isEmpty(payUrl)) {
            if (loadByUrl) {
                //网址跳转
                Logger2.logDebug(TAG, "==== webview加载url" + payUrl);
                // The prefix test is case-sensitive and matches both http and https.
                if (payUrl.startsWith("http")) {
                    webView.loadUrl(payUrl);
                } else {
                    openExternalPayApp(payUrl);
                }
            } else {
                //HTML跳转
                Logger2.logDebug(TAG, "==== webview加载html");
                webView.loadDataWithBaseURL(null, payUrl, "text/html", "utf-8", null);
            }
            return;
        }

        if (TextUtils.isEmpty(payUrl)) return;

        //特殊链接(微信，支付宝)特殊处理
        if (payUrl.startsWith("weixin:") || payUrl.startsWith("wxpay:") || payUrl.startsWith("alipay")) {
            openExternalPayApp(payUrl);
            return;
        }

        //其他链接
        if (!loadByUrl && !payUrl.startsWith("http"))  {
            //HTML跳转
            Logger2.logDebug(TAG, "==== webview加载html");
            webView.loadDataWithBaseURL(null, payUrl, "text/html", "utf-8", null);
        } else {
            //网址跳转
            Logger2.logDebug(TAG, "==== webview加载url");
            webView.loadUrl(payUrl);
        }
    }

    /**
     * Removes the view from its parent first, then clears listeners and clients so no callbacks
     * fire during teardown. It loads about:blank to stop the current page before pausing and
     * destroying the view. Any exception is swallowed, so callers never see a failure here.
     */
    public static void destroyWebView(WebView webView) {
        if (webView == null) return;
        try {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.setOnTouchListener(null);
            webView.setOnKeyListener(null);
            webView.setOnFocusChangeListener(null);
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);

            webView.loadUrl("about:blank");
            webView.onPause();
            webView.removeAllViews();
            webView.destroyDrawingCache();
            webView.destroy();
        } catch (Exception e) {
        }
    }

    /**
     * Needs a current activity from ActivityStack; with none, the link is silently dropped. If no
     * app can handle the URI, startActivity throws and a short toast asks the user to install the
     * payment app and retry.
     */
    public static void openExternalPayApp(String specialPayUrl) {
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity == null) return;
        Logger2.logDebug(TAG, "==== specialPayUrl");
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(specialPayUrl));
            // Clearing the component and selector leaves the intent to be resolved by action,
            // category and data alone.
            intent.setComponent(null);
            intent.setSelector(null);
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShortToast("未检测到微信或者支付宝，请安装后重试。");
        }
    }

    public static class PayWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger2.logDebug(TAG, "Loaded Url is " + view.getUrl());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String loadDesUrl) {
            // Every non-empty URL returns true, so the WebView never navigates by itself. Each
            // target is either sent to an external app or loaded again through loadUrl. An empty
            // URL returns false and keeps the default handling.
            if (!TextUtils.isEmpty(loadDesUrl)) {
                if (!loadDesUrl.toLowerCase().startsWith("http") && !loadDesUrl.toLowerCase().startsWith("https")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(Uri.parse(loadDesUrl));
                        intent.setComponent(null);
                        intent.setSelector(null);
                        Activity activity = ActivityStack.getInstance().getCurrentActivity();
                        if (activity != null) {
                            activity.startActivity(intent);
                        }
                    } catch (Exception e) {
                        ToastUtils.showShortToast("未检测到微信或者支付宝，请安装后重试。");
                    }
                    // The view is closed even when the intent throws or no activity exists.
                    closeWebView(view);
                    return true;
                } else {
                    //该支付方式加载tenpay链接时需带上Referer请求头
                    if (getPayType() == 202 && loadDesUrl.contains("tenpay")) {
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", "https://pay.ipaynow.cn");
                        view.loadUrl(loadDesUrl, extraHeaders);
                        return true;
                    }

                    //网址跳转
                    loadPayUrl(view, loadDesUrl);
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }

    /**
     * Passes straight through to loadUrlIfValid, which ignores an empty URL or a null view.
     */
    public static void loadPayUrl(WebView webView, String url) {
        loadUrlIfValid(webView, url);
    }

    public static void loadUrlIfValid(WebView webView, String url) {
        if (TextUtils.isEmpty(url)) return;
        if (webView == null) return;
        webView.loadUrl(url);
    }
}
