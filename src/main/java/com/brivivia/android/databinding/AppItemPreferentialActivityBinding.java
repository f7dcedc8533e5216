/*
 * Wraps the app_item_preferential_activity layout, rooted at a RelativeLayout, exposing five child
 * views (a RoundedImageView, an ImageView, an AutoFitLayout, a TextView and a plain View) as typed
 * fields. inflate builds the tree and passes the root to bind, which resolves the five children by
 * id before calling the constructor. getRoot returns the root bind was given, so the binding and
 * the view tree share the same objects.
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

public final class AppItemPreferentialActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final ImageView ivDecorate;

  @NonNull
  public final AutoFitLayout layoutBanner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTopLine;

  /**
   * Views are stored without checks; bind is what ensures each one exists before this runs.
   */
  public AppItemPreferentialActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivBanner, @NonNull ImageView ivDecorate,
      @NonNull AutoFitLayout layoutBanner, @NonNull TextView tvTitle, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivDecorate = ivDecorate;
    this.layoutBanner = layoutBanner;
    this.tvTitle = tvTitle;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemPreferentialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item: with no parent, the root is inflated without container layout
    // params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemPreferentialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_preferential_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemPreferentialActivityBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_banner;
      RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_decorate;
      ImageView ivDecorate = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorate == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      // AutoFitLayout is taken as the declared type; a layout_banner view of another class throws
      // ClassCastException on this assignment.
      AutoFitLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new AppItemPreferentialActivityBinding((RelativeLayout) rootView, ivBanner, ivDecorate,
          layoutBanner, tvTitle, viewTopLine);
    }
    // With iv_banner missing, for instance, id is still R.id.iv_banner and the message ends with
    // package:id/iv_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
