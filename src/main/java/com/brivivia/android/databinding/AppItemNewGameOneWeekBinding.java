/*
 * Holds typed references to the image, text and divider views of the app_item_new_game_one_week
 * layout, whose root is a LinearLayout. Both inflate overloads create the layout and pass its root
 * to bind. bind looks up each child by id and throws a NullPointerException naming the first one
 * that is absent.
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

public final class AppItemNewGameOneWeekBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View viewDivider;

  public AppItemNewGameOneWeekBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSort,
      @NonNull LinearLayout layout, @NonNull TextView tvSort, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.layout = layout;
    this.tvSort = tvSort;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemNewGameOneWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemNewGameOneWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use it for layout params but not attach the
    // view. Attaching is the next step, so parent must be non-null when attachToParent is true or
    // addView throws.
    View root = inflater.inflate(R.layout.app_item_new_game_one_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemNewGameOneWeekBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view; with no
    // tv_sort the message ends in :id/tv_sort.
    missingId: {
      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      // The root fills the layout field itself; findChildViewById only searches below the root, so
      // the root is cast instead, and a root that is not a LinearLayout throws ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new AppItemNewGameOneWeekBinding((LinearLayout) rootView, ivSort, layout, tvSort,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
