/*
 * Young-mode hub screen: it renders the HTML tips from AppConfig.youngstersTips in a WebView and
 * shows whether young mode is on, based on the cached UserInfo in UserSession. refreshState picks
 * the icon, label and which buttons are visible; it runs once from initView and again whenever
 * UserInfoPresenter reports onUserInfoChanged. The buttons open the change-password, close or open
 * screens through ActivityNavigator.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.presenter2.UserInfoPresenter;

public class YoungModeMainActivity extends BaseTitleActivity<UserInfoPresenter>
    implements UserInfoPresenter.UserInfoView {

  @BindView(R.id.view_webview)
  public WebView mViewWebview;
  @BindView(R.id.btn_change_pwd)
  public AlphaButton mBtnChangePwd;
  @BindView(R.id.btn_close)
  public AlphaButton mBtnClose;
  @BindView(R.id.btn_open)
  public AlphaButton mBtnOpen;
  @BindView(R.id.iv_state)
  public ImageView mIvState;
  @BindView(R.id.tv_state)
  public TextView mTvState;

  @Override
  public int getLayoutResId() {
    return R.layout.app_activity_young_mode_main;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    showMessage("青少年模式");
    initView();
  }

  public final void initView() {
    setupWebView();
    // Null or empty tips skip loading, leaving the WebView blank.
    if (!TextUtils.isEmpty(AppConfig.youngstersTips)) {
      mViewWebview.loadData(AppConfig.youngstersTips, "text/html; charset=UTF-8", null);
    }
    refreshState();
  }

  @OnClick({R.id.btn_change_pwd, R.id.btn_close, R.id.btn_open})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Change-password and close are only visible while young mode is on, as set by refreshState.
      case R.id.btn_change_pwd:
        ActivityNavigator.openYoungModeChangePwd();
        break;
      case R.id.btn_close:
        ActivityNavigator.openYoungModeClose();
        break;
      case R.id.btn_open:
        // Opening requires a logged-in user; otherwise it goes to login and tells the user to log
        // in first.
        if (!UserSession.isLoggedIn()) {
          ActivityNavigator.openLogin();
          showToast2("请先登录");
        } else {
          ActivityNavigator.openYoungModeOpen();
        }
        break;
    }
  }

  public final void setupWebView() {
    mViewWebview.setHorizontalScrollBarEnabled(false); //水平不显示
    WebSettings webSettings = mViewWebview.getSettings();
    webSettings.setJavaScriptEnabled(true); //js交互
    webSettings.setDefaultTextEncodingName("utf-8");
    webSettings.setLoadWithOverviewMode(true); //适应内容大小
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
  }

  public final void refreshState() {
    UserInfo userInfo = UserSession.getUserInfo();
    // Any nonzero state counts as on, e.g. the 1 set after opening; a null UserInfo shows the off
    // state.
    if (userInfo != null && userInfo.getYoungModState() != 0) {
      mIvState.setImageResource(R.drawable.app_ic_young_mode_open);
      mTvState.setText("青少年模式已开启");

      // In each branch the open button and the change/close pair get opposite visibility, so only
      // the actions valid for the current state are offered.
      mBtnOpen.setVisibility(View.GONE);
      mBtnChangePwd.setVisibility(View.VISIBLE);
      mBtnClose.setVisibility(View.VISIBLE);
    } else {
      mIvState.setImageResource(R.drawable.app_ic_young_mode_close);
      mTvState.setText("青少年模式未开启");

      mBtnOpen.setVisibility(View.VISIBLE);
      mBtnChangePwd.setVisibility(View.GONE);
      mBtnClose.setVisibility(View.GONE);
    }
  }

  @Override
  public UserInfoPresenter createPresenter() {
    // The presenter gets this activity as its view, which is how onUserInfoChanged is delivered.
    return new UserInfoPresenter(this);
  }

  @Override
  public void onUserInfoChanged() {
    refreshState();
  }
}
