/*
 * Binds the normal title card, a LinearLayout root, to a holder with three child views. bind looks
 * them up in the order d, b, c. inflate ends in bind. The first id not found stops the lookups and
 * is named in a NullPointerException. Otherwise the holder is built with all three children.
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
 * Binding for R.layout.app_cardview_normal_title: a LinearLayout root with the views its screen uses.
 */
public final class AppCardviewNormalTitleBinding implements ViewBinding {
  /**
   * bind casts the bound view to LinearLayout, so the layout root must be one. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView d;

  @NonNull
  public final View b;

  @NonNull
  public final TextView c;

  private AppCardviewNormalTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView d, @NonNull View b, @NonNull TextView c) {
    this.rootView = rootView;
    this.d = d;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCardviewNormalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is left detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCardviewNormalTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the layout root, and attaching is done below. That step requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_cardview_normal_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCardviewNormalTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search. If d and b resolve but c does not, a break leaves id at
    // R.id.c, and the message names that id.
    missingId: {
      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // Constructor argument order is rootView, d, b, c, matching the lookup order above.
      return new AppCardviewNormalTitleBinding((LinearLayout) rootView, d, b, c);
    }
    // Reached only via break. It resolves id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
