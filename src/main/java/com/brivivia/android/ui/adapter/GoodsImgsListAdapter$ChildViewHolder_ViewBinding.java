/*
 * Binds the single image view of a goods image row to the holder, and clears it on unbind,
 * throwing if unbind is called twice.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class GoodsImgsListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  public GoodsImgsListAdapter.ChildViewHolder target;

  @UiThread
  public GoodsImgsListAdapter$ChildViewHolder_ViewBinding(GoodsImgsListAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field name if iv_img is missing or is not an ImageView.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsImgsListAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
  }
}
