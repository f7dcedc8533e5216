/*
 * Creates, configures, preloads and tears down WebViews that are not part of a visible page.
 * preloadUrl builds a WebView on the main thread from the application context, passes it to the
 * bridge, applies configureWebView, then loads the URL. setupWebView, loadUrl and releaseWebView
 * only forward to configureWebView, loadUrlSafely and destroyWebView. configureWebView installs
 * the two nested logging clients. LoggingWebViewClient keeps http and https navigation in the same
 * view; it hands every other scheme to an external activity and then destroys the view.
 */
package com.brivivia.sdk.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.config.SdkContext;
import app.log.Logger2;
import app.overlay.JumpNavigator;
import app.util.NetworkUtils;
import app.util.ToastUtils;
import raldedor.RaldeDorBridge;

/**
 * 提前初始化 WebView
 */
public class NoPageWebViewUtil {

    public static final String TAG = "NoPageWebViewUtil";

    /**
     * 安全加载 URL，检查参数
     */
    public static void loadUrlSafely(WebView webView, String url) {
        // A null view or a null or empty URL makes this a no-op.
        if (webView == null || TextUtils.isEmpty(url)) return;
        webView.loadUrl(url);
    }

    /**
     * 销毁WebView释放内存
     */
    public static void destroyWebView(WebView webView) {
        if (webView == null) return;

        try {
            // 从父容器中移除
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }

            // 先清除事件监听器，防止异步回调
            webView.setOnTouchListener(null);
            webView.setOnKeyListener(null);
            webView.setOnFocusChangeListener(null);
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);

            // 清空内容
            webView.loadUrl("about:blank");

