/*
 * Binds R.layout.app_view_welfare_banner to its RelativeLayout root, an AutoFitLayout container
 * and a WelfareIndicator. inflate builds the view tree and passes it to bind. bind requires both
 * children to be present and otherwise throws a NullPointerException naming the absent ID.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui2.welfare.view.WelfareIndicator;
import com.brivivia.sdk.ui.widget.AutoFitLayout;

public final class AppViewWelfareBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AutoFitLayout layoutBannerContainer;

  @NonNull
  public final WelfareIndicator viewIndicator;

  public AppViewWelfareBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoFitLayout layoutBannerContainer, @NonNull WelfareIndicator viewIndicator) {
    this.rootView = rootView;
    this.layoutBannerContainer = layoutBannerContainer;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewWelfareBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewWelfareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root can be bound whether or not it is then added to
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.app_view_welfare_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewWelfareBannerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The container is looked up before the indicator. If both are missing, the message names
    // layout_banner_container.
    missingId: {
      id = R.id.layout_banner_container;
      AutoFitLayout layoutBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerContainer == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      WelfareIndicator viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new AppViewWelfareBannerBinding((RelativeLayout) rootView, layoutBannerContainer,
          viewIndicator);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
