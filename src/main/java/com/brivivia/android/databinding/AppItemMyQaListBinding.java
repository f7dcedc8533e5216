/*
 * Wraps one inflated Q&A list-item layout in a binding object that holds direct, typed references
 * to its views, so callers never search the view tree themselves. Both inflate overloads build the
 * tree from R.layout.app_item_my_qa_list and pass it to bind. bind looks up every required child
 * by ID in a fixed order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first missing ID. Two included sub-layouts are wrapped as their
 * own AppViewQaUserInfoBinding objects rather than kept as raw views, and every reference is final
 * and set once in the constructor.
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
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

public final class AppItemMyQaListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaImageView ivPraise;

  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final LinearLayout layoutAnswerCount;

  /**
   * Binding for the included view with ID layout_answer_user_info, created by
   * AppViewQaUserInfoBinding.bind inside bind; that block's own children are reached through this
   * object.
   */
  @NonNull
  public final AppViewQaUserInfoBinding answerUserInfo;

  @NonNull
  public final LinearLayout layoutPraiseNum;

  @NonNull
  public final LinearLayout layoutQuestion;

  /**
   * Same wrapper type as answerUserInfo but built from the view with ID layout_question_user_info,
   * so the question and answer blocks are separate instances.
   */
  @NonNull
  public final AppViewQaUserInfoBinding questionUserInfo;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View viewLine;

  /**
   * Only stores references and performs no lookups or checks; bind is the path that supplies views
   * all found under the same root.
   */
  public AppItemMyQaListBinding(@NonNull LinearLayout rootView, @NonNull AlphaImageView ivPraise,
      @NonNull LinearLayout layoutAnswer, @NonNull LinearLayout layoutAnswerCount,
      @NonNull AppViewQaUserInfoBinding answerUserInfo, @NonNull LinearLayout layoutPraiseNum,
      @NonNull LinearLayout layoutQuestion, @NonNull AppViewQaUserInfoBinding questionUserInfo,
      @NonNull LinearLayout layoutScore, @NonNull TextView tvAnswer, @NonNull TextView tvAsk,
      @NonNull TextView tvContent, @NonNull TextView tvPosition, @NonNull TextView tvPraiseNum,
      @NonNull TextView tvReplyNum, @NonNull TextView tvScore, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivPraise = ivPraise;
    this.layoutAnswer = layoutAnswer;
    this.layoutAnswerCount = layoutAnswerCount;
    this.answerUserInfo = answerUserInfo;
    this.layoutPraiseNum = layoutPraiseNum;
    this.layoutQuestion = layoutQuestion;
    this.questionUserInfo = questionUserInfo;
    this.layoutScore = layoutScore;
    this.tvAnswer = tvAnswer;
    this.tvAsk = tvAsk;
    this.tvContent = tvContent;
    this.tvPosition = tvPosition;
    this.tvPraiseNum = tvPraiseNum;
    this.tvReplyNum = tvReplyNum;
    this.tvScore = tvScore;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes have no container to resolve against, and
   * the returned view is left detached.
   */
  @NonNull
  public static AppItemMyQaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMyQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false and the parent is used only for layout params.
    // Attaching through the inflater would return the parent, but bind must receive this item's
    // own root.
    View root = inflater.inflate(R.layout.app_item_my_qa_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all sixteen child views in a fixed order and wraps the two included blocks before
   * building the binding.
   */
  @NonNull
  public static AppItemMyQaListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID into id, so any break leaves id holding exactly the ID that
    // failed. Example: if tv_answer is absent, the eight earlier lookups succeed, id is
    // R.id.tv_answer, and the exception names that resource.
    missingId: {
      id = R.id.iv_praise;
      AlphaImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.layout_answer;
      LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = R.id.layout_answer_count;
      LinearLayout layoutAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerCount == null) {
        break missingId;
      }

      id = R.id.layout_answer_user_info;
      View answerUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (answerUserInfo == null) {
        break missingId;
      }
      // The included root is known to be non-null here, so it is handed to
      // AppViewQaUserInfoBinding.bind to wrap it before the next lookup runs.
      AppViewQaUserInfoBinding binding_answerUserInfo = AppViewQaUserInfoBinding.bind(answerUserInfo);

      id = R.id.layout_praise_num;
      LinearLayout layoutPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutPraiseNum == null) {
        break missingId;
      }

      id = R.id.layout_question;
      LinearLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.layout_question_user_info;
      View questionUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (questionUserInfo == null) {
        break missingId;
      }
      AppViewQaUserInfoBinding binding_questionUserInfo = AppViewQaUserInfoBinding.bind(questionUserInfo);

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      TextView tvReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is cast, not looked up, so a
      // root that is not a LinearLayout throws ClassCastException here.
      return new AppItemMyQaListBinding((LinearLayout) rootView, ivPraise, layoutAnswer,
          layoutAnswerCount, binding_answerUserInfo, layoutPraiseNum, layoutQuestion,
          binding_questionUserInfo, layoutScore, tvAnswer, tvAsk, tvContent, tvPosition, tvPraiseNum,
          tvReplyNum, tvScore, viewLine);
    }
    // getResourceName turns the saved integer ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
