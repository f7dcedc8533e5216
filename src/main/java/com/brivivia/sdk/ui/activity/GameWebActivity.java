/*
 * Shows a web page in an activity and connects it to native code. parseIntent reads the URL, a
 * title and a parameter flag from the intent. loadWebUrl adds the common request parameters only
 * when the flag is on and isTrustedHost accepts the host. The WebView callbacks and the
 * page-script calls send UI changes through MessageHandler, which runs them on the main thread and
 * drops them once destroyed is set. A JsBridge object registered as "BTGO" lets page script read
 * device, user and network data and start native actions. onCreate needs parseIntent to run before
 * initView, because initView creates the handler and then loads the url field.
 */
package com.brivivia.sdk.ui.activity;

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

import com.brivivia.sdk.common.base.BaseTitleActivity;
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

import app.base.BaseBusPresenter;
import app.config.SdkContext;
import app.log.Logger2;
import app.overlay.JumpNavigator;
import app.overlay.SdkJumper;
import app.overlay.WebTextZoomHelper;
import app.base.PageSourceTracker;
import app.ui.BaseRequest;
import app.util.BitmapUtils;
import app.util.NetworkUtils;
import raldedor.RaldeDorBridge;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 通用Web Activity
 */
public class GameWebActivity extends BaseTitleActivity {
    public static final String TAG = "GameWebActivity";

    /**
     * Intent extra keys that parseIntent reads. A non-empty KEY_TITLE keeps later page titles from
     * replacing it, and KEY_NEED_APPEND_COMMON_PARAMS defaults to true when it is absent.
     */
    public static final String KEY_WEB_URL = "web_url";
    public static final String KEY_TITLE = "title";
    public static final String KEY_NEED_APPEND_COMMON_PARAMS = "need_append_common_params";

    /**
     * Message "what" codes that MessageHandler.handleMessage dispatches. MSG_SHOW_TITLE carries
     * its choice in arg1, and MSG_LOAD_JS carries a String URL in obj.
     */
    public static final int MSG_LOAD_FINISHED = 0; // 页面加载完成
    public static final int MSG_LOAD_START = 1; // 页面开始加载
    public static final int MSG_LOAD_FAILED = 2; // 页面加载出错或地址为空
    public static final int MSG_LOAD_JS = 3; // 弹窗界面点击事件回调，执行JS
    public static final int MSG_SHOW_TITLE = 4; // 显示或隐藏标题

    /*
     * 网络类型相关
     */
    private static final int NET_TYPE_UNKNOWN = 0;
    /**
     * Values that getNetType returns to the page. NET_TYPE_UNKNOWN (0) covers every network string
     * other than the four it matches exactly.
     */
    private static final int NET_TYPE_WIFI = 1;
    private static final int NET_TYPE_2G = 2;
    private static final int NET_TYPE_3G = 3;
    private static final int NET_TYPE_4G = 4;

    public ProgressBar progressBar;
    public WebView webView;
    /**
     * Holds the title shown through showMessage. While it is non-empty, onReceivedTitle leaves it
     * alone, but a setTitle call from script always replaces it.
     */
    public String title = "";
    /**
     * The plain URL of the last load, stored without the appended parameters.
     * shouldAppendCommonParams and the same-host test in shouldOverrideUrlLoading both read it.
     */
    public String url = "";

