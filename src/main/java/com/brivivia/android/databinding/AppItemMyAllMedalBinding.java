/*
 * Binds the medal row layout app_item_my_all_medal: inflate builds the tree and bind resolves the
 * icon, the GradientTextView name, the time text and the divider beneath the root. The divider is
 * reachable under two field names, viewDivider and divider, and both fields hold the same View
 * object. If a child is missing, construction stops with a NullPointerException naming the first
 * absent ID in lookup order.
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
import com.brivivia.android.ui.widget.GradientTextView;

public final class AppItemMyAllMedalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final GradientTextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final View viewDivider;

  // The names the screens read these views by.
  @NonNull
  public final View divider;

  public AppItemMyAllMedalBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull GradientTextView name, @NonNull TextView time, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.time = time;
    this.viewDivider = viewDivider;
    // divider reuses the reference already found for viewDivider instead of a second lookup. A
    // change made through either field therefore shows on the one shared view.
    this.divider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMyAllMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMyAllMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params. With true, the row is
    // added after inflation, so a null parent then fails at addView.
    View root = inflater.inflate(R.layout.app_item_my_all_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMyAllMedalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The generic return is cast to GradientTextView here. A plain TextView placed under tv_name
      // would therefore throw ClassCastException rather than return null.
      GradientTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AppItemMyAllMedalBinding((LinearLayout) rootView, icon, name, time, viewDivider);
    }
    // The message uses the full resource name of the ID that was last assigned, which is the first
    // one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
