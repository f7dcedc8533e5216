/*
 * Binds YoungModeOpenActivity: the constructor finds the open button and both password fields
 * under a root view, stores them on the activity and routes debounced clicks of the button to
 * onViewClicked. unbind, allowed once, nulls the three fields and detaches the listener.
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

public class YoungModeOpenActivity_ViewBinding implements Unbinder {
  public YoungModeOpenActivity target;

  /**
   * Saved so unbind can reach the button after the activity's field is nulled.
   */
  public View btnOpenView;

  @UiThread
  public YoungModeOpenActivity_ViewBinding(YoungModeOpenActivity target) {
    // Without a given root the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YoungModeOpenActivity_ViewBinding(final YoungModeOpenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_open, "field 'mBtnOpen' and method 'onViewClicked'");
    target.mBtnOpen = Utils.castView(view, R.id.btn_open, "field 'mBtnOpen'", AlphaButton.class);
    btnOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each field is required; a missing id or a view that is not an EditText makes binding throw.
    target.mEtPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'mEtPwd1'", EditText.class);
    target.mEtPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'mEtPwd2'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoungModeOpenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnOpen = null;
    target.mEtPwd1 = null;
    target.mEtPwd2 = null;

    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
  }
}
