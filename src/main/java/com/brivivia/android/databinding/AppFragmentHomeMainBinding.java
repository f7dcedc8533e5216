/*
 * Binds the children of the app_fragment_home_main layout to typed final fields, so callers reach
 * each view without doing their own lookups. A caller gets an instance from one of the two inflate
 * methods, which inflate the layout and pass the new root to bind, or calls bind directly on a
 * root that already exists. bind looks up every child by resource ID and stops at the first one
 * that is absent; if all are found, it passes them to the constructor, which only stores them. The
 * search bar child is wrapped in its own nested binding rather than kept as a plain view, and
 * getRoot exposes the root RelativeLayout.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.ui.widget.FitGridRelativeLayout;
import com.brivivia.android.ui.widget.ScrollIndicator;
import com.brivivia.android.ui.widget.SmallBannerLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.bgbanner.BgBanner;
import com.brivivia.android.ui.widget.button.BigMagicButton;
import com.brivivia.android.ui.widget.container.HomeHeadRecGameHView;
import com.brivivia.android.ui.widget.container.HomeTopEntranceView;
import com.brivivia.android.ui.widget.stickynavlayout.CanControlScrollSwipeRefreshLayout;
import com.brivivia.android.ui.widget.stickynavlayout.StickyNavLayout;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set once by the constructor, so after bind returns an instance always points at the same
 * views.
 */
public final class AppFragmentHomeMainBinding implements ViewBinding {

   /**
    * Top of the inflated tree. bind casts the view it is given to RelativeLayout for this field,
    * so the layout's root element must be a RelativeLayout. The same object is also stored in
    * rootContainer.
    */
   @NonNull public final RelativeLayout rootView;

   /**
    * Bound from the resource ID bannerlayout. The field name does not match the ID name, so search
    * the layout XML for bannerlayout when you edit this view.
    */
   @NonNull public final BgBanner banner;

   @NonNull public final RelativeLayout btnHotRec;

   @NonNull public final RelativeLayout btnNew;

   @NonNull public final BigMagicButton btnRecMagic;

   @NonNull public final AlphaButton btnRecTry;

   /**
    * Bound from vf_flipper. Like several fields here, its name differs from its resource ID.
    */
   @NonNull public final ViewFlipper viewFlipper;

   @NonNull public final HomeTopEntranceView collectionEntrance;

   /**
    * Bound from view_status and typed only as View, so any element type in the layout satisfies
    * it.
    */
   @NonNull public final View statusBar;

   @NonNull public final LinearLayout layoutTitleBar;

   @NonNull public final RelativeLayout layoutMessage;

   @NonNull public final AlphaImageView ivTitleService;

   @NonNull public final FrameLayout layoutTitleDownload;

   @NonNull public final RoundedImageView ivTitleAutoDownload;

   @NonNull public final AlphaImageView ivTitleDownload;

   @NonNull public final TextView tvTitleDownloadNum;

   /**
    * Bound from view_red_dot_new and declared as a TextView. The layout element must be a TextView
    * or a subclass, or the assignment in bind fails with ClassCastException.
    */
   @NonNull public final TextView redDotNew;

   @NonNull public final LinearLayout llName;

   @NonNull public final ImageView ivArrow;

   @NonNull public final TextView tvSuffixTag;

   @NonNull public final FrameLayout layoutCover;

   @NonNull public final FitGridRelativeLayout layoutBanner;

   /**
    * Bound from view_small_bannerlayout.
    */
   @NonNull public final SmallBannerLayout smallBannerLayout;

   @NonNull public final TextView tvTitleVideo;

   /**
    * Bound from view_scroll_indicator.
    */
   @NonNull public final ScrollIndicator scrollIndicator;

   @NonNull public final LinearLayout layoutWelfareGamesTitle;

   @NonNull public final TextView tvWelfareGamesTitle;

   @NonNull public final LinearLayout layoutTitleHotRec;

   /**
    * This field, stickyNavIndicator and stickyNavTopView are bound from
    * id_stickynavlayout_viewgroup, id_stickynavlayout_indicator and id_stickynavlayout_topview.
    * Those three IDs carry an id_ prefix that the field names drop.
    */
   @NonNull public final FrameLayout stickyNavViewGroup;

