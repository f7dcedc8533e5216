/*
 * Wraps an inflated dialog layout whose root is a LinearLayout and exposes its four required child
 * views as fields. Both inflate overloads end in bind. bind looks each child up by ID in a fixed
 * order and builds the binding only when all four are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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
import com.brivivia.android.ui.widget.verificationcode.VerificationCodeView;

/**
 * Holds the views of app_dialog_telbe_dex_return_confirm (TelbeDexConfirmDialog).
 */
public final class AppDialogTelbeDexReturnConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final VerificationCodeView codeView;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView btnCancel;

  /**
   * This constructor is public, unlike the private constructors of the other bindings here. Code
   * can therefore build this binding from views it already holds, without the ID checks that bind
   * performs.
   */
  public AppDialogTelbeDexReturnConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPhoneTip, @NonNull VerificationCodeView codeView, @NonNull TextView tvResend, @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.tvPhoneTip = tvPhoneTip;
    this.codeView = codeView;
    this.tvResend = tvResend;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogTelbeDexReturnConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogTelbeDexReturnConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the parent only supplies layout
    // parameters. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.app_dialog_telbe_dex_return_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogTelbeDexReturnConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. Breaking out of the labeled block therefore leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.code_view;
      VerificationCodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AppDialogTelbeDexReturnConfirmBinding((LinearLayout) rootView, tvPhoneTip, codeView, tvResend, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
