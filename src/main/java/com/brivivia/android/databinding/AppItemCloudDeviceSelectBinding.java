/*
 * Holds direct references to the three named views of one inflated layout: a divider View, a
 * TextView and an ImageView. The inflate overloads inflate the layout and pass it to bind. bind
 * looks each id up in order and throws naming the first absent one; otherwise it builds the
 * instance, whose getRoot is the bound LinearLayout.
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

/**
 * Binding for R.layout.app_item_cloud_device_select: a LinearLayout root with the views its screen uses.
 */
public final class AppItemCloudDeviceSelectBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under the id view_divider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final ImageView ivSelected;

  private AppItemCloudDeviceSelectBinding(@NonNull LinearLayout rootView, @NonNull View viewDivider, @NonNull TextView tvDeviceName, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.viewDivider = viewDivider;
    this.tvDeviceName = tvDeviceName;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemCloudDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach, so the layout's own root comes back; attachToParent true needs
   * a non-null parent for the later addView.
   */
  @NonNull
  public static AppItemCloudDeviceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_cloud_device_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemCloudDeviceSelectBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the missing view's id.
    int id;
    missingId: {
      // With view_divider and iv_selected both absent, the error names view_divider, as it is
      // checked first.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new AppItemCloudDeviceSelectBinding((LinearLayout) rootView, viewDivider, tvDeviceName, ivSelected);
    }
    // Resolves the id to a name such as package:id/iv_selected for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
