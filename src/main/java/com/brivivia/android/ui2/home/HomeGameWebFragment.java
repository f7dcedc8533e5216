/*
 * Hosts a web page in a pull-to-refresh fragment and exposes a JavaScript bridge through which the
 * page reads device, user and download state and asks for native actions. Loads go through loadUrl
 * or loadOverrideUrl, which may append common query parameters and post MSG_SHOW_LOADING.
 * PageWebClient and ChromeClient then update the titles and post MSG_PAGE_FINISHED or
 * MSG_RESET_PAGE. Bridge calls arrive off the main thread, so UI work is re-posted to the main
 * looper or sent through MessageHandler, which also runs each native-to-page callback as a
 * javascript: URL under MSG_EVAL_JS. initView must run before any load because it creates the
 * handler; onViewCreated keeps that order.
 */
package com.brivivia.android.ui2.home;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivia.android.common.entity.LabeledIdInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.databinding.AppFragmentHomeGameWebBinding;
import com.brivivia.android.ui.activity.MockActivity;
import com.brivivia.android.ui.dialog.ShareOptionDialog;
import com.brivivia.android.ui2.home.widget.ObservableWebView;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.ShareInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.BitmapLoader;
import com.brivivia.sdk.common.utils.GsonUtils;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.google.gson.Gson;

import app.base.BaseBusPresenter;
import app.common.AppUtils;
import app.common.ShareHelper;
import app.config.SdkContext;
import download.DownloadHelper;
import app.exposure.DownloadEventReporter;
import app.log.Logger2;
import app.overlay.InstallHelper;
import app.overlay.StateViewHelper;
import app.overlay.WebTextZoomHelper;
import app.presenter2.InstallPresenter;
import app.report.EventNames;
import app.ui.BaseRequest;
import app.util.BitmapUtils;
import app.util.EventBus;
import app.util.FileUtils;
import app.util.NetworkUtils;
import app.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 主页(游戏)
public class HomeGameWebFragment extends BaseMvpFragment implements InstallPresenter.InstallView, ShareOptionDialog.OnShareOptionSelectedListener{
    public static final String TAG = "HomeGameWebFragment" ;
    public static final String ARG_WEB_URL = "web_url";
    public static final String ARG_TITLE = "title";
    public static final String ARG_APPEND_COMMON_PARAMS = "need_append_common_params";
    /**
     * Message codes read by MessageHandler: 0 hides the loading UI, 1 shows the progress bar, 2
     * shows the error view, 3 loads msg.obj as a javascript: URL, and 4 hides the progress bar
     * when arg1 is 0.
     */
    public static final int MSG_PAGE_FINISHED = 0;
    public static final int MSG_SHOW_LOADING = 1;
    public static final int MSG_RESET_PAGE = 2;
    public static final int MSG_EVAL_JS = 3; //在主线程执行js回调
    public static final int MSG_TITLE_BAR_VISIBLE = 4;

    /**
     * Set in createContentView and used by nearly every method; onDestroy destroys its WebView, so
     * nothing may touch the WebView after that.
     */
    public AppFragmentHomeGameWebBinding binding;
    /**
     * Built at the end of initView; onPageFinished and showErrorView check it for null because
     * WebView callbacks can fire before it exists.
     */
    public StateViewHelper pageStatus; //页面状态

    /**
     * Holds the page address without the appended common parameters; refresh, retry and the
     * same-host check in shouldOverrideUrlLoading all read this field, while loadOverrideUrl
     * leaves it unchanged.
     */
    public String url = "";
    /**
     * Comes from the arguments or from the first non-empty title received; onReceivedTitle only
     * fills it while it is still empty.
     */
    public String pageTitle = "";
    /**
     * Title used as the local source for jump types 95 and 97; the page callbacks never store a
     * value starting with "http" here, though setPageTitle stores any value.
     */
    public String displayTitle = "";
    /**
     * Created in initView, so every method that sends messages depends on initView having run
     * first.
     */
    public Handler handler;
    /**
     * Raised by onReceivedError for main-frame requests only and cleared by loadUrl;
     * onPageFinished reads it to choose between the finished and error messages.
     */
    public boolean mainFrameError;
    public Drawable loadingDrawable;
    public ShareInfo shareInfo;
    public int scrollY = 0;
    /**
     * Set in onDestroy; MessageHandler drops every message once it is true, including delayed ones
     * already queued.
     */
    public boolean destroyed;
    /**
     * Set by setTitleBarVisible; while true, showLoading keeps the progress bar hidden.
     */
    public boolean titleBarHidden;
    /**
     * Mirrors setUserVisibleHint; the invokeLogin bridge call does nothing while it is false.
     */
    public boolean userVisible = false;
    public boolean firstVisible2 = true;
    /**
     * Read from the arguments with a default of true and checked first in needsCommonParams.
     */
    public boolean appendCommonParams = true;
    /**
     * Two latches used by updateTopBarAlpha so each color event is posted only once per
     * transition; both are cleared whenever the fragment becomes visible.
     */
    public boolean topBarOpaque = false;
    public boolean topBarTransparent = false;


