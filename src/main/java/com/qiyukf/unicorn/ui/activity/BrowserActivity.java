/*
 * A WebView screen that loads the URL in the "url" extra and keeps link navigation inside itself.
 * The page title becomes the activity title, and back steps through the page history first. When a
 * page asks to upload a file, a chooser offers both an image picker and camera capture into a
 * timestamped file. At most one upload callback is pending at a time: openFileInput first
 * completes any earlier one with null, and onActivityResult hands the picked Uri or the camera
 * file to notifyResult, which fires and clears it. start() reuses an instance already on top, and
 * onNewIntent loads the new URL there.
 */
package com.qiyukf.unicorn.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qiyukf.uikit.common.activity.BaseFragmentActivity;
import com.qiyukf.unicorn.R;

import compat.SslErrorInfo;

import java.io.File;

public class BrowserActivity extends BaseFragmentActivity {

    private static final String URL = "url";

    private static final int REQUEST_CODE = 0;

    /**
     * Built once at class load; camera shots are written under the external storage Pictures
     * folder.
     */
    private static final String IMAGE_DIR = Environment.getExternalStorageDirectory() + "/Pictures/";

    private WebView webView;

    /**
     * Filled by onShowFileChooser. openFileInput sets both callback fields together, so at most
     * one of them is non-null.
     */
    private ValueCallback<Uri[]> mFileUploadCallbackLollipop;

    private ValueCallback<Uri> mFileUploadCallback;

    /**
     * Name of the latest camera target file; onActivityResult rebuilds the path from it when the
     * camera returns no data.
     */
    private String imageName;

    private WebViewClient webViewClient = new WebViewClient() {

        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslErrorInfo error) {
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Returning true after loading the URL here keeps every link inside this WebView
            // instead of an external browser.
            BrowserActivity.this.webView.loadUrl(s);
            return true;
        }
    };


    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            // Replaces the "正在加载…" placeholder that onCreate sets.
            BrowserActivity.this.setTitle(s);
        }

        // android5.0
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                FileChooserParams fileChooserParams) {
            // Returning true commits to calling valueCallback later, which notifyResult does,
            // including with null on cancel.
            openFileInput(null, valueCallback);
            return true;
        }

        // Older WebView versions call these openFileChooser overloads by name; all of them funnel
        // into the three-argument form and then openFileInput.
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
            openFileChooser(uploadFile, acceptType, null);
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile) {
            openFileChooser(uploadFile, null);
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            openFileInput(uploadFile, null);
        }
    };

    private void notifyResult(Uri uri) {
        // Each callback fires at most once and is then cleared. A null Uri becomes a null array,
        // which tells the page the pick was cancelled.
        if (mFileUploadCallback != null) {
            mFileUploadCallback.onReceiveValue(uri);
            mFileUploadCallback = null;
            return;
        }
        if (mFileUploadCallbackLollipop != null) {
            mFileUploadCallbackLollipop.onReceiveValue(uri == null ? null : new Uri[]{uri});
            mFileUploadCallbackLollipop = null;
            return;
        }
    }

    private void openFileInput(ValueCallback<Uri> uploadFile, ValueCallback<Uri[]> valueCallback) {
        // Completes any earlier request with null before storing the new one, so the earlier page
        // request is not left waiting.
        notifyResult(null);
        this.mFileUploadCallback = uploadFile;
        this.mFileUploadCallbackLollipop = valueCallback;

        // A millisecond timestamp name gives each capture its own file.
        imageName = System.currentTimeMillis() + ".jpg";
        File imageFile = new File(IMAGE_DIR + imageName);
        if (!imageFile.getParentFile().exists()) {
            imageFile.getParentFile().mkdirs();
        }

        Uri imageUri = Uri.fromFile(imageFile);

        // 选择器中同时提供拍照和相册选图
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        final Intent chooserIntent = new Intent(Intent.ACTION_GET_CONTENT);
        chooserIntent.setType("image/*");
        final Intent finalIntent = Intent.createChooser(chooserIntent, "选择操作");
        // EXTRA_INITIAL_INTENTS adds the capture intent as an extra entry beside the image apps
        // found for GET_CONTENT.
        finalIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});

        startActivityForResult(finalIntent, REQUEST_CODE);

    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(URL, url);
        // CLEAR_TOP with SINGLE_TOP reuses an instance already on top through onNewIntent.
        // NEW_TASK is required when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // start() reuses the activity on top; the new URL replaces the page shown.
        super.onNewIntent(intent);
        setIntent(intent);
        webView.loadUrl(intent.getStringExtra(URL));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {

            Uri result;
            if (resultCode == RESULT_OK) {
                // The camera writes to EXTRA_OUTPUT and may return no data, so the file path is
                // rebuilt from imageName; a picker returns its Uri in data, and any non-OK result
                // gives null.
                if (data == null) {
                    result = Uri.fromFile(new File(IMAGE_DIR + imageName));
                } else {
                    result = data.getData();
                }
            } else {
                result = null;
            }

            notifyResult(result);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and leaves the activity only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_activity_browser);
        webView = (WebView) findViewById(R.id.webview);

        setTitle("正在加载…");

        // DOM storage, database and app cache are on, with the cache in the app's cache dir. File
        // access is off, JavaScript is on, and mixed HTTP content on HTTPS pages is never loaded.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAppCachePath(webView.getContext().getCacheDir().getAbsolutePath());
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // Removes these named JavaScript interfaces so pages cannot call them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);

        String url = getIntent().getStringExtra(URL);
        webView.loadUrl(url);
    }

}
