/*
 * Binds the thirteen required children of the app_item_common_app_download layout, under a
 * RelativeLayout root, to typed fields. inflate inflates the layout, optionally adds it to a
 * parent, and then calls bind. bind looks up each child by id in a fixed order: the button, the
 * icon, the layouts, the two tag layouts, then the TextViews. It throws on the first id it cannot
 * find. When all are found, it casts the root and passes every reference to the constructor.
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
import com.brivivia.android.ui.widget.button.MagicButton;

/**
 * Every field is final and assigned once in the constructor, so a binding always refers to the
 * single view tree it was built from.
 */
public final class AppItemCommonAppDownloadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MagicButton btnMagic;

  @NonNull
  public final ImageView ivAppIcon;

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
   * Does no lookups or null checks of its own; bind is what ensures each reference came from the
   * same root.
   */
  public AppItemCommonAppDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicButton btnMagic, @NonNull ImageView ivAppIcon,
      @NonNull LinearLayout layoutGameName, @NonNull FrameLayout layoutIcon,
      @NonNull LinearLayout layoutScore, @NonNull TagInfosLayout taginfosLayout,
      @NonNull TagsLayout tagsLayout, @NonNull TextView tvClass, @NonNull TextView tvFileSize,
      @NonNull MarqueeTextView tvGameName, @NonNull TextView tvScore,
      @NonNull TextView tvSuffixTag, @NonNull TextView tvWelfareTips) {
    this.rootView = rootView;
    this.btnMagic = btnMagic;
    this.ivAppIcon = ivAppIcon;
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

  /**
   * Returns the same RelativeLayout each time, the one inflate may already have added to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from its layout_ attributes, so whoever adds it
   * to a container must supply them.
   */
  @NonNull
  public static AppItemCommonAppDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemCommonAppDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that layout params can be generated, while
    // attaching waits for the addView call below.
    View root = inflater.inflate(R.layout.app_item_common_app_download, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, and the root is in the parent
      // before bind has checked any children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemCommonAppDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in this order and each missing one breaks straight to the throw, so later ids
    // are never checked once an earlier one fails.
    missingId: {
      id = R.id.btn_magic;
      MagicButton btnMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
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
      // The game name field is typed as MarqueeTextView, so a tv_game_name of a different class in
      // the layout fails here with ClassCastException, not with the missing-view message.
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

      // The cast to RelativeLayout is reached only after all thirteen children are found; a root
      // of another type throws ClassCastException.
      return new AppItemCommonAppDownloadBinding((RelativeLayout) rootView, btnMagic, ivAppIcon,
          layoutGameName, layoutIcon, layoutScore, taginfosLayout, tagsLayout, tvClass, tvFileSize,
          tvGameName, tvScore, tvSuffixTag, tvWelfareTips);
    }
    // id holds the first missing view in lookup order. For example, if btn_magic through
    // tags_layout are present but tv_class is absent, the message ends with package:id/tv_class.
    // An id not in the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
