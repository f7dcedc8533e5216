/*
 * Binds the game boss bill item layout, a RelativeLayout root with fourteen required child views,
 * into typed final fields. Both inflate overloads end in bind. bind fetches the children by id in
 * a fixed order, stops at the first id that finds nothing and throws a NullPointerException
 * carrying that id's resource name. A view whose class in the layout does not match its local type
 * fails with ClassCastException during bind, because each typed local takes the result of a
 * generic lookup.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.PercentMagicButton;

public final class AppItemGameBossBillBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PercentMagicButton btnMagic;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayout layoutAppSizeInfo;

  @NonNull
  public final LinearLayout layoutGameName;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final TagInfosLayout taginfosLayout;

  @NonNull
  public final TagsLayout tagsLayout;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSuffixTag;

  @NonNull
  public final TextView tvWelfareTips;

  /**
   * Stores the views as given, with no null checks. bind is the route that has checked each one,
   * so building the binding by hand skips that check.
   */
  public AppItemGameBossBillBinding(@NonNull RelativeLayout rootView,
      @NonNull PercentMagicButton btnMagic, @NonNull ImageView ivAppIcon,
      @NonNull LinearLayout layoutAppSizeInfo, @NonNull LinearLayout layoutGameName,
      @NonNull FrameLayout layoutIcon, @NonNull LinearLayout layoutScore,
      @NonNull TagInfosLayout taginfosLayout, @NonNull TagsLayout tagsLayout,
      @NonNull TextView tvClass, @NonNull TextView tvFileSize,
      @NonNull MarqueeTextView tvGameName, @NonNull TextView tvScore,
      @NonNull TextView tvSuffixTag, @NonNull TextView tvWelfareTips) {
    this.rootView = rootView;
    this.btnMagic = btnMagic;
    this.ivAppIcon = ivAppIcon;
    this.layoutAppSizeInfo = layoutAppSizeInfo;
    this.layoutGameName = layoutGameName;
    this.layoutIcon = layoutIcon;
    this.layoutScore = layoutScore;
    this.taginfosLayout = taginfosLayout;
    this.tagsLayout = tagsLayout;
    this.tvClass = tvClass;
    this.tvFileSize = tvFileSize;
    this.tvGameName = tvGameName;
    this.tvScore = tvScore;
    this.tvSuffixTag = tvSuffixTag;
    this.tvWelfareTips = tvWelfareTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGameBossBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGameBossBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the item root, not the parent. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.app_item_game_boss_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGameBossBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. If tv_class and tv_welfare_tips are both absent, only tv_class
    // is reported, because the block is left at its null check.
    missingId: {
      id = R.id.btn_magic;
      // The result is cast to PercentMagicButton on assignment, so a view of another class under
      // btn_magic throws ClassCastException here, before the null check runs.
      PercentMagicButton btnMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_app_size_info;
      LinearLayout layoutAppSizeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppSizeInfo == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout layoutGameName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameName == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      FrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.taginfos_layout;
      // TagInfosLayout and TagsLayout are distinct types under neighbouring ids. A layout that
      // swaps the two ids would trip the cast at one of these two assignments.
      TagInfosLayout taginfosLayout = ViewBindings.findChildViewById(rootView, id);
      if (taginfosLayout == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      TagsLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      MarqueeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixTag == null) {
        break missingId;
      }

      id = R.id.tv_welfare_tips;
      TextView tvWelfareTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareTips == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout is caught only after all
      // fourteen children were found.
      return new AppItemGameBossBillBinding((RelativeLayout) rootView, btnMagic, ivAppIcon,
          layoutAppSizeInfo, layoutGameName, layoutIcon, layoutScore, taginfosLayout, tagsLayout,
          tvClass, tvFileSize, tvGameName, tvScore, tvSuffixTag, tvWelfareTips);
    }
    // This line is reached only by break, so id is the failed lookup's id, turned into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
