/*
 * Holds typed references to the views of the app_fragment_game_hot layout, so callers reach each
 * view through a final field instead of repeated id lookups. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated tree to bind. Both paths end
 * in bind, which looks up fifty views by id under the root and hands them to the constructor. Bind
 * fails fast: the first id not found stops the search and raises a NullPointerException naming
 * that id, so it never returns a partly filled binding. After construction the fields never
 * change, and getRoot returns the same LinearLayout that was bound.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.HomeModuleIndicator;
import com.brivivia.android.ui.widget.HomeModuleTab;
import com.brivivia.android.ui.widget.container.HomeAmwayHView;
import com.brivivia.android.ui.widget.container.HomeClassAppListView;
import com.brivivia.android.ui.widget.container.HomeClassView;
import com.brivivia.android.ui.widget.container.HomeCommonGameHView;
import com.brivivia.android.ui.widget.container.HomeNewGameHView;
import com.brivivia.android.ui.widget.container.HomeNewServerHView;
import com.brivivia.android.ui.widget.container.HomePageGameHView;
import com.brivivia.android.ui.widget.container.HomeRankGameHView;
import com.brivivia.android.ui.widget.container.HomeSaleRoleHView;
import com.brivivia.android.ui.widget.container.HomeTopicBannerHView;
import com.brivivia.android.ui.widget.container.HomeTopicGameHView;
import com.brivivia.android.ui.widget.container.HomeVideoGameHView;
import com.brivivia.android.ui.widget.stickynavlayout.CanListenScrollNestedScrollView;
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding, whose single method is getRoot; every other member is a view field or a
 * factory that produces an instance.
 */
