/*
 * Holds typed references to the views of the layout app_view_small_progress_dialog: the
 * BackgroundLayout root, a FrameLayout container and a TextView label. The inflate methods build
 * the tree and hand its root to bind, which casts the root and then requires the container and
 * label ids. It throws NullPointerException naming whichever of them is missing first.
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

public final class AppViewSmallProgressDialogBinding implements ViewBinding {
  @NonNull
  public final BackgroundLayout root;

  /**
   * Same object as root, because bind casts rootView to BackgroundLayout for both fields.
   */
  @NonNull
  public final BackgroundLayout background;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView label;

  public AppViewSmallProgressDialogBinding(@NonNull BackgroundLayout root,
      @NonNull BackgroundLayout background, @NonNull FrameLayout container,
      @NonNull TextView label) {
    this.root = root;
    this.background = background;
    this.container = container;
    this.label = label;
  }

  @Override
  @NonNull
  public BackgroundLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppViewSmallProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewSmallProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_view_small_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewSmallProgressDialogBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root of the wrong type throws
      // ClassCastException even if both children are present.
      BackgroundLayout background = (BackgroundLayout) rootView;

      // Container is checked before label, so if both are absent the message names
      // layout_container.
      id = R.id.layout_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new AppViewSmallProgressDialogBinding((BackgroundLayout) rootView, background,
          container, label);
    }
    // The message carries the resource name, ending in id/tv_label when only the label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
