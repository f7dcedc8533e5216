/*
 * Binds the fragment's WebView and ImageView fields from the layout by id, and clears them on
 * unbind.
 */
package com.brivivia.android.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class TreasureLotteryRuleFragment_ViewBinding implements Unbinder {
  public TreasureLotteryRuleFragment target;

  @UiThread
  public TreasureLotteryRuleFragment_ViewBinding(TreasureLotteryRuleFragment target, View source) {
    this.target = target;

    // Both lookups throw if a view is missing or has the wrong type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.view_webview, "field 'mWebView'", WebView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreasureLotteryRuleFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mImageView = null;
  }
}
