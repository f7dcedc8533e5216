/*
 * Binds R.layout.app_activity_group_notice_list, whose only required child is an included title
 * bar. bind finds the title_bar view, then delegates to
 * AppActivityGroupNoticeListTitleBarBinding.bind so the nested binding checks its own views. A
 * failure there throws from the nested call before this binding exists.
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
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_activity_group_notice_list: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityGroupNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View; its getRoot returns the view found under title_bar.
   */
  @NonNull
  public final AppActivityGroupNoticeListTitleBarBinding titleBar;

  private AppActivityGroupNoticeListBinding(@NonNull LinearLayout rootView, @NonNull AppActivityGroupNoticeListTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, the one bind searches;
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.app_activity_group_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityGroupNoticeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      // The root of an included layout: the field keeps the binding built from it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs after the null check. The nested bind casts the found view to LinearLayout and looks
      // up iv_right under it, throwing its own NullPointerException if that view is absent.
      AppActivityGroupNoticeListTitleBarBinding binding_titleBar = AppActivityGroupNoticeListTitleBarBinding.bind(titleBar);

      return new AppActivityGroupNoticeListBinding((LinearLayout) rootView, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
