/*
 * Connects the title and reply-count fields of a question row holder to views in its layout and
 * clears them on unbind. Each lookup throws if its id is missing or the view has another type.
 * unbind can run only once before it throws IllegalStateException.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class GameDetailQuestionAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  public GameDetailQuestionAdapter.ChildViewHolder target;

  @UiThread
  public GameDetailQuestionAdapter$ChildViewHolder_ViewBinding(
      GameDetailQuestionAdapter.ChildViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvReplyNum = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'mTvReplyNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailQuestionAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind fail the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvReplyNum = null;
  }
}
