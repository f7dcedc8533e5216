/*
 * Wraps the view tree of R.layout.app_fragment_personal_center_new, whose root is a FrameLayout,
 * and exposes 33 typed children as final fields. One of those fields is itself the binding for an
 * included layout. inflate creates the tree and calls bind, which looks up each required id in
 * declared order. For layout_region, bind finds the included root and hands it to
 * AppFragmentPersonalCenterNewLayoutRegionBinding.bind, which checks that layout's own child. Any
 * missing id, here or inside the included layout, ends in a NullPointerException, so callers get
 * either a fully populated binding or none.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MineUserCoinLayout;
import com.brivivia.android.ui.widget.container.PersonalMedalHView;
import com.brivivia.android.ui.widget.stickynavlayout.CanListenScrollNestedScrollView;
import com.brivivia.android.ui2.syritia.widget.BigSyritiaUserNameTitleView;
import com.brivivia.android.ui2.syritia.widget.SyritiaUserImageView;

/**
 * Binding for R.layout.app_fragment_personal_center_new: a FrameLayout root with the views its screen uses.
 */
public final class AppFragmentPersonalCenterNewBinding implements ViewBinding {
  /**
   * Typed FrameLayout, so bind's final cast requires the layout root to be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView tvRedDotTip;

  /**
   * Declared as plain View, so any view class under layout_red_dot_entry satisfies the lookup, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View layoutRedDotEntry;

  @NonNull
  public final CanListenScrollNestedScrollView scrollView;

  @NonNull
  public final LinearLayout layoutChannelTip;

  @NonNull
  public final TextView tvFilingNumber;

  @NonNull
  public final View viewStatusBar;

  /**
   * Typed PersonalMedalHView, not RecyclerView. The view under rv_medal must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PersonalMedalHView rvMedal;

  @NonNull
  public final RecyclerView rvNewModules;

  @NonNull
  public final RecyclerView rvFeatureModules;

  /**
   * Uses the stock SwipeRefreshLayout type; a view of an unrelated class under
   * swipe_refresh_layout fails the cast at assignment in bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View viewDebugEntry;

  @NonNull
  public final TextView tvWelfareCoinTitle;

  @NonNull
  public final LinearLayout llWelfareCoin;

  @NonNull
  public final LinearLayout layoutNewModules;

  @NonNull
  public final LinearLayout layoutFeatureModules;

  /**
   * Holds a nested binding rather than a View. The included layout's root is reached through
   * layoutRegion.getRoot() and its text view through layoutRegion.tvRegion.
   */
  @NonNull
  public final AppFragmentPersonalCenterNewLayoutRegionBinding layoutRegion;

  /**
   * The eighteenth lookup, and the first one after the included layout is bound.
   */
  @NonNull
  public final SyritiaUserImageView ivHead;

  @NonNull
  public final BigSyritiaUserNameTitleView tvNickname;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout layoutUserData;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvCoinLabel;

  @NonNull
  public final View viewGamePreferenceDot;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvWelfareCoin;

  /**
   * Typed MineUserCoinLayout; the view under layout_ralno_rio must be that class.
   */
  @NonNull
  public final MineUserCoinLayout layoutRalnoRio;

  @NonNull
  public final ImageView ivRalnoRioIcon;

  /**
   * The last id checked, so a missing banner is reported only after the other 32 lookups pass.
   */
  @NonNull
  public final ImageView ivRalnoRioBanner;

