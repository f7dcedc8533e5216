/*
 * Collects the views of app_activity_submit_comment under a LinearLayout root: a
 * CommentTemplateVView, an EditText, two LinearLayout containers, a RecyclerView, a StarBar and
 * three TextViews. Creation funnels through bind, either directly on an existing tree or after one
 * of the inflate methods has built it. bind checks nine ids in order and stops at the first that
 * is absent, so a returned binding has every field set.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.StarBar;
import com.brivivia.android.ui.widget.container.CommentTemplateVView;

public final class AppActivitySubmitCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommentTemplateVView collectionCommentTemplate;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final LinearLayout layoutTemplate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StarBar starbarScore;

  @NonNull
  public final TextView tvCommentRule;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreResult;

  /**
   * Assigns views without checking them; bind is the path that ensures each argument is a view
   * found in the tree.
   */
  public AppActivitySubmitCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CommentTemplateVView collectionCommentTemplate, @NonNull EditText etContent,
      @NonNull LinearLayout layoutScore, @NonNull LinearLayout layoutTemplate,
      @NonNull RecyclerView recyclerView, @NonNull StarBar starbarScore,
      @NonNull TextView tvCommentRule, @NonNull TextView tvScore, @NonNull TextView tvScoreResult) {
    this.rootView = rootView;
    this.collectionCommentTemplate = collectionCommentTemplate;
    this.etContent = etContent;
    this.layoutScore = layoutScore;
    this.layoutTemplate = layoutTemplate;
    this.recyclerView = recyclerView;
    this.starbarScore = starbarScore;
    this.tvCommentRule = tvCommentRule;
    this.tvScore = tvScore;
    this.tvScoreResult = tvScoreResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivitySubmitCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the new tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySubmitCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, root is the layout's LinearLayout rather than the parent, which
    // is what the cast in bind expects.
    View root = inflater.inflate(R.layout.app_activity_submit_comment, parent, false);
    // A true flag needs a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySubmitCommentBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup exits this block with id still set to that view; for instance, if
    // tv_score is missing, the seven earlier views were found, tv_score_result is never searched,
    // and the message names tv_score.
    missingId: {
      id = R.id.collection_comment_template;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no match exists.
      CommentTemplateVView collectionCommentTemplate = ViewBindings.findChildViewById(rootView, id);
      if (collectionCommentTemplate == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.layout_template;
      LinearLayout layoutTemplate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemplate == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.starbar_score;
      StarBar starbarScore = ViewBindings.findChildViewById(rootView, id);
      if (starbarScore == null) {
        break missingId;
      }

      id = R.id.tv_comment_rule;
      TextView tvCommentRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentRule == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_result;
      TextView tvScoreResult = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreResult == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound tree has a different root
      // type.
      return new AppActivitySubmitCommentBinding((LinearLayout) rootView, collectionCommentTemplate,
          etContent, layoutScore, layoutTemplate, recyclerView, starbarScore, tvCommentRule,
          tvScore, tvScoreResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
