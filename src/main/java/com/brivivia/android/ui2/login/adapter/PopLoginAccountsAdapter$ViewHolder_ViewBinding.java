/*
 * Fills the three view fields of a PopLoginAccountsAdapter.ViewHolder from its item view and
 * clears them again on unbind.
 */
package com.brivivia.android.ui2.login.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class PopLoginAccountsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PopLoginAccountsAdapter.ViewHolder target;

  @UiThread
  public PopLoginAccountsAdapter$ViewHolder_ViewBinding(PopLoginAccountsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, and the first two are also cast to their widget type, so a missing
    // id or a different widget type throws when the holder is created.
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mViewDivider = Utils.findRequiredView(source, R.id.ppx_view_divider, "field 'mViewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PopLoginAccountsAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv = null;
    target.mIvDelete = null;
    target.mViewDivider = null;
  }
}
