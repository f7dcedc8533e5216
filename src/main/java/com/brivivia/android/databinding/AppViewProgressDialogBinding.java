/*
 * Binds the app_view_progress_dialog layout, whose root is a BackgroundLayout, to typed fields for
 * a container and two labels. inflate inflates the layout and attaches it if asked, then calls
 * bind. bind casts the root, then looks up each child in a fixed order and stops at the first one
 * that is missing. It either returns the binding or throws a NullPointerException naming that id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.progressdialog.BackgroundLayout;

public final class AppViewProgressDialogBinding implements ViewBinding {
  @NonNull
  public final BackgroundLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root in for both.
   */
  @NonNull
  public final BackgroundLayout backgroundLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final TextView label;

  public AppViewProgressDialogBinding(@NonNull BackgroundLayout rootView,
      @NonNull BackgroundLayout backgroundLayout, @NonNull FrameLayout container,
      @NonNull TextView detailsLabel, @NonNull TextView label) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.container = container;
    this.detailsLabel = detailsLabel;
    this.label = label;
  }

  @Override
  @NonNull
  public BackgroundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; parent only supplies layout parameters,
    // and attaching is done below.
    View root = inflater.inflate(R.layout.app_view_progress_dialog, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewProgressDialogBinding bind(@NonNull View rootView) {
    // The root view itself is also the background layout.
    BackgroundLayout backgroundLayout = (BackgroundLayout) rootView;
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The root cast above runs before any lookup, so a root that is not a BackgroundLayout fails
    // with ClassCastException even when children are also missing.
    missingId: {
      // Only the first missing view is reported: if tv_details_label and tv_label are both absent,
      // id is left at tv_details_label and tv_label is never looked up.
      id = R.id.layout_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_details_label;
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The same instance is passed twice, filling both rootView and backgroundLayout.
      return new AppViewProgressDialogBinding(backgroundLayout,
              backgroundLayout, container, detailsLabel, label);
    }
    // id still holds the id of the lookup that failed, and the message names its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
