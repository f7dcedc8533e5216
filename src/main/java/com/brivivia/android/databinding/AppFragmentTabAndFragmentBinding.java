/*
 * Binds the app_fragment_tab_and_fragment layout: a LinearLayout root with a search ImageView, a
 * top LinearLayout, a ViewPager, a WeldaDexViewPagerIndicator and a plain View. inflate creates
 * the tree and passes it to bind. bind resolves the five children by id in a fixed order and
 * builds the binding only when all of them exist. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.WeldaDexViewPagerIndicator;

public final class AppFragmentTabAndFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WeldaDexViewPagerIndicator viewPagerIndicator;

  @NonNull
  public final View viewStatus;

  public AppFragmentTabAndFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearch, @NonNull LinearLayout layoutTop, @NonNull ViewPager viewPager,
      @NonNull WeldaDexViewPagerIndicator viewPagerIndicator, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.layoutTop = layoutTop;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentTabAndFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps whatever layout params the inflater gives it and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentTabAndFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_fragment_tab_and_fragment, parent, false);
    // Attaching happens here rather than inside inflate, so the root is added exactly once; parent
    // must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentTabAndFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The viewPager field comes from the id ppx_viewpager, not from an id matching its name.
      id = R.id.ppx_viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The viewPagerIndicator field is read from the id simple_view_pager_indicator; the lookup's
      // type parameter is inferred from the declared WeldaDexViewPagerIndicator variable.
      id = R.id.simple_view_pager_indicator;
      WeldaDexViewPagerIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast still requires the root to be a LinearLayout.
      return new AppFragmentTabAndFragmentBinding((LinearLayout) rootView, ivSearch, layoutTop,
          viewPager, viewPagerIndicator, viewStatus);
    }
    // Reached only through a break, so id holds the failing lookup; for example, if layout_top is
    // missing, the message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