    /**
     * 创建页面实例
     *
     * @param url 页面链接
     * @return HomeGameWebFragment
     */
    public static HomeGameWebFragment newInstance(String url, String pageName, String currentPageSource, String title) {
        // Always turns appending of common parameters on; use newInstanceWithParams to choose.
        HomeGameWebFragment fragment = new HomeGameWebFragment();
        Bundle bundle = fragment.newArguments(pageName, currentPageSource);
        bundle.putString(ARG_WEB_URL, url);
        bundle.putString(ARG_TITLE, title);
        bundle.putBoolean(ARG_APPEND_COMMON_PARAMS, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 创建实例
     */
    public static HomeGameWebFragment newInstanceWithParams(String url, String pageName, String currentPageSource, String title, boolean appendCommonParams) {
        HomeGameWebFragment fragment = new HomeGameWebFragment();
        Bundle bundle = fragment.newArguments(pageName, currentPageSource);
        bundle.putString(ARG_WEB_URL, url);
        bundle.putString(ARG_TITLE, title);
        bundle.putBoolean(ARG_APPEND_COMMON_PARAMS, appendCommonParams);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public View createContentView() {
        // The binding's root becomes the fragment's content view, so the binding exists before
        // initView runs.
        binding = AppFragmentHomeGameWebBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // The presenter gets this fragment as its view, which is how the download and install
        // callbacks below reach it.
        return new InstallPresenter(this);
    }


    @Override
    public void initArguments() {
        // With no bundle, url stays "" and the later loadUrl call does nothing; the title is
        // copied only when its key is present, so otherwise both titles stay "".
        Bundle bundle = getArguments();
        Logger2.logDebug(TAG, "bundle=" + bundle);
        if (bundle != null) {
            url = bundle.getString(ARG_WEB_URL);
            appendCommonParams = bundle.getBoolean(ARG_APPEND_COMMON_PARAMS, true);
            if (bundle.containsKey(ARG_TITLE)) {
                pageTitle = bundle.getString(ARG_TITLE);
                displayTitle = pageTitle;
            }
            Logger2.logDebug(TAG, "mUrl is " + url);
        }
    }

    /**
     * 初始化页面
     */
    public final void initView() {
        // setupWebView runs first so the bridge and clients are attached before onViewCreated
        // starts the first load.
        setupWebView();

        binding.webView.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
            @Override
            public void onScrollChanged(int l, int t, int oldL, int oldT) {
                // Only the vertical offset t is kept.
                scrollY = t;
            }
        });

        // A no-argument Handler binds to the calling thread's looper; initView runs on the main
        // thread, so MessageHandler work happens there.
        handler = new MessageHandler(this);

        // 下拉刷新
        binding.refreshLayout.setProgressViewEndTarget(false,100);
        binding.refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light, android.R.color.holo_purple);
        binding.refreshLayout.setProgressViewOffset(false, 0, 250);
        binding.refreshLayout.setDistanceToTriggerSync(100);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads from the stored url, so common parameters are appended again and
                // mainFrameError is cleared.
                loadUrl(url); //刷新时重新加载当前url
            }
        });

        // 页面状态辅助类
        pageStatus = new StateViewHelper(binding.refreshLayout);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the fragment becomes visible both top bar latches reset, so the next
        // updateTopBarAlpha call posts a color event again; firstVisible2 becomes false after the
        // first visible hint.
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            topBarOpaque = false;
            topBarTransparent = false;

            if (!firstVisible2 && isAdded()) {
            }
            firstVisible2 = false;
        }
    }

    /**
     * 配置WebView
     */
    public final void setupWebView() {
        // Every @JavascriptInterface method of JsBridge becomes callable from page scripts; the
        // WebView invokes them on its own background thread, not the main thread.
        binding.webView.addJavascriptInterface(new JsBridge(), "");
        binding.webView.setWebChromeClient(new ChromeClient());

        binding.webView.setWebViewClient(new PageWebClient());

        binding.webView.setHorizontalScrollBarEnabled(false);

        // 打开websocket调试 chrome://inspect/#devices
        WebView.setWebContentsDebuggingEnabled((binding.webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // 允许使用第三方 Cookie
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true);

        // 网页设置
        WebSettings webSettings = binding.webView.getSettings();
        // Fixing the zoom at 100 keeps the system font scale from resizing page text; the
        // setTextZoom bridge call can change it later.
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDefaultTextEncodingName("utf-8");

        // 设置可view到整个web内容的尺寸
        webSettings.setUseWideViewPort(true);
        // 设置为页面具有概览模式
        webSettings.setLoadWithOverviewMode(true);

        // 更改UserAgent
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "" + DeviceInfoUtils.getAppVersionCode() + "/" + DeviceInfoUtils.getApkChannelId());

        // 开启 database storage API 功能
        try {
            // Database storage uses the app-private "database" directory; a failure is only logged
            // so the remaining setup still runs.
            webSettings.setDatabaseEnabled(true);
            webSettings.setDatabasePath(getContext().getDir("database", 0).getAbsolutePath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        int apiVersion = Build.VERSION.SDK_INT;

        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);

        // 加载图片
        webSettings.setLoadsImagesAutomatically(true);

        /*** 根据网络状态选择缓存模式**/
        if (NetworkUtils.isNetworkKnown()) {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // 安全浏览
        if (apiVersion >= Build.VERSION_CODES.O) {
            try {
                webSettings.setSafeBrowsingEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (AbstractMethodError e2) {
                e2.printStackTrace();
            }
        }
        Logger2.logDebug(TAG, "mode:" + binding.webView.getSettings().getCacheMode());
    }

    /**
     * webview加载页面监听方法
     */
    public class PageWebClient extends WebViewClient {

        /**
         * 记录主页面加载错误
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures raise mainFrameError, so a broken image or script does not
            // turn the whole page into the error view.
            super.onReceivedError(view, request, error);
            if (error != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger2.logDebug(TAG, "error " + error.getErrorCode() + "  " + error.getDescription() + "  " + "isForMainFrame=" + request.isForMainFrame());
            }
            if (request.isForMainFrame()) {
                mainFrameError = true;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger2.logDebug(TAG, "shouldOverrideUrlLoading url is " + url);
            if (!TextUtils.isEmpty(url)) {

                // 只加载特定页面
                if (url.toLowerCase().startsWith("http")
                        || url.toLowerCase().startsWith("https")) {
                    // URLs containing this marker are loaded in place with a fixed Referer header,
                    // before and regardless of the host check below.
                    if (url.contains("tenpay")) {
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", "https://pay.ipaynow.cn");
                        view.loadUrl(url, extraHeaders);
                        return true;
                    }
                    // 其他站点的链接交给浏览器，不在带桥接的页面内打开
                    String pageHost = Uri.parse(HomeGameWebFragment.this.url).getHost();
                    if (pageHost == null || !pageHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                        try {
                            // If no activity can open the link the exception is logged, and true
                            // is still returned so the WebView does not load it itself.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                    loadOverrideUrl(url);
                    return true;
                } else if (url.startsWith("weixin:")) {
                    /*
                     * 启动微信
                     */
                    try {
                        // An app scheme is opened with ACTION_VIEW; a toast replaces the error
                        // when no app handles it, and true stops further handling.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showShortToast("");
                    }
                    // 不再进一步处理
                    return true;
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    /*
                     * 启动支付宝
                     */
                    try {
                        // The prefix check also catches any scheme that merely starts with these
                        // letters; a failure shows a toast and the URL is still consumed.
                        startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(url)));
                    } catch (Exception e) {
                        ToastUtils.showShortToast("");
                    }
                    return true;
                } else {
                    // 其他协议交给系统中可从网页打开的应用处理
                    try {
                        // CATEGORY_BROWSABLE limits the target to activities that declare they may
                        // be started from web links; failures are only logged.
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }
            return false;
        }

        /**
         * 网页加载完成回调
         *
         * @param view 网页控件
         * @param url  页面链接
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // The state view is cleared both on success and on failure; the error view, if needed,
            // is shown again through MSG_RESET_PAGE.
            if (pageStatus != null) {
                pageStatus.clearState();
            }

            Logger2.logDebug(TAG, "Loaded Url is " + view.getUrl());
            // Reading the title is posted to the main looper so it runs after this callback
            // returns, when the WebView reports the finished page's title.
            new Handler(Looper.getMainLooper()).post(this::updateTitleFromPage);

            // The url parameter here is the finished page, not the field. A clean load hides the
            // progress UI after 400 ms, while an error or an empty URL shows the error view at
            // once.
            if (!mainFrameError && !TextUtils.isEmpty(url)) {
                // 延迟处理
                handler.sendEmptyMessageDelayed(MSG_PAGE_FINISHED, 400);
            } else {
                // 加载失败也会调用onPageFinished，这里显示错误页
                handler.sendEmptyMessage(MSG_RESET_PAGE);
            }
        }

        /**
         * 更新页面标题
         */
        private void updateTitleFromPage() {
            try {
                // Only displayTitle changes; titles starting with "http" are skipped because the
                // WebView reports the address when a page has no title.
                String finishTitle = binding.webView.getTitle();
                if (!TextUtils.isEmpty(finishTitle) && !finishTitle.startsWith("http")) {
                    Logger2.logDebug(TAG, "finishTitle:" + finishTitle);
                    displayTitle = finishTitle;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 网页加载进度和标题回调
     */
    public class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Logger2.logDebug(TAG, "newProgress:" + newProgress);
            // newProgress runs from 0 to 100 and drives the bar directly.
            binding.progressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Logger2.logDebug(TAG, "Title:" + title);
            // Only the first non-empty title is taken while pageTitle is empty, so a title passed
            // in the arguments, or one set earlier, is never replaced by later navigations.
            if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(pageTitle)) {
                pageTitle = title;
                // 不更新以http开头的标题
                if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    displayTitle = title;
                }
            }
        }
    }

    /**
     * js 接口，通过addJavascriptInterface()将此类映射给js的window上，这样js脚本就能够访问该类的所有public方法
     */
    public class JsBridge {
        @JavascriptInterface
        public void setTextZoom(int zoom) {
            Logger2.logDebug(TAG, "setTextZoom " + zoom);
            // Zoom changes go to the helper, overriding the fixed 100 set in setupWebView.
            WebTextZoomHelper.setTextZoom2(binding.webView, zoom);
        }

        @JavascriptInterface
        public void goBack() {
            Logger2.logDebug(TAG, "goBack");
            // Bridge calls run off the main thread, so requestGoBack posts the WebView call to the
            // main looper.
            requestGoBack();
        }

        @JavascriptInterface
        public void setTitle(String title) {
            Logger2.logDebug(TAG, "setTitle");
            // Only fields are written here, so no thread switch is needed.
            setPageTitle(title);
        }

        @JavascriptInterface
        public void setShareData(String dataJson) {
            Logger2.logDebug(TAG, "setShareData");
            // setShareData3 has an empty body, so share data sent by the page is dropped.
            setShareData3(dataJson);
        }

        @JavascriptInterface
        public void share(String json) {
            Logger2.logDebug(TAG, "share");
            showShareDialog(json);
        }

        @JavascriptInterface
        public void shareSingle(String json) {
            Logger2.logDebug(TAG, "shareSingle " + json);
            ShareHelper.shareOnMainThread(json);
        }

        @JavascriptInterface
        public void shareImage(String url) {
            Logger2.logDebug(TAG, "shareImage " + url);
            // Despite the parameter name, the string goes to shareToPlatform, which parses it as
            // share JSON.
            shareImage2(HomeGameWebFragment.this, url);
        }

        @JavascriptInterface
        public void saveImage(String url) {
            Logger2.logDebug(TAG, "saveImage " + url);
            saveImage3(HomeGameWebFragment.this, url);
        }

        @JavascriptInterface
        public String getCommonParam() {
            Logger2.logDebug(TAG, "getCommonParam");
            // Returns "" when the common parameters cannot be turned into JSON.
            return getCommonParamsJson();
        }

        @JavascriptInterface
        public int getNetType() {
            Logger2.logDebug(TAG, "getNetType");
            return getNetType3();
        }

        @JavascriptInterface
        public String getPageNamePath() {
            String ret = HomeGameWebFragment.this.getFullPageSource();
            Logger2.logDebug(TAG, "getPageNamePath " + ret);
            return ret;
        }

        @JavascriptInterface
        public String getPageSource() {
            String ret = HomeGameWebFragment.this.getPageSource();
            Logger2.logDebug(TAG, "getPageSource " + ret);
            return ret;
        }

        @JavascriptInterface
        public String getPageSourceLastName() {
            // Returns the last segment of the page source as computed by EventNames.lastSegment.
            String ret = EventNames.lastSegment(HomeGameWebFragment.this.getPageSource());
            Logger2.logDebug(TAG, "getPageSourceLastName " + ret);
            return ret;
        }

        @JavascriptInterface
        public String getUserInfo() {
            Logger2.logDebug(TAG, "getUserInfo");
            return getUserInfoJson();
        }

        @JavascriptInterface
        public void openQQChat(String qq) {
            Logger2.logDebug(TAG, "openQQChat");
            openQQChat3(qq);
        }

        @JavascriptInterface
        public void joinQQGroup(String key, String uin) {
            Logger2.logDebug(TAG, "joinQQGroup");
            joinQQGroup2(key, uin);
        }

        @JavascriptInterface
        public String getAppPkgName() {
            Logger2.logDebug(TAG, "getAppPkgName");
            // Returns this app's package name, or "" if reading it throws.
            return fetchAppPackageName(HomeGameWebFragment.this);
        }

        @JavascriptInterface
        public String getDeviceInfo() {
            Logger2.logDebug(TAG, "getDeviceInfo");
            return getDeviceInfoJson();
        }

        @JavascriptInterface
        public void openApp(String packageName) {
            Logger2.logDebug(TAG, "openApp");
            openApp3(packageName);
        }

        @JavascriptInterface
        public void openUrl(String url) {
            Logger2.logDebug(TAG, "openUrl");
            openUrl3(url);
        }

        @JavascriptInterface
        public void callPhone(String phone) {
            Logger2.logDebug(TAG, "callPhone");
            callPhone3(phone);
        }

        @JavascriptInterface
        public void openBrowser(String url) {
            Logger2.logDebug(TAG, "openBrowser");
            openBrowser3(url);
        }

        @JavascriptInterface
        public void enableRefresh(int enable) {
            try {
                // 1 enables pull-to-refresh and reports that the child cannot scroll up; 0 does
                // the opposite; any other value disables refresh and also reports no upward
                // scroll. A detached fragment makes getActivity null, and the resulting exception
                // is caught.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger2.logDebug(TAG, "enableRefresh "
                                + ",父类是否可刷新="
                                + (enable == 1)
                                + ",设置子类可以滑动=" + (enable == 0));
                        binding.refreshLayout.setEnabled(enable == 1);
                        binding.refreshLayout.setCanChildScrollUp(enable == 0);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void copyText(String text) {
            Logger2.logDebug(TAG, "copyText");
            copyText3(text);
        }

        @JavascriptInterface
        public void showToast(String msg) {
            Logger2.logDebug(TAG, "showToast");
            showToast4(msg);
        }

        @JavascriptInterface
        public boolean isRunInApp() {
            Logger2.logDebug(TAG, "isRunInApp");
            return isRunInApp3(HomeGameWebFragment.this);
        }

        @JavascriptInterface
        public boolean hasShareConfig() {
            Logger2.logDebug(TAG, "hasShareConfig");
            return hasShareConfig2(HomeGameWebFragment.this);
        }

        @JavascriptInterface
        public void finish() {
            Logger2.logDebug(TAG, "finish");
            finishPage();
        }

        @JavascriptInterface
        public void invokeLogin() {
            Logger2.logDebug(TAG, "invokeLogin");
            // A login page is opened only while this fragment is visible, so a hidden tab cannot
            // raise one.
            if (isUserVisible(HomeGameWebFragment.this)) {
                requestLogin();
            }
        }

        @JavascriptInterface
        public void jumpToNativePage(String json) {
            Logger2.logDebug(TAG, "jumpToNativePage");
            jumpToNativePage3(json);
        }

        @JavascriptInterface
        public void setScreenMode(int fd) {
            Logger2.logDebug(TAG, "setScreenMode");
            setScreenMode3(fd);
        }

        @JavascriptInterface
        public void showTitle(int show) {
            Logger2.logDebug(TAG, "setIsNav");
            // 0 hides the title bar and the progress bar; see setTitleBarVisible for other values.
            setTitleBarVisible(show);
        }

        @JavascriptInterface
        public void getAppState(String json) {
            Logger2.logDebug(TAG, "initAppState");
            // Nothing is returned directly; the answer reaches the page later through
            // getAppStateCallBack.
            initAppStates(json);
        }

        @JavascriptInterface
        public int installApp(String fileHash) {
            Logger2.logDebug(TAG, "installApp");
            // Returns 0 when installation starts, 1 when the APK is missing, and 2 when the APK
            // cannot be read.
            return installApp3(fileHash);
        }

        @JavascriptInterface
        public int startDownload(String json) {
            Logger2.logDebug(TAG, "startDownload");
            // Returns 1 once the JSON parses, even if the download then fails for lack of network,
            // and 0 when parsing throws.
            return startDownload3(json);
        }

        @JavascriptInterface
        public void stopDownload(String fileHash) {
            Logger2.logDebug(TAG, "stopDownload");
            // The same call pauses a running download or resumes a paused one.
            stopDownload3(fileHash);
        }

        @JavascriptInterface
        public void deleteDownload(String fileHash) {
            Logger2.logDebug(TAG, "deleteDownload");
            deleteDownload3(fileHash);
        }


    }


    /**
     * 关闭页面，此处不处理
     */
    public void finishPage() {
    }



    /***
     * 共享请求参数（包含 设备特征码、api版本号、手机型号等参数）
     *
     * @return json 字符串 拼接参数
     */
    public String getCommonParamsJson() {
        try {
            // Wraps the map from BaseRequest.getCommonParams; any failure yields "" instead of
            // JSON.
            JSONObject params = new JSONObject(BaseRequest.getCommonParams());
            return params.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取设备信息
     *
     * @return json信息，字典
     */
    public String getDeviceInfoJson() {
        try {
            // The platform is fixed at 1 and the device id, unique id, MAC address and model are
            // added under named keys; a JSONException yields "".
            JSONObject info = new JSONObject();

            info.put("platform", 1);
            info.put("mid", SdkUtils.getDeviceId());
            info.put("imei", DeviceInfoUtils.getDeviceUniqueId());
            info.put("mac", SdkUtils.getMacAddress());
            info.put("model", DeviceInfoUtils.getModelName());
            info.put("", AppUtils.getSdkVersion());
            info.put("", AppUtils.getOsVersion());
            info.put("", AppUtils.getScreenResolution());
            info.put("", AppUtils.getVersionCode());
            info.put("", AppUtils.getVersionName());
            info.put("", DeviceInfoUtils.getApkChannelId());

            return info.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取网络类型
     *
     * @return 0：无网络；1：WIFI；其他类型为2~4
     */
    public int getNetType3() {
        // Returns 1 for "wifi", 0 for an empty or unmatched type, and 2 to 4 for the other types
        // checked below.
        String netType = NetworkUtils.getNetworkTypeSafe();
        if (!TextUtils.isEmpty(netType)) {
            if ("wifi".equals(netType)) {
                return 1;
            } else if ("".equals(netType)) {
                return 2;
            } else if ("".equals(netType)) {
                return 3;
            } else if ("".equals(netType)) {
                return 4;
            }
        }

        return 0;
    }

    public void setPageTitle(String title) {
        // Unlike the WebView callbacks, this writes both titles with no filtering, so a null or
        // "http" title is stored as given.
        pageTitle = title;
        displayTitle = title;
    }

    /**
     * 保存图片
     */
    public final void saveImageToAlbum(String imgUrl) {
        try {
            if (TextUtils.isEmpty(imgUrl)) {
                return;
            }

            // The bitmap is loaded synchronously on the calling thread, which for the bridge is
            // the WebView's background thread.
            Bitmap bitmap = BitmapLoader.loadBitmap(imgUrl);
            if (bitmap != null) {
                // Each save gets a unique name from the current time, for example box_12345.jpg,
                // so earlier images are never overwritten.
                String fileName = "box_" + System.currentTimeMillis() + ".jpg";
                String storageUrl = BitmapUtils.saveToGallery(getContext(), bitmap, fileName);
                // Every failure, whether no bitmap, an empty storage result or an exception, shows
                // the same hint to take a screenshot instead.
                if (TextUtils.isEmpty(storageUrl)) {
                    ToastUtils.showShortToast("保存失败，请自行截图或者拍照保存");
                } else {
                    ToastUtils.showShortToast("保存成功，请到相册查看");
                }
            } else {
                ToastUtils.showShortToast("保存失败，请自行截图或者拍照保存");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShortToast("保存失败，请自行截图或者拍照保存");
        }
    }

    /**
     * 安装页面APP
     */
    public int installApp3(String fileHash) {
        Logger2.logDebug(TAG, "_installApp" + fileHash) ;

        // The download record is looked up by hash and converted to AppInfo to find where the APK
        // file should be.
        AppInfo appInfo = DownloadHelper.toAppInfo(app.download.DownloadHelper.findFile(fileHash));
        String fileUrl = DownloadHelper.getApkFilePath(appInfo);
        // A missing file also deletes the download record so the page can start over, and returns
        // 1.
        if (!FileUtils.exists(fileUrl)) {
            DownloadHelper.deleteDownload(fileHash);
            return 1;
        }
        // A file that yields no package archive info is treated as corrupt: both the file and its
        // record are deleted and 2 is returned.
        if (null == AppUtils.getPackageArchiveInfo2(getContext(), fileUrl)) {
            FileUtils.deleteFile(fileUrl);
            DownloadHelper.deleteDownload(fileHash);
            return 2;
        } else {
            InstallHelper.getInstance().installFile(fileUrl);
            return 0;
        }
    }

    /**
     * 启动页面APP
     */
    public void openApp3(String packageName) {
        Logger2.logDebug(TAG, "_openApp" + packageName) ;

        AppUtils.launchApp(getContext(), packageName);
    }

    /**
     * 获取应用包名
     */
    public final String getAppPackageName() {
        String packageName = "";
        try {
            packageName = SdkContext.getAppContext().getPackageName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return packageName;
    }

    /**
     * 设置分享数据，此处不处理
     */
    public void setShareData3(String dataJson) {

    }

    /**
     * 分享到平台
     */
    public final void shareToPlatform(String json) {
        try {
            // Each known app value sends the same title, intro, image and link to one share
            // target, and an unknown value does nothing; a null app makes the String switch throw,
            // which the catch logs.
            ShareInfo info = ShareInfo.fromJson24(json);
            String app = info.getApp();
            String title = info.getTitle();
            String intro = info.getIntro();
            String imageUrl = info.getImg();
            String linkUrl = info.getUrl();
            switch (app) {
                case "":
                    share.ShareHelper.shareToWechat(title, intro, imageUrl, linkUrl , null);
                    break;
                case "wxTimeline": //朋友圈
                    share.ShareHelper.shareToWechatMoments(title, intro, imageUrl, linkUrl , null);
                    break;
                case "qq": //QQ
                    share.ShareHelper.shareToQq(title, intro, imageUrl, linkUrl , null);
                    break;
                case "qqTimeline": //QQ空间
                    share.ShareHelper.shareToQZone(title, intro, imageUrl, linkUrl , null);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开网页
     */
    private void openShareLink(String url) {
        // Opens the link in a separate web page that receives this page's full source.
        ActivityNavigator.openWeb(url, "", getFullPageSource());
    }

    /**
     * 执行返回操作
     */
    private void goBackInWebView() {
        // Going back only when history exists leaves the first page in place instead of doing
        // nothing visible.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        }
    }

    /**
     * 网页直接返回上一页
     */
    public final void webViewGoBack() {
        binding.webView.goBack();
    }

    public void setScreenMode3(int fullScreen) {

    }

    /**
     * 页面加载成功
     */
    public final void hideLoading() {
        // Image loading is switched back on only if something turned it off.
        binding.progressBar.setVisibility(View.GONE);
        // 加载完毕，取消下拉刷新的进度条的显示
        binding.refreshLayout.setRefreshing(false);
        // 开启图片加载
        if (!binding.webView.getSettings().getLoadsImagesAutomatically()) {
            binding.webView.getSettings().setLoadsImagesAutomatically(true);
        }
    }

    /**
     * 显示页面加载失败
     */
    public final void showLoadError() {
        binding.progressBar.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshing(false);
        // showErrorView returns early while pageStatus is null, so an error before initView
        // finishes shows only a hidden progress bar.
        showErrorView();
    }

    /**
     * 显示加载页面
     */
    public void showLoading() {
        // titleBar隐藏时不显示进度条
        if (!titleBarHidden) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重新加载页面
     *
     * @param url 页面链接
     */
    public final void loadUrl(String url) {
        Logger2.logDebug(TAG, "loadUrl ======  url=" + url);
        // An empty or null URL is ignored and neither the stored url nor the error flag changes.
        if (!TextUtils.isEmpty(url)) {
            mainFrameError = false;
            this.url = url;
            String urlReal = this.url;
            // 需要时拼接公共参数
            if (needsCommonParams()
            ) {
                urlReal = this.url + BaseRequest.buildQuery(!this.url.contains("?"), BaseRequest.getCommonParams());
            }

            // Showing the loading state goes through the handler so it also works when loadUrl is
            // called off the main thread.
            handler.sendEmptyMessage(MSG_SHOW_LOADING);
            binding.webView.loadUrl(urlReal);
        }
    }

    /**
     * 执行webview加载链接操作
     *
     * @param url 链接
     */
    public final void loadOverrideUrl(String url) {
        Logger2.logDebug(TAG, "loadOverrideLoading ======  url=" + url);
        // Unlike loadUrl, this keeps the stored url and error flag, so refresh and the same-host
        // check still refer to the page first loaded.
        if (!TextUtils.isEmpty(url)) {
            String urlReal = url;
            // 需要时拼接公共参数
            if (needsCommonParams()
            ) {
                urlReal = url + BaseRequest.buildQuery(!url.contains("?"), BaseRequest.getCommonParams());
            }

            handler.sendEmptyMessage(MSG_SHOW_LOADING);
            binding.webView.loadUrl(urlReal);
        }
    }

    /**
     * 是否需要拼接公共参数
     */
    public final boolean needsCommonParams() {
        // Both the flag and a substring match on the lowercased stored url are needed; the flag
        // alone decides when it is false.
        return appendCommonParams
                &&
                (url.toLowerCase().contains("")
                        || url.toLowerCase().contains("")
                        || url.toLowerCase().contains("".toLowerCase())
                        || url.toLowerCase().contains("".toLowerCase())
                        || url.toLowerCase().contains("".toLowerCase()));
    }


    /**
     * @return 是否在App内运行
     */
    public final boolean checkInAppEnvironment() {
        return SdkUtils.isFromAppFlag();
    }

    /**
     * 返回上一页面
     */
    public void requestGoBack() {
        // Posting to the main looper is required because WebView methods must run on the main
        // thread.
        new Handler(Looper.getMainLooper()).post(this::goBackInWebView);
    }

    /**
     * @return 是否有分享配置
     */
    public final boolean checkSdkReady() {
        // The hasShareConfig bridge call returns this feature flag value.
        return FeatureFlags.shouldHideFeature();
    }

    /**
     * 设置是否显示标题栏
     *
     * @param flag 0 - 不显示，其他 - 显示
     */
    public void setTitleBarVisible(int flag) {
        // The flag is set at once so showLoading stops showing the bar; a non-zero value clears
        // the flag but does not show the bar again by itself.
        titleBarHidden = (flag == 0);
        Message msg = new Message();
        msg.what = MSG_TITLE_BAR_VISIBLE;
        msg.arg1 = flag;
        handler.sendMessage(msg);
    }

    /**
     * 请求登录
     */
    public void requestLogin() {
        // openLoginPage does nothing when a user is already logged in.
        new Handler(Looper.getMainLooper()).post(HomeGameWebFragment::openLoginPage);
    }

    /**
     * 跳转到指定页面
     */
    public void jumpToNativePage3(String json) {
        // Parsing and navigation are posted to the main looper because the bridge thread cannot
        // start activities safely with UI work.
        new Handler(Looper.getMainLooper()).post(() -> openJumpInfo(json));
    }

    /**
     * 打开链接
     */
    public void openUrl3(String url) {
        new Handler(Looper.getMainLooper()).post(() -> openShareLink(url));
    }

    /**
     * 复制文字
     */
    public void copyText3(String text) {
        // Runs on the bridge thread; the clipboard write happens inside SdkUtils.
        SdkUtils.copyToClipboard( text);
    }

    /**
     * 显示Toast
     */
    public void showToast4(String text) {
        ToastUtils.showShortToast(text);
    }

    /**
     * 拨打电话，系统弹窗处理
     */
    public void callPhone3(String text) {
        // ACTION_DIAL opens the dialer with the number filled in without placing the call; empty
        // input is ignored and failures are only logged.
        try {
            if (!TextUtils.isEmpty(text)) {
                Intent intent = new Intent("android.intent.action.DIAL",
                        Uri.parse("" + text));
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化APP下载状态
     */
    public void initAppStates(String json) {
        try {
            // An empty array returns with no callback; any exception inside the loop, such as a
            // non-numeric ext4, aborts the whole batch, and then no callback is sent either.
            JSONArray array = new JSONArray(json);
            if (array.length() <= 0) return;
            JSONArray retArray = new JSONArray();
            for (int i = 0; i < array.length(); i++) {
                JSONObject info = array.getJSONObject(i);
                String appId = info.optString("appId");
                String fileHash = info.optString("fileHash");
                String packageName = info.optString("packageName");

                AppInfo appInfo = new AppInfo();
                appInfo.setAppId(appId);
                appInfo.setFileHash(fileHash);
                appInfo.setPackageName(packageName);
                // 获取APP（下载）状态
                int state = getAppState2(appInfo);

                // 下载进度
                String progress = "";
                // 下载速度
                String speed = "";
                // Progress is filled for states 3 and 5 and speed only for state 3; for example a
                // paused item reports a progress string and an empty speed.
                if (state == 3 || state == 5) {
                    DownloadFile file = app.download.DownloadHelper.findFile(fileHash);
                    progress = String.valueOf(DownloadHelper.getProgressPercent(file));
                    if (state == 3) {
                        speed = DownloadHelper.getSpeedText(file).replace("", "");
                    }
                }

                int versionCode = -1;
                long downloadTime = 0;
                long fileSize = 0;
                long readSize = 0;
                // When a record exists, the version code comes from ext4, the download time only
                // for states 1 and 2, and the sizes in every non-zero state.
                if (state != 0) {
                    DownloadFile file = app.download.DownloadHelper.findFile(fileHash);
                    if (file != null) {
                        if (file.getExt4() != null) {
                            versionCode = Integer.parseInt(file.getExt4());
                        }
                        if (state == 1 || state == 2) {
                            downloadTime = file.getStatis().getDownloadTime();
                        }
                        fileSize = file.getFileSize();
                        readSize = file.getHaveReadVirtual();
                    }
                }

                // APP安装时间
                long firstInstallTime = 0;
                // For an installed app, the first install time and version code come from the
                // installed package and override the value from ext4.
                if (state == 2) {
                    PackageInfo pi = AppUtils.getInstalledPackageInfo(getContext(), packageName);
                    if (pi != null) {
                        firstInstallTime = pi.firstInstallTime;
                        versionCode = pi.versionCode;
                    }
                }

                // Each entry echoes appId, fileHash and packageName so the page can match the
                // answer to its request.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appId", appId);
                jsonObject.put("fileHash", fileHash);
                jsonObject.put("packageName", packageName);
                jsonObject.put("state", state);
                jsonObject.put("versionCode", versionCode);
                jsonObject.put("progress", progress);
                jsonObject.put("speed", speed);
                jsonObject.put("firstInstallTime", firstInstallTime);
                jsonObject.put("downloadTime", downloadTime);
                jsonObject.put("fileSize", fileSize);
                jsonObject.put("readSize", readSize);

                retArray.put(jsonObject);
            }

            // 通知页面
            notifyAppState(retArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取App安装、下载等状态
     *
     * @param appInfo 关联信息
     */
    public final int getAppState2(AppInfo appInfo) {
        // A null AppInfo or an empty hash is state 0 before any lookup happens.
        if (appInfo == null || TextUtils.isEmpty(appInfo.getFileHash())) return 0;

        String fileHash = appInfo.getFileHash();
        String packageName = appInfo.getPackageName();

        // 是否安装
        boolean isInstalled = AppUtils.isAppInstalled(packageName);
        // 是否下载完成
        boolean isFinished = DownloadHelper.isFinished(fileHash);
        // 是否下载中
        boolean isDownloading = app.download.DownloadHelper.isDownloaded(fileHash);
        // 是否暂停
        boolean isPaused = DownloadHelper.isPaused(fileHash);
        // 是否等待下载
        boolean isWaiting = !isDownloading ? app.download.DownloadHelper.isWaiting(fileHash) : false;

        int state = 0;
        // Checks run in priority order: 3 before 4, 5, 6, 2, then 1, else 0. For example, an
        // installed app whose newer APK is paused reports 5, not 2.
        if (isDownloading) {
            state = 3;
        } else if (isWaiting) {
            state = 4;
        } else if (isPaused) {
            state = 5;
        } else if (InstallHelper.getInstance().isPending(packageName)) {
            // 安装中
            state = 6;
        } else if (isInstalled) {
            // 安装完成
            state = 2;
        } else if (isFinished) {
            // 下载完成
            state = 1;
        }

        return state;
    }

    /**
     * 安装包
     */
    @Override
    public void onAppInstalled(String fileHash) {
        Logger2.logDebug(TAG, "installAppCallBack" );

        Message msg = new Message();
        msg.what = MSG_EVAL_JS;
        // The hash is placed inside single quotes in the script; the handler runs the script on
        // the main thread.
        msg.obj = "javascript:installAppCallBack('" + fileHash + "')";
        handler.sendMessage(msg);
    }

    /**
     * 删除包
     */
    @Override
    public void onAppRemoved(String fileHash) {
        Logger2.logDebug(TAG, "uninstallAppCallBack" );

        Message msg = new Message();
        msg.what = MSG_EVAL_JS;
        msg.obj = "javascript:uninstallAppCallBack('" + fileHash + "')";
        handler.sendMessage(msg);
    }

    /**
     * 删除下载中或已完成的包
     */
    public void deleteDownload3(String fileHash) {
        DownloadFile file = app.download.DownloadHelper.findFile(fileHash);
        // An unknown hash does nothing; the record is deleted with the flag set to true.
        if (file != null) {
            DownloadHelper.deleteFile(file, true);
        }
    }

    /**
     * 暂停或开始下载
     */
    public void stopDownload3(String fileHash) {
        DownloadHelper.togglePause(fileHash);
    }

    /**
     * 开始下载
     */
    public int startDownload3(String json) {
        try {
            JSONObject info = new JSONObject(json);
            AppInfo appInfo = new AppInfo();
            appInfo.setAppId(info.optString("appId"));
            appInfo.setAppName(info.optString("appName"));
            appInfo.setPackageName(info.optString("packageName"));
            appInfo.setFileHash(info.optString("fileHash"));
            appInfo.setDownloadUrl(info.optString("downloadUrl"));
            // fileSize is read with getLong, so a missing or non-numeric value throws and the call
            // returns 0; the other fields default to "" or 0.
            appInfo.setSize(info.getLong("fileSize"));
            appInfo.setVersionName(info.optString("versionName"));
            appInfo.setVersionCode(info.optInt("versionCode"));
            appInfo.setIcon(info.optString("iconUrl"));
            appInfo.setOriginDownloadUrl(info.optString(""));

            // 判断网络状态是否可用
            if (NetworkUtils.isNetworkKnown()) {
                DownloadHelper.startDownload(appInfo);
                // 上报开始下载
                DownloadEventReporter.reportStartWithExtras(appInfo, "", getPageName(), getPageSource());
            } else {
                onDownloadFailed(appInfo.getFileHash());
            }

            return 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 下载失败
     */
    @Override
    public void onDownloadFailed(String fileHash) {
        Logger2.logDebug(TAG, "downloadErrorCallBack");

        Message msg = new Message();
        msg.what = MSG_EVAL_JS;
        msg.obj = "javascript:downloadErrorCallBack('" + fileHash + "')";
        handler.sendMessage(msg);
    }

    /**
     * 下载删除完成
     */
    @Override
    public void onDownloadComplete(String fileHash) {
        Logger2.logDebug(TAG, "deleteDownloadCallBack. hash=" + fileHash);

        Message msg = new Message();
        msg.what = MSG_EVAL_JS;
        // The page learns through deleteDownloadCallBack that the hash's download is gone.
        msg.obj = "javascript:deleteDownloadCallBack('" + fileHash + "')";
        handler.sendMessage(msg);
    }

    public void joinQQGroup2(String key, String uin) {
        // The key and uin are passed through unchanged.
        SdkUtils.openQqGroup( key,  uin);
    }

    /**
     * 打开QQ聊天
     */
    public void openQQChat3(String qq) {
        if (!TextUtils.isEmpty(qq) && qq.startsWith("http://")) {
            SdkUtils.openQqChat("", qq);
        } else {
            SdkUtils.openQqChat( qq , "");
        }
    }

    public void openBrowser3(String url) {
        AppUtils.openUrlExternal(url);
    }

    /**
     * 用户登录信息，给页面用
     *
     * @param json String
     */
    @Override
    public void onLoginUserInfo(String json) {
        Logger2.logDebug(TAG, "invokeLoginCallBack");

        Message msg = new Message();
        msg.what = MSG_EVAL_JS;
        // The JSON is inserted unescaped between single quotes in the script.
        msg.obj = "javascript:invokeLoginCallBack('" + json + "')";
        handler.sendMessage(msg);
    }

    public void showShareDialog(String json) {
        // Nothing is shown while MockActivity.isAlive is true.
        if (MockActivity.isAlive) {
            return;
        }
        if (!TextUtils.isEmpty(json)) {
            try {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog must be shown on the UI thread; the chosen option comes back
                        // through onShareOptionSelected.
                        ShareOptionDialog.show(getActivity(), ShareInfo.fromJson24(json), HomeGameWebFragment.this);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取用户信息（不是登陆信息）
     *
     * @return json字符串，表示用户数据
     */
    public String getUserInfoJson() {
        String ret = "";
        // Returns "" when logged out, when no user info exists or when serialization throws;
        // otherwise Gson writes every field of UserInfo.
        if (UserSession.isLoggedIn()) {
            try {
                UserInfo userInfo = UserSession.getUserInfo();
                if (null != userInfo) {
                    Gson gson = new Gson();
                    ret = gson.toJson(userInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    /**
     * 跳转到指定页面
     */
    private void openJumpInfo(String json) {
        try {
            JumpInfo jumpInfo = JumpInfo.parse(json);
            if (jumpInfo != null) {
                // Jump types 95 and 97 use the page title as their local source, or "" without
                // one; every other type uses the full page source.
                if (jumpInfo.getType() == 95 || jumpInfo.getType() == 97) {
                    if (!TextUtils.isEmpty(displayTitle)) {
                        jumpInfo.setLocalSource(displayTitle);
                    } else {
                        jumpInfo.setLocalSource("");
                    }
                } else {
                    jumpInfo.setLocalSource(getFullPageSource());
                }
                ActivityNavigator.handleJump(jumpInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新APP下载状态
     *
     * @param jsonAppList APP状态列表
     */
    public void notifyAppState(String jsonAppList) {
        Logger2.logDebug(TAG, "getAppStateCallBack. jsonAppList=" + jsonAppList);
        Message msg = new Message();
        msg.what = MSG_EVAL_JS;
        // The whole array is inserted as a string between single quotes for getAppStateCallBack.
        msg.obj = "javascript:getAppStateCallBack('" + jsonAppList + "')";
        handler.sendMessage(msg);
    }

    @Override
    public void onDownloadStateChanged(DownloadFile file) {
        // The hash comes from the key, the app id from ext1 and the package name from ext3.
        if (file == null) return;

        AppInfo appInfo = new AppInfo();
        appInfo.setFileHash(file.getKey());
        appInfo.setAppId(file.getExt1());
        appInfo.setPackageName(file.getExt3());

        String fileHash = file.getKey();

        int state = getAppState2(appInfo);
        long fileSize = file.getFileSize();
        long readSize = file.getHaveReadVirtual();
        int speed = file.getStatis().getSpeed();
        int process = DownloadHelper.getProgressPercent(file);

        long leftTime = -1;
        // Speed is multiplied by 1024 to get bytes per second. For example, 10485760 bytes total,
        // 5242880 read and speed 512 give 5242880 / 524288 = 10 seconds; a speed of 0 leaves
        // leftTime at -1.
        if (speed != 0) {
            long leftBytes = fileSize - readSize;
            double leftSeconds = (double) leftBytes / (speed * 1024);
            leftTime = (long) leftSeconds;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("fileId", file.getExt1());
            jsonObject.put("fileHash", fileHash);
            jsonObject.put("state", state);
            jsonObject.put("fileSize", fileSize);
            jsonObject.put("readSize", readSize);
            jsonObject.put("progress", String.valueOf(process));
            jsonObject.put("speed", String.valueOf(speed));
            jsonObject.put("leftTime", String.valueOf(leftTime));

            String jsonStr = jsonObject.toString();
            Logger2.logDebug(TAG, "progressChangeCallBack. jsonStr=" + jsonStr);

            Message msg = new Message();
            msg.what = MSG_EVAL_JS;
            msg.obj = "javascript:progressChangeCallBack('" + jsonStr + "')";
            handler.sendMessage(msg);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void showErrorView() {
        if (pageStatus == null) return;
        Logger2.logMessage("");
        // The retry action reloads the stored url and shows the loading state.
        pageStatus.showError(view -> retryLoad(view));
    }

    private void retryLoad(View view) {
        // loadUrl clears the error flag, so the next onPageFinished can report success.
        loadUrl(url);
        if (pageStatus != null) {
            pageStatus.showLoading();
        }
    }

    /**
     * Handler定义
     */
    public static class MessageHandler extends Handler {
        public WeakReference<HomeGameWebFragment> fragmentRef;

        public MessageHandler(HomeGameWebFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            HomeGameWebFragment fragment = fragmentRef.get();
            // Messages are dropped once the fragment is collected or has set destroyed, so no
            // script reaches a destroyed WebView.
            if (fragment != null && !isDestroyed(fragment)) {
                // The title bar message is checked on its own before the main chain; 0 hides the
                // progress bar and other values change nothing here.
                if (msg.what == MSG_TITLE_BAR_VISIBLE) {
                    if (msg.arg1 == 0) {
                        // 根据titleBar的可见性来控制进度条的可视性
                        getBinding(fragment).progressBar.setVisibility(View.GONE);
                    }
                }
                if (msg.what == MSG_PAGE_FINISHED) {
                    hideLoadingFromHandler(fragment);
                } else if (msg.what == MSG_SHOW_LOADING) {
                    fragment.showLoading();
                } else if (msg.what == MSG_RESET_PAGE) {
                    showLoadErrorFromHandler(fragment);
                } else if (msg.what == MSG_EVAL_JS) {
                    // Loading a javascript: URL runs the script in the current page.
                    getBinding(fragment).webView.loadUrl((String) msg.obj);
                }
            }
        }
    }

    /**
     * These static helpers give the bridge and handler access to fragment state; each setter
     * returns the value it stored.
     */
    public static void reloadUrl(HomeGameWebFragment fragment, String url) {
        fragment.loadUrl(url);
    }

    public static void loadOverrideUrlStatic(HomeGameWebFragment fragment, String url) {
        fragment.loadOverrideUrl(url);
    }

    public static boolean hasMainFrameError(HomeGameWebFragment fragment) {
        return fragment.mainFrameError;
    }

    public static boolean setMainFrameError(HomeGameWebFragment fragment, boolean value) {
        fragment.mainFrameError = value;
        return value;
    }

    public static StateViewHelper getPageStatus(HomeGameWebFragment fragment) {
        return fragment.pageStatus;
    }

    public static Handler getHandler(HomeGameWebFragment fragment) {
        return fragment.handler;
    }

    public static AppFragmentHomeGameWebBinding getBinding(HomeGameWebFragment fragment) {
        return fragment.binding;
    }

    public static String setDisplayTitle(HomeGameWebFragment fragment, String title) {
        fragment.displayTitle = title;
        return title;
    }

    public static String getPageTitle(HomeGameWebFragment fragment) {
        return fragment.pageTitle;
    }

    public static String setPageTitleValue(HomeGameWebFragment fragment, String title) {
        fragment.pageTitle = title;
        return title;
    }

    public static int setScrollY(HomeGameWebFragment fragment, int value) {
        fragment.scrollY = value;
        return value;
    }

    public static String getUrl(HomeGameWebFragment fragment) {
        return fragment.url;
    }

    public static boolean isUserVisible(HomeGameWebFragment fragment) {
        return fragment.userVisible;
    }

    public static void saveImage3(HomeGameWebFragment fragment, String url) {
        fragment.saveImageToAlbum(url);
    }

    public static void shareImage2(HomeGameWebFragment fragment, String jsonStr) {
        fragment.shareToPlatform(jsonStr);
    }

    public static String fetchAppPackageName(HomeGameWebFragment fragment) {
        return fragment.getAppPackageName();
    }

    public static boolean isRunInApp3(HomeGameWebFragment fragment) {
        return fragment.checkInAppEnvironment();
    }

    public static boolean hasShareConfig2(HomeGameWebFragment fragment) {
        return fragment.checkSdkReady();
    }

    public static boolean isDestroyed(HomeGameWebFragment fragment) {
        return fragment.destroyed;
    }

    public static void hideLoadingFromHandler(HomeGameWebFragment fragment) {
        fragment.hideLoading();
    }

    public static void showLoadErrorFromHandler(HomeGameWebFragment fragment) {
        fragment.showLoadError();
    }

    public static void openLoginPage() {
        // The login page opens only when no user is logged in.
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.openLogin();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroyed is set before the WebView is torn down so queued handler messages are ignored
        // afterwards.
        destroyed = true;
        binding.webView.removeAllViews();
        // Loading is stopped and child views removed before destroy releases the WebView.
        binding.webView.stopLoading();
        binding.webView.destroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView creates the handler that loadUrl needs, so it must run first.
        initView();

        loadUrl(url);
    }

    /**
     * 通知页面重新加载
     */
    public void notifyResume() {
        Logger2.logDebug(TAG, "onResumeCallBack");

        Message msg = new Message();
        msg.what = MSG_EVAL_JS;
        // Calls the page's backReload function so it can refresh itself.
        msg.obj = "javascript:backReload()";
        handler.sendMessage(msg);
    }

    @Override
    public void onShareOptionSelected(int type, LabeledIdInfo item, ShareInfo shareInfo) {
        // A null item is ignored; otherwise the option id and the Gson form of the share info are
        // passed to clickShare in single quotes.
        if (item == null) {
            return;
        }
        int shareId = item.getId();
        try {
            Message msg = new Message();
            msg.what = MSG_EVAL_JS;
            msg.obj = "javascript:clickShare('" + shareId + "','" + GsonUtils.toJson(shareInfo) + "')";
            handler.sendMessage(msg);
            Logger2.logDebug(TAG, "onShareOptionSelected shareId = " + shareId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新顶部Bar透明度
     */
    public void updateTopBarAlpha(int alpha) {
        try {
            // 背景透明度，最大255，在300dp的滚动距离内变化
            alpha = (int) Math.min(255.0F, alpha * 255.0F / DeviceInfoUtils.dpToPx(300.0F));

            // Values up to 80 count as fully transparent, so 76 becomes 0 while 85 stays.
            if (alpha <= 80) {
                alpha = 0;
            }

            // 由深色转变为透明，或有透明转变为深色才调用
            if (!topBarOpaque && alpha > 0) {
                // 当前+深色
                EventBus.post("BUS_NOTIFY_CHANGE_TOP_TAB_COLOR", 1001, null);
                // 标记
                topBarOpaque = true;
                // 重置
                topBarTransparent = false;
            } else if (!topBarTransparent && alpha == 0) {
                // 初次+透明
                topBarOpaque = false;
                topBarTransparent = true;
                EventBus.post("BUS_NOTIFY_CHANGE_TOP_TAB_COLOR", 1002, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
