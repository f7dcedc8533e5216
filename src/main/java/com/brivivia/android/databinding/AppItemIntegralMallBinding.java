/*
 * Binds the app_item_integral_mall layout, whose ConstraintLayout root holds an AutoFitLayout, an
 * AlphaButton, an ImageView, TextViews and nested layouts. The inflate overloads create the tree
 * and pass it to bind. bind finds each required child in a fixed order and fails fast on the first
 * one that is absent; the constructor runs only when all twelve lookups succeed. The root view is
 * exposed twice, as rootView and as root, and both are set to the same object.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppItemIntegralMallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoFitLayout autoFitLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Same object as rootView: bind fills it by casting the root itself instead of searching the
   * children, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout layoutTimer;

  @NonNull
  public final LinearLayout layoutVoucher;

  @NonNull
  public final AlphaButton tvExchange;

  @NonNull
  public final TextView tvIntegralNums;

  @NonNull
  public final TextView tvIntegralTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucherDesc;

  @NonNull
  public final TextView tvVoucherNum;

  @NonNull
  public final View view3;

  public AppItemIntegralMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoFitLayout autoFitLayout, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutContainer, @NonNull ConstraintLayout root,
      @NonNull LinearLayout layoutTimer, @NonNull LinearLayout layoutVoucher,
      @NonNull AlphaButton tvExchange, @NonNull TextView tvIntegralNums,
      @NonNull TextView tvIntegralTimer, @NonNull TextView tvTitle,
      @NonNull TextView tvVoucherDesc, @NonNull TextView tvVoucherNum, @NonNull View view3) {
    this.rootView = rootView;
    this.autoFitLayout = autoFitLayout;
    this.ivIcon = ivIcon;
    this.layoutContainer = layoutContainer;
    this.root = root;
    this.layoutTimer = layoutTimer;
    this.layoutVoucher = layoutVoucher;
    this.tvExchange = tvExchange;
    this.tvIntegralNums = tvIntegralNums;
    this.tvIntegralTimer = tvIntegralTimer;
    this.tvTitle = tvTitle;
    this.tvVoucherDesc = tvVoucherDesc;
    this.tvVoucherNum = tvVoucherNum;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemIntegralMallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw below. id still holds the ID that
    // was being searched, which is how the message names the missing child.
    missingId: {
      // Lookups run in this fixed order, so when several children are missing only the first one
      // in this sequence is reported.
      id = R.id.autoFitLayout;
      AutoFitLayout autoFitLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoFitLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The root is taken straight from rootView rather than found with findChildViewById. The
      // cast throws ClassCastException if the root is not a ConstraintLayout, and it does so
      // before any later lookup runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.layout_timer;
      LinearLayout layoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }

      id = R.id.layout_voucher;
      LinearLayout layoutVoucher = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucher == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      AlphaButton tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_integral_nums;
      TextView tvIntegralNums = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNums == null) {
        break missingId;
      }

      id = R.id.tv_integral_timer;
      TextView tvIntegralTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voucher_desc;
      TextView tvVoucherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDesc == null) {
        break missingId;
      }

      id = R.id.tv_voucher_num;
      TextView tvVoucherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherNum == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // rootView is cast again here, so the constructor receives the same ConstraintLayout for
      // both rootView and root.
      return new AppItemIntegralMallBinding((ConstraintLayout) rootView, autoFitLayout, ivIcon,
          layoutContainer, root, layoutTimer, layoutVoucher, tvExchange, tvIntegralNums,
          tvIntegralTimer, tvTitle, tvVoucherDesc, tvVoucherNum, view3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AppItemIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root element's layout_ attributes are not turned into
    // LayoutParams, and the returned view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the item root rather than parent, while parent
    // can still supply layout parameters. The view is attached by hand when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.app_item_integral_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
