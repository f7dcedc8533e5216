/*
 * Gives typed access to the big banner card: a LinearLayout root holding a banner ViewPager and
 * its page indicator. Both inflate paths pass the inflated root to bind. bind resolves the
 * indicator first and then the pager, and throws on the first one it cannot find. The resulting
 * holder is immutable.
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
import com.brivivia.android.ui.widget.HomeModuleIndicator;
import com.brivivia.android.ui2.home.widget.banner.HomeBannerPageIndicatorView;

/**
 * Binding for R.layout.app_cardview_big_banner: a LinearLayout root with the views its screen uses.
 */
public final class AppCardviewBigBannerBinding implements ViewBinding {
  /**
   * getRoot returns this. The cast in bind requires the layout's root element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeBannerPageIndicatorView viewIndicator;

  @NonNull
  public final ViewPager viewPager;

  private AppCardviewBigBannerBinding(@NonNull LinearLayout rootView, @NonNull HomeBannerPageIndicatorView viewIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewIndicator = viewIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCardviewBigBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCardviewBigBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root. When attachToParent is true it is added
    // to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.app_cardview_big_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCardviewBigBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters for the error. If view_indicator is absent, view_pager is never
    // searched, and the exception names view_indicator.
    missingId: {
      id = R.id.view_indicator;
      HomeBannerPageIndicatorView viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so the constructor receives two non-null
      // children.
      return new AppCardviewBigBannerBinding((LinearLayout) rootView, viewIndicator, viewPager);
    }
    // Converts the id left from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
