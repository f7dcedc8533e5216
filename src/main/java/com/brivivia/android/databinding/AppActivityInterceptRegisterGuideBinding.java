/*
 * Gives typed access to the views of R.layout.app_activity_intercept_register_guide. Either
 * inflate overload builds the view tree from the layout and passes its root to bind. bind finds
 * each of the four required children by id in a fixed order and throws, naming the first one it
 * cannot find. Only a complete set reaches the private constructor, so a returned binding holds no
 * null views, and getRoot returns the LinearLayout root for use as the screen's content.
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
import com.brivivia.sdk.ui.widget.LoadingView;

/**
 * Binding for R.layout.app_activity_intercept_register_guide: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityInterceptRegisterGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView tvQuestionTips;

  @NonNull
  public final LinearLayout layoutQuestionTips;

  private AppActivityInterceptRegisterGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuide, @NonNull LoadingView loadingView, @NonNull TextView tvQuestionTips, @NonNull LinearLayout layoutQuestionTips) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.loadingView = loadingView;
    this.tvQuestionTips = tvQuestionTips;
    this.layoutQuestionTips = layoutQuestionTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityInterceptRegisterGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityInterceptRegisterGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root; the
    // addView below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.app_activity_intercept_register_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityInterceptRegisterGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the first missing view; with
    // iv_guide present and loading_view absent, id holds R.id.loading_view and the last two views
    // are never looked up.
    missingId: {
      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_question_tips;
      TextView tvQuestionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTips == null) {
        break missingId;
      }

      id = R.id.layout_question_tips;
      LinearLayout layoutQuestionTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionTips == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AppActivityInterceptRegisterGuideBinding((LinearLayout) rootView, ivGuide, loadingView, tvQuestionTips, layoutQuestionTips);
    }
    // getResourceName turns the saved int into package:id/entry text, so the message names the
    // layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
