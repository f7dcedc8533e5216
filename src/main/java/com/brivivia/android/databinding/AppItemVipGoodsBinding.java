/*
 * Holds typed references to the seventeen views of one goods item layout whose root is a
 * FrameLayout, so callers can fill in its texts and toggle its images without repeated lookups.
 * Inflation and binding run in one direction: each inflate overload inflates the layout,
 * optionally attaches it, and hands the root to bind. bind checks sixteen required children in a
 * fixed order and returns a binding only if every one is present. Otherwise it throws, naming the
 * first one that was missing. All fields are final and are set once, so a binding always reflects
 * the view tree it was built from.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemVipGoodsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  /**
   * The eight ivLevel fields come in selected and unselected pairs for left, right, super left and
   * super right. The binding only holds these views; nothing here chooses which image of a pair is
   * shown.
   */
  @NonNull
  public final ImageView ivLevelLeftSelected;

  @NonNull
  public final ImageView ivLevelLeftUnselected;

  @NonNull
  public final ImageView ivLevelRightSelected;

  @NonNull
  public final ImageView ivLevelRightUnselected;

  @NonNull
  public final ImageView ivLevelSuperLeftSelected;

  @NonNull
  public final ImageView ivLevelSuperLeftUnselected;

  @NonNull
  public final ImageView ivLevelSuperRightSelected;

  @NonNull
  public final ImageView ivLevelSuperRightUnselected;

  @NonNull
  public final LinearLayout llContent;

  /**
   * rlContent is a ConstraintLayout while llContent is a LinearLayout. The generic lookup casts to
   * whatever type it is assigned to, so a view with that id but of another type fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvTimeout;

  @NonNull
  public final TextView tvVipLevel;

  /**
   * This stores the seventeen views as given, without any null check. Only bind guarantees that
   * each one was found, so calling this constructor directly skips that guarantee.
   */
  public AppItemVipGoodsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBottom,
      @NonNull ImageView ivLevelLeftSelected, @NonNull ImageView ivLevelLeftUnselected,
      @NonNull ImageView ivLevelRightSelected, @NonNull ImageView ivLevelRightUnselected,
      @NonNull ImageView ivLevelSuperLeftSelected, @NonNull ImageView ivLevelSuperLeftUnselected,
      @NonNull ImageView ivLevelSuperRightSelected, @NonNull ImageView ivLevelSuperRightUnselected,
      @NonNull LinearLayout llContent, @NonNull ConstraintLayout rlContent,
      @NonNull TextView tvDayNum, @NonNull TextView tvMoney, @NonNull TextView tvRealMoney,
      @NonNull TextView tvTimeout, @NonNull TextView tvVipLevel) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivLevelLeftSelected = ivLevelLeftSelected;
    this.ivLevelLeftUnselected = ivLevelLeftUnselected;
    this.ivLevelRightSelected = ivLevelRightSelected;
    this.ivLevelRightUnselected = ivLevelRightUnselected;
    this.ivLevelSuperLeftSelected = ivLevelSuperLeftSelected;
    this.ivLevelSuperLeftUnselected = ivLevelSuperLeftUnselected;
    this.ivLevelSuperRightSelected = ivLevelSuperRightSelected;
    this.ivLevelSuperRightUnselected = ivLevelSuperRightUnselected;
    this.llContent = llContent;
    this.rlContent = rlContent;
    this.tvDayNum = tvDayNum;
    this.tvMoney = tvMoney;
    this.tvRealMoney = tvRealMoney;
    this.tvTimeout = tvTimeout;
    this.tvVipLevel = tvVipLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached, so the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the inflated root itself, which bind
    // needs. Passing true would make it return the parent instead.
    View root = inflater.inflate(R.layout.app_item_vip_goods, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemVipGoodsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id naming that
    // view. Only the first absent view in this order is reported; if tv_money and tv_timeout are
    // both absent, the message names tv_money.
    missingId: {
      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_level_left_selected;
      ImageView ivLevelLeftSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLeftSelected == null) {
        break missingId;
      }

      id = R.id.iv_level_left_unselected;
      ImageView ivLevelLeftUnselected = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelLeftUnselected == null) {
        break missingId;
      }

      id = R.id.iv_level_right_selected;
      ImageView ivLevelRightSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelRightSelected == null) {
        break missingId;
      }

      id = R.id.iv_level_right_unselected;
      ImageView ivLevelRightUnselected = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelRightUnselected == null) {
        break missingId;
      }

      id = R.id.iv_level_super_left_selected;
      ImageView ivLevelSuperLeftSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelSuperLeftSelected == null) {
        break missingId;
      }

      id = R.id.iv_level_super_left_unselected;
      ImageView ivLevelSuperLeftUnselected = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelSuperLeftUnselected == null) {
        break missingId;
      }

      id = R.id.iv_level_super_right_selected;
      ImageView ivLevelSuperRightSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelSuperRightSelected == null) {
        break missingId;
      }

      id = R.id.iv_level_super_right_unselected;
      ImageView ivLevelSuperRightUnselected = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelSuperRightUnselected == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_content;
      ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_timeout;
      TextView tvTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeout == null) {
        break missingId;
      }

      id = R.id.tv_vip_level;
      TextView tvVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevel == null) {
        break missingId;
      }

      // This is the only successful exit, reached after all sixteen lookups return non-null. The
      // root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new AppItemVipGoodsBinding((FrameLayout) rootView, ivBottom, ivLevelLeftSelected,
          ivLevelLeftUnselected, ivLevelRightSelected, ivLevelRightUnselected,
          ivLevelSuperLeftSelected, ivLevelSuperLeftUnselected, ivLevelSuperRightSelected,
          ivLevelSuperRightUnselected, llContent, rlContent, tvDayNum, tvMoney, tvRealMoney,
          tvTimeout, tvVipLevel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with a NullPointerException instead of a partly filled binding,
    // which keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
