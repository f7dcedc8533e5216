/*
 * Fills the five view fields of a sign-day row holder by looking each one up by id in the inflated
 * row, and clears them again on unbind. The constructor does every lookup at once, so a row layout
 * lacking any of these ids fails here rather than later during binding.
 */
package com.brivivia.android.ui2.welfare.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class SignDayListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null on unbind, which is how a second
   * unbind is detected.
   */
  public SignDayListAdapter.ChildViewHolder target;

  @UiThread
  public SignDayListAdapter$ChildViewHolder_ViewBinding(SignDayListAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.mLayoutRootView = Utils.findRequiredView(source, R.id.layout_rootview, "field 'mLayoutRootView'");
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
    target.mTvIntegrals = Utils.findRequiredViewAsType(source, R.id.tv_integrals, "field 'mTvIntegrals'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDayListAdapter.ChildViewHolder target = this.target;
    // Reading and nulling the target before clearing its fields makes a repeated unbind throw
    // instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRootView = null;
    target.mLayoutContent = null;
    target.mTvDate = null;
    target.mIvState = null;
    target.mTvIntegrals = null;
  }
}
