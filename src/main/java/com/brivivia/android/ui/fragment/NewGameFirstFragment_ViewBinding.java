/*
 * Connects NewGameFirstFragment's three title-bar fields to their views inside a given root and
 * clears them again on unbind. The constructor looks each view up by id and casts it to the
 * field's type, so all three ids must be present in the layout for binding to succeed. unbind may
 * run only once; it nulls target first and then each bound field.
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

public class NewGameFirstFragment_ViewBinding implements Unbinder {
  public NewGameFirstFragment target;

  @UiThread
  public NewGameFirstFragment_ViewBinding(NewGameFirstFragment target, View source) {
    this.target = target;

    target.mLayoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_titlebar, "field 'mLayoutTitleBar'", RelativeLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.btn_titlebar_back, "field 'mIvBack'", AlphaImageView.class);
    target.mTvTitlebarName = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_name, "field 'mTvTitlebarName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGameFirstFragment target = this.target;
    // A second call finds target already nulled by the first and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTitleBar = null;
    target.mIvBack = null;
    target.mTvTitlebarName = null;
  }
}
