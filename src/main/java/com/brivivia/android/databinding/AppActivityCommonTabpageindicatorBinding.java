/*
 * Binds R.layout.app_activity_common_tabpageindicator and exposes a ViewPager and a
 * SimpleViewPagerIndicator as typed fields. inflate builds the views and passes the root to bind,
 * which requires both children and otherwise throws, naming the missing id.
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
import androidx.viewpager.widget.ViewPager;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

/**
 * Binding for R.layout.app_activity_common_tabpageindicator: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityCommonTabpageindicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SimpleViewPagerIndicator simpleViewPagerIndicator;

  private AppActivityCommonTabpageindicatorBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager, @NonNull SimpleViewPagerIndicator simpleViewPagerIndicator) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.simpleViewPagerIndicator = simpleViewPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityCommonTabpageindicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityCommonTabpageindicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is created detached from parent; it is attached only through the addView step when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_activity_common_tabpageindicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityCommonTabpageindicatorBinding bind(@NonNull View rootView) {
    int id;
    // The view_pager lookup runs first, so if both views are missing the error names view_pager.
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.simple_view_pager_indicator;
      // The generic lookup returns the view already typed as SimpleViewPagerIndicator; a view of
      // another class under this id fails here with ClassCastException instead of the missing-view
      // error.
      SimpleViewPagerIndicator simpleViewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (simpleViewPagerIndicator == null) {
        break missingId;
      }

      return new AppActivityCommonTabpageindicatorBinding((LinearLayout) rootView, viewPager, simpleViewPagerIndicator);
    }
    // Reached only through break; getResourceName gives the readable name of the id whose view was
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
