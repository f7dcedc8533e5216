/*
 * Binds an equity card layout with a top spacer, gradient name and expiry labels, a menu entrance
 * view and background and icon images, each exposed as a non-null field. Callers build it with
 * inflate, which inflates detached and hands the root to bind, or call bind on an existing tree;
 * bind checks the six ids in order and throws with the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui2.vip.widget.VipEquityEntranceView;
import com.brivivia.android.ui.widget.GradientTextView;

/**
 * Binding for R.layout.app_activity_vip_my_equity_layout_vip_card: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityVipMyEquityLayoutVipCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewTopSpace;

  @NonNull
  public final GradientTextView tvEquityName;

  @NonNull
  public final GradientTextView tvExpireTime;

  /**
   * Looked up as VipEquityEntranceView; a view of another class under view_menu_list would throw
   * ClassCastException inside bind.
   */
  @NonNull
  public final VipEquityEntranceView viewMenuList;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ImageView ivCardIcon;

  /**
   * Private, so only bind creates instances, and it does so only after all six references were
   * found.
   */
  private AppActivityVipMyEquityLayoutVipCardBinding(@NonNull LinearLayout rootView, @NonNull View viewTopSpace, @NonNull GradientTextView tvEquityName, @NonNull GradientTextView tvExpireTime, @NonNull VipEquityEntranceView viewMenuList, @NonNull ImageView ivCardBg, @NonNull ImageView ivCardIcon) {
    this.rootView = rootView;
    this.viewTopSpace = viewTopSpace;
    this.tvEquityName = tvEquityName;
    this.tvExpireTime = tvExpireTime;
    this.viewMenuList = viewMenuList;
    this.ivCardBg = ivCardBg;
    this.ivCardIcon = ivCardIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityVipMyEquityLayoutVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityVipMyEquityLayoutVipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns this card's root, not parent, and still lets parent resolve
    // layout params; addView below attaches it when requested.
    View root = inflater.inflate(R.layout.app_activity_vip_my_equity_layout_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityVipMyEquityLayoutVipCardBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block instead of nested ifs: any failed lookup breaks to the throw with id left at
    // that lookup. With view_top_space and tv_equity_name found but tv_expire_time missing, the
    // message ends in id/tv_expire_time.
    missingId: {
      id = R.id.view_top_space;
      View viewTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSpace == null) {
        break missingId;
      }

      id = R.id.tv_equity_name;
      GradientTextView tvEquityName = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityName == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      GradientTextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.view_menu_list;
      VipEquityEntranceView viewMenuList = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuList == null) {
        break missingId;
      }

      id = R.id.iv_card_bg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      // Only reached when no lookup returned null; the LinearLayout cast throws ClassCastException
      // for any other root class.
      return new AppActivityVipMyEquityLayoutVipCardBinding((LinearLayout) rootView, viewTopSpace, tvEquityName, tvExpireTime, viewMenuList, ivCardBg, ivCardIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
