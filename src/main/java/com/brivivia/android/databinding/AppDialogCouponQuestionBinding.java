/*
 * Gives typed access to the views of the app_dialog_coupon_question layout, whose root is a
 * LinearLayout. inflate creates the tree and hands it to bind, which checks four ids in order.
 * bind builds the binding only when every view is found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppDialogCouponQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaButton confirmButton;

  @NonNull
  public final RelativeLayout tipsLayout;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor only assigns fields and does not check its arguments for null. bind is the
   * path that checks them.
   */
  public AppDialogCouponQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton confirmButton, @NonNull RelativeLayout tipsLayout,
      @NonNull TextView tipsText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.tipsLayout = tipsLayout;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogCouponQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogCouponQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens on the next lines, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.app_dialog_coupon_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogCouponQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, if
      // both layout_tips and tv_tips are missing, the error names layout_tips.
      id = R.id.btn_confirm;
      AlphaButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      RelativeLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tv_titlebar_name;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed, so a missing view is
      // reported before a wrong root type would raise ClassCastException.
      return new AppDialogCouponQuestionBinding((LinearLayout) rootView, confirmButton, tipsLayout,
          tipsText, titleText);
    }
    // The missing view's resource name is built only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
