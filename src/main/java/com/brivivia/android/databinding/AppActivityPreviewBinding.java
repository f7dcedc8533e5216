/*
 * Binds the app_activity_preview layout to typed references. inflate builds the view tree and
 * hands its root to bind, which finds the page-index TextView and the SafeViewPager by ID and
 * keeps them, with the root, in final fields. Callers use getRoot as the screen's content and
 * reach both children through the fields without further lookups.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.SafeViewPager;

public final class AppActivityPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView pageIndexView;

  @NonNull
  public final SafeViewPager viewPager;

  public AppActivityPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pageIndexView, @NonNull SafeViewPager viewPager) {
    this.rootView = rootView;
    this.pageIndexView = pageIndexView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent but never attaches, so a parent only supplies layout params.
   * Attaching is done afterwards by addView, which needs a non-null parent whenever attachToParent
   * is true.
   */
  @NonNull
  public static AppActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.tv_pageIndex;
      TextView pageIndexView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndexView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SafeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line runs only after both lookups succeed, and the cast then needs the bound root
      // itself to be a RelativeLayout.
      return new AppActivityPreviewBinding((RelativeLayout) rootView, pageIndexView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
