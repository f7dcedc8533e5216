/*
 * Binds the views of the app_view_header_recycle_alt layout to final typed fields. The inflate
 * overloads create that layout and call bind. bind finds nine children by id in order and stops
 * with a NullPointerException naming the first one not found. Otherwise it builds the binding
 * through the constructor. The root must be a LinearLayout, because bind casts it to that type and
 * getRoot returns it as one.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppViewHeaderRecycleAltBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btNewgameRecycle;

  @NonNull
  public final Button btNormalRecycle;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final LinearLayout llSubTab;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinTips;

  /**
   * Declared as AlphaButton, and bind assigns the tv_recharge lookup to this type, so the view
   * under that id must be an AlphaButton or a subclass.
   */
  @NonNull
  public final AlphaButton tvRecharge;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWelfareCoin;

  /**
   * Copies the given views into the final fields without checks; only bind verifies that each one
   * was found.
   */
  public AppViewHeaderRecycleAltBinding(@NonNull LinearLayout rootView,
      @NonNull Button btNewgameRecycle, @NonNull Button btNormalRecycle,
      @NonNull LinearLayout layoutMoney, @NonNull LinearLayout llSubTab, @NonNull TextView tvCoin,
      @NonNull TextView tvCoinTips, @NonNull AlphaButton tvRecharge, @NonNull TextView tvTip,
      @NonNull TextView tvWelfareCoin) {
    this.rootView = rootView;
    this.btNewgameRecycle = btNewgameRecycle;
    this.btNormalRecycle = btNormalRecycle;
    this.layoutMoney = layoutMoney;
    this.llSubTab = llSubTab;
    this.tvCoin = tvCoin;
    this.tvCoinTips = tvCoinTips;
    this.tvRecharge = tvRecharge;
    this.tvTip = tvTip;
    this.tvWelfareCoin = tvWelfareCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHeaderRecycleAltBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHeaderRecycleAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the layout root, not the parent, is what bind receives.
    // A true attachToParent adds the root to parent afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.app_view_header_recycle_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHeaderRecycleAltBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks follow field order and end at the first failure; with both bt_normal_recycle and
      // tv_tip absent, bt_normal_recycle is the one reported.
      id = R.id.bt_newgame_recycle;
      Button btNewgameRecycle = ViewBindings.findChildViewById(rootView, id);
      if (btNewgameRecycle == null) {
        break missingId;
      }

      id = R.id.bt_normal_recycle;
      Button btNormalRecycle = ViewBindings.findChildViewById(rootView, id);
      if (btNormalRecycle == null) {
        break missingId;
      }

      id = R.id.layout_money;
      LinearLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.ll_sub_tab;
      LinearLayout llSubTab = ViewBindings.findChildViewById(rootView, id);
      if (llSubTab == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_tips;
      TextView tvCoinTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTips == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      // The generic result is cast on assignment, so a view of another class under tv_recharge
      // throws ClassCastException rather than the missing-view NullPointerException.
      AlphaButton tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_welfare_coin;
      TextView tvWelfareCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareCoin == null) {
        break missingId;
      }

      // Runs only once all nine lookups are non-null; the cast fails with ClassCastException
      // unless rootView is a LinearLayout.
      return new AppViewHeaderRecycleAltBinding((LinearLayout) rootView, btNewgameRecycle,
          btNormalRecycle, layoutMoney, llSubTab, tvCoin, tvCoinTips, tvRecharge, tvTip,
          tvWelfareCoin);
    }
    // getResourceName maps the id of the failed lookup to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
