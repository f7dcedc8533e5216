/*
 * Binds and clears the three title-bar views of OpenServerListFragment with ButterKnife. The
 * constructor looks up each view by id in the source view and casts it to the field's type,
 * failing if a required view is missing. unbind nulls those fields and drops the target, so a
 * second unbind throws IllegalStateException.
 */
package com.brivivia.android.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

import butterknife.internal.Utils;

public class OpenServerListFragment_ViewBinding implements Unbinder {
  public OpenServerListFragment target;

  @UiThread
  public OpenServerListFragment_ViewBinding(OpenServerListFragment target, View source) {
    this.target = target;

    target.mLayoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'mLayoutTitleBar'", RelativeLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.btn_titlebar_back, "field 'mIvBack'", AlphaImageView.class);
    target.mTvTitlebarName = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_name, "field 'mTvTitlebarName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenServerListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so the null check above catches any repeated
    // unbind.
    this.target = null;

    target.mLayoutTitleBar = null;
    target.mIvBack = null;
    target.mTvTitlebarName = null;
  }
}
