/*
 * Binds the medal wall layout, exposing fourteen required child views as final fields: status bar
 * spacers, custom medal, avatar and user name views, rank and count text, and a ViewPager with its
 * MedalPagerIndicator. inflate builds the tree from the layout resource and passes its root to
 * bind. bind looks up each id in a fixed order under that root, breaks out at the first null and
 * throws an exception with the missing view's resource name. Only a complete set reaches the
 * private constructor, so callers may use every field without null checks.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.brivivia.android.R;
import com.brivivia.android.ui.widget.container.PersonalMedalHView;
import com.brivivia.android.ui2.medal.widget.MedalPagerIndicator;
import com.brivivia.android.ui2.syritia.widget.SyritiaUserImageView;
import com.brivivia.android.ui2.syritia.widget.BaseSyritiaUserNameTitleView;

/**
 * Binding for R.layout.app_activity_medal_wall: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityMedalWallBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts its argument to LinearLayout, so any
   * other root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewHeaderStatusBar;

  @NonNull
  public final PersonalMedalHView userMedalView;

  @NonNull
  public final View viewMyMedalWall;

  @NonNull
  public final LinearLayout layoutAllMedals;

  @NonNull
  public final View viewShare;

  @NonNull
  public final TextView tvMedalCount;

  @NonNull
  public final LinearLayout layoutRank;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvRankPercent;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final MedalPagerIndicator tabIndicator;

  @NonNull
  public final SyritiaUserImageView avatarView;

  @NonNull
  public final BaseSyritiaUserNameTitleView userNameView;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private AppActivityMedalWallBinding(@NonNull LinearLayout rootView, @NonNull View viewStatusBar, @NonNull View viewHeaderStatusBar, @NonNull PersonalMedalHView userMedalView, @NonNull View viewMyMedalWall, @NonNull LinearLayout layoutAllMedals, @NonNull View viewShare, @NonNull TextView tvMedalCount, @NonNull LinearLayout layoutRank, @NonNull TextView tvDistrict, @NonNull TextView tvRankPercent, @NonNull ViewPager viewPager, @NonNull MedalPagerIndicator tabIndicator, @NonNull SyritiaUserImageView avatarView, @NonNull BaseSyritiaUserNameTitleView userNameView) {
    this.rootView = rootView;
    this.viewStatusBar = viewStatusBar;
    this.viewHeaderStatusBar = viewHeaderStatusBar;
    this.userMedalView = userMedalView;
    this.viewMyMedalWall = viewMyMedalWall;
    this.layoutAllMedals = layoutAllMedals;
    this.viewShare = viewShare;
    this.tvMedalCount = tvMedalCount;
    this.layoutRank = layoutRank;
    this.tvDistrict = tvDistrict;
    this.tvRankPercent = tvRankPercent;
    this.viewPager = viewPager;
    this.tabIndicator = tabIndicator;
    this.avatarView = avatarView;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityMedalWallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityMedalWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root; attaching, when requested,
    // happens through addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.app_activity_medal_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityMedalWallBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception names the id whose lookup failed.
    int id;
    missingId: {
      // The same R.id constant is looked up by the medal detail binding, since ids are shared
      // across layouts; each lookup only searches under the rootView passed in, so the two screens
      // do not interfere.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_header_status_bar;
      View viewHeaderStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderStatusBar == null) {
        break missingId;
      }

      id = R.id.user_medal_view;
      // The variable's declared type fixes the cast, so a view with this id of another class
      // throws ClassCastException rather than breaking out.
      PersonalMedalHView userMedalView = ViewBindings.findChildViewById(rootView, id);
      if (userMedalView == null) {
        break missingId;
      }

      id = R.id.view_my_medal_wall;
      View viewMyMedalWall = ViewBindings.findChildViewById(rootView, id);
      if (viewMyMedalWall == null) {
        break missingId;
      }

      id = R.id.layout_all_medals;
      LinearLayout layoutAllMedals = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllMedals == null) {
        break missingId;
      }

      id = R.id.view_share;
      View viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      id = R.id.tv_medal_count;
      TextView tvMedalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalCount == null) {
        break missingId;
      }

      id = R.id.layout_rank;
      LinearLayout layoutRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_rank_percent;
      TextView tvRankPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRankPercent == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Typed as the androidx ViewPager; a view with this id from another pager class fails the
      // inferred cast.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      MedalPagerIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      SyritiaUserImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      // Last of the fourteen lookups; reaching the return below means every earlier one found a
      // non-null view.
      BaseSyritiaUserNameTitleView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      return new AppActivityMedalWallBinding((LinearLayout) rootView, viewStatusBar, viewHeaderStatusBar, userMedalView, viewMyMedalWall, layoutAllMedals, viewShare, tvMedalCount, layoutRank, tvDistrict, tvRankPercent, viewPager, tabIndicator, avatarView, userNameView);
    }
    // For example, if tv_district is absent while every earlier view is found, id is
    // R.id.tv_district here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
