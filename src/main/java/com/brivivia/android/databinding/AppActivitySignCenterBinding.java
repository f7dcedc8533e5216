/*
 * Holds typed references to a LinearLayout root and seven views found under it by ID, including a
 * NestedScrollView, an ImageView and a CanControlScrollSwipeRefreshLayout. inflate builds the tree
 * from the layout and hands the root to bind. bind resolves the IDs one after another and builds
 * the binding only when all seven are found; otherwise it throws, naming the first absent ID.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui.widget.stickynavlayout.CanControlScrollSwipeRefreshLayout;
import android.widget.ImageView;

/**
 * Binding for R.layout.app_activity_sign_center: a LinearLayout root with the views its screen uses.
 */
public final class AppActivitySignCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View l;

  @NonNull
  public final View n;

  @NonNull
  public final View i;

  @NonNull
  public final NestedScrollView m;

  @NonNull
  public final CanControlScrollSwipeRefreshLayout j;

  @NonNull
  public final ImageView d;

  @NonNull
  public final View e;

  /**
   * All eight arguments are assigned as given, and only bind's checks make them non-null. Four of
   * them are plain Views, so passing those in another order would still compile.
   */
  private AppActivitySignCenterBinding(@NonNull LinearLayout rootView, @NonNull View l, @NonNull View n, @NonNull View i, @NonNull NestedScrollView m, @NonNull CanControlScrollSwipeRefreshLayout j, @NonNull ImageView d, @NonNull View e) {
    this.rootView = rootView;
    this.l = l;
    this.n = n;
    this.i = i;
    this.m = m;
    this.j = j;
    this.d = d;
    this.e = e;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivitySignCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySignCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays off so bind receives this layout's root rather than the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.app_activity_sign_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySignCenterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break out of the block leaves the
    // failed ID for the message below.
    missingId: {
      id = R.id.l;
      View l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.n;
      View n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.i;
      View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.m;
      NestedScrollView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.j;
      CanControlScrollSwipeRefreshLayout j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.d;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      return new AppActivitySignCenterBinding((LinearLayout) rootView, l, n, i, m, j, d, e);
    }
    // Example: if the first five lookups succeed and the one for R.id.d returns null, id is
    // R.id.d, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
