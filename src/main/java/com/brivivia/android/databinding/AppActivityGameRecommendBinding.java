/*
 * Binds the game recommendation screen layout, rooted at a RelativeLayout, to twenty typed
 * references to its children. Both inflate methods create the view tree and hand it to bind. bind
 * resolves every child in a fixed order and builds the binding only when all twenty are present.
 * The fields are final, so a binding stays tied to the view tree it was created from and a new
 * inflation needs a new binding.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.PercentMagicButton;
import com.brivivia.android.ui.widget.player.VideoPlayerView;

public final class AppActivityGameRecommendBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from the btn_receive ID. The view must be a PercentMagicButton, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final PercentMagicButton receiveButton;

  @NonNull
  public final ImageView appIconView;

  @NonNull
  public final ImageView bannerView;

  /**
   * Bound from iv_video_img, a separate view from videoPlayerView below.
   */
  @NonNull
  public final ImageView videoImageView;

  @NonNull
  public final RelativeLayout gameDetailLayout;

  @NonNull
  public final LinearLayout recommendGameLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RecyclerView giftBagRecycler;

  @NonNull
  public final RecyclerView recommendGameRecycler;

  @NonNull
  public final TagsLayout tagsLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final TextView gameNameText;

  /**
   * Bound from tv_look_exchange_code.
   */
  @NonNull
  public final TextView exchangeCodeText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Bound from view_status as a plain View, so any view type under that ID is accepted.
   */
  @NonNull
  public final View statusView;

  /**
   * Bound from view_video and held as a VideoPlayerView, so the view with that ID in the layout
   * must be one.
   */
  @NonNull
  public final VideoPlayerView videoPlayerView;

  /**
   * Stores each argument as given, with no checks of its own. Only bind verifies that every child
   * was found, so direct callers must pass non-null views from the same tree.
   */
  public AppActivityGameRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull PercentMagicButton receiveButton, @NonNull ImageView appIconView,
      @NonNull ImageView bannerView, @NonNull ImageView videoImageView,
      @NonNull RelativeLayout gameDetailLayout, @NonNull LinearLayout recommendGameLayout,
      @NonNull LinearLayout titleLayout, @NonNull RecyclerView giftBagRecycler,
      @NonNull RecyclerView recommendGameRecycler, @NonNull TagsLayout tagsLayout,
      @NonNull TextView descText, @NonNull TextView fileSizeText, @NonNull TextView gameNameText,
      @NonNull TextView exchangeCodeText, @NonNull TextView scoreText, @NonNull CardView cardView,
      @NonNull LinearLayout contentLayout, @NonNull NestedScrollView scrollView,
      @NonNull View statusView, @NonNull VideoPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.receiveButton = receiveButton;
    this.appIconView = appIconView;
    this.bannerView = bannerView;
    this.videoImageView = videoImageView;
    this.gameDetailLayout = gameDetailLayout;
    this.recommendGameLayout = recommendGameLayout;
    this.titleLayout = titleLayout;
    this.giftBagRecycler = giftBagRecycler;
    this.recommendGameRecycler = recommendGameRecycler;
    this.tagsLayout = tagsLayout;
    this.descText = descText;
    this.fileSizeText = fileSizeText;
    this.gameNameText = gameNameText;
    this.exchangeCodeText = exchangeCodeText;
    this.scoreText = scoreText;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityGameRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes no parent, so the root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityGameRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach forced to false, so the root gets the parent's layout params without
    // being added. Adding happens below, and it throws if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.app_activity_game_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityGameRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming exactly the
    // view that was not found. The order below decides which missing view is reported when several
    // are absent.
    missingId: {
      id = R.id.btn_receive;
      // findChildViewById searches the views under rootView. A view of the wrong type under this
      // ID raises ClassCastException here, not the missing-view error.
      PercentMagicButton receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView appIconView = ViewBindings.findChildViewById(rootView, id);
      if (appIconView == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.iv_video_img;
      ImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      id = R.id.layout_game_detail;
      RelativeLayout gameDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailLayout == null) {
        break missingId;
      }

      id = R.id.layout_recommend_game;
      LinearLayout recommendGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendGameLayout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rv_gift_bag;
      RecyclerView giftBagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (giftBagRecycler == null) {
        break missingId;
      }

      id = R.id.rv_recommend_game;
      RecyclerView recommendGameRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendGameRecycler == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      TagsLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      // Example: if tv_desc is absent, the ten lookups above succeed and the break here skips the
      // rest. The error then names tv_desc even if tv_score or later IDs are also missing.
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView fileSizeText = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeText == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView gameNameText = ViewBindings.findChildViewById(rootView, id);
      if (gameNameText == null) {
        break missingId;
      }

      id = R.id.tv_look_exchange_code;
      TextView exchangeCodeText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCodeText == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.view_card;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_status;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.view_video;
      VideoPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new AppActivityGameRecommendBinding((RelativeLayout) rootView, receiveButton,
          appIconView, bannerView, videoImageView, gameDetailLayout, recommendGameLayout,
          titleLayout, giftBagRecycler, recommendGameRecycler, tagsLayout, descText, fileSizeText,
          gameNameText, exchangeCodeText, scoreText, cardView, contentLayout, scrollView, statusView,
          videoPlayerView);
    }
    // Reached only through a break. getResourceName turns the stored int back into a full name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised instead of returning null, which keeps the non-null
    // contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
