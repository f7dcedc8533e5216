/*
 * Gives typed access to the normal banner card: a LinearLayout root with a ViewPager and a
 * HomeBannerPageIndicatorView. Both inflate overloads end in bind. bind looks up the pager first
 * and then the indicator, and throws on the first absent one. Otherwise it returns a holder whose
 * fields are fixed.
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
import com.brivivia.android.ui.widget.WeldaDexViewPagerIndicator;
import com.brivivia.android.ui2.home.widget.banner.HomeBannerPageIndicatorView;

/**
 * Binding for R.layout.app_cardview_normal_banner: a LinearLayout root with the views its screen uses.
 */
public final class AppCardviewNormalBannerBinding implements ViewBinding {
  /**
   * The cast in bind means the layout's root element must be a LinearLayout. getRoot returns this
   * reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final HomeBannerPageIndicatorView indicator;

  private AppCardviewNormalBannerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager, @NonNull HomeBannerPageIndicatorView indicator) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCardviewNormalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there is no attachment and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCardviewNormalBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag returns the layout root. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.app_cardview_normal_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCardviewNormalBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the error. If view_pager is absent, indicator is never searched, and
    // the message names view_pager.
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      HomeBannerPageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Only reached when both views were found, so the holder never receives null children.
      return new AppCardviewNormalBannerBinding((LinearLayout) rootView, viewPager, indicator);
    }
    // Converts the id of the failed lookup into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
