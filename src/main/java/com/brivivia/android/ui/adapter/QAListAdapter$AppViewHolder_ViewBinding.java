/*
 * Wires each view field of a QAListAdapter.AppViewHolder to its child view in the row layout, and
 * later clears those fields. The constructor looks up seven views by resource id through
 * Utils.findRequiredViewAsType, which reports the quoted field name if a view is missing or has
 * another type. unbind reverses this exactly once, nulling the same seven fields.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class QAListAdapter$AppViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  public QAListAdapter.AppViewHolder target;

  @UiThread
  public QAListAdapter$AppViewHolder_ViewBinding(QAListAdapter.AppViewHolder target, View source) {
    this.target = target;

    target.mTvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'mTvAsk'", TextView.class);
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
    target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layout_answer, "field 'mLayoutAnswer'", LinearLayout.class);
    target.mTvAnswerCount = Utils.findRequiredViewAsType(source, R.id.tv_answer_count, "field 'mTvAnswerCount'", TextView.class);
    target.mTvAnswerTips = Utils.findRequiredViewAsType(source, R.id.tv_answer_tips, "field 'mTvAnswerTips'", TextView.class);
    target.mIvQuestionMoreMenu = Utils.findRequiredViewAsType(source, R.id.iv_question_more_menu, "field 'mIvQuestionMoreMenu'", ImageView.class);
    target.mIvAnswerMoreMenu = Utils.findRequiredViewAsType(source, R.id.iv_answer_more_menu, "field 'mIvAnswerMoreMenu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAListAdapter.AppViewHolder target = this.target;
    // Calling unbind a second time throws here, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAsk = null;
    target.mTvAnswer = null;
    target.mLayoutAnswer = null;
    target.mTvAnswerCount = null;
    target.mTvAnswerTips = null;
    target.mIvQuestionMoreMenu = null;
    target.mIvAnswerMoreMenu = null;
  }
}