   @NonNull public final LinearLayout stickyNavIndicator;

   @NonNull public final TextView tvNew;

   @NonNull public final ImageView ivNew;

   @NonNull public final ImageView ivNewNow;

   @NonNull public final TextView tvHotRec;

   @NonNull public final ImageView ivHotRec;

   @NonNull public final ImageView ivHotRecNow;

   @NonNull public final View lineHotRec;

   @NonNull public final TagsLayout tagsLayout;

   @NonNull public final ImageView ivRecAppIcon;

   @NonNull public final ImageView ivRecOneFlag;

   @NonNull public final TextView tvBtnFlag;

   @NonNull public final TextView tvRecAppName;

   @NonNull public final TextView tvRecIntro;

   @NonNull public final TextView tvRecAppInfo;

   @NonNull public final TextView tvRecOneTitle;

   @NonNull public final CardView layoutRecGame;

   /**
    * Bound from view_collection_rec.
    */
   @NonNull public final HomeHeadRecGameHView collectionRec;

   @NonNull public final RelativeLayout rlHomeMainTab;

   @NonNull public final CanControlScrollSwipeRefreshLayout swipeRefreshLayout;

   /**
    * Bound from stickynavlayout.
    */
   @NonNull public final StickyNavLayout stickyNavLayout;

   @NonNull public final LinearLayout stickyNavTopView;

   /**
    * Not looked up by ID. bind fills it with the root view itself, so rootContainer and rootView
    * always refer to the same RelativeLayout.
    */
   @NonNull public final RelativeLayout rootContainer;

   /**
    * Bound from scrollview_entrance.
    */
   @NonNull public final HorizontalScrollView scrollViewEntrance;

   /**
    * A nested binding built from the child with ID layout_search. The raw layout_search View is
    * not kept as a field of its own, so this class reaches it only through searchBar.
    */
   @NonNull public final AppViewHomeSearchBarBinding searchBar;

   /**
    * Bound from view_bgbanner_bar and typed only as View.
    */
   @NonNull public final View bgBannerBar;

