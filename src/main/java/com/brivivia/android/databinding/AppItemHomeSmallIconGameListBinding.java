/*
 * Binds the views with ids in the small-icon game-list item layout to final fields, giving typed
 * access to icons, rank, score, discount, tags and text. The inflate overloads create
 * R.layout.app_item_home_small_icon_game_list and route its root through bind. bind checks the
 * nineteen child ids one after another and builds the binding only when all are present. A missing
 * id ends the sequence at once with a NullPointerException carrying that id's resource name, so a
 * layout lacking a required view fails at bind time.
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

/**
 * All fields are final and assigned once, so an instance is a fixed snapshot of one inflated tree.
 */
public final class AppItemHomeSmallIconGameListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so the layout's top view must keep
   * that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clSecond;

  @NonNull
  public final FrameLayout flTagsLayout;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivAppRank;

  @NonNull
  public final ImageView ivAppRankLeft;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final LinearLayout layoutAppRankLeft;

  @NonNull
  public final LinearLayout layoutGameName;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final LinearLayout llGameRank;

  @NonNull
  public final NewTagsLayout tagsLayout;

  @NonNull
  public final TextView tvAppRankLeft;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSuffixTag;

  /**
   * Assigns every argument as given, with no checks; bind is the route that has already confirmed
   * each view exists.
   */
  public AppItemHomeSmallIconGameListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clSecond, @NonNull FrameLayout flTagsLayout,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivAppRank,
      @NonNull ImageView ivAppRankLeft, @NonNull ImageView ivScore,
      @NonNull LinearLayout layoutAppRankLeft, @NonNull LinearLayout layoutGameName,
      @NonNull LinearLayout layoutScore, @NonNull LinearLayout llGameRank,
      @NonNull NewTagsLayout tagsLayout, @NonNull TextView tvAppRankLeft,
      @NonNull TextView tvClass, @NonNull TextView tvDiscount,
      @NonNull MarqueeTextView tvGameName, @NonNull TextView tvOpenTime,
      @NonNull TextView tvRanking, @NonNull TextView tvScore, @NonNull TextView tvSuffixTag) {
    this.rootView = rootView;
    this.clSecond = clSecond;
    this.flTagsLayout = flTagsLayout;
    this.ivAppIcon = ivAppIcon;
    this.ivAppRank = ivAppRank;
    this.ivAppRankLeft = ivAppRankLeft;
    this.ivScore = ivScore;
    this.layoutAppRankLeft = layoutAppRankLeft;
    this.layoutGameName = layoutGameName;
    this.layoutScore = layoutScore;
    this.llGameRank = llGameRank;
    this.tagsLayout = tagsLayout;
    this.tvAppRankLeft = tvAppRankLeft;
    this.tvClass = tvClass;
    this.tvDiscount = tvDiscount;
    this.tvGameName = tvGameName;
    this.tvOpenTime = tvOpenTime;
    this.tvRanking = tvRanking;
    this.tvScore = tvScore;
    this.tvSuffixTag = tvSuffixTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrowed return type lets callers use the root as a RelativeLayout directly.
    return rootView;
  }

  @NonNull
  public static AppItemHomeSmallIconGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated from one; prefer the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeSmallIconGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below; with attachToParent true, parent must be non-null
    // for addView to be called on it.
    View root = inflater.inflate(R.layout.app_item_home_small_icon_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeSmallIconGameListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step sets id before searching, so a null result breaks out with id naming the view that
    // was not found.
    missingId: {
      id = R.id.cl_second;
      // The found view is cast to ConstraintLayout on assignment, so a view of a different class
      // under this id throws ClassCastException, not the missing-view error.
      ConstraintLayout clSecond = ViewBindings.findChildViewById(rootView, id);
      if (clSecond == null) {
        break missingId;
      }

      id = R.id.fl_tags_layout;
      FrameLayout flTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTagsLayout == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_app_rank;
      ImageView ivAppRank = ViewBindings.findChildViewById(rootView, id);
      if (ivAppRank == null) {
        break missingId;
      }

      id = R.id.iv_app_rank_left;
      ImageView ivAppRankLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAppRankLeft == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.layout_app_rank_left;
      LinearLayout layoutAppRankLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppRankLeft == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout layoutGameName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameName == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.ll_game_rank;
      LinearLayout llGameRank = ViewBindings.findChildViewById(rootView, id);
      if (llGameRank == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      // Typed NewTagsLayout here, while the rank-list binding types its tags_layout as
      // NewMergeTagsLayout; each layout must hold the class its binding expects.
      NewTagsLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_rank_left;
      TextView tvAppRankLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvAppRankLeft == null) {
        break missingId;
      }

      id = R.id.tv_class;
      // tvClass is a plain TextView in this layout, unlike the MarqueeTextView used in the
      // rank-list binding.
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      MarqueeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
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

      // Only reached after all nineteen lookups returned non-null.
      return new AppItemHomeSmallIconGameListBinding((RelativeLayout) rootView, clSecond,
          flTagsLayout, ivAppIcon, ivAppRank, ivAppRankLeft, ivScore, layoutAppRankLeft,
          layoutGameName, layoutScore, llGameRank, tagsLayout, tvAppRankLeft, tvClass, tvDiscount,
          tvGameName, tvOpenTime, tvRanking, tvScore, tvSuffixTag);
    }
    // Example: if tv_score is absent, every earlier lookup passes, id holds R.id.tv_score, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
