/*
 * Wraps the inflated young-mode opening layout, a LinearLayout root with one AlphaButton and two
 * EditText children, as final fields. Both inflate overloads turn the layout resource into a view
 * tree and pass it to bind. bind finds each child by id and throws before any binding is built if
 * one is absent, so a returned binding always has all four references set.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * 青少年开启模式页
 */
public final class AppActivityYoungModeOpenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaButton btnOpen;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  public AppActivityYoungModeOpenBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton btnOpen, @NonNull EditText etPwd1, @NonNull EditText etPwd2) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityYoungModeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached,
    // so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityYoungModeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the inflated root and bind would search the wrong view. The parent only supplies layout
    // params here. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.app_activity_young_mode_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityYoungModeOpenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btn_open;
      AlphaButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.et_pwd1;
      EditText etPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      EditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; any other type throws ClassCastException here,
      // after all three children were found.
      return new AppActivityYoungModeOpenBinding((LinearLayout) rootView, btnOpen, etPwd1, etPwd2);
    }
    // id still holds the lookup that failed. For example, if btn_open and et_pwd1 are found but
    // et_pwd2 is not, id is R.id.et_pwd2 and the message carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
