/*
 * Binds the views of the app_fragment_welfare_center layout to typed final fields, so screens can
 * reach them without doing their own lookups. Both inflate methods inflate the layout without
 * attaching it, may then add the root to a parent, and pass the root to bind. Bind looks up each
 * required id in a fixed order and throws on the first one it cannot find; it calls the
 * constructor only when every view is found. The constructor stores each view and also stores many
 * of the same view objects under a second set of field names, so both names reach one view.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.SmallBannerLayout;
import com.brivivia.android.ui2.welfare.view.AutoHeightViewPager;
import androidx.viewpager.widget.ViewPager;

/**
 * Instances come only from bind or the public constructor, and every field is final and set once,
 * so a binding always points at the views of a single inflation.
 */
public final class AppFragmentWelfareCenterBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. Bind casts the view it is given to RelativeLayout, so
   * a root of any other class fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView appIvSignEntrance;

  @NonNull
  public final ImageView appIvTitle;

  @NonNull
  public final RecyclerView appRecyclerViewWelfareHot;

  @NonNull
  public final RecyclerView appRecyclerViewWelfareSift;

  @NonNull
  public final RecyclerView appRecyclerViewWelfareTime;

  @NonNull
  public final ConstraintLayout gotoTaskHome;

  @NonNull
  public final LinearLayout hotItem1;

  @NonNull
  public final ImageView hotItem1Icon;

  @NonNull
  public final TextView hotItem1Title;

  @NonNull
  public final TextView hotItem1TitleSub;

  @NonNull
  public final ConstraintLayout hotItem2;

  @NonNull
  public final ImageView hotItem2Icon;

  @NonNull
  public final TextView hotItem2Title;

  @NonNull
  public final TextView hotItem2TitleSub;

  @NonNull
  public final ConstraintLayout hotItem3;

  @NonNull
  public final ImageView hotItem3Icon;

  @NonNull
  public final TextView hotItem3Title;

  @NonNull
  public final TextView hotItem3TitleSub;

  @NonNull
  public final ImageView ivWelfareGiftTitle648;

  @NonNull
  public final ImageView ivWelfareGiftTitleVip;

  @NonNull
  public final TextView ivWelfareGiftTitleVipTip;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Typed only as View, so bind accepts whatever view class the layout uses under layout_error;
   * callers that need more than View methods must cast.
   */
  @NonNull
  public final View layoutError;

  @NonNull
  public final RelativeLayout layoutTitleBar;

  @NonNull
  public final CardView layoutWelfareGift;

  @NonNull
  public final LinearLayout layoutWelfareGiftTitle;

  @NonNull
  public final CardView layoutWelfareHot;

  @NonNull
  public final CardView layoutWelfareSift;

  @NonNull
  public final CardView layoutWelfareTime;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout taskHomeBtnGo;

  @NonNull
  public final ImageView taskHomeIcon;

  @NonNull
  public final TextView taskHomeTitle;

  @NonNull
  public final TextView taskHomeTitleSub;

  @NonNull
  public final TextView tvMineTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewDividerTitleBar;

  @NonNull
  public final SmallBannerLayout viewSmallBannerlayout;

  @NonNull
  public final AutoHeightViewPager vpWelfareGiftContent;

  // The names the screens read these views by.
  @NonNull
  public final View viewHeader;
  /**
   * Same object as layoutWelfareTime, because the constructor copies the reference; setting
   * visibility or listeners through either name changes one view.
   */
  @NonNull
  public final CardView layoutTime;
  @NonNull
  public final CardView layoutHot;
  /**
   * Holds the hotItem1 LinearLayout, while layoutHotItem2 and layoutHotItem3 hold
   * ConstraintLayouts, matching the classes bind looked up.
   */
  @NonNull
  public final LinearLayout layoutHotItem1;
  @NonNull
  public final ConstraintLayout layoutHotItem2;
  @NonNull
  public final ConstraintLayout layoutHotItem3;
  /**
   * Same NestedScrollView object as nestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final SmallBannerLayout bannerView;
  /**
   * Holds the ivWelfareGiftTitleVipTip TextView under the View type, so text can only be set
   * through the original field or after a cast.
   */
  @NonNull
  public final View viewVipDot;
  /**
   * Holds vpWelfareGiftContent under the ViewPager type; the assignment compiles only because
   * AutoHeightViewPager extends ViewPager.
   */
  @NonNull
  public final ViewPager viewPagerGift;
  @NonNull
  public final ImageView ivTabGift648;
  @NonNull
  public final ImageView ivTabGiftVip;
  @NonNull
  public final LinearLayout layoutGiftTab;
  @NonNull
  public final View viewTitleDivider;
  @NonNull
  public final View viewTitleBg;
  /**
   * The tvMineTitle TextView typed as View, in the same way that viewTitleBg and viewTitleDivider
   * hold viewBg and viewDividerTitleBar.
   */
  @NonNull
  public final View viewTitle;
  @NonNull
  public final CardView layoutGift;
  @NonNull
  public final CardView layoutSift;
  @NonNull
  public final RecyclerView recyclerSift;
  /**
   * Holds hotItem1TitleSub as a View; hotItem2Desc and hotItem3Desc do the same for the second and
   * third sub titles.
   */
  @NonNull
  public final View hotItem1Desc;
  @NonNull
  public final RecyclerView recyclerHot;
  @NonNull
  public final View hotItem2Desc;
  @NonNull
  public final View hotItem3Desc;
  @NonNull
  public final RecyclerView recyclerTime;

  // Views the screens read that the layout did not hold before.
  @NonNull
  public final TextView btnMoreGift;
  /**
   * Like btnMoreGift above, btnHelp has only this one name. Both come from the last two lookups in
   * bind, so a layout without btn_more_gift or btn_help makes bind throw.
   */
  @NonNull
  public final TextView btnHelp;

  /**
   * Parameters arrive in the order bind passes them. Swapping two of the same type, such as the
   * three RecyclerViews, would still compile but bind the wrong views.
   */
  public AppFragmentWelfareCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appIvSignEntrance, @NonNull ImageView appIvTitle,
      @NonNull RecyclerView appRecyclerViewWelfareHot,
      @NonNull RecyclerView appRecyclerViewWelfareSift,
      @NonNull RecyclerView appRecyclerViewWelfareTime, @NonNull ConstraintLayout gotoTaskHome,
      @NonNull LinearLayout hotItem1, @NonNull ImageView hotItem1Icon,
      @NonNull TextView hotItem1Title, @NonNull TextView hotItem1TitleSub,
      @NonNull ConstraintLayout hotItem2, @NonNull ImageView hotItem2Icon,
      @NonNull TextView hotItem2Title, @NonNull TextView hotItem2TitleSub,
      @NonNull ConstraintLayout hotItem3, @NonNull ImageView hotItem3Icon,
      @NonNull TextView hotItem3Title, @NonNull TextView hotItem3TitleSub,
      @NonNull ImageView ivWelfareGiftTitle648, @NonNull ImageView ivWelfareGiftTitleVip,
      @NonNull TextView ivWelfareGiftTitleVipTip, @NonNull LinearLayout layoutContent,
      @NonNull View layoutError, @NonNull RelativeLayout layoutTitleBar,
      @NonNull CardView layoutWelfareGift, @NonNull LinearLayout layoutWelfareGiftTitle,
      @NonNull CardView layoutWelfareHot, @NonNull CardView layoutWelfareSift,
      @NonNull CardView layoutWelfareTime, @NonNull NestedScrollView nestedScrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout taskHomeBtnGo,
      @NonNull ImageView taskHomeIcon, @NonNull TextView taskHomeTitle,
      @NonNull TextView taskHomeTitleSub, @NonNull TextView tvMineTitle, @NonNull View viewBg,
      @NonNull View viewDividerTitleBar, @NonNull SmallBannerLayout viewSmallBannerlayout,
      @NonNull AutoHeightViewPager vpWelfareGiftContent, @NonNull TextView btnMoreGift, @NonNull TextView btnHelp) {
    this.rootView = rootView;
    this.appIvSignEntrance = appIvSignEntrance;
    this.appIvTitle = appIvTitle;
    this.appRecyclerViewWelfareHot = appRecyclerViewWelfareHot;
    this.appRecyclerViewWelfareSift = appRecyclerViewWelfareSift;
    this.appRecyclerViewWelfareTime = appRecyclerViewWelfareTime;
    this.gotoTaskHome = gotoTaskHome;
    this.hotItem1 = hotItem1;
    this.hotItem1Icon = hotItem1Icon;
    this.hotItem1Title = hotItem1Title;
    this.hotItem1TitleSub = hotItem1TitleSub;
    this.hotItem2 = hotItem2;
    this.hotItem2Icon = hotItem2Icon;
    this.hotItem2Title = hotItem2Title;
    this.hotItem2TitleSub = hotItem2TitleSub;
    this.hotItem3 = hotItem3;
    this.hotItem3Icon = hotItem3Icon;
    this.hotItem3Title = hotItem3Title;
    this.hotItem3TitleSub = hotItem3TitleSub;
    this.ivWelfareGiftTitle648 = ivWelfareGiftTitle648;
    this.ivWelfareGiftTitleVip = ivWelfareGiftTitleVip;
    this.ivWelfareGiftTitleVipTip = ivWelfareGiftTitleVipTip;
    this.layoutContent = layoutContent;
    this.layoutError = layoutError;
    this.layoutTitleBar = layoutTitleBar;
    this.layoutWelfareGift = layoutWelfareGift;
    this.layoutWelfareGiftTitle = layoutWelfareGiftTitle;
    this.layoutWelfareHot = layoutWelfareHot;
    this.layoutWelfareSift = layoutWelfareSift;
    this.layoutWelfareTime = layoutWelfareTime;
    this.nestedScrollView = nestedScrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.taskHomeBtnGo = taskHomeBtnGo;
    this.taskHomeIcon = taskHomeIcon;
    this.taskHomeTitle = taskHomeTitle;
    this.taskHomeTitleSub = taskHomeTitleSub;
    this.tvMineTitle = tvMineTitle;
    this.viewBg = viewBg;
    this.viewDividerTitleBar = viewDividerTitleBar;
    this.viewSmallBannerlayout = viewSmallBannerlayout;
    this.vpWelfareGiftContent = vpWelfareGiftContent;
    // From here on, each second name is given a view already stored above. No new views are taken
    // in, so these fields never differ from their sources.
    this.viewHeader = layoutTitleBar;
    this.layoutTime = layoutWelfareTime;
    this.layoutHot = layoutWelfareHot;
    this.btnMoreGift = btnMoreGift;
    this.btnHelp = btnHelp;
    this.layoutHotItem1 = hotItem1;
    this.layoutHotItem2 = hotItem2;
    this.layoutHotItem3 = hotItem3;
    this.scrollView = nestedScrollView;
    this.bannerView = viewSmallBannerlayout;
    this.viewVipDot = ivWelfareGiftTitleVipTip;
    this.viewPagerGift = vpWelfareGiftContent;
    this.ivTabGift648 = ivWelfareGiftTitle648;
    this.ivTabGiftVip = ivWelfareGiftTitleVip;
    this.layoutGiftTab = layoutWelfareGiftTitle;
    this.viewTitleDivider = viewDividerTitleBar;
    this.viewTitleBg = viewBg;
    this.viewTitle = tvMineTitle;
    this.layoutGift = layoutWelfareGift;
    this.layoutSift = layoutWelfareSift;
    this.recyclerSift = appRecyclerViewWelfareSift;
    this.hotItem1Desc = hotItem1TitleSub;
    this.recyclerHot = appRecyclerViewWelfareHot;
    this.hotItem2Desc = hotItem2TitleSub;
    this.hotItem3Desc = hotItem3TitleSub;
    this.recyclerTime = appRecyclerViewWelfareTime;
  }

  /**
   * Returns the same root object bind received, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is never attached; the caller must add it to a view tree
   * itself.
   */
  @NonNull
  public static AppFragmentWelfareCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout root rather than the parent. The parent,
    // when given, still supplies LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.app_fragment_welfare_center, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional add, so if bind throws, the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Expects the root of this layout and looks up each id among the views under rootView. A missing
   * id, or a view of the wrong class, ends the call with an exception instead of a partial
   * binding.
   */
  @NonNull
  public static AppFragmentWelfareCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if app_iv_sign_entrance is found but app_iv_title is not, id holds
    // R.id.app_iv_title when the break runs, and the message after the block names that id. The
    // return at the end of the block is the only exit that skips the throw.
    missingId: {
      id = R.id.app_iv_sign_entrance;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // of another class under this id throws ClassCastException instead of breaking out of the
      // block.
      ImageView appIvSignEntrance = ViewBindings.findChildViewById(rootView, id);
      if (appIvSignEntrance == null) {
        break missingId;
      }

      id = R.id.app_iv_title;
      ImageView appIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (appIvTitle == null) {
        break missingId;
      }

      id = R.id.app_recycler_view_welfare_hot;
      RecyclerView appRecyclerViewWelfareHot = ViewBindings.findChildViewById(rootView, id);
      if (appRecyclerViewWelfareHot == null) {
        break missingId;
      }

      id = R.id.app_recycler_view_welfare_sift;
      RecyclerView appRecyclerViewWelfareSift = ViewBindings.findChildViewById(rootView, id);
      if (appRecyclerViewWelfareSift == null) {
        break missingId;
      }

      id = R.id.app_recycler_view_welfare_time;
      RecyclerView appRecyclerViewWelfareTime = ViewBindings.findChildViewById(rootView, id);
      if (appRecyclerViewWelfareTime == null) {
        break missingId;
      }

      id = R.id.goto_task_home;
      ConstraintLayout gotoTaskHome = ViewBindings.findChildViewById(rootView, id);
      if (gotoTaskHome == null) {
        break missingId;
      }

      id = R.id.hot_item_1;
      // hot_item_1 is read as a LinearLayout, while hot_item_2 and hot_item_3 below are read as
      // ConstraintLayouts; the layout must keep those classes.
      LinearLayout hotItem1 = ViewBindings.findChildViewById(rootView, id);
      if (hotItem1 == null) {
        break missingId;
      }

      id = R.id.hot_item_1_icon;
      ImageView hotItem1Icon = ViewBindings.findChildViewById(rootView, id);
      if (hotItem1Icon == null) {
        break missingId;
      }

      id = R.id.hot_item_1_title;
      TextView hotItem1Title = ViewBindings.findChildViewById(rootView, id);
      if (hotItem1Title == null) {
        break missingId;
      }

      id = R.id.hot_item_1_title_sub;
      TextView hotItem1TitleSub = ViewBindings.findChildViewById(rootView, id);
      if (hotItem1TitleSub == null) {
        break missingId;
      }

      id = R.id.hot_item_2;
      ConstraintLayout hotItem2 = ViewBindings.findChildViewById(rootView, id);
      if (hotItem2 == null) {
        break missingId;
      }

      id = R.id.hot_item_2_icon;
      ImageView hotItem2Icon = ViewBindings.findChildViewById(rootView, id);
      if (hotItem2Icon == null) {
        break missingId;
      }

      id = R.id.hot_item_2_title;
      TextView hotItem2Title = ViewBindings.findChildViewById(rootView, id);
      if (hotItem2Title == null) {
        break missingId;
      }

      id = R.id.hot_item_2_title_sub;
      TextView hotItem2TitleSub = ViewBindings.findChildViewById(rootView, id);
      if (hotItem2TitleSub == null) {
        break missingId;
      }

      id = R.id.hot_item_3;
      ConstraintLayout hotItem3 = ViewBindings.findChildViewById(rootView, id);
      if (hotItem3 == null) {
        break missingId;
      }

      id = R.id.hot_item_3_icon;
      ImageView hotItem3Icon = ViewBindings.findChildViewById(rootView, id);
      if (hotItem3Icon == null) {
        break missingId;
      }

      id = R.id.hot_item_3_title;
      TextView hotItem3Title = ViewBindings.findChildViewById(rootView, id);
      if (hotItem3Title == null) {
        break missingId;
      }

      id = R.id.hot_item_3_title_sub;
      TextView hotItem3TitleSub = ViewBindings.findChildViewById(rootView, id);
      if (hotItem3TitleSub == null) {
        break missingId;
      }

      id = R.id.iv_welfare_gift_title_648;
      ImageView ivWelfareGiftTitle648 = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareGiftTitle648 == null) {
        break missingId;
      }

      id = R.id.iv_welfare_gift_title_vip;
      ImageView ivWelfareGiftTitleVip = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareGiftTitleVip == null) {
        break missingId;
      }

      id = R.id.iv_welfare_gift_title_vip_tip;
      TextView ivWelfareGiftTitleVipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareGiftTitleVipTip == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Read as a plain View, so this lookup fails only when the id is absent, never because of
      // the view's class.
      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      RelativeLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.layout_welfare_gift;
      CardView layoutWelfareGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutWelfareGift == null) {
        break missingId;
      }

      id = R.id.layout_welfare_gift_title;
      LinearLayout layoutWelfareGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutWelfareGiftTitle == null) {
        break missingId;
      }

      id = R.id.layout_welfare_hot;
      CardView layoutWelfareHot = ViewBindings.findChildViewById(rootView, id);
      if (layoutWelfareHot == null) {
        break missingId;
      }

      id = R.id.layout_welfare_sift;
      CardView layoutWelfareSift = ViewBindings.findChildViewById(rootView, id);
      if (layoutWelfareSift == null) {
        break missingId;
      }

      id = R.id.layout_welfare_time;
      CardView layoutWelfareTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutWelfareTime == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // The scroll view and the refresh layout are looked up like every other child. The order of
      // the lookups decides only which missing id the message names, not how the views are nested.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.task_home_btn_go;
      LinearLayout taskHomeBtnGo = ViewBindings.findChildViewById(rootView, id);
      if (taskHomeBtnGo == null) {
        break missingId;
      }

      id = R.id.task_home_icon;
      ImageView taskHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskHomeIcon == null) {
        break missingId;
      }

      id = R.id.task_home_title;
      TextView taskHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskHomeTitle == null) {
        break missingId;
      }

      id = R.id.task_home_title_sub;
      TextView taskHomeTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (taskHomeTitleSub == null) {
        break missingId;
      }

      id = R.id.tv_mine_title;
      TextView tvMineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_divider_title_bar;
      View viewDividerTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTitleBar == null) {
        break missingId;
      }

      id = R.id.view_small_bannerlayout;
      // SmallBannerLayout here and AutoHeightViewPager below must be the declared classes, or
      // subclasses of them, under their ids for these casts to succeed.
      SmallBannerLayout viewSmallBannerlayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSmallBannerlayout == null) {
        break missingId;
      }

      id = R.id.vp_welfare_gift_content;
      AutoHeightViewPager vpWelfareGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (vpWelfareGiftContent == null) {
        break missingId;
      }

      id = R.id.btn_more_gift;
      // These two lookups run last, so a layout missing both of them reports only btn_more_gift.
      TextView btnMoreGift = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreGift == null) {
        break missingId;
      }

      id = R.id.btn_help;
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast of rootView happens here,
      // so a root that is not a RelativeLayout fails only after all the lookups have succeeded.
      return new AppFragmentWelfareCenterBinding((RelativeLayout) rootView, appIvSignEntrance,
          appIvTitle, appRecyclerViewWelfareHot, appRecyclerViewWelfareSift,
          appRecyclerViewWelfareTime, gotoTaskHome, hotItem1, hotItem1Icon, hotItem1Title,
          hotItem1TitleSub, hotItem2, hotItem2Icon, hotItem2Title, hotItem2TitleSub, hotItem3,
          hotItem3Icon, hotItem3Title, hotItem3TitleSub, ivWelfareGiftTitle648,
          ivWelfareGiftTitleVip, ivWelfareGiftTitleVipTip, layoutContent, layoutError,
          layoutTitleBar, layoutWelfareGift, layoutWelfareGiftTitle, layoutWelfareHot,
          layoutWelfareSift, layoutWelfareTime, nestedScrollView, swipeRefreshLayout,
          taskHomeBtnGo, taskHomeIcon, taskHomeTitle, taskHomeTitleSub, tvMineTitle, viewBg,
          viewDividerTitleBar, viewSmallBannerlayout, vpWelfareGiftContent, btnMoreGift, btnHelp);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. The id
    // comes from R, so there is a resource to name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that want to catch a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
