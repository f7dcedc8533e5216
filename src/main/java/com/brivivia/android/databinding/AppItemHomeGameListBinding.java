/*
 * Binds app_item_home_game_list, a RelativeLayout root, to nineteen required child views: layout
 * containers, image views, text views and two custom widgets, NewTagsLayout and MarqueeTextView.
 * Both inflate overloads finish in bind, which looks up each id in a fixed order and returns a
 * binding only when all nineteen are present. The first absent id stops the search and is reported
 * in a NullPointerException, so removing any of these ids from the layout makes every bind call
 * throw.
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

public final class AppItemHomeGameListBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clSecond;

  /**
   * A different view from tagsLayout: this one is found under fl_tags_layout as a FrameLayout,
   * while tagsLayout is found under tags_layout as a NewTagsLayout.
   */
  @NonNull
  public final FrameLayout flTagsLayout;

  @NonNull
  public final ImageView ivAppIcon;

  /**
   * ivAppRank and ivAppRankLeft come from separate ids, iv_app_rank and iv_app_rank_left, so they
   * are distinct views.
   */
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

  /**
   * Typed as MarqueeTextView, so the view under tv_game_name must be that class or a subclass.
   * AppItemHomeGridGameListBinding binds its own tv_game_name as a plain TextView.
   */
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
   * Takes twenty parameters in field order, and bind passes them in the same order. Adding or
   * removing a view means changing the fields, this signature and the call in bind together.
   */
  public AppItemHomeGameListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clSecond, @NonNull FrameLayout flTagsLayout,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivAppRank, @NonNull ImageView ivAppRankLeft,
      @NonNull ImageView ivScore, @NonNull LinearLayout layoutAppRankLeft,
      @NonNull LinearLayout layoutGameName, @NonNull LinearLayout layoutScore,
      @NonNull LinearLayout llGameRank, @NonNull NewTagsLayout tagsLayout,
      @NonNull TextView tvAppRankLeft, @NonNull TextView tvClass, @NonNull TextView tvDiscount,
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
    return rootView;
  }

  @NonNull
  public static AppItemHomeGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; the parent, if any, only supplies
    // layout params. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.app_item_home_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeGameListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // Each lookup that returns null leaves this block with id naming that view. For example, if
    // tv_discount is missing, the thirteen lookups before it succeed, id holds tv_discount, and
    // the views found so far are discarded.
    missingId: {
      id = R.id.cl_second;
      // Each result is assigned with an implied cast to its declared type. A view that exists
      // under the id but has another class therefore throws ClassCastException instead of reaching
      // the null check.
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
      // This lookup needs the view under tags_layout to be a NewTagsLayout or a subclass of it.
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
      // This lookup needs the view under tv_game_name to be a MarqueeTextView or a subclass of it.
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

      // The RelativeLayout cast runs only after all nineteen lookups succeed, so a missing id is
      // reported before a wrong root type.
      return new AppItemHomeGameListBinding((RelativeLayout) rootView, clSecond, flTagsLayout,
          ivAppIcon, ivAppRank, ivAppRankLeft, ivScore, layoutAppRankLeft, layoutGameName,
          layoutScore, llGameRank, tagsLayout, tvAppRankLeft, tvClass, tvDiscount, tvGameName,
          tvOpenTime, tvRanking, tvScore, tvSuffixTag);
    }
    // getResourceName turns the numeric id back into its full name, of the form package:id/entry,
    // for the message. It throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
