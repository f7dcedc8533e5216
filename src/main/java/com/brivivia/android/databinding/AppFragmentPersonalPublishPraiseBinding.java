/*
 * Wraps an inflated app_fragment_personal_publish_praise layout so callers reach its LinearLayout
 * root and three TextViews as fields. Both inflate overloads end in bind, which finds each
 * required child by id and throws on the first one absent; otherwise it builds the holder, and
 * getRoot returns the same root bind received.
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

/**
 * Binding for R.layout.app_fragment_personal_publish_praise: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentPersonalPublishPraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionTab;

  @NonNull
  public final TextView commentTab;

  @NonNull
  public final TextView answerTab;

  private AppFragmentPersonalPublishPraiseBinding(@NonNull LinearLayout rootView, @NonNull TextView questionTab, @NonNull TextView commentTab, @NonNull TextView answerTab) {
    this.rootView = rootView;
    this.questionTab = questionTab;
    this.commentTab = commentTab;
    this.answerTab = answerTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentPersonalPublishPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentPersonalPublishPraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, while parent still
    // shapes its layout params; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.app_fragment_personal_publish_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentPersonalPublishPraiseBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the first missing id for the message;
    // if comment_tab and answer_tab are both absent, only comment_tab is reported.
    missingId: {
      id = R.id.question_tab;
      TextView questionTab = ViewBindings.findChildViewById(rootView, id);
      if (questionTab == null) {
        break missingId;
      }

      id = R.id.comment_tab;
      TextView commentTab = ViewBindings.findChildViewById(rootView, id);
      if (commentTab == null) {
        break missingId;
      }

      id = R.id.answer_tab;
      TextView answerTab = ViewBindings.findChildViewById(rootView, id);
      if (answerTab == null) {
        break missingId;
      }

      return new AppFragmentPersonalPublishPraiseBinding((LinearLayout) rootView, questionTab, commentTab, answerTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
