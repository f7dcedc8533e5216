/*
 * Binds the app_item_make_money_task layout: an icon inside its own layout, title, description and
 * integrals texts, an AlphaButton and a divider, all held in final fields. inflate builds the tree
 * and hands it to bind. bind looks up each child by id in order and stops at the first one that is
 * absent, throwing a NullPointerException that names the resource. Only when all seven lookups
 * succeed is the object created, with the root cast to LinearLayout.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppItemMakeMoneyTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView integrals;

  @NonNull
  public final AlphaButton operate;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  /**
   * Assigns the views without checks. Every field refers to a view inside rootView only when the
   * object comes from bind.
   */
  public AppItemMakeMoneyTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout iconLayout, @NonNull TextView desc, @NonNull TextView integrals,
      @NonNull AlphaButton operate, @NonNull TextView title, @NonNull View divider) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.desc = desc;
    this.integrals = integrals;
    this.operate = operate;
    this.title = title;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMakeMoneyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMakeMoneyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false. When attachToParent is true, the root is added with addView
    // instead, so that path needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_make_money_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMakeMoneyTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Order decides which id is reported: if iv_icon and view_divider are both missing, only
      // iv_icon appears in the message.
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_integrals;
      TextView integrals = ViewBindings.findChildViewById(rootView, id);
      if (integrals == null) {
        break missingId;
      }

      // The result is cast to AlphaButton on assignment, so a view with this id of another type
      // throws ClassCastException instead of being reported as missing.
      id = R.id.tv_operate;
      AlphaButton operate = ViewBindings.findChildViewById(rootView, id);
      if (operate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; otherwise the cast throws after all lookups have
      // passed.
      return new AppItemMakeMoneyTaskBinding((LinearLayout) rootView, icon, iconLayout, desc,
          integrals, operate, title, divider);
    }
    // id is the one whose lookup just returned null. Its full resource name goes into the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
