/*
 * Binds the three views of a DialogShareOptionAdapter.ViewHolder and later releases them. The
 * constructor looks up each view by its id in a share row and assigns it to the holder, and unbind
 * nulls those same fields again.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import binding.ViewFinder;

public class DialogShareOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. unbind sets it to null, which marks the binding as
   * finished.
   */
  public DialogShareOptionAdapter.ViewHolder target;

  @UiThread
  public DialogShareOptionAdapter$ViewHolder_ViewBinding(DialogShareOptionAdapter.ViewHolder target,
      View source) {
    // The holder is stored before the lookups, so unbind can later reach the same holder.
    this.target = target;

    target.mIvIcon = ViewFinder.findView(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = ViewFinder.findView(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mLlRootview = ViewFinder.findView(source, R.id.ll_rootview, "field 'mLlRootview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogShareOptionAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvName = null;
    target.mLlRootview = null;
  }
}
