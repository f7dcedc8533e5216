/*
 * Binds R.layout.app_activity_group_msg_search. inflate builds the view tree, and bind resolves
 * ten child views by resource IDs whose names match the field names, then stores them with the
 * LinearLayout root. Lookups run in the order d, g, c, e, k, b, h, i, j, f. The first lookup that
 * comes back null ends the search with a NullPointerException naming that ID. Of the ten fields, g
 * is typed RecyclerView and c EditText; the rest are plain Views.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_activity_group_msg_search: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityGroupMsgSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View d;

  @NonNull
  public final RecyclerView g;

  @NonNull
  public final EditText c;

  @NonNull
  public final View e;

  @NonNull
  public final View k;

  @NonNull
  public final View b;

  @NonNull
  public final View h;

  @NonNull
  public final View i;

  @NonNull
  public final View j;

  @NonNull
  public final View f;

  private AppActivityGroupMsgSearchBinding(@NonNull LinearLayout rootView, @NonNull View d, @NonNull RecyclerView g, @NonNull EditText c, @NonNull View e, @NonNull View k, @NonNull View b, @NonNull View h, @NonNull View i, @NonNull View j, @NonNull View f) {
    this.rootView = rootView;
    this.d = d;
    this.g = g;
    this.c = c;
    this.e = e;
    this.k = k;
    this.b = b;
    this.h = h;
    this.i = i;
    this.j = j;
    this.f = f;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityGroupMsgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityGroupMsgSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent only for layout params and returns the layout's own root, which
    // bind then expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.app_activity_group_msg_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityGroupMsgSearchBinding bind(@NonNull View rootView) {
    int id;
    // Suppose d and g are found but c is absent: id holds R.id.c when the break happens, and the
    // exception message carries that resource's name.
    missingId: {
      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.g;
      // The generic lookup is assigned to a RecyclerView, so a view of another class under this ID
      // throws ClassCastException instead of breaking out to the missing-view path.
      RecyclerView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.c;
      EditText c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.k;
      View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.h;
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      View j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Because eight of them share the
      // type View, swapping two would still compile but store the wrong view in each field.
      return new AppActivityGroupMsgSearchBinding((LinearLayout) rootView, d, g, c, e, k, b, h, i, j, f);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
