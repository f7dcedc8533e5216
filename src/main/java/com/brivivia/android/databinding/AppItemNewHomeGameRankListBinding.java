/*
 * Holds typed references to the views of the app_item_new_home_game_rank_list row, whose root is a
 * RelativeLayout. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * 19 child views by id in a fixed order and adds the root itself. If a child is absent, bind
 * throws a NullPointerException naming the first missing one. Unlike the home game list binding,
 * each view here is stored under a single field name.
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

public final class AppItemNewHomeGameRankListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTagsLayout;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivAppRankLeft;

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
   * This is the same object as rootView, because bind casts the root into this slot instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout llSecond;

  /**
   * This is a separate RelativeLayout found by rl_background below the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout rlBackground;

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
   * The constructor stores the 20 views as given and does no null checks; bind is the path that
   * guarantees every argument is non-null.
   */
  public AppItemNewHomeGameRankListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTagsLayout, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivAppRankLeft, @NonNull ImageView ivIntroIcon,
      @NonNull ImageView ivRankIcon, @NonNull LinearLayout layoutAppRankLeft,
      @NonNull LinearLayout layoutGameName, @NonNull RelativeLayout layoutIntro,
      @NonNull RelativeLayout layoutRoot, @NonNull LinearLayout llSecond,
      @NonNull RelativeLayout rlBackground, @NonNull NewMergeTagsLayout tagsLayout,
      @NonNull TextView tvAppRankLeft, @NonNull MarqueeTextView tvClass,
      @NonNull TextView tvFreetag, @NonNull MarqueeTextView tvGameName,
      @NonNull MarqueeTextView tvIntro, @NonNull MarqueeTextView tvOpenServerInfo,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.flTagsLayout = flTagsLayout;
    this.ivAppIcon = ivAppIcon;
    this.ivAppRankLeft = ivAppRankLeft;
    this.ivIntroIcon = ivIntroIcon;
    this.ivRankIcon = ivRankIcon;
    this.layoutAppRankLeft = layoutAppRankLeft;
    this.layoutGameName = layoutGameName;
    this.layoutIntro = layoutIntro;
    this.layoutRoot = layoutRoot;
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
    return rootView;
  }

  @NonNull
  public static AppItemNewHomeGameRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemNewHomeGameRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is the step after it,
    // so attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.app_item_new_home_game_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemNewHomeGameRankListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id, so a break leaves id pointing at the missing view. If both
    // iv_rank_icon and tv_class are absent, iv_rank_icon is reported because it is checked first.
    missingId: {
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

      id = R.id.iv_app_rank_left;
      ImageView ivAppRankLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAppRankLeft == null) {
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

      // findChildViewById does not match the root itself, only views below it, so the root is cast
      // instead. If the root is not a RelativeLayout, this throws ClassCastException before the
      // remaining lookups run.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.rl_background;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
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

      // The root appears twice in the arguments, once as rootView and once as layoutRoot, in the
      // constructor's parameter order.
      return new AppItemNewHomeGameRankListBinding((RelativeLayout) rootView, flTagsLayout,
          ivAppIcon, ivAppRankLeft, ivIntroIcon, ivRankIcon, layoutAppRankLeft, layoutGameName,
          layoutIntro, layoutRoot, llSecond, rlBackground, tagsLayout, tvAppRankLeft, tvClass,
          tvFreetag, tvGameName, tvIntro, tvOpenServerInfo, viewSpace);
    }
    // getResourceName gives a package:type/entry string, so a missing view_space yields a message
    // ending in :id/view_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
