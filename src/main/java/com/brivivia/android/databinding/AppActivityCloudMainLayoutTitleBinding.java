/*
 * Gives typed access to the title bar layout R.layout.app_activity_cloud_main_layout_title. It is
 * used on its own through inflate and as the included title inside AppActivityCloudMainBinding,
 * which calls bind on the included root.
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
 * Binding for R.layout.app_activity_cloud_main_layout_title: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityCloudMainLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRight;

  private AppActivityCloudMainLayoutTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityCloudMainLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityCloudMainLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attaching during inflate lets the one-argument overload work with a null parent, while a
    // real parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.app_activity_cloud_main_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityCloudMainLayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // If tv_right is absent, the break skips the return and the code below reports that id.
    missingId: {
      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, both when inflated here and when
      // bound from the parent screen.
      return new AppActivityCloudMainLayoutTitleBinding((LinearLayout) rootView, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
