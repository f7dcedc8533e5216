/*
 * Wraps the view tree of R.layout.app_fragment_overbalance_market and holds seven required
 * children next to the LinearLayout root, including a CanControlScrollSwipeRefreshLayout, a
 * StickyNavLayout and a RoundedImageView. inflate creates the tree and passes it to bind. bind
 * resolves the seven ids in order and either returns the binding or throws NullPointerException
 * naming the first absent id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brivivia.android.ui.widget.stickynavlayout.CanControlScrollSwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui.widget.stickynavlayout.StickyNavLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for R.layout.app_fragment_overbalance_market: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentOverbalanceMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first id bind checks; if swipe_refresh_layout is absent, no other id is looked at.
   */
  @NonNull
  public final CanControlScrollSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final StickyNavLayout stickyNavLayout;

  @NonNull
  public final TextView tvSearchName;

  @NonNull
  public final LinearLayout layoutSelectedApp;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final ImageView ivClassType;

  /**
   * The last id bind checks, so it is reached only after the other six lookups succeed.
   */
  @NonNull
  public final RoundedImageView ivBanner;

  private AppFragmentOverbalanceMarketBinding(@NonNull LinearLayout rootView, @NonNull CanControlScrollSwipeRefreshLayout swipeRefreshLayout, @NonNull StickyNavLayout stickyNavLayout, @NonNull TextView tvSearchName, @NonNull LinearLayout layoutSelectedApp, @NonNull TextView tvClassType, @NonNull ImageView ivClassType, @NonNull RoundedImageView ivBanner) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.stickyNavLayout = stickyNavLayout;
    this.tvSearchName = tvSearchName;
    this.layoutSelectedApp = layoutSelectedApp;
    this.tvClassType = tvClassType;
    this.ivClassType = ivClassType;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentOverbalanceMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView, which runs after inflation
   * but before bind.
   */
  @NonNull
  public static AppFragmentOverbalanceMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_fragment_overbalance_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentOverbalanceMarketBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first and breaks out on null. The code after this block runs only
    // through such a break.
    missingId: {
      id = R.id.swipe_refresh_layout;
      CanControlScrollSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sticky_nav_layout;
      StickyNavLayout stickyNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyNavLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_name;
      TextView tvSearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchName == null) {
        break missingId;
      }

      id = R.id.layout_selected_app;
      LinearLayout layoutSelectedApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedApp == null) {
        break missingId;
      }

      id = R.id.tv_class_type;
      TextView tvClassType = ViewBindings.findChildViewById(rootView, id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.iv_class_type;
      ImageView ivClassType = ViewBindings.findChildViewById(rootView, id);
      if (ivClassType == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every lookup. A root of another type
      // therefore surfaces as ClassCastException rather than as the missing-view message.
      return new AppFragmentOverbalanceMarketBinding((LinearLayout) rootView, swipeRefreshLayout, stickyNavLayout, tvSearchName, layoutSelectedApp, tvClassType, ivClassType, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
