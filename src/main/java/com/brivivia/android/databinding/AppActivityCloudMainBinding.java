/*
 * Binds R.layout.app_activity_cloud_main, whose title area is an included layout with its own
 * binding class. bind finds the included root, delegates to
 * AppActivityCloudMainLayoutTitleBinding.bind for its children, then finds the content container.
 * inflate only creates the tree and forwards to bind.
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

/**
 * Binding for R.layout.app_activity_cloud_main: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityCloudMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppActivityCloudMainLayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout layoutContent;

  private AppActivityCloudMainBinding(@NonNull LinearLayout rootView, @NonNull AppActivityCloudMainLayoutTitleBinding layoutTitle, @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityCloudMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityCloudMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when non-null, only supplies layout parameters here; the addView below attaches
    // the root only if attachToParent is true.
    View root = inflater.inflate(R.layout.app_activity_cloud_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityCloudMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      // The root of an included layout: the field keeps the binding built from it.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs before layout_content is checked, so a missing tv_right inside the
      // title throws from the nested binding with its own id, not from this method.
      AppActivityCloudMainLayoutTitleBinding binding_layoutTitle = AppActivityCloudMainLayoutTitleBinding.bind(layoutTitle);

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // layoutTitle holds the nested binding, so callers reach the title's views as
      // layoutTitle.tvRight rather than through a bare View.
      return new AppActivityCloudMainBinding((LinearLayout) rootView, binding_layoutTitle, layoutContent);
    }
    // Reached only through break: id still holds layout_title or layout_content, whichever lookup
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
