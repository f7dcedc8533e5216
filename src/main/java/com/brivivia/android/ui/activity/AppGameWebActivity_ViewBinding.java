package com.brivivia.android.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import f.f_2;

public class AppGameWebActivity_ViewBinding implements Unbinder {
  public AppGameWebActivity target;

  @UiThread
  public AppGameWebActivity_ViewBinding(AppGameWebActivity target) {
    // Without an explicit source, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppGameWebActivity_ViewBinding(AppGameWebActivity target, View source) {
    this.target = target;

    target.mProgress = f_2.f(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mWebView = f_2.f(source, R.id.view_webview, "field 'mWebView'", WebView.class);
    target.mLine = f_2.e(source, R.id.view_line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AppGameWebActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references so the activity no longer holds them after unbinding.
    target.mProgress = null;
    target.mWebView = null;
    target.mLine = null;
  }
}
