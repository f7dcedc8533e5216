/*
 * Binds the app_item_qa_detail_list layout, a LinearLayout root with nine direct view fields and
 * one nested binding. bind looks up the children by id in order, but for layout_answer_user_info
 * it passes the found view to AppViewQaUserInfoBinding.bind and keeps the returned binding instead
 * of the view. inflate and the no-parent overload both end in bind, and getRoot returns the
 * LinearLayout given to it.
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

public final class AppItemQaDetailListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaImageView ivPraise;

  @NonNull
  public final LinearLayout layoutAnswer;

  /**
   * Holds a binding rather than a view; bind creates it from the view found under
   * layout_answer_user_info.
   */
  @NonNull
  public final AppViewQaUserInfoBinding layoutAnswerUserInfo;

  @NonNull
  public final LinearLayout layoutPraiseNum;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View viewLine;

  public AppItemQaDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaImageView ivPraise, @NonNull LinearLayout layoutAnswer,
      @NonNull AppViewQaUserInfoBinding layoutAnswerUserInfo,
      @NonNull LinearLayout layoutPraiseNum, @NonNull LinearLayout layoutScore,
      @NonNull TextView tvContent, @NonNull TextView tvPosition, @NonNull TextView tvPraiseNum,
      @NonNull TextView tvScore, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivPraise = ivPraise;
    this.layoutAnswer = layoutAnswer;
    this.layoutAnswerUserInfo = layoutAnswerUserInfo;
    this.layoutPraiseNum = layoutPraiseNum;
    this.layoutScore = layoutScore;
    this.tvContent = tvContent;
    this.tvPosition = tvPosition;
    this.tvPraiseNum = tvPraiseNum;
    this.tvScore = tvScore;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemQaDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemQaDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root is inflated detached so inflate returns it rather than parent; addView then
    // attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_qa_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemQaDetailListBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be named in the error.
    int id;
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

      id = R.id.layout_answer_user_info;
      // Looked up as a plain View because only its presence is checked here; typed access to what
      // it contains comes from the nested binding built next.
      View layoutAnswerUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerUserInfo == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a found view; the
      // remaining lookups wait until this call returns.
      AppViewQaUserInfoBinding binding_layoutAnswerUserInfo = AppViewQaUserInfoBinding.bind(layoutAnswerUserInfo);

      id = R.id.layout_praise_num;
      LinearLayout layoutPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutPraiseNum == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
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

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Last lookup; a null here still reports view_line by name, as id was just set to it.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The nested binding is passed where the constructor expects layoutAnswerUserInfo; the root
      // must be a LinearLayout or this cast throws ClassCastException.
      return new AppItemQaDetailListBinding((LinearLayout) rootView, ivPraise, layoutAnswer,
          binding_layoutAnswerUserInfo, layoutPraiseNum, layoutScore, tvContent, tvPosition,
          tvPraiseNum, tvScore, viewLine);
    }
    // For example, a missing tv_position yields a message ending in package:id/tv_position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
