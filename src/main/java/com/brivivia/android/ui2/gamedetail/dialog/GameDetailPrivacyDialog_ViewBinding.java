/*
 * Wires the privacy dialog's views through ButterKnife helpers: the constructor finds the tips
 * text view and the confirm and cancel buttons under a root view, and sends clicks on both buttons
 * to the dialog's onViewClicked through debouncing listeners. The button views are kept so that
 * unbind can detach those listeners, clear the dialog's field and drop its references; unbind
 * works once per binding.
 */
package com.brivivia.android.ui2.gamedetail.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GameDetailPrivacyDialog_ViewBinding implements Unbinder {

  public GameDetailPrivacyDialog target;

  public View confirmView;

  public View cancelView;

  @UiThread
  public GameDetailPrivacyDialog_ViewBinding(GameDetailPrivacyDialog gameDetailPrivacyDialog) {
    // Uses the window's decor view as the search root, so the dialog's window must exist and its
    // content must already be set, or the required lookups below fail.
    this(gameDetailPrivacyDialog, gameDetailPrivacyDialog.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailPrivacyDialog gameDetailPrivacyDialog = this.target;
    if (gameDetailPrivacyDialog != null) {
      this.target = null;
      gameDetailPrivacyDialog.mTvTips = null;
      this.confirmView.setOnClickListener(null);
      this.confirmView = null;
      this.cancelView.setOnClickListener(null);
      this.cancelView = null;
      return;
    }
    // A second unbind finds target already null and ends here.
    throw new IllegalStateException("Bindings already cleared.");
  }

  @UiThread
  public GameDetailPrivacyDialog_ViewBinding(GameDetailPrivacyDialog gameDetailPrivacyDialog, View view) {
    this.target = gameDetailPrivacyDialog;
    // The findRequired helpers throw when the id is missing from the layout, and the quoted text
    // names the field or method in that error.
    gameDetailPrivacyDialog.mTvTips = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    View confirm = Utils.findRequiredView(view, R.id.btn_confirm, "method 'onViewClicked'");
    this.confirmView = confirm;
    // Both buttons share one handler, so onViewClicked must tell them apart by the clicked view's
    // id.
    confirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        gameDetailPrivacyDialog.onViewClicked(clicked);
      }
    });
    View cancel = Utils.findRequiredView(view, R.id.btn_cancel, "method 'onViewClicked'");
    this.cancelView = cancel;
    cancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        gameDetailPrivacyDialog.onViewClicked(clicked);
      }
    });
  }
}
