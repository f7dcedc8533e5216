/*
 * Attaches the name text and the selected-mark image of a bank choice row to
 * CashAccountTypeAdapter.ChildViewHolder, and detaches them on unbind. Both lookups fail with
 * IllegalStateException when the id is missing or the view type differs.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class CashAccountTypeAdapter$ChildViewHolder_ViewBinding implements Unbinder {

  public CashAccountTypeAdapter.ChildViewHolder target;

  @UiThread
  public CashAccountTypeAdapter$ChildViewHolder_ViewBinding(CashAccountTypeAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvSelected = Utils
        .findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder reachable after the field is nulled, and the null check
    // makes a second unbind throw.
    CashAccountTypeAdapter.ChildViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvName = null;
    target.mIvSelected = null;
  }
}
