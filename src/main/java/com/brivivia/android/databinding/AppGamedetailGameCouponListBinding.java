/*
 * Wraps an inflated app_gamedetail_game_coupon_list layout, giving callers its LinearLayout root,
 * a nested title bar binding, a RecyclerView and a LinearLayout. bind finds title_bar first and
 * wraps it with AppGamedetailGameCouponListTitleBarBinding.bind, then looks up the other two
 * children. A missing view anywhere, including inside the title bar, ends in a
 * NullPointerException, so a returned binding has all fields set.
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
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_gamedetail_game_coupon_list: a LinearLayout root with the views its screen uses.
 */
public final class AppGamedetailGameCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding rather than a view: callers reach the title bar's views through it, and its getRoot
   * is the title_bar view.
   */
  @NonNull
  public final AppGamedetailGameCouponListTitleBarBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Takes the already built title bar binding, so the nested lookup finishes before this object
   * exists.
   */
  private AppGamedetailGameCouponListBinding(@NonNull LinearLayout rootView, @NonNull AppGamedetailGameCouponListTitleBarBinding titleBar, @NonNull RecyclerView recyclerView, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppGamedetailGameCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppGamedetailGameCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The result is the layout root, not parent, because attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.app_gamedetail_game_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppGamedetailGameCouponListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      // The root of an included layout: the field keeps the binding built from it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before recycler_view is checked, so a missing titleText inside the title bar is
      // reported by the nested bind before any missing recycler_view; its LinearLayout cast can
      // also throw ClassCastException here.
      AppGamedetailGameCouponListTitleBarBinding binding_titleBar = AppGamedetailGameCouponListTitleBarBinding.bind(titleBar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Passes the nested binding object, not the raw title_bar view, into the titleBar field.
      return new AppGamedetailGameCouponListBinding((LinearLayout) rootView, binding_titleBar, recyclerView, contentLayout);
    }
    // Names the last id tried, which is title_bar, recycler_view or content_layout; failures
    // inside the title bar are thrown by the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
