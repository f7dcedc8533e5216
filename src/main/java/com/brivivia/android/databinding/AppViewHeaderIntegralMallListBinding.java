/*
 * Typed access to a header with a question icon and a text view for the user's points total. The
 * inflate overloads build R.layout.app_view_header_integral_mall_list and pass the root to bind.
 * bind looks up the icon and then the text view, and returns a binding only when both are found.
 * Otherwise it throws with the first missing resource name.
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

public final class AppViewHeaderIntegralMallListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final TextView tvHeaderviewMyIntegrals;

  public AppViewHeaderIntegralMallListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQuestion, @NonNull TextView tvHeaderviewMyIntegrals) {
    this.rootView = rootView;
    this.ivQuestion = ivQuestion;
    this.tvHeaderviewMyIntegrals = tvHeaderviewMyIntegrals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHeaderIntegralMallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHeaderIntegralMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives root parent-based layout params but keeps root as
    // the returned view.
    View root = inflater.inflate(R.layout.app_view_header_integral_mall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHeaderIntegralMallListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Order matters for the message: a layout missing both children reports iv_question, because
    // the break comes before tv_headerview_my_integrals is tried.
    missingId: {
      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.tv_headerview_my_integrals;
      TextView tvHeaderviewMyIntegrals = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderviewMyIntegrals == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws here after both lookups pass.
      return new AppViewHeaderIntegralMallListBinding((LinearLayout) rootView, ivQuestion,
          tvHeaderviewMyIntegrals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
