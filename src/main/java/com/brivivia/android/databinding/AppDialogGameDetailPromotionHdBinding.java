/*
 * Binds a RelativeLayout-rooted dialog layout to seven typed fields: the root, two images, a
 * RelativeLayout, a FrameLayout, a CheckBox and a TextView. inflate builds the tree and passes it
 * to bind, which finds the six children in a fixed order and either builds the holder or throws
 * naming the first missing id. The fields are final and set once in the constructor.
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

public final class AppDialogGameDetailPromotionHdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout layoutNoRemind;

  @NonNull
  public final FrameLayout ppxBaseFl;

  @NonNull
  public final CheckBox ppxCbNoRemind;

  @NonNull
  public final TextView ppxTvNoRemind;

  public AppDialogGameDetailPromotionHdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivImage,
      @NonNull RelativeLayout layoutNoRemind, @NonNull FrameLayout ppxBaseFl,
      @NonNull CheckBox ppxCbNoRemind, @NonNull TextView ppxTvNoRemind) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.layoutNoRemind = layoutNoRemind;
    this.ppxBaseFl = ppxBaseFl;
    this.ppxCbNoRemind = ppxCbNoRemind;
    this.ppxTvNoRemind = ppxTvNoRemind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogGameDetailPromotionHdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and its layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogGameDetailPromotionHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; addView below does it when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.app_dialog_game_detail_promotion_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogGameDetailPromotionHdBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; a break leaves it set, so with iv_close and iv_image present
    // but layout_no_remind absent, the message names layout_no_remind.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_no_remind;
      RelativeLayout layoutNoRemind = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoRemind == null) {
        break missingId;
      }

      id = R.id.ppx_base_fl;
      FrameLayout ppxBaseFl = ViewBindings.findChildViewById(rootView, id);
      if (ppxBaseFl == null) {
        break missingId;
      }

      id = R.id.ppx_cb_no_remind;
      // Assigning the generic result to CheckBox casts it, so a view with this id of another type
      // throws ClassCastException rather than the missing-view error.
      CheckBox ppxCbNoRemind = ViewBindings.findChildViewById(rootView, id);
      if (ppxCbNoRemind == null) {
        break missingId;
      }

      id = R.id.ppx_tv_no_remind;
      TextView ppxTvNoRemind = ViewBindings.findChildViewById(rootView, id);
      if (ppxTvNoRemind == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs after all six lookups succeed.
      return new AppDialogGameDetailPromotionHdBinding((RelativeLayout) rootView, ivClose, ivImage,
          layoutNoRemind, ppxBaseFl, ppxCbNoRemind, ppxTvNoRemind);
    }
    // getResourceName gives the id's name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
