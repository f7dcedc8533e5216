/*
 * Binds the holder's mTvSort field to the TextView with id tv_sort inside the item view, and
 * clears it again on unbind.
 */
package com.brivivia.android.ui.widget.container;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class SortTypeListVView$ViewHolder_ViewBinding
  implements Unbinder
{
  /**
   * Kept only so unbind can clear the bound field; it is null once unbind has run.
   */
  public SortTypeListVView.ViewHolder target;
  
  @UiThread
  public SortTypeListVView$ViewHolder_ViewBinding(SortTypeListVView.ViewHolder paramViewHolder, View paramView)
  {
    this.target = paramViewHolder;
    // Fails at bind time if the item layout has no tv_sort view or that view is not a TextView.
    paramViewHolder.mTvSort = Utils.findRequiredViewAsType(paramView, R.id.tv_sort, "field 'mTvSort'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    SortTypeListVView.ViewHolder localViewHolder = this.target;
    // A second unbind call throws instead of passing silently.
    if (localViewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    localViewHolder.mTvSort = null;
  }
}
