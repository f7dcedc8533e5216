/*
 * Connects MockStrategyListFragment's back-button field to its view inside a given root and clears
 * it again on unbind. The constructor looks the view up by id and casts it to AlphaImageView;
 * unbind may run once, after which target is null.
 */
package com.brivivia.android.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

import butterknife.internal.Utils;

public class MockStrategyListFragment_ViewBinding implements Unbinder {
  public MockStrategyListFragment target;

  @UiThread
  public MockStrategyListFragment_ViewBinding(MockStrategyListFragment target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.btn_titlebar_back, "field 'mIvBack'", AlphaImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockStrategyListFragment target = this.target;
    // A second unbind finds target already cleared and fails here instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
  }
}
