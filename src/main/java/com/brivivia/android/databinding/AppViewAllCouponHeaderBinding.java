/*
 * Binds the app_view_all_coupon_header layout, a LinearLayout root with one required
 * CouponListVView. inflate simply inflates the layout and calls bind. bind throws with the missing
 * view's resource name if collection_common_list is not found under the root.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.container.CouponListVView;

/**
 * 全部优惠券Header
 */
public final class AppViewAllCouponHeaderBinding implements ViewBinding {
  // app_view_all_coupon_header
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Found by R.id.collection_common_list; the field name does not match the ID, so search by ID
   * when tracing it in the layout.
   */
  @NonNull
  public final CouponListVView commonListView;

  public AppViewAllCouponHeaderBinding(@NonNull LinearLayout rootLayout,
      @NonNull CouponListVView commonListView) {
    this.rootLayout = rootLayout;
    this.commonListView = commonListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AppViewAllCouponHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewAllCouponHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent here, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.app_view_all_coupon_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewAllCouponHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports collection_common_list.
      id = R.id.collection_common_list;
      CouponListVView commonListView = ViewBindings.findChildViewById(rootView, id);
      if (commonListView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new AppViewAllCouponHeaderBinding((LinearLayout) rootView, commonListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
