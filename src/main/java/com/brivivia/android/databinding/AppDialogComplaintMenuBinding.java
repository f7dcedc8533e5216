/*
 * Binds the complaint menu dialog layout: a LinearLayout root holding a nested LinearLayout,
 * complaintLayout, and a TextView, cancelText. bind looks up ll_complaint and then tv_cancel under
 * the root. It returns the binding only if both are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class AppDialogComplaintMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by ll_complaint under rootView; findChildViewById does not match the root itself, so
   * this must be a separate child even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout complaintLayout;

  @NonNull
  public final TextView cancelText;

  public AppDialogComplaintMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout complaintLayout, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.complaintLayout = complaintLayout;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogComplaintMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogComplaintMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it; bind
    // runs only after that attach.
    View root = inflater.inflate(R.layout.app_dialog_complaint_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogComplaintMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_complaint;
      LinearLayout complaintLayout = ViewBindings.findChildViewById(rootView, id);
      if (complaintLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      return new AppDialogComplaintMenuBinding((LinearLayout) rootView, complaintLayout, cancelText);
    }
    // If ll_complaint is missing, the message names it and tv_cancel is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
