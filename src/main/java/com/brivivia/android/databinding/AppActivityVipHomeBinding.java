/*
 * Holds typed references to the views of the app_activity_vip_home layout, so a screen can reach
 * them without looking each one up again. The static inflate methods build the view tree from that
 * layout and hand its root to bind. bind finds each required child by ID, binds the four included
 * sub-layouts through their own binding classes, and passes everything to the constructor. The
 * constructor stores most views twice: once under a name that follows the layout ID, and once
 * under a second name the screens read, and both fields of such a pair hold the same object. A
 * missing ID stops bind with an exception that names it.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui2.vip.widget.RoundedCornerLayout;
import com.brivivia.android.ui2.vip.widget.VipEquityEntranceView;
import com.brivivia.android.ui2.vip.widget.VipGoodsHView;
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * Every field is final and set once in the constructor, and the class keeps no other state. A
 * binding therefore mirrors exactly one inflated view tree, and changing a view through any of its
 * fields changes what every other field pointing at that view sees.
 */
public final class AppActivityVipHomeBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns; bind casts the rootView it receives to
   * RelativeLayout before storing it here.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AlphaButton btnSubmitBottom;

  @NonNull
  public final VipEquityEntranceView equityEntranceView;

  @NonNull
  public final ImageView ivCheckEquityRight;

  @NonNull
  public final ImageView ivReturnLeftIcon;

  @NonNull
  public final ImageView ivReturnRightIcon;

  @NonNull
  public final ImageView ivRootBg;

  @NonNull
  public final ImageView ivRootSuperBg;

  @NonNull
  public final ImageView ivSupportGameRight;

  @NonNull
  public final ImageView ivTabNormalVip;

  @NonNull
  public final ImageView ivTabSuperVip;

  @NonNull
  public final ImageView ivVipComparisonRightArrow;

  @NonNull
  public final ImageView ivVipHomeNormalVipTabBottom;

  @NonNull
  public final ImageView ivVipHomeSuperVipTabBottom;

  @NonNull
  public final AutoFitLayout layoutAutofitRoot;

  @NonNull
  public final AutoFitLayout layoutAutofitSuperRoot;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Holds a child binding rather than a view. bind finds the included view under layout_normal_vip
   * and wraps it with AppLayoutVipCardviewBinding.bind, so views inside the card are reached
   * through this object's own fields.
   */
  @NonNull
  public final AppLayoutVipCardviewBinding layoutNormalVip;

  @NonNull
  public final LinearLayout layoutReturnLeft;

  @NonNull
  public final LinearLayout layoutReturnRight;

  @NonNull
  public final LinearLayout layoutSuperTableContentView;

  /**
   * Built the same way as layoutNormalVip, from the view under layout_super_vip, through
   * AppLayoutSuperVipCardviewBinding.
   */
  @NonNull
  public final AppLayoutSuperVipCardviewBinding layoutSuperVip;

  @NonNull
  public final RelativeLayout layoutSuperVipComTable;

  @NonNull
  public final LinearLayout layoutTabNormalVip;

  @NonNull
  public final LinearLayout layoutTabSuperVip;

  @NonNull
  public final LinearLayout layoutTableContentView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutVipContent;

  @NonNull
  public final RoundedCornerLayout layoutVipTableClipRound;

  @NonNull
  public final LinearLayout llEquity;

  @NonNull
  public final LinearLayout llReturnInfo;

  @NonNull
  public final LinearLayout llReturnLeft;

  @NonNull
  public final LinearLayout llReturnRight;

  @NonNull
  public final FrameLayout llTableTitle;

  @NonNull
  public final LinearLayout llVipComparisonTitle;

  @NonNull
  public final RoundedCornerLayout rclTableSuperTitle;

  @NonNull
  public final RoundedCornerLayout rclTableTitle;

  @NonNull
  public final RelativeLayout rlEquityTitle;

  @NonNull
  public final RelativeLayout rlSupportGame;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rlVipFirstTips;

  @NonNull
  public final RoundedCornerLayout roundCornerLayoutSuperVip;

  @NonNull
  public final RecyclerView rvSuperVipComparisonTable;

  @NonNull
  public final TextView tvCheckEquityRight;

  @NonNull
  public final TextView tvEquityDesc;

  @NonNull
  public final TextView tvEquityTitle;

  @NonNull
  public final TextView tvNormalTabDesc;

  @NonNull
  public final TextView tvNormalTabTitle;

  @NonNull
  public final TextView tvReturnLeftDesc;

  @NonNull
  public final TextView tvReturnLeftTitle;

  @NonNull
  public final TextView tvReturnRightDesc;

  @NonNull
  public final TextView tvReturnRightTitle;

  @NonNull
  public final TextView tvSuperTabDesc;

  @NonNull
  public final TextView tvSuperTabTips;

  @NonNull
  public final TextView tvSuperTabTitle;

  @NonNull
  public final TextView tvSuperVipComparisonTitle;

  @NonNull
  public final TextView tvSupportGameRight;

  @NonNull
  public final TextView tvVipFirstTips;

  @NonNull
  public final CardView viewCard;

  @NonNull
  public final NestedScrollView viewScroll;

  /**
   * Looked up and stored only as a plain View, so code that needs a subclass method must cast it;
   * viewStatusBar refers to the same object.
   */
  @NonNull
  public final View viewStatus;

  @NonNull
  public final VipGoodsHView vipGoodsView;

  // The names the screens read these views by.
  @NonNull
  public final TextView tvRules;
  /**
   * This field and the alias fields after it up to layoutGoodsBg take no constructor argument of
   * their own. The constructor copies each from an argument already stored above. tvRules,
   * declared just before, is the same TextView as tvSupportGameRight, and this field is the same
   * NestedScrollView as viewScroll.
   */
  @NonNull
  public final NestedScrollView scrollView;
  /**
   * Same RecyclerView as rvSuperVipComparisonTable, so an adapter or layout manager set through
   * either name applies to the one list.
   */
  @NonNull
  public final RecyclerView rvCompare;
  /**
   * Same view as viewStatus.
   */
  @NonNull
  public final View viewStatusBar;
  /**
   * Holds the LinearLayout layoutTitle widened to View, so only View methods are available here
   * without a cast.
   */
  @NonNull
  public final View viewTitleBg;
  /**
   * Same FrameLayout as llTableTitle.
   */
  @NonNull
  public final FrameLayout layoutCompareTableHead;
  /**
   * Same TextView as tvCheckEquityRight.
   */
  @NonNull
  public final TextView tvRightsDetail;
  /**
   * Same AlphaButton as btnSubmitBottom; a click listener set through either name replaces one set
   * through the other.
   */
  @NonNull
  public final AlphaButton btnBuy;
  /**
   * Same view as layoutTabNormalVip; layoutSuperTab below likewise is layoutTabSuperVip.
   */
  @NonNull
  public final LinearLayout layoutNormalTab;
  @NonNull
  public final LinearLayout layoutSuperTab;
  /**
   * Same VipEquityEntranceView as equityEntranceView.
   */
  @NonNull
  public final VipEquityEntranceView equityView;
  /**
   * Same TextView as tvSuperVipComparisonTitle.
   */
  @NonNull
  public final TextView tvViewCompare;
  /**
   * Same RoundedCornerLayout as layoutVipTableClipRound; layoutSuperTable below is
   * roundCornerLayoutSuperVip.
   */
  @NonNull
  public final RoundedCornerLayout layoutNormalTable;
  @NonNull
  public final RoundedCornerLayout layoutSuperTable;
  /**
   * Same TextView as tvSuperTabTips, and tvTopTip below is tvVipFirstTips.
   */
  @NonNull
  public final TextView tvSuperUpgradeTip;
  @NonNull
  public final TextView tvTopTip;
  /**
   * The tab name fields are the tab title views: tvNormalTabName is tvNormalTabTitle and
   * tvSuperTabName is tvSuperTabTitle.
   */
  @NonNull
  public final TextView tvNormalTabName;
  @NonNull
  public final TextView tvSuperTabName;
  /**
   * Same VipGoodsHView as vipGoodsView.
   */
  @NonNull
  public final VipGoodsHView goodsView;
  /**
   * Same LinearLayout as llVipComparisonTitle.
   */
  @NonNull
  public final LinearLayout layoutCompareTitle;
  /**
   * The two table content fields swap the word order of their sources: this is
   * layoutSuperTableContentView, and layoutNormalTableContent is layoutTableContentView.
   */
  @NonNull
  public final LinearLayout layoutSuperTableContent;
  @NonNull
  public final LinearLayout layoutNormalTableContent;
  /**
   * Same LinearLayout as llReturnInfo. In the return fields that follow, First maps to the left
   * views and Second to the right ones.
   */
  @NonNull
  public final LinearLayout layoutReturn;
  @NonNull
  public final TextView tvReturnFirstTitle;
  @NonNull
  public final TextView tvReturnFirstContent;
  @NonNull
  public final ImageView ivReturnFirstIcon;
  /**
   * Same view as layoutReturnLeft, the container found under layout_return_left, not llReturnLeft;
   * layoutReturnSecond below likewise is layoutReturnRight.
   */
  @NonNull
  public final LinearLayout layoutReturnFirst;
  @NonNull
  public final TextView tvReturnSecondTitle;
  @NonNull
  public final TextView tvReturnSecondContent;
  @NonNull
  public final ImageView ivReturnSecondIcon;
  @NonNull
  public final LinearLayout layoutReturnSecond;
  /**
   * Same LinearLayout as llEquity, and tvOtherEquityCount below is tvEquityDesc, so text set for
   * the count shows in that description view.
   */
  @NonNull
  public final LinearLayout layoutOtherEquity;
  @NonNull
  public final TextView tvOtherEquityCount;
  /**
   * Same RelativeLayout as layoutSuperVipComTable.
   */
  @NonNull
  public final RelativeLayout layoutCompare;
  /**
   * The tab background fields are ivTabNormalVip and ivTabSuperVip.
   */
  @NonNull
  public final ImageView ivNormalTabBg;
  @NonNull
  public final ImageView ivSuperTabBg;
  /**
   * The two indicator fields hold the ImageViews ivVipHomeNormalVipTabBottom and
   * ivVipHomeSuperVipTabBottom widened to View.
   */
  @NonNull
  public final View viewNormalTabIndicator;
  @NonNull
  public final View viewSuperTabIndicator;
  /**
   * Same RelativeLayout as rlTab.
   */
  @NonNull
  public final RelativeLayout layoutTab;
  /**
   * Same LinearLayout as layoutVipContent.
   */
  @NonNull
  public final LinearLayout layoutGoodsBg;

  // Views the screens read that the layout did not hold before.
  @NonNull
  public final AppActivityVipHomeLayoutUserCardBinding layoutUserCard;
  /**
   * Holds a child binding built in bind from the view under layout_super_user_card;
   * layoutUserCard, declared just before, is built the same way from layout_user_card.
   */
  @NonNull
  public final AppActivityVipHomeLayoutSuperUserCardBinding layoutSuperUserCard;
  /**
   * This field and the remaining ones are not aliases. Each is looked up under its own ID in bind
   * and arrives as its own constructor argument.
   */
  @NonNull
  public final LinearLayout layoutFloatCompareHead;
  @NonNull
  public final View viewUserCardBottom;
  @NonNull
  public final View viewSuperUserCardBottom;
  @NonNull
  public final TextView tvGoodsTip;
  @NonNull
  public final LinearLayout layoutCompareListTitle;
  @NonNull
  public final LinearLayout layoutEquityBg;

  /**
   * Does no lookup and no checking; it only stores what it is given. The argument order must match
   * the call at the end of bind exactly. Many neighbouring parameters share a type, so two swapped
   * arguments would still compile and silently point fields at the wrong views.
   */
  public AppActivityVipHomeBinding(@NonNull RelativeLayout root,
      @NonNull AlphaButton btnSubmitBottom, @NonNull VipEquityEntranceView equityEntranceView,
      @NonNull ImageView ivCheckEquityRight, @NonNull ImageView ivReturnLeftIcon,
      @NonNull ImageView ivReturnRightIcon, @NonNull ImageView ivRootBg,
      @NonNull ImageView ivRootSuperBg, @NonNull ImageView ivSupportGameRight,
      @NonNull ImageView ivTabNormalVip, @NonNull ImageView ivTabSuperVip,
      @NonNull ImageView ivVipComparisonRightArrow,
      @NonNull ImageView ivVipHomeNormalVipTabBottom,
      @NonNull ImageView ivVipHomeSuperVipTabBottom, @NonNull AutoFitLayout layoutAutofitRoot,
      @NonNull AutoFitLayout layoutAutofitSuperRoot, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutContent, @NonNull AppLayoutVipCardviewBinding layoutNormalVip,
      @NonNull LinearLayout layoutReturnLeft, @NonNull LinearLayout layoutReturnRight,
      @NonNull LinearLayout layoutSuperTableContentView,
      @NonNull AppLayoutSuperVipCardviewBinding layoutSuperVip,
      @NonNull RelativeLayout layoutSuperVipComTable, @NonNull LinearLayout layoutTabNormalVip,
      @NonNull LinearLayout layoutTabSuperVip, @NonNull LinearLayout layoutTableContentView,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout layoutVipContent,
      @NonNull RoundedCornerLayout layoutVipTableClipRound, @NonNull LinearLayout llEquity,
      @NonNull LinearLayout llReturnInfo, @NonNull LinearLayout llReturnLeft,
      @NonNull LinearLayout llReturnRight, @NonNull FrameLayout llTableTitle,
      @NonNull LinearLayout llVipComparisonTitle,
      @NonNull RoundedCornerLayout rclTableSuperTitle, @NonNull RoundedCornerLayout rclTableTitle,
      @NonNull RelativeLayout rlEquityTitle, @NonNull RelativeLayout rlSupportGame,
      @NonNull RelativeLayout rlTab, @NonNull RelativeLayout rlVipFirstTips,
      @NonNull RoundedCornerLayout roundCornerLayoutSuperVip,
      @NonNull RecyclerView rvSuperVipComparisonTable, @NonNull TextView tvCheckEquityRight,
      @NonNull TextView tvEquityDesc, @NonNull TextView tvEquityTitle,
      @NonNull TextView tvNormalTabDesc, @NonNull TextView tvNormalTabTitle,
      @NonNull TextView tvReturnLeftDesc, @NonNull TextView tvReturnLeftTitle,
      @NonNull TextView tvReturnRightDesc, @NonNull TextView tvReturnRightTitle,
      @NonNull TextView tvSuperTabDesc, @NonNull TextView tvSuperTabTips,
      @NonNull TextView tvSuperTabTitle, @NonNull TextView tvSuperVipComparisonTitle,
      @NonNull TextView tvSupportGameRight, @NonNull TextView tvVipFirstTips,
      @NonNull CardView viewCard, @NonNull NestedScrollView viewScroll, @NonNull View viewStatus,
      @NonNull VipGoodsHView vipGoodsView, @NonNull AppActivityVipHomeLayoutUserCardBinding layoutUserCard, @NonNull AppActivityVipHomeLayoutSuperUserCardBinding layoutSuperUserCard, @NonNull LinearLayout layoutFloatCompareHead, @NonNull View viewUserCardBottom, @NonNull View viewSuperUserCardBottom, @NonNull TextView tvGoodsTip, @NonNull LinearLayout layoutCompareListTitle, @NonNull LinearLayout layoutEquityBg) {
    this.root = root;
    this.btnSubmitBottom = btnSubmitBottom;
    this.equityEntranceView = equityEntranceView;
    this.ivCheckEquityRight = ivCheckEquityRight;
    this.ivReturnLeftIcon = ivReturnLeftIcon;
    this.ivReturnRightIcon = ivReturnRightIcon;
    this.ivRootBg = ivRootBg;
    this.ivRootSuperBg = ivRootSuperBg;
    this.ivSupportGameRight = ivSupportGameRight;
    this.ivTabNormalVip = ivTabNormalVip;
    this.ivTabSuperVip = ivTabSuperVip;
    this.ivVipComparisonRightArrow = ivVipComparisonRightArrow;
    this.ivVipHomeNormalVipTabBottom = ivVipHomeNormalVipTabBottom;
    this.ivVipHomeSuperVipTabBottom = ivVipHomeSuperVipTabBottom;
    this.layoutAutofitRoot = layoutAutofitRoot;
    this.layoutAutofitSuperRoot = layoutAutofitSuperRoot;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutNormalVip = layoutNormalVip;
    this.layoutReturnLeft = layoutReturnLeft;
    this.layoutReturnRight = layoutReturnRight;
    this.layoutSuperTableContentView = layoutSuperTableContentView;
    this.layoutSuperVip = layoutSuperVip;
    this.layoutSuperVipComTable = layoutSuperVipComTable;
    this.layoutTabNormalVip = layoutTabNormalVip;
    this.layoutTabSuperVip = layoutTabSuperVip;
    this.layoutTableContentView = layoutTableContentView;
    this.layoutTitle = layoutTitle;
    this.layoutVipContent = layoutVipContent;
    this.layoutVipTableClipRound = layoutVipTableClipRound;
    this.llEquity = llEquity;
    this.llReturnInfo = llReturnInfo;
    this.llReturnLeft = llReturnLeft;
    this.llReturnRight = llReturnRight;
    this.llTableTitle = llTableTitle;
    this.llVipComparisonTitle = llVipComparisonTitle;
    this.rclTableSuperTitle = rclTableSuperTitle;
    this.rclTableTitle = rclTableTitle;
    this.rlEquityTitle = rlEquityTitle;
    this.rlSupportGame = rlSupportGame;
    this.rlTab = rlTab;
    this.rlVipFirstTips = rlVipFirstTips;
    this.roundCornerLayoutSuperVip = roundCornerLayoutSuperVip;
    this.rvSuperVipComparisonTable = rvSuperVipComparisonTable;
    this.tvCheckEquityRight = tvCheckEquityRight;
    this.tvEquityDesc = tvEquityDesc;
    this.tvEquityTitle = tvEquityTitle;
    this.tvNormalTabDesc = tvNormalTabDesc;
    this.tvNormalTabTitle = tvNormalTabTitle;
    this.tvReturnLeftDesc = tvReturnLeftDesc;
    this.tvReturnLeftTitle = tvReturnLeftTitle;
    this.tvReturnRightDesc = tvReturnRightDesc;
    this.tvReturnRightTitle = tvReturnRightTitle;
    this.tvSuperTabDesc = tvSuperTabDesc;
    this.tvSuperTabTips = tvSuperTabTips;
    this.tvSuperTabTitle = tvSuperTabTitle;
    this.tvSuperVipComparisonTitle = tvSuperVipComparisonTitle;
    this.tvSupportGameRight = tvSupportGameRight;
    this.tvVipFirstTips = tvVipFirstTips;
    this.viewCard = viewCard;
    this.viewScroll = viewScroll;
    this.viewStatus = viewStatus;
    this.vipGoodsView = vipGoodsView;
    // The second-name fields are filled from here on, mostly from arguments already stored above.
    // Only layoutUserCard, layoutSuperUserCard, layoutFloatCompareHead, viewUserCardBottom,
    // viewSuperUserCardBottom, tvGoodsTip, layoutCompareListTitle and layoutEquityBg take
    // arguments not stored elsewhere.
    this.scrollView = viewScroll;
    this.rvCompare = rvSuperVipComparisonTable;
    this.viewStatusBar = viewStatus;
    this.layoutUserCard = layoutUserCard;
    this.layoutSuperUserCard = layoutSuperUserCard;
    this.viewTitleBg = layoutTitle;
    this.layoutCompareTableHead = llTableTitle;
    this.layoutFloatCompareHead = layoutFloatCompareHead;
    this.tvRules = tvSupportGameRight;
    this.tvRightsDetail = tvCheckEquityRight;
    this.btnBuy = btnSubmitBottom;
    this.layoutNormalTab = layoutTabNormalVip;
    this.layoutSuperTab = layoutTabSuperVip;
    this.equityView = equityEntranceView;
    this.tvViewCompare = tvSuperVipComparisonTitle;
    this.layoutNormalTable = layoutVipTableClipRound;
    this.layoutSuperTable = roundCornerLayoutSuperVip;
    this.tvSuperUpgradeTip = tvSuperTabTips;
    this.viewUserCardBottom = viewUserCardBottom;
    this.viewSuperUserCardBottom = viewSuperUserCardBottom;
    this.tvTopTip = tvVipFirstTips;
    this.tvNormalTabName = tvNormalTabTitle;
    this.tvSuperTabName = tvSuperTabTitle;
    this.goodsView = vipGoodsView;
    this.layoutCompareTitle = llVipComparisonTitle;
    this.layoutSuperTableContent = layoutSuperTableContentView;
    this.layoutNormalTableContent = layoutTableContentView;
    this.tvGoodsTip = tvGoodsTip;
    // Each First field is filled from a Left argument and each Second field from a Right argument.
    this.layoutReturn = llReturnInfo;
    this.tvReturnFirstTitle = tvReturnLeftTitle;
    this.tvReturnFirstContent = tvReturnLeftDesc;
    this.ivReturnFirstIcon = ivReturnLeftIcon;
    this.layoutReturnFirst = layoutReturnLeft;
    this.tvReturnSecondTitle = tvReturnRightTitle;
    this.tvReturnSecondContent = tvReturnRightDesc;
    this.ivReturnSecondIcon = ivReturnRightIcon;
    this.layoutReturnSecond = layoutReturnRight;
    this.layoutOtherEquity = llEquity;
    this.tvOtherEquityCount = tvEquityDesc;
    this.layoutCompare = layoutSuperVipComTable;
    this.layoutCompareListTitle = layoutCompareListTitle;
    this.ivNormalTabBg = ivTabNormalVip;
    this.ivSuperTabBg = ivTabSuperVip;
    this.viewNormalTabIndicator = ivVipHomeNormalVipTabBottom;
    this.viewSuperTabIndicator = ivVipHomeSuperVipTabBottom;
    this.layoutTab = rlTab;
    this.layoutGoodsBg = layoutVipContent;
    this.layoutEquityBg = layoutEquityBg;
  }

  /**
   * Implements ViewBinding; returns the same RelativeLayout object that bind received as rootView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout parameters then have no parent to
   * be resolved against, and the caller places the returned root view itself.
   */
  @NonNull
  public static AppActivityVipHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static AppActivityVipHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params of the
    // parent's type for the root without adding it, and the later addView keeps those params.
    View root = inflater.inflate(R.layout.app_activity_vip_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required ID is missing the exception comes after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Checks the required IDs one at a time in a fixed order and stops at the first miss. Each
   * lookup searches the subtree under rootView through ViewBindings.findChildViewById. rootView
   * must be a RelativeLayout, since the last step casts it; another root type raises
   * ClassCastException instead of the missing-ID error.
   */
  @NonNull
  public static AppActivityVipHomeBinding bind(@NonNull View rootView) {
    // Holds the ID looked up most recently, so after a break it is the ID of the view that was
    // absent.
    int id;
    // A break leaves this labeled block and skips the return, falling through to the error code
    // after it. Only a run in which every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.btn_submit_bottom;
      // findChildViewById is generic, so the declared type of each local decides the cast. A view
      // with the right ID but an unrelated class fails with ClassCastException here rather than
      // taking the break.
      AlphaButton btnSubmitBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitBottom == null) {
        break missingId;
      }

      id = R.id.equity_entrance_view;
      VipEquityEntranceView equityEntranceView = ViewBindings.findChildViewById(rootView, id);
      if (equityEntranceView == null) {
        break missingId;
      }

      id = R.id.iv_check_equity_right;
      ImageView ivCheckEquityRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckEquityRight == null) {
        break missingId;
      }

      id = R.id.iv_return_left_icon;
      ImageView ivReturnLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_return_right_icon;
      ImageView ivReturnRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_root_bg;
      ImageView ivRootBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRootBg == null) {
        break missingId;
      }

      id = R.id.iv_root_super_bg;
      ImageView ivRootSuperBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRootSuperBg == null) {
        break missingId;
      }

      id = R.id.iv_support_game_right;
      ImageView ivSupportGameRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportGameRight == null) {
        break missingId;
      }

      id = R.id.iv_tab_normal_vip;
      ImageView ivTabNormalVip = ViewBindings.findChildViewById(rootView, id);
      if (ivTabNormalVip == null) {
        break missingId;
      }

      id = R.id.iv_tab_super_vip;
      ImageView ivTabSuperVip = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSuperVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_comparison_right_arrow;
      ImageView ivVipComparisonRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVipComparisonRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_vip_home_normal_vip_tab_bottom;
      ImageView ivVipHomeNormalVipTabBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivVipHomeNormalVipTabBottom == null) {
        break missingId;
      }

      id = R.id.iv_vip_home_super_vip_tab_bottom;
      ImageView ivVipHomeSuperVipTabBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivVipHomeSuperVipTabBottom == null) {
        break missingId;
      }

      id = R.id.layout_autofit_root;
      AutoFitLayout layoutAutofitRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutofitRoot == null) {
        break missingId;
      }

      id = R.id.layout_autofit_super_root;
      AutoFitLayout layoutAutofitSuperRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutofitSuperRoot == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_normal_vip;
      // Included layouts are first found as plain Views and only then handed to their binding
      // class. That child bind makes its own lookups inside the included tree and may throw for
      // IDs there, which nothing in this method catches.
      View layoutNormalVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalVip == null) {
        break missingId;
      }
      AppLayoutVipCardviewBinding binding_layoutNormalVip = AppLayoutVipCardviewBinding.bind(layoutNormalVip);

      id = R.id.layout_return_left;
      LinearLayout layoutReturnLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnLeft == null) {
        break missingId;
      }

      id = R.id.layout_return_right;
      LinearLayout layoutReturnRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnRight == null) {
        break missingId;
      }

      id = R.id.layout_super_table_contentView;
      LinearLayout layoutSuperTableContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuperTableContentView == null) {
        break missingId;
      }

      id = R.id.layout_super_vip;
      View layoutSuperVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuperVip == null) {
        break missingId;
      }
      // Same two-step handling as layout_normal_vip, using the super card binding.
      AppLayoutSuperVipCardviewBinding binding_layoutSuperVip = AppLayoutSuperVipCardviewBinding.bind(layoutSuperVip);

      id = R.id.layout_super_vip_com_table;
      RelativeLayout layoutSuperVipComTable = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuperVipComTable == null) {
        break missingId;
      }

      id = R.id.layout_tab_normal_vip;
      LinearLayout layoutTabNormalVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabNormalVip == null) {
        break missingId;
      }

      id = R.id.layout_tab_super_vip;
      LinearLayout layoutTabSuperVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabSuperVip == null) {
        break missingId;
      }

      id = R.id.layout_table_contentView;
      LinearLayout layoutTableContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTableContentView == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_vip_content;
      LinearLayout layoutVipContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipContent == null) {
        break missingId;
      }

      id = R.id.layout_vip_table_clip_round;
      RoundedCornerLayout layoutVipTableClipRound = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipTableClipRound == null) {
        break missingId;
      }

      id = R.id.ll_equity;
      LinearLayout llEquity = ViewBindings.findChildViewById(rootView, id);
      if (llEquity == null) {
        break missingId;
      }

      id = R.id.ll_return_info;
      LinearLayout llReturnInfo = ViewBindings.findChildViewById(rootView, id);
      if (llReturnInfo == null) {
        break missingId;
      }

      id = R.id.ll_return_left;
      LinearLayout llReturnLeft = ViewBindings.findChildViewById(rootView, id);
      if (llReturnLeft == null) {
        break missingId;
      }

      id = R.id.ll_return_right;
      LinearLayout llReturnRight = ViewBindings.findChildViewById(rootView, id);
      if (llReturnRight == null) {
        break missingId;
      }

      id = R.id.ll_table_title;
      FrameLayout llTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTableTitle == null) {
        break missingId;
      }

      id = R.id.ll_vip_comparison_title;
      LinearLayout llVipComparisonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llVipComparisonTitle == null) {
        break missingId;
      }

      id = R.id.rcl_table_super_title;
      RoundedCornerLayout rclTableSuperTitle = ViewBindings.findChildViewById(rootView, id);
      if (rclTableSuperTitle == null) {
        break missingId;
      }

      id = R.id.rcl_table_title;
      RoundedCornerLayout rclTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (rclTableTitle == null) {
        break missingId;
      }

      id = R.id.rl_equity_title;
      RelativeLayout rlEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlEquityTitle == null) {
        break missingId;
      }

      id = R.id.rl_support_game;
      RelativeLayout rlSupportGame = ViewBindings.findChildViewById(rootView, id);
      if (rlSupportGame == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rl_vip_first_tips;
      RelativeLayout rlVipFirstTips = ViewBindings.findChildViewById(rootView, id);
      if (rlVipFirstTips == null) {
        break missingId;
      }

      id = R.id.round_corner_layout_super_vip;
      RoundedCornerLayout roundCornerLayoutSuperVip = ViewBindings.findChildViewById(rootView, id);
      if (roundCornerLayoutSuperVip == null) {
        break missingId;
      }

      id = R.id.rv_super_vip_comparison_table;
      RecyclerView rvSuperVipComparisonTable = ViewBindings.findChildViewById(rootView, id);
      if (rvSuperVipComparisonTable == null) {
        break missingId;
      }

      id = R.id.tv_check_equity_right;
      TextView tvCheckEquityRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckEquityRight == null) {
        break missingId;
      }

      id = R.id.tv_equity_desc;
      TextView tvEquityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityDesc == null) {
        break missingId;
      }

      id = R.id.tv_equity_title;
      TextView tvEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityTitle == null) {
        break missingId;
      }

      id = R.id.tv_normal_tab_desc;
      TextView tvNormalTabDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTabDesc == null) {
        break missingId;
      }

      id = R.id.tv_normal_tab_title;
      TextView tvNormalTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTabTitle == null) {
        break missingId;
      }

      id = R.id.tv_return_left_desc;
      TextView tvReturnLeftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnLeftDesc == null) {
        break missingId;
      }

      id = R.id.tv_return_left_title;
      TextView tvReturnLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_return_right_desc;
      TextView tvReturnRightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRightDesc == null) {
        break missingId;
      }

      id = R.id.tv_return_right_title;
      TextView tvReturnRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_super_tab_desc;
      TextView tvSuperTabDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperTabDesc == null) {
        break missingId;
      }

      id = R.id.tv_super_tab_tips;
      TextView tvSuperTabTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperTabTips == null) {
        break missingId;
      }

      id = R.id.tv_super_tab_title;
      TextView tvSuperTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperTabTitle == null) {
        break missingId;
      }

      id = R.id.tv_super_vip_comparison_title;
      TextView tvSuperVipComparisonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperVipComparisonTitle == null) {
        break missingId;
      }

      id = R.id.tv_support_game_right;
      TextView tvSupportGameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportGameRight == null) {
        break missingId;
      }

      id = R.id.tv_vip_first_tips;
      TextView tvVipFirstTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipFirstTips == null) {
        break missingId;
      }

      id = R.id.view_card;
      CardView viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.vip_goods_view;
      VipGoodsHView vipGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (vipGoodsView == null) {
        break missingId;
      }

      id = R.id.layout_user_card;
      View layoutUserCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserCard == null) {
        break missingId;
      }
      // layout_user_card and layout_super_user_card below are bound like the other included
      // layouts, each by its own binding class.
      AppActivityVipHomeLayoutUserCardBinding binding_layoutUserCard = AppActivityVipHomeLayoutUserCardBinding.bind(layoutUserCard);

      id = R.id.layout_super_user_card;
      View layoutSuperUserCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuperUserCard == null) {
        break missingId;
      }
      AppActivityVipHomeLayoutSuperUserCardBinding binding_layoutSuperUserCard = AppActivityVipHomeLayoutSuperUserCardBinding.bind(layoutSuperUserCard);

      id = R.id.layout_float_compare_head;
      LinearLayout layoutFloatCompareHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatCompareHead == null) {
        break missingId;
      }

      id = R.id.view_user_card_bottom;
      View viewUserCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewUserCardBottom == null) {
        break missingId;
      }

      id = R.id.view_super_user_card_bottom;
      View viewSuperUserCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSuperUserCardBottom == null) {
        break missingId;
      }

      id = R.id.tv_goods_tip;
      TextView tvGoodsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTip == null) {
        break missingId;
      }

      id = R.id.layout_compare_list_title;
      LinearLayout layoutCompareListTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompareListTitle == null) {
        break missingId;
      }

      id = R.id.layout_equity_bg;
      LinearLayout layoutEquityBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutEquityBg == null) {
        break missingId;
      }

      // Every lookup succeeded. The arguments follow the constructor's parameter order, with the
      // four included layouts passed as their child bindings instead of the Views that were found.
      return new AppActivityVipHomeBinding((RelativeLayout) rootView, btnSubmitBottom,
          equityEntranceView, ivCheckEquityRight, ivReturnLeftIcon, ivReturnRightIcon, ivRootBg,
          ivRootSuperBg, ivSupportGameRight, ivTabNormalVip, ivTabSuperVip,
          ivVipComparisonRightArrow, ivVipHomeNormalVipTabBottom, ivVipHomeSuperVipTabBottom,
          layoutAutofitRoot, layoutAutofitSuperRoot, layoutBottom, layoutContent,
          binding_layoutNormalVip, layoutReturnLeft, layoutReturnRight, layoutSuperTableContentView,
          binding_layoutSuperVip, layoutSuperVipComTable, layoutTabNormalVip, layoutTabSuperVip,
          layoutTableContentView, layoutTitle, layoutVipContent, layoutVipTableClipRound, llEquity,
          llReturnInfo, llReturnLeft, llReturnRight, llTableTitle, llVipComparisonTitle,
          rclTableSuperTitle, rclTableTitle, rlEquityTitle, rlSupportGame, rlTab, rlVipFirstTips,
          roundCornerLayoutSuperVip, rvSuperVipComparisonTable, tvCheckEquityRight, tvEquityDesc,
          tvEquityTitle, tvNormalTabDesc, tvNormalTabTitle, tvReturnLeftDesc, tvReturnLeftTitle,
          tvReturnRightDesc, tvReturnRightTitle, tvSuperTabDesc, tvSuperTabTips, tvSuperTabTitle,
          tvSuperVipComparisonTitle, tvSupportGameRight, tvVipFirstTips, viewCard, viewScroll,
          viewStatus, vipGoodsView, binding_layoutUserCard, binding_layoutSuperUserCard, layoutFloatCompareHead, viewUserCardBottom, viewSuperUserCardBottom, tvGoodsTip, layoutCompareListTitle, layoutEquityBg);
    }
    // Turns the numeric ID left in id into its full resource name for the message, in the
    // package:id/entry form; a missing tv_goods_tip, for example, is reported by that entry name.
    // getResourceName throws Resources.NotFoundException if these resources do not know the ID.
    // The label missingId and this local String share a name without conflict, because Java keeps
    // statement labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means every view field of a binding that bind
    // returns was found non-null, which is what the @NonNull annotations on the fields rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