   public AppFragmentHomeMainBinding(@NonNull RelativeLayout rootView, @NonNull BgBanner banner,
       @NonNull RelativeLayout btnHotRec, @NonNull RelativeLayout btnNew,
       @NonNull BigMagicButton btnRecMagic, @NonNull AlphaButton btnRecTry,
       @NonNull HomeTopEntranceView collectionEntrance, @NonNull LinearLayout stickyNavIndicator,
       @NonNull LinearLayout stickyNavTopView, @NonNull FrameLayout stickyNavViewGroup,
       @NonNull ImageView ivArrow, @NonNull ImageView ivHotRec, @NonNull ImageView ivHotRecNow,
       @NonNull ImageView ivNew, @NonNull ImageView ivNewNow, @NonNull ImageView ivRecAppIcon,
       @NonNull ImageView ivRecOneFlag, @NonNull RoundedImageView ivTitleAutoDownload,
       @NonNull AlphaImageView ivTitleDownload, @NonNull AlphaImageView ivTitleService,
       @NonNull FitGridRelativeLayout layoutBanner, @NonNull FrameLayout layoutCover,
       @NonNull RelativeLayout layoutMessage, @NonNull CardView layoutRecGame,
       @NonNull AppViewHomeSearchBarBinding searchBar, @NonNull LinearLayout layoutTitleBar,
       @NonNull FrameLayout layoutTitleDownload, @NonNull LinearLayout layoutTitleHotRec,
       @NonNull LinearLayout layoutWelfareGamesTitle, @NonNull View lineHotRec,
       @NonNull LinearLayout llName, @NonNull RelativeLayout rlHomeMainTab,
       @NonNull RelativeLayout rootContainer, @NonNull HorizontalScrollView scrollViewEntrance,
       @NonNull StickyNavLayout stickyNavLayout,
       @NonNull CanControlScrollSwipeRefreshLayout swipeRefreshLayout,
       @NonNull TagsLayout tagsLayout, @NonNull TextView tvBtnFlag, @NonNull TextView tvHotRec,
       @NonNull TextView tvNew, @NonNull TextView tvRecAppInfo, @NonNull TextView tvRecAppName,
       @NonNull TextView tvRecIntro, @NonNull TextView tvRecOneTitle, @NonNull TextView tvSuffixTag,
       @NonNull TextView tvTitleDownloadNum, @NonNull TextView tvTitleVideo,
       @NonNull TextView tvWelfareGamesTitle, @NonNull ViewFlipper viewFlipper,
       @NonNull View bgBannerBar, @NonNull HomeHeadRecGameHView collectionRec,
       @NonNull TextView redDotNew, @NonNull ScrollIndicator scrollIndicator,
       @NonNull SmallBannerLayout smallBannerLayout, @NonNull View statusBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnHotRec = btnHotRec;
    this.btnNew = btnNew;
    this.btnRecMagic = btnRecMagic;
    this.btnRecTry = btnRecTry;
    this.collectionEntrance = collectionEntrance;
    this.stickyNavIndicator = stickyNavIndicator;
    this.stickyNavTopView = stickyNavTopView;
    this.stickyNavViewGroup = stickyNavViewGroup;
    this.ivArrow = ivArrow;
    this.ivHotRec = ivHotRec;
    this.ivHotRecNow = ivHotRecNow;
    this.ivNew = ivNew;
    this.ivNewNow = ivNewNow;
    this.ivRecAppIcon = ivRecAppIcon;
    this.ivRecOneFlag = ivRecOneFlag;
    this.ivTitleAutoDownload = ivTitleAutoDownload;
    this.ivTitleDownload = ivTitleDownload;
    this.ivTitleService = ivTitleService;
    this.layoutBanner = layoutBanner;
    this.layoutCover = layoutCover;
    this.layoutMessage = layoutMessage;
    this.layoutRecGame = layoutRecGame;
    this.searchBar = searchBar;
    this.layoutTitleBar = layoutTitleBar;
    this.layoutTitleDownload = layoutTitleDownload;
    this.layoutTitleHotRec = layoutTitleHotRec;
    this.layoutWelfareGamesTitle = layoutWelfareGamesTitle;
    this.lineHotRec = lineHotRec;
    this.llName = llName;
    this.rlHomeMainTab = rlHomeMainTab;
    // Receives the same object as rootView when the instance comes from bind.
    this.rootContainer = rootContainer;
    this.scrollViewEntrance = scrollViewEntrance;
    this.stickyNavLayout = stickyNavLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagsLayout = tagsLayout;
    this.tvBtnFlag = tvBtnFlag;
    this.tvHotRec = tvHotRec;
    this.tvNew = tvNew;
    this.tvRecAppInfo = tvRecAppInfo;
    this.tvRecAppName = tvRecAppName;
    this.tvRecIntro = tvRecIntro;
    this.tvRecOneTitle = tvRecOneTitle;
    this.tvSuffixTag = tvSuffixTag;
    this.tvTitleDownloadNum = tvTitleDownloadNum;
    this.tvTitleVideo = tvTitleVideo;
    this.tvWelfareGamesTitle = tvWelfareGamesTitle;
    this.viewFlipper = viewFlipper;
    this.bgBannerBar = bgBannerBar;
    this.collectionRec = collectionRec;
    this.redDotNew = redDotNew;
    this.scrollIndicator = scrollIndicator;
    this.smallBannerLayout = smallBannerLayout;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to the constructor. For instances made by inflate, this is
    // the newly inflated layout root, and it is attached to a container only if inflate was called
    // with attachToParent true.
    return rootView;
  }

