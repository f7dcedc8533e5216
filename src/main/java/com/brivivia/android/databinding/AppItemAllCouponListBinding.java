/*
 * Binds a list-item layout with a LinearLayout root and eight typed children, among them a
 * CouponListHView, a MarqueeTextView and a HomeModuleIndicator. bind is the single point where
 * views are resolved; the two inflate methods only create the root and pass it on. Lookups run in
 * a fixed order. The first child that cannot be found ends binding with an exception naming its
 * id, so a binding either holds all eight views or is never created.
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
import com.brivivia.android.ui.widget.HomeModuleIndicator;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.container.CouponListHView;

public final class AppItemAllCouponListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CouponListHView collectionList;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayout layoutGameName;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final TextView tvSuffixTag;

  @NonNull
  public final HomeModuleIndicator viewIndicator;

  public AppItemAllCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull CouponListHView collectionList, @NonNull ImageView ivAppIcon,
      @NonNull LinearLayout layoutGameName, @NonNull TextView tvClass,
      @NonNull TextView tvFileSize, @NonNull MarqueeTextView tvGameName,
      @NonNull TextView tvSuffixTag, @NonNull HomeModuleIndicator viewIndicator) {
    this.rootView = rootView;
    this.collectionList = collectionList;
    this.ivAppIcon = ivAppIcon;
    this.layoutGameName = layoutGameName;
    this.tvClass = tvClass;
    this.tvFileSize = tvFileSize;
    this.tvGameName = tvGameName;
    this.tvSuffixTag = tvSuffixTag;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemAllCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemAllCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this item's own root rather than parent, which is what bind must
    // receive. Adding the root to parent is handled by the check below.
    View root = inflater.inflate(R.layout.app_item_all_coupon_list, parent, false);
    if (attachToParent) {
      // When true, parent must be non-null; the root becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemAllCouponListBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, report its id.
    int id;
    // The labeled block holds the eight lookups. A break from any of them skips construction and
    // falls to the error lines, with id set to the view that was not found.
    missingId: {
      id = R.id.collection_list;
      CouponListHView collectionList = ViewBindings.findChildViewById(rootView, id);
      if (collectionList == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout layoutGameName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameName == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      // findChildViewById is generic, so its result takes the type of the variable it is assigned
      // to. A view of another class under this id would fail here with ClassCastException, not
      // with the missing-view error.
      MarqueeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixTag == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      HomeModuleIndicator viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Argument order must match the constructor's
      // parameters, because several share the type TextView and a swap would still compile.
      return new AppItemAllCouponListBinding((LinearLayout) rootView, collectionList, ivAppIcon,
          layoutGameName, tvClass, tvFileSize, tvGameName, tvSuffixTag, viewIndicator);
    }
    // The exception is a NullPointerException carrying the resource name. For example, when only
    // view_indicator is missing, seven lookups succeed and that id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
