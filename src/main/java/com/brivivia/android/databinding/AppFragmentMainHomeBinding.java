/*
 * Wraps the view tree of R.layout.app_fragment_main_home and gives typed final references to its
 * status bar view, search image, top bar, tab RecyclerView and ViewPager. Both inflate overloads
 * end in bind. bind looks up each required id under the root in a fixed order, then either builds
 * the binding through the private constructor or throws at the first id it cannot find. Every
 * reference is fixed once bind returns.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_fragment_main_home: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutTopBar;

  @NonNull
  public final RecyclerView recyclerViewTabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to create an instance, and every field has passed a non-null
   * check first.
   */
  private AppFragmentMainHomeBinding(@NonNull LinearLayout rootView, @NonNull View viewStatusBar, @NonNull ImageView ivSearch, @NonNull LinearLayout layoutTopBar, @NonNull RecyclerView recyclerViewTabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewStatusBar = viewStatusBar;
    this.ivSearch = ivSearch;
    this.layoutTopBar = layoutTopBar;
    this.recyclerViewTabs = recyclerViewTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the root; any attachment happens in the next step. A true attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.app_fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentMainHomeBinding bind(@NonNull View rootView) {
    int id;
    // The label and the String local below share the name missingId, which Java allows because
    // labels have their own namespace. Each break skips the return and leaves id holding the
    // lookup that failed.
    missingId: {
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_top_bar;
      LinearLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_tabs;
      RecyclerView recyclerViewTabs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AppFragmentMainHomeBinding((LinearLayout) rootView, viewStatusBar, ivSearch, layoutTopBar, recyclerViewTabs, viewPager);
    }
    // For example, if view_status_bar is found but iv_search is not, id is R.id.iv_search here and
    // the message ends with the resource name id/iv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
