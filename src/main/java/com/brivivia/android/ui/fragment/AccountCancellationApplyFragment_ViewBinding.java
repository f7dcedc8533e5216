/*
 * Binds AccountCancellationApplyFragment to its layout by finding the apply button and the content
 * text by id, storing them on the fragment, and sending debounced button clicks to onViewClicked.
 * unbind reverses all of this, once.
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

public class AccountCancellationApplyFragment_ViewBinding implements Unbinder {
  public AccountCancellationApplyFragment target;

  public View btnApplyView;

  @UiThread
  public AccountCancellationApplyFragment_ViewBinding(
      final AccountCancellationApplyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and uses the description text in its message.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'mBtnApply' and method 'onViewClicked'");
    target.mBtnApply = Utils.castView(view, R.id.btn_apply, "field 'mBtnApply'", Button.class);
    btnApplyView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // calls onViewClicked once.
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
    AccountCancellationApplyFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnApply = null;
    target.mTvContent = null;

    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
