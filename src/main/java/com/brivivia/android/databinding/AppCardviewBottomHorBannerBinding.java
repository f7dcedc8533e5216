/*
 * Gives typed access to the bottom horizontal banner card, a LinearLayout root containing one
 * HomeTopicBannerHView. inflate delegates to bind. bind finds the banner by id and wraps it, or
 * throws NullPointerException with the id's resource name.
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
import com.brivivia.android.ui.widget.container.HomeTopicBannerHView;

/**
 * Binding for R.layout.app_cardview_bottom_hor_banner: a LinearLayout root with the views its screen uses.
 */
public final class AppCardviewBottomHorBannerBinding implements ViewBinding {
  /**
   * bind casts the bound view to LinearLayout, so the layout's root must be one. getRoot hands it
   * back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeTopicBannerHView viewBanner;

  private AppCardviewBottomHorBannerBinding(@NonNull LinearLayout rootView, @NonNull HomeTopicBannerHView viewBanner) {
    this.rootView = rootView;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCardviewBottomHorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCardviewBottomHorBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done manually after inflation so that the return value stays the layout root. A
    // null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.app_cardview_bottom_hor_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCardviewBottomHorBannerBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup happens, so any break leaves id equal to R.id.view_banner.
    missingId: {
      id = R.id.view_banner;
      HomeTopicBannerHView viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      return new AppCardviewBottomHorBannerBinding((LinearLayout) rootView, viewBanner);
    }
    // Runs only after a break and builds the message from the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
