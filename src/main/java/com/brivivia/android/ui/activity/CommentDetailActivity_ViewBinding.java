/*
 * Binds CommentDetailActivity's views by id and routes their clicks, matching the activity's
 * @BindView and @OnClick declarations. The constructor looks up each required view under the given
 * root and stores it in the activity. It also keeps the three clickable views so that unbind can
 * later detach their listeners. unbind then clears those references and the activity's view
 * fields.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  public CommentDetailActivity target;

  public View commentView;

  public View praiseView;

  public View inputView;

  @UiThread
  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onClick'");
    target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    commentView = view;
    // DebouncingOnClickListener drops rapid repeat taps, and each bound view sends its click to
    // the single onClick switch in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_praise, "field 'mBtnPraise' and method 'onClick'");
    target.mBtnPraise = Utils.castView(view, R.id.btn_praise, "field 'mBtnPraise'", AlphaButton.class);
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The praise count is only bound as a field and gets no click listener.
    target.mTvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'mTvPraiseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_input_comment, "field 'mLayoutInputComment' and method 'onClick'");
    target.mLayoutInputComment = Utils.castView(view, R.id.ll_input_comment, "field 'mLayoutInputComment'", LinearLayout.class);
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailActivity target = this.target;
    // A second unbind throws instead of clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvComment = null;
    target.mBtnPraise = null;
    target.mTvPraiseNum = null;
    target.mLayoutInputComment = null;

    commentView.setOnClickListener(null);
    commentView = null;
    praiseView.setOnClickListener(null);
    praiseView = null;
    inputView.setOnClickListener(null);
    inputView = null;
  }
}
