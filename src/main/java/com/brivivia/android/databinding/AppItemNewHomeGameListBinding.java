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

/**
 * Holds direct references to the views of app_item_new_home_game_list. bind either fills every
 * field with a non-null view or throws, so callers never check for null.
 */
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
   * Same object as rootView. The layout's root has this id, so bind casts the root rather than
   * looking it up.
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

  // Views the screens read that the layout did not hold before.
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final View ribbonView;
  @NonNull
  public final HomeSingleMagicButton reserveButton;
  @NonNull
  public final View reserveGroup;
  @NonNull
  public final ImageView coverImage;
  @NonNull
  public final View downloadArea;
  @NonNull
  public final TextView descriptionLayout;
  @NonNull
  public final TextView reserveDateView;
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
  @NonNull
  public final LinearLayout layoutGameInfo;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final HomeSingleMagicButton btnDownload;
  @NonNull
  public final LinearLayout layoutReserve;
  @NonNull
  public final ImageView ivRank;
  @NonNull
  public final LinearLayout layoutTag;
  @NonNull
  public final LinearLayout layoutDetail;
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
  @NonNull
  public final LinearLayout layoutOrderInfo;
  @NonNull
  public final ImageView ivCover;
  @NonNull
  public final LinearLayout layoutTags;
  @NonNull
  public final LinearLayout layoutDescription;
  @NonNull
  public final TextView tvOrderNum;
  @NonNull
  public final NewMergeTagsLayout tagView;
  @NonNull
  public final MarqueeTextView tvInfo;
  @NonNull
  public final TextView tvSubtitle;
  @NonNull
  public final MarqueeTextView tvName;
  @NonNull
  public final MarqueeTextView tvServerName;
  @NonNull
  public final TextView tvClassName;
  @NonNull
  public final TextView tvFreeTag;
  @NonNull
  public final ImageView ivSignIcon;
  @NonNull
  public final LinearLayout layoutContent;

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
      @NonNull View viewSpace, @NonNull View viewTop, @NonNull ImageView iconView, @NonNull View ribbonView, @NonNull HomeSingleMagicButton reserveButton, @NonNull View reserveGroup, @NonNull ImageView coverImage, @NonNull View downloadArea, @NonNull TextView descriptionLayout, @NonNull TextView reserveDateView, @NonNull TextView reserveCountView, @NonNull NewMergeTagsLayout priceTagView, @NonNull MarqueeTextView infoLineView, @NonNull MarqueeTextView nameView, @NonNull MarqueeTextView descriptionView, @NonNull MarqueeTextView serverView, @NonNull TextView freeverTagView, @NonNull LinearLayout layoutGameInfo, @NonNull ImageView ivIcon, @NonNull HomeSingleMagicButton btnDownload, @NonNull LinearLayout layoutReserve, @NonNull ImageView ivRank, @NonNull LinearLayout layoutTag, @NonNull LinearLayout layoutDetail, @NonNull TextView tvReleaseTime, @NonNull TextView tvReserveCount, @NonNull NewMergeTagsLayout viewTags, @NonNull MarqueeTextView tvGameInfo, @NonNull MarqueeTextView tvDescription, @NonNull MarqueeTextView tvServer, @NonNull View viewExtra, @NonNull HomeSingleMagicButton magicButton, @NonNull LinearLayout layoutOrderInfo, @NonNull ImageView ivCover, @NonNull LinearLayout layoutTags, @NonNull LinearLayout layoutDescription, @NonNull TextView tvOrderNum, @NonNull NewMergeTagsLayout tagView, @NonNull MarqueeTextView tvInfo, @NonNull TextView tvSubtitle, @NonNull MarqueeTextView tvName, @NonNull MarqueeTextView tvServerName, @NonNull TextView tvClassName, @NonNull TextView tvFreeTag, @NonNull ImageView ivSignIcon, @NonNull LinearLayout layoutContent) {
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
    this.iconView = iconView;
    this.ribbonView = ribbonView;
    this.reserveButton = reserveButton;
    this.reserveGroup = reserveGroup;
    this.coverImage = coverImage;
    this.downloadArea = downloadArea;
    this.descriptionLayout = descriptionLayout;
    this.reserveDateView = reserveDateView;
    this.reserveCountView = reserveCountView;
    this.priceTagView = priceTagView;
    this.infoLineView = infoLineView;
    this.nameView = nameView;
    this.descriptionView = descriptionView;
    this.serverView = serverView;
    this.freeverTagView = freeverTagView;
    this.layoutGameInfo = layoutGameInfo;
    this.ivIcon = ivIcon;
    this.btnDownload = btnDownload;
    this.layoutReserve = layoutReserve;
    this.ivRank = ivRank;
    this.layoutTag = layoutTag;
    this.layoutDetail = layoutDetail;
    this.tvReleaseTime = tvReleaseTime;
    this.tvReserveCount = tvReserveCount;
    this.viewTags = viewTags;
    this.tvGameInfo = tvGameInfo;
    this.tvDescription = tvDescription;
    this.tvServer = tvServer;
    this.viewExtra = viewExtra;
    this.magicButton = magicButton;
    this.layoutOrderInfo = layoutOrderInfo;
    this.ivCover = ivCover;
    this.layoutTags = layoutTags;
    this.layoutDescription = layoutDescription;
    this.tvOrderNum = tvOrderNum;
    this.tagView = tagView;
    this.tvInfo = tvInfo;
    this.tvSubtitle = tvSubtitle;
    this.tvName = tvName;
    this.tvServerName = tvServerName;
    this.tvClassName = tvClassName;
    this.tvFreeTag = tvFreeTag;
    this.ivSignIcon = ivSignIcon;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemNewHomeGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root. The root's XML width and
    // height only apply once a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemNewHomeGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does it instead. A true flag
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.app_item_new_home_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemNewHomeGameListBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this block. Lookups after it never run, and
    // only that one view is reported.
    missingId: {
      // id is updated before every search, so after a break it still holds the id that was not
      // found.
      id = R.id.btn_magic;
      // The result type is inferred from the variable. A view of a different class under this id
      // fails with ClassCastException rather than taking the missing-view path.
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

      // This step does no lookup and leaves id alone. If the layout's root stops being a
      // RelativeLayout, the cast throws ClassCastException instead of the missing-view error.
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

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.ribbon_view;
      View ribbonView = ViewBindings.findChildViewById(rootView, id);
      if (ribbonView == null) {
        break missingId;
      }

      id = R.id.reserve_button;
      HomeSingleMagicButton reserveButton = ViewBindings.findChildViewById(rootView, id);
      if (reserveButton == null) {
        break missingId;
      }

      id = R.id.reserve_group;
      View reserveGroup = ViewBindings.findChildViewById(rootView, id);
      if (reserveGroup == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.download_area;
      View downloadArea = ViewBindings.findChildViewById(rootView, id);
      if (downloadArea == null) {
        break missingId;
      }

      id = R.id.description_layout;
      TextView descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.reserve_date_view;
      TextView reserveDateView = ViewBindings.findChildViewById(rootView, id);
      if (reserveDateView == null) {
        break missingId;
      }

      id = R.id.reserve_count_view;
      TextView reserveCountView = ViewBindings.findChildViewById(rootView, id);
      if (reserveCountView == null) {
        break missingId;
      }

      id = R.id.price_tag_view;
      NewMergeTagsLayout priceTagView = ViewBindings.findChildViewById(rootView, id);
      if (priceTagView == null) {
        break missingId;
      }

      id = R.id.info_line_view;
      MarqueeTextView infoLineView = ViewBindings.findChildViewById(rootView, id);
      if (infoLineView == null) {
        break missingId;
      }

      id = R.id.name_view;
      MarqueeTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.description_view;
      MarqueeTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.server_view;
      MarqueeTextView serverView = ViewBindings.findChildViewById(rootView, id);
      if (serverView == null) {
        break missingId;
      }

      id = R.id.freever_tag_view;
      TextView freeverTagView = ViewBindings.findChildViewById(rootView, id);
      if (freeverTagView == null) {
        break missingId;
      }

      id = R.id.layout_game_info;
      LinearLayout layoutGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameInfo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.btn_download;
      HomeSingleMagicButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.layout_reserve;
      LinearLayout layoutReserve = ViewBindings.findChildViewById(rootView, id);
      if (layoutReserve == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      LinearLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_reserve_count;
      TextView tvReserveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveCount == null) {
        break missingId;
      }

      id = R.id.view_tags;
      NewMergeTagsLayout viewTags = ViewBindings.findChildViewById(rootView, id);
      if (viewTags == null) {
        break missingId;
      }

      id = R.id.tv_game_info;
      MarqueeTextView tvGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MarqueeTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_server;
      MarqueeTextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.view_extra;
      View viewExtra = ViewBindings.findChildViewById(rootView, id);
      if (viewExtra == null) {
        break missingId;
      }

      id = R.id.magic_button;
      HomeSingleMagicButton magicButton = ViewBindings.findChildViewById(rootView, id);
      if (magicButton == null) {
        break missingId;
      }

      id = R.id.layout_order_info;
      LinearLayout layoutOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderInfo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      LinearLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.layout_description;
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tag_view;
      NewMergeTagsLayout tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      MarqueeTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MarqueeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      MarqueeTextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_free_tag;
      TextView tvFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTag == null) {
        break missingId;
      }

      id = R.id.iv_sign_icon;
      ImageView ivSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Several neighbouring parameters
      // share a type, so a swap would still compile.
      return new AppItemNewHomeGameListBinding((RelativeLayout) rootView, btnMagic, flTagsLayout,
          ivAppIcon, ivIntroIcon, ivRankIconRight, layoutFirstTime, layoutGameName, layoutIntro,
          llRightContent, layoutRoot, llSecond, tagsLayout, tvClass, tvFreetag, tvGameName, tvIntro,
          tvOpenServerInfo, tvOpenTime, tvSuffixTag, tvWarmUp, viewBottom, viewSpace, viewTop, iconView, ribbonView, reserveButton, reserveGroup, coverImage, downloadArea, descriptionLayout, reserveDateView, reserveCountView, priceTagView, infoLineView, nameView, descriptionView, serverView, freeverTagView, layoutGameInfo, ivIcon, btnDownload, layoutReserve, ivRank, layoutTag, layoutDetail, tvReleaseTime, tvReserveCount, viewTags, tvGameInfo, tvDescription, tvServer, viewExtra, magicButton, layoutOrderInfo, ivCover, layoutTags, layoutDescription, tvOrderNum, tagView, tvInfo, tvSubtitle, tvName, tvServerName, tvClassName, tvFreeTag, ivSignIcon, layoutContent);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/view_top. It
    // throws Resources.NotFoundException if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
