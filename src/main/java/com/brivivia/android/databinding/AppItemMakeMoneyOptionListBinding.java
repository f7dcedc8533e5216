/*
 * Binds the views of the app_item_make_money_option_list layout to typed final fields, so a caller
 * can reach the row's three icons, three texts, content layout and two plain views without looking
 * them up itself. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by id in a fixed order and only then creates the object. A missing child stops
 * binding with a NullPointerException naming that id's resource. Every field then points into the
 * single tree that getRoot returns.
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

public final class AppItemMakeMoneyOptionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  @NonNull
  public final View bottomPadding;

  @NonNull
  public final View divider;

  /**
   * Stores the views as given and checks nothing. bind is the path that first confirms each one
   * exists under the root.
   */
  public AppItemMakeMoneyOptionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ImageView icon, @NonNull ImageView redDot,
      @NonNull RelativeLayout content, @NonNull TextView intro, @NonNull TextView state,
      @NonNull TextView title, @NonNull View bottomPadding, @NonNull View divider) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.icon = icon;
    this.redDot = redDot;
    this.content = content;
    this.intro = intro;
    this.state = state;
    this.title = title;
    this.bottomPadding = bottomPadding;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMakeMoneyOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMakeMoneyOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching is always false
    // here and is done separately below. Calling with attachToParent true and a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.app_item_make_money_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child still throws after
    // addView has already added the root to the parent.
    return bind(root);
  }

  @NonNull
  public static AppItemMakeMoneyOptionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The checks run in this order and stop at the first gap. If both iv_arrow and tv_title are
      // absent, the exception names iv_arrow.
      id = R.id.iv_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_bottom_padding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is another type throws
      // ClassCastException here even when every child was found.
      return new AppItemMakeMoneyOptionListBinding((LinearLayout) rootView, arrowIcon, icon, redDot,
          content, intro, state, title, bottomPadding, divider);
    }
    // Reached only through a break. id still holds the last id tried, which is the missing one,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
