/*
 * Wraps the R.layout.app_dialog_promotion_hd hierarchy: a RelativeLayout root holding a close
 * image, a main image, a FrameLayout, and a no-remind group made of a RelativeLayout, a CheckBox
 * and a TextView. inflate produces the views and passes the root to bind, which requires all six
 * children and throws a NullPointerException with the resource name of the first one that is
 * missing. Callers read the final fields directly, and nothing in the class changes them after
 * construction.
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

/**
 * Binds the promotion dialog layout. It uses the same IDs and field set as
 * AppDialogTelbeDexPromotionHdBinding, so both break together if a shared ID is renamed.
 */
public final class AppDialogPromotionHdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView image;

  /**
   * noRemindLayout, noRemindCheckBox and noRemindText are bound as three separate fields, each
   * found by its own ID.
   */
  @NonNull
  public final RelativeLayout noRemindLayout;

  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final CheckBox noRemindCheckBox;

  @NonNull
  public final TextView noRemindText;

  /**
   * Makes no checks; a caller that uses the constructor directly must supply all seven views,
   * non-null, itself.
   */
  public AppDialogPromotionHdBinding(@NonNull RelativeLayout rootView,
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
  public static AppDialogPromotionHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogPromotionHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching, when requested, is done
    // by the addView call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_dialog_promotion_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static AppDialogPromotionHdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run close, image, no-remind layout, base frame, checkbox, text; when more than one
      // is missing, only the first in this order is reported.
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

      // The cast requires the inflated root to be a RelativeLayout; otherwise ClassCastException
      // is thrown after all six lookups have succeeded.
      return new AppDialogPromotionHdBinding((RelativeLayout) rootView, closeImage, image,
          noRemindLayout, baseLayout, noRemindCheckBox, noRemindText);
    }
    // getResourceName converts the saved id to its resource name for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
