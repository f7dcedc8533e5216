/*
 * Inflates or wraps the app_item_subscribe layout and keeps its LinearLayout root, two ImageViews,
 * a title TextView and two divider views. The inflate overloads hand the inflated root to bind.
 * bind checks all five ids in order and constructs the holder only when none is absent.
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

public final class AppItemSubscribeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameTag;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewDivider and viewDividerTop are typed as View, so any view class with these ids satisfies
   * bind.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerTop;

  public AppItemSubscribeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameTag,
      @NonNull ImageView ivPoint, @NonNull TextView tvTitle, @NonNull View viewDivider,
      @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.ivGameTag = ivGameTag;
    this.ivPoint = ivPoint;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewDividerTop = viewDividerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of parent, which bind
    // requires. The later addView runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.app_item_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemSubscribeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // Order of checks is iv_game_tag, iv_point, tv_title, view_divider, view_divider_top. The
      // first absent id in that order is the one reported.
      id = R.id.iv_game_tag;
      ImageView ivGameTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGameTag == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_top;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      // The cast to LinearLayout follows all lookups, so it fails only for a root of another type
      // whose five children were all found.
      return new AppItemSubscribeBinding((LinearLayout) rootView, ivGameTag, ivPoint, tvTitle,
          viewDivider, viewDividerTop);
    }
    // Turns the failed id into its resource name for the message of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