public final class AppFragmentGameHotBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; the lookups in bind search beneath it,
   * so it is an ancestor of every other field.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field is public and final: the constructor sets it once and callers read it directly.
   * When the instance comes from bind, none is null, because bind checks each lookup before it
   * constructs.
   */
  @NonNull
  public final HomeClassView collectionSpecialClass;

  @NonNull
  public final RoundedImageView ivBanner1;

  @NonNull
  public final RoundedImageView ivBanner2;

  @NonNull
  public final AlphaLinearLaoyut layoutAllH5;

  @NonNull
  public final AlphaLinearLaoyut layoutAllNew;

  @NonNull
  public final AlphaLinearLaoyut layoutAllNewServer;

  @NonNull
  public final AlphaLinearLaoyut layoutAllRank;

  /**
   * Declared as plain LinearLayout, while the other layoutAll fields are AlphaLinearLaoyut. The
   * type here must match the element in the layout, because bind assigns the lookup result to a
   * local of this type. A mismatch throws ClassCastException at that assignment rather than taking
   * the missing-view path.
   */
  @NonNull
  public final LinearLayout layoutAllSaleRole;

  @NonNull
  public final AutoFitLayout layoutBanner1;

  @NonNull
  public final AutoFitLayout layoutBanner2;

  @NonNull
  public final LinearLayout layoutTitleAmway;

  @NonNull
  public final LinearLayout layoutTitleClass;

  @NonNull
  public final LinearLayout layoutTitleClassic;

  @NonNull
  public final LinearLayout layoutTitleH5;

  @NonNull
  public final LinearLayout layoutTitleNew;

  @NonNull
  public final LinearLayout layoutTitleNewServer;

  @NonNull
  public final LinearLayout layoutTitleRank;

  @NonNull
  public final LinearLayout layoutTitleRec;

  @NonNull
  public final LinearLayout layoutTitleSaleRole;

  @NonNull
  public final LinearLayout layoutTitleTopicGame;

  @NonNull
  public final LinearLayout layoutTitleVideo;

  @NonNull
  public final HomeModuleTab moduleTabH5;

  @NonNull
  public final HomeModuleTab moduleTabRank;

  @NonNull
  public final RecyclerView rvNewuserBestQuality;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvH5EmptyTips;

  @NonNull
  public final TextView tvTitleAmway;

  @NonNull
  public final TextView tvTitleClassic;

  @NonNull
  public final TextView tvTitleNew;

  @NonNull
  public final TextView tvTitleRec;

  @NonNull
  public final TextView tvTitleSaleRole;

  @NonNull
  public final TextView tvTitleTopicGame;

  @NonNull
  public final TextView tvTitleVideo;

  @NonNull
  public final HomeAmwayHView viewCollectionAmway;

  @NonNull
  public final HomeClassAppListView viewCollectionClassAppList;

  /**
   * viewCollectionClassic, viewCollectionHot and viewCollectionRec share the type
   * HomePageGameHView, as do the three HomeModuleIndicator fields further down. Swapping one for
   * another in calling code still compiles; only the name tells them apart.
   */
  @NonNull
  public final HomePageGameHView viewCollectionClassic;

  @NonNull
  public final HomeCommonGameHView viewCollectionH5;

  @NonNull
  public final HomePageGameHView viewCollectionHot;

  @NonNull
  public final HomeNewGameHView viewCollectionNew;

  @NonNull
  public final HomeNewServerHView viewCollectionNewServer;

  @NonNull
  public final HomeRankGameHView viewCollectionRank;

  @NonNull
  public final HomePageGameHView viewCollectionRec;

  @NonNull
  public final HomeSaleRoleHView viewCollectionSaleRole;

  @NonNull
  public final HomeTopicBannerHView viewCollectionTopicBanner;

  @NonNull
  public final HomeTopicGameHView viewCollectionTopicGame;

  @NonNull
  public final HomeVideoGameHView viewCollectionVideo;

  @NonNull
  public final HomeModuleIndicator viewIndicatorClassic;

  @NonNull
  public final HomeModuleIndicator viewIndicatorHot;

  @NonNull
  public final HomeModuleIndicator viewIndicatorRec;

  /**
   * Last field in the order that both the constructor and bind follow.
   */
  @NonNull
  public final CanListenScrollNestedScrollView viewScroll;

  /**
   * Stores each argument in the field of the same name without checking it. The NonNull
   * annotations are not enforced at runtime, so only instances built by bind are guaranteed to
   * have every field set.
   */
  public AppFragmentGameHotBinding(@NonNull LinearLayout rootView,
      @NonNull HomeClassView collectionSpecialClass, @NonNull RoundedImageView ivBanner1,
      @NonNull RoundedImageView ivBanner2, @NonNull AlphaLinearLaoyut layoutAllH5,
      @NonNull AlphaLinearLaoyut layoutAllNew, @NonNull AlphaLinearLaoyut layoutAllNewServer,
      @NonNull AlphaLinearLaoyut layoutAllRank, @NonNull LinearLayout layoutAllSaleRole,
      @NonNull AutoFitLayout layoutBanner1, @NonNull AutoFitLayout layoutBanner2,
      @NonNull LinearLayout layoutTitleAmway, @NonNull LinearLayout layoutTitleClass,
      @NonNull LinearLayout layoutTitleClassic, @NonNull LinearLayout layoutTitleH5,
      @NonNull LinearLayout layoutTitleNew, @NonNull LinearLayout layoutTitleNewServer,
      @NonNull LinearLayout layoutTitleRank, @NonNull LinearLayout layoutTitleRec,
      @NonNull LinearLayout layoutTitleSaleRole, @NonNull LinearLayout layoutTitleTopicGame,
      @NonNull LinearLayout layoutTitleVideo, @NonNull HomeModuleTab moduleTabH5,
      @NonNull HomeModuleTab moduleTabRank, @NonNull RecyclerView rvNewuserBestQuality,
      @NonNull TextView tvBottomTips, @NonNull TextView tvH5EmptyTips,
      @NonNull TextView tvTitleAmway, @NonNull TextView tvTitleClassic, @NonNull TextView tvTitleNew,
      @NonNull TextView tvTitleRec, @NonNull TextView tvTitleSaleRole,
      @NonNull TextView tvTitleTopicGame, @NonNull TextView tvTitleVideo,
      @NonNull HomeAmwayHView viewCollectionAmway,
      @NonNull HomeClassAppListView viewCollectionClassAppList,
      @NonNull HomePageGameHView viewCollectionClassic,
      @NonNull HomeCommonGameHView viewCollectionH5,
      @NonNull HomePageGameHView viewCollectionHot, @NonNull HomeNewGameHView viewCollectionNew,
      @NonNull HomeNewServerHView viewCollectionNewServer,
      @NonNull HomeRankGameHView viewCollectionRank, @NonNull HomePageGameHView viewCollectionRec,
      @NonNull HomeSaleRoleHView viewCollectionSaleRole,
      @NonNull HomeTopicBannerHView viewCollectionTopicBanner,
      @NonNull HomeTopicGameHView viewCollectionTopicGame,
      @NonNull HomeVideoGameHView viewCollectionVideo,
      @NonNull HomeModuleIndicator viewIndicatorClassic,
      @NonNull HomeModuleIndicator viewIndicatorHot,
      @NonNull HomeModuleIndicator viewIndicatorRec,
      @NonNull CanListenScrollNestedScrollView viewScroll) {
    // Many adjacent parameters share a type, such as the run of LinearLayout and TextView
    // arguments. A call that swaps two of them still compiles and silently binds the wrong view,
    // so the caller's argument order must match this parameter order exactly.
    this.rootView = rootView;
    this.collectionSpecialClass = collectionSpecialClass;
    this.ivBanner1 = ivBanner1;
    this.ivBanner2 = ivBanner2;
    this.layoutAllH5 = layoutAllH5;
    this.layoutAllNew = layoutAllNew;
    this.layoutAllNewServer = layoutAllNewServer;
    this.layoutAllRank = layoutAllRank;
    this.layoutAllSaleRole = layoutAllSaleRole;
    this.layoutBanner1 = layoutBanner1;
    this.layoutBanner2 = layoutBanner2;
    this.layoutTitleAmway = layoutTitleAmway;
    this.layoutTitleClass = layoutTitleClass;
    this.layoutTitleClassic = layoutTitleClassic;
    this.layoutTitleH5 = layoutTitleH5;
    this.layoutTitleNew = layoutTitleNew;
    this.layoutTitleNewServer = layoutTitleNewServer;
    this.layoutTitleRank = layoutTitleRank;
    this.layoutTitleRec = layoutTitleRec;
    this.layoutTitleSaleRole = layoutTitleSaleRole;
    this.layoutTitleTopicGame = layoutTitleTopicGame;
    this.layoutTitleVideo = layoutTitleVideo;
    this.moduleTabH5 = moduleTabH5;
    this.moduleTabRank = moduleTabRank;
    this.rvNewuserBestQuality = rvNewuserBestQuality;
    this.tvBottomTips = tvBottomTips;
    this.tvH5EmptyTips = tvH5EmptyTips;
    this.tvTitleAmway = tvTitleAmway;
    this.tvTitleClassic = tvTitleClassic;
    this.tvTitleNew = tvTitleNew;
    this.tvTitleRec = tvTitleRec;
    this.tvTitleSaleRole = tvTitleSaleRole;
    this.tvTitleTopicGame = tvTitleTopicGame;
    this.tvTitleVideo = tvTitleVideo;
    this.viewCollectionAmway = viewCollectionAmway;
    this.viewCollectionClassAppList = viewCollectionClassAppList;
    this.viewCollectionClassic = viewCollectionClassic;
    this.viewCollectionH5 = viewCollectionH5;
    this.viewCollectionHot = viewCollectionHot;
    this.viewCollectionNew = viewCollectionNew;
    this.viewCollectionNewServer = viewCollectionNewServer;
    this.viewCollectionRank = viewCollectionRank;
    this.viewCollectionRec = viewCollectionRec;
    this.viewCollectionSaleRole = viewCollectionSaleRole;
    this.viewCollectionTopicBanner = viewCollectionTopicBanner;
    this.viewCollectionTopicGame = viewCollectionTopicGame;
    this.viewCollectionVideo = viewCollectionVideo;
    this.viewIndicatorClassic = viewIndicatorClassic;
    this.viewIndicatorHot = viewIndicatorHot;
    this.viewIndicatorRec = viewIndicatorRec;
    this.viewScroll = viewScroll;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, so callers get the
   * concrete root without a cast; it returns the instance passed to the constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentGameHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater generates no LayoutParams for the layout's root and the
    // result stays detached; the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent is dereferenced
   * to add the new root.
   */
  @NonNull
  public static AppFragmentGameHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent, if
    // given, only supplies LayoutParams. The returned view is then the layout's own root rather
    // than the parent, and that root is what bind needs as its argument.
    View root = inflater.inflate(R.layout.app_fragment_game_hot, parent, false);
    if (attachToParent) {
      // Attaching happens here by addView after inflation, so the new root joins parent as its
      // last child, keeping the LayoutParams built during inflate.
      parent.addView(root);
    }
    // If attachToParent was true, the view is already in parent before bind runs. A layout missing
    // a required id therefore throws here while leaving that view attached.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not only one from inflate. It must be a LinearLayout with
   * every required id somewhere below it; otherwise bind throws and returns nothing.
   */
  @NonNull
  public static AppFragmentGameHotBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: break jumps past the return to the
    // error lines after the block. The block can only be left by a break or by its final return,
    // so those lines run only on failure.
    missingId: {
      // Lookups run in field order, and the first null ends the search. If iv_banner1 and
      // view_scroll were both absent, only iv_banner1 would be reported, and the other gap would
      // show up only after that one was supplied.
      id = R.id.collection_special_class;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, so none of these ids may sit on the root element. The generic result
      // is cast to the local's type on assignment, which is where a wrong element type surfaces.
      HomeClassView collectionSpecialClass = ViewBindings.findChildViewById(rootView, id);
      if (collectionSpecialClass == null) {
        break missingId;
      }

      id = R.id.iv_banner1;
      RoundedImageView ivBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner1 == null) {
        break missingId;
      }

      id = R.id.iv_banner2;
      RoundedImageView ivBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner2 == null) {
        break missingId;
      }

      id = R.id.layout_all_h5;
      AlphaLinearLaoyut layoutAllH5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllH5 == null) {
        break missingId;
      }

      id = R.id.layout_all_new;
      AlphaLinearLaoyut layoutAllNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllNew == null) {
        break missingId;
      }

      id = R.id.layout_all_new_server;
      AlphaLinearLaoyut layoutAllNewServer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllNewServer == null) {
        break missingId;
      }

      id = R.id.layout_all_rank;
      AlphaLinearLaoyut layoutAllRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllRank == null) {
        break missingId;
      }

      id = R.id.layout_all_sale_role;
      LinearLayout layoutAllSaleRole = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllSaleRole == null) {
        break missingId;
      }

      id = R.id.layout_banner1;
      AutoFitLayout layoutBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner1 == null) {
        break missingId;
      }

      id = R.id.layout_banner2;
      AutoFitLayout layoutBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner2 == null) {
        break missingId;
      }

      id = R.id.layout_title_amway;
      LinearLayout layoutTitleAmway = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleAmway == null) {
        break missingId;
      }

      id = R.id.layout_title_class;
      LinearLayout layoutTitleClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleClass == null) {
        break missingId;
      }

      id = R.id.layout_title_classic;
      LinearLayout layoutTitleClassic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleClassic == null) {
        break missingId;
      }

      id = R.id.layout_title_h5;
      LinearLayout layoutTitleH5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleH5 == null) {
        break missingId;
      }

      id = R.id.layout_title_new;
      LinearLayout layoutTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleNew == null) {
        break missingId;
      }

      id = R.id.layout_title_new_server;
      LinearLayout layoutTitleNewServer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleNewServer == null) {
        break missingId;
      }

      id = R.id.layout_title_rank;
      LinearLayout layoutTitleRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleRank == null) {
        break missingId;
      }

      id = R.id.layout_title_rec;
      LinearLayout layoutTitleRec = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleRec == null) {
        break missingId;
      }

      id = R.id.layout_title_sale_role;
      LinearLayout layoutTitleSaleRole = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleSaleRole == null) {
        break missingId;
      }

      id = R.id.layout_title_topic_game;
      LinearLayout layoutTitleTopicGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleTopicGame == null) {
        break missingId;
      }

      id = R.id.layout_title_video;
      LinearLayout layoutTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleVideo == null) {
        break missingId;
      }

      // moduleTabH5 and moduleTabRank share the type HomeModuleTab, so only their distinct ids in
      // the layout keep them from being bound to the same view.
      id = R.id.module_tab_h5;
      HomeModuleTab moduleTabH5 = ViewBindings.findChildViewById(rootView, id);
      if (moduleTabH5 == null) {
        break missingId;
      }

      id = R.id.module_tab_rank;
      HomeModuleTab moduleTabRank = ViewBindings.findChildViewById(rootView, id);
      if (moduleTabRank == null) {
        break missingId;
      }

      // Bind only locates views and changes none of them. Adapters, listeners and visibility for
      // this RecyclerView and every other field are left to the code that receives the binding.
      id = R.id.rv_newuser_best_quality;
      RecyclerView rvNewuserBestQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvNewuserBestQuality == null) {
        break missingId;
      }

      // No id here is optional. Deleting tv_h5_empty_tips from the layout, for example, makes
      // every bind of it throw, even if no caller ever reads tvH5EmptyTips.
      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_h5_empty_tips;
      TextView tvH5EmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvH5EmptyTips == null) {
        break missingId;
      }

      id = R.id.tv_title_amway;
      TextView tvTitleAmway = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAmway == null) {
        break missingId;
      }

      id = R.id.tv_title_classic;
      TextView tvTitleClassic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleClassic == null) {
        break missingId;
      }

      id = R.id.tv_title_new;
      TextView tvTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNew == null) {
        break missingId;
      }

      id = R.id.tv_title_rec;
      TextView tvTitleRec = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRec == null) {
        break missingId;
      }

      id = R.id.tv_title_sale_role;
      TextView tvTitleSaleRole = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSaleRole == null) {
        break missingId;
      }

      id = R.id.tv_title_topic_game;
      TextView tvTitleTopicGame = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTopicGame == null) {
        break missingId;
      }

      id = R.id.tv_title_video;
      TextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      // The viewCollection containers follow, each found by its own id. Several share a class, so
      // each id must stay unique within the tree, or two fields could resolve to whichever match
      // the search reaches first.
      id = R.id.view_collection_amway;
      HomeAmwayHView viewCollectionAmway = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionAmway == null) {
        break missingId;
      }

      id = R.id.view_collection_class_app_list;
      HomeClassAppListView viewCollectionClassAppList = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionClassAppList == null) {
        break missingId;
      }

      id = R.id.view_collection_classic;
      HomePageGameHView viewCollectionClassic = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionClassic == null) {
        break missingId;
      }

      id = R.id.view_collection_h5;
      HomeCommonGameHView viewCollectionH5 = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionH5 == null) {
        break missingId;
      }

      id = R.id.view_collection_hot;
      HomePageGameHView viewCollectionHot = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionHot == null) {
        break missingId;
      }

      id = R.id.view_collection_new;
      HomeNewGameHView viewCollectionNew = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionNew == null) {
        break missingId;
      }

      id = R.id.view_collection_new_server;
      HomeNewServerHView viewCollectionNewServer = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionNewServer == null) {
        break missingId;
      }

      id = R.id.view_collection_rank;
      HomeRankGameHView viewCollectionRank = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionRank == null) {
        break missingId;
      }

      id = R.id.view_collection_rec;
      HomePageGameHView viewCollectionRec = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionRec == null) {
        break missingId;
      }

      id = R.id.view_collection_sale_role;
      HomeSaleRoleHView viewCollectionSaleRole = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionSaleRole == null) {
        break missingId;
      }

      id = R.id.view_collection_topic_banner;
      HomeTopicBannerHView viewCollectionTopicBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionTopicBanner == null) {
        break missingId;
      }

      id = R.id.view_collection_topic_game;
      HomeTopicGameHView viewCollectionTopicGame = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionTopicGame == null) {
        break missingId;
      }

      id = R.id.view_collection_video;
      HomeVideoGameHView viewCollectionVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionVideo == null) {
        break missingId;
      }

      id = R.id.view_indicator_classic;
      HomeModuleIndicator viewIndicatorClassic = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorClassic == null) {
        break missingId;
      }

      id = R.id.view_indicator_hot;
      HomeModuleIndicator viewIndicatorHot = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorHot == null) {
        break missingId;
      }

      id = R.id.view_indicator_rec;
      HomeModuleIndicator viewIndicatorRec = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorRec == null) {
        break missingId;
      }

      // Final lookup; once it succeeds, all fifty locals are known to be non-null.
      id = R.id.view_scroll;
      CanListenScrollNestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after all fifty lookups succeed. A tree
      // whose root is another type still runs every lookup and then fails here with
      // ClassCastException instead of the missing-view error.
      return new AppFragmentGameHotBinding((LinearLayout) rootView, collectionSpecialClass,
          ivBanner1, ivBanner2, layoutAllH5, layoutAllNew, layoutAllNewServer, layoutAllRank,
          layoutAllSaleRole, layoutBanner1, layoutBanner2, layoutTitleAmway, layoutTitleClass,
          layoutTitleClassic, layoutTitleH5, layoutTitleNew, layoutTitleNewServer, layoutTitleRank,
          layoutTitleRec, layoutTitleSaleRole, layoutTitleTopicGame, layoutTitleVideo, moduleTabH5,
          moduleTabRank, rvNewuserBestQuality, tvBottomTips, tvH5EmptyTips, tvTitleAmway,
          tvTitleClassic, tvTitleNew, tvTitleRec, tvTitleSaleRole, tvTitleTopicGame, tvTitleVideo,
          viewCollectionAmway, viewCollectionClassAppList, viewCollectionClassic, viewCollectionH5,
          viewCollectionHot, viewCollectionNew, viewCollectionNewServer, viewCollectionRank,
          viewCollectionRec, viewCollectionSaleRole, viewCollectionTopicBanner,
          viewCollectionTopicGame, viewCollectionVideo, viewIndicatorClassic, viewIndicatorHot,
          viewIndicatorRec, viewScroll);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // expands it to the package:type/entry form, so an absent tv_bottom_tips is reported by a name
    // ending in id/tv_bottom_tips.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it. The message
    // carries the resource name rather than the raw integer, which points straight to the layout
    // entry that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
