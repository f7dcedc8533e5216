/*
 * Holds typed references to five views of the app_item_gift_648_all_gift layout: a get button, an
 * icon, a description, a progress label and a name. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up every child by id and fails with the first missing one. The
 * root must be a ConstraintLayout.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemGift648AllGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the layout may declare btn_get as any TextView subclass. A view of an
   * unrelated class makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnGet;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGiftGetProgress;

  @NonNull
  public final TextView tvName;

  public AppItemGift648AllGiftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGet,
      @NonNull ImageView ivGiftIcon, @NonNull TextView tvDesc, @NonNull TextView tvGiftGetProgress,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.ivGiftIcon = ivGiftIcon;
    this.tvDesc = tvDesc;
    this.tvGiftGetProgress = tvGiftGetProgress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGift648AllGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGift648AllGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done next and only
    // on request. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.app_item_gift_648_all_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGift648AllGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id in place. Example: if
    // tv_desc is missing, btn_get and iv_gift_icon were found first, and the message names
    // tv_desc.
    missingId: {
      id = R.id.btn_get;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_get_progress;
      TextView tvGiftGetProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGetProgress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All five lookups succeeded to reach this line. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AppItemGift648AllGiftBinding((ConstraintLayout) rootView, btnGet, ivGiftIcon,
          tvDesc, tvGiftGetProgress, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
