/*
 * Holds the views of the month row app_item_my_all_medal_month, whose root is a RelativeLayout,
 * not a LinearLayout. inflate creates the tree and delegates to bind. bind resolves a point icon,
 * a title and two plain Views by ID and then builds the binding. An absent child ends in a
 * NullPointerException that carries the resource name of the missing ID.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemMyAllMedalMonthBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from iv_point, so the field name and the layout ID differ; searching the layout for
   * pointIcon finds nothing.
   */
  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final TextView title;

  /**
   * Filled from view_divider_top rather than from an ID named after the field.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View viewLine2;

  public AppItemMyAllMedalMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pointIcon, @NonNull TextView title, @NonNull View topDivider,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.pointIcon = pointIcon;
    this.title = title;
    this.topDivider = topDivider;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMyAllMedalMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMyAllMedalMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens below, and only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_my_all_medal_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMyAllMedalMonthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_point;
      ImageView pointIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_divider_top;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout whose root is changed to another type
      // throws ClassCastException here.
      return new AppItemMyAllMedalMonthBinding((RelativeLayout) rootView, pointIcon, title,
          topDivider, viewLine2);
    }
    // If, for example, view_divider_top is absent, the exception names that ID and view_line_2 is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
