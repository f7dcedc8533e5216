/*
 * Binds the layout app_item_common_round_game_list to a CardView root and nineteen typed child
 * views. It mirrors the plain game-list item and adds three support icons plus a score row with
 * its layout. inflate always hands its root to bind. bind looks up every child under the root and
 * throws on the first absence, so a returned instance never holds a null view. Callers then read
 * the final fields directly.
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

public final class AppItemCommonRoundGameListBinding implements ViewBinding {
  /**
   * Typed as CardView because this layout's top element is a card. getRoot returns this exact
   * object.
   */
  @NonNull
  public final CardView rootView;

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
  public final ImageView supportCoinIcon;

  @NonNull
  public final ImageView supportCouponIcon;

  @NonNull
  public final ImageView supportWelfareCoinIcon;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final NewTagsLayout tagsLayout;

  @NonNull
  public final TextView suffixTag;

  @NonNull
  public final TextView welfareTips;

  /**
   * Found by searching below the root, so this is a separate CardView inside the root card, not
   * rootView itself.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final VideoPlayerView video;

  /**
   * Parameters follow bind's lookup order. The support icons come right after appIcon, and score
   * follows ranking. A direct caller must match those positions, because many parameters share a
   * type.
   */
  public AppItemCommonRoundGameListBinding(@NonNull CardView rootView, @NonNull ImageView appIcon,
      @NonNull ImageView supportCoinIcon, @NonNull ImageView supportCouponIcon,
      @NonNull ImageView supportWelfareCoinIcon, @NonNull LinearLayout gameNameLayout,
      @NonNull FrameLayout iconLayout, @NonNull LinearLayout scoreLayout,
      @NonNull LinearLayout classLayout, @NonNull LinearLayout gameRankLayout,
      @NonNull NewTagsLayout tagsLayout, @NonNull TextView appDiscount, @NonNull TextView classText,
      @NonNull MarqueeTextView gameName, @NonNull TextView ranking, @NonNull TextView score,
      @NonNull TextView suffixTag, @NonNull TextView welfareTips, @NonNull CardView card,
      @NonNull VideoPlayerView video) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.supportCoinIcon = supportCoinIcon;
    this.supportCouponIcon = supportCouponIcon;
    this.supportWelfareCoinIcon = supportWelfareCoinIcon;
    this.gameNameLayout = gameNameLayout;
    this.iconLayout = iconLayout;
    this.scoreLayout = scoreLayout;
    this.classLayout = classLayout;
    this.gameRankLayout = gameRankLayout;
    this.tagsLayout = tagsLayout;
    this.appDiscount = appDiscount;
    this.classText = classText;
    this.gameName = gameName;
    this.ranking = ranking;
    this.score = score;
    this.suffixTag = suffixTag;
    this.welfareTips = welfareTips;
    this.card = card;
    this.video = video;
  }

  /**
   * Returns CardView, so card methods such as setting radius or elevation work on the root without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent means no parent-derived layout parameters; they are applied only once the view is
   * added somewhere.
   */
  @NonNull
  public static AppItemCommonRoundGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout parameters, then adds the view only when attachToParent
   * is true. Passing false leaves attaching to the caller.
   */
  @NonNull
  public static AppItemCommonRoundGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the card root, which bind needs; with true
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.app_item_common_round_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all nineteen ids. If rootView is not a ViewGroup,
   * every child lookup comes back null and the error names iv_app_icon.
   */
  @NonNull
  public static AppItemCommonRoundGameListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // Each null result breaks to the code after this block, skipping the constructor call.
    missingId: {
      id = R.id.iv_app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      // The three support icons are all required. A layout variant that drops any one of them
      // fails here rather than leaving a field null.
      id = R.id.iv_app_support_coin;
      ImageView supportCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportCoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_app_support_coupon;
      ImageView supportCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportCouponIcon == null) {
        break missingId;
      }

      id = R.id.iv_app_support_welfare_coin;
      ImageView supportWelfareCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportWelfareCoinIcon == null) {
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

      // layout_score and tv_score are checked separately: the container and its text must both
      // exist, even though one likely holds the other.
      id = R.id.layout_score;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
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

      id = R.id.tv_score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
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

      // The lookup searches the children of rootView, not rootView itself, so the card root does
      // not satisfy view_card.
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

      // The cast to CardView throws ClassCastException if the layout's root element is changed to
      // another type.
      return new AppItemCommonRoundGameListBinding((CardView) rootView, appIcon, supportCoinIcon,
          supportCouponIcon, supportWelfareCoinIcon, gameNameLayout, iconLayout, scoreLayout,
          classLayout, gameRankLayout, tagsLayout, appDiscount, classText, gameName, ranking, score,
          suffixTag, welfareTips, card, video);
    }
    // Converts the failing id into a name such as package:id/tv_score, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, with the readable id name appended to
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
