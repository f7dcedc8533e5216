/*
 * Binds AccountCancellationResultFragment to its layout by looking up the complete button and the
 * content text by id, assigning them to the fragment, and sending debounced clicks to
 * onViewClicked. unbind clears these bindings, once.
 */
package com.brivivia.android.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class AccountCancellationResultFragment_ViewBinding implements Unbinder {
  public AccountCancellationResultFragment target;

  public View btnCompleteView;

  @UiThread
  public AccountCancellationResultFragment_ViewBinding(
      final AccountCancellationResultFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, and the description string names the field and the method in
    // the error.
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onViewClicked'");
    target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
    btnCompleteView = view;
    // Several clicks in quick succession reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCancellationResultFragment target = this.target;
    // Stops a second unbind from clearing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnComplete = null;
    target.mTvContent = null;

    // The listener is cleared so the view no longer calls into the released fragment.
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
