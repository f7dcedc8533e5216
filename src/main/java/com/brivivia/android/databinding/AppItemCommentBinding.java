/*
 * Binds the views of the app_item_comment layout to typed fields. Callers either call inflate,
 * which inflates the layout and then calls bind, or call bind directly on a view that is already
 * inflated. bind looks up each required child by id in a fixed order. It stops at the first child
 * that is missing and throws an exception naming that id. If every lookup succeeds, it casts the
 * root to LinearLayout and hands all the references to the constructor. The nested user-info
 * section is wrapped in its own binding object rather than kept as a plain View.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.ExpandTextView;
import com.brivivia.android.ui.widget.StarBar;
import com.brivivia.android.ui.widget.gridpic.NineGridlayout;

/**
 * An instance only holds references to views; it holds no state of its own. When it is built
 * through bind, every field points at a child of the same inflated root.
 */
public final class AppItemCommentBinding implements ViewBinding {
  /**
   * Root of the item and the value getRoot returns; bind casts the incoming view to this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPraise;

  /**
   * Holds a binding object rather than a View, so the views of the user-info section are reached
   * through this field's own members.
   */
  @NonNull
  public final AppViewQaUserInfoNewBinding layoutAnswerUserInfo;

  @NonNull
  public final LinearLayout layoutCommentInfo;

  @NonNull
  public final LinearLayout layoutCommentNum;

  @NonNull
  public final LinearLayout layoutPraiseNum;

  @NonNull
  public final LinearLayout layoutReply;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final StarBar starbarOne;

  @NonNull
  public final TextView tvAllReply;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final ExpandTextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvReplyList;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTagStrategy;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDividingLine;

  @NonNull
  public final NineGridlayout viewNinePhoto;

  /**
   * Stores the references without checking them; bind is the path that guarantees they were all
   * found under one root.
   */
  public AppItemCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPraise,
      @NonNull AppViewQaUserInfoNewBinding layoutAnswerUserInfo,
      @NonNull LinearLayout layoutCommentInfo, @NonNull LinearLayout layoutCommentNum,
      @NonNull LinearLayout layoutPraiseNum, @NonNull LinearLayout layoutReply,
      @NonNull LinearLayout layoutScore, @NonNull StarBar starbarOne, @NonNull TextView tvAllReply,
      @NonNull TextView tvCommentNum, @NonNull ExpandTextView tvContent, @NonNull TextView tvDelete,
      @NonNull TextView tvOnlineTime, @NonNull TextView tvPraiseNum,
      @NonNull TextView tvReplyList, @NonNull TextView tvScore, @NonNull TextView tvShowAll,
      @NonNull TextView tvTagStrategy, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewDividingLine, @NonNull NineGridlayout viewNinePhoto) {
    this.rootView = rootView;
    this.ivPraise = ivPraise;
    this.layoutAnswerUserInfo = layoutAnswerUserInfo;
    this.layoutCommentInfo = layoutCommentInfo;
    this.layoutCommentNum = layoutCommentNum;
    this.layoutPraiseNum = layoutPraiseNum;
    this.layoutReply = layoutReply;
    this.layoutScore = layoutScore;
    this.starbarOne = starbarOne;
    this.tvAllReply = tvAllReply;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvOnlineTime = tvOnlineTime;
    this.tvPraiseNum = tvPraiseNum;
    this.tvReplyList = tvReplyList;
    this.tvScore = tvScore;
    this.tvShowAll = tvShowAll;
    this.tvTagStrategy = tvTagStrategy;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDividingLine = viewDividingLine;
    this.viewNinePhoto = viewNinePhoto;
  }

  /**
   * Returns the same root instance on every call, so adding it to a parent twice would attach one
   * view twice.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to build layout params from and the
   * root's layout_ attributes are not applied; the caller supplies params when it adds the view.
   */
  @NonNull
  public static AppItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit that parent, and attaching
    // is left to the addView call below; a null parent with attachToParent true therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.app_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if a required child is missing the exception
    // is thrown while the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static AppItemCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; the success
    // path returns from inside the block, so code after the block runs only on failure.
    missingId: {
      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.layout_answer_user_info;
      View layoutAnswerUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerUserInfo == null) {
        break missingId;
      }
      // The found child is passed to the nested binding's bind, and the result, not the raw view,
      // goes into the constructor.
      AppViewQaUserInfoNewBinding binding_layoutAnswerUserInfo = AppViewQaUserInfoNewBinding.bind(layoutAnswerUserInfo);

      id = R.id.layout_comment_info;
      LinearLayout layoutCommentInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentInfo == null) {
        break missingId;
      }

      id = R.id.layout_comment_num;
      LinearLayout layoutCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentNum == null) {
        break missingId;
      }

      id = R.id.layout_praise_num;
      LinearLayout layoutPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutPraiseNum == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      LinearLayout layoutReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.starbar_one;
      StarBar starbarOne = ViewBindings.findChildViewById(rootView, id);
      if (starbarOne == null) {
        break missingId;
      }

      id = R.id.tv_all_reply;
      TextView tvAllReply = ViewBindings.findChildViewById(rootView, id);
      if (tvAllReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_online_time;
      TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_reply_list;
      TextView tvReplyList = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyList == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_tag_strategy;
      TextView tvTagStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvTagStrategy == null) {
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

      id = R.id.view_dividing_line;
      View viewDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividingLine == null) {
        break missingId;
      }

      id = R.id.view_nine_photo;
      NineGridlayout viewNinePhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewNinePhoto == null) {
        break missingId;
      }

      // The cast comes only after every lookup has succeeded, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new AppItemCommentBinding((LinearLayout) rootView, ivPraise,
          binding_layoutAnswerUserInfo, layoutCommentInfo, layoutCommentNum, layoutPraiseNum,
          layoutReply, layoutScore, starbarOne, tvAllReply, tvCommentNum, tvContent, tvDelete,
          tvOnlineTime, tvPraiseNum, tvReplyList, tvScore, tvShowAll, tvTagStrategy, tvTime,
          tvTitle, viewDividingLine, viewNinePhoto);
    }
    // id still holds the last id assigned, which is the first missing view in lookup order. For
    // example, if iv_praise and layout_answer_user_info are present but layout_comment_info is
    // absent, id is R.id.layout_comment_info and the name has the form
    // package:id/layout_comment_info. An id unknown to the resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that expect a view to be missing must catch NullPointerException, not a
    // binding-specific type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
