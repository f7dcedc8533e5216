/*
 * Binds the game detail screen. bind walks 40 ids under a LinearLayout root in a fixed order. For
 * three of them, layout_game_info, layout_score and layout_gift_welfare, it passes the found view
 * to another binding class's bind and stores that binding instead of the view. The other 37 fields
 * hold the views themselves, typed as the app's own widgets, sdk widgets or platform classes.
 * inflate creates the tree and calls bind; any absent id ends the walk, and only after all 40
 * succeed is the root cast and the constructor called.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui2.gamedetail.widget.GameDetailDuJiaFuLiHView;
import com.brivivia.android.ui2.gamedetail.widget.GameDetailExclusiveBenefitHView;
import com.brivivia.android.ui2.gamedetail.widget.GameDetailGenreTagsHView;
import com.brivivia.android.ui2.gamedetail.widget.GameDetailRecMoreGameHView;
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.brivivia.android.ui2.gamedetail.widget.OutSideAvoidScrollRecycleView;
import com.brivivia.android.ui2.gamedetail.widget.TextIndicator;
import com.brivivia.android.ui.widget.ExpandTextView;

/**
 * Binding for R.layout.app_fragment_game_detail: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentGameDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object inflate created and handed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBannerIndex;

  @NonNull
  public final TextIndicator indicatorBanner;

  @NonNull
  public final AutoFitLayout layoutBannerContainer;

  @NonNull
  public final LinearLayout layoutTopBanner;

  @NonNull
  public final View viewTitlePlaceholder;

  @NonNull
  public final GameDetailRecMoreGameHView recommendGameView;

  /**
   * Declared as OutSideAvoidScrollRecycleView rather than plain RecyclerView, so the view under
   * banner_recycler_view must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final OutSideAvoidScrollRecycleView bannerRecyclerView;

  @NonNull
  public final GameDetailDuJiaFuLiHView duJiaFuLiView;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final LinearLayout layoutCommentEmpty;

  @NonNull
  public final TextView tvCommentAction;

  @NonNull
  public final LinearLayout layoutViewAllComments;

  @NonNull
  public final TextView tvQuestionAction;

  @NonNull
  public final LinearLayout layoutQuestionAction;

  @NonNull
  public final LinearLayout layoutQuestionEmpty;

  @NonNull
  public final RecyclerView questionRecyclerView;

  /**
   * Holds an AppModuleGameInfoDetailBinding, not a View. It is built by passing the view found
   * under layout_game_info to that class's bind.
   */
  @NonNull
  public final AppModuleGameInfoDetailBinding layoutGameInfo;

  @NonNull
  public final GameDetailGenreTagsHView tagsView;

  @NonNull
  public final LinearLayout layoutPreorder;

  @NonNull
  public final TextView tvPreorderTime;

  @NonNull
  public final TextView tvPreorderCount;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout layoutFreeverTag;

  @NonNull
  public final AppFragmentGameDetailLayoutScoreBinding layoutScore;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final AppModuleGameGiftWelfareBinding layoutGiftWelfare;

  @NonNull
  public final LinearLayout layoutRecommend;

  @NonNull
  public final TextView tvChangeRecommend;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final GameDetailExclusiveBenefitHView exclusiveBenefitsView;

  @NonNull
  public final LinearLayout layoutCouponIntro;

  /**
   * An ExpandTextView, while its neighbour tvCouponIntroExpand is a plain TextView. If the layout
   * swapped the two ids, bind would throw ClassCastException on tv_coupon_intro.
   */
  @NonNull
  public final ExpandTextView tvCouponIntro;

  @NonNull
  public final TextView tvCouponIntroExpand;

  @NonNull
  public final LinearLayout layoutDuJiaFuLi;

  @NonNull
  public final TextView tvDuJiaMore;

  @NonNull
  public final LinearLayout layoutBossBill;

  @NonNull
  public final TextView tvBossBillLabel;

  @NonNull
  public final ImageView ivBossBill;

  @NonNull
  public final LinearLayout layoutQuestion;

  /**
   * Takes 41 arguments in bind's lookup order, with the root first. The three binding-typed
   * parameters receive the nested binding objects, not the raw views. Being private, it is reached
   * only from bind, which passes nothing null.
   */
  private AppFragmentGameDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBannerIndex, @NonNull TextIndicator indicatorBanner, @NonNull AutoFitLayout layoutBannerContainer, @NonNull LinearLayout layoutTopBanner, @NonNull View viewTitlePlaceholder, @NonNull GameDetailRecMoreGameHView recommendGameView, @NonNull OutSideAvoidScrollRecycleView bannerRecyclerView, @NonNull GameDetailDuJiaFuLiHView duJiaFuLiView, @NonNull TextView tvCommentCount, @NonNull LinearLayout layoutCommentEmpty, @NonNull TextView tvCommentAction, @NonNull LinearLayout layoutViewAllComments, @NonNull TextView tvQuestionAction, @NonNull LinearLayout layoutQuestionAction, @NonNull LinearLayout layoutQuestionEmpty, @NonNull RecyclerView questionRecyclerView, @NonNull AppModuleGameInfoDetailBinding layoutGameInfo, @NonNull GameDetailGenreTagsHView tagsView, @NonNull LinearLayout layoutPreorder, @NonNull TextView tvPreorderTime, @NonNull TextView tvPreorderCount, @NonNull ImageView ivCover, @NonNull LinearLayout layoutFreeverTag, @NonNull AppFragmentGameDetailLayoutScoreBinding layoutScore, @NonNull NestedScrollView scrollView, @NonNull RecyclerView commentRecyclerView, @NonNull AppModuleGameGiftWelfareBinding layoutGiftWelfare, @NonNull LinearLayout layoutRecommend, @NonNull TextView tvChangeRecommend, @NonNull LinearLayout layoutDescription, @NonNull GameDetailExclusiveBenefitHView exclusiveBenefitsView, @NonNull LinearLayout layoutCouponIntro, @NonNull ExpandTextView tvCouponIntro, @NonNull TextView tvCouponIntroExpand, @NonNull LinearLayout layoutDuJiaFuLi, @NonNull TextView tvDuJiaMore, @NonNull LinearLayout layoutBossBill, @NonNull TextView tvBossBillLabel, @NonNull ImageView ivBossBill, @NonNull LinearLayout layoutQuestion) {
    this.rootView = rootView;
    this.tvBannerIndex = tvBannerIndex;
    this.indicatorBanner = indicatorBanner;
    this.layoutBannerContainer = layoutBannerContainer;
    this.layoutTopBanner = layoutTopBanner;
    this.viewTitlePlaceholder = viewTitlePlaceholder;
    this.recommendGameView = recommendGameView;
    this.bannerRecyclerView = bannerRecyclerView;
    this.duJiaFuLiView = duJiaFuLiView;
    this.tvCommentCount = tvCommentCount;
    this.layoutCommentEmpty = layoutCommentEmpty;
    this.tvCommentAction = tvCommentAction;
    this.layoutViewAllComments = layoutViewAllComments;
    this.tvQuestionAction = tvQuestionAction;
    this.layoutQuestionAction = layoutQuestionAction;
    this.layoutQuestionEmpty = layoutQuestionEmpty;
    this.questionRecyclerView = questionRecyclerView;
    this.layoutGameInfo = layoutGameInfo;
    this.tagsView = tagsView;
    this.layoutPreorder = layoutPreorder;
    this.tvPreorderTime = tvPreorderTime;
    this.tvPreorderCount = tvPreorderCount;
    this.ivCover = ivCover;
    this.layoutFreeverTag = layoutFreeverTag;
    this.layoutScore = layoutScore;
    this.scrollView = scrollView;
    this.commentRecyclerView = commentRecyclerView;
    this.layoutGiftWelfare = layoutGiftWelfare;
    this.layoutRecommend = layoutRecommend;
    this.tvChangeRecommend = tvChangeRecommend;
    this.layoutDescription = layoutDescription;
    this.exclusiveBenefitsView = exclusiveBenefitsView;
    this.layoutCouponIntro = layoutCouponIntro;
    this.tvCouponIntro = tvCouponIntro;
    this.tvCouponIntroExpand = tvCouponIntroExpand;
    this.layoutDuJiaFuLi = layoutDuJiaFuLi;
    this.tvDuJiaMore = tvDuJiaMore;
    this.layoutBossBill = layoutBossBill;
    this.tvBossBillLabel = tvBossBillLabel;
    this.ivBossBill = ivBossBill;
    this.layoutQuestion = layoutQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height have nothing to resolve against
    // and are dropped, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, whatever the flag says. Passing parent only lets the
    // root's layout attributes be turned into the parent's LayoutParams type.
    View root = inflater.inflate(R.layout.app_fragment_game_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed lookup leaves the root already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static AppFragmentGameDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below either continues or breaks out of this labelled block. A break skips the
    // return and falls through to the throw, with id naming the id that failed.
    missingId: {
      // The order of lookups decides which id is reported. For example, if indicator_banner and
      // layout_question are both absent, the message names indicator_banner, since it is tried
      // second and the walk stops there.
      id = R.id.tv_banner_index;
      // The generic lookup casts its result to this local's type, so a mismatched view class
      // throws here, not at the null check.
      TextView tvBannerIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerIndex == null) {
        break missingId;
      }

      id = R.id.indicator_banner;
      TextIndicator indicatorBanner = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBanner == null) {
        break missingId;
      }

      id = R.id.layout_banner_container;
      AutoFitLayout layoutBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerContainer == null) {
        break missingId;
      }

      id = R.id.layout_top_banner;
      LinearLayout layoutTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBanner == null) {
        break missingId;
      }

      id = R.id.view_title_placeholder;
      View viewTitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewTitlePlaceholder == null) {
        break missingId;
      }

      id = R.id.recommend_game_view;
      GameDetailRecMoreGameHView recommendGameView = ViewBindings.findChildViewById(rootView, id);
      if (recommendGameView == null) {
        break missingId;
      }

      id = R.id.banner_recycler_view;
      OutSideAvoidScrollRecycleView bannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecyclerView == null) {
        break missingId;
      }

      id = R.id.du_jia_fu_li_view;
      GameDetailDuJiaFuLiHView duJiaFuLiView = ViewBindings.findChildViewById(rootView, id);
      if (duJiaFuLiView == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.layout_comment_empty;
      LinearLayout layoutCommentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentEmpty == null) {
        break missingId;
      }

      id = R.id.tv_comment_action;
      TextView tvCommentAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAction == null) {
        break missingId;
      }

      id = R.id.layout_view_all_comments;
      LinearLayout layoutViewAllComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewAllComments == null) {
        break missingId;
      }

      id = R.id.tv_question_action;
      TextView tvQuestionAction = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAction == null) {
        break missingId;
      }

      id = R.id.layout_question_action;
      LinearLayout layoutQuestionAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionAction == null) {
        break missingId;
      }

      id = R.id.layout_question_empty;
      LinearLayout layoutQuestionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionEmpty == null) {
        break missingId;
      }

      id = R.id.question_recycler_view;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_game_info;
      // Held as a plain View because only its id is checked here. The null check comes before the
      // nested bind, so an absent include is reported as layout_game_info itself.
      View layoutGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameInfo == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the walk, before tags_view is looked up. Any
      // exception it raises ends this bind at that point, while id still equals
      // R.id.layout_game_info.
      AppModuleGameInfoDetailBinding binding_layoutGameInfo = AppModuleGameInfoDetailBinding.bind(layoutGameInfo);

      id = R.id.tags_view;
      GameDetailGenreTagsHView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.layout_preorder;
      LinearLayout layoutPreorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreorder == null) {
        break missingId;
      }

      id = R.id.tv_preorder_time;
      TextView tvPreorderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreorderTime == null) {
        break missingId;
      }

      id = R.id.tv_preorder_count;
      TextView tvPreorderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPreorderCount == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_freever_tag;
      LinearLayout layoutFreeverTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeverTag == null) {
        break missingId;
      }

      id = R.id.layout_score;
      // The root of an included layout: the field keeps the binding built from it.
      View layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }
      // Named with a binding_ prefix so the View local layoutScore and its binding can coexist.
      // Only the binding is passed to the constructor.
      AppFragmentGameDetailLayoutScoreBinding binding_layoutScore = AppFragmentGameDetailLayoutScoreBinding.bind(layoutScore);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.comment_recycler_view;
      RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_gift_welfare;
      // The third included layout, found as a plain View and null-checked like the other two
      // before its own bind is called.
      View layoutGiftWelfare = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftWelfare == null) {
        break missingId;
      }
      // After this, the walk has handed control to another class three times before reaching the
      // remaining eleven lookups.
      AppModuleGameGiftWelfareBinding binding_layoutGiftWelfare = AppModuleGameGiftWelfareBinding.bind(layoutGiftWelfare);

      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.tv_change_recommend;
      TextView tvChangeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRecommend == null) {
        break missingId;
      }

      id = R.id.layout_description;
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.exclusive_benefits_view;
      GameDetailExclusiveBenefitHView exclusiveBenefitsView = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveBenefitsView == null) {
        break missingId;
      }

      id = R.id.layout_coupon_intro;
      LinearLayout layoutCouponIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponIntro == null) {
        break missingId;
      }

      id = R.id.tv_coupon_intro;
      // Cast to the app's ExpandTextView through the generic lookup, so the layout must use that
      // widget under tv_coupon_intro.
      ExpandTextView tvCouponIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponIntro == null) {
        break missingId;
      }

      id = R.id.tv_coupon_intro_expand;
      TextView tvCouponIntroExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponIntroExpand == null) {
        break missingId;
      }

      id = R.id.layout_du_jia_fu_li;
      LinearLayout layoutDuJiaFuLi = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuJiaFuLi == null) {
        break missingId;
      }

      id = R.id.tv_du_jia_more;
      TextView tvDuJiaMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDuJiaMore == null) {
        break missingId;
      }

      id = R.id.layout_boss_bill;
      LinearLayout layoutBossBill = ViewBindings.findChildViewById(rootView, id);
      if (layoutBossBill == null) {
        break missingId;
      }

      id = R.id.tv_boss_bill_label;
      TextView tvBossBillLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBossBillLabel == null) {
        break missingId;
      }

      id = R.id.iv_boss_bill;
      ImageView ivBossBill = ViewBindings.findChildViewById(rootView, id);
      if (ivBossBill == null) {
        break missingId;
      }

      // The last lookup. Passing its null check means all 40 required ids were found under the
      // root.
      id = R.id.layout_question;
      LinearLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a LinearLayout passes
      // all 40 checks and then fails with ClassCastException, a different exception from the
      // missing-id path.
      return new AppFragmentGameDetailBinding((LinearLayout) rootView, tvBannerIndex, indicatorBanner, layoutBannerContainer, layoutTopBanner, viewTitlePlaceholder, recommendGameView, bannerRecyclerView, duJiaFuLiView, tvCommentCount, layoutCommentEmpty, tvCommentAction, layoutViewAllComments, tvQuestionAction, layoutQuestionAction, layoutQuestionEmpty, questionRecyclerView, binding_layoutGameInfo, tagsView, layoutPreorder, tvPreorderTime, tvPreorderCount, ivCover, layoutFreeverTag, binding_layoutScore, scrollView, commentRecyclerView, binding_layoutGiftWelfare, layoutRecommend, tvChangeRecommend, layoutDescription, exclusiveBenefitsView, layoutCouponIntro, tvCouponIntro, tvCouponIntroExpand, layoutDuJiaFuLi, tvDuJiaMore, layoutBossBill, tvBossBillLabel, ivBossBill, layoutQuestion);
    }
    // Reached only through a break. getResourceName turns the int in id into a
    // "package:type/entry" string.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins the fixed prefix with that name. For example, an absent
    // layout_question produces a message ending in "id/layout_question".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
