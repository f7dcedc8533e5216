/*
 * Wraps the inflated app_module_game_info_detail layout so callers reach its views through typed
 * fields instead of repeated lookups. The layout is a RelativeLayout root holding an icon, a
 * name-and-suffix row, discount and player-count texts and an intro button. inflate builds the
 * view tree and hands its root to bind. bind finds each child by ID, throws if any is absent, and
 * otherwise constructs the binding. Six of the views are stored twice, under a second set of field
 * names that point at the same objects, so either name reaches the same view.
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
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * 游戏信息详情框
 */
public final class AppModuleGameInfoDetailBinding implements ViewBinding {
  // app_module_game_info_detail
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Found by R.id.iv_app_icon; ivIcon refers to the same ImageView.
   */
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final RelativeLayout gameInfosDetailLayout;

  @NonNull
  public final LinearLayout nameWithSuffixLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final AlphaButton gameInfoIntroButton;

  /**
   * A MarqueeTextView found by R.id.tv_game_name; tvGameTitle holds this same instance.
   */
  @NonNull
  public final MarqueeTextView gameNameText;

  @NonNull
  public final TextView playingNumText;

  @NonNull
  public final TextView suffixTagText;

  // The names the game detail screen reads these views by.
  @NonNull
  public final MarqueeTextView tvGameTitle;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final TextView tvSuffixLabel;
  @NonNull
  public final TextView tvDiscount;
  @NonNull
  public final AlphaButton tvIntro;
  @NonNull
  public final TextView tvPlayingCount;

  public AppModuleGameInfoDetailBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView appIcon,
      @NonNull RelativeLayout gameInfosDetailLayout, @NonNull LinearLayout nameWithSuffixLayout,
      @NonNull TextView discountText, @NonNull AlphaButton gameInfoIntroButton,
      @NonNull MarqueeTextView gameNameText, @NonNull TextView playingNumText,
      @NonNull TextView suffixTagText) {
    this.rootLayout = rootLayout;
    this.appIcon = appIcon;
    this.gameInfosDetailLayout = gameInfosDetailLayout;
    this.nameWithSuffixLayout = nameWithSuffixLayout;
    this.discountText = discountText;
    this.gameInfoIntroButton = gameInfoIntroButton;
    this.gameNameText = gameNameText;
    this.playingNumText = playingNumText;
    this.suffixTagText = suffixTagText;
    // These six assignments reuse the views just stored instead of looking them up again, so each
    // alias and its original field share one object. If a constructor parameter is routed to a
    // different field, its alias must follow or the two names will refer to different views.
    this.tvGameTitle = gameNameText;
    this.ivIcon = appIcon;
    this.tvSuffixLabel = suffixTagText;
    this.tvDiscount = discountText;
    this.tvIntro = gameInfoIntroButton;
    this.tvPlayingCount = playingNumText;
  }

  /**
   * Returns the layout's top-level RelativeLayout, which bind receives directly as rootView rather
   * than finding by ID.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AppModuleGameInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppModuleGameInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root;
    // attaching happens separately below. When attachToParent is true, parent must be non-null for
    // addView to work.
    View root = inflater.inflate(R.layout.app_module_game_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppModuleGameInfoDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the first view
    // that was not found. The lookups run in this order, which decides which ID is reported when
    // several are missing.
    int id;
    missingId: {
      id = R.id.iv_app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.layout_game_infos_detail;
      RelativeLayout gameInfosDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameInfosDetailLayout == null) {
        break missingId;
      }

      id = R.id.layout_name_with_suffix;
      LinearLayout nameWithSuffixLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameWithSuffixLayout == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.tv_game_info_intro;
      AlphaButton gameInfoIntroButton = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoIntroButton == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      MarqueeTextView gameNameText = ViewBindings.findChildViewById(rootView, id);
      if (gameNameText == null) {
        break missingId;
      }

      id = R.id.tv_playing_num;
      TextView playingNumText = ViewBindings.findChildViewById(rootView, id);
      if (playingNumText == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView suffixTagText = ViewBindings.findChildViewById(rootView, id);
      if (suffixTagText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new AppModuleGameInfoDetailBinding((RelativeLayout) rootView, appIcon,
          gameInfosDetailLayout, nameWithSuffixLayout, discountText, gameInfoIntroButton,
          gameNameText, playingNumText, suffixTagText);
    }
    // Reached only through a break. The numeric ID is turned into its resource name; for example,
    // a missing tv_discount yields a message ending in its full name of the form
    // package:id/tv_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
