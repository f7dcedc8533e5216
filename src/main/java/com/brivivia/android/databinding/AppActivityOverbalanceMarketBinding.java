/*
 * Wraps the inflated market layout in an object whose final fields point at its required views:
 * the title bar, the pager indicator and the ViewPager. Both inflate overloads produce the layout
 * root and pass it to bind. bind looks up each id under that root and builds the nested title-bar
 * binding from the included root, then calls the private constructor. An absent id ends bind with
 * a NullPointerException, so a returned instance has no null fields.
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
 * Binding for R.layout.app_activity_overbalance_market: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityOverbalanceMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The title bar's views are reached through this field, as viewTitleBar.ivTitleShare, and its
   * root as viewTitleBar.getRoot().
   */
  @NonNull
  public final AppActivityOverbalanceMarketViewTitleBarBinding viewTitleBar;

  @NonNull
  public final SimpleViewPagerIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  private AppActivityOverbalanceMarketBinding(@NonNull LinearLayout rootView, @NonNull AppActivityOverbalanceMarketViewTitleBarBinding viewTitleBar, @NonNull SimpleViewPagerIndicator indicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewTitleBar = viewTitleBar;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityOverbalanceMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityOverbalanceMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, because an attaching
    // inflate returns the parent rather than the layout root, and bind needs the root. Passing
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.app_activity_overbalance_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityOverbalanceMarketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_title_bar;
      // The root of an included layout: the field keeps the binding built from it.
      View viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }
      // If the included layout lacks one of its own ids, the nested bind throws its own exception
      // naming that id, and the indicator and pager are never searched.
      AppActivityOverbalanceMarketViewTitleBarBinding binding_viewTitleBar = AppActivityOverbalanceMarketViewTitleBarBinding.bind(viewTitleBar);

      id = R.id.indicator;
      SimpleViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AppActivityOverbalanceMarketBinding((LinearLayout) rootView, binding_viewTitleBar, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
