/*
 * Binds app_activity_game_activity_list: bind resolves five ids under a LinearLayout root and
 * passes them with the root to the private constructor. The ids are view_pager, tv_tab_time,
 * tv_tab_long, btn_back and layout_tabs. The pager field is typed as NoScrollViewPager, so a
 * different pager class under view_pager fails the implicit cast in bind rather than the null
 * check.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui.widget.NoScrollViewPager;

/**
 * Binding for R.layout.app_activity_game_activity_list: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityGameActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final TextView tvTabTime;

  @NonNull
  public final TextView tvTabLong;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout layoutTabs;

  private AppActivityGameActivityListBinding(@NonNull LinearLayout rootView, @NonNull NoScrollViewPager viewPager, @NonNull TextView tvTabTime, @NonNull TextView tvTabLong, @NonNull ImageButton btnBack, @NonNull LinearLayout layoutTabs) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tvTabTime = tvTabTime;
    this.tvTabLong = tvTabLong;
    this.btnBack = btnBack;
    this.layoutTabs = layoutTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityGameActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the root's layout_* attributes are dropped; pass
    // the container to the three-argument form if the root will be added to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityGameActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_game_activity_list, parent, false);
    if (attachToParent) {
      // Runs only when asked; parent must then be non-null, and the root is added after inflation,
      // not by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityGameActivityListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. A layout without btn_back reports
    // com.brivivia.android:id/btn_back after three successful finds, and layout_tabs is never
    // tried.
    missingId: {
      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tv_tab_time;
      TextView tvTabTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTime == null) {
        break missingId;
      }

      id = R.id.tv_tab_long;
      TextView tvTabLong = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLong == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_tabs;
      LinearLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      // All five children were found; the LinearLayout cast is the last check and throws
      // ClassCastException for any other root type.
      return new AppActivityGameActivityListBinding((LinearLayout) rootView, viewPager, tvTabTime, tvTabLong, btnBack, layoutTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
