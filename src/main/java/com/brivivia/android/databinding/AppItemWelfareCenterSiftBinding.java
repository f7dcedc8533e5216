/*
 * Binds an item layout whose root is a ConstraintLayout holding an icon and two text views. The
 * root is reused as container, and three alias fields name the same views a second time. inflate
 * parses the layout, optionally attaches it, and then calls bind. bind casts the root first, then
 * finds each child, and throws a NullPointerException naming the first id it cannot find.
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

public final class AppItemWelfareCenterSiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root cast.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView siftIcon;

  @NonNull
  public final TextView siftTitle;

  @NonNull
  public final TextView siftTitleSub;

  // The names the screens read these views by.
  @NonNull
  public final TextView titleView;
  @NonNull
  public final View subtitleView;
  @NonNull
  public final ImageView iconView;

  /**
   * Receives only the four real views. The aliases below reuse these arguments, so each alias and
   * its counterpart always share one object.
   */
  public AppItemWelfareCenterSiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView siftIcon,
      @NonNull TextView siftTitle, @NonNull TextView siftTitleSub) {
    this.rootView = rootView;
    this.container = container;
    this.siftIcon = siftIcon;
    this.siftTitle = siftTitle;
    this.siftTitleSub = siftTitleSub;
    this.titleView = siftTitle;
    // subtitleView is declared as View even though its source is a TextView, so text calls through
    // it need a cast.
    this.subtitleView = siftTitleSub;
    this.iconView = siftIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemWelfareCenterSiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemWelfareCenterSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The root is added before bind, so a failed bind
    // leaves it attached.
    View root = inflater.inflate(R.layout.app_item_welfare_center_sift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemWelfareCenterSiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child is reported by name below.
    int id;
    missingId: {
      // The cast runs before any id is assigned and cannot break. A root of another class
      // therefore throws ClassCastException here, before any child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.welfare_center_item_sift_icon;
      ImageView siftIcon = ViewBindings.findChildViewById(rootView, id);
      if (siftIcon == null) {
        break missingId;
      }

      id = R.id.welfare_center_item_sift_title;
      TextView siftTitle = ViewBindings.findChildViewById(rootView, id);
      if (siftTitle == null) {
        break missingId;
      }

      id = R.id.welfare_center_item_sift_title_sub;
      TextView siftTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (siftTitleSub == null) {
        break missingId;
      }

      return new AppItemWelfareCenterSiftBinding((ConstraintLayout) rootView, container, siftIcon,
          siftTitle, siftTitleSub);
    }
    // Example: if welfare_center_item_sift_title_sub is absent, id holds that id, and the message
    // ends in id/welfare_center_item_sift_title_sub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
