/*
 * Binds the two TextView children of app_activity_game_detail_rebate, rebate_text_view and
 * apply_button, under a LinearLayout root, through the same inflate-then-bind path as the other
 * bindings.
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
 * Binding for R.layout.app_activity_game_detail_rebate: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityGameDetailRebateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rebateTextView;

  /**
   * Typed as TextView, so the layout may place a TextView or any subclass of it, such as Button,
   * under apply_button.
   */
  @NonNull
  public final TextView applyButton;

  private AppActivityGameDetailRebateBinding(@NonNull LinearLayout rootView, @NonNull TextView rebateTextView, @NonNull TextView applyButton) {
    this.rootView = rootView;
    this.rebateTextView = rebateTextView;
    this.applyButton = applyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityGameDetailRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityGameDetailRebateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_game_detail_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether or not it was attached, so both cases perform
    // the same lookups.
    return bind(root);
  }

  @NonNull
  public static AppActivityGameDetailRebateBinding bind(@NonNull View rootView) {
    int id;
    // rebate_text_view is checked before apply_button; if both are absent, the message names
    // rebate_text_view only.
    missingId: {
      id = R.id.rebate_text_view;
      TextView rebateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rebateTextView == null) {
        break missingId;
      }

      id = R.id.apply_button;
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      return new AppActivityGameDetailRebateBinding((LinearLayout) rootView, rebateTextView, applyButton);
    }
    // getResourceName yields the package-qualified name, such as
    // com.brivivia.android:id/apply_button, and the NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
