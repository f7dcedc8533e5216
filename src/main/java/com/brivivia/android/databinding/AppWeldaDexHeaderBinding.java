/*
 * Wraps the header layout's inflated views, so callers reach the root LinearLayout and its
 * SmallBannerLayout without looking them up again. Both inflate overloads end in bind, which finds
 * the banner by ID and builds the binding. A missing banner ends in an exception that names the
 * resource, so no half-built binding is ever returned.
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
import com.brivivia.android.ui.widget.SmallBannerLayout;

/**
 * Binding for R.layout.app_welda_dex_header: a LinearLayout root with the views its screen uses.
 */
public final class AppWeldaDexHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmallBannerLayout bannerView;

  private AppWeldaDexHeaderBinding(@NonNull LinearLayout rootView, @NonNull SmallBannerLayout bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWeldaDexHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWeldaDexHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated without attaching, so its layout params still come from the
    // parent; attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_welda_dex_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWeldaDexHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to one shared error path; with only the
    // banner to find, a null banner is the only way to reach it.
    missingId: {
      id = R.id.banner_view;
      SmallBannerLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root view fails here with
      // a ClassCastException.
      return new AppWeldaDexHeaderBinding((LinearLayout) rootView, bannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
