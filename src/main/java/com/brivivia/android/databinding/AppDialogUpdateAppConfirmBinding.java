/*
 * Binds app_dialog_update_app_confirm, whose LinearLayout root must contain one LinkTextView,
 * tvTips. Both inflate overloads go through bind, which either returns a binding with both views
 * set or throws.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.LinkTextView;

/**
 * Binding for R.layout.app_dialog_update_app_confirm: the full-update notice with its service link.
 */
public final class AppDialogUpdateAppConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinkTextView tvTips;

  private AppDialogUpdateAppConfirmBinding(@NonNull LinearLayout rootView, @NonNull LinkTextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogUpdateAppConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogUpdateAppConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here the parent, when given, lends only its layout parameters; attaching happens below.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.app_dialog_update_app_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogUpdateAppConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no view under the root has this ID, bind throws below with a message ending in
      // id/tv_tips. If the match is not a LinkTextView, the assignment throws ClassCastException
      // instead.
      id = R.id.tv_tips;
      LinkTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast fails after tvTips was already found.
      return new AppDialogUpdateAppConfirmBinding((LinearLayout) rootView, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
