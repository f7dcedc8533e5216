/*
 * Binds YoungModeFindPwdActivity: the constructor finds the WebView and the service button under a
 * root view, stores the WebView on the activity and routes debounced button clicks to
 * onViewClicked; unbind clears them and may run only once.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YoungModeFindPwdActivity_ViewBinding implements Unbinder {
  public YoungModeFindPwdActivity target;

  /**
   * The service button has no activity field, so this reference is the only one unbind can use to
   * detach its listener.
   */
  public View btnServiceView;

  @UiThread
  public YoungModeFindPwdActivity_ViewBinding(YoungModeFindPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YoungModeFindPwdActivity_ViewBinding(final YoungModeFindPwdActivity target,
      View source) {
    this.target = target;

    View view;
    target.mViewWebview = Utils.findRequiredViewAsType(source, R.id.view_webview, "field 'mViewWebview'", WebView.class);
    // Required: a layout without btn_service makes this throw.
    view = Utils.findRequiredView(source, R.id.btn_service, "method 'onViewClicked'");
    btnServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YoungModeFindPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewWebview = null;

    btnServiceView.setOnClickListener(null);
    btnServiceView = null;
  }
}
