/*
 * Binds the app_item_gamedetail_welfare_entrance layout to typed fields: an icon, a content
 * container, a tag container with its text, and a name label. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up five children by id and stops at the first one
 * missing. It does not search for the root; it reuses the root itself as rootLayout, so two fields
 * point at one view.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemGamedetailWelfareEntranceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Always the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout layoutRedTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRedTag;

  /**
   * Fields are assigned unchecked; rootView and rootLayout are expected to be the same view, as
   * bind arranges.
   */
  public AppItemGamedetailWelfareEntranceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout layoutRedTag,
      @NonNull TextView tvName, @NonNull TextView tvRedTag) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutContent = layoutContent;
    this.rootLayout = rootLayout;
    this.layoutRedTag = layoutRedTag;
    this.tvName = tvName;
    this.tvRedTag = tvRedTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGamedetailWelfareEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGamedetailWelfareEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens afterwards. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.app_item_gamedetail_welfare_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGamedetailWelfareEntranceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups and the root cast happen in field order. If several ids are absent, the exception
    // reports the earliest one, for example layout_content before tv_name.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches below the root and does not match the root itself,
      // so the root's own entry is taken by a cast instead of a lookup. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.layout_red_tag;
      LinearLayout layoutRedTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_red_tag;
      TextView tvRedTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRedTag == null) {
        break missingId;
      }

      // This cast repeats the one above on the same view, so both fields hold one instance.
      return new AppItemGamedetailWelfareEntranceBinding((RelativeLayout) rootView, ivIcon,
          layoutContent, rootLayout, layoutRedTag, tvName, tvRedTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
