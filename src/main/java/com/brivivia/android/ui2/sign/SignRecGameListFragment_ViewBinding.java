/*
 * Assigns the fragment's mRecyclerView from the given root, requiring a RecyclerView under
 * recycler_view. unbind nulls that field and its own target.
 */
package com.brivivia.android.ui2.sign;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class SignRecGameListFragment_ViewBinding implements Unbinder {
  public SignRecGameListFragment target;

  @UiThread
  public SignRecGameListFragment_ViewBinding(
      SignRecGameListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a RecyclerView.
    target.mRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignRecGameListFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
  }
}
