/*
 * Shows a web page inside the message dialog frame, with a title bar, a close button and a
 * WebView. The base dialog's onCreate builds the frame and adds the webDialogContent view, then
 * this class resizes the window, finds the web views, configures the WebView and loads the initial
 * URL. http and https links clicked in the page are loaded through loadUrl, which adds the common
 * request parameters for the dialog's own hosts. A title given by the caller is kept; the page
 * title is used only when no title was given.
 */
package app.dialog4;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.BaseRequest;
import app.util.NetworkUtils;
import raldedor.RaldeDorBridge;
import com.brivivia.android.R;

public class WebDialog extends MessageDialog {

    public TextView titleView;
    public ImageView closeButton;
    public WebView webView;
    public ProgressBar progressBar;
    public String url;
    public String webTitle;

    public WebDialog(Context context, String url, String title) {
        super(context);
        this.url = url;
        this.webTitle = title;
    }

    /**
     * titleView must exist, so this override is only usable after onCreate.
     */
    @Override
    public void setTitleText(String title) {
        this.webTitle = title;
        titleView.setText(title);
    }

    public final void loadUrl(String url) {
        // Calls before onCreate are ignored, since webView is still null.
        if (TextUtils.isEmpty(url) || webView == null) {
            return;
        }
        this.url = url;
        // Own hosts get the common request parameters appended
        if (isOwnHost(this.url)) {
            // The first argument tells buildQuery whether the URL has no query string yet.
            this.url += BaseRequest.buildQuery(!this.url.contains("?"), BaseRequest.getCommonParams());
        }
        webView.loadUrl(this.url);
    }

    private static boolean isOwnHost(String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        // Lowercasing makes the comparison case-insensitive; the dot prefix in endsWith matches
        // subdomains only, not names that merely share the same trailing letters.
        host = host.toLowerCase();
        if (host.equals("sdkportal.example") || host.endsWith(".sdkportal.example")) {
            return true;
        }
        // The address counts only with its exact port; the same address on another or default port
        // does not match.
        return host.equals("203.0.113.10") && uri.getPort() == 7801;
    }

    public final void initWebView() {
        webView.setWebChromeClient(new TitleChromeClient());
        webView.setWebViewClient(new UrlOverrideClient());
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings settings = webView.getSettings();
        settings.setTextZoom(80);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Without a known network, cached pages are used when available instead of always going to
        // the network.
        if (NetworkUtils.isNetworkKnown()) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                settings.setSafeBrowsingEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (AbstractMethodError e) {
                e.printStackTrace();
            }
        }
    }

    public class TitleChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A caller-supplied title wins; the page title is adopted only while webTitle is
            // empty.
            if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(webTitle)) {
                webTitle = title;
            }
            setTitleText(webTitle);
        }
    }

    public class UrlOverrideClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The http prefix check also matches https; returning true stops the WebView from
            // loading the original URL itself, since loadUrl has already started it. Other schemes
            // return false and are left to the WebView.
            if (!TextUtils.isEmpty(url) && (url.toLowerCase().startsWith("http") || url.toLowerCase().startsWith("https"))) {
                loadUrl(url);
                return true;
            }
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // With no page history, the back press is consumed without closing the dialog.
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        int width = display.widthPixels;
        int height = display.heightPixels;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Landscape uses 40% width by 90% height, portrait 80% by 60%: a 1080x2340 portrait screen
        // gives 864x1404 px. This replaces the size set by the base dialog.
        if (width > height) {
            lp.width = (int) (width * 0.4);
            lp.height = (int) (height * 0.9);
        } else {
            lp.width = (int) (width * 0.8);
            lp.height = (int) (height * 0.6);
        }
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        initViews();
        // Called after initViews because setTitleText writes to titleView.
        setTitleText(this.webTitle);
    }

    public final void initViews() {
        titleView = findViewById(R.id.tvTitle);
        closeButton = findViewById(R.id.ivClose);
        webView = findViewById(R.id.webView);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        titleView.setText(webTitle);
        // The bridge is attached before loadUrl, so it is already in place when the first page
        // loads.
        RaldeDorBridge.attachWebView(webView);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initWebView();
        loadUrl(url);
    }

    @Override
    public View createCustomView() {
        return View.inflate(context, R.layout.webDialogContent, null);
    }
}
