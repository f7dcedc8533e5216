/*
 * Binds the close-young-mode screen's views to YoungModeCloseActivity: the constructor finds the
 * close button and password field under a root view, stores them on the activity and sends button
 * clicks to onViewClicked; unbind clears them and may run only once.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YoungModeCloseActivity_ViewBinding implements Unbinder {
  public YoungModeCloseActivity target;

  /**
   * Held so unbind can detach the click listener after the activity's field has been cleared.
   */
  public View btnCloseView;

  @UiThread
  public YoungModeCloseActivity_ViewBinding(YoungModeCloseActivity target) {
    // Without a given root, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YoungModeCloseActivity_ViewBinding(final YoungModeCloseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if btn_close is absent from the layout; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'mBtnClose' and method 'onViewClicked'");
    target.mBtnClose = Utils.castView(view, R.id.btn_close, "field 'mBtnClose'", AlphaButton.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoungModeCloseActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnClose = null;
    target.mEtPwd = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
