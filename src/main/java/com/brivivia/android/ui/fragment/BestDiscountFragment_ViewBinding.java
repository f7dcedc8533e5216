/*
 * Looks up the required sort selector view in source and assigns it to the fragment's
 * mViewSortType field, throwing if the id is absent; unbind clears that field.
 */
package com.brivivia.android.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.container.SortTypeListVView;

public class BestDiscountFragment_ViewBinding implements Unbinder {
  public BestDiscountFragment target;

  @UiThread
  public BestDiscountFragment_ViewBinding(BestDiscountFragment target, View source) {
    this.target = target;

    target.mViewSortType = Utils.findRequiredViewAsType(source, R.id.view_sort_type, "field 'mViewSortType'", SortTypeListVView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable after this.target is cleared, so its field can
    // still be reset; a second call throws.
    BestDiscountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewSortType = null;
  }
}
