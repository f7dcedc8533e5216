/*
 * Binds the UpdateAppDialog views by id into its public fields. It routes both the cancel and the
 * confirm button to the one onViewClicked handler, which tells them apart by the clicked view's
 * id. The two button views are also kept here, so unbind can detach their listeners after nulling
 * every dialog field. A second unbind throws because target is already cleared.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdateAppDialog_ViewBinding implements Unbinder {
  public UpdateAppDialog target;

  /**
   * Kept so unbind can clear the cancel listener after the dialog's own field is nulled.
   */
  public View viewCancel;

  public View viewConfirm;

  @UiThread
  public UpdateAppDialog_ViewBinding(UpdateAppDialog target) {
    // Searches from the decor view, so the content view must be set first. UpdateAppDialog binds
    // right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAppDialog_ViewBinding(final UpdateAppDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // Found once and used for both the typed field and the listener. A missing id, or a view that
    // is not an AlphaButton, throws an exception naming the field and the method.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", AlphaButton.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", AlphaButton.class);
    viewConfirm = view;
    // Same debounced routing as cancel. The handler tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views are bound after the listeners. A missing id here still aborts the whole binding
    // with an exception.
    target.mSpaceBottom = Utils.findRequiredViewAsType(source, R.id.space_bottom, "field 'mSpaceBottom'", Space.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mLayoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'mLayoutProgress'", LinearLayout.class);
    target.mLayoutBtn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'mLayoutBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAppDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mBtnCancel = null;
    target.mBtnConfirm = null;
    target.mSpaceBottom = null;
    target.mProgressbar = null;
    target.mTvProgress = null;
    target.mLayoutProgress = null;
    target.mLayoutBtn = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
