/*
 * Binds the home rank layout: three RecyclerViews, a SwipeRefreshLayout, two plain Views and a
 * FrameLayout under a LinearLayout root. An instance comes either from inflate, which builds the
 * tree and passes its root to bind, or from bind on a tree that already exists. bind walks the
 * seven ids in a fixed order and constructs the binding only when each one is found, so the public
 * fields are never null.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import android.widget.FrameLayout;

/**
 * Binding for R.layout.app_fragment_home_rank: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentHomeRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * h, i and g share the RecyclerView type, each tied to its own id, so the type check alone
   * cannot tell them apart if ids in the layout are swapped.
   */
  @NonNull
  public final RecyclerView h;

  @NonNull
  public final SwipeRefreshLayout c;

  @NonNull
  public final RecyclerView i;

  @NonNull
  public final RecyclerView g;

  @NonNull
  public final View f;

  @NonNull
  public final View e;

  @NonNull
  public final FrameLayout d;

  /**
   * Private; bind is the only caller, after all seven views are found.
   */
  private AppFragmentHomeRankBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView h, @NonNull SwipeRefreshLayout c, @NonNull RecyclerView i, @NonNull RecyclerView g, @NonNull View f, @NonNull View e, @NonNull FrameLayout d) {
    this.rootView = rootView;
    this.h = h;
    this.c = c;
    this.i = i;
    this.g = g;
    this.f = f;
    this.e = e;
    this.d = d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentHomeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root rather than parent;
    // addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.app_fragment_home_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentHomeRankBinding bind(@NonNull View rootView) {
    int id;
    // Order is h, c, i, g, f, e, d. For example, if g is missing, id equals R.id.g at the break,
    // the message names g, and f, e and d are never looked up.
    missingId: {
      id = R.id.h;
      RecyclerView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.c;
      SwipeRefreshLayout c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.i;
      RecyclerView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.g;
      RecyclerView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.d;
      FrameLayout d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; the seven child views were all found non-null.
      return new AppFragmentHomeRankBinding((LinearLayout) rootView, h, c, i, g, f, e, d);
    }
    // getResourceName converts the failing id into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
