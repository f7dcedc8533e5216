/*
 * Attaches a debounced click listener to the back, service and exit views of an
 * UpdateConfirmDialog. Each listener forwards the clicked view to onViewClicked, which switches on
 * its id. No dialog field is bound; the three views are held only so unbind can remove their
 * listeners. unbind clears target first, so a second call throws.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdateConfirmDialog_ViewBinding implements Unbinder {
  public UpdateConfirmDialog target;

  public View viewBack;

  public View viewService;

  public View viewExitApp;

  @UiThread
  public UpdateConfirmDialog_ViewBinding(UpdateConfirmDialog target) {
    // The decor view is the search root, so all three ids must exist in the dialog's content or
    // construction throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateConfirmDialog_ViewBinding(final UpdateConfirmDialog target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the exception message names the handler method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_service, "method 'onViewClicked'");
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit_app, "method 'onViewClicked'");
    viewExitApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewExitApp.setOnClickListener(null);
    viewExitApp = null;
  }
}
