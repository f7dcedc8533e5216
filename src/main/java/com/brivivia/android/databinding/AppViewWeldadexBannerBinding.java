/*
 * Binds a banner layout whose LinearLayout root holds an AutoFitLayout and a HomeModuleIndicator.
 * inflate loads the layout, adds it to a parent if asked, and hands the root to bind. bind
 * resolves both children in order and throws with the name of the first absent id.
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
import com.brivivia.android.ui.widget.HomeModuleIndicator;
import com.brivivia.sdk.ui.widget.AutoFitLayout;

/**
 * References to the views of app_view_weldadex_banner. The fields use project widget types, so the
 * layout must declare those exact classes for the lookups to match.
 */
public final class AppViewWeldadexBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AutoFitLayout layoutAutofit;

  @NonNull
  public final HomeModuleIndicator viewIndicator;

  public AppViewWeldadexBannerBinding(@NonNull LinearLayout rootView,
      @NonNull AutoFitLayout layoutAutofit, @NonNull HomeModuleIndicator viewIndicator) {
    this.rootView = rootView;
    this.layoutAutofit = layoutAutofit;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewWeldadexBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewWeldadexBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_view_weldadex_banner, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewWeldadexBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.layout_autofit;
      // Checked before view_indicator, so when an unrelated root is bound the message names
      // layout_autofit.
      AutoFitLayout layoutAutofit = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutofit == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      // A view of another class under view_indicator throws ClassCastException at this assignment.
      HomeModuleIndicator viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The root is cast, not searched, so the layout's outermost element must be a LinearLayout.
      return new AppViewWeldadexBannerBinding((LinearLayout) rootView, layoutAutofit, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
