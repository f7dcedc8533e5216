/*
 * Binds the nine views of the app_item_comment_msg layout, with a LinearLayout at the root, to
 * typed fields. inflate inflates the layout and passes the root to bind. bind checks the user-head
 * image, the ExpandTextView comment and six TextViews in a fixed order and fails on the first one
 * it cannot find. On success it casts the root and builds the binding from the found references.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.ExpandTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppItemCommentMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivUserhead;

  @NonNull
  public final ExpandTextView tvComment;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvMyComment;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Takes references as given; only bind checks that each one was found under the root.
   */
  public AppItemCommentMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivUserhead, @NonNull ExpandTextView tvComment,
      @NonNull TextView tvJump, @NonNull TextView tvMyComment, @NonNull TextView tvShowAll,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivUserhead = ivUserhead;
    this.tvComment = tvComment;
    this.tvJump = tvJump;
    this.tvMyComment = tvMyComment;
    this.tvShowAll = tvShowAll;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static AppItemCommentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemCommentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but does not attach; attaching is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_comment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed bind leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static AppItemCommentMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup jumps past the return to the throw below; only a full set of views reaches the
    // constructor.
    missingId: {
      id = R.id.iv_userhead;
      RoundedImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      ExpandTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_my_comment;
      TextView tvMyComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMyComment == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all eight children are found; a root of
      // another type throws ClassCastException here.
      return new AppItemCommentMsgBinding((LinearLayout) rootView, ivUserhead, tvComment, tvJump,
          tvMyComment, tvShowAll, tvTime, tvTitle, tvType);
    }
    // id names the first view that was not found. For example, if iv_userhead, tv_comment and
    // tv_jump are present but tv_my_comment is absent, the message ends with
    // package:id/tv_my_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
