/*
 * Binds tv_my_code into the dialog's mTvMyCode field. unbind clears that field. No click handlers
 * are installed.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class MyTreasureCodeDialog_ViewBinding implements Unbinder {
  public MyTreasureCodeDialog target;

  @UiThread
  public MyTreasureCodeDialog_ViewBinding(MyTreasureCodeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTreasureCodeDialog_ViewBinding(MyTreasureCodeDialog target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView.
    target.mTvMyCode = Utils.findRequiredViewAsType(source, R.id.tv_my_code, "field 'mTvMyCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTreasureCodeDialog target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMyCode = null;
  }
}
