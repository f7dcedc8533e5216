/*
 * Holds typed references to the views with ids in the rank-list item layout, so callers reach them
 * as fields instead of repeating lookups. The inflate overloads build
 * R.layout.app_item_home_ranktab_game_rank_list and hand its root to bind. bind looks up each id
 * under that root in a fixed order and calls the constructor only when every lookup succeeds. The
 * first id not found stops the lookup and becomes a NullPointerException naming that resource, so
 * a layout edit that drops or renames a view fails at bind time rather than at a later use.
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
import com.brivivia.android.ui.widget.NewMergeTagsLayout;
import com.brivivia.sdk.ui.widget.ClipRoundRelativeLayout;

/**
 * Every field is final and set once by the constructor, and the class keeps no other state, so one
 * instance stays tied to the single view tree it was bound to.
 */
public final class AppItemHomeRanktabGameRankListBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the given root to
   * RelativeLayout, so the layout must keep that type at its top.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTagsLayout;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivAppRankLeft;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivIntroIcon;

  @NonNull
  public final ImageView ivRankIcon;

  @NonNull
  public final LinearLayout layoutAppRankLeft;

  @NonNull
  public final LinearLayout layoutGameName;

  @NonNull
  public final RelativeLayout layoutIntro;

  /**
   * Not a separate child: bind fills it with the same object as rootView, so both fields refer to
   * one view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final ClipRoundRelativeLayout rlBackground;

  @NonNull
  public final NewMergeTagsLayout tagsLayout;

  @NonNull
  public final TextView tvAppRankLeft;

  @NonNull
  public final MarqueeTextView tvClass;

  @NonNull
  public final TextView tvFreetag;

  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final MarqueeTextView tvIntro;

  @NonNull
  public final MarqueeTextView tvOpenServerInfo;

  @NonNull
  public final View viewSpace;

  /**
   * Stores each argument as given, with no checks; bind is the path that finds every view first,
   * so a direct caller must supply views from a matching tree itself.
   */
  public AppItemHomeRanktabGameRankListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTagsLayout, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivAppRankLeft, @NonNull ImageView ivBackground,
      @NonNull ImageView ivIntroIcon, @NonNull ImageView ivRankIcon,
      @NonNull LinearLayout layoutAppRankLeft, @NonNull LinearLayout layoutGameName,
      @NonNull RelativeLayout layoutIntro, @NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout llSecond, @NonNull ClipRoundRelativeLayout rlBackground,
      @NonNull NewMergeTagsLayout tagsLayout, @NonNull TextView tvAppRankLeft,
      @NonNull MarqueeTextView tvClass, @NonNull TextView tvFreetag,
      @NonNull MarqueeTextView tvGameName, @NonNull MarqueeTextView tvIntro,
      @NonNull MarqueeTextView tvOpenServerInfo, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.flTagsLayout = flTagsLayout;
    this.ivAppIcon = ivAppIcon;
    this.ivAppRankLeft = ivAppRankLeft;
    this.ivBackground = ivBackground;
    this.ivIntroIcon = ivIntroIcon;
    this.ivRankIcon = ivRankIcon;
    this.layoutAppRankLeft = layoutAppRankLeft;
    this.layoutGameName = layoutGameName;
    this.layoutIntro = layoutIntro;
    this.rootLayout = rootLayout;
    this.llSecond = llSecond;
    this.rlBackground = rlBackground;
    this.tagsLayout = tagsLayout;
    this.tvAppRankLeft = tvAppRankLeft;
    this.tvClass = tvClass;
    this.tvFreetag = tvFreetag;
    this.tvGameName = tvGameName;
    this.tvIntro = tvIntro;
    this.tvOpenServerInfo = tvOpenServerInfo;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers get the root's real type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static AppItemHomeRanktabGameRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item with no parent, so the root's layout params are not generated from one; use
    // the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeRanktabGameRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be generated from it, while attaching is done
    // separately below; with attachToParent true, parent must be non-null for addView to be called
    // on it.
    View root = inflater.inflate(R.layout.app_item_home_ranktab_game_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root in both cases, attached or not.
    return bind(root);
  }

  @NonNull
  public static AppItemHomeRanktabGameRankListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step sets id before its search, so when a lookup returns null and breaks out of this
    // block, id still holds the one that failed; reaching the return means all nineteen lookups
    // succeeded.
    missingId: {
      id = R.id.fl_tags_layout;
      // findChildViewById searches under rootView and returns null when the id is absent; its
      // generic result is cast to the declared type on assignment, so a view of another class with
      // this id fails with ClassCastException instead of the missing-view message.
      FrameLayout flTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTagsLayout == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_app_rank_left;
      ImageView ivAppRankLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAppRankLeft == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_intro_icon;
      ImageView ivIntroIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroIcon == null) {
        break missingId;
      }

      id = R.id.iv_rank_icon;
      ImageView ivRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon == null) {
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

      id = R.id.layout_intro;
      RelativeLayout layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a lookup, so this step cannot break out; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.rl_background;
      ClipRoundRelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      NewMergeTagsLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_rank_left;
      TextView tvAppRankLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvAppRankLeft == null) {
        break missingId;
      }

      id = R.id.tv_class;
      MarqueeTextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_freetag;
      TextView tvFreetag = ViewBindings.findChildViewById(rootView, id);
      if (tvFreetag == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      MarqueeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      MarqueeTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_open_server_info;
      MarqueeTextView tvOpenServerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenServerInfo == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null; the same root object is passed both as
      // rootView and as rootLayout.
      return new AppItemHomeRanktabGameRankListBinding((RelativeLayout) rootView, flTagsLayout,
          ivAppIcon, ivAppRankLeft, ivBackground, ivIntroIcon, ivRankIcon, layoutAppRankLeft,
          layoutGameName, layoutIntro, rootLayout, llSecond, rlBackground, tagsLayout,
          tvAppRankLeft, tvClass, tvFreetag, tvGameName, tvIntro, tvOpenServerInfo, viewSpace);
    }
    // Example: if tv_intro is absent, the lookups before it pass, id holds R.id.tv_intro, and the
    // message ends with that id's full resource name as getResourceName returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