  @NonNull
  public static AppFragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater builds no LayoutParams for the root and leaves the
    // root detached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. A non-null parent is
    // passed only so the inflater can build LayoutParams of the parent's type for the new root;
    // attaching is done explicitly below. With attachToRoot true, inflate would return the parent
    // instead of the new root, and bind would then be searching the wrong view.
    View root = inflater.inflate(com.brivivia.android.R.layout.app_fragment_home_main, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own root view, which is the
      // view bind expects.
      parent.addView(root);
    }
    // Binding runs after any attach. If a required child is missing, the exception is thrown while
    // the new root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds this layout's IDs, not only one produced by inflate.
   * Preconditions: rootView must be a RelativeLayout, because it is cast without a check. Each
   * child must also be of its field's declared type, because each lookup assigns an unchecked
   * generic result. Breaking either rule throws ClassCastException; an absent child instead throws
   * NullPointerException naming its ID. The method never returns null.
   */
  @NonNull
  public static AppFragmentHomeMainBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // A labeled block used as a jump target. Every failed lookup breaks out of it, and because id
    // is set just before each lookup, id still holds the ID of the view that was not found when
    // control reaches the throw below. The block ends in a return, so the code after it runs only
    // after a break.
    missingId: {
      id = com.brivivia.android.R.id.bannerlayout;
      // ViewBindings.findChildViewById searches rootView's descendants for the ID and returns null
      // when nothing matches. Its generic result is cast to the declared type at this assignment,
      // so a wrong element type fails here rather than later.
      BgBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.btn_hot_rec;
      RelativeLayout btnHotRec = ViewBindings.findChildViewById(rootView, id);
      if (btnHotRec == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.btn_new;
      RelativeLayout btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.btn_rec_magic;
      BigMagicButton btnRecMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnRecMagic == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.btn_rec_try;
      AlphaButton btnRecTry = ViewBindings.findChildViewById(rootView, id);
      if (btnRecTry == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.collection_entrance;
      HomeTopEntranceView collectionEntrance = ViewBindings.findChildViewById(rootView, id);
      if (collectionEntrance == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.id_stickynavlayout_indicator;
      LinearLayout stickyNavIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stickyNavIndicator == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.id_stickynavlayout_topview;
      LinearLayout stickyNavTopView = ViewBindings.findChildViewById(rootView, id);
      if (stickyNavTopView == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.id_stickynavlayout_viewgroup;
      FrameLayout stickyNavViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (stickyNavViewGroup == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.iv_hot_rec;
      ImageView ivHotRec = ViewBindings.findChildViewById(rootView, id);
      if (ivHotRec == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.iv_hot_rec_now;
      ImageView ivHotRecNow = ViewBindings.findChildViewById(rootView, id);
      if (ivHotRecNow == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.iv_new_now;
      ImageView ivNewNow = ViewBindings.findChildViewById(rootView, id);
      if (ivNewNow == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.iv_rec_app_icon;
      ImageView ivRecAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecAppIcon == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.iv_rec_one_flag;
      ImageView ivRecOneFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRecOneFlag == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.iv_title_auto_download;
      RoundedImageView ivTitleAutoDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleAutoDownload == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.iv_title_download;
      AlphaImageView ivTitleDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleDownload == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.iv_title_service;
      AlphaImageView ivTitleService = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleService == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.layout_banner;
      FitGridRelativeLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.layout_cover;
      FrameLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.layout_message;
      RelativeLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.layout_rec_game;
      CardView layoutRecGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecGame == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.layout_search;
      // Looked up as a plain View because only its nested binding is kept.
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // AppViewHomeSearchBarBinding.bind resolves the search bar's own children. Any exception
      // from that call propagates directly instead of going through this method's missingId path,
      // so its message comes from that class.
      AppViewHomeSearchBarBinding searchBar = AppViewHomeSearchBarBinding.bind(layoutSearch);

      id = com.brivivia.android.R.id.layout_title_bar;
      LinearLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.layout_title_download;
      FrameLayout layoutTitleDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleDownload == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.layout_title_hot_rec;
      LinearLayout layoutTitleHotRec = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleHotRec == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.layout_welfare_games_title;
      LinearLayout layoutWelfareGamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWelfareGamesTitle == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.line_hot_rec;
      View lineHotRec = ViewBindings.findChildViewById(rootView, id);
      if (lineHotRec == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.rl_home_main_tab;
      RelativeLayout rlHomeMainTab = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeMainTab == null) {
        break missingId;
      }

      // No lookup and no null check here, so this step cannot break out of the block. The
      // unchecked cast throws ClassCastException if the layout root is not a RelativeLayout.
      // Because it comes after the lookups above, a missing earlier child is reported before a
      // wrong root type.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = com.brivivia.android.R.id.scrollview_entrance;
      HorizontalScrollView scrollViewEntrance = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewEntrance == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.stickynavlayout;
      StickyNavLayout stickyNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyNavLayout == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.swipe_refresh_layout;
      CanControlScrollSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.tags_layout;
      TagsLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.tv_btn_flag;
      TextView tvBtnFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnFlag == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.tv_hot_rec;
      TextView tvHotRec = ViewBindings.findChildViewById(rootView, id);
      if (tvHotRec == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.tv_rec_app_info;
      TextView tvRecAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecAppInfo == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.tv_rec_app_name;
      TextView tvRecAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecAppName == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.tv_rec_intro;
      TextView tvRecIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvRecIntro == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.tv_rec_one_title;
      TextView tvRecOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecOneTitle == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.tv_suffix_tag;
      TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixTag == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.tv_title_download_num;
      TextView tvTitleDownloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDownloadNum == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.tv_title_video;
      TextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.tv_welfare_games_title;
      TextView tvWelfareGamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareGamesTitle == null) {
        break missingId;
      }

      // vf_flipper is the resource ID behind the viewFlipper field. Lookups use the layout's ID
      // names, which differ from several field names.
      id = com.brivivia.android.R.id.vf_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.view_bgbanner_bar;
      View bgBannerBar = ViewBindings.findChildViewById(rootView, id);
      if (bgBannerBar == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.view_collection_rec;
      HomeHeadRecGameHView collectionRec = ViewBindings.findChildViewById(rootView, id);
      if (collectionRec == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.view_red_dot_new;
      TextView redDotNew = ViewBindings.findChildViewById(rootView, id);
      if (redDotNew == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.view_scroll_indicator;
      ScrollIndicator scrollIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicator == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.view_small_bannerlayout;
      SmallBannerLayout smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }

      id = com.brivivia.android.R.id.view_status;
      // Last lookup. Reaching the return below means every required child was found and had the
      // expected type.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the lookup order or the field
      // order. rootView is cast again here; this cannot fail, because the same cast already
      // succeeded when rootContainer was set.
      return new AppFragmentHomeMainBinding((RelativeLayout) rootView, banner, btnHotRec, btnNew,
          btnRecMagic, btnRecTry, collectionEntrance, stickyNavIndicator, stickyNavTopView,
          stickyNavViewGroup, ivArrow, ivHotRec, ivHotRecNow, ivNew, ivNewNow, ivRecAppIcon,
          ivRecOneFlag, ivTitleAutoDownload, ivTitleDownload, ivTitleService, layoutBanner,
          layoutCover, layoutMessage, layoutRecGame, searchBar, layoutTitleBar, layoutTitleDownload,
          layoutTitleHotRec, layoutWelfareGamesTitle, lineHotRec, llName, rlHomeMainTab,
          rootContainer, scrollViewEntrance, stickyNavLayout, swipeRefreshLayout, tagsLayout,
          tvBtnFlag, tvHotRec, tvNew, tvRecAppInfo, tvRecAppName, tvRecIntro, tvRecOneTitle,
          tvSuffixTag, tvTitleDownloadNum, tvTitleVideo, tvWelfareGamesTitle, viewFlipper,
          bgBannerBar, collectionRec, redDotNew, scrollIndicator, smallBannerLayout, statusBar);
    }
    // getResourceName turns the numeric ID into its full name in the form package:type/entry. For
    // example, if btn_new were absent, the message would end in id/btn_new. The call itself throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as a NullPointerException with this message rather than as a null
    // return. A caller that catches it can read the missing ID's name from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
