/*
 * Binds the app_item_sale_app layout, a LinearLayout root with an icon and four texts (app name,
 * class name, description, suffix tag), to typed fields. The inflate overloads inflate the layout
 * and hand the root to bind. bind checks the five children in a fixed order and either builds the
 * binding or throws naming the first missing id.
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

public final class AppItemSaleAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView suffixTag;

  public AppItemSaleAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView appName, @NonNull TextView className, @NonNull TextView desc,
      @NonNull TextView suffixTag) {
    this.rootView = rootView;
    this.icon = icon;
    this.appName = appName;
    this.className = className;
    this.desc = desc;
    this.suffixTag = suffixTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemSaleAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemSaleAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. addView then attaches it only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.app_item_sale_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemSaleAppBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed. For example, it
    // is R.id.tv_class_name when the icon and app name were found but the class name was not.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView suffixTag = ViewBindings.findChildViewById(rootView, id);
      if (suffixTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new AppItemSaleAppBinding((LinearLayout) rootView, icon, appName, className, desc,
          suffixTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
