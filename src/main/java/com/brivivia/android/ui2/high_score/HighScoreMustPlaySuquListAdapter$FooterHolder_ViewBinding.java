/*
 * Binds the footer holder's only text view from an inflated item view and clears it again on
 * unbind. The constructor must run on the UI thread before the holder's field is read.
 */
package com.brivivia.android.ui2.high_score;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import binding.ViewFinder;

public class HighScoreMustPlaySuquListAdapter$FooterHolder_ViewBinding implements Unbinder {
  public HighScoreMustPlaySuquListAdapter.FooterHolder target;

  @UiThread
  public HighScoreMustPlaySuquListAdapter$FooterHolder_ViewBinding(
      HighScoreMustPlaySuquListAdapter.FooterHolder target, View source) {
    this.target = target;

    target.mTvBottom = ViewFinder.findViewAsType(source, R.id.tv_bottom, "field 'mTvBottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HighScoreMustPlaySuquListAdapter.FooterHolder target = this.target;
    // A second unbind call fails here because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBottom = null;
  }
}
