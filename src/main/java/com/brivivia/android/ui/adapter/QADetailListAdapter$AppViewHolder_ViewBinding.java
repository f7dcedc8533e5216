/*
 * ButterKnife view binding for QADetailListAdapter.AppViewHolder: it fills the holder's ten view
 * fields from the answer row and nulls them again in unbind.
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

public class QADetailListAdapter$AppViewHolder_ViewBinding implements Unbinder {
  public QADetailListAdapter.AppViewHolder target;

  @UiThread
  public QADetailListAdapter$AppViewHolder_ViewBinding(QADetailListAdapter.AppViewHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException when the id is missing or the view
    // is not of the given class, so the row must hold all ten ids with these types.
    target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layout_answer, "field 'mLayoutAnswer'", LinearLayout.class);
    target.layoutAnswerUserInfo = Utils.findRequiredViewAsType(source, R.id.layout_answer_user_info, "field 'layoutAnswerUserInfo'", RelativeLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mLayoutScore = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'mLayoutScore'", LinearLayout.class);
    target.mIvPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'mIvPraise'", AlphaImageView.class);
    target.mTvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'mTvPraiseNum'", TextView.class);
    target.mLayoutPraiseNum = Utils.findRequiredViewAsType(source, R.id.layout_praise_num, "field 'mLayoutPraiseNum'", LinearLayout.class);
    // view_line only has to be a View, so any view type fits there.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking and clearing target up front makes a repeated unbind throw "Bindings already
    // cleared." instead of nulling the fields twice.
    QADetailListAdapter.AppViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.mLayoutAnswer = null;
    target.layoutAnswerUserInfo = null;
    target.mTvContent = null;
    target.mTvPosition = null;
    target.mTvScore = null;
    target.mLayoutScore = null;
    target.mIvPraise = null;
    target.mTvPraiseNum = null;
    target.mLayoutPraiseNum = null;
    target.mViewLine = null;
  }
}
