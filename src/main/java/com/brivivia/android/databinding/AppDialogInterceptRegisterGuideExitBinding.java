/*
 * Binds the register-guide-exit dialog layout: a LinearLayout root and three required TextViews
 * held as b, c and d. Callers inflate with or without a parent, or call bind on an inflated view.
 * bind returns a binding only when all three are found, so every field is non-null.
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
 * Binding for R.layout.app_dialog_intercept_register_guide_exit: a LinearLayout root with the views its dialog uses.
 */
public final class AppDialogInterceptRegisterGuideExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  private AppDialogInterceptRegisterGuideExitBinding(@NonNull LinearLayout rootView, @NonNull TextView b, @NonNull TextView c, @NonNull TextView d) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogInterceptRegisterGuideExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogInterceptRegisterGuideExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached even when a parent is given. Attaching is a separate step
    // below that needs parent non-null.
    View root = inflater.inflate(R.layout.app_dialog_intercept_register_guide_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogInterceptRegisterGuideExitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run b, c, d. The first null exits the block with id still set to that view's ID, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      return new AppDialogInterceptRegisterGuideExitBinding((LinearLayout) rootView, b, c, d);
    }
    // The resource name, not the bare integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
