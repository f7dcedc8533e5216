/*
 * Binds R.layout.app_activity_common_message to typed fields for its two text views. inflate
 * produces the tree, and bind checks that both tv_content and tv_ext_text are present before
 * building the binding, so a half-bound object is never returned.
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
 * Binding for R.layout.app_activity_common_message: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityCommonMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExtText;

  private AppActivityCommonMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvExtText) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvExtText = tvExtText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityCommonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityCommonMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate attaches nothing itself; the root is added to parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.app_activity_common_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityCommonMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared exit: a null from either lookup jumps past the return to
    // the error code with id still set.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ext_text;
      TextView tvExtText = ViewBindings.findChildViewById(rootView, id);
      if (tvExtText == null) {
        break missingId;
      }

      // Both views have been found by this point; the root is cast to LinearLayout, which throws
      // if the layout's root is another type.
      return new AppActivityCommonMessageBinding((LinearLayout) rootView, tvContent, tvExtText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
