/*
 * Binds R.layout.app_fragment_home_new_game_open_server, keeping five child views of mixed types
 * under a LinearLayout root. inflate creates the tree and passes its root to bind, which resolves
 * ids d, e, i, h and b in that order and assigns each with an implicit cast to the field's type.
 * The binding exists only if all five ids resolve; otherwise bind throws with the first missing
 * id's resource name.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import android.widget.FrameLayout;

/**
 * Binding for R.layout.app_fragment_home_new_game_open_server: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentHomeNewGameOpenServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout d;

  /**
   * Typed only as View, so the lookup accepts any view class with that id.
   */
  @NonNull
  public final View e;

  @NonNull
  public final TextView i;

  @NonNull
  public final RecyclerView h;

  @NonNull
  public final ImageView b;

  private AppFragmentHomeNewGameOpenServerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout d, @NonNull View e, @NonNull TextView i, @NonNull RecyclerView h, @NonNull ImageView b) {
    this.rootView = rootView;
    this.d = d;
    this.e = e;
    this.i = i;
    this.h = h;
    this.b = b;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentHomeNewGameOpenServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentHomeNewGameOpenServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation returns the layout root for bind; parent, if given, only supplies layout
    // params until the optional addView.
    View root = inflater.inflate(R.layout.app_fragment_home_new_game_open_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentHomeNewGameOpenServerBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is d, e, i, h, b, which differs from the field order. With i missing, id
    // holds R.id.i at the break, so the message names it and h and b are not searched.
    missingId: {
      id = R.id.d;
      FrameLayout d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.i;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.h;
      RecyclerView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.b;
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the root cast requires a LinearLayout.
      return new AppFragmentHomeNewGameOpenServerBinding((LinearLayout) rootView, d, e, i, h, b);
    }
    // The resource name of the id left by the break becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
