/*
 * Extends the common-part binding with one extra field, the divider view. The superclass
 * constructor binds the shared fields first. unbind clears the divider, then delegates to
 * super.unbind for the rest.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brivivia.android.R;

public class CommonAppRebateAdapter$ViewHolder_ViewBinding extends AppListCommonPartAdapter$CommonViewHolder_ViewBinding {
  public CommonAppRebateAdapter.ViewHolder target;

  @UiThread
  public CommonAppRebateAdapter$ViewHolder_ViewBinding(CommonAppRebateAdapter.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
  }

  @Override
  public void unbind() {
    CommonAppRebateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewDivider = null;

    // This call comes last so the base class clears its own target and fields after this subclass
    // has released the divider.
    super.unbind();
  }
}
