/*
 * Wraps R.layout.app_fragment_personal_center_new_layout_region, a LinearLayout root with one
 * required TextView under tv_region. AppFragmentPersonalCenterNewBinding also calls bind on the
 * view it finds under layout_region, so that view must be a LinearLayout containing tv_region.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_fragment_personal_center_new_layout_region: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentPersonalCenterNewLayoutRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRegion;

  private AppFragmentPersonalCenterNewLayoutRegionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentPersonalCenterNewLayoutRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentPersonalCenterNewLayoutRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the root, so bind receives the LinearLayout root itself.
    View root = inflater.inflate(R.layout.app_fragment_personal_center_new_layout_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentPersonalCenterNewLayoutRegionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_region;
      // findChildViewById searches only the descendants of a ViewGroup. A root that itself has id
      // tv_region, or a root that is not a ViewGroup, yields null here.
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      return new AppFragmentPersonalCenterNewLayoutRegionBinding((LinearLayout) rootView, tvRegion);
    }
    // With a single lookup, id can only be R.id.tv_region at this point, so the message always
    // names tv_region.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
