/*
 * Shows a strategy article for the id passed in the intent: the presenter loads the detail, and
 * its HTML is rendered in a JavaScript-enabled WebView. The view binding is created in
 * createContentView and then used by onCreate to configure the WebView and to attach the state
 * helper before the load starts. Link taps inside the page never navigate the WebView. Some of
 * them are turned into in-app jumps by JumpUrlWebViewClient.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import app.overlay.StateViewHelper;
import app.presenter2.StrategyDetailPresenter;
import app.util.ToastUtils;

import com.brivivia.android.common.entity.StrategyInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityC1StrategyDetailBinding;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.JumpInfo;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class Mock1DetailActivity extends BaseTitleActivity<StrategyDetailPresenter> implements StrategyDetailPresenter.StrategyView {
    public AppActivityC1StrategyDetailBinding binding;
    public StateViewHelper loadingHelper;
    public static String STRATEGY_ID_EXTRA = "KEY_STRATEGY_ID";
    public String strategyId;

    /**
     * Returns true on every path, so the WebView never loads a tapped URL itself.
     */
    public static class JumpUrlWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // While MockActivity.isAlive is set, every link is ignored.
            if (MockActivity.isAlive) {
                return true;
            }
            try {
                if (TextUtils.isEmpty(url)) {
                    return true;
                }
                // Only URLs that contain both the host string and "jumpdata=" are dispatched. Any
                // other URL is swallowed.
                if (url.contains("api.app.example") && url.contains("jumpdata=")) {
                    // The offset 9 is the length of "jumpdata=", so everything after it, including
                    // any later query parameters, is decoded. For example, "...?jumpdata=a%20b"
                    // gives "a b".
                    String decode = URLDecoder.decode(url.substring(url.indexOf("jumpdata=") + 9));
                    if (TextUtils.isEmpty(decode)) {
                        return true;
                    }
                    ActivityNavigator.handleJump(JumpInfo.parse(decode));
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }
    }

    @Override
    public View createContentView() {
        AppActivityC1StrategyDetailBinding inflated = AppActivityC1StrategyDetailBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public void showLoading() {
        this.loadingHelper.showLoading();
    }

    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves strategyId null, and that null is what createPresenter passes
            // to the presenter.
            this.strategyId = intent.getStringExtra(STRATEGY_ID_EXTRA);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        showMessage("游戏攻略");
        initWebView();
        // The helper needs the binding, so it is created after initWebView and before the load
        // that may call showLoading.
        this.loadingHelper = new StateViewHelper(this.binding.getRoot());
        getPresenter().loadStrategyDetail();
    }

    @Override
    public StrategyDetailPresenter createPresenter() {
        return new StrategyDetailPresenter(this, this.strategyId);
    }

    public final void initWebView() {
        this.binding.webView.setHorizontalScrollBarEnabled(false);
        this.binding.webView.setWebViewClient(new JumpUrlWebViewClient());
        WebSettings settings = this.binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadsImagesAutomatically(true);
    }

    @Override
    public void showError() {
        // The loading state is cleared before the toast so that a failed load does not leave a
        // spinner behind.
        this.loadingHelper.clearState();
        ToastUtils.showShortToast("加载失败");
    }

    @Override
    public void showStrategyDetail(StrategyInfo strategyInfo) {
        this.loadingHelper.clearState();
        // A null detail or empty HTML leaves the WebView blank after the loading state has been
        // cleared.
        if (strategyInfo == null || TextUtils.isEmpty(strategyInfo.getHtml())) {
            return;
        }
        // The charset is given in the MIME type. The HTML is passed as base64 so that characters
        // such as '#' and '%' are not read as URL syntax.
        String encodedHtml = Base64.encodeToString(strategyInfo.getHtml().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        this.binding.webView.loadData(encodedHtml, "text/html; charset=UTF-8", "base64");
    }
}
