/*
 * Resolves six required descendants of the day sign-in layout's root by id and keeps them in
 * public final fields named after those ids. inflate builds the tree and calls bind. bind looks
 * the ids up in the order f, b, c, g, e, h and stops at the first one that is absent, reporting it
 * by resource name. The root must be a LinearLayout, and bind checks this with a cast only after
 * all six lookups succeed.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_fragment_day_sign_in: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentDaySignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field has the same name as its id, so R.id.f fills f, R.id.b fills b, and so on through
   * h.
   */
  @NonNull
  public final RecyclerView f;

  @NonNull
  public final TextView b;

  @NonNull
  public final View c;

  @NonNull
  public final TextView g;

  @NonNull
  public final View e;

  @NonNull
  public final TextSwitcher h;

  /**
   * Parameters come in the same order bind looked them up, after the root, and each is assigned
   * exactly once.
   */
  private AppFragmentDaySignInBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView f, @NonNull TextView b, @NonNull View c, @NonNull TextView g, @NonNull View e, @NonNull TextSwitcher h) {
    this.rootView = rootView;
    this.f = f;
    this.b = b;
    this.c = c;
    this.g = g;
    this.e = e;
    this.h = h;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentDaySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the root's own layout parameters are dropped and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentDaySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With a non-null parent, the root's layout attributes are resolved against it even though
    // attach is false at this point.
    View root = inflater.inflate(R.layout.app_fragment_day_sign_in, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentDaySignInBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup result is cast to the local's declared type, so, for example, a view under
    // R.id.h that is not a TextSwitcher throws ClassCastException before its null check runs.
    missingId: {
      id = R.id.f;
      RecyclerView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.h;
      TextSwitcher h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. If R.id.e alone is absent, control instead
      // breaks out with id equal to R.id.e and the message names it.
      return new AppFragmentDaySignInBinding((LinearLayout) rootView, f, b, c, g, e, h);
    }
    // The message takes the full resource name of the first id that failed, in
    // "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
