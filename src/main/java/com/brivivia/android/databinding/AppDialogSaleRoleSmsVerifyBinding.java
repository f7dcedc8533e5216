/*
 * Wraps the app_dialog_sale_role_sms_verify layout and exposes its six child views as typed final
 * fields under a LinearLayout root. Both inflate overloads end in bind, and callers that already
 * hold the view tree can call bind directly. bind looks up each id in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that names it. Any instance built
 * through bind therefore has every field filled.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppDialogSaleRoleSmsVerifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final RelativeLayout layoutCode;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the views as passed without checking them; only bind guarantees that none is null.
   */
  public AppDialogSaleRoleSmsVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etVerifyCode, @NonNull RelativeLayout layoutCode,
      @NonNull LinearLayout layoutTip, @NonNull TextView tvGetCode, @NonNull TextView tvPoint,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.layoutCode = layoutCode;
    this.layoutTip = layoutTip;
    this.tvGetCode = tvGetCode;
    this.tvPoint = tvPoint;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogSaleRoleSmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogSaleRoleSmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.app_dialog_sale_role_sms_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogSaleRoleSmsVerifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // A failed lookup breaks out of this block, skips the constructor and reaches the throw below.
    missingId: {
      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.layout_code;
      RelativeLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new AppDialogSaleRoleSmsVerifyBinding((LinearLayout) rootView, etVerifyCode, layoutCode,
          layoutTip, tvGetCode, tvPoint, tvTip);
    }
    // Reached only through a break, so id is the first failing id in lookup order; if
    // et_verify_code resolves but layout_code does not, the message names layout_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
