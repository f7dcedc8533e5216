/*
 * Holds the five named views of a layout that can be inflated on its own or bound in place as an
 * included part; AppItemHomeBigBannerBinding does the latter by calling bind with the included
 * root. bind looks up a MarqueeTextView, a NewMergeTagsLayout, two TextViews and a LinearLayout in
 * that order. It throws naming the first absent id and otherwise builds the instance. getRoot
 * returns the root it was bound from.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.NewMergeTagsLayout;

/**
 * Binding for R.layout.app_item_home_big_banner_layout_game_info: a LinearLayout root with the views its screen uses.
 */
public final class AppItemHomeBigBannerLayoutGameInfoBinding implements ViewBinding {
  /**
   * When bound from the big banner layout, this is the view found there under layout_game_info,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final NewMergeTagsLayout viewTags;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvFreeTag;

  @NonNull
  public final LinearLayout layoutAction;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private AppItemHomeBigBannerLayoutGameInfoBinding(@NonNull LinearLayout rootView, @NonNull MarqueeTextView tvGameName, @NonNull NewMergeTagsLayout viewTags, @NonNull TextView tvClassName, @NonNull TextView tvFreeTag, @NonNull LinearLayout layoutAction) {
    this.rootView = rootView;
    this.tvGameName = tvGameName;
    this.viewTags = viewTags;
    this.tvClassName = tvClassName;
    this.tvFreeTag = tvFreeTag;
    this.layoutAction = layoutAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemHomeBigBannerLayoutGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is not allowed to attach, so it returns this layout's root; attaching happens
   * after, and only works with a non-null parent.
   */
  @NonNull
  public static AppItemHomeBigBannerLayoutGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_home_big_banner_layout_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeBigBannerLayoutGameInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookup order sets the reported id: with tv_game_name and layout_action both absent,
      // tv_game_name is named.
      id = R.id.tv_game_name;
      MarqueeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.view_tags;
      // Cast to NewMergeTagsLayout at this assignment, so a view of another class under view_tags
      // throws ClassCastException here.
      NewMergeTagsLayout viewTags = ViewBindings.findChildViewById(rootView, id);
      if (viewTags == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_free_tag;
      TextView tvFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTag == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      // Throws ClassCastException if the root, or the included root when called from the big
      // banner binding, is not a LinearLayout.
      return new AppItemHomeBigBannerLayoutGameInfoBinding((LinearLayout) rootView, tvGameName, viewTags, tvClassName, tvFreeTag, layoutAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from here even when the caller is the big banner binding, whose own lookups after the
    // include then never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
