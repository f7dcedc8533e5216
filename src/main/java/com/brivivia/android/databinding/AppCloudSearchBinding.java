/*
 * Binds the cloud search screen layout: a title bar with a back button and name text, a divider, a
 * scrolling content area, a bottom area, and a nested pay-button binding. Both inflate overloads
 * produce a view tree and hand it to bind. bind resolves each child by id in a fixed order and
 * stops at the first one missing. For the pay subview it first finds the view, then builds an
 * AppSubviewPayButtonBinding from it, so the result holds both plain views and a child binding.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

public final class AppCloudSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaImageView btnTitlebarBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * A binding object rather than a view: it is built by AppSubviewPayButtonBinding.bind on the
   * view found with id layout_subview_pay.
   */
  @NonNull
  public final AppSubviewPayButtonBinding subviewPay;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitlebarName;

  @NonNull
  public final NestedScrollView viewScroll;

  public AppCloudSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaImageView btnTitlebarBack, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutContent, @NonNull AppSubviewPayButtonBinding subviewPay,
      @NonNull RelativeLayout layoutTitle, @NonNull View line, @NonNull TextView tvTitlebarName,
      @NonNull NestedScrollView viewScroll) {
    this.rootView = rootView;
    this.btnTitlebarBack = btnTitlebarBack;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.subviewPay = subviewPay;
    this.layoutTitle = layoutTitle;
    this.line = line;
    this.tvTitlebarName = tvTitlebarName;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCloudSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCloudSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the inflated root and not the parent.
    // Attaching happens below, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.app_cloud_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCloudSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btn_titlebar_back;
      AlphaImageView btnTitlebarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTitlebarBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The pay subview is checked for presence like any other child before it is bound, so a
      // missing subview is reported under layout_subview_pay.
      id = R.id.layout_subview_pay;
      View layoutSubviewPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubviewPay == null) {
        break missingId;
      }
      // If the subview exists but lacks its own children, the nested bind raises its own
      // exception. That exception propagates directly, and the missing-id report at the end of
      // this method is never reached.
      AppSubviewPayButtonBinding subviewPay = AppSubviewPayButtonBinding.bind(layoutSubviewPay);

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_titlebar_name;
      TextView tvTitlebarName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlebarName == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException after all
      // lookups succeeded.
      return new AppCloudSearchBinding((LinearLayout) rootView, btnTitlebarBack, layoutBottom,
          layoutContent, subviewPay, layoutTitle, line, tvTitlebarName, viewScroll);
    }
    // id is the last value assigned before the break, which is the first missing id in the lookup
    // order. For example, if only view_scroll is absent, the message names view_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
