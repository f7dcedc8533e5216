/*
 * Binds the banner container layout, a RelativeLayout root with a Space, a PageIndicatorView and a
 * ViewPager. The layout is inflated through either inflate overload and passed to bind, which
 * resolves the three children in order. bind throws a NullPointerException naming the first
 * missing id, so a returned binding always holds all three views.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.bgbanner.PageIndicatorView;

public final class ViewLayoutBgBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ViewPager viewPager;

  public ViewLayoutBgBannerBinding(@NonNull RelativeLayout rootView, @NonNull Space bottomSpace,
      @NonNull PageIndicatorView pageIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutBgBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutBgBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params, while adding the view is left
    // to the step below.
    View root = inflater.inflate(R.layout.view_layout_bg_banner, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutBgBannerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks with id still set to the missing id, which the code after the block
    // turns into a resource name for the error.
    missingId: {
      id = R.id.space_bottom;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The assignment fails with ClassCastException if the view under view_pager is not a
      // ViewPager.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ViewLayoutBgBannerBinding((RelativeLayout) rootView, bottomSpace, pageIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
