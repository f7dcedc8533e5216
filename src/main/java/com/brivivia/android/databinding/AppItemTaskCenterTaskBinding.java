/*
 * Binds one task-list item: a RelativeLayout root with description, integrals and title TextViews,
 * an AlphaButton and a divider View. Inflation always routes through bind, which finds the five
 * children in order and throws on the first missing one. Otherwise it builds a binding whose final
 * fields are never null.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppItemTaskCenterTaskBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntegrals;

  /**
   * Unlike the text fields, this child is an AlphaButton, and bind requests it with that type.
   */
  @NonNull
  public final AlphaButton tvOperate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  public AppItemTaskCenterTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvIntegrals, @NonNull AlphaButton tvOperate, @NonNull TextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvIntegrals = tvIntegrals;
    this.tvOperate = tvOperate;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemTaskCenterTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemTaskCenterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A non-null parent still shapes the root's
    // layout params, and the attach step below adds the view once.
    View root = inflater.inflate(R.layout.app_item_task_center_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemTaskCenterTaskBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the shared error code below, with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_integrals;
      TextView tvIntegrals = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegrals == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      // findChildViewById is generic, so its result is cast to AlphaButton at this assignment. A
      // view of another class with the tv_operate id throws ClassCastException here rather than
      // returning null.
      AlphaButton tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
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

      return new AppItemTaskCenterTaskBinding((RelativeLayout) rootView, tvDesc, tvIntegrals,
          tvOperate, tvTitle, viewDivider);
    }
    // Reached only through a break, so id is one of the five child ids; for example, a layout
    // without tv_integrals reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
