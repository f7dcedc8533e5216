/*
 * Attaches the five view fields of RecycleAltAdapter.ChildViewHolder to a row's children,
 * including the nested RecyclerView that holds that app's account list, and detaches them on
 * unbind. Every lookup is checked by type through Utils.findRequiredViewAsType. unbind may run
 * only once, because a null target marks a binding already released.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class RecycleAltAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  public RecycleAltAdapter.ChildViewHolder target;

  @UiThread
  public RecycleAltAdapter$ChildViewHolder_ViewBinding(RecycleAltAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.mIvAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
    target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
    target.mTvSuffixTag = Utils.findRequiredViewAsType(source, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
    target.mTvRecycleDescTag = Utils.findRequiredViewAsType(source, R.id.tv_recycle_desc_tag, "field 'mTvRecycleDescTag'", TextView.class);
    // The nested list; RecycleAltAdapter gives it a layout manager and a child adapter the first
    // time the holder is bound.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleAltAdapter.ChildViewHolder target = this.target;
    // A repeated call throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAppIcon = null;
    target.mTvAppName = null;
    target.mTvSuffixTag = null;
    target.mTvRecycleDescTag = null;
    target.mRecyclerView = null;
  }
}
