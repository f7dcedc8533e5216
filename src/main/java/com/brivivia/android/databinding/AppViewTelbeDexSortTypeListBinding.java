/*
 * Binds the inflated sort-type list layout, keeping its LinearLayout root and four children found
 * under single-letter ids: one typed as plain View and three as TextView. inflate creates the tree
 * and passes it to bind. bind looks the ids up in a fixed order and throws NullPointerException
 * naming the first one absent; otherwise it returns a holder whose fields never change.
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
 * Binding for R.layout.app_view_telbe_dex_sort_type_list: a LinearLayout root with the views its screen uses.
 */
public final class AppViewTelbeDexSortTypeListBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View b;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView f;

  private AppViewTelbeDexSortTypeListBinding(@NonNull LinearLayout rootView, @NonNull View b, @NonNull TextView e, @NonNull TextView d, @NonNull TextView f) {
    this.rootView = rootView;
    this.b = b;
    this.e = e;
    this.d = d;
    this.f = f;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewTelbeDexSortTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-generated layout params before a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewTelbeDexSortTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the layout root is returned; parent, if present, only supplies layout
    // params unless attachToParent triggers addView.
    View root = inflater.inflate(R.layout.app_view_telbe_dex_sort_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewTelbeDexSortTypeListBinding bind(@NonNull View rootView) {
    int id;
    // Order is b, e, d, f, with id set before each lookup, so the error reports the first missing
    // id in that order rather than alphabetically.
    missingId: {
      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.e;
      // Assigning to TextView casts the result, so a view of another class under e, d or f throws
      // ClassCastException.
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      return new AppViewTelbeDexSortTypeListBinding((LinearLayout) rootView, b, e, d, f);
    }
    // Example: if both d and e are missing, e is tried first, so the message names e.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
