/*
 * Hosts a web page in a WebView and exposes a JavaScript bridge, JavaWebExternal, through which
 * the page reads user, device and network data, starts and manages app downloads and installs,
 * shares, navigates and shows or hides the title bar. Native events flow back to the page as
 * "javascript:" URLs: resume, login, download progress, install and uninstall, and share
 * selection. These are posted as MSG_SCRIPT_CALL messages to ActivityHandler, which loads them
 * into the WebView on the main thread. onCreate reads the intent extras, then initView builds the
 * error overlay, configures the WebView, creates the handler and loads the URL. The handler must
 * exist before any method posts to it. Load state (url, pageError, title, pageTitle) is shared
 * between the activity and its WebViewClient and WebChromeClient.
 */
package com.brivivia.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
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

import butterknife.BindView;

import analytics.Analytics;

import app.common.AppUtils;

import app.base.BaseBusPresenter;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.LabeledIdInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.ui.dialog.ShareOptionDialog;
import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.base.BaseTitleActivity;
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

import app.config.SdkContext;


import download.DownloadHelper;

import app.report.EventNames;

import app.overlay.InstallHelper;
import app.overlay.StateViewHelper;
import app.overlay.WebTextZoomHelper;

import app.log.Logger2;

import app.presenter2.InstallPresenter;

import app.exposure.DownloadEventReporter;

import app.ui.BaseRequest;

import share.ShareHelper;

import app.util.BitmapUtils;
import app.util.FileUtils;
import app.util.NetworkUtils;
import app.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内嵌WebActivity
 */
public class AppGameWebActivity extends BaseTitleActivity implements InstallPresenter.InstallView, ShareOptionDialog.OnShareOptionSelectedListener {

