/*
 * Wraps the app_activity_telbe_dex_search layout and holds eight required views found under its
 * LinearLayout root, one per field, each under the id of the same name. inflate builds the tree
 * and calls bind. bind looks up all eight in turn and throws NullPointerException with the
 * resource name of the first one missing; otherwise it passes them to the private constructor in
 * lookup order.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_activity_telbe_dex_search: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityTelbeDexSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText b;

  @NonNull
  public final View i;

  @NonNull
  public final View c;

  @NonNull
  public final View f;

  @NonNull
  public final ImageView d;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView h;

  @NonNull
  public final View k;

  private AppActivityTelbeDexSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText b, @NonNull View i, @NonNull View c, @NonNull View f, @NonNull ImageView d, @NonNull TextView j, @NonNull TextView h, @NonNull View k) {
    this.rootView = rootView;
    this.b = b;
    this.i = i;
    this.c = c;
    this.f = f;
    this.d = d;
    this.j = j;
    this.h = h;
    this.k = k;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityTelbeDexSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityTelbeDexSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach; parent, when given, supplies layout params and must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.app_activity_telbe_dex_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityTelbeDexSearchBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is b, i, c, f, d, j, h, k; if b is found and i is not, id is R.id.i at the
    // break and nothing after it is checked.
    missingId: {
      id = R.id.b;
      EditText b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.i;
      View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.d;
      // The typed lookups cast implicitly, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.h;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.k;
      View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      // Argument order matches the constructor, not alphabetical order; several arguments share a
      // type (four View, two TextView), so swapping those would still compile.
      return new AppActivityTelbeDexSearchBinding((LinearLayout) rootView, b, i, c, f, d, j, h, k);
    }
    // Reached only through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
