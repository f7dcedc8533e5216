/*
 * Binds the twelve required children of a list item layout to typed fields on a RelativeLayout
 * root, including the custom NewTagsLayout and MarqueeTextView widgets. inflate builds
 * R.layout.app_item_game_hub_list and passes its root to bind. bind looks each child up in a fixed
 * order and returns a binding holding all twelve plus the root. If any id is not found, it instead
 * throws a NullPointerException naming the first such id. The fields are final and set only in the
 * constructor.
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
import com.brivivia.android.ui.widget.NewTagsLayout;

public final class AppItemWeldaDexListBinding implements ViewBinding {
  /**
   * bind casts the inflated root to RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * From R.id.cl_second.
   */
  @NonNull
  public final ConstraintLayout secondContainer;

  /**
   * From R.id.fl_tags_layout; this is a separate view from tagsLayout, which is bound to
   * R.id.tags_layout.
   */
  @NonNull
  public final FrameLayout tagsFrame;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final LinearLayout gameNameLayout;

  @NonNull
  public final LinearLayout gameRankLayout;

  /**
   * Found under tags_layout; the view there must be a NewTagsLayout or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final NewTagsLayout tagsLayout;

  @NonNull
  public final TextView appRankLeft;

  /**
   * From R.id.tv_class.
   */
  @NonNull
  public final TextView classLabel;

  @NonNull
  public final TextView discountText;

  /**
   * From R.id.tv_game_name and typed as MarqueeTextView, so a plain TextView under that id fails
   * the assignment in bind.
   */
  @NonNull
  public final MarqueeTextView gameName;

  @NonNull
  public final TextView rankingText;

  @NonNull
  public final TextView suffixTag;

  /**
   * Stores the views as given; only bind checks that each one was found.
   */
  public AppItemWeldaDexListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout secondContainer, @NonNull FrameLayout tagsFrame,
      @NonNull ImageView appIcon, @NonNull LinearLayout gameNameLayout,
      @NonNull LinearLayout gameRankLayout, @NonNull NewTagsLayout tagsLayout,
      @NonNull TextView appRankLeft, @NonNull TextView classLabel, @NonNull TextView discountText,
      @NonNull MarqueeTextView gameName, @NonNull TextView rankingText,
      @NonNull TextView suffixTag) {
    this.rootView = rootView;
    this.secondContainer = secondContainer;
    this.tagsFrame = tagsFrame;
    this.appIcon = appIcon;
    this.gameNameLayout = gameNameLayout;
    this.gameRankLayout = gameRankLayout;
    this.tagsLayout = tagsLayout;
    this.appRankLeft = appRankLeft;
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
  public static AppItemWeldaDexListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemWeldaDexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used just for layout params, and the root is added afterwards so the returned
    // binding wraps the item root rather than the parent; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.app_item_game_hub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemWeldaDexListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The twelve lookups run in field order; e.g. if cl_second and fl_tags_layout are found but
    // iv_app_icon is not, id equals R.id.iv_app_icon at the break and the remaining nine are
    // skipped.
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

      id = R.id.tags_layout;
      NewTagsLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_rank_left;
      TextView appRankLeft = ViewBindings.findChildViewById(rootView, id);
      if (appRankLeft == null) {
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

      // Arguments follow the constructor's parameter order; since many are TextView, swapping two
      // of those would still compile and bind the wrong views.
      return new AppItemWeldaDexListBinding((RelativeLayout) rootView, secondContainer, tagsFrame,
          appIcon, gameNameLayout, gameRankLayout, tagsLayout, appRankLeft, classLabel,
          discountText, gameName, rankingText, suffixTag);
    }
    // Gives the name in package:type/entry form, e.g. com.brivivia.android:id/cl_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