  /**
   * Only bind calls this. It passes 34 arguments: the root first, then the 33 children in field
   * order, with the nested binding in the slot for layoutRegion.
   */
  private AppFragmentPersonalCenterNewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvUnreadCount, @NonNull TextView tvRedDotTip, @NonNull View layoutRedDotEntry, @NonNull CanListenScrollNestedScrollView scrollView, @NonNull LinearLayout layoutChannelTip, @NonNull TextView tvFilingNumber, @NonNull View viewStatusBar, @NonNull PersonalMedalHView rvMedal, @NonNull RecyclerView rvNewModules, @NonNull RecyclerView rvFeatureModules, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View viewDebugEntry, @NonNull TextView tvWelfareCoinTitle, @NonNull LinearLayout llWelfareCoin, @NonNull LinearLayout layoutNewModules, @NonNull LinearLayout layoutFeatureModules, @NonNull AppFragmentPersonalCenterNewLayoutRegionBinding layoutRegion, @NonNull SyritiaUserImageView ivHead, @NonNull BigSyritiaUserNameTitleView tvNickname, @NonNull TextView tvUid, @NonNull TextView btnLogin, @NonNull LinearLayout layoutUserData, @NonNull LinearLayout layoutAccount, @NonNull TextView tvEdit, @NonNull TextView tvCoinLabel, @NonNull View viewGamePreferenceDot, @NonNull TextView tvCoin, @NonNull TextView tvTicket, @NonNull TextView tvIntegral, @NonNull TextView tvWelfareCoin, @NonNull MineUserCoinLayout layoutRalnoRio, @NonNull ImageView ivRalnoRioIcon, @NonNull ImageView ivRalnoRioBanner) {
    this.rootView = rootView;
    this.tvUnreadCount = tvUnreadCount;
    this.tvRedDotTip = tvRedDotTip;
    this.layoutRedDotEntry = layoutRedDotEntry;
    this.scrollView = scrollView;
    this.layoutChannelTip = layoutChannelTip;
    this.tvFilingNumber = tvFilingNumber;
    this.viewStatusBar = viewStatusBar;
    this.rvMedal = rvMedal;
    this.rvNewModules = rvNewModules;
    this.rvFeatureModules = rvFeatureModules;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewDebugEntry = viewDebugEntry;
    this.tvWelfareCoinTitle = tvWelfareCoinTitle;
    this.llWelfareCoin = llWelfareCoin;
    this.layoutNewModules = layoutNewModules;
    this.layoutFeatureModules = layoutFeatureModules;
    this.layoutRegion = layoutRegion;
    this.ivHead = ivHead;
    this.tvNickname = tvNickname;
    this.tvUid = tvUid;
    this.btnLogin = btnLogin;
    this.layoutUserData = layoutUserData;
    this.layoutAccount = layoutAccount;
    this.tvEdit = tvEdit;
    this.tvCoinLabel = tvCoinLabel;
    this.viewGamePreferenceDot = viewGamePreferenceDot;
    this.tvCoin = tvCoin;
    this.tvTicket = tvTicket;
    this.tvIntegral = tvIntegral;
    this.tvWelfareCoin = tvWelfareCoin;
    this.layoutRalnoRio = layoutRalnoRio;
    this.ivRalnoRioIcon = ivRalnoRioIcon;
    this.ivRalnoRioBanner = ivRalnoRioBanner;
  }

  /**
   * Returns the same FrameLayout object bind received. The covariant return type lets callers use
   * it as a FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment.
   */
  @NonNull
  public static AppFragmentPersonalCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentPersonalCenterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false stops the inflater from attaching, so the returned view is the layout root that bind
    // expects; with true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.app_fragment_personal_center_new, parent, false);
    // Attachment happens after inflation but before bind. If a view is missing, bind throws with
    // the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentPersonalCenterNewBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; it is the only value carried out of the labeled
    // block.
    int id;
    missingId: {
      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_red_dot_tip;
      TextView tvRedDotTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDotTip == null) {
        break missingId;
      }

      id = R.id.layout_red_dot_entry;
      View layoutRedDotEntry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedDotEntry == null) {
        break missingId;
      }

      // The same id is used in another layout here. findChildViewById searches only under this
      // rootView, so that reuse does not affect this lookup.
      id = R.id.scroll_view;
      CanListenScrollNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.layout_channel_tip;
      LinearLayout layoutChannelTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannelTip == null) {
        break missingId;
      }

      id = R.id.tv_filing_number;
      TextView tvFilingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFilingNumber == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.rv_medal;
      PersonalMedalHView rvMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvMedal == null) {
        break missingId;
      }

      id = R.id.rv_new_modules;
      RecyclerView rvNewModules = ViewBindings.findChildViewById(rootView, id);
      if (rvNewModules == null) {
        break missingId;
      }

      id = R.id.rv_feature_modules;
      RecyclerView rvFeatureModules = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatureModules == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_debug_entry;
      View viewDebugEntry = ViewBindings.findChildViewById(rootView, id);
      if (viewDebugEntry == null) {
        break missingId;
      }

      id = R.id.tv_welfare_coin_title;
      TextView tvWelfareCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareCoinTitle == null) {
        break missingId;
      }

      id = R.id.ll_welfare_coin;
      LinearLayout llWelfareCoin = ViewBindings.findChildViewById(rootView, id);
      if (llWelfareCoin == null) {
        break missingId;
      }

      id = R.id.layout_new_modules;
      LinearLayout layoutNewModules = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewModules == null) {
        break missingId;
      }

      id = R.id.layout_feature_modules;
      LinearLayout layoutFeatureModules = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatureModules == null) {
        break missingId;
      }

      id = R.id.layout_region;
      // The root of an included layout: the field keeps the binding built from it.
      View layoutRegion = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegion == null) {
        break missingId;
      }
      // The nested bind runs its own check and throws its own NullPointerException naming
      // tv_region if that child is missing. That exception propagates out of this bind, so the
      // outer id, still R.id.layout_region, is never reported. The nested bind also casts the
      // found view to LinearLayout.
      AppFragmentPersonalCenterNewLayoutRegionBinding binding_layoutRegion = AppFragmentPersonalCenterNewLayoutRegionBinding.bind(layoutRegion);

      // id moves on only after the included binding is built, so a later failure names iv_head or
      // a following id, never layout_region.
      id = R.id.iv_head;
      SyritiaUserImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      BigSyritiaUserNameTitleView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.layout_user_data;
      LinearLayout layoutUserData = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserData == null) {
        break missingId;
      }

      id = R.id.layout_account;
      LinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_coin_label;
      TextView tvCoinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinLabel == null) {
        break missingId;
      }

      id = R.id.view_game_preference_dot;
      View viewGamePreferenceDot = ViewBindings.findChildViewById(rootView, id);
      if (viewGamePreferenceDot == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_welfare_coin;
      TextView tvWelfareCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareCoin == null) {
        break missingId;
      }

      id = R.id.layout_ralno_rio;
      MineUserCoinLayout layoutRalnoRio = ViewBindings.findChildViewById(rootView, id);
      if (layoutRalnoRio == null) {
        break missingId;
      }

      id = R.id.iv_ralno_rio_icon;
      ImageView ivRalnoRioIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRalnoRioIcon == null) {
        break missingId;
      }

      id = R.id.iv_ralno_rio_banner;
      ImageView ivRalnoRioBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivRalnoRioBanner == null) {
        break missingId;
      }

      // Passes binding_layoutRegion, not the View found under layout_region, for the layoutRegion
      // field.
      return new AppFragmentPersonalCenterNewBinding((FrameLayout) rootView, tvUnreadCount, tvRedDotTip, layoutRedDotEntry, scrollView, layoutChannelTip, tvFilingNumber, viewStatusBar, rvMedal, rvNewModules, rvFeatureModules, swipeRefreshLayout, viewDebugEntry, tvWelfareCoinTitle, llWelfareCoin, layoutNewModules, layoutFeatureModules, binding_layoutRegion, ivHead, tvNickname, tvUid, btnLogin, layoutUserData, layoutAccount, tvEdit, tvCoinLabel, viewGamePreferenceDot, tvCoin, tvTicket, tvIntegral, tvWelfareCoin, layoutRalnoRio, ivRalnoRioIcon, ivRalnoRioBanner);
    }
    // Example: if tv_unread_count through tv_edit are all found but tv_coin_label is not, id holds
    // R.id.tv_coin_label and the message names id/tv_coin_label. The remaining eight lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
