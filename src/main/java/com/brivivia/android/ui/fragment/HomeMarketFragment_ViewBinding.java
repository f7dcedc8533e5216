/*
 * Binds and releases HomeMarketFragment's three title bar fields. The constructor looks each one
 * up in the source view by id and fails if a required view is missing or of the wrong type. unbind
 * clears those fields and the target, so it works once; a second call throws
 * IllegalStateException.
 */
package com.brivivia.android.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

public class HomeMarketFragment_ViewBinding implements Unbinder {
  public HomeMarketFragment target;

  @UiThread
  public HomeMarketFragment_ViewBinding(HomeMarketFragment target, View source) {
    this.target = target;

    target.mIvTitleService = Utils.findRequiredViewAsType(source, R.id.iv_title_service, "field 'mIvTitleService'", AlphaImageView.class);
    target.mTvTitlebarName = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_name, "field 'mTvTitlebarName'", TextView.class);
    target.mBack = Utils.findRequiredView(source, R.id.btn_titlebar_back, "field 'mBack'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTitleService = null;
    target.mTvTitlebarName = null;
    target.mBack = null;
  }
}
