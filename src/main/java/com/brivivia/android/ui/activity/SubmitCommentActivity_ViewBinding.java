package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.StarBar;
import com.brivivia.android.ui.widget.container.CommentTemplateVView;

import binding.ClickCallback;
import binding.ViewFinder;

/**
 * Binds SubmitCommentActivity's fields to its layout and sends clicks on the rules link and the
 * submit button to onViewClicked.
 */
public class SubmitCommentActivity_ViewBinding implements Unbinder {
  public SubmitCommentActivity target;

  /**
   * The clicked views are kept here so that unbind() can remove their listeners.
   */
  public View viewCommentRule;

  public View viewTitleTextSubmit;

  @UiThread
  public SubmitCommentActivity_ViewBinding(SubmitCommentActivity target) {
    // Looks up every view under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitCommentActivity_ViewBinding(final SubmitCommentActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The same View is both stored in the field and given the click listener, so the field and the
    // listener always refer to one view.
    view = ViewFinder.findRequiredView(source, R.id.tv_comment_rule, "field 'mTvCommentRule' and method 'onViewClicked'");
    target.mTvCommentRule = ViewFinder.castView(view, R.id.tv_comment_rule, "field 'mTvCommentRule'", TextView.class);
    viewCommentRule = view;
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtContent = ViewFinder.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mStarbarScore = ViewFinder.findRequiredViewAsType(source, R.id.starbar_score, "field 'mStarbarScore'", StarBar.class);
    target.mTvScore = ViewFinder.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvScoreResult = ViewFinder.findRequiredViewAsType(source, R.id.tv_score_result, "field 'mTvScoreResult'", TextView.class);
    target.mLayoutScore = ViewFinder.findRequiredViewAsType(source, R.id.layout_score, "field 'mLayoutScore'", LinearLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_title_text_submit, "field 'mTvTitleTextSubmit' and method 'onViewClicked'");
    target.mTvTitleTextSubmit = ViewFinder.castView(view, R.id.tv_title_text_submit, "field 'mTvTitleTextSubmit'", Button.class);
    viewTitleTextSubmit = view;
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCollectionTemplate = ViewFinder.findRequiredViewAsType(source, R.id.collection_comment_template, "field 'mCollectionTemplate'", CommentTemplateVView.class);
    target.mLayoutTemplate = ViewFinder.findRequiredViewAsType(source, R.id.layout_template, "field 'mLayoutTemplate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitCommentActivity target = this.target;
    // A second unbind throws instead of passing silently. The target reference is cleared before
    // its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvCommentRule = null;
    target.mEtContent = null;
    target.mStarbarScore = null;
    target.mTvScore = null;
    target.mTvScoreResult = null;
    target.mLayoutScore = null;
    target.mTvTitleTextSubmit = null;
    target.mCollectionTemplate = null;
    target.mLayoutTemplate = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    viewCommentRule.setOnClickListener(null);
    viewCommentRule = null;
    viewTitleTextSubmit.setOnClickListener(null);
    viewTitleTextSubmit = null;
  }
}
