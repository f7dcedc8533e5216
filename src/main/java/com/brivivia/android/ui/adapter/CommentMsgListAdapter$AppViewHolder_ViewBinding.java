/*
 * Wires the eight view fields of the comment-message holder to views found by id in the row
 * layout, and clears them again on unbind. The constructor keeps the holder in target. unbind
 * reads target, nulls it, then nulls each field, so a second unbind call throws
 * IllegalStateException.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.ExpandTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class CommentMsgListAdapter$AppViewHolder_ViewBinding implements Unbinder {
  public CommentMsgListAdapter.AppViewHolder target;

  @UiThread
  public CommentMsgListAdapter$AppViewHolder_ViewBinding(CommentMsgListAdapter.AppViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if source lacks the id or the
    // view there has another class, so the row layout must contain every id listed here.
    target.mIvUserhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'mIvUserhead'", RoundedImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", ExpandTextView.class);
    target.mTvShowAll = Utils.findRequiredViewAsType(source, R.id.tv_show_all, "field 'mTvShowAll'", TextView.class);
    target.mTvMyComment = Utils.findRequiredViewAsType(source, R.id.tv_my_comment, "field 'mTvMyComment'", TextView.class);
    target.mTvJump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'mTvJump'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentMsgListAdapter.AppViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that any later unbind hits the guard above. The
    // holder object itself is kept; only its view references are dropped.
    this.target = null;

    target.mIvUserhead = null;
    target.mTvTitle = null;
    target.mTvType = null;
    target.mTvTime = null;
    target.mTvComment = null;
    target.mTvShowAll = null;
    target.mTvMyComment = null;
    target.mTvJump = null;
  }
}
