/*
 * Binds the R.layout.app_view_home_pop_banner tree, a FrameLayout root holding two ImageViews and
 * an AutoFitLayout. Both inflate overloads lead to bind. bind finds the three children by id and
 * builds the binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.AutoFitLayout;

public final class AppViewHomePopBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView floatBanner;

  /**
   * Found under iv_float_view_banner_close, a separate view from floatBanner.
   */
  @NonNull
  public final ImageView floatBannerClose;

  @NonNull
  public final AutoFitLayout autoFitLayout;

  public AppViewHomePopBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView floatBanner,
      @NonNull ImageView floatBannerClose, @NonNull AutoFitLayout autoFitLayout) {
    this.rootView = rootView;
    this.floatBanner = floatBanner;
    this.floatBannerClose = floatBannerClose;
    this.autoFitLayout = autoFitLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHomePopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHomePopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, when given, supplies layout params, and attachToParent true
    // requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.app_view_home_pop_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHomePopBannerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // Lookup order is iv_float_view_banner, iv_float_view_banner_close, layout_autofit; e.g.
      // with the last two both missing, the message names iv_float_view_banner_close.
      id = R.id.iv_float_view_banner;
      ImageView floatBanner = ViewBindings.findChildViewById(rootView, id);
      if (floatBanner == null) {
        break missingId;
      }

      id = R.id.iv_float_view_banner_close;
      ImageView floatBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (floatBannerClose == null) {
        break missingId;
      }

      id = R.id.layout_autofit;
      AutoFitLayout autoFitLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoFitLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root element type throws ClassCastException
      // here.
      return new AppViewHomePopBannerBinding((FrameLayout) rootView, floatBanner, floatBannerClose,
          autoFitLayout);
    }
    // Reached only after a break; id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
