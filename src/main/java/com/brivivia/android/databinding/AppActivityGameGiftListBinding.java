/*
 * Binds app_activity_game_gift_list: inflate builds the tree, and bind resolves seven ids under a
 * LinearLayout root and stores them as final fields through the private constructor. The pager
 * here is the androidx ViewPager, while the game activity list layout binds NoScrollViewPager
 * under the same view_pager id. Each binding searches only its own root, so the shared id does not
 * clash.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_activity_game_gift_list: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityGameGiftListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFreeTab;

  @NonNull
  public final TextView tvRechargeTab;

  /**
   * viewTabDivider and viewRechargeTip are plain View fields; bind checks only that they exist,
   * not their class.
   */
  @NonNull
  public final View viewTabDivider;

  @NonNull
  public final View viewRechargeTip;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView btnMyGift;

  private AppActivityGameGiftListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFreeTab, @NonNull TextView tvRechargeTab, @NonNull View viewTabDivider, @NonNull View viewRechargeTip, @NonNull ViewPager viewPager, @NonNull ImageView ivBack, @NonNull TextView btnMyGift) {
    this.rootView = rootView;
    this.tvFreeTab = tvFreeTab;
    this.tvRechargeTab = tvRechargeTab;
    this.viewTabDivider = viewTabDivider;
    this.viewRechargeTip = viewRechargeTip;
    this.viewPager = viewPager;
    this.ivBack = ivBack;
    this.btnMyGift = btnMyGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityGameGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityGameGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation keeps the returned root as this layout's own LinearLayout, which bind
    // casts.
    View root = inflater.inflate(R.layout.app_activity_game_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityGameGiftListBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first null. If view_recharge_tip, the fourth of seven lookups, is absent, the
    // error names it and view_pager, iv_back and btn_my_gift are not tried.
    missingId: {
      id = R.id.tv_free_tab;
      TextView tvFreeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTab == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tab;
      TextView tvRechargeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTab == null) {
        break missingId;
      }

      id = R.id.view_tab_divider;
      View viewTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTabDivider == null) {
        break missingId;
      }

      id = R.id.view_recharge_tip;
      View viewRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (viewRechargeTip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.btn_my_gift;
      TextView btnMyGift = ViewBindings.findChildViewById(rootView, id);
      if (btnMyGift == null) {
        break missingId;
      }

      // The root cast happens after all seven finds, so a missing id is always reported ahead of a
      // wrong root type.
      return new AppActivityGameGiftListBinding((LinearLayout) rootView, tvFreeTab, tvRechargeTab, viewTabDivider, viewRechargeTip, viewPager, ivBack, btnMyGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
