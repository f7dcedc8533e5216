/*
 * Binds the app_activity_personal_center_new layout to typed fields: a RelativeLayout root, a
 * StickyNavLayout with its top view, indicator and ViewPager, profile widgets and count TextViews.
 * inflate builds the tree and passes its root to bind, which resolves each required child by id in
 * a fixed order. If any is missing, bind throws a NullPointerException naming the first id not
 * found. One child, layout_ipaddress, is not kept as a view; bind wraps it in an
 * AppViewIpaddressBinding, so its own children are reached through that nested binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.WeldaDexViewPagerIndicator;
import com.brivivia.android.ui.widget.container.PersonalMedalHView;
import com.brivivia.android.ui.widget.stickynavlayout.StickyNavLayout;
import com.brivivia.android.ui2.syritia.widget.BigSyritiaUserNameTitleView;
import com.brivivia.android.ui2.syritia.widget.SyritiaUserImageView;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

/**
 * Eighteen child fields plus root, all final. One of them, layoutIpaddress, holds a binding object
 * rather than a View.
 */
public final class AppActivityPersonalCenterNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Three fields take names unlike their ids: indicator, stickyNavTopView and stickyNavViewGroup
   * come from id_stickynavlayout_indicator, id_stickynavlayout_topview and
   * id_stickynavlayout_viewgroup. The StickyNavLayout itself is stickyNavLayout, from id
   * stickynavlayout.
   */
  @NonNull
  public final WeldaDexViewPagerIndicator indicator;

  @NonNull
  public final LinearLayout stickyNavTopView;

  @NonNull
  public final ViewPager stickyNavViewGroup;

  @NonNull
  public final SyritiaUserImageView ivHead;

  @NonNull
  public final ImageView ivPersonalBg;

  /**
   * Holds the binding for the layout_ipaddress view, so callers reach its children as fields of
   * layoutIpaddress rather than through this class.
   */
  @NonNull
  public final AppViewIpaddressBinding layoutIpaddress;

  @NonNull
  public final AlphaLinearLaoyut layoutMedalWall;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutUserCount;

  @NonNull
  public final BigSyritiaUserNameTitleView layoutUserInfo;

  @NonNull
  public final LinearLayout llMedal;

  @NonNull
  public final PersonalMedalHView rvPersonalMedal;

  @NonNull
  public final StickyNavLayout stickyNavLayout;

  @NonNull
  public final TextView tvPersonalCountActivitiesDays;

  @NonNull
  public final TextView tvPersonalCountPlayedGame;

  @NonNull
  public final TextView tvPersonalCountPraise;

  @NonNull
  public final View viewDividerTitleBar;

  @NonNull
  public final View viewStatus;

  /**
   * Stores what bind resolved, without checks. Callers building it directly must pass a ready
   * AppViewIpaddressBinding for layoutIpaddress.
   */
  public AppActivityPersonalCenterNewBinding(@NonNull RelativeLayout root,
      @NonNull WeldaDexViewPagerIndicator indicator, @NonNull LinearLayout stickyNavTopView,
      @NonNull ViewPager stickyNavViewGroup, @NonNull SyritiaUserImageView ivHead,
      @NonNull ImageView ivPersonalBg, @NonNull AppViewIpaddressBinding layoutIpaddress,
      @NonNull AlphaLinearLaoyut layoutMedalWall, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout layoutUserCount, @NonNull BigSyritiaUserNameTitleView layoutUserInfo,
      @NonNull LinearLayout llMedal, @NonNull PersonalMedalHView rvPersonalMedal,
      @NonNull StickyNavLayout stickyNavLayout, @NonNull TextView tvPersonalCountActivitiesDays,
      @NonNull TextView tvPersonalCountPlayedGame, @NonNull TextView tvPersonalCountPraise,
      @NonNull View viewDividerTitleBar, @NonNull View viewStatus) {
    this.root = root;
    this.indicator = indicator;
    this.stickyNavTopView = stickyNavTopView;
    this.stickyNavViewGroup = stickyNavViewGroup;
    this.ivHead = ivHead;
    this.ivPersonalBg = ivPersonalBg;
    this.layoutIpaddress = layoutIpaddress;
    this.layoutMedalWall = layoutMedalWall;
    this.layoutTop = layoutTop;
    this.layoutUserCount = layoutUserCount;
    this.layoutUserInfo = layoutUserInfo;
    this.llMedal = llMedal;
    this.rvPersonalMedal = rvPersonalMedal;
    this.stickyNavLayout = stickyNavLayout;
    this.tvPersonalCountActivitiesDays = tvPersonalCountActivitiesDays;
    this.tvPersonalCountPlayedGame = tvPersonalCountPlayedGame;
    this.tvPersonalCountPraise = tvPersonalCountPraise;
    this.viewDividerTitleBar = viewDividerTitleBar;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent and returns the binding unattached.
   */
  @NonNull
  public static AppActivityPersonalCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityPersonalCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout, not parent. The explicit addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_activity_personal_center_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityPersonalCenterNewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.id_stickynavlayout_indicator;
      WeldaDexViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_topview;
      LinearLayout stickyNavTopView = ViewBindings.findChildViewById(rootView, id);
      if (stickyNavTopView == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_viewgroup;
      ViewPager stickyNavViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (stickyNavViewGroup == null) {
        break missingId;
      }

      id = R.id.iv_head;
      SyritiaUserImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_personal_bg;
      ImageView ivPersonalBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalBg == null) {
        break missingId;
      }

      id = R.id.layout_ipaddress;
      // Looked up as a plain View because only the nested binding below uses its children. This
      // null check still reports layout_ipaddress by name if that view is absent.
      View layoutIpaddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutIpaddress == null) {
        break missingId;
      }
      // Bound right after its null check and before the remaining lookups. Any exception raised
      // inside AppViewIpaddressBinding.bind therefore surfaces before later ids such as
      // layout_medal_wall are checked.
      AppViewIpaddressBinding binding_layoutIpaddress = AppViewIpaddressBinding.bind(layoutIpaddress);

      id = R.id.layout_medal_wall;
      // The lookup's inferred cast makes a view of any class other than AlphaLinearLaoyut at this
      // id fail with a ClassCastException.
      AlphaLinearLaoyut layoutMedalWall = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedalWall == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_user_count;
      LinearLayout layoutUserCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserCount == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      BigSyritiaUserNameTitleView layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_medal;
      LinearLayout llMedal = ViewBindings.findChildViewById(rootView, id);
      if (llMedal == null) {
        break missingId;
      }

      id = R.id.rv_personal_medal;
      PersonalMedalHView rvPersonalMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalMedal == null) {
        break missingId;
      }

      id = R.id.stickynavlayout;
      StickyNavLayout stickyNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyNavLayout == null) {
        break missingId;
      }

      id = R.id.tv_personal_count_activities_days;
      TextView tvPersonalCountActivitiesDays = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCountActivitiesDays == null) {
        break missingId;
      }

      id = R.id.tv_personal_count_played_game;
      TextView tvPersonalCountPlayedGame = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCountPlayedGame == null) {
        break missingId;
      }

      id = R.id.tv_personal_count_praise;
      TextView tvPersonalCountPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCountPraise == null) {
        break missingId;
      }

      id = R.id.view_divider_title_bar;
      View viewDividerTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTitleBar == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw layout_ipaddress view. The RelativeLayout cast
      // requires rootView to be this layout's top view.
      return new AppActivityPersonalCenterNewBinding((RelativeLayout) rootView, indicator,
          stickyNavTopView, stickyNavViewGroup, ivHead, ivPersonalBg,
          binding_layoutIpaddress, layoutMedalWall, layoutTop, layoutUserCount, layoutUserInfo,
          llMedal, rvPersonalMedal, stickyNavLayout, tvPersonalCountActivitiesDays,
          tvPersonalCountPlayedGame, tvPersonalCountPraise, viewDividerTitleBar, viewStatus);
    }
    // Reached only via break, so id is the first failed lookup. For example, with only view_status
    // absent, every earlier lookup and the nested bind have run before the message names
    // view_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
