/*
 * Connects a FooterHolder to its single text view by id when constructed, and nulls that field on
 * unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class HighScoreMustPlayListAdapter$FooterHolder_ViewBinding implements Unbinder {
  public HighScoreMustPlayListAdapter.FooterHolder target;

  @UiThread
  public HighScoreMustPlayListAdapter$FooterHolder_ViewBinding(
      HighScoreMustPlayListAdapter.FooterHolder target, View source) {
    this.target = target;

    // The lookup throws if the footer layout lacks tv_bottom or if that view is not a TextView.
    target.mTvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'mTvBottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HighScoreMustPlayListAdapter.FooterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBottom = null;
  }
}
