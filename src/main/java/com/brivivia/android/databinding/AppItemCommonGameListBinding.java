/*
 * Turns the list-item layout app_item_common_game_list into typed references: a root LinearLayout
 * and fourteen child views. Both inflate overloads end in bind. bind finds each child by id below
 * the root, then either builds a fully populated instance or throws. Fields are final and set once
 * by the constructor, so callers read them directly after inflate or bind returns.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.NewTagsLayout;
import com.brivivia.android.ui.widget.player.VideoPlayerView;

public final class AppItemCommonGameListBinding implements ViewBinding {
  /**
   * The same object getRoot returns; this is the view a caller adds to a list or container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appDiscount;

  @NonNull
  public final TextView classText;

  @NonNull
  public final LinearLayout classLayout;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final MarqueeTextView gameName;

  @NonNull
  public final LinearLayout gameNameLayout;

  @NonNull
  public final LinearLayout gameRankLayout;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final NewTagsLayout tagsLayout;

  @NonNull
  public final TextView suffixTag;

  @NonNull
  public final TextView welfareTips;

  @NonNull
  public final CardView card;

  @NonNull
  public final VideoPlayerView video;

  /**
   * Parameters come in the order bind looks the views up, not the order the fields are declared.
   * Swapping two same-typed arguments, such as two TextViews, still compiles but wires the wrong
   * field.
   */
  public AppItemCommonGameListBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull LinearLayout gameNameLayout, @NonNull FrameLayout iconLayout,
      @NonNull LinearLayout classLayout, @NonNull LinearLayout gameRankLayout,
      @NonNull NewTagsLayout tagsLayout, @NonNull TextView appDiscount, @NonNull TextView classText,
      @NonNull MarqueeTextView gameName, @NonNull TextView ranking, @NonNull TextView suffixTag,
      @NonNull TextView welfareTips, @NonNull CardView card, @NonNull VideoPlayerView video) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.gameNameLayout = gameNameLayout;
    this.iconLayout = iconLayout;
    this.classLayout = classLayout;
    this.gameRankLayout = gameRankLayout;
    this.tagsLayout = tagsLayout;
    this.appDiscount = appDiscount;
    this.classText = classText;
    this.gameName = gameName;
    this.ranking = ranking;
    this.suffixTag = suffixTag;
    this.welfareTips = welfareTips;
    this.card = card;
    this.video = video;
  }

  /**
   * Declared as LinearLayout rather than View, so callers get layout methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters until something adds it to a container.
   */
  @NonNull
  public static AppItemCommonGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters, but attaching is a separate step. The caller decides
   * whether the view joins the parent now or later.
   */
  @NonNull
  public static AppItemCommonGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item's own root rather than
    // parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.app_item_common_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout or the final cast throws ClassCastException. All fourteen ids
   * must exist below it.
   */
  @NonNull
  public static AppItemCommonGameListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // A failed lookup breaks out of this labeled block. That skips the return and reaches the
    // throw with id still naming the view that was not found.
    missingId: {
      // Only the first missing id in this fixed order is reported. If iv_app_icon and tv_ranking
      // are both absent, the error names iv_app_icon.
      id = R.id.iv_app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout gameNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameNameLayout == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout classLayout = ViewBindings.findChildViewById(rootView, id);
      if (classLayout == null) {
        break missingId;
      }

      id = R.id.ll_game_rank;
      LinearLayout gameRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameRankLayout == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      NewTagsLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_discount;
      TextView appDiscount = ViewBindings.findChildViewById(rootView, id);
      if (appDiscount == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView classText = ViewBindings.findChildViewById(rootView, id);
      if (classText == null) {
        break missingId;
      }

      // The view under tv_game_name must really be a MarqueeTextView. The generic lookup casts on
      // assignment, so a plain TextView throws ClassCastException instead of reaching the null
      // check.
      id = R.id.tv_game_name;
      MarqueeTextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView suffixTag = ViewBindings.findChildViewById(rootView, id);
      if (suffixTag == null) {
        break missingId;
      }

      id = R.id.tv_welfare_tips;
      TextView welfareTips = ViewBindings.findChildViewById(rootView, id);
      if (welfareTips == null) {
        break missingId;
      }

      id = R.id.view_card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.view_video;
      VideoPlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned a view.
      return new AppItemCommonGameListBinding((LinearLayout) rootView, appIcon, gameNameLayout,
          iconLayout, classLayout, gameRankLayout, tagsLayout, appDiscount, classText, gameName,
          ranking, suffixTag, welfareTips, card, video);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, it ends in id/tv_ranking when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException. The message, not the exception type, says
    // which id to add to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
