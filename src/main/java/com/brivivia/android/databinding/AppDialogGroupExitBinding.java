/*
 * Binds the group-exit dialog layout to its LinearLayout root and two AlphaButton children, cancel
 * and confirm. The constructor is private, so instances come only from bind, called directly or
 * through either inflate overload. bind throws a NullPointerException naming the missing ID when
 * either button is absent.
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
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * Binding for R.layout.app_dialog_group_exit: a LinearLayout root with the views its screen uses.
 */
public final class AppDialogGroupExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlphaButton btnCancel;

  @NonNull
  public final AlphaButton btnConfirm;

  private AppDialogGroupExitBinding(@NonNull LinearLayout rootView, @NonNull AlphaButton btnCancel, @NonNull AlphaButton btnConfirm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogGroupExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogGroupExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is not attached during inflation, and parent only supplies layout params.
    // attachToParent adds the root afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.app_dialog_group_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogGroupExitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AlphaButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AlphaButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type passed to bind
      // fails here with a ClassCastException, after both lookups have succeeded.
      return new AppDialogGroupExitBinding((LinearLayout) rootView, btnCancel, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
