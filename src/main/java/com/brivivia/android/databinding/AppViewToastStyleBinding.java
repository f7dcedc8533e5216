/*
 * Holds a typed reference to the single message TextView in the layout app_view_toast_style. The
 * inflate methods build the tree and pass its root to bind, which requires the id tv_toast_message
 * and throws NullPointerException naming it if it is absent.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppViewToastStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView messageText;

  /**
   * Only stores the two references; bind is the path that checks the message view exists.
   */
  public AppViewToastStyleBinding(@NonNull ConstraintLayout root, @NonNull TextView messageText) {
    this.root = root;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppViewToastStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewToastStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root rather than parent, which
    // is the view bind must cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.app_view_toast_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewToastStyleBinding bind(@NonNull View rootView) {
    // Look up the required child view; a missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_toast_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Cast runs after the lookup, so a non-ConstraintLayout root throws ClassCastException only
      // once the message view has been found.
      return new AppViewToastStyleBinding((ConstraintLayout) rootView, messageText);
    }
    // With a single lookup, the message always ends in id/tv_toast_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