            // 释放WebView资源
            webView.onPause();
            webView.removeAllViews();
            webView.destroyDrawingCache();
            webView.destroy();
        } catch (Exception e) {
            // 静默处理异常，避免影响主流程
        }
    }

    /**
     * 初始化 WebView 设置
     */
    public static void configureWebView(WebView webView) {
        if (webView == null) return;

        // Progress, titles and loaded URLs are reported only through these clients.
        webView.setWebChromeClient(new LoggingChromeClient());
        webView.setWebViewClient(new LoggingWebViewClient());
        webView.setHorizontalScrollBarEnabled(false);
        
        // 仅在可调试构建中开启WebView调试
        if ((webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // ---- CookieManager ----
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are accepted for this specific view instance.
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        WebSettings mSettings = webView.getSettings();

        // 设置启用 JavaScript
        mSettings.setJavaScriptEnabled(true);
        // 设置默认文本编码名称
        mSettings.setDefaultTextEncodingName("utf-8");
        // 将图片调整到适合 WebView 的大小
        mSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        mSettings.setLoadWithOverviewMode(true);

        // ---- UserAgent ----
        String ua = mSettings.getUserAgentString();
        // Every occurrence of "Safari" is rewritten only when "Mobile Safari" is absent. For
        // example, "... Safari/537.36" becomes "... Mobile Safari/537.36", which then gets
        // "|BTGO/1/<versionCode>/<channelId>" appended.
        if (!TextUtils.isEmpty(ua) && !ua.contains("Mobile Safari")) {
            ua = ua.replaceAll("Safari", "Mobile Safari");
        }
        mSettings.setUserAgentString(ua + "|BTGO/1/" + DeviceInfoUtils.getAppVersionCode() + "/" + DeviceInfoUtils.getApkChannelId());

        // 设置是否支持数据库存储
        try {
            mSettings.setDatabaseEnabled(true);
            // The database path is a private "database" directory of the app. A failure is printed
            // and configuration continues.
            mSettings.setDatabasePath(SdkContext.getAppContext().getDir("database", Context.MODE_PRIVATE).getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }

        int SDKversion = Build.VERSION.SDK_INT;
        // 设置 WebView 加载时自动加载图片
        mSettings.setLoadsImagesAutomatically(true);

        // 使用 DOM 存储
        mSettings.setDomStorageEnabled(true);

        // When the network state is unknown, cached content is preferred even if stale, and the
        // network is used only on a cache miss.
        if (NetworkUtils.isNetworkKnown()) {
            // 使用默认缓存策略
            mSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            // 无网则加载本地缓存
            mSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // setSafeBrowsingEnabled exists from API 26 on. AbstractMethodError is caught as well as
        // Exception, so an implementation lacking the method does not abort configuration.
        if (SDKversion >= 26) {
            try {
                mSettings.setSafeBrowsingEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (AbstractMethodError methodError) {
                methodError.printStackTrace();
            }
        }

        Logger2.logDebug(TAG, "mode:" + webView.getSettings().getCacheMode());
    }

    /**
     * 设置 WebView 配置
     */
    public static void setupWebView(WebView webView) {
        configureWebView(webView);
    }
    
    /**
     * 加载 URL
     */
    public static void loadUrl(WebView webView, String url) {
        loadUrlSafely(webView, url);
    }

    /**
     * 释放 WebView
     */
    public static void releaseWebView(WebView webView) {
        destroyWebView(webView);
    }

    /**
     * 启动一个后台webview预加载资源
     */
    public static void preloadUrl(final String url) {

        // Posting to the main looper lets preloadUrl be called from any thread, since the WebView
        // is created and used on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // 在主线程创建 WebView
                final WebView childView = new WebView(SdkContext.getAppContext());

                // The bridge call comes before configuration and loading, so it is in place before
                // the first page starts.
                RaldeDorBridge.attachWebView(childView);

                setupWebView(childView);

                loadUrl(childView, url);
            }
        });
    }

    /**
     * WebChromeClient 实现，用于记录 WebView 加载进度和标题
     */
    public static class LoggingChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Logger2.logDebug(TAG, "newProgress:" + newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Logger2.logDebug(TAG, "Title:" + title);
        }
    }

    /**
     * WebViewClient 实现，用于记录 WebView 加载状态并处理跳转
     */
    public static class LoggingWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Logs view.getUrl(), the view's current URL, rather than the url argument.
            Logger2.logDebug(TAG, "Loaded Url is " + view.getUrl());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            Logger2.logDebug(TAG, "shouldOverrideUrlLoading url is " + url);

            // Returning false lets the WebView handle an empty URL itself.
            if (TextUtils.isEmpty(url)) {
                return false;
            }

            // 对于 http/https 协议，在当前 WebView 中加载
            if (url.toLowerCase().startsWith("http") || url.toLowerCase().startsWith("https")) {
                loadUrl(view, url);
                return true;
            }

            // 处理支付宝链接
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                try {
                    Activity activity = JumpNavigator.getCurrentActivity();
                    if (activity != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    // Reached when starting the activity throws, e.g. when nothing can handle the
                    // scheme.
                    ToastUtils.showShortToast("未检测到支付宝客户端，请安装后重试。");
                }
                // The view is destroyed whether or not an activity was launched, including when
                // there is no current activity, so any payment redirect ends this WebView.
                releaseWebView(view);
                return true;
            }

            // 处理微信链接
            if (url.startsWith("weixin:")) {
                try {
                    Activity activity = JumpNavigator.getCurrentActivity();
                    if (activity != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    ToastUtils.showShortToast("未检测到微信客户端，请安装后重试。");
                }
                releaseWebView(view);
                return true;
            }

            // 处理其他协议
            try {
                Activity activity = JumpNavigator.getCurrentActivity();
                if (activity != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // The BROWSABLE category is added, and the explicit component and selector are
                    // cleared. The intent is therefore resolved only by its scheme against
                    // activities that accept browsable links.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        intent.setSelector(null);
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Every non-http scheme that reaches this point ends the WebView, even if launching
            // failed and the error was only printed.
            releaseWebView(view);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This overload, taking a request and an error, only defers to the default handling
            // and adds no logging.
            super.onReceivedError(view, request, error);
        }
    }
}
