/*
 * Binds the home recommend layout, which holds a SmartRefreshLayout and the project's
 * StateListenerNestedScrollView among six children of a LinearLayout root. Inflation delegates to
 * bind, and bind resolves ids b, d, e, g, c, f in that order. It returns a binding only when all
 * six are found, and otherwise throws with the first missing id's name.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui2.home.widget.StateListenerNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.app_fragment_home_recommend: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * b, d and f are typed as plain View, so any view class carrying those ids satisfies the lookup.
   */
  @NonNull
  public final View b;

  @NonNull
  public final View d;

  /**
   * Assigned from the generic lookup with an implicit cast, so the view with id e must be a
   * SmartRefreshLayout or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout e;

  @NonNull
  public final StateListenerNestedScrollView g;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final View f;

  /**
   * Private; it is reached only from bind once every lookup has returned a view.
   */
  private AppFragmentHomeRecommendBinding(@NonNull LinearLayout rootView, @NonNull View b, @NonNull View d, @NonNull SmartRefreshLayout e, @NonNull StateListenerNestedScrollView g, @NonNull LinearLayout c, @NonNull View f) {
    this.rootView = rootView;
    this.b = b;
    this.d = d;
    this.e = e;
    this.g = g;
    this.c = c;
    this.f = f;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; the parent is used only for layout
    // params before the optional addView.
    View root = inflater.inflate(R.layout.app_fragment_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentHomeRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow b, d, e, g, c, f, not the field order. With c missing, the break leaves id at
    // R.id.c and f is never searched.
    missingId: {
      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      SmartRefreshLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.g;
      StateListenerNestedScrollView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.c;
      LinearLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      // All six views are present here; rootView must be a LinearLayout for the cast.
      return new AppFragmentHomeRecommendBinding((LinearLayout) rootView, b, d, e, g, c, f);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
