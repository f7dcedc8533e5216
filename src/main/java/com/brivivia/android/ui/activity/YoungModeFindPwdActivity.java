/*
 * Shows the young-mode password-recovery help: onCreate sets the title, then initView configures
 * the WebView and renders the HTML tip text held in AppConfig.updatePwdTips. The service button
 * opens the service center through ActivityNavigator, and no presenter is created for this screen.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.sdk.common.base.BaseTitleActivity;

import app.presenter2.YoungModePresenter;

public class YoungModeFindPwdActivity extends BaseTitleActivity<YoungModePresenter> {

  @BindView(R.id.view_webview)
  public WebView mViewWebview;

  @Override
  public int getLayoutResId() {
    return R.layout.app_activity_young_mode_find_pwd;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    showMessage("找回青少年模式密码");
    initView();
  }

  public final void initView() {
    // Settings are applied before loadData so the content renders with them.
    setupWebView();
    // When the tip text is null or empty the WebView is left blank.
    if (!TextUtils.isEmpty(AppConfig.updatePwdTips)) {
      // The MIME type carries the charset so non-ASCII text in the tips decodes as UTF-8.
      mViewWebview.loadData(AppConfig.updatePwdTips, "text/html; charset=UTF-8", null);
    }
  }

  @OnClick({R.id.btn_service
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_service:
        ActivityNavigator.openServiceCenter(getFullPageSource());
        break;
    }
  }

  public final void setupWebView() {
    mViewWebview.setHorizontalScrollBarEnabled(false); //水平不显示
    WebSettings webSettings = mViewWebview.getSettings();
    webSettings.setJavaScriptEnabled(true); //js交互
    // Fixes text at 100% so the system font-size setting does not rescale the tips.
    webSettings.setTextZoom(100);
    webSettings.setDefaultTextEncodingName("utf-8");
    webSettings.setLoadWithOverviewMode(true); //适应内容大小
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
  }

  @Override
  public YoungModePresenter createPresenter() {
    return null;
  }
}
