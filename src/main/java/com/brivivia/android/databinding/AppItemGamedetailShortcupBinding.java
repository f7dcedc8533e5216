/*
 * Holds typed references to four views of the app_item_gamedetail_shortcup layout: two ImageViews,
 * one RoundedImageView and a plain View. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child by id in a fixed order and fails on the first one
 * missing. Callers use the fields to update the item without calling findViewById again.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppItemGamedetailShortcupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGifMark;

  @NonNull
  public final ImageView ivPlayMark;

  @NonNull
  public final RoundedImageView ivShortcup;

  @NonNull
  public final View viewPadding;

  public AppItemGamedetailShortcupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGifMark, @NonNull ImageView ivPlayMark,
      @NonNull RoundedImageView ivShortcup, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.ivGifMark = ivGifMark;
    this.ivPlayMark = ivPlayMark;
    this.ivShortcup = ivShortcup;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGamedetailShortcupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGamedetailShortcupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately so the returned
    // binding always wraps this layout's own root. A null parent combined with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.app_item_gamedetail_shortcup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGamedetailShortcupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records its id before the lookup, so after a break the id still holds the one that
    // failed. Example: if iv_play_mark is absent, iv_gif_mark was already found and the error
    // names iv_play_mark.
    missingId: {
      id = R.id.iv_gif_mark;
      ImageView ivGifMark = ViewBindings.findChildViewById(rootView, id);
      if (ivGifMark == null) {
        break missingId;
      }

      id = R.id.iv_play_mark;
      ImageView ivPlayMark = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMark == null) {
        break missingId;
      }

      id = R.id.iv_shortcup;
      // The lookup result is cast to the declared type when assigned, so a view with this id of
      // some other class raises ClassCastException rather than the missing-view error.
      RoundedImageView ivShortcup = ViewBindings.findChildViewById(rootView, id);
      if (ivShortcup == null) {
        break missingId;
      }

      id = R.id.view_padding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      return new AppItemGamedetailShortcupBinding((RelativeLayout) rootView, ivGifMark, ivPlayMark,
          ivShortcup, viewPadding);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
