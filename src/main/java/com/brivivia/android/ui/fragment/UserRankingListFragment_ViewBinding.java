/*
 * Looks up the four bottom-bar views of UserRankingListFragment in a given root view and assigns
 * them to the fragment's fields; unbind clears those fields and the stored target again.
 */
package com.brivivia.android.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class UserRankingListFragment_ViewBinding implements Unbinder {
  public UserRankingListFragment target;

  @UiThread
  public UserRankingListFragment_ViewBinding(UserRankingListFragment target, View source) {
    this.target = target;

    // The findRequired calls throw when a view id is missing from source, and the quoted field
    // name appears in that error; the AsType variants also check the view's class.
    target.mLayoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'mLayoutBottom'");
    target.mIvMyIcon = Utils.findRequiredViewAsType(source, R.id.iv_my_icon, "field 'mIvMyIcon'", ImageView.class);
    target.mTvMySort = Utils.findRequiredViewAsType(source, R.id.tv_my_sort, "field 'mTvMySort'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRankingListFragment target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBottom = null;
    target.mIvMyIcon = null;
    target.mTvMySort = null;
    target.mTvTotal = null;
  }
}
