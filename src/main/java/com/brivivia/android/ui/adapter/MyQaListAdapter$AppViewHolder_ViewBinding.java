/*
 * Fills the sixteen view fields of MyQaListAdapter.AppViewHolder from an inflated row, and clears
 * them again. The row has a question part and an answer part. The two user-info containers it
 * binds are later wrapped by MyQaListAdapter.UserInfoHoler and cached as those containers' tags.
 * The constructor must run before the adapter reads any field. unbind drops the holder reference
 * first and then nulls every field, so a second call is rejected with IllegalStateException.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

import butterknife.internal.Utils;

public class MyQaListAdapter$AppViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled; null once unbind has run.
   */
  public MyQaListAdapter.AppViewHolder target;

  @UiThread
  public MyQaListAdapter$AppViewHolder_ViewBinding(MyQaListAdapter.AppViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id under the source view and casts it to the declared type. A
    // missing id or a view of the wrong type raises an exception that names the quoted field.
    target.layoutQuestionUserInfo = Utils.findRequiredViewAsType(source, R.id.layout_question_user_info, "field 'layoutQuestionUserInfo'", RelativeLayout.class);
    target.mTvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'mTvAsk'", TextView.class);
    target.mLayoutQuestion = Utils.findRequiredViewAsType(source, R.id.layout_question, "field 'mLayoutQuestion'", LinearLayout.class);
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
    target.layoutAnswerUserInfo = Utils.findRequiredViewAsType(source, R.id.layout_answer_user_info, "field 'layoutAnswerUserInfo'", RelativeLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mLayoutScore = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'mLayoutScore'", LinearLayout.class);
    target.mIvPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'mIvPraise'", AlphaImageView.class);
    target.mTvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'mTvPraiseNum'", TextView.class);
    target.mLayoutPraiseNum = Utils.findRequiredViewAsType(source, R.id.layout_praise_num, "field 'mLayoutPraiseNum'", LinearLayout.class);
    // This field is a plain View, so the lookup only checks that the view exists and does no cast.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mLayoutAnswerCount = Utils.findRequiredViewAsType(source, R.id.layout_answer_count, "field 'mLayoutAnswerCount'", LinearLayout.class);
    target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layout_answer, "field 'mLayoutAnswer'", LinearLayout.class);
    target.mTvReplyNum = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'mTvReplyNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQaListAdapter.AppViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any repeated unbind stops at the guard above.
    this.target = null;

    target.layoutQuestionUserInfo = null;
    target.mTvAsk = null;
    target.mLayoutQuestion = null;
    target.mTvAnswer = null;
    target.layoutAnswerUserInfo = null;
    target.mTvContent = null;
    target.mTvPosition = null;
    target.mTvScore = null;
    target.mLayoutScore = null;
    target.mIvPraise = null;
    target.mTvPraiseNum = null;
    target.mLayoutPraiseNum = null;
    target.mViewLine = null;
    target.mLayoutAnswerCount = null;
    target.mLayoutAnswer = null;
    target.mTvReplyNum = null;
  }
}
