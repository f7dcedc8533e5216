/*
 * Binds the app_item_mock2_activity layout: a rounded banner and a decorate image inside an
 * AutoFitLayout, a title, and a top line view, all under a RelativeLayout root. inflate creates
 * the tree and passes it to bind. bind requires all five children by id, checked in a fixed order,
 * and throws a NullPointerException naming the first one it cannot find. When every lookup
 * succeeds, the fields point into the one tree returned by getRoot.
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
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppItemMock2ActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView banner;

  @NonNull
  public final ImageView decorate;

  @NonNull
  public final AutoFitLayout bannerLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  /**
   * Plain assignment. bind is the path that checks every view is present first.
   */
  public AppItemMock2ActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView banner, @NonNull ImageView decorate,
      @NonNull AutoFitLayout bannerLayout, @NonNull TextView title, @NonNull View topLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.decorate = decorate;
    this.bannerLayout = bannerLayout;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMock2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMock2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. It is added to the parent below only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_mock2_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMock2ActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Order decides the report: with both iv_banner and view_top_line missing, the message names
      // iv_banner.
      id = R.id.iv_banner;
      RoundedImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_decorate;
      ImageView decorate = ViewBindings.findChildViewById(rootView, id);
      if (decorate == null) {
        break missingId;
      }

      // layout_banner is assigned to an AutoFitLayout variable, so a view of another class with
      // this id throws ClassCastException rather than being reported as missing.
      id = R.id.layout_banner;
      AutoFitLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new AppItemMock2ActivityBinding((RelativeLayout) rootView, banner, decorate,
          bannerLayout, title, topLine);
    }
    // id is the first id whose lookup returned null. The exception message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
