/*
 * Hosts a web page inside a side-title screen and lets the page's script call native features
 * through a bridge object. The URL and optional title come from intent extras; initView finds the
 * views, configures the WebView, creates the message handler and starts the first load, in that
 * order. WebClient keeps same-host or accepted-host links in the view and hands other links to
 * external apps, while ChromeClient feeds the progress bar and the title. Bridge calls arrive off
 * the main thread, so view changes go through ActivityHandler messages or main-looper posts, and
 * the destroyed flag set in onDestroy makes late messages return early.
 */
package com.brivivia.sdk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.base.BaseBusPresenter;
import app.config.SdkContext;
import app.log.Logger2;
import app.overlay.JumpNavigator;
import app.overlay.SdkJumper;
import app.overlay.WebTextZoomHelper;
import app.report.EventNames;
import app.ui.BaseRequest;
import app.util.BitmapUtils;
import app.util.NetworkUtils;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.OpenAppBoxDialogInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.BitmapLoader;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.ShareHelper;
import com.google.gson.Gson;

import raldedor.RaldeDorBridge;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏侧标题的WebView页面
 */
public class GameWebSideActivity extends BaseSideTitleActivity {
    public static final String LOG_TAG = "GameWebSDKActivity";

    /**
     * Message codes handled by ActivityHandler on the main thread; bridge methods reach the views
     * through these codes instead of touching them from their own thread.
     */
    public static final int MSG_RESET_WEBVIEW = 0; // 重设WebView状态

    public static final int MSG_SHOW_PROGRESS = 1; // 显示进度条

    public static final int MSG_HIDE_PROGRESS = 2; // 隐藏进度条

    public static final int MSG_LOAD_JS = 3; // 执行JS脚本

    public static final int MSG_SET_NAV_VISIBLE = 4; // 设置标题栏和进度条显示隐藏

    public static final String KEY_WEB_URL = "web_url";

    public static final String KEY_TITLE = "title";

    /**
     * When false, loadPageUrl never appends the common query parameters, even for hosts accepted
     * by isTrustedHostUrl; it defaults to true when the extra is absent.
     */
    public static final String KEY_APPEND_COMMON_PARAMS = "need_append_common_params";

    public ProgressBar progressBar;

    public WebView webView;

    /**
     * A non-empty value here, from the intent or from setPageTitle, takes precedence over the
     * title the page reports in onReceivedTitle.
     */
    public String pageTitle = "";

    /**
     * Last URL passed to loadPageUrl, stored without the appended common parameters; its host
     * decides which links shouldOverrideUrlLoading keeps inside this view.
     */
    public String url = "";

    /**
     * Set when a main-frame request fails, so onPageFinished hides the progress bar at once
     * instead of scheduling the delayed reset; this class only ever sets it to true.
     */
    public boolean loadFailed;

    public boolean appendCommonParams = true;

    /**
     * Raised in onDestroy so ActivityHandler drops messages still queued, such as the 400 ms
     * delayed reset, once the WebView has been released.
     */
    public boolean destroyed;

    /**
     * True after script asked to hide the title bar; showProgress then keeps the progress bar
     * hidden for later loads.
     */
    public boolean navHidden;

    /**
     * Created in initView, which runs from onCreate, so its messages are handled on the main
     * thread; it must exist before the first loadPageUrl call.
     */
    public Handler handler;

    /**
     * 返回WebView页面
     */
    public final void goBackWebView() {
        // The null check covers calls after onDestroy has released the view.
        if (webView != null) {
            webView.goBack();
        }
    }


