/*
 * Binds the app_view_bottom_bar layout: a RelativeLayout root containing a tab LinearLayout, a
 * center ImageView and five tab views. Each tab view is wrapped in its own
 * AppViewItemTabNormalBinding. bind looks up the two plain views, then each tab root by ID in
 * order from tab0 to tab4. It hands every tab root it finds to AppViewItemTabNormalBinding.bind
 * and stores the resulting nested bindings. If any of these seven IDs is not found, it throws with
 * that ID's name. inflate builds the view tree and calls bind on its root.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

/**
 * 底部Tab栏
 */
public final class AppViewBottomBarBinding implements ViewBinding {
  // app_view_bottom_bar
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ImageView centerIcon;

  /**
   * Nested bindings rather than plain views: tab0Binding through tab4Binding each wrap the tab
   * root found under view_tab0 through view_tab4, so a tab's own children are reached through its
   * binding.
   */
  @NonNull
  public final AppViewItemTabNormalBinding tab0Binding;

  @NonNull
  public final AppViewItemTabNormalBinding tab1Binding;

  @NonNull
  public final AppViewItemTabNormalBinding tab2Binding;

  @NonNull
  public final AppViewItemTabNormalBinding tab3Binding;

  @NonNull
  public final AppViewItemTabNormalBinding tab4Binding;

  /**
   * Expects the five nested bindings already built; the constructor stores them without checking
   * that they belong to this bar's tree.
   */
  public AppViewBottomBarBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout tabLayout, @NonNull ImageView centerIcon,
      @NonNull AppViewItemTabNormalBinding tab0Binding,
      @NonNull AppViewItemTabNormalBinding tab1Binding,
      @NonNull AppViewItemTabNormalBinding tab2Binding,
      @NonNull AppViewItemTabNormalBinding tab3Binding,
      @NonNull AppViewItemTabNormalBinding tab4Binding) {
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.centerIcon = centerIcon;
    this.tab0Binding = tab0Binding;
    this.tab1Binding = tab1Binding;
    this.tab2Binding = tab2Binding;
    this.tab3Binding = tab3Binding;
    this.tab4Binding = tab4Binding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AppViewBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.app_view_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewBottomBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_tab;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.ppx_iv_center;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      // Only the tab root is checked for presence here; the views inside it are handled by
      // AppViewItemTabNormalBinding.bind, which is called with the root that was found.
      View view_tab0;
      AppViewItemTabNormalBinding tab0Binding;
      id = R.id.view_tab0;
      view_tab0 = ViewBindings.findChildViewById(rootView, id);
      if (view_tab0 == null) {
        break missingId;
      }
      // Runs before the next tab is looked up. If a later tab turns out to be missing, the nested
      // bindings already built are dropped when the exception is thrown.
      tab0Binding = AppViewItemTabNormalBinding.bind(view_tab0);

      View view_tab1;
      AppViewItemTabNormalBinding tab1Binding;
      id = R.id.view_tab1;
      view_tab1 = ViewBindings.findChildViewById(rootView, id);
      if (view_tab1 == null) {
        break missingId;
      }
      tab1Binding = AppViewItemTabNormalBinding.bind(view_tab1);

      View view_tab2;
      AppViewItemTabNormalBinding tab2Binding;
      id = R.id.view_tab2;
      view_tab2 = ViewBindings.findChildViewById(rootView, id);
      if (view_tab2 == null) {
        break missingId;
      }
      tab2Binding = AppViewItemTabNormalBinding.bind(view_tab2);

      View view_tab3;
      AppViewItemTabNormalBinding tab3Binding;
      id = R.id.view_tab3;
      view_tab3 = ViewBindings.findChildViewById(rootView, id);
      if (view_tab3 == null) {
        break missingId;
      }
      tab3Binding = AppViewItemTabNormalBinding.bind(view_tab3);

      View view_tab4;
      AppViewItemTabNormalBinding tab4Binding;
      id = R.id.view_tab4;
      view_tab4 = ViewBindings.findChildViewById(rootView, id);
      if (view_tab4 == null) {
        break missingId;
      }
      tab4Binding = AppViewItemTabNormalBinding.bind(view_tab4);

      // The root must be a RelativeLayout for this cast to succeed.
      return new AppViewBottomBarBinding((RelativeLayout) rootView, tabLayout, centerIcon,
          tab0Binding, tab1Binding, tab2Binding, tab3Binding, tab4Binding);
    }
    // For example, if view_tab3 is absent, tabs 0 to 2 are bound, id is left as view_tab3, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
