/*
 * Fills the six view fields of MyIssueListAdapter.AppViewHolder from an inflated item view, and
 * clears them again. The constructor looks up each id under the source view and casts it to the
 * type of its field. unbind drops its own holder reference before nulling the fields, so a second
 * call finds nothing to clear and is rejected.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

import butterknife.internal.Utils;

public class MyIssueListAdapter$AppViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled; null means unbind has already run.
   */
  public MyIssueListAdapter.AppViewHolder target;

  @UiThread
  public MyIssueListAdapter$AppViewHolder_ViewBinding(MyIssueListAdapter.AppViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing from the layout, or its view has another type, the lookup fails with an
    // exception that quotes the field description, so the item layout must contain all six ids.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mBtnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'mBtnCopy'", AlphaButton.class);
    target.mLayoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'mLayoutMore'", AlphaLinearLaoyut.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIssueListAdapter.AppViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind hits the guard above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvNumber = null;
    target.mTvStatus = null;
    target.mBtnCopy = null;
    target.mLayoutMore = null;
  }
}
