/*
 * Binds the LinearLayout root of the app_item_gamedetail_open_server layout and its six required
 * children into final fields. Both inflate overloads pass the freshly inflated root to bind. bind
 * finds the children in a fixed order, then either builds the binding or throws naming the first
 * ID it could not find.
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
import com.brivivia.sdk.ui.widget.button.AffairsNotifyButton;

public final class AppItemGamedetailOpenServerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AffairsNotifyButton btnSetNotify;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final View viewDividerTop;

  /**
   * Stores the seven references unchecked; bind is the path that ensures each one is non-null.
   */
  public AppItemGamedetailOpenServerBinding(@NonNull LinearLayout rootView,
      @NonNull AffairsNotifyButton btnSetNotify, @NonNull ImageView ivPoint,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull View viewDividerBottom,
      @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.btnSetNotify = btnSetNotify;
    this.ivPoint = ivPoint;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewDividerBottom = viewDividerBottom;
    this.viewDividerTop = viewDividerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGamedetailOpenServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGamedetailOpenServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so root stays the layout root, and a non-null parent
    // only lends it layout params.
    View root = inflater.inflate(R.layout.app_item_gamedetail_open_server, parent, false);
    // Attaching requires a non-null parent; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGamedetailOpenServerBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each search, the break leaves it on the view that failed.
    // Example: if btn_set_notify is missing, the first check breaks and the error names it, even
    // when every other child is present.
    missingId: {
      id = R.id.btn_set_notify;
      AffairsNotifyButton btnSetNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnSetNotify == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_divider_bottom;
      View viewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      id = R.id.view_divider_top;
      View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a LinearLayout.
      return new AppItemGamedetailOpenServerBinding((LinearLayout) rootView, btnSetNotify, ivPoint,
          tvName, tvTime, viewDividerBottom, viewDividerTop);
    }
    // The failing ID is named in package:type/entry form. An ID with no resource name would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
