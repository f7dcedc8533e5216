/*
 * Binds the app_item_medal_detail layout, holding an icon, an overlay image and two plain views in
 * final fields under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * requires all four children and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemMedalDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View topView;

  @NonNull
  public final ImageView iconOverlay;

  @NonNull
  public final View endView;

  /**
   * Stores what it is given. Only bind checks that the views exist before calling it.
   */
  public AppItemMedalDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull View topView, @NonNull ImageView iconOverlay, @NonNull View endView) {
    this.rootView = rootView;
    this.icon = icon;
    this.topView = topView;
    this.iconOverlay = iconOverlay;
    this.endView = endView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when asked. Requesting an attach with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.app_item_medal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMedalDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // topView comes from the id view and iconOverlay below from view2. view2 must be an
      // ImageView, or the assignment throws ClassCastException.
      id = R.id.view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView iconOverlay = ViewBindings.findChildViewById(rootView, id);
      if (iconOverlay == null) {
        break missingId;
      }

      id = R.id.view_end;
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after every lookup succeeds.
      return new AppItemMedalDetailBinding((LinearLayout) rootView, icon, topView, iconOverlay,
          endView);
    }
    // id holds the first id whose lookup returned null, and its resource name is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
