/*
 * Binds app_fragment_account_cancellation_verify, a LinearLayout with two EditTexts, three
 * TextViews and a LinearLayout code container. bind checks all six child IDs in field order and
 * throws at the first one missing, so a returned binding always has every field set. Both inflate
 * overloads reach their result through bind.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_fragment_account_cancellation_verify: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentAccountCancellationVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final LinearLayout layoutCode;

  /**
   * etPassword and etCode share the EditText type and are looked up by separate IDs. Which field
   * receives which input depends only on the ID each lookup uses.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etCode;

  private AppFragmentAccountCancellationVerifyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGetCode, @NonNull TextView tvTip, @NonNull LinearLayout layoutCode, @NonNull EditText etPassword, @NonNull TextView btnNext, @NonNull EditText etCode) {
    this.rootView = rootView;
    this.tvGetCode = tvGetCode;
    this.tvTip = tvTip;
    this.layoutCode = layoutCode;
    this.etPassword = etPassword;
    this.btnNext = btnNext;
    this.etCode = etCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentAccountCancellationVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentAccountCancellationVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Asking to attach with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.app_fragment_account_cancellation_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentAccountCancellationVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check order is tv_get_code, tv_tip, layout_code, et_password, btn_next, et_code. For
      // example, with et_password and et_code both missing, the message names et_password only.
      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.layout_code;
      LinearLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. The constructor takes etPassword before btnNext and
      // etCode, and passing the two EditText arguments in swapped places would compile but
      // cross-wire the fields.
      return new AppFragmentAccountCancellationVerifyBinding((LinearLayout) rootView, tvGetCode, tvTip, layoutCode, etPassword, btnNext, etCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
