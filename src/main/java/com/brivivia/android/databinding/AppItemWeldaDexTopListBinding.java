/*
 * Binds the fourteen required children of app_item_game_hub_top_list to typed fields on a
 * RelativeLayout root. inflate builds that layout and passes the root to bind, which looks up each
 * child by id in a fixed order. On success it returns one binding holding every child and the
 * root. The first missing id stops the lookups and is named in a NullPointerException, so no
 * binding is returned with a null field. Callers keep the binding and reach each view through its
 * fields or getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui2.weldadex.widget.WeldaDexTopTagsLayout;

/**
 * Binding for app_item_game_hub_top_list. Compared with the hub list binding, it adds iv_app_rank,
 * rl_background and top_white_view, has no tv_app_rank_left, and types tags_layout as
 * WeldaDexTopTagsLayout. Every field is required.
 */
public final class AppItemWeldaDexTopListBinding implements ViewBinding {
  /**
   * The layout's root element must be a RelativeLayout, since bind casts it to that class.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final FrameLayout tagsFrame;

  @NonNull
  public final ImageView appIcon;

  /**
   * From R.id.iv_app_rank.
   */
  @NonNull
  public final ImageView appRankIcon;

  @NonNull
  public final LinearLayout gameNameLayout;

  @NonNull
  public final LinearLayout gameRankLayout;

  /**
   * A RelativeLayout found under the root by R.id.rl_background; it is a different view from
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final WeldaDexTopTagsLayout tagsLayout;

  /**
   * Held as a plain View, so callers get no subclass methods without casting.
   */
  @NonNull
  public final View topWhiteView;

  @NonNull
  public final TextView classLabel;

  @NonNull
  public final TextView discountText;

  /**
   * From R.id.tv_game_name; it must be a MarqueeTextView or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MarqueeTextView gameName;

  @NonNull
  public final TextView rankingText;

  @NonNull
  public final TextView suffixTag;

  /**
   * Stores the fifteen views as given with no checks, so only bind guarantees they are non-null.
   */
  public AppItemWeldaDexTopListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout secondContainer, @NonNull FrameLayout tagsFrame,
      @NonNull ImageView appIcon, @NonNull ImageView appRankIcon,
      @NonNull LinearLayout gameNameLayout, @NonNull LinearLayout gameRankLayout,
      @NonNull RelativeLayout rlBackground, @NonNull WeldaDexTopTagsLayout tagsLayout,
      @NonNull View topWhiteView, @NonNull TextView classLabel, @NonNull TextView discountText,
      @NonNull MarqueeTextView gameName, @NonNull TextView rankingText,
      @NonNull TextView suffixTag) {
    this.rootView = rootView;
    this.secondContainer = secondContainer;
    this.tagsFrame = tagsFrame;
    this.appIcon = appIcon;
    this.appRankIcon = appRankIcon;
    this.gameNameLayout = gameNameLayout;
    this.gameRankLayout = gameRankLayout;
    this.rlBackground = rlBackground;
    this.tagsLayout = tagsLayout;
    this.topWhiteView = topWhiteView;
    this.classLabel = classLabel;
    this.discountText = discountText;
    this.gameName = gameName;
    this.rankingText = rankingText;
    this.suffixTag = suffixTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemWeldaDexTopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemWeldaDexTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params yet returns
    // the item root; it is then added by hand, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.app_item_game_hub_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemWeldaDexTopListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups follow field order from cl_second to tv_suffix_tag. For example, with the first
    // three found and iv_app_rank absent, id is R.id.iv_app_rank at the break, the other ten are
    // skipped and that name goes into the message.
    missingId: {
      id = R.id.cl_second;
      ConstraintLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.fl_tags_layout;
      FrameLayout tagsFrame = ViewBindings.findChildViewById(rootView, id);
      if (tagsFrame == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.iv_app_rank;
      ImageView appRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (appRankIcon == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout gameNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_game_rank;
      LinearLayout gameRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameRankLayout == null) {
        break missingId;
      }

      id = R.id.rl_background;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      // tags_layout must be a WeldaDexTopTagsLayout in this layout; another class there fails the
      // cast on assignment.
      WeldaDexTopTagsLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.top_white_view;
      // top_white_view is read as View, so no cast can fail here; only its absence stops the bind.
      View topWhiteView = ViewBindings.findChildViewById(rootView, id);
      if (topWhiteView == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView classLabel = ViewBindings.findChildViewById(rootView, id);
      if (classLabel == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      MarqueeTextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView rankingText = ViewBindings.findChildViewById(rootView, id);
      if (rankingText == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView suffixTag = ViewBindings.findChildViewById(rootView, id);
      if (suffixTag == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed, so a root of the wrong class
      // surfaces as ClassCastException rather than as the missing-view message.
      return new AppItemWeldaDexTopListBinding((RelativeLayout) rootView, secondContainer, tagsFrame,
          appIcon, appRankIcon, gameNameLayout, gameRankLayout, rlBackground, tagsLayout,
          topWhiteView, classLabel, discountText, gameName, rankingText, suffixTag);
    }
    // Resource name for the message, e.g. com.brivivia.android:id/iv_app_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
