/*
 * Binds a RelativeLayout-rooted layout, inflated from
 * R.layout.app_dialog_play_without_worry_promotion_hd, that holds a close image, a main image, a
 * FrameLayout, and a no-remind container with a checkbox and text. inflate inflates it and passes
 * the root to bind, which resolves the six child IDs in order. bind then returns a filled binding
 * or throws a NullPointerException naming the first missing ID. The field names and IDs match
 * AppDialogPromotionHdBinding, but the layout resource inflated here is a different one.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppDialogTelbeDexPromotionHdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout noRemindLayout;

  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final CheckBox noRemindCheckBox;

  @NonNull
  public final TextView noRemindText;

  /**
   * Makes no checks; all seven views must be supplied non-null by whoever calls the constructor
   * directly.
   */
  public AppDialogTelbeDexPromotionHdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView image,
      @NonNull RelativeLayout noRemindLayout, @NonNull FrameLayout baseLayout,
      @NonNull CheckBox noRemindCheckBox, @NonNull TextView noRemindText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.image = image;
    this.noRemindLayout = noRemindLayout;
    this.baseLayout = baseLayout;
    this.noRemindCheckBox = noRemindCheckBox;
    this.noRemindText = noRemindText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogTelbeDexPromotionHdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogTelbeDexPromotionHdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates app_dialog_play_without_worry_promotion_hd, not a layout named after this class,
    // yet bind still expects the same six IDs as the promotion_hd binding.
    View root = inflater.inflate(R.layout.app_dialog_play_without_worry_promotion_hd, parent, false);
    // attachToParent set to true requires a non-null parent, and the root is added before bind
    // checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw even when the root has just been attached to parent.
    return bind(root);
  }

  @NonNull
  public static AppDialogTelbeDexPromotionHdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // IDs are checked in the order iv_close, iv_image, layout_no_remind, ppx_base_fl,
      // ppx_cb_no_remind, ppx_tv_no_remind; id is set first each time, so a break leaves it naming
      // the missing view.
      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_no_remind;
      RelativeLayout noRemindLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRemindLayout == null) {
        break missingId;
      }

      id = R.id.ppx_base_fl;
      FrameLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.ppx_cb_no_remind;
      CheckBox noRemindCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (noRemindCheckBox == null) {
        break missingId;
      }

      id = R.id.ppx_tv_no_remind;
      TextView noRemindText = ViewBindings.findChildViewById(rootView, id);
      if (noRemindText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new AppDialogTelbeDexPromotionHdBinding((RelativeLayout) rootView, closeImage,
          image, noRemindLayout, baseLayout, noRemindCheckBox, noRemindText);
    }
    // Converts the id of the failed lookup to its resource name; Resources.NotFoundException is
    // thrown instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
