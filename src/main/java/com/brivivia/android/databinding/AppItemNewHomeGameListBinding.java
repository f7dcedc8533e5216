/*
 * Holds typed references to the views of the app_item_new_home_game_list row, whose root is a
 * RelativeLayout. bind looks up 25 child views by id in a fixed order and adds the root itself; if
 * any child is absent it throws a NullPointerException naming the first one missing. The
 * constructor stores each of those 26 views once under its own name. It then stores most of them
 * again under extra field names, so several fields share one object. Changing a view through one
 * name, such as hiding it, shows under every other name for that view.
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
import com.brivivia.android.ui.widget.button.HomeSingleMagicButton;
import com.brivivia.android.ui.widget.button.MagicButton;

public final class AppItemNewHomeGameListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HomeSingleMagicButton btnMagic;

  @NonNull
  public final FrameLayout flTagsLayout;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivIntroIcon;

  @NonNull
  public final ImageView ivRankIconRight;

  @NonNull
  public final LinearLayout layoutFirstTime;

  @NonNull
  public final LinearLayout layoutGameName;

  @NonNull
  public final RelativeLayout layoutIntro;

  @NonNull
  public final LinearLayout llRightContent;

  /**
   * This is the same object as rootView, because bind casts the root into this slot instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final NewMergeTagsLayout tagsLayout;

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
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvSuffixTag;

  @NonNull
  public final TextView tvWarmUp;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewTop;

  // Views of other versions' adapters: the names they read these views by. Only the cover and
  // the extra view have no view of the first commit that plays their role.
  @NonNull
  public final ImageView iconView;
  /**
   * Every field in this block holds the same object as at least one other field; ribbonView and
   * viewExtra are both the view_extra view.
   */
  @NonNull
  public final View ribbonView;
  @NonNull
  public final HomeSingleMagicButton reserveButton;
  /**
   * This field is typed as plain View but holds layoutFirstTime, a LinearLayout, so code that
   * reads it by this name needs a cast to use LinearLayout methods.
   */
  @NonNull
  public final View reserveGroup;
  @NonNull
  public final ImageView coverImage;
  /**
   * This is flTagsLayout, a FrameLayout, under a View-typed name; layoutTag and layoutTags hold
   * the same object.
   */
  @NonNull
  public final View downloadArea;
  /**
   * This is layoutIntro under a View-typed name, also held as layoutDetail and layoutDescription.
   */
  @NonNull
  public final View descriptionLayout;
  /**
   * This is tvOpenTime under another name; tvReleaseTime holds it too.
   */
  @NonNull
  public final TextView reserveDateView;
  /**
   * This is tvWarmUp, which is also stored as tvReserveCount and tvOrderNum, giving four names for
   * one view.
   */
  @NonNull
  public final TextView reserveCountView;
  @NonNull
  public final NewMergeTagsLayout priceTagView;
  @NonNull
  public final MarqueeTextView infoLineView;
  @NonNull
  public final MarqueeTextView nameView;
  @NonNull
  public final MarqueeTextView descriptionView;
  @NonNull
  public final MarqueeTextView serverView;
  @NonNull
  public final TextView freeverTagView;
  /**
   * This is the root RelativeLayout, since the constructor copies layoutRoot into it;
   * layoutContent holds the root as well.
   */
  @NonNull
  public final RelativeLayout layoutGameInfo;
  @NonNull
  public final ImageView ivIcon;
  /**
   * This is the second of three extra names for btnMagic, alongside reserveButton and magicButton.
   */
  @NonNull
  public final HomeSingleMagicButton btnDownload;
  @NonNull
  public final LinearLayout layoutReserve;
  @NonNull
  public final ImageView ivRank;
  @NonNull
  public final FrameLayout layoutTag;
  @NonNull
  public final RelativeLayout layoutDetail;
  @NonNull
  public final TextView tvReleaseTime;
  @NonNull
  public final TextView tvReserveCount;
  @NonNull
  public final NewMergeTagsLayout viewTags;
  @NonNull
  public final MarqueeTextView tvGameInfo;
  @NonNull
  public final MarqueeTextView tvDescription;
  @NonNull
  public final MarqueeTextView tvServer;
  @NonNull
  public final View viewExtra;
  @NonNull
  public final HomeSingleMagicButton magicButton;
  /**
   * This is a fourth name for layoutFirstTime, after reserveGroup and layoutReserve.
   */
  @NonNull
  public final LinearLayout layoutOrderInfo;
  @NonNull
  public final ImageView ivCover;
  @NonNull
  public final FrameLayout layoutTags;
  @NonNull
  public final RelativeLayout layoutDescription;
  @NonNull
  public final TextView tvOrderNum;
  @NonNull
  public final NewMergeTagsLayout tagView;
  @NonNull
  public final MarqueeTextView tvInfo;
  /**
   * This field is TextView-typed but holds tvIntro, a MarqueeTextView, so the marquee-specific
   * methods need a cast when reached through this name.
   */
  @NonNull
  public final TextView tvSubtitle;
  @NonNull
  public final MarqueeTextView tvName;
  @NonNull
  public final MarqueeTextView tvServerName;
  /**
   * This is the fourth extra name for tvClass, after infoLineView, tvGameInfo and tvInfo; it is
   * typed as a plain TextView.
   */
  @NonNull
  public final TextView tvClassName;
  @NonNull
  public final TextView tvFreeTag;
  /**
   * This is the root again, the same object as rootView, layoutRoot and layoutGameInfo.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  public AppItemNewHomeGameListBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeSingleMagicButton btnMagic, @NonNull FrameLayout flTagsLayout,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivIntroIcon,
      @NonNull ImageView ivRankIconRight, @NonNull LinearLayout layoutFirstTime,
      @NonNull LinearLayout layoutGameName, @NonNull RelativeLayout layoutIntro,
      @NonNull LinearLayout llRightContent, @NonNull RelativeLayout layoutRoot,
      @NonNull LinearLayout llSecond, @NonNull NewMergeTagsLayout tagsLayout,
      @NonNull MarqueeTextView tvClass, @NonNull TextView tvFreetag,
      @NonNull MarqueeTextView tvGameName, @NonNull MarqueeTextView tvIntro,
      @NonNull MarqueeTextView tvOpenServerInfo, @NonNull TextView tvOpenTime,
      @NonNull TextView tvSuffixTag, @NonNull TextView tvWarmUp, @NonNull View viewBottom,
      @NonNull View viewSpace, @NonNull View viewTop,
      @NonNull ImageView ivCover, @NonNull View viewExtra) {
    this.rootView = rootView;
    this.btnMagic = btnMagic;
    this.flTagsLayout = flTagsLayout;
    this.ivAppIcon = ivAppIcon;
    this.ivIntroIcon = ivIntroIcon;
    this.ivRankIconRight = ivRankIconRight;
    this.layoutFirstTime = layoutFirstTime;
    this.layoutGameName = layoutGameName;
    this.layoutIntro = layoutIntro;
    this.llRightContent = llRightContent;
    this.layoutRoot = layoutRoot;
    this.llSecond = llSecond;
    this.tagsLayout = tagsLayout;
    this.tvClass = tvClass;
    this.tvFreetag = tvFreetag;
    this.tvGameName = tvGameName;
    this.tvIntro = tvIntro;
    this.tvOpenServerInfo = tvOpenServerInfo;
    this.tvOpenTime = tvOpenTime;
    this.tvSuffixTag = tvSuffixTag;
    this.tvWarmUp = tvWarmUp;
    this.viewBottom = viewBottom;
    this.viewSpace = viewSpace;
    this.viewTop = viewTop;
    // From here on each parameter is copied into its extra names. For example, btnMagic ends up in
    // btnMagic, reserveButton, btnDownload and magicButton, and all four are the same reference
    // under ==.
    this.iconView = ivAppIcon;
    this.ribbonView = viewExtra;
    this.reserveButton = btnMagic;
    this.reserveGroup = layoutFirstTime;
    this.coverImage = ivCover;
    this.downloadArea = flTagsLayout;
    this.descriptionLayout = layoutIntro;
    this.reserveDateView = tvOpenTime;
    this.reserveCountView = tvWarmUp;
    this.priceTagView = tagsLayout;
    this.infoLineView = tvClass;
    this.nameView = tvGameName;
    this.descriptionView = tvIntro;
    this.serverView = tvOpenServerInfo;
    this.freeverTagView = tvFreetag;
    this.layoutGameInfo = layoutRoot;
    this.ivIcon = ivAppIcon;
    this.btnDownload = btnMagic;
    this.layoutReserve = layoutFirstTime;
    this.ivRank = ivRankIconRight;
    this.layoutTag = flTagsLayout;
    this.layoutDetail = layoutIntro;
    this.tvReleaseTime = tvOpenTime;
    this.tvReserveCount = tvWarmUp;
    this.viewTags = tagsLayout;
    this.tvGameInfo = tvClass;
    this.tvDescription = tvIntro;
    this.tvServer = tvOpenServerInfo;
    this.viewExtra = viewExtra;
    this.magicButton = btnMagic;
    this.layoutOrderInfo = layoutFirstTime;
    this.ivCover = ivCover;
    this.layoutTags = flTagsLayout;
    this.layoutDescription = layoutIntro;
    this.tvOrderNum = tvWarmUp;
    this.tagView = tagsLayout;
    this.tvInfo = tvClass;
    this.tvSubtitle = tvIntro;
    this.tvName = tvGameName;
    this.tvServerName = tvOpenServerInfo;
    this.tvClassName = tvClass;
    this.tvFreeTag = tvFreetag;
    this.layoutContent = layoutRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemNewHomeGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemNewHomeGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached separately below, so a null parent
    // with attachToParent true throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.app_item_new_home_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemNewHomeGameListBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so when a break jumps out of the block, id still holds the
    // resource that was not found.
    missingId: {
      id = R.id.btn_magic;
      HomeSingleMagicButton btnMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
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

      id = R.id.iv_intro_icon;
      ImageView ivIntroIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroIcon == null) {
        break missingId;
      }

      id = R.id.iv_rank_icon_right;
      ImageView ivRankIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIconRight == null) {
        break missingId;
      }

      id = R.id.layout_first_time;
      LinearLayout layoutFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstTime == null) {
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

      id = R.id.ll_right_content;
      LinearLayout llRightContent = ViewBindings.findChildViewById(rootView, id);
      if (llRightContent == null) {
        break missingId;
      }

      // The root itself cannot be found by findChildViewById, which only searches below it, so it
      // is cast. A layout whose root is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      NewMergeTagsLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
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

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixTag == null) {
        break missingId;
      }

      id = R.id.tv_warm_up;
      TextView tvWarmUp = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmUp == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The last two views are as strict as the rest, so the layout must declare view_extra and
      // iv_cover. If both are missing, the message names view_extra because it is checked first.
      id = R.id.view_extra;
      View viewExtra = ViewBindings.findChildViewById(rootView, id);
      if (viewExtra == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutRoot; the last two arguments
      // follow the constructor's ivCover-then-viewExtra order.
      return new AppItemNewHomeGameListBinding((RelativeLayout) rootView, btnMagic, flTagsLayout,
          ivAppIcon, ivIntroIcon, ivRankIconRight, layoutFirstTime, layoutGameName, layoutIntro,
          llRightContent, layoutRoot, llSecond, tagsLayout, tvClass, tvFreetag, tvGameName, tvIntro,
          tvOpenServerInfo, tvOpenTime, tvSuffixTag, tvWarmUp, viewBottom, viewSpace, viewTop,
          ivCover, viewExtra);
    }
    // getResourceName turns the id into a package:type/entry string. A layout without tv_warm_up,
    // for instance, produces a message ending in :id/tv_warm_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
