/*
 * Binds layout app_item_game_coupon_state to typed fields: a LinearLayout root holding two
 * ImageViews and a TextView. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each required child in a fixed order and either builds the binding or throws, naming the
 * first id it could not resolve.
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

public final class AppItemGameCouponStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView couponStateIcon;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  public AppItemGameCouponStateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView couponStateIcon, @NonNull ImageView iconView,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.couponStateIcon = couponStateIcon;
    this.iconView = iconView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGameCouponStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params from it, and the
   * inflater is never told to attach. That way the returned view is always the layout's own root,
   * which bind can cast. When attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static AppItemGameCouponStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_game_coupon_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGameCouponStateBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // The checks run in the order coupon_state, iv_icon, tv_name. If only tv_name is absent, id is
    // R.id.tv_name at the break and the message names that entry.
    missingId: {
      id = R.id.coupon_state;
      ImageView couponStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponStateIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new AppItemGameCouponStateBinding((LinearLayout) rootView, couponStateIcon, iconView,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
