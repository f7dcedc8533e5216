/*
 * Shows activity rules in a fragment that holds a bound WebView and ImageView. Once the view is
 * created, onViewCreated calls initView, which sets up the WebView's settings and client. Callers
 * then supply content through loadUrl and an image through loadImage. Both loaders return early
 * while their bound view is null or the input is empty, so calls made before view binding do
 * nothing.
 */
package com.brivivia.android.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.framework.base.BaseMvpFragment;
import com.bumptech.glide.Glide;

import app.util.NetworkUtils;

import app.presenter2.GoodsListPresenter;

/**
 * 夺宝活动规则
 */
public class TreasureLotteryRuleFragment extends BaseMvpFragment {

    @BindView(R.id.view_webview)
    public WebView mWebView;
    @BindView(R.id.iv_image)
    public ImageView mImageView;

    public static TreasureLotteryRuleFragment newInstance() {
        return new TreasureLotteryRuleFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public final void configureWebView() {
        mWebView.setHorizontalScrollBarEnabled(false);
        final WebSettings settings = mWebView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The check is strict, so API 21 (LOLLIPOP) keeps the default mixed content mode and only
        // API 22 and later allow mixed content.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        boolean hasNet = NetworkUtils.isNetworkKnown();
        // When NetworkUtils.isNetworkKnown returns true, normal cache rules apply. Otherwise
        // cached copies are preferred and the network is used only on a cache miss.
        settings.setCacheMode(hasNet ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                settings.setSafeBrowsingEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (AbstractMethodError e) {
                e.printStackTrace();
            }
        }

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

        });

    }

    public final void initView() {
        configureWebView();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_treasure_lottery_rule;
    }

    @Override
    public GoodsListPresenter createPresenter() {
        return null;
    }

    public void loadUrl(String url) {
        if (mWebView == null) return;
        if (TextUtils.isEmpty(url)) return;
        // Any string starting with "http", including "https", is loaded as a URL, and everything
        // else is treated as markup.
        if (url.startsWith("http")) {
            mWebView.loadUrl(url);
        } else {
            String html = "<html><header><style type=\"text/css\"> img {width:100%;height:auto;}body {margin-right:15px;margin-left:15px;margin-top:15px;font-size:45px;}</style></header>"
                + Html.fromHtml(url).toString() + "</body></html>";
            mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }
    public void loadImage(String img){
        if (mImageView == null) return;
        if (TextUtils.isEmpty(img)) return;
        // Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this)
                .load(img)
                .into(mImageView)
        ;
    }

}
