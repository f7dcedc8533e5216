/*
 * Binds an item layout whose root is a ConstraintLayout with a line view, an icon and two text
 * views. bind finds four ids by lookup and reuses the root itself as container. The constructor
 * also fills four alias fields that point at the same views as their counterparts. The item is
 * inflated, optionally attached to a parent, and then bound. The first child not found raises a
 * NullPointerException naming its id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemWelfareCenterHotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewLine;

  /**
   * Always the root itself, cast in bind, so container and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView hotIcon;

  @NonNull
  public final TextView hotTitle;

  @NonNull
  public final TextView hotTitleSub;

  // The names the screens read these views by.
  @NonNull
  public final View divider;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final View subtitleView;
  @NonNull
  public final ImageView iconView;

  /**
   * Takes only the six real views. The four aliases are derived from them here, so direct callers
   * cannot make an alias point elsewhere.
   */
  public AppItemWelfareCenterHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewLine, @NonNull ConstraintLayout container, @NonNull ImageView hotIcon,
      @NonNull TextView hotTitle, @NonNull TextView hotTitleSub) {
    this.rootView = rootView;
    this.viewLine = viewLine;
    this.container = container;
    this.hotIcon = hotIcon;
    this.hotTitle = hotTitle;
    this.hotTitleSub = hotTitleSub;
    // Each alias refers to the same view object as its counterpart, so a change made through one
    // shows through the other. subtitleView is typed View, so TextView calls through it need a
    // cast.
    this.divider = viewLine;
    this.titleView = hotTitle;
    this.subtitleView = hotTitleSub;
    this.iconView = hotIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemWelfareCenterHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemWelfareCenterHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, since the root is added to it
    // before binding.
    View root = inflater.inflate(R.layout.app_item_welfare_center_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemWelfareCenterHotBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child is reported by name below.
    int id;
    missingId: {
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.view_line. Nothing breaks before id is
      // reassigned, so the message cannot be wrong because of this.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.welfare_center_item_hot_icon;
      ImageView hotIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotIcon == null) {
        break missingId;
      }

      id = R.id.welfare_center_item_hot_title;
      TextView hotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle == null) {
        break missingId;
      }

      id = R.id.welfare_center_item_hot_title_sub;
      TextView hotTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (hotTitleSub == null) {
        break missingId;
      }

      return new AppItemWelfareCenterHotBinding((ConstraintLayout) rootView, viewLine, container,
          hotIcon, hotTitle, hotTitleSub);
    }
    // Example: if welfare_center_item_hot_title is absent, the message ends in
    // id/welfare_center_item_hot_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
