/*
 * Binds the app_item_day_sign layout. inflate builds the view tree and passes it to bind, which
 * collects five descendants by id and builds an immutable holder. The root LinearLayout serves
 * twice, as rootView and as layoutItem, so both fields point to one object.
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

public final class AppItemDaySignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Same object as rootView, so changes made through either name affect the item's root.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvDayOfWeek;

  @NonNull
  public final TextView tvState;

  public AppItemDaySignBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIndicator,
      @NonNull ImageView ivState, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutItem, @NonNull TextView tvDayOfWeek, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.ivState = ivState;
    this.layoutContent = layoutContent;
    this.layoutItem = layoutItem;
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemDaySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemDaySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.app_item_day_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemDaySignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root carries this view, and findChildViewById searches only beneath the root, so the
      // root is cast rather than looked up. This step sets no id and cannot break out of the
      // block.
      LinearLayout layoutItem = (LinearLayout) rootView;

      // Checking resumes after the cast. If iv_state and tv_day_of_week were both absent, the
      // block would already have been left at iv_state, and iv_state would be the view reported.
      id = R.id.tv_day_of_week;
      TextView tvDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new AppItemDaySignBinding((LinearLayout) rootView, ivIndicator, ivState, layoutContent,
          layoutItem, tvDayOfWeek, tvState);
    }
    // id still holds the value assigned just before the break, which is the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
