/*
 * Binds a tab item layout with an icon, a red point view and a title to typed fields, either after
 * inflating the layout or on a tree inflated elsewhere, such as a tab view inside the mock bottom
 * bar binding. bind checks iv_icon, red_point and tv_title in that order and throws naming the
 * first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppViewItemTabNormalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Typed only as View, so a view of any class under red_point satisfies the lookup.
   */
  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView title;

  public AppViewItemTabNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull View redPoint, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.redPoint = redPoint;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewItemTabNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewItemTabNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout params come from parent; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.app_view_item_tab_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewItemTabNormalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root, or the tab view handed in
      // by a parent binding, is a LinearLayout.
      return new AppViewItemTabNormalBinding((LinearLayout) rootView, icon, redPoint, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
