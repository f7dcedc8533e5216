/*
 * Binds the common dialog layout, whose LinearLayout root holds the seven children that bind looks
 * up by their ppx_ ids. The lookups follow field order, except contentLayout, which is taken from
 * the root instead of looked up. bind builds the binding only when all seven are found; otherwise
 * it throws a NullPointerException naming the first missing id. Both inflate overloads feed the
 * inflated tree into bind.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppDialogCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  /**
   * Typed as plain View, so any view class under ppx_first_space is accepted.
   */
  @NonNull
  public final View firstSpace;

  @NonNull
  public final LinearLayout addViewLayout;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  /**
   * Refers to the same object as rootView; it needs no lookup, so it can never be the id named in
   * the missing-view error.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  public AppDialogCommonBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull View firstSpace, @NonNull LinearLayout addViewLayout,
      @NonNull LinearLayout bottomButtonLayout, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.firstSpace = firstSpace;
    this.addViewLayout = addViewLayout;
    this.bottomButtonLayout = bottomButtonLayout;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is then called on it;
    // bind runs after that attach.
    View root = inflater.inflate(R.layout.app_dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ppx_btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ppx_btn_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.ppx_first_space;
      View firstSpace = ViewBindings.findChildViewById(rootView, id);
      if (firstSpace == null) {
        break missingId;
      }

      id = R.id.ppx_layout_addview;
      LinearLayout addViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (addViewLayout == null) {
        break missingId;
      }

      id = R.id.ppx_layout_bottom_btn;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      // The root view itself serves as the content layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The contentLayout step leaves id unchanged, so the lookups resume here without affecting
      // which id an error would report.
      id = R.id.ppx_layout_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.ppx_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded; rootView goes in both as the root and
      // as contentLayout.
      return new AppDialogCommonBinding((LinearLayout) rootView, cancelButton, confirmButton,
          firstSpace, addViewLayout, bottomButtonLayout, contentLayout, titleLayout, titleText);
    }
    // The saved id is turned into its package:type/entry name; for example, a missing ppx_tv_title
    // is reported because it is the last id set before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