    /**
     * Log tag used by every debug line in this activity and its inner classes.
     */
    public static final String TAG = "AppGameWebActivity";
    /**
     * Intent extra keys read in onCreate. When absent, the text zoom defaults to -1 (no zoom
     * applied) and the common-parameter flag defaults to true.
     */
    public static final String KEY_WEB_URL = "web_url";
    public static final String KEY_TITLE = "title";
    public static final String KEY_NEED_APPEND_COMMON_PARAMS = "need_append_common_params";
    public static final String KEY_TEXT_ZOOM = "text_zoom";
    /**
     * Message codes handled by ActivityHandler.handleMessage. MSG_SCRIPT_CALL carries a
     * javascript: URL in obj, and MSG_TITLE_BAR carries the visibility flag in arg1, where 0 hides
     * the bar.
     */
    public static final int MSG_RESTORE_IMAGES = 0;
    public static final int MSG_PROGRESS_SHOW = 1;
    public static final int MSG_PROGRESS_HIDE = 2;
    public static final int MSG_SCRIPT_CALL = 3;
    public static final int MSG_TITLE_BAR = 4;
    @BindView(R.id.view_line)
    public View mLine;
    @BindView(R.id.view_webview)
    public WebView mWebView;
    /**
     * Overlay on the WebView, created in initView; it stays null until then, so showErrorView and
     * onRetryClick check for null.
     */
    public StateViewHelper errorView;
    @BindView(R.id.progress)
    public ProgressBar mProgress;
    /**
     * 是否销毁
     */
    public boolean destroyed;
    /**
     * Share data last set by the page through setShareData2; the share button's click handler
     * fills it from title and url if it is still null.
     */
    public ShareInfo shareInfo;
    /**
     * Set by setTitleVisible when the page hides the title bar; while true, showProgress leaves
     * the progress bar hidden.
     */
    public boolean titleHidden;
    /**
     * 标题
     */
    public String title = "";
    /**
     * True when the intent carried KEY_TITLE, even an empty one; updateTitleFromPage then never
     * overwrites title, while onReceivedTitle checks only whether title is empty.
     */
    public boolean hasTitleExtra = false;
    /**
     * Title used as the local source for type 95 and 97 jumps; the page-title handlers skip values
     * starting with "http", but setPageTitle copies whatever the page sends.
     */
    public String pageTitle = "";
    /**
     * 网址
     */
    public String url = "";
    /**
     * Reset by loadUrl and set by onReceivedError for main-frame failures; onPageFinished reads it
     * to choose between showing the error overlay and restoring images.
     */
    public boolean pageError;
    /**
     * 文字缩放比例
     */
    public int textZoom = -1;
    /**
     * 是否需要添加通用参数
     */
    public boolean appendCommonParams = true;
    /**
     * Created in initView before the first loadUrl, because loadUrl and every callback that talks
     * to the page post messages to it.
     */
    public Handler handler;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_game_web;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before initView runs so that url, title, zoom and the parameter flag are
        // in place when initView calls loadUrl. If the bundle is null, url stays "" and loadUrl
        // returns at once.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString can yield null when the key is missing; loadUrl uses TextUtils.isEmpty,
            // which treats null as empty.
            url = bundle.getString(KEY_WEB_URL);
            textZoom = bundle.getInt(KEY_TEXT_ZOOM, -1);
            appendCommonParams = bundle.getBoolean(KEY_NEED_APPEND_COMMON_PARAMS, true);
            if (bundle.containsKey(KEY_TITLE)) {
                title = bundle.getString(KEY_TITLE);
                Logger2.logDebug(TAG, "onCreate mTitle is " + title);
                hasTitleExtra = true;
                // Copying the supplied title into pageTitle gives jumps a source name before the
                // page reports its own title.
                pageTitle = title;
            }
            Logger2.logDebug(TAG, "onCreate mUrl is " + url);
        }
        super.onCreate(savedInstanceState);
        initView();
        // Zoom is applied only for positive values, so the default -1 leaves the WebView's own
        // text size unchanged.
        if (textZoom > 0) {
            WebTextZoomHelper.setTextZoom2(mWebView, textZoom);
        }
    }

    @Override
    public void onDestroy() {
        // The destroyed flag makes ActivityHandler drop messages still queued. Nulling mWebView
        // turns loadUrl, goBackWebView and hideProgressAndRestoreImages into no-ops, because they
        // check it.
        super.onDestroy();
        destroyed = true;
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.stopLoading();
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the page's backReload
        // is called once on open as well as on return.
        notifyResume();
    }

    /**
     * Asks the page to run backReload. The call goes through the handler so the javascript: URL is
     * loaded on the main thread.
     */
    public void notifyResume() {
        Logger2.logDebug(TAG, "onResumeCallBack");
        Message msg = new Message();
        msg.what = MSG_SCRIPT_CALL;
        msg.obj = "javascript:backReload()";
        handler.sendMessage(msg);
    }

    @Override
    public void showMessage(String text) {
        super.showMessage(text);
    }

    @Override
    public void recordDuration() {
        super.recordDuration();
        // Sends the extra duration event only when no title ever arrived from the intent, the page
        // or setPageTitle; durationSeconds comes from the base class.
        if ("".equals(title)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("entranceID", "2");
            map.put("entranceName", "");
            map.put("duration", String.valueOf(durationSeconds));
            Analytics.reportEvent("NEW_ACTION_DURATION_HOME_NAVIGATE_ENTRANCE", map);
        }
    }

    public final void initView() {
        // Clears the title text first; onReceivedTitle or updateTitleFromPage fill it in later
        // when no title extra was given.
        showMessage("");
        setBackButton(true, R.drawable.app_ic_title_close);
        // The error overlay is attached before the WebView is configured, and the handler is
        // created before loadUrl, because loadUrl immediately posts MSG_PROGRESS_SHOW.
        errorView = new StateViewHelper(mWebView);
        initWebView();
        handler = new ActivityHandler(this);
        loadUrl(url);
    }

    @Override
    public BaseBusPresenter createPresenter() {
        return new InstallPresenter(this);
    }

    /**
     * Returns early on an empty URL or after onDestroy. It stores the bare URL in url and resets
     * pageError for the new load. Common parameters go only into the string passed to WebView, so
     * url stays free of them and a retry through onRetryClick does not append them twice.
     */
    public final void loadUrl(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl) || mWebView == null) {
            return;
        }
        url = pageUrl;
        pageError = false;
        String finalUrl = pageUrl;
        if (shouldAppendParams()) {
            // isFirst tells buildQuery whether the query starts fresh. For example, "…/page" has
            // no "?", so isFirst is true; "…/page?a=1" gives false.
            boolean isFirst = !url.contains("?");
            Map<String, Object> commonParams = BaseRequest.getCommonParams();
            finalUrl = url + BaseRequest.buildQuery(isFirst, commonParams);
        }
        handler.sendEmptyMessage(MSG_PROGRESS_SHOW);
        mWebView.loadUrl(finalUrl);
    }

    /**
     * Requires the appendCommonParams extra to be true and the lowercased url to contain one of
     * the listed substrings. It reads the url field, which loadUrl has just set to a non-empty
     * value.
     */
    public final boolean shouldAppendParams() {
        return appendCommonParams && (
                url.toLowerCase().contains("")
                        || url.toLowerCase().contains("")
                        || url.toLowerCase().contains("".toLowerCase())
                        || url.toLowerCase().contains("".toLowerCase())
                        || url.toLowerCase().contains("".toLowerCase())
        );

    }

    public final void initWebView() {
        // Registers the bridge object under the given name; only its @JavascriptInterface methods
        // can be called from page scripts.
        mWebView.addJavascriptInterface(new JavaWebExternal(), "");
        // 支持加载JS界面；
        // 关闭WebView的UrlLoader功能，改用shouldOverrideUrlLoading方法；
        mWebView.setWebChromeClient(new ProgressChromeClient());
        mWebView.setWebViewClient(new PageViewClient());
        // 不启用WebView的水平滚动条
        mWebView.setHorizontalScrollBarEnabled(false);

        // 允许调试WebView
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        CookieManager cookieManager = CookieManager.getInstance();
        // 允许当前webView持有的cookie能被其他窗口访问
        cookieManager.setAcceptThirdPartyCookies(mWebView, true);

        WebSettings webSettings = mWebView.getSettings();
        // 允许JS脚本；
        webSettings.setJavaScriptEnabled(true);
        // 设置默认编码
        webSettings.setDefaultTextEncodingName("utf-8");

        // 自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // Appends the app version code and channel id, separated by "/", to the default user
        // agent.
        webSettings.setUserAgentString(webSettings.getUserAgentString()
                + "" + DeviceInfoUtils.getAppVersionCode()
                + "/" + DeviceInfoUtils.getApkChannelId());

        // Database setup is wrapped so that a failure only logs and the rest of the configuration
        // still runs.
        try {
            // 启用数据库
            webSettings.setDatabaseEnabled(true);
            String dir = this.getDir("database", Context.MODE_PRIVATE).getAbsolutePath();
            // 设置数据库路径
            webSettings.setDatabasePath(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cached once; used below to gate the API 26 Safe Browsing setter.
        int buildVersion = Build.VERSION.SDK_INT;

        webSettings.setLoadsImagesAutomatically(true); // 图片自动载入
        webSettings.setDomStorageEnabled(true); // 设置缓存

        // With a known network the normal cache rules apply; otherwise cached copies are used even
        // when stale, and the network only when nothing is cached.
        if (NetworkUtils.isNetworkKnown()) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置默认模式
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // setSafeBrowsingEnabled exists from API 26. AbstractMethodError is an Error, not an
        // Exception, so it needs its own catch for WebView implementations that lack the method.
        if (buildVersion >= Build.VERSION_CODES.O) {
            try {
                webSettings.setSafeBrowsingEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (AbstractMethodError e) {
                e.printStackTrace();
            }
        }

        Logger2.logDebug(TAG, "mode:" + mWebView.getSettings().getCacheMode());
    }

    /**
     * Opens the login screen only when no user is logged in; it does nothing otherwise.
     */
    public static void ensureLogin() {
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.openLogin();
        }
    }

    /**
     * Opens the URL in a new web screen with an empty title, passing this page's full source path
     * for tracking.
     */
    private void openPageWithTitle(String pageInfo) {
        ActivityNavigator.openWeb(pageInfo, "", getFullPageSource());
    }

    /**
     * Parses the page's jump JSON and stamps a local source on it. Types 95 and 97 get pageTitle,
     * or "" when it is empty; every other type gets the full page source path. A null parse result
     * skips stamping but still reaches handleJump, and any exception is logged and swallowed.
     */
    private void openJumpInfo(String pageInfo) {
        try {
            JumpInfo jumpInfo = JumpInfo.parse(pageInfo);
            // 指定类型的跳转，设置来源为本页面的标题
            if (jumpInfo != null) {
                if (jumpInfo.getType() == 95 || jumpInfo.getType() == 97) {
                    jumpInfo.setLocalSource(TextUtils.isEmpty(pageTitle) ? "" : pageTitle);
                } else {
                    jumpInfo.setLocalSource(getFullPageSource());
                }
            }
            ActivityNavigator.handleJump(jumpInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the dial URI from the number and starts the dialer, which only fills in the number
     * and does not place the call. Empty input does nothing; a failure to start, such as no dialer
     * app, is logged.
     */
    public void callPhone2(String phoneNumber) {
        try {
            if (!TextUtils.isEmpty(phoneNumber)) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("" + phoneNumber));
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openQQChat2(String uin) {
        if (!TextUtils.isEmpty(uin) && uin.startsWith("http://")) {
            SdkUtils.openQqChat("", uin);
        } else {
            SdkUtils.openQqChat(uin, "");
        }
    }

    public void openBrowser2(String url) {
        AppUtils.openUrlExternal(url);
    }

    /**
     * Reports to the page the flag from SdkUtils.isFromAppFlag.
     */
    public final boolean isRunInApp2() {
        return SdkUtils.isFromAppFlag();
    }

    /**
     * 显示Progress
     */
    public void showProgress() {
        // The bar is shown only while the title bar is visible; when the page has hidden it, the
        // progress stays hidden too.
        if (!titleHidden) {
            mProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles MSG_PROGRESS_HIDE, which onPageFinished sends after a main-frame error or with an
     * empty url.
     */
    public final void hideProgressAndError() {
        mProgress.setVisibility(View.GONE);
        showErrorView();
    }

    public final void showErrorView() {
        if (errorView == null) {
            return;
        }
        Logger2.log("");
        // The overlay's retry action calls onRetryClick, which reloads url.
        errorView.showError(v -> onRetryClick(v));
    }

    /**
     * Handles MSG_RESTORE_IMAGES. initWebView turns automatic image loading on, so the inner
     * branch acts only if that setting was switched off since then.
     */
    public final void hideProgressAndRestoreImages() {
        mProgress.setVisibility(View.GONE);
        if (mWebView != null && !mWebView.getSettings().getLoadsImagesAutomatically()) {
            mWebView.getSettings().setLoadsImagesAutomatically(true);
        }
    }

    /**
     * Goes back without checking canGoBack; it does nothing once onDestroy has nulled the WebView.
     */
    public final void goBackWebView() {
        if (mWebView != null) {
            mWebView.goBack();
        }
    }

    public void openApp2(String packageName) {
        Logger2.logDebug(TAG, "_openApp" + packageName);
        AppUtils.launchApp(this, packageName);
    }

    /**
     * The share icon comes from the base title layout; a missing view or any lookup failure is
     * ignored.
     */
    private void hideShareButton() {
        try {
            View btn = findViewById(R.id.iv_title_share);
            if (btn != null) {
                btn.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing on the first history entry; it never closes the activity.
     */
    private void goBackIfPossible() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        }
    }

    /**
     * Returns "" when logged out, when no user info is stored or when serialization throws, so the
     * page has to read "" as no user.
     */
    public String getUserInfoJson() {
        String result = "";
        if (UserSession.isLoggedIn()) {
            try {
                UserInfo userInfo = UserSession.getUserInfo();
                if (userInfo != null) {
                    result = new Gson().toJson(userInfo);
                }
            } catch (Exception e) {
                result = "";
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Serializes the same common parameters that loadUrl can append to URLs; returns "" on
     * failure.
     */
    public String buildCommonParams() {
        try {
            Map<String, Object> commonParams = BaseRequest.getCommonParams();
            JSONObject jsonObject = new JSONObject(commonParams);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Maps the network type string to a code. It returns 0 for an empty or unmatched type and 1
     * for "wifi"; codes 2 to 4 go to the listed strings, checked in order with the first match
     * winning.
     */
    public int getNetType2() {
        int result = 0;
        String netWorkType = NetworkUtils.getNetworkTypeSafe();
        if (!TextUtils.isEmpty(netWorkType)) {
            if ("wifi".equals(netWorkType)) {
                result = 1;
            } else if ("".equals(netWorkType)) {
                result = 2;
            } else if ("".equals(netWorkType)) {
                result = 3;
            } else if ("".equals(netWorkType)) {
                result = 4;
            }

        }
        return result;
    }

    /**
     * Collects device and app identifiers into one JSON string, with platform fixed at 1. A
     * JSONException returns "" rather than a partial object.
     */
    public String buildDeviceInfo() {
        String result = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("platform", 1);
            jsonObject.put("mid", SdkUtils.getDeviceId());
            jsonObject.put("imei", DeviceInfoUtils.getDeviceUniqueId());
            jsonObject.put("mac", SdkUtils.getMacAddress());
            jsonObject.put("model", DeviceInfoUtils.getModelName());
            jsonObject.put("", AppUtils.getSdkVersion());
            jsonObject.put("", AppUtils.getOsVersion());
            jsonObject.put("", AppUtils.getScreenResolution());
            jsonObject.put("", AppUtils.getVersionCode());
            jsonObject.put("", AppUtils.getVersionName());
            jsonObject.put("", DeviceInfoUtils.getApkChannelId());
            result = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    public void joinQqGroup(String key, String uin) {
        SdkUtils.openQqGroup(key, uin);
    }

    /**
     * Empty input is ignored without a toast. A bitmap that fails to load, an empty saved path and
     * any exception all show the same failure toast. The file name carries the current time in
     * milliseconds.
     */
    public final void saveImage2(String image) {
        try {
            if (TextUtils.isEmpty(image)) return;
            Bitmap bitmap = BitmapLoader.loadBitmap(image);
            if (bitmap != null) {
                String path = BitmapUtils.saveToGallery(this, bitmap, "box_" + System.currentTimeMillis() + ".jpg");
                if (TextUtils.isEmpty(path)) {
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

    @Override
    public void onLoginUserInfo(String userInfoJson) {
        // Passes the login JSON to the page's invokeLoginCallBack inside single quotes, through
        // the handler so the WebView is used on the main thread.
        Logger2.logDebug(TAG, "invokeLoginCallBack");
        Message msg = new Message();
        msg.what = MSG_SCRIPT_CALL;
        msg.obj = "javascript:invokeLoginCallBack('" + userInfoJson + "')";
        handler.sendMessage(msg);
    }

    @Override
    public void onDownloadStateChanged(DownloadFile downloadFile) {
        // Builds a minimal AppInfo from the download key (hash), ext1 (app id) and ext3 (package
        // name) only so that resolveAppState can compute the same state codes sendAppStates
        // reports.
        if (downloadFile == null) {
            return;
        }
        AppInfo appInfo = new AppInfo();
        appInfo.setFileHash(downloadFile.getKey());
        appInfo.setAppId(downloadFile.getExt1());
        appInfo.setPackageName(downloadFile.getExt3());
        String jsonStr;
        JSONObject jsonObject;

        String fileHash = downloadFile.getKey();
        String fileId = downloadFile.getExt1();
        int state = resolveAppState(appInfo);
        long fileSize = downloadFile.getFileSize();
        long readSize = downloadFile.getHaveReadVirtual();
        int speedKB = downloadFile.getStatis().getSpeed();
        int progress = DownloadHelper.getProgressPercent(downloadFile);

        // leftTime is in seconds: remaining bytes divided by speed in KB times 1024. For example,
        // 10,485,760 total with 5,242,880 read at 512 KB/s gives 5,242,880 / 524,288 = 10. A speed
        // of 0 yields -1 instead of dividing by zero.
        long leftTime = 0;
        if (speedKB != 0) {
            leftTime = (long) ((fileSize - readSize) / (1d * speedKB * 1024));
        } else {
            leftTime = -1;
        }

        // progress, speed and leftTime go out as strings while fileSize and readSize stay numbers;
        // the page's progressChangeCallBack receives this JSON in single quotes.
        try {
            jsonObject = new JSONObject();
            jsonObject.put("fileId", fileId);
            jsonObject.put("fileHash", fileHash);
            jsonObject.put("state", state);
            jsonObject.put("fileSize", fileSize);
            jsonObject.put("readSize", readSize);
            jsonObject.put("progress", String.valueOf(progress));
            jsonObject.put("speed", String.valueOf(speedKB));
            jsonObject.put("leftTime", String.valueOf(leftTime));
            jsonStr = jsonObject.toString();
            Logger2.logDebug(TAG, "progressChangeCallBack. jsonStr=" + jsonStr);

            Message msg = new Message();
            msg.what = MSG_SCRIPT_CALL;
            msg.obj = "javascript:progressChangeCallBack('" + jsonStr + "')";
            handler.sendMessage(msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDownloadComplete(String fileHash) {
        // Tells the page through deleteDownloadCallBack, keyed by file hash.
        Logger2.logDebug(TAG, "deleteDownloadCallBack. hash=" + fileHash);

        Message msg = new Message();
        msg.what = MSG_SCRIPT_CALL;
        msg.obj = "javascript:deleteDownloadCallBack('" + fileHash + "')";
        handler.sendMessage(msg);
    }

    @Override
    public void onDownloadFailed(String fileHash) {
        // Also called by startDownload2 when the network is unknown, so the page sees a failure
        // instead of a download.
        Logger2.logDebug(TAG, "downloadErrorCallBack");
        Message msg = new Message();
        msg.what = MSG_SCRIPT_CALL;
        msg.obj = "javascript:downloadErrorCallBack('" + fileHash + "')";
        handler.sendMessage(msg);
    }

    @Override
    public void onAppInstalled(String packageName) {
        // Forwards the installed package name to the page's installAppCallBack.
        Logger2.logDebug(TAG, "installAppCallBack");
        Message msg = new Message();
        msg.what = MSG_SCRIPT_CALL;
        msg.obj = "javascript:installAppCallBack('" + packageName + "')";
        handler.sendMessage(msg);
    }

    @Override
    public void onAppRemoved(String packageName) {
        // Forwards the removed package name to the page's uninstallAppCallBack.
        Logger2.logDebug(TAG, "uninstallAppCallBack");
        Message msg = new Message();
        msg.what = MSG_SCRIPT_CALL;
        msg.obj = "javascript:uninstallAppCallBack('" + packageName + "')";
        handler.sendMessage(msg);
    }

    /**
     * Returns the host app's package name, or "" if the app context lookup throws.
     */
    public final String getHostPackageName() {
        try {
            return SdkContext.getAppContext().getPackageName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the state code sent to the page. A null info or empty hash gives 0. Otherwise the
     * checks run in a fixed order and the first true one wins: 3
     * (app.download.DownloadHelper.isDownloaded), 4 (that helper's isFinished), 5 (paused), 6
     * (install pending), 2 (installed), 1 (download.DownloadHelper.isFinished), else 0. For
     * example, an installed app whose file is paused reports 5, not 2.
     */
    public final int resolveAppState(AppInfo appInfo) {
        if (appInfo == null || TextUtils.isEmpty(appInfo.getFileHash())) {
            return 0;
        }

        String fileHash = appInfo.getFileHash();
        String pkgName = appInfo.getPackageName();

        boolean appInstalled = AppUtils.isAppInstalled(pkgName);
        boolean downloadSuccessed = DownloadHelper.isFinished(fileHash);
        // Two different DownloadHelper classes are queried here: the imported one and the fully
        // qualified app.download one. Swapping them changes which state codes come out.
        boolean isDownloadstart = app.download.DownloadHelper.isDownloaded(fileHash);
        boolean isDownloadpause = DownloadHelper.isPaused(fileHash);
        // Forced to false whenever state 3 applies, so 4 can only come from the isFinished check
        // on app.download.DownloadHelper.
        boolean isDownloadFail = isDownloadstart ? false : app.download.DownloadHelper.isFinished(fileHash);
        int state;
        if (isDownloadstart) {
            state = 3;
        } else if (isDownloadFail) {
            state = 4;
        } else if (isDownloadpause) {
            state = 5;
        }
        // 安装中
        else if (InstallHelper.getInstance().isPending(pkgName)) {
            state = 6;
        }
        // 已安装
        else if (appInstalled) {
            state = 2;
        } else if (downloadSuccessed) {
            state = 1;
        } else {
            state = 0;
        }

        return state;
    }

    /**
     * Takes a JSON array of {appId, fileHash, packageName} and answers asynchronously through
     * getAppStateCallBack with one result object per entry, in input order. An empty array sends
     * no callback at all. Any exception, such as malformed JSON, a non-object entry or a
     * non-numeric ext4, drops the whole batch with no callback.
     */
    public void sendAppStates(String paramesArrayStr) {
        try {
            JSONArray jsonArray = new JSONArray(paramesArrayStr);
            if (jsonArray.length() <= 0) {
                return;
            }

            JSONArray resultArray = new JSONArray();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String appId = jsonObject.optString("appId");
                String fileHash = jsonObject.optString("fileHash");
                String packageName = jsonObject.optString("packageName");

                AppInfo appInfo = new AppInfo();
                appInfo.setAppId(appId);
                appInfo.setFileHash(fileHash);
                appInfo.setPackageName(packageName);

                int state = resolveAppState(appInfo);

                //下载进度
                String progress = "";
                //下载速度
                String speed = "";
                // Progress is filled only for states 3 and 5, and speed only for state 3; in every
                // other state both stay "".
                if (state == 3 || state == 5) {
                    DownloadFile downLoadFile = app.download.DownloadHelper.findFile(fileHash);
                    progress = String.valueOf(DownloadHelper.getProgressPercent(downLoadFile));
                    if (state == 3) {
                        speed = DownloadHelper.getSpeedText(downLoadFile);
                        speed = speed.replace("", "");
                    }
                }

                int versionCode = -1;
                long firstInstallTime = 0;
                long downloadTime = 0;
                long fileSize = 0;
                long readSize = 0;
                // versionCode, sizes and downloadTime come from the stored download record
                // whenever the state is non-zero and a record exists. downloadTime is kept only
                // for states 1 and 2, and a null ext4 leaves versionCode at -1.
                if (state != 0) {
                    DownloadFile downLoadFile = app.download.DownloadHelper.findFile(fileHash);
                    if (downLoadFile != null) {
                        versionCode = downLoadFile.getExt4() == null ? -1 : Integer.parseInt(downLoadFile.getExt4());
                        downloadTime = state == 1 || state == 2 ? downLoadFile.getStatis().getDownloadTime() : 0;
                        fileSize = downLoadFile.getFileSize();
                        readSize = downLoadFile.getHaveReadVirtual();
                    }
                }
                // For installed apps (state 2), the installed package overrides versionCode and
                // supplies firstInstallTime, replacing the values from the download record.
                if (state == 2) {
                    PackageInfo packageInfo = AppUtils.getInstalledPackageInfo(this, packageName);
                    if (packageInfo != null) {
                        firstInstallTime = packageInfo.firstInstallTime;
                        versionCode = packageInfo.versionCode;
                    }
                }
                JSONObject resultObject = new JSONObject();
                resultObject.put("appId", appId);
                resultObject.put("fileHash", fileHash);
                resultObject.put("packageName", packageName);
                // 安装状态
                resultObject.put("state", state);
                resultObject.put("versionCode", versionCode);
                // 下载进度
                resultObject.put("progress", progress);
                // 下载速度
                resultObject.put("speed", speed);
                // 应用安装时间
                resultObject.put("firstInstallTime", firstInstallTime);
                // 下载时间
                resultObject.put("downloadTime", downloadTime);
                // 文件大小
                resultObject.put("fileSize", fileSize);
                // 已下载大小
                resultObject.put("readSize", readSize);

                resultArray.put(resultObject);
            }
            notifyAppStates(resultArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the JSON array to the page's getAppStateCallBack, quoted and posted through the
     * handler.
     */
    public void notifyAppStates(String jsonAppList) {
        Logger2.logDebug(TAG, "getAppStateCallBack. jsonAppList=" + jsonAppList);
        Message msg = new Message();
        msg.what = MSG_SCRIPT_CALL;
        msg.obj = "javascript:getAppStateCallBack('" + jsonAppList + "')";
        handler.sendMessage(msg);
    }

    @Override
    public void onShareOptionSelected(int index, LabeledIdInfo shareOption, ShareInfo shareInfo) {
        // A null option sends nothing. Otherwise the option id and the share info as JSON go to
        // the page's clickShare in a single script call.
        if (shareOption == null) {
            return;
        }
        int shareId = shareOption.getId();
        try {
            Message msg = new Message();
            msg.what = MSG_SCRIPT_CALL;
            msg.obj = "javascript:clickShare('" + shareId + "','" + GsonUtils.toJson(shareInfo) + "')";
            handler.sendMessage(msg);
            Logger2.logDebug(TAG, "onShareOptionSelected shareId = " + shareId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the last stored url, so common parameters are applied again from scratch, and
     * switches the overlay to its loading state.
     */
    private void onRetryClick(View v) {
        loadUrl(url);
        if (errorView != null) {
            errorView.showLoading();
        }
    }

    /**
     * The app field chooses the share target, and any value not listed does nothing. A missing app
     * value makes the switch throw on null; the throw is caught, so nothing is shared. The same
     * title, description, image and URL go to every target.
     */
    public final void shareToPlatform(String shareJson) {
        try {
            ShareInfo shareInfo = ShareInfo.fromJson24(shareJson);
            String shareApp = shareInfo.getApp();
            String shareTitle = shareInfo.getTitle();
            String shareDesc = shareInfo.getIntro();
            String shareImageUrl = shareInfo.getImg();
            String shareUrl = shareInfo.getUrl();
            switch (shareApp) {
                case "": {
                    ShareHelper.shareToWechat(shareTitle, shareDesc, shareImageUrl, shareUrl, null);
                    break;
                }
                case "wxTimeline": {
                    ShareHelper.shareToWechatMoments(shareTitle, shareDesc, shareImageUrl, shareUrl, null);
                    break;
                }
                case "qq": {
                    ShareHelper.shareToQq(shareTitle, shareDesc, shareImageUrl, shareUrl, null);
                    break;
                }
                case "qqTimeline": {
                    ShareHelper.shareToQZone(shareTitle, shareDesc, shareImageUrl, shareUrl, null);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bridge calls arrive off the main thread, so view changes are moved to the UI thread.
     */
    public final void hideShareButtonOnUi() {
        runOnUiThread(() -> hideShareButton());
    }

    /**
     * Returns FeatureFlags.shouldHideFeature() as is; the page reads it through hasShareConfig.
     */
    public final boolean isShareEnabled() {
        return FeatureFlags.shouldHideFeature();
    }

    /**
     * Does nothing while MockActivity.isAlive is set. Non-empty JSON replaces shareInfo and, on
     * the UI thread, sets the title share icon to open the share dialog; empty or null JSON hides
     * the icon. If parsing throws, the earlier shareInfo and click handler stay in place.
     */
    public void setShareData2(String shareJson) {
        if (MockActivity.isAlive) {
            return;
        }
        if (!TextUtils.isEmpty(shareJson)) {
            try {
                shareInfo = ShareInfo.fromJson24(shareJson);
                // 显示分享按钮
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setViewClick(R.id.iv_title_share, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Covers a parse that returned null: the dialog then shares the
                                // current title and url.
                                if (shareInfo == null) {
                                    shareInfo = new ShareInfo();
                                    shareInfo.setTitle(title);
                                    shareInfo.setUrl(url);
                                }
                                ShareOptionDialog.show(AppGameWebActivity.this, shareInfo);
                            }
                        });
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();

            }
        } else {
            hideShareButtonOnUi(); // clear data 隐藏分享按钮
        }
    }

    /**
     * Does nothing while MockActivity.isAlive is set, and empty JSON is ignored. The JSON is
     * parsed on the UI thread inside the Runnable. This activity is passed as the listener, so the
     * picked option comes back through onShareOptionSelected.
     */
    public void share2(String shareJson) {
        if (MockActivity.isAlive) {
            return;
        }
        if (!TextUtils.isEmpty(shareJson)) {
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ShareInfo info = ShareInfo.fromJson24(shareJson);
                        ShareOptionDialog.show(AppGameWebActivity.this, info, AppGameWebActivity.this);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Delegates to the base class toast; the bridge's showToast and the error branches of link
     * handling use it.
     */
    public void showToast2(String message) {
        super.showToast2(message);
    }

    /**
     * Returns 1 once the JSON is parsed, and 0 if parsing throws. fileSize is read with getLong,
     * so a missing or non-numeric value throws and yields 0, while the other fields fall back to
     * "" or 0. With no known network it reports failure through onDownloadFailed instead of
     * downloading, yet still returns 1.
     */
    public int startDownload2(String downloadInfo) {
        int result = 0;
        try {
            JSONObject downinfo = new JSONObject(downloadInfo);
            AppInfo appInfo = new AppInfo();
            appInfo.setAppId(downinfo.optString("appId"));
            appInfo.setAppName(downinfo.optString("appName"));
            appInfo.setPackageName(downinfo.optString("packageName"));
            appInfo.setFileHash(downinfo.optString("fileHash"));
            appInfo.setDownloadUrl(downinfo.optString("downloadUrl"));
            appInfo.setSize(downinfo.getLong("fileSize"));
            appInfo.setVersionName(downinfo.optString("versionName"));
            appInfo.setVersionCode(downinfo.optInt("versionCode"));
            appInfo.setIcon(downinfo.optString("iconUrl"));
            appInfo.setOriginDownloadUrl(downinfo.optString(""));
            if (NetworkUtils.isNetworkKnown()) {
                DownloadHelper.startDownload(appInfo);
                // The start is reported together with this page's name and full source path.
                DownloadEventReporter.reportStartWithExtras(appInfo, "", getPageName(), getFullPageSource());
            } else {
                onDownloadFailed(appInfo.getFileHash());
            }
            result = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void stopDownload2(String fileHash) {
        // The same call both pauses and resumes, depending on the download's current state.
        DownloadHelper.togglePause(fileHash);
    }

    /**
     * Deletes only when a download record exists for the hash; unknown hashes are ignored. The
     * true flag is passed through to deleteFile.
     */
    public void deleteDownload2(String fileHash) {
        DownloadFile downloadFile = app.download.DownloadHelper.findFile(fileHash);
        if (downloadFile != null) {
            DownloadHelper.deleteFile(downloadFile, true);
        }
    }

    /**
     * Returns 0 when installation was started, 1 when the APK file no longer exists (its download
     * record is removed), and 2 when the file cannot be read as a package (the file and its record
     * are both removed).
     */
    public int installApp2(String fileHash) {
        Logger2.logDebug(TAG, "_installApp" + fileHash);
        int result = 0;
        DownloadFile downloadFile = app.download.DownloadHelper.findFile(fileHash);
        AppInfo appInfo = DownloadHelper.toAppInfo(downloadFile);
        String filePath = DownloadHelper.getApkFilePath(appInfo);
        if (!FileUtils.exists(filePath)) {
            result = 1;
            // 清理无效数据
            DownloadHelper.deleteDownload(fileHash);
        } else {
            // 校验文件是否为APK文件
            PackageInfo pkgInfo = AppUtils.getPackageArchiveInfo2(this, filePath);
            if (pkgInfo == null) {
                result = 2;
                // 删除已下载文件
                FileUtils.deleteFile(filePath);
                DownloadHelper.deleteDownload(fileHash);
            } else {
                InstallHelper.getInstance().installFile(filePath);
            }
        }

        return result;
    }

    /**
     * Sets both title and pageTitle from the page, with no "http" filtering, and updates the title
     * bar on the UI thread.
     */
    public void setPageTitle(String title) {
        this.title = title;
        this.pageTitle = title;
        runOnUiThread(() -> applyTitle());
    }

    private void applyTitle() {
        showMessage(title);
    }

    public void copyText2(String text) {
        SdkUtils.copyToClipboard(text);
    }

    /**
     * Maps 1 to landscape that follows the sensor and 2 to full sensor rotation; 0 and any other
     * value lock portrait, because default falls through to case 0.
     */
    public void setScreenMode2(int screenMode) {
        int orientation;
        switch (screenMode) {
            case 1:
                orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                break;
            case 2:
                orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
                break;
            default:
            case 0:
                orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                break;
        }
        setRequestedOrientation(orientation);
    }

    /**
     * titleHidden is set at once on the calling thread, so showProgress respects it before the
     * handler has changed any views.
     */
    public void setTitleVisible(int isNavigation) {
        titleHidden = isNavigation == 0;
        Message msg = new Message();
        msg.what = MSG_TITLE_BAR;
        msg.arg1 = isNavigation;
        handler.sendMessage(msg);
    }

    /**
     * Bridge methods run off the main thread; the WebView history is therefore checked and changed
     * on the main looper.
     */
    public void goBackOnUi() {
        new Handler(Looper.getMainLooper()).post(() -> goBackIfPossible());
    }

    public void invokeLoginOnUi() {
        new Handler(Looper.getMainLooper()).post(() -> ensureLogin());
    }

    /**
     * Closes the activity on the page's request; onDestroy then tears down the WebView.
     */
    public void finishActivity() {
        finish();
    }

    /**
     * Parsing and navigation run on the main looper; see openJumpInfo for how the source is
     * stamped.
     */
    public void jumpToNativePage2(String jsonStr) {
        new Handler(Looper.getMainLooper()).post(() -> openJumpInfo(jsonStr));
    }

    /**
     * Routes the page's URL to a new web screen on the main looper instead of loading it in this
     * WebView.
     */
    public void openUrl2(String url) {
        new Handler(Looper.getMainLooper()).post(() -> openPageWithTitle(url));
    }

    /**
     * Methods called by page scripts through the bridge name registered in initWebView. WebView
     * invokes them on its own background thread, not the main thread. Most simply log and delegate
     * to an activity method, and those that touch views post to the main thread or use
     * runOnUiThread.
     */
    public class JavaWebExternal {

        // Javascript调用的方法

        @JavascriptInterface
        public void showToast(String v) {
            Logger2.logDebug(TAG, "showToast");
            showToast2(v);
        }

        @JavascriptInterface
        public void finish() {
            Logger2.logDebug(TAG, "finish");
            finishActivity();
        }

        @JavascriptInterface
        public void setTitle(String v) {
            Logger2.logDebug(TAG, "js:setTitle,v=" + v);
            setPageTitle(v);
        }

        @JavascriptInterface
        public String getUserInfo() {
            Logger2.logDebug(TAG, "getUserInfo");
            return getUserInfoJson();
        }

        @JavascriptInterface
        public String getCommonParam() {
            Logger2.logDebug(TAG, "getCommonParam");
            return buildCommonParams();
        }

        @JavascriptInterface
        public String getDeviceInfo() {
            Logger2.logDebug(TAG, "getDeviceInfo");
            return buildDeviceInfo();
        }

        @JavascriptInterface
        public void share(String shareJson) {
            Logger2.logDebug(TAG, "share");
            share2(shareJson);
        }

        @JavascriptInterface
        public String getPageNamePath() {
            String path = getFullPageSource();
            Logger2.logDebug(TAG, "getPageNamePath " + path);
            return path;
        }

        @JavascriptInterface
        public String getPageSource() {
            // Qualified with the outer class because this bridge method has the same name as the
            // activity's getPageSource.
            String pageSource = AppGameWebActivity.this.getPageSource();
            Logger2.logDebug(TAG, "getPageSource " + pageSource);
            return pageSource;
        }

        @JavascriptInterface
        public String getPageSourceLastName() {
            // Returns only the last segment of the page source, as computed by
            // EventNames.lastSegment.
            String source = EventNames.lastSegment(AppGameWebActivity.this.getPageSource());
            Logger2.logDebug(TAG, "getPageSourceLastName " + source);
            return source;
        }

        @JavascriptInterface
        public String getAppPkgName() {
            Logger2.logDebug(TAG, "getAppPkgName");
            return getHostPackageName();
        }

        @JavascriptInterface
        public void getAppState(String paramesArrayStr) {
            Logger2.logDebug(TAG, "initAppState");
            sendAppStates(paramesArrayStr);
        }

        @JavascriptInterface
        public int getNetType() {
            Logger2.logDebug(TAG, "getNetType");
            return getNetType2();
        }

        @JavascriptInterface
        public void showTitle(int isNavigation) {
            Logger2.logDebug(TAG, "setIsNav");
            setTitleVisible(isNavigation);
        }

        @JavascriptInterface
        public void goBack() {
            Logger2.logDebug(TAG, "goBack");
            goBackOnUi();
        }

        @JavascriptInterface
        public boolean hasShareConfig() {
            Logger2.logDebug(TAG, "hasShareConfig");
            return isShareEnabled();
        }

        @JavascriptInterface
        public void setShareData(String shareJson) {
            Logger2.logDebug(TAG, "setShareData");
            setShareData2(shareJson);
        }

        @JavascriptInterface
        public void invokeLogin() {
            Logger2.logDebug(TAG, "invokeLogin");
            invokeLoginOnUi();
        }

        @JavascriptInterface
        public boolean isRunInApp() {
            Logger2.logDebug(TAG, "isRunInApp");
            return isRunInApp2();
        }

        @JavascriptInterface
        public int installApp(String fileHash) {
            Logger2.logDebug(TAG, "installApp");
            return installApp2(fileHash);
        }

        @JavascriptInterface
        public int startDownload(String downloadInfo) {
            Logger2.logDebug(TAG, "startDownload");
            return startDownload2(downloadInfo);
        }

        @JavascriptInterface
        public void stopDownload(String fileHash) {
            Logger2.logDebug(TAG, "stopDownload");
            stopDownload2(fileHash);
        }

        @JavascriptInterface
        public void deleteDownload(String fileHash) {
            Logger2.logDebug(TAG, "deleteDownload");
            deleteDownload2(fileHash);
        }

        @JavascriptInterface
        public void setTextZoom(int zoom) {
            Logger2.logDebug(TAG, "setTextZoom " + zoom);
            WebTextZoomHelper.setTextZoom2(mWebView, zoom);
        }

        @JavascriptInterface
        public void openApp(String packageName) {
            Logger2.logDebug(TAG, "openApp");
            openApp2(packageName);
        }

        @JavascriptInterface
        public void openBrowser(String url) {
            Logger2.logDebug(TAG, "openBrowser");
            openBrowser2(url);
        }

        @JavascriptInterface
        public void openQQChat(String uin) {
            Logger2.logDebug(TAG, "openQQChat");
            openQQChat2(uin);
        }

        @JavascriptInterface
        public void callPhone(String phoneNumber) {
            Logger2.logDebug(TAG, "callPhone");
            callPhone2(phoneNumber);
        }

        @JavascriptInterface
        public void openUrl(String url) {
            Logger2.logDebug(TAG, "openUrl");
            openUrl2(url);
        }

        @JavascriptInterface
        public void copyText(String text) {
            Logger2.logDebug(TAG, "copyText");
            copyText2(text);
        }

        @JavascriptInterface
        public void setScreenMode(int screenMode) {
            Logger2.logDebug(TAG, "setScreenMode");
            setScreenMode2(screenMode);
        }

        @JavascriptInterface
        public void shareSingle(String shareParams) {
            Logger2.logDebug(TAG, "shareSingle " + shareParams);
            // Hands the raw parameters to app.common.ShareHelper, a different helper from the
            // share.ShareHelper that shareImage uses through shareToPlatform.
            app.common.ShareHelper.shareOnMainThread(shareParams);

        }

        @JavascriptInterface
        public void shareImage(String shareParams) {
            Logger2.logDebug(TAG, "shareImage " + shareParams);
            // Parses the JSON and shares to the platform named in its app field; see
            // shareToPlatform.
            shareToPlatform(shareParams);
        }

        @JavascriptInterface
        public void saveImage(String image) {
            Logger2.logDebug(TAG, "saveImage " + image);
            saveImage2(image);
        }

        @JavascriptInterface
        public void joinQQGroup(String key, String uin) {
            Logger2.logDebug(TAG, "joinQQGroup");
            // Forwards key and uin unchanged to SdkUtils.openQqGroup.
            joinQqGroup(key, uin);
        }

        @JavascriptInterface
        public void jumpToNativePage(String jsonStr) {
            Logger2.logDebug(TAG, "jumpToNativePage");
            jumpToNativePage2(jsonStr);
        }

    }

    /**
     * Static, holding the activity only through a WeakReference, so queued or delayed messages do
     * not keep a finished activity alive. It is built with the no-argument Handler constructor
     * inside initView, which runs during onCreate, so messages are handled on the main thread.
     */
    public static class ActivityHandler extends Handler {

        public WeakReference<AppGameWebActivity> activityRef;

        public ActivityHandler(AppGameWebActivity theActivity) {
            activityRef = new WeakReference<>(theActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            AppGameWebActivity myActivity = activityRef.get();
            // Drops messages once the activity is collected or destroyed. The WebView is already
            // null at that point, so dispatching would fail.
            if (myActivity == null || myActivity.destroyed) {
                return;
            }

            if (msg.what == MSG_PROGRESS_SHOW) {
                myActivity.showProgress();
            } else if (msg.what == MSG_PROGRESS_HIDE) {
                myActivity.hideProgressAndError();
            } else if (msg.what == MSG_RESTORE_IMAGES) {
                myActivity.hideProgressAndRestoreImages();
            } else if (msg.what == MSG_TITLE_BAR) {
                // Hiding also hides the progress bar; showing brings back the title bar and
                // divider but leaves the progress bar until the next MSG_PROGRESS_SHOW.
                if (msg.arg1 == 0) {
                    myActivity.mProgress.setVisibility(View.GONE);
                    myActivity.titleBar.setVisibility(View.GONE);
                    myActivity.mLine.setVisibility(View.GONE);
                } else {
                    myActivity.titleBar.setVisibility(View.VISIBLE);
                    myActivity.mLine.setVisibility(View.VISIBLE);
                }
            } else if (msg.what == MSG_SCRIPT_CALL) {
                // Loading a javascript: URL runs the script in the current page without navigating
                // away.
                myActivity.mWebView.loadUrl((String) msg.obj);
            }
        }
    }

    /**
     * Feeds load progress to the bar and picks up the page's title while loading.
     */
    public class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Logger2.logDebug(TAG, "newProgress:" + newProgress);
            mProgress.setProgress(newProgress);
        }

        /**
         * Adopts the page title only while title is still empty. An intent with an empty KEY_TITLE
         * therefore still gets a title here, though updateTitleFromPage skips it. pageTitle is
         * updated only when the title does not start with "http", and the title bar always shows
         * the current title.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Logger2.logDebug(TAG, "onReceivedTitle title:" + title + ",mTitle=" + AppGameWebActivity.this.title);
            if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(AppGameWebActivity.this.title)) {
                Logger2.logDebug(TAG, "onReceivedTitle reset mTitle");
                AppGameWebActivity.this.title = title;
                if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    AppGameWebActivity.this.pageTitle = title;
                }
            }
            Logger2.logDebug(TAG, "onReceivedTitle final mTitle=" + AppGameWebActivity.this.title);
            showMessage(AppGameWebActivity.this.title);
        }
    }

    /**
     * Tracks load completion and main-frame errors, and decides where each clicked link goes.
     */
    public class PageViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // 清除错误提示
            if (errorView != null) {
                // Clears any error or loading overlay; if the load failed, MSG_PROGRESS_HIDE below
                // shows the error again.
                errorView.clearState();
            }

            Logger2.logDebug(TAG, "Loaded Url is " + view.getUrl());
            // 更新title
            new Handler(Looper.getMainLooper()).post(() -> updateTitleFromPage());

            // A main-frame error or an empty url shows the error overlay right away. Otherwise
            // images are restored and the progress bar hidden 400 ms later.
            if (pageError || TextUtils.isEmpty(url)) {
                handler.sendEmptyMessage(AppGameWebActivity.MSG_PROGRESS_HIDE);
            } else {
                handler.sendEmptyMessageDelayed(AppGameWebActivity.MSG_RESTORE_IMAGES, 400L);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This overload is called from API 23 on; the version check guards only the log line.
            super.onReceivedError(view, request, error);

            if (error != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger2.logDebug(TAG, "error " + error.getErrorCode() + "  " + error.getDescription()
                        + "  isForMainFrame=" + request.isForMainFrame());
            }

            // 只处理主界面的web错误
            if (request.isForMainFrame()) {
                pageError = true;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger2.logDebug(TAG, "shouldOverrideUrlLoading url is " + url);
            if (!TextUtils.isEmpty(url)) {
                if (url.toLowerCase().startsWith("http") || url.toLowerCase().startsWith("https")) {
                    if (url.contains("tenpay")) {
                        Map<String, String> map = new HashMap<>();
                        map.put("Referer", "https://pay.ipaynow.cn");
                        view.loadUrl(url, map);
                    } else {
                        // 其他站点的链接交给浏览器，不在带桥接的页面内打开
                        String pageHost = Uri.parse(AppGameWebActivity.this.url).getHost();
                        if (pageHost != null && pageHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                            loadUrl(url);
                        } else {
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return true;
                } else {
                    // 非http链接交由外部应用处理
                    if (url.startsWith("weixin:")) {// 微信
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri data = Uri.parse(url);
                            intent.setData(data);
                            startActivity(intent);
                        } catch (Exception e) {
                            showToast2("");
                        }
                    } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {// alipays:、alipay://支付宝
                        try {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } catch (Exception e) {
                            showToast2("");
                        }
                    } else {
                        try {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return true;
            }
            return false;
        }

        /**
         * pageTitle takes the WebView's title unless it is empty or starts with "http". title is
         * filled only when it is still empty and no title extra was given, and then it is shown in
         * the title bar. Exceptions are logged and ignored.
         */
        private void updateTitleFromPage() {
            try {
                // 页面加载完成更新title
                String title = mWebView.getTitle();

                // 兼容处理http://开头的标题
                if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    // 更新maidianTitle
                    Logger2.logDebug(TAG, "finish mMaidianTitle:" + title);
                    AppGameWebActivity.this.pageTitle = title;
                }

                // 页面加载完成更新title
                if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(AppGameWebActivity.this.title) && !AppGameWebActivity.this.hasTitleExtra) {
                    AppGameWebActivity.this.title = title;
                    Logger2.logDebug(TAG, "finish reset mTitle:" + AppGameWebActivity.this.title);
                    showMessage(AppGameWebActivity.this.title);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
