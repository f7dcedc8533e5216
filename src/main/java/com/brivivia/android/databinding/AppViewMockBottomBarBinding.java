/*
 * Binds a bottom bar layout, a RelativeLayout holding a tab row and two tab views, to typed
 * fields, with each tab wrapped in its own AppViewItemTabNormalBinding. bind first finds
 * layout_tab, then for view_tab0 and view_tab1 in turn finds the view and binds it with that tab
 * binding, so a tab missing its own icon, red point or title fails inside the nested bind.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppViewMockBottomBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * A nested binding rather than a view; tab0.getRoot() returns the view_tab0 view.
   */
  @NonNull
  public final AppViewItemTabNormalBinding tab0;

  @NonNull
  public final AppViewItemTabNormalBinding tab1;

  public AppViewMockBottomBarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tabLayout, @NonNull AppViewItemTabNormalBinding tab0,
      @NonNull AppViewItemTabNormalBinding tab1) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tab0 = tab0;
    this.tab1 = tab1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewMockBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewMockBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.app_view_mock_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewMockBottomBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_tab;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_tab0;
      View view_tab0 = ViewBindings.findChildViewById(rootView, id);
      if (view_tab0 == null) {
        break missingId;
      }
      // When the tab lacks a child, the nested bind throws with the inner id, e.g. tv_title, not
      // view_tab0; it also needs the tab view to be a LinearLayout.
      AppViewItemTabNormalBinding tab0 = AppViewItemTabNormalBinding.bind(view_tab0);

      id = R.id.view_tab1;
      View view_tab1 = ViewBindings.findChildViewById(rootView, id);
      if (view_tab1 == null) {
        break missingId;
      }
      AppViewItemTabNormalBinding tab1 = AppViewItemTabNormalBinding.bind(view_tab1);

      return new AppViewMockBottomBarBinding((RelativeLayout) rootView, tabLayout, tab0, tab1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
