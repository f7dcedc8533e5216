/*
 * Presents a notice as HTML in a web view and keeps the dialog open until the user ticks the read
 * checkbox. The constructor fixes the dismissal rules. onCreate binds the views, sizes the window
 * from the screen, configures and loads the web view, and applies an optional minimum height set
 * beforehand through setWebViewMinHeight.
 */
package com.brivivia.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.InnerWebView;

import app.common.AppUtils;

import app.dialog5.AppCommonDialog;

import app.util.ToastUtils;

public class TradeTipsViewDialog extends AppCommonDialog {

  @BindView(R.id.chb_is_read)
  public CheckBox mChbIsRead;
  @BindView(R.id.tv_check_tips)
  public TextView mTvCheckTips;
  @BindView(R.id.view_webview)
  public InnerWebView mViewWebview;
  /**
   * Minimum web view height in dp; -1 or any other non-positive value leaves it unset.
   */
  public int webViewMinHeight = -1;
  public String contentHtml;

  public TradeTipsViewDialog(Context context, String contentHtml) {
    super(context);
    this.contentHtml = contentHtml;
    // Back presses and outside taps are ignored, and the positive button does not close by itself,
    // so a ticked checkbox is the only way out.
    setCancelable(false);
    setCanceledOnTouchOutside(false);
    setDismissOnPositive(false);
    setPositiveButton("知道了", new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(mChbIsRead.isChecked()){
          dismiss();
        }else{
          ToastUtils.showShortToast("请先阅读卖家须知并勾选");
        }
       }
      });
  }

  public final void configureWebView() {
    mViewWebview.setHorizontalScrollBarEnabled(false); //设置水平滚动条
    WebSettings settings = mViewWebview.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDefaultTextEncodingName("utf-8"); //设置编码格式
    settings.setLoadWithOverviewMode(true); //设置是否以概览模式加载
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    // Fixed at 100 so the system font size setting does not rescale the page.
    settings.setTextZoom(100);
    settings.setLoadsImagesAutomatically(true);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

    // 按屏幕宽高比例设置窗口大小
    WindowManager.LayoutParams params = getWindow().getAttributes();
    int w = AppUtils.getScreenSize()[0];
    int h = AppUtils.getScreenSize()[1];
    // For a 1080x2340 screen this gives a window of 864 by 1638 pixels.
    params.width = (int) (w * 0.8f);
    params.height = (int) (h * 0.70f);
    getWindow().setAttributes(params);
    configureWebView();

    // Empty content leaves the web view blank; the HTML is loaded with no base URL.
    if (!TextUtils.isEmpty(contentHtml)) {
      mViewWebview.loadDataWithBaseURL(null, contentHtml, "text/html", "utf-8", null);
    }
    // The label text is the read prefix followed by the dialog's title.
    mTvCheckTips.setText("我已阅读"+title);
    // Read during onCreate, so setWebViewMinHeight must be called before the dialog is first
    // shown.
    if(webViewMinHeight > 0){
      mViewWebview.setMinimumHeight(AppUtils.dpToPx(webViewMinHeight));
    }
  }

  public void setWebViewMinHeight(int height){
    this.webViewMinHeight = height;
  }
  @Override
  public View createCustomView() {
    return View.inflate(context, R.layout.app_dialog_trade_tips, null);
  }
}
