/*
 * Binds a game list item from R.layout.app_item_new_game. inflate creates the tree, and bind finds
 * the point image, top row, title and two divider views by ID, returning them in a binding whose
 * root is a LinearLayout. If any of those five lookups fails, bind throws a NullPointerException
 * carrying the resource name of that ID.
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

public final class AppItemNewGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerTop;

  public AppItemNewGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPoint,
      @NonNull LinearLayout layoutTop, @NonNull TextView tvTitle, @NonNull View viewDivider,
      @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.layoutTop = layoutTop;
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
  public static AppItemNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is kept false and attaching is done by hand below. This way, the
    // view passed to bind is this item's root even when a parent is given. parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_new_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemNewGameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_point, layout_top, tv_title, view_divider, view_divider_top, and
    // the first null exits the block with id still set to the failing ID. Example: a missing
    // view_divider reports R.id.view_divider after three successful lookups.
    missingId: {
      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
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

      // The root is cast rather than looked up, so passing a view other than a LinearLayout throws
      // ClassCastException.
      return new AppItemNewGameBinding((LinearLayout) rootView, ivPoint, layoutTop, tvTitle,
          viewDivider, viewDividerTop);
    }
    // Maps the saved ID to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
