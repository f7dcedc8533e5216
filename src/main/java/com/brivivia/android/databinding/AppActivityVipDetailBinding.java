/*
 * Holds typed references to the buy button, tab list and view pager of one inflated screen, so
 * callers need no id lookups of their own. Both inflate overloads inflate the layout detached and
 * pass its root to bind. bind resolves each child by id in a fixed order, then either builds the
 * binding through the private constructor or throws with the first id it could not find.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * Binding for R.layout.app_activity_vip_detail: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityVipDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlphaButton buyButton;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final ViewPager viewPager;

  private AppActivityVipDetailBinding(@NonNull LinearLayout rootView, @NonNull AlphaButton buyButton, @NonNull RecyclerView tabList, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.tabList = tabList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, and makes
    // inflate return the new root rather than parent, so bind receives this layout's own top view.
    View root = inflater.inflate(R.layout.app_activity_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityVipDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buy_button;
      AlphaButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.tab_list;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AppActivityVipDetailBinding((LinearLayout) rootView, buyButton, tabList, viewPager);
    }
    // id still holds the lookup that failed, so the message names the first missing view in order;
    // e.g. with tab_list absent it ends in id/tab_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
