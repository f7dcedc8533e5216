/*
 * Gives typed access to the title, message, cancel and login views of the log-in-again dialog
 * layout. inflate builds the view tree under a LinearLayout root and hands it to bind, which finds
 * each child by id in a fixed order. The first id not found stops the search and is named in a
 * NullPointerException. Otherwise all four references go into final fields of a new binding.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_dialog_check_login: asks to log in again.
 */
public final class AppDialogCheckLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnLogin;

  private AppDialogCheckLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvMsg, @NonNull Button btnCancel, @NonNull Button btnLogin) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvMsg = tvMsg;
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogCheckLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogCheckLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog_check_login, parent, false);
    // When attaching, parent must be non-null or addView throws. With attachToParent false a null
    // parent is fine, and the root is returned without a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogCheckLoginBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: if tv_msg is absent, id equals R.id.tv_msg at the break, so
    // that name is reported and the two buttons are never looked up.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      return new AppDialogCheckLoginBinding((LinearLayout) rootView, tvTitle, tvMsg, btnCancel, btnLogin);
    }
    // getResourceName maps the numeric id back to its package:type/name text so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
