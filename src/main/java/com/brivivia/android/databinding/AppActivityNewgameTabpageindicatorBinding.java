/*
 * Binds the app_activity_newgame_tabpageindicator layout, whose LinearLayout root holds a
 * WeldaDexViewPagerIndicator and a ViewPager, to typed fields. inflate creates the tree and passes
 * its root to bind. bind finds both children by id and either builds the instance or throws,
 * naming the first id not found.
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

public final class AppActivityNewgameTabpageindicatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final WeldaDexViewPagerIndicator indicator;

  @NonNull
  public final ViewPager pager;

  /**
   * Field names differ from the ids: indicator comes from simple_view_pager_indicator and pager
   * from view_pager, so searching the layout for a field name finds nothing.
   */
  public AppActivityNewgameTabpageindicatorBinding(@NonNull LinearLayout root,
      @NonNull WeldaDexViewPagerIndicator indicator, @NonNull ViewPager pager) {
    this.root = root;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppActivityNewgameTabpageindicatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityNewgameTabpageindicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root. Any parent only supplies
    // layout params before the explicit addView, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.app_activity_newgame_tabpageindicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityNewgameTabpageindicatorBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.simple_view_pager_indicator;
      WeldaDexViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast requires the tree's top view to be a LinearLayout; any other root type fails here
      // after both children were found.
      return new AppActivityNewgameTabpageindicatorBinding((LinearLayout) rootView, indicator,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
