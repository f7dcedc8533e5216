/*
 * Binds YoungModeMainActivity: under one root view the constructor finds the WebView, three
 * buttons, the state icon and the label, stores each on the activity, and gives all three buttons
 * a listener that calls the same onViewClicked, which tells them apart by view id. unbind, allowed
 * once, nulls the activity's six fields and then detaches the three listeners.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YoungModeMainActivity_ViewBinding implements Unbinder {
  public YoungModeMainActivity target;

  /**
   * One reference per clickable view lets unbind detach each listener even after the activity's
   * fields are nulled.
   */
  public View btnChangePwdView;

  public View btnCloseView;

  public View btnOpenView;

  @UiThread
  public YoungModeMainActivity_ViewBinding(YoungModeMainActivity target) {
    // Without a given root the lookups search the window's decor view, so the layout must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YoungModeMainActivity_ViewBinding(final YoungModeMainActivity target, View source) {
    this.target = target;

    // Reused for each button: found, cast and stored on the activity, saved in its own field here,
    // then given a listener.
    View view;
    target.mViewWebview = Utils.findRequiredViewAsType(source, R.id.view_webview, "field 'mViewWebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_change_pwd, "field 'mBtnChangePwd' and method 'onViewClicked'");
    // castView throws if the view under btn_change_pwd is not an AlphaButton.
    target.mBtnChangePwd = Utils.castView(view, R.id.btn_change_pwd, "field 'mBtnChangePwd'", AlphaButton.class);
    btnChangePwdView = view;
    // Each debouncing listener filters rapid repeated taps before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'mBtnClose' and method 'onViewClicked'");
    target.mBtnClose = Utils.castView(view, R.id.btn_close, "field 'mBtnClose'", AlphaButton.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'mBtnOpen' and method 'onViewClicked'");
    target.mBtnOpen = Utils.castView(view, R.id.btn_open, "field 'mBtnOpen'", AlphaButton.class);
    btnOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoungModeMainActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewWebview = null;
    target.mBtnChangePwd = null;
    target.mBtnClose = null;
    target.mBtnOpen = null;
    target.mIvState = null;
    target.mTvState = null;

    btnChangePwdView.setOnClickListener(null);
    btnChangePwdView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
  }
}
