/*
 * Binds the search bar layout R.layout.app_activity_common_search and exposes its five views
 * through single-letter fields. inflate builds the tree and bind looks each view up by resource
 * id, so the field names do not match the ids: b comes from btn_back, c from et_search, e from
 * iv_clear, h from btn_search and i from tv_keyword.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_activity_common_search: the search bar (b back, c input, e clear, h search, i the
 * default keyword) above the suggestion list.
 */
public final class AppActivityCommonSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton b;

  @NonNull
  public final EditText c;

  @NonNull
  public final ImageView e;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  private AppActivityCommonSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageButton b, @NonNull EditText c, @NonNull ImageView e, @NonNull TextView h, @NonNull TextView i) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.e = e;
    this.h = h;
    this.i = i;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false to the inflater and attaching by hand means the single-argument overload,
    // which passes a null parent, needs no parent.
    View root = inflater.inflate(R.layout.app_activity_common_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityCommonSearchBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception names the first view missing in this
    // order: btn_back, et_search, iv_clear, btn_search, tv_keyword.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, b through i; swapping two same-typed arguments
      // such as h and i would compile but bind the wrong views.
      return new AppActivityCommonSearchBinding((LinearLayout) rootView, b, c, e, h, i);
    }
    // Only the first missing id is reported, because the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
