/*
 * Binds the RalnoRio screen layout. It holds a scroll view, profile and membership texts and
 * images, two tab labels, a goods view and a privilege view of the screen's own widget classes,
 * three pay buttons and several text links. bind looks up 20 ids in a fixed order and returns an
 * instance only when all are found; the first absent id ends the search and becomes the exception
 * message. Both inflate overloads end in bind, and nothing else reaches the private constructor,
 * so every public field is non-null for the object's lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui2.ralnorio.view.RalnoRioGoodsHView;
import com.brivivia.android.ui2.ralnorio.view.RalnoRioPrivilegeGView;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * Binding for R.layout.app_activity_ralno_rio: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityRalnoRioBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ImageView vipLogo;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvExpireTip;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tabNormal;

  @NonNull
  public final TextView tabHigh;

  @NonNull
  public final RalnoRioGoodsHView goodsView;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final AlphaButton btnLongPay;

  @NonNull
  public final AlphaButton btnNormalPay;

  @NonNull
  public final AlphaButton btnWeChPay;

  @NonNull
  public final TextView tvBonus;

  /**
   * Typed TextView, like tvBonus, not AlphaButton like the three pay buttons, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnBonus;

  @NonNull
  public final RalnoRioPrivilegeGView privilegeView;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvService;

  /**
   * Stores each view as given. The argument order in bind's final call must match this parameter
   * list; because many parameters share the TextView type, a swap there would still compile but
   * wire fields to the wrong views.
   */
  private AppActivityRalnoRioBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView, @NonNull ImageView ivAvatar, @NonNull TextView tvNickname, @NonNull ImageView vipLogo, @NonNull TextView tvMemberName, @NonNull TextView tvExpireTip, @NonNull TextView tvSaveMoney, @NonNull TextView tabNormal, @NonNull TextView tabHigh, @NonNull RalnoRioGoodsHView goodsView, @NonNull ImageView ivCardIcon, @NonNull AlphaButton btnLongPay, @NonNull AlphaButton btnNormalPay, @NonNull AlphaButton btnWeChPay, @NonNull TextView tvBonus, @NonNull TextView btnBonus, @NonNull RalnoRioPrivilegeGView privilegeView, @NonNull TextView tvRule, @NonNull TextView tvHistory, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.vipLogo = vipLogo;
    this.tvMemberName = tvMemberName;
    this.tvExpireTip = tvExpireTip;
    this.tvSaveMoney = tvSaveMoney;
    this.tabNormal = tabNormal;
    this.tabHigh = tabHigh;
    this.goodsView = goodsView;
    this.ivCardIcon = ivCardIcon;
    this.btnLongPay = btnLongPay;
    this.btnNormalPay = btnNormalPay;
    this.btnWeChPay = btnWeChPay;
    this.tvBonus = tvBonus;
    this.btnBonus = btnBonus;
    this.privilegeView = privilegeView;
    this.tvRule = tvRule;
    this.tvHistory = tvHistory;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityRalnoRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityRalnoRioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_ralno_rio, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityRalnoRioBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. id is
    // overwritten before each search, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.scroll_view;
      // Lookups search the views below rootView, so a view deep in the tree is found the same way
      // as a direct child.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.vip_logo;
      ImageView vipLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipLogo == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_expire_tip;
      TextView tvExpireTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTip == null) {
        break missingId;
      }

      id = R.id.tv_save_money;
      TextView tvSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoney == null) {
        break missingId;
      }

      id = R.id.tab_normal;
      TextView tabNormal = ViewBindings.findChildViewById(rootView, id);
      if (tabNormal == null) {
        break missingId;
      }

      id = R.id.tab_high;
      TextView tabHigh = ViewBindings.findChildViewById(rootView, id);
      if (tabHigh == null) {
        break missingId;
      }

      id = R.id.goods_view;
      // The result is cast to RalnoRioGoodsHView at this assignment, so the layout must declare
      // that class or a subclass under goods_view. Any other type throws ClassCastException, not
      // the missing-view exception.
      RalnoRioGoodsHView goodsView = ViewBindings.findChildViewById(rootView, id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.btn_long_pay;
      AlphaButton btnLongPay = ViewBindings.findChildViewById(rootView, id);
      if (btnLongPay == null) {
        break missingId;
      }

      id = R.id.btn_normal_pay;
      AlphaButton btnNormalPay = ViewBindings.findChildViewById(rootView, id);
      if (btnNormalPay == null) {
        break missingId;
      }

      id = R.id.btn_we_ch_pay;
      AlphaButton btnWeChPay = ViewBindings.findChildViewById(rootView, id);
      if (btnWeChPay == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.btn_bonus;
      TextView btnBonus = ViewBindings.findChildViewById(rootView, id);
      if (btnBonus == null) {
        break missingId;
      }

      id = R.id.privilege_view;
      RalnoRioPrivilegeGView privilegeView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeView == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned non-null views.
      return new AppActivityRalnoRioBinding((LinearLayout) rootView, scrollView, ivAvatar, tvNickname, vipLogo, tvMemberName, tvExpireTip, tvSaveMoney, tabNormal, tabHigh, goodsView, ivCardIcon, btnLongPay, btnNormalPay, btnWeChPay, tvBonus, btnBonus, privilegeView, tvRule, tvHistory, tvService);
    }
    // Example: if tv_save_money is absent, the lookups from scroll_view through tv_expire_tip
    // succeed, the break happens with id equal to R.id.tv_save_money, and later ids such as
    // tab_normal are never searched. The message then names tv_save_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
