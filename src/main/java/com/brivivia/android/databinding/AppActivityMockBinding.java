/*
 * Binds the mock layout: a LinearLayout root holding a MockBottomBar and a ViewPager, both
 * required. inflate builds the tree and passes the root to bind. bind looks up the bar first, then
 * the pager, and throws an exception naming the first one missing.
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
import com.brivivia.android.ui.widget.MockBottomBar;

/**
 * Binding for R.layout.app_activity_mock: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityMockBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so another root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MockBottomBar bottomTab;

  @NonNull
  public final ViewPager viewPager;

  private AppActivityMockBinding(@NonNull LinearLayout rootView, @NonNull MockBottomBar bottomTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomTab = bottomTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityMockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityMockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so the layout root is returned; addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_activity_mock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityMockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_tab;
      // The inferred cast means a view with this id that is not a MockBottomBar throws
      // ClassCastException.
      MockBottomBar bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AppActivityMockBinding((LinearLayout) rootView, bottomTab, viewPager);
    }
    // If bottom_tab is found but view_pager is not, id is R.id.view_pager here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