    /**
     * Must run before initView so loadPageUrl sees the intent's URL. A missing web_url leaves url
     * null, which loadPageUrl treats as empty and skips; the title is only replaced when its key
     * is present, so otherwise it stays empty for onReceivedTitle to fill.
     */
    public final void readIntentExtras() {
        // 获取需要显示的url
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.url = bundle.getString(KEY_WEB_URL);
            this.appendCommonParams = bundle.getBoolean(KEY_APPEND_COMMON_PARAMS, true);
            if (bundle.containsKey(KEY_TITLE)) {
                pageTitle = bundle.getString(KEY_TITLE);
            }

            Logger2.logDebug(LOG_TAG, "mUrl is " + url);
        }
    }

    /**
     * 加载地址
     */
    public final void loadPageUrl(String loadUrl) {
        // An empty URL or a released view makes this a no-op, and the stored url keeps its
        // previous value.
        if (TextUtils.isEmpty(loadUrl) || (webView == null)) {
            return;
        }
        // The field is updated first because shouldAppendCommonParams checks this.url, not the
        // argument.
        this.url = loadUrl;
        String finalUrl = loadUrl;
        if (shouldAppendCommonParams()) {
            // The first argument is true when the URL has no '?' yet; the returned string is
            // appended as is, so the parameters reach only the loaded address and never the stored
            // url.
            String commonParamProfix = BaseRequest.buildQuery(!url.contains("?"), BaseRequest.getCommonParams());
            finalUrl = url + commonParamProfix;
        }
        // Sent through the handler so showProgress runs on the main thread and respects navHidden.
        handler.sendEmptyMessage(MSG_SHOW_PROGRESS);
        webView.loadUrl(finalUrl);
    }

    /**
     * 是否需要拼接公用的请求参数
     */
    public final boolean shouldAppendCommonParams() {
        return appendCommonParams && isTrustedHostUrl(url);
    }

    private boolean isTrustedHostUrl(String checkUrl) {
        // Accepts one fixed domain and any of its dot-separated subdomains, compared after
        // lowercasing, or one fixed numeric host only on port 7801. A URL with no host, such as a
        // javascript: or relative string, returns false.
        Uri uri = Uri.parse(checkUrl);
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase();
        return host.equals("sdkhost.example") || host.endsWith(".sdkhost.example")
                || (host.equals("203.0.113.10") && uri.getPort() == 7801);
    }

    public final void setupWebView() {
        // Page script sees JsBridge as the global object BTGO; its methods are invoked on a
        // WebView background thread, not the main thread.
        webView.addJavascriptInterface(new JsBridge(), "BTGO");
        webView.setWebChromeClient(new ChromeClient());
        webView.setWebViewClient(new WebClient());
        //禁用WebView内容横向滚动条
        webView.setHorizontalScrollBarEnabled(false);

        // Remote debugging of web contents is switched on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        //跨域cookie
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        // 设置属性
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8"); // 设置默认为utf-8
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The default user agent gets '|BTGO/1/' plus the app version code and channel id, for
        // example '<default>|BTGO/1/120/abc' for version code 120 and channel abc.
        String userAgent = settings.getUserAgentString() + "|BTGO/1/" + DeviceInfoUtils.getAppVersionCode() + "/" + DeviceInfoUtils.getApkChannelId();
        settings.setUserAgentString(userAgent);

        //强制开启WebView缓存设置
        try {
            // A failure here is only logged, so the remaining settings are still applied.
            settings.setDatabaseEnabled(true);
            String dir = this.getDir("database", Context.MODE_PRIVATE).getAbsolutePath();
            settings.setDatabasePath(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int apiVersion = Build.VERSION.SDK_INT;

        settings.setLoadsImagesAutomatically(true);// 加载图片
        settings.setDomStorageEnabled(true);
        // With a known network pages load by normal cache rules; otherwise any cached copy is
        // used, even an expired one, and the network is only a fallback.
        if (NetworkUtils.isNetworkKnown()) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // setSafeBrowsingEnabled exists from API 26; AbstractMethodError is caught too, so a
        // WebView implementation lacking the method does not abort setup.
        if (apiVersion >= 26) {
            try {
                settings.setSafeBrowsingEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (AbstractMethodError error) {
                error.printStackTrace();
            }
        }
        Logger2.logDebug(LOG_TAG, "mode:" + webView.getSettings().getCacheMode());
    }

    /**
     * Extras are read before initView because initView triggers the first load; the loading
     * placeholder title is later replaced by onReceivedTitle or setPageTitle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        setTitleText("加载中");
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is raised before the view is destroyed so handler messages still queued find it
        // and return.
        destroyed = true;
        if (webView != null) {
            // After stopping and destroying, the field is nulled so the null-checked paths
            // (goBackWebView, loadPageUrl, resetWebViewState, goBackOnMainThread) skip the
            // released view.
            webView.removeAllViews();
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history; only when there is none does it close the
        // activity.
        if (webView.canGoBack()) {
            goBackWebView();
        } else {
            finish();
        }
    }


    @Override
    public BaseBusPresenter createPresenter() {
        // This page uses no presenter.
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.gameWebSideActivity;
    }

    public final void initView() {
        showBackButton(true);
        setVersionVisible(false);
        if (titleText != null) {
            titleText.setTextSize(15);
            titleText.setTextColor(getResources().getColor(R.color.titleText));
        }
        // Views are found first, RaldeDorBridge is attached before setupWebView installs the
        // clients, and the handler is created before loadPageUrl posts MSG_SHOW_PROGRESS.
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // WebView
        webView = (WebView) findViewById(R.id.webView);
        RaldeDorBridge.attachWebView(webView);
        setupWebView();

        handler = new ActivityHandler(this);

        // 加载网页
        loadPageUrl(url);
    }

    public class WebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger2.logDebug(LOG_TAG, "Loaded Url is " + view.getUrl());
            if (loadFailed || TextUtils.isEmpty(url)) {
                handler.sendEmptyMessage(MSG_HIDE_PROGRESS);
            } else {
                handler.sendEmptyMessageDelayed(MSG_RESET_WEBVIEW, 400);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // The API 23 check guards the WebResourceError getters and covers only the log line;
            // subresource errors are logged but do not mark the page failed.
            if (error != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                Logger2.logDebug(LOG_TAG, "error " + error.getErrorCode() + "  " + error.getDescription() + "  isForMainFrame=" + request.isForMainFrame());
            // 加载主页失败
            if (request.isForMainFrame()) {
                loadFailed = true;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger2.logDebug(LOG_TAG, "shouldOverrideUrlLoading url is " + url);
            if (!TextUtils.isEmpty(url)) {
                String lowerUrl = url.toLowerCase();
                // 非http链接交给外部应用处理
                if (lowerUrl.startsWith("http") || lowerUrl.startsWith("https")) {
                    String currentHost = TextUtils.isEmpty(GameWebSideActivity.this.url) ? null : Uri.parse(GameWebSideActivity.this.url).getHost();
                    // Links on an accepted host or on the current page's host reload in this view
                    // through loadPageUrl, which also updates url; for example, from a page on
                    // host A a link to A/list stays here, while a link to host B opens in an
                    // external app via ACTION_VIEW.
                    if (isTrustedHostUrl(url) || (currentHost != null && currentHost.equalsIgnoreCase(Uri.parse(url).getHost()))) {
                        loadPageUrl(url);
                    } else {
                        try {
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                        // 未安装支付宝，提示用户
                        showToastMessage("未检测到支付宝客户端，请安装后重试。");
                    }
                } else {
                    // Other schemes go to whichever app handles them; a missing handler is only
                    // logged.
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
            return false;
        }
    }

    public class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Logger2.logDebug(LOG_TAG, "newProgress:" + newProgress);
            progressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Logger2.logDebug(LOG_TAG, "Title:" + title);
            // The page's title is used only while pageTitle is empty; the title bar is refreshed
            // either way, which replaces the loading placeholder.
            if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(pageTitle)) {
                pageTitle = title;
            }
            setTitleText(pageTitle);
        }
    }

    /**
     * Holds the activity weakly so queued or delayed messages do not keep a finished activity
     * alive; each message is ignored once the activity is collected or destroyed.
     */
    public static class ActivityHandler extends Handler {
        public WeakReference<GameWebSideActivity> activityRef;

        public ActivityHandler(GameWebSideActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            GameWebSideActivity activity = activityRef.get();
            if (null == activity || activity.destroyed) {
                return;
            }

            // MSG_LOAD_JS expects a 'javascript:' string in obj and runs it through loadUrl;
            // unknown codes fall through without effect.
            if (msg.what != MSG_SET_NAV_VISIBLE) {
                if (msg.what == MSG_RESET_WEBVIEW) {
                    activity.resetWebViewState();
                } else if (msg.what == MSG_SHOW_PROGRESS) {
                    activity.showProgress();
                } else if (msg.what == MSG_HIDE_PROGRESS) {
                    activity.hideProgressBar();
                } else if (msg.what == MSG_LOAD_JS) {
                    // 执行js脚本函数
                    activity.webView.loadUrl((String) msg.obj);
                }
            } else {
                // arg1 0 hides both the title bar and the progress bar; any other value shows only
                // the title bar, leaving the progress bar to the next MSG_SHOW_PROGRESS, which
                // checks navHidden.
                if (msg.arg1 == 0) {
                    activity.progressBar.setVisibility(View.GONE);
                    activity.titleBar.setVisibility(View.GONE);
                } else {
                    activity.titleBar.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    public void showProgress() {
        // While script keeps the navigation hidden, the progress bar stays hidden on new loads.
        if (!navHidden) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public final void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    public final void resetWebViewState() {
        // Hides the bar and turns automatic image loading back on if something switched it off
        // after setupWebView.
        progressBar.setVisibility(View.GONE);
        if (webView != null) {
            if (!webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }
    }

    /**
     * Reached from the bridge thread, so the bitmap load runs off the main thread. The file is
     * named game_<current millis>.jpg; an empty URL returns silently, while a null bitmap, an
     * empty saved path or any exception all show the same failure toast.
     */
    public final void saveImageToAlbum(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Bitmap bitmap = BitmapLoader.loadBitmap(url);
            if (bitmap != null) {
                String fileName = "game_" + System.currentTimeMillis() + ".jpg";
                String path = BitmapUtils.saveToGallery(this, bitmap, fileName);
                if (TextUtils.isEmpty(path)) {
                    SdkToast.showToast("保存失败，请自行截图或者拍照保存");
                } else {
                    SdkToast.showToast("保存成功，请到相册查看");
                }
            } else {
                SdkToast.showToast("保存失败，请自行截图或者拍照保存");
            }
        } catch (Exception e) {
            e.printStackTrace();
            SdkToast.showToast("保存失败，请自行截图或者拍照保存");
        }
    }


    /**
     * Each method logs and delegates to an activity method. showTitle, setTitle, goBack, openUrl
     * and jumpToNativePage move their work to the main thread; the others run on the bridge thread
     * as called.
     */
    public class JsBridge {

        @JavascriptInterface
        public void shareSingle(String param) {
            Logger2.logDebug(LOG_TAG, "shareSingle " + param);
            ShareHelper.shareToPlatform(param);
        }

        @JavascriptInterface
        public void showTitle(int show) {
            Logger2.logDebug(LOG_TAG, "setIsNav");
            setNavBarVisible(show);
        }

        @JavascriptInterface
        public void showCenterToast(String text) {
            Logger2.logDebug(LOG_TAG, "showCenterToast");
            showCenterToast2(text);
        }

        @JavascriptInterface
        public void showOpenAppDialog(String param) {
            Logger2.logDebug(LOG_TAG, "showOpenAppDialog " + param);
            showOpenAppDialog3(param);
        }

        @JavascriptInterface
        public String getCommonParam() {
            Logger2.logDebug(LOG_TAG, "getCommonParam");
            return getCommonParamsJson();
        }

        @JavascriptInterface
        public void setScreenMode(int mode) {
            Logger2.logDebug(LOG_TAG, "setScreenMode");
            setScreenOrientation(mode);
        }

        @JavascriptInterface
        public void finish() {
            Logger2.logDebug(LOG_TAG, "finish");
            finishPage();
        }

        @JavascriptInterface
        public void openApp(String param) {
            Logger2.logDebug(LOG_TAG, "openApp");
            openApp4(param);
        }

        @JavascriptInterface
        public void jumpToNativePage(String param) {
            Logger2.logDebug(LOG_TAG, "jumpToNativePage：" + param);
            jumpToNativePage4(param);
        }

        @JavascriptInterface
        public String getDeviceInfo() {
            Logger2.logDebug(LOG_TAG, "getDeviceInfo");
            return getDeviceInfoJson();
        }

        @JavascriptInterface
        public String getUserInfo() {
            Logger2.logDebug(LOG_TAG, "getUserInfo");
            return getUserInfoJson();
        }

        @JavascriptInterface
        public void openUrl(String param) {
            Logger2.logDebug(LOG_TAG, "openUrl");
            openUrl4(param);
        }

        @JavascriptInterface
        public void callPhone(String param) {
            Logger2.logDebug(LOG_TAG, "callPhone");
            callPhone4(param);
        }

        @JavascriptInterface
        public void copyText(String param) {
            Logger2.logDebug(LOG_TAG, "copyText");
            copyText4(param);
        }

        @JavascriptInterface
        public void saveImage(String param) {
            Logger2.logDebug(LOG_TAG, "saveImage " + param);
            saveImageToAlbum(param);
        }

        @JavascriptInterface
        public String getAppPkgName() {
            Logger2.logDebug(LOG_TAG, "getAppPkgName");
            return getAppPackageName();
        }

        @JavascriptInterface
        public boolean isRunInApp() {
            Logger2.logDebug(LOG_TAG, "isRunInApp");
            return isRunInApp5();
        }

        @JavascriptInterface
        public int getNetType() {
            Logger2.logDebug(LOG_TAG, "getNetType");
            return getNetworkType();
        }

        @JavascriptInterface
        public String getPageNamePath() {
            String msg = getPageName();
            Logger2.logDebug(LOG_TAG, "getPageNamePath " + msg);
            return msg;
        }

        @JavascriptInterface
        public String getPageSource() {
            String msg = GameWebSideActivity.this.getPageSource();
            Logger2.logDebug(LOG_TAG, "getPageSource " + msg);
            return msg;
        }

        @JavascriptInterface
        public String getPageSourceLastName() {
            String msg = EventNames.lastSegment(GameWebSideActivity.this.getPageSource());
            Logger2.logDebug(LOG_TAG, "getPageSourceLastName " + msg);
            return msg;
        }

        @JavascriptInterface
        public void setTitle(String param) {
            Logger2.logDebug(LOG_TAG, "setTitle");
            setPageTitle(param);
        }

        @JavascriptInterface
        public void setTextZoom(int textZoom) {
            Logger2.logDebug(LOG_TAG, "setTextZoom " + textZoom);
            WebTextZoomHelper.setTextZoom2(webView, textZoom);
        }

        @JavascriptInterface
        public void openBrowser(String param) {
            Logger2.logDebug(LOG_TAG, "openBrowser");
            openBrowser4(param);
        }

        @JavascriptInterface
        public void goBack() {
            Logger2.logDebug(LOG_TAG, "goBack");
            goBackOnMainThread();
        }
    }

    public void goBackOnMainThread() {
        // A fresh main-looper handler is used because this is reached from the bridge thread; the
        // null and canGoBack checks run when the task runs, so a released view or empty history
        // makes it a no-op.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });
    }

    public String getUserInfoJson() {
        // Returns an empty string when logged out, when no user info exists or when serialization
        // throws, so script must treat an empty result as no user.
        String userInfoJson = "";
        if (UserSession.isLoggedIn()) {
            try {
                com.brivivia.sdk.common.user.UserInfo userInfo = UserSession.getUserInfo();
                if (userInfo != null) {
                    userInfoJson = new Gson().toJson(userInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return userInfoJson;
    }

    public final String getAppPackageName() {
        // Any failure returns an empty string instead of throwing into script.
        try {
            return SdkContext.getAppContext().getPackageName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public final boolean isRunInApp5() {
        return SdkUtils.isFromAppFlag();
    }


    public void setScreenOrientation(int mode) {
        int orientation;
        // Mode 1 gives sensor landscape, 2 follows the sensor in any direction, and every other
        // value, including 0, locks portrait.
        if (mode == 1) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        } else if (mode == 2) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        setRequestedOrientation(orientation);
    }

    public String getCommonParamsJson() {
        try {
            // The common parameter map is serialized as one flat JSON object; any failure returns
            // an empty string.
            Map<String, Object> map = BaseRequest.getCommonParams();
            JSONObject jsonObject = new JSONObject(map);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getDeviceInfoJson() {
        try {
            // Fills a flat object under short keys from the device and app helpers, with platform
            // fixed to 1; a JSONException returns an empty string.
            JSONObject data = new JSONObject();
            data.put("platform", 1);
            data.put("mid", SdkUtils.getDeviceId());
            data.put("imei", DeviceInfoUtils.getDeviceUniqueId());
            data.put("mac", SdkUtils.getMacAddress());
            data.put("model", DeviceInfoUtils.getModelName());
            data.put("osvc", DeviceInfoUtils.getSdkInt());
            data.put("osvn", DeviceInfoUtils.getOsVersion());
            data.put("dm", DeviceInfoUtils.getScreenResolution());
            data.put("vc", DeviceInfoUtils.getAppVersionCode());
            data.put("vn", DeviceInfoUtils.getAppVersionName());
            data.put("chl", DeviceInfoUtils.getApkChannelId());
            return data.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public int getNetworkType() {
        // 1为wifi,2为2g,3为3g,4为4g
        String networkType = NetworkUtils.getNetworkTypeSafe();
        if (!TextUtils.isEmpty(networkType)) {
            if ("wifi".equals(networkType)) {
                return 1;
            }

            if ("2G".equals(networkType)) {
                return 2;
            }

            if ("3G".equals(networkType)) {
                return 3;
            }

            if ("4G".equals(networkType)) {
                return 4;
            }
        }
        return 0;
    }

    public void setPageTitle(String title) {
        // The field is written on the bridge thread and read when the posted runnable runs;
        // afterwards onReceivedTitle keeps this title because pageTitle is non-empty, unless
        // script passed an empty string.
        this.pageTitle = title;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setTitleText(GameWebSideActivity.this.pageTitle);
            }
        });
    }

    public void showCenterToast2(String text) {
        // Delegates to the base class's showToastMessage; no positioning is done here.
        showToastMessage(text);
    }

    public void jumpToNativePage4(final String param) {
        // Parsing and navigation both run on the main thread; a parse or jump failure is only
        // logged, so script gets no result back.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    JumpInfo jumpInfo = JumpInfo.parse(param);
                    JumpNavigator.handleJump(jumpInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void callPhone4(String phoneNo) {
        SdkUtils.dialPhone(phoneNo);
    }

    public void copyText4(String text) {
        SdkUtils.copyToClipboard(text);
    }

    public void openApp4(String pkgName) {
        // The package name from script is passed through unchanged to
        // SdkUtils.launchOtherAppSimple with this activity as context.
        SdkUtils.launchOtherAppSimple(this, pkgName);
    }

    public void openBrowser4(String url) {
        SdkUtils.openWechatUrl(url);
    }

    public void openUrl4(final String url) {
        // Opens the URL as a new side web page through JumpNavigator rather than in this WebView.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                JumpNavigator.openSideWebPage(url);
            }
        });

    }

    public void finishPage() {
        finish();
    }

    public void setNavBarVisible(int visible) {
        // navHidden changes at once on the bridge thread, before the message is handled, so a
        // MSG_SHOW_PROGRESS already queued sees the new value.
        navHidden = visible == 0;
        Message msg = new Message();
        msg.what = MSG_SET_NAV_VISIBLE;
        msg.arg1 = visible;
        handler.sendMessage(msg);
    }

    //===================== 侧标题栏WebView页面，处理js脚本调用js方法start======================

    public final void showOpenAppDialog3(String param) {
        // Parses the script's JSON; a null result ends here and no dialog is shown.
        OpenAppBoxDialogInfo dialogInfo = OpenAppBoxDialogInfo.fromJson16(param);
        if (dialogInfo == null) {
            return;
        }

        JumpInfo jumpInfo = dialogInfo.getJumpInfo();
        if (jumpInfo != null) {
            // When jump info is present its open-box flag is set to 1 before the info goes to
            // SdkJumper.
            jumpInfo.setOpenBox(1);
        }
        dialogInfo.setJumpInfo(jumpInfo);

        // 执行H5控制的操作
        SdkJumper.jumpSafely(dialogInfo, new SdkJumper.JumpCallback() {
            @Override
            public void onConfirm() {
                try {
                    Message msg = new Message();
                    msg.what = MSG_LOAD_JS;
                    String jsUrl = "clickDialogOpenBox()";
                    msg.obj = "javascript:" + jsUrl;
                    handler.sendMessage(msg);
                    Logger2.logDebug("IDownloadDialogClickListener", "onClickOpenBox 点击启动按钮");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDownload() {
                try {
                    Message msg = new Message();
                    msg.what = MSG_LOAD_JS;
                    String jsUrl = "clickDialogDownload()";
                    msg.obj = "javascript:" + jsUrl;
                    handler.sendMessage(msg);
                    Logger2.logDebug("IDownloadDialogClickListener", "onClickDownload 点击下载按钮");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //===================== 侧标题栏WebView页面，处理js脚本调用js方法end======================

}
