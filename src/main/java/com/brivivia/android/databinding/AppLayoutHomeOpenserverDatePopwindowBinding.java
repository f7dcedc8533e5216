/*
 * Binds the inflated date popup layout, holding its LinearLayout root and nine child views found
 * under single-letter ids. Six of them are typed as plain View and three as TextView. inflate
 * builds the tree and passes it to bind, which resolves every id in declaration order. If any id
 * is absent, bind throws NullPointerException naming it; otherwise it returns a holder whose
 * fields never change.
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
 * Binding for R.layout.app_layout_home_openserver_date_popwindow: a LinearLayout root with the views its screen uses.
 */
public final class AppLayoutHomeOpenserverDatePopwindowBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as the LinearLayout that bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  private AppLayoutHomeOpenserverDatePopwindowBinding(@NonNull LinearLayout rootView, @NonNull View e, @NonNull View f, @NonNull View g, @NonNull View b, @NonNull View c, @NonNull View d, @NonNull TextView h, @NonNull TextView i, @NonNull TextView j) {
    this.rootView = rootView;
    this.e = e;
    this.f = f;
    this.g = g;
    this.b = b;
    this.c = c;
    this.d = d;
    this.h = h;
    this.i = i;
    this.j = j;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutHomeOpenserverDatePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-generated layout params; they must be given when
    // the view is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutHomeOpenserverDatePopwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so the return value is the layout root; the parent, when given, only
    // supplies layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.app_layout_home_openserver_date_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutHomeOpenserverDatePopwindowBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the order e, f, g, b, c, d, h, i, j, not alphabetically, and id is updated
    // before each lookup so it names the first miss.
    missingId: {
      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.h;
      // Assigning to TextView casts the found view, so a view of an unrelated class under this id
      // throws ClassCastException here; the same holds for i and j.
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      return new AppLayoutHomeOpenserverDatePopwindowBinding((LinearLayout) rootView, e, f, g, b, c, d, h, i, j);
    }
    // Example: if both b and e are absent, e is tried first, so the message names e and b is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
