/*
 * Binds the app search screen layout: the search field, back button and search text, the history,
 * hint, game class, recommendation and promotion sections, and the result RecyclerView with its
 * container. bind searches 20 ids in a fixed order, from et_search to iv_promotion, and constructs
 * the binding only if every one is present. Both inflate overloads end in bind, so every instance
 * holds non-null references to all of these views.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui.widget.SmallBannerLayout;
import com.brivivia.android.ui2.home.widget.GameClassHView;
import com.brivivia.android.ui2.search.widget.AppSearchHistoryFlowView;
import com.brivivia.android.ui2.search.widget.AppSearchHotGameRecHView;

/**
 * Binding for R.layout.app_activity_search_app: a LinearLayout root with the views its screen uses.
 */
public final class AppActivitySearchAppBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout layoutSearchResult;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Plain View type, so no cast failure is possible for this id, whatever class the layout uses.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final LinearLayout layoutGameClass;

  /**
   * Typed as the screen's own widget class, like recommendView, promotionBanner and
   * historyTagLayout. Their lookups cast to these classes and throw ClassCastException if the
   * layout declares another class under the id.
   */
  @NonNull
  public final GameClassHView gameClassView;

  @NonNull
  public final AppSearchHotGameRecHView recommendView;

  @NonNull
  public final LinearLayout layoutPromotion;

  @NonNull
  public final LinearLayout layoutApplyNewGame;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutHint;

  @NonNull
  public final SmallBannerLayout promotionBanner;

  @NonNull
  public final TextView tvApplyNewGame;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView ivHistoryDel;

  @NonNull
  public final AppSearchHistoryFlowView historyTagLayout;

  @NonNull
  public final ImageView ivPromotion;

  /**
   * Seven parameters are LinearLayouts and three are ImageViews, so positional order in bind's
   * final call is all that ties each view to its field. Reordering within either group compiles
   * without error but mixes the views.
   */
  private AppActivitySearchAppBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull RecyclerView recyclerView, @NonNull LinearLayout layoutSearchResult, @NonNull LinearLayout layoutTitle, @NonNull View viewStatusBar, @NonNull LinearLayout layoutGameClass, @NonNull GameClassHView gameClassView, @NonNull AppSearchHotGameRecHView recommendView, @NonNull LinearLayout layoutPromotion, @NonNull LinearLayout layoutApplyNewGame, @NonNull LinearLayout layoutHistory, @NonNull LinearLayout layoutHint, @NonNull SmallBannerLayout promotionBanner, @NonNull TextView tvApplyNewGame, @NonNull ImageView ivDelete, @NonNull ImageButton btnBack, @NonNull TextView tvSearch, @NonNull ImageView ivHistoryDel, @NonNull AppSearchHistoryFlowView historyTagLayout, @NonNull ImageView ivPromotion) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.layoutSearchResult = layoutSearchResult;
    this.layoutTitle = layoutTitle;
    this.viewStatusBar = viewStatusBar;
    this.layoutGameClass = layoutGameClass;
    this.gameClassView = gameClassView;
    this.recommendView = recommendView;
    this.layoutPromotion = layoutPromotion;
    this.layoutApplyNewGame = layoutApplyNewGame;
    this.layoutHistory = layoutHistory;
    this.layoutHint = layoutHint;
    this.promotionBanner = promotionBanner;
    this.tvApplyNewGame = tvApplyNewGame;
    this.ivDelete = ivDelete;
    this.btnBack = btnBack;
    this.tvSearch = tvSearch;
    this.ivHistoryDel = ivHistoryDel;
    this.historyTagLayout = historyTagLayout;
    this.ivPromotion = ivPromotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as LinearLayout, so callers get LinearLayout methods without casting, while
    // code using the ViewBinding interface sees it as a View.
    return rootView;
  }

  @NonNull
  public static AppActivitySearchAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives the detached root and places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySearchAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false here so the inflater returns the layout root; parent only provides layout
    // params. attachToParent true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.app_activity_search_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySearchAppBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share one id variable; each break leaves the block with it still holding the
    // last id assigned, which is the one that failed.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Found like any other view; no adapter or layout manager is set on it here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.layout_search_result;
      LinearLayout layoutSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchResult == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.layout_game_class;
      LinearLayout layoutGameClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameClass == null) {
        break missingId;
      }

      id = R.id.game_class_view;
      GameClassHView gameClassView = ViewBindings.findChildViewById(rootView, id);
      if (gameClassView == null) {
        break missingId;
      }

      id = R.id.recommend_view;
      AppSearchHotGameRecHView recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      id = R.id.layout_promotion;
      LinearLayout layoutPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotion == null) {
        break missingId;
      }

      id = R.id.layout_apply_new_game;
      LinearLayout layoutApplyNewGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyNewGame == null) {
        break missingId;
      }

      id = R.id.layout_history;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_hint;
      LinearLayout layoutHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.promotion_banner;
      SmallBannerLayout promotionBanner = ViewBindings.findChildViewById(rootView, id);
      if (promotionBanner == null) {
        break missingId;
      }

      id = R.id.tv_apply_new_game;
      TextView tvApplyNewGame = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNewGame == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.iv_history_del;
      ImageView ivHistoryDel = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryDel == null) {
        break missingId;
      }

      id = R.id.history_tag_layout;
      AppSearchHistoryFlowView historyTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyTagLayout == null) {
        break missingId;
      }

      id = R.id.iv_promotion;
      ImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      // Built only after the twentieth lookup, iv_promotion, succeeds.
      return new AppActivitySearchAppBinding((LinearLayout) rootView, etSearch, recyclerView, layoutSearchResult, layoutTitle, viewStatusBar, layoutGameClass, gameClassView, recommendView, layoutPromotion, layoutApplyNewGame, layoutHistory, layoutHint, promotionBanner, tvApplyNewGame, ivDelete, btnBack, tvSearch, ivHistoryDel, historyTagLayout, ivPromotion);
    }
    // Example: with recycler_view absent, et_search is found, the break leaves id at
    // R.id.recycler_view, and the 18 later ids are not searched. The message ends with
    // recycler_view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
