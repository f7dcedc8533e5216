/*
 * Holds the views of the gift info layout: a nested game info binding, a show-more text view, two
 * account containers, and three text views for recharge and refund data. Both inflate overloads
 * lead into bind. Bind finds each id in turn, builds the nested binding for the included game info
 * block, and returns an instance only when all seven lookups succeed. Otherwise it throws with the
 * name of the first missing id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_activity_telbe_dex_single_game_layout_gift_info: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityTelbeDexSingleGameLayoutGiftInfoBinding implements ViewBinding {
  /**
   * The root returned by getRoot, which is the same view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppViewTelbeDexGameInfoBinding gameInfo;

  @NonNull
  public final TextView btnShowMore;

  @NonNull
  public final LinearLayout layoutMoreAccounts;

  @NonNull
  public final LinearLayout layoutSubAccounts;

  @NonNull
  public final TextView tvRechargeCount;

  @NonNull
  public final TextView tvRechargeDesc;

  @NonNull
  public final TextView tvRefundAmount;

  /**
   * Arguments are positional and several share the types TextView or LinearLayout, so swapping two
   * of them in the call in bind would still compile but would bind the wrong views.
   */
  private AppActivityTelbeDexSingleGameLayoutGiftInfoBinding(@NonNull LinearLayout rootView, @NonNull AppViewTelbeDexGameInfoBinding gameInfo, @NonNull TextView btnShowMore, @NonNull LinearLayout layoutMoreAccounts, @NonNull LinearLayout layoutSubAccounts, @NonNull TextView tvRechargeCount, @NonNull TextView tvRechargeDesc, @NonNull TextView tvRefundAmount) {
    this.rootView = rootView;
    this.gameInfo = gameInfo;
    this.btnShowMore = btnShowMore;
    this.layoutMoreAccounts = layoutMoreAccounts;
    this.layoutSubAccounts = layoutSubAccounts;
    this.tvRechargeCount = tvRechargeCount;
    this.tvRechargeDesc = tvRechargeDesc;
    this.tvRefundAmount = tvRefundAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityTelbeDexSingleGameLayoutGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityTelbeDexSingleGameLayoutGiftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach forced to false so the result is the layout root; any attaching happens
    // on the next lines.
    View root = inflater.inflate(R.layout.app_activity_telbe_dex_single_game_layout_gift_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityTelbeDexSingleGameLayoutGiftInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_info;
      // Looked up as a plain View because only the nested binding needs its concrete structure.
      View gameInfo = ViewBindings.findChildViewById(rootView, id);
      if (gameInfo == null) {
        break missingId;
      }
      // The nested binding is created before the other lookups, so a layout missing btn_show_more
      // still binds game_info first and then fails.
      AppViewTelbeDexGameInfoBinding binding_gameInfo = AppViewTelbeDexGameInfoBinding.bind(gameInfo);

      id = R.id.btn_show_more;
      TextView btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.layout_more_accounts;
      LinearLayout layoutMoreAccounts = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreAccounts == null) {
        break missingId;
      }

      // layout_sub_accounts is looked up right after layout_more_accounts; both containers are
      // required even if they end up empty.
      id = R.id.layout_sub_accounts;
      LinearLayout layoutSubAccounts = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubAccounts == null) {
        break missingId;
      }

      id = R.id.tv_recharge_count;
      TextView tvRechargeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeCount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_desc;
      TextView tvRechargeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDesc == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a LinearLayout, matching the type of
      // rootView.
      return new AppActivityTelbeDexSingleGameLayoutGiftInfoBinding((LinearLayout) rootView, binding_gameInfo, btnShowMore, layoutMoreAccounts, layoutSubAccounts, tvRechargeCount, tvRechargeDesc, tvRefundAmount);
    }
    // Converts the last id assigned before the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
