/*
 * Connects WelfareTipsActivity's four annotated view fields to views found by id under a root
 * view, which defaults to the window's decor view. It attaches no click listeners, since the
 * activity registers its own in onCreate. unbind clears the fields and throws if called twice.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class WelfareTipsActivity_ViewBinding implements Unbinder {
  public WelfareTipsActivity target;

  @UiThread
  public WelfareTipsActivity_ViewBinding(WelfareTipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareTipsActivity_ViewBinding(WelfareTipsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'mTvOperate'", TextView.class);
    target.mIvWelfareBg = Utils.findRequiredViewAsType(source, R.id.iv_welfare_bg, "field 'mIvWelfareBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareTipsActivity target = this.target;
    // Clearing target first makes a second unbind fail fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDelete = null;
    target.mTvTitle = null;
    target.mTvOperate = null;
    target.mIvWelfareBg = null;
  }
}
