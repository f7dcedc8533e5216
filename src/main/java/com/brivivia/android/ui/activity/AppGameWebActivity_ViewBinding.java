/*
 * Butter Knife binding for AppGameWebActivity. The constructors look up the progress bar, web view
 * and divider line in a source view and assign them to the activity's fields. unbind clears those
 * fields and drops the target, so the binding can be released only once.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class AppGameWebActivity_ViewBinding implements Unbinder {
  public AppGameWebActivity target;

  @UiThread
  public AppGameWebActivity_ViewBinding(AppGameWebActivity target) {
    // Uses the window's decor view as the search root, so the views are looked up anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppGameWebActivity_ViewBinding(AppGameWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.view_webview, "field 'mWebView'", WebView.class);
    target.mLine = Utils.findRequiredView(source, R.id.view_line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AppGameWebActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mWebView = null;
    target.mLine = null;
  }
}