    /**
     * Set to true only by a main-frame error in onReceivedError. Nothing here sets it back to
     * false, so every later onPageFinished in this activity also takes the failure branch.
     */
    public boolean loadError;
    public boolean destroyed;//当Activity销毁时立刻处理掉Handler消息
    /**
     * Set by showTitle. While it is true, showProgressBar does nothing, so the progress bar stays
     * hidden along with the title bar.
     */
    public boolean titleHidden;
    public boolean needAppendCommonParams = true;//H5页面打开界面是否带入公共参数
    /**
     * A MessageHandler created in initView on the thread that runs onCreate. The WebView clients
     * and the JS bridge send view changes through it.
     */
    public Handler handler;

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activityGameWeb;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseIntent must fill url before initView loads it. With no extras url stays "", and
        // with no KEY_WEB_URL it becomes null; loadWebUrl ignores both cases and loads nothing.
        parseIntent();//获取Web Url
        // This is the same showMessage call that later receives the page or script title.
        showMessage("加载中");
        initView();
    }

    @Override
    public void onBackPressed() {
        // The back key first steps back through WebView history and only finishes the activity
        // when there is no history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set before the WebView is torn down so that queued messages, such as the 400 ms delayed
        // MSG_LOAD_FINISHED, are dropped. Clearing webView makes loadWebUrl, onPageLoaded and
        // goBack return early.
        destroyed = true;
        if (webView != null) {
            webView.removeAllViews();
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
    }

    // 接收并处理经过JS调用后下达的指令
    public static class MessageHandler extends Handler {

        /**
         * The weak reference lets a pending message outlive the activity without keeping it in
         * memory. handleMessage returns early when the activity has been collected or destroyed is
         * set.
         */
        public WeakReference<GameWebActivity> activityRef;

        public MessageHandler(GameWebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            GameWebActivity activity = activityRef.get();

            if (activity == null) {
                return;
            }

            if (activity.destroyed) {
                return;
            }

            if (msg.what == MSG_SHOW_TITLE) {//判断是否隐藏或显示头部
                // An arg1 of 0 hides both the progress bar and the title bar. Any other value
                // shows only the title bar and leaves the progress bar to later load messages.
                if (msg.arg1 == 0) {
                    activity.progressBar.setVisibility(View.GONE);
                    activity.titleBar.setVisibility(View.GONE);
                } else {
                    activity.titleBar.setVisibility(View.VISIBLE);
                }
            } else if (msg.what == MSG_LOAD_FINISHED) {
                activity.onPageLoaded();
            } else if (msg.what == MSG_LOAD_START) {
                activity.showProgressBar();
            } else if (msg.what == MSG_LOAD_FAILED) {
                activity.hideProgressBar();
            } else if (msg.what == MSG_LOAD_JS) {
                // obj must be a String. showOpenAppDialog sends javascript: URLs here so they run
                // inside the current page.
                activity.webView.loadUrl((String) msg.obj);
            }
        }
    }

    /**
     * 加载出错或地址为空时隐藏进度条
     */
    public final void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * 加载开始前回调
     */
    public void showProgressBar() {
        // The progress bar stays hidden while the title is hidden, matching what MSG_SHOW_TITLE
        // with arg1 0 does.
        if (titleHidden) {
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * 加载页面完毕后回调
     */
    public final void onPageLoaded() {
        // 注销进度显示
        progressBar.setVisibility(View.GONE);
        // 如果没有处理页面加载的图片显示问题则做一下处理
        if (webView != null && !webView.getSettings().getLoadsImagesAutomatically()) {
            // initWebView already turns automatic image loading on, so this step only acts when
            // the setting was switched off after setup.
            webView.getSettings().setLoadsImagesAutomatically(true);
        }
    }

    // WebView直接返回上一页
    public final void goBackDirectly() {
        if (webView != null) {
            webView.goBack();
        }
    }

    /**
     * Reads the launch extras. A missing KEY_WEB_URL leaves url null, and title changes only when
     * KEY_TITLE is present; an empty value still lets page titles fill it.
     */
    public final void parseIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString(KEY_WEB_URL);
            needAppendCommonParams = bundle.getBoolean(KEY_NEED_APPEND_COMMON_PARAMS, true);
            if (bundle.containsKey(KEY_TITLE)) {
                title = bundle.getString(KEY_TITLE);
            }
            Logger2.logDebug(TAG, "mUrl is " + url);
        }

    }

    public final void initView() {
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        webView = (WebView) findViewById(R.id.webView);
        RaldeDorBridge.attachWebView(webView);
        initWebView();
        // Created after initWebView but before loadWebUrl, because loadWebUrl sends MSG_LOAD_START
        // through it straight away.
        handler = new MessageHandler(this);
        loadWebUrl(url);
    }

    public final void loadWebUrl(String mUrl) {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (webView == null) {
            return;
        }
        // Stores the new URL first, because shouldAppendCommonParams reads the field and not the
        // argument. The field keeps the plain URL, so reloading the same page does not add the
        // parameters twice.
        url = mUrl;
        String queryKey = mUrl;
        if (shouldAppendCommonParams()) {
            // The first argument says whether the URL has no query yet. For example, ".../page"
            // gives true and ".../page?id=3" gives false, so BaseRequest can choose how to start
            // the appended text.
            queryKey += BaseRequest.buildQuery(!url.contains("?"), BaseRequest.getCommonParams());
        }
        // Going through the handler shows the progress bar on the handler thread and skips it if
        // the activity is destroyed first.
        handler.sendEmptyMessage(MSG_LOAD_START);
        webView.loadUrl(queryKey);

    }

    public final boolean shouldAppendCommonParams() {
        // Both conditions must hold: the intent flag, and a host that isTrustedHost accepts for
        // the stored url.
        return needAppendCommonParams && isTrustedHost(url);
    }

    private boolean isTrustedHost(String targetUrl) {
        Uri uri = Uri.parse(targetUrl);
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase();
        return host.equals("webhost.example") || host.endsWith(".webhost.example")
                || (host.equals("203.0.113.10") && uri.getPort() == 7801);
    }

    public final void initWebView() {
        // Every @JavascriptInterface method of JsBridge becomes callable from page script as
        // BTGO.name(...). These calls run on a WebView background thread, which is why several of
        // them hand their work to the main thread.
        webView.addJavascriptInterface(new JsBridge(), "BTGO");
        webView.setWebChromeClient(new ChromeClientImpl());
        webView.setWebViewClient(new WebClientImpl());
        webView.setHorizontalScrollBarEnabled(false);
        // Remote debugging of page content follows the app's FLAG_DEBUGGABLE bit, so it is on only
        // in debuggable builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        WebSettings webSettings = webView.getSettings();
        // 支持JS
        webSettings.setJavaScriptEnabled(true);
        // 设置默认编码为utf-8
        webSettings.setDefaultTextEncodingName("utf-8");
        // 设置宽页内容加载
        webSettings.setUseWideViewPort(true);
        // 设置WebView是否以概览模式加载页面，即按宽度缩小内容以适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // 添加自定义UA标识
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "|BTGO/1/" + DeviceInfoUtils.getAppVersionCode() + "/" + DeviceInfoUtils.getApkChannelId());
        // Any exception from the database settings is printed and ignored, so the rest of the
        // setup still runs.
        try {
            webSettings.setDatabaseEnabled(true);
            webSettings.setDatabasePath(getDir("database", 0).getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }

        int version = Build.VERSION.SDK_INT;

        // WebView页面扩展优化 start
        // 允许网页图片加载
        webSettings.setLoadsImagesAutomatically(true);
        // 开启DOM storage API功能
        webSettings.setDomStorageEnabled(true);
        //设置缓存
        if (NetworkUtils.isNetworkKnown()) {
            // When isNetworkKnown is true, pages follow normal cache rules. Otherwise cached
            // copies are used even when expired, and the network is used only for missing entries.
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // setSafeBrowsingEnabled exists from API 26. The AbstractMethodError catch covers WebView
        // builds that lack the method, so setup still finishes.
        if (version >= 26) {
            try {
                webSettings.setSafeBrowsingEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (AbstractMethodError e) {
                e.printStackTrace();
            }
        }
        // WebView页面扩展优化 end

        Logger2.logDebug(TAG, "mode:" + webView.getSettings().getCacheMode());

    }

    /**
     * WebView相关回调
     */
    public class ChromeClientImpl extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String receivedTitle) {
            super.onReceivedTitle(view, receivedTitle);
            Logger2.logDebug(TAG, "Title:" + receivedTitle);
            // A page title only fills an empty title. If the activity was started with "Help" and
            // the page title is "Index", "Help" stays. showMessage is still called each time so
            // the current value is redisplayed.
            if (!TextUtils.isEmpty(receivedTitle) && TextUtils.isEmpty(title)) {
                title = receivedTitle;
            }
            showMessage(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Logger2.logDebug(TAG, "newProgress:" + newProgress);
            // Mirrors the 0–100 progress into the bar. Whether the bar is visible is decided by
            // the load messages, not here.
            progressBar.setProgress(newProgress);
        }
    }

    /**
     * WebViewClient相关回调
     */
    public class WebClientImpl extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // getErrorCode and getDescription are API 23 calls, so detailed logging only happens
            // from M on.
            if (error != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger2.logDebug(TAG, "error " + error.getErrorCode() + "  " + error.getDescription() + "  isForMainFrame=" + request.isForMainFrame());
            }
            // Only main-frame failures mark the page as failed. Errors on images, scripts and
            // other subresources are only logged.
            if (request.isForMainFrame()) {
                loadError = true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger2.logDebug(TAG, "Loaded Url is " + view.getUrl());
            // On success the bar is hidden and image loading is checked after a 400 ms delay. An
            // earlier main-frame error or an empty URL hides the bar at once through
            // MSG_LOAD_FAILED.
            if (!loadError && !TextUtils.isEmpty(url)) {
                handler.sendEmptyMessageDelayed(MSG_LOAD_FINISHED, 400);
            } else {
                handler.sendEmptyMessage(MSG_LOAD_FAILED);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger2.logDebug(TAG, "shouldOverrideUrlLoading url is " + url);
            if (!TextUtils.isEmpty(url)) {
                String loweredUrl = url.toLowerCase();
                if (loweredUrl.startsWith("http") || loweredUrl.startsWith("https")) {
                    String currentHost = TextUtils.isEmpty(GameWebActivity.this.url) ? null : Uri.parse(GameWebActivity.this.url).getHost();
                    if (isTrustedHost(url) || (currentHost != null && currentHost.equalsIgnoreCase(Uri.parse(url).getHost()))) {
                        loadWebUrl(url);
                    } else {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Every handled branch returns true, so the WebView never navigates by itself.
                    // In-app loads go through loadWebUrl, which decides on the parameters and
                    // shows the progress bar.
                    return true;
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        // Any failure to start an activity for these schemes, for example when no
                        // app handles them, shows the install prompt toast.
                        showToast2("未检测到支付宝客户端，请安装后重试。");
                    }
                    return true;
                } else {
                    // All remaining schemes are sent out as browsable ACTION_VIEW intents.
                    // Failures are only printed, and true is still returned, so the WebView does
                    // not try to load them.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }

            // Reached only for a null or empty url, which leaves the WebView to handle the request
            // itself.
            return false;
        }
    }

    /**
     * 在UI模块初始化JS基础交互功能
     */
    public class JsBridge {

        /**
         * 设置Activity页面标题
         *
         * @param title 标题
         */
        @JavascriptInterface
        public void setTitle(String title) {
            Logger2.logDebug(TAG, "setTitle");
            // This runs on the bridge thread. updateTitle sets the field at once and moves the
            // view update to the UI thread.
            GameWebActivity.this.updateTitle(title);
        }

        /**
         * 设置屏幕横竖屏显示
         *
         * @param orientation 1：横屏，2：跟随传感器，其他：竖屏
         */
        @JavascriptInterface
        public void setScreenMode(int orientation) {
            Logger2.logDebug(TAG, "setScreenMode");
            GameWebActivity.this.setScreenMode(orientation);
        }

        @JavascriptInterface
        public void showToast(String content) {
            Logger2.logDebug(TAG, "showToast");
            GameWebActivity.this.showToastMessage(content);
        }

        @JavascriptInterface
        public void callPhone(String phone) {
            Logger2.logDebug(TAG, "callPhone");
            GameWebActivity.this.callPhone(phone);
        }

        /**
         * 显示或隐藏标题
         *
         * @param isNav 0：隐藏标题，其他：显示标题
         */
        @JavascriptInterface
        public void showTitle(int isNav) {
            Logger2.logDebug(TAG, "setIsNav");
            // showTitle sends MSG_SHOW_TITLE through the handler because view changes cannot run
            // on this thread.
            GameWebActivity.this.showTitle(isNav);
        }

        /**
         * h5设置文字大小方法
         *
         * @param fontSize 文字缩放比例
         */
        @JavascriptInterface
        public void setTextZoom(int fontSize) {
            Logger2.logDebug(TAG, "setTextZoom " + fontSize);
            WebTextZoomHelper.setTextZoom2(webView, fontSize);
        }

        /**
         * 执行分享任务
         *
         * @param shareInfo 分享信息
         */
        @JavascriptInterface
        public void shareSingle(String shareInfo) {
            Logger2.logDebug(TAG, "shareSingle " + shareInfo);
            ShareHelper.shareToPlatform(shareInfo);
        }

        /**
         * 查询用户信息
         */
        @JavascriptInterface
        public String getUserInfo() {
            Logger2.logDebug(TAG, "getUserInfo");
            return GameWebActivity.this.getUserInfo();
        }

        /**
         * 查询设备公共信息
         */
        @JavascriptInterface
        public String getCommonParam() {
            Logger2.logDebug(TAG, "getCommonParam");
            return GameWebActivity.this.getCommonParam();
        }

        /**
         * 查询设备信息列表
         */
        @JavascriptInterface
        public String getDeviceInfo() {
            Logger2.logDebug(TAG, "getDeviceInfo");
            return GameWebActivity.this.getDeviceInfo();
        }

        /**
         * 查询网络状态
         */
        @JavascriptInterface
        public int getNetType() {
            Logger2.logDebug(TAG, "getNetType");
            return GameWebActivity.this.getNetType();
        }

        @JavascriptInterface
        public void copyText(String text) {
            Logger2.logDebug(TAG, "copyText");
            GameWebActivity.this.copyText(text);
        }

        @JavascriptInterface
        public String getAppPkgName() {
            Logger2.logDebug(TAG, "getAppPkgName");
            return GameWebActivity.this.getAppPkgName();
        }

        @JavascriptInterface
        public void openApp(String pkgName) {
            Logger2.logDebug(TAG, "openApp");
            GameWebActivity.this.openApp(pkgName);
        }

        @JavascriptInterface
        public boolean isRunInApp() {
            Logger2.logDebug(TAG, "isRunInApp");
            return GameWebActivity.this.isRunInApp();
        }

        @JavascriptInterface
        public void goBack() {
            Logger2.logDebug(TAG, "goBack");
            GameWebActivity.this.goBack();
        }

        @JavascriptInterface
        public void finish() {
            Logger2.logDebug(TAG, "finish");
            // Exposed to script as "finish". It closes the activity through closePage.
            GameWebActivity.this.closePage();
        }

        @JavascriptInterface
        public void openBrowser(String urlStr) {
            Logger2.logDebug(TAG, "openBrowser");
            GameWebActivity.this.openBrowser(urlStr);
        }

        @JavascriptInterface
        public void openUrl(String urlStr) {
            Logger2.logDebug(TAG, "openUrl");
            GameWebActivity.this.openUrl(urlStr);
        }

        @JavascriptInterface
        public void saveImage(String imgUrl) {
            Logger2.logDebug(TAG, "saveImage " + imgUrl);
            GameWebActivity.this.saveImage(imgUrl);
        }

        /**
         * JS接口：显示跳转APP对话框
         *
         * @param json JSON字符串
         */
        @JavascriptInterface
        public void showOpenAppDialog(String json) {
            Logger2.logDebug(TAG, "showOpenAppDialog " + json);
            GameWebActivity.this.showOpenAppDialog(json);
        }

        @JavascriptInterface
        public String getPageSource() {
            String pageSource = GameWebActivity.this.getPageSource();
            Logger2.logDebug(TAG, "getPageSource " + pageSource);
            return pageSource;
        }

        @JavascriptInterface
        public String getPageSourceLastName() {
            String lastName = PageSourceTracker.lastSegment(GameWebActivity.this.getPageSource());
            Logger2.logDebug(TAG, "getPageSourceLastName " + lastName);
            return lastName;
        }

        @JavascriptInterface
        public String getPageNamePath() {
            String pageNamePath = GameWebActivity.this.getPageName();
            Logger2.logDebug(TAG, "getPageNamePath " + pageNamePath);
            return pageNamePath;
        }

        /**
         * 跳转APP本地页面
         *
         * @param pageInfo 页面加载信息
         */
        @JavascriptInterface
        public void jumpToNativePage(String pageInfo) {
            Logger2.logDebug(TAG, "jumpToNativePage：" + pageInfo);
            GameWebActivity.this.jumpToNativePage(pageInfo);
        }

    }

    /**
     * SENSOR_LANDSCAPE allows either landscape side, while SENSOR follows the device in all
     * orientations.
     */
    public void setScreenMode(int orientation) {
        int ori = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (orientation == 1) {
            ori = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        } else if (orientation == 2) {
            ori = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        }
        setRequestedOrientation(ori);
    }

    /**
     * = ====================================================================================
     *
     * @description: H5回调方法
     */
    public void updateTitle(final String newTitle) {
        // The field is assigned on the caller's thread, and the runnable reads it when it runs. If
        // two calls arrive close together, both runnables show the later title. A non-empty value
        // also stops onReceivedTitle from replacing it.
        title = newTitle;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GameWebActivity.this.showMessage(title);
            }
        });
    }

    public final void showOpenAppDialog(String json) {
        // When the JSON cannot be turned into dialog info (null result), no dialog is shown.
        OpenAppBoxDialogInfo boxParams = OpenAppBoxDialogInfo.fromJson16(json);
        if (boxParams == null) {
            return;
        }
        JumpInfo jumpInfo = boxParams.getJumpInfo();
        if (jumpInfo != null) {
            // The jump info is marked with setOpenBox(1) before it goes to SdkJumper. A missing
            // jump info is passed on as null.
            jumpInfo.setOpenBox(1);
        }
        boxParams.setJumpInfo(jumpInfo);
        SdkJumper.jumpSafely(boxParams, new SdkJumper.JumpCallback() {
            @Override
            public void onConfirm() {
                try {
                    // The dialog buttons call back into the page through MSG_LOAD_JS, so the
                    // handler's destroyed check skips the call once the activity is gone.
                    Message msg = new Message();
                    msg.what = MSG_LOAD_JS;
                    msg.obj = "javascript:clickDialogOpenBox()";
                    GameWebActivity.this.handler.sendMessage(msg);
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
                    msg.obj = "javascript:clickDialogDownload()";
                    GameWebActivity.this.handler.sendMessage(msg);
                    Logger2.logDebug("IDownloadDialogClickListener", "onClickDownload 点击下载按钮");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Cancelling the dialog does not notify the page.
            @Override
            public void onCancel() {

            }
        });
    }

    public void showTitle(int isNav) {
        // titleHidden is set at once on the calling thread, so showProgressBar stops showing the
        // bar even before the queued message hides the views.
        titleHidden = isNav == 0;
        // 交由主线程Handler处理
        Message msg = new Message();
        msg.what = MSG_SHOW_TITLE;
        msg.arg1 = isNav;
        handler.sendMessage(msg);
    }

    public void showToastMessage(String content) {
        showToast2(content);
    }

    /**
     * = ====================================================================================
     *
     * @description: 下面代码是处理JS到Native之间的交互
     */

    // 跳转本地页面
    public void jumpToNativePage(final String pageInfo) {
        // Runs on the main looper, because the call comes from the bridge thread. Any exception
        // from parsing or handling the jump is printed and swallowed.
        new android.os.Handler(Looper.getMainLooper()).post(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JumpNavigator.handleJump(JumpInfo.parse(pageInfo));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    // 返回上一个页面
    public void goBack() {
        // Unlike the back key, this never finishes the activity. With no history it does nothing.
        new android.os.Handler(Looper.getMainLooper()).post(
                new Runnable() {
                    @Override
                    public void run() {
                        // The runnable can run after onDestroy has cleared webView, so the field
                        // is checked again here.
                        if (GameWebActivity.this.webView != null && GameWebActivity.this.webView.canGoBack()) {
                            GameWebActivity.this.webView.goBack();
                        }
                    }
                }
        );
    }

    // 是否运行在APP内
    public final boolean isRunInApp() {
        return SdkUtils.isFromAppFlag();
    }

    // 启动第三方应用
    public void openApp(String pkgName) {
        SdkUtils.launchOtherAppSimple(GameWebActivity.this, pkgName);
    }

    // app包名
    public final String getAppPkgName() {
        // Returns "" if reading the package name from the app context throws.
        String pkg = "";
        try {
            pkg = SdkContext.getAppContext().getPackageName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pkg;
    }

    // 拨打电话
    public void callPhone(String phone) {
        SdkUtils.dialPhone(phone);
    }

    // 复制文本
    public void copyText(String text) {
        SdkUtils.copyToClipboard(text);
    }

    // 关闭Web Activity
    public void closePage() {
        finish();
    }

    // 打开浏览器
    public void openBrowser(String urlStr) {
        // Passes the raw string unchanged to SdkUtils.openWechatUrl.
        SdkUtils.openWechatUrl(urlStr);
    }

    // 打开网页链接
    public void openUrl(final String urlStr) {
        // The URL is opened through JumpNavigator.openGameWebUrl on the main thread rather than
        // loaded into this WebView.
        new android.os.Handler(Looper.getMainLooper()).post(
                new Runnable() {
                    @Override
                    public void run() {
                        JumpNavigator.openGameWebUrl(urlStr);
                    }
                }
        );
    }

    // 保存图片
    public final void saveImage(String imgPath) {
        // Called on the bridge thread, so loading and saving do not block the main thread. A null
        // bitmap, an empty saved path or any exception all show the same failure toast. The file
        // is named "game_<current millis>.jpg".
        try {
            if (TextUtils.isEmpty(imgPath)) {
                return;
            }
            Bitmap bitmap = BitmapLoader.loadBitmap(imgPath);
            if (bitmap != null) {
                String localPath = BitmapUtils.saveToGallery(this, bitmap, "game_"
                        + System.currentTimeMillis() + ".jpg");
                if (TextUtils.isEmpty(localPath)) {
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
     * 获取用户信息
     */
    public String getUserInfo() {
        // Returns Gson JSON of the session's UserInfo. It returns "" when the user is logged out,
        // when there is no user info, or when serialization throws.
        if (UserSession.isLoggedIn()) {
            try {
                UserInfo userInfo = UserSession.getUserInfo();
                if (userInfo != null) {
                    return new Gson().toJson(userInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    /**
     * 获取网络连接类型
     */
    public int getNetType() {
        // The matching is exact and case-sensitive: "wifi" is lower case, while "2G", "3G" and
        // "4G" are upper case. Any other value, such as "WIFI", "5G", null or "", returns
        // NET_TYPE_UNKNOWN.
        String netType = NetworkUtils.getNetworkTypeSafe();
        if (!TextUtils.isEmpty(netType)) {
            if ("wifi".equals(netType)) {
                return NET_TYPE_WIFI;
            }

            if ("2G".equals(netType)) {
                return NET_TYPE_2G;
            }

            if ("3G".equals(netType)) {
                return NET_TYPE_3G;
            }

            if ("4G".equals(netType)) {
                return NET_TYPE_4G;
            }
        }

        return NET_TYPE_UNKNOWN;
    }

    /**
     * 获取设备信息
     */
    public String getDeviceInfo() {
        try {
            // Builds a flat JSON object with platform fixed at 1 plus device and app fields.
            // org.json drops a key whose value is null, so missing values leave their key out. A
            // JSONException makes the method return "".
            JSONObject device = new JSONObject();
            device.put("platform", 1);
            device.put("mid", SdkUtils.getDeviceId());
            device.put("imei", DeviceInfoUtils.getDeviceUniqueId());
            device.put("mac", SdkUtils.getMacAddress());
            device.put("model", DeviceInfoUtils.getModelName());
            device.put("osvc", DeviceInfoUtils.getSdkInt()); //sdk api 版本
            device.put("osvn", DeviceInfoUtils.getOsVersion());
            device.put("dm", DeviceInfoUtils.getScreenResolution());
            device.put("vc", DeviceInfoUtils.getAppVersionCode());
            device.put("vn", DeviceInfoUtils.getAppVersionName());
            device.put("chl", DeviceInfoUtils.getApkChannelId());
            return device.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 获取公共参数
     */
    public String getCommonParam() {
        JSONObject commonParams;
        try {
            // Passes the common parameters through JSONObject to return them as JSON text. Any
            // exception makes the method return "".
            commonParams = new JSONObject(BaseRequest.getCommonParams());
            return commonParams.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
