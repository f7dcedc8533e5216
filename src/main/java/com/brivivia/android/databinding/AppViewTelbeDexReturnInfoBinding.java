/*
 * Binds the app_view_play_without_worry_return_info layout, whose root is a LinearLayout, to typed
 * fields. The fields are a nested binding for an included game-info block, three LinearLayout
 * sections and five TextViews. inflate inflates the layout, attaches it only when asked and passes
 * the root to bind. bind first finds the included view and wraps it with
 * AppViewTelbeDexGameInfoBinding.bind, then looks up the eight other children in a fixed order. It
 * returns the binding or throws a NullPointerException naming the first id it could not find.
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

public final class AppViewTelbeDexReturnInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a view but a child binding, built by bind from the view found under R.id.layout_game_info.
   */
  @NonNull
  public final AppViewTelbeDexGameInfoBinding gameInfo;

  @NonNull
  public final LinearLayout moreContent;

  @NonNull
  public final LinearLayout showMore;

  @NonNull
  public final LinearLayout subAccountLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView canReturnMoney;

  @NonNull
  public final TextView firstRechargeTime;

  @NonNull
  public final TextView rechargeTotalMoney;

  @NonNull
  public final TextView returnProportion;

  public AppViewTelbeDexReturnInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppViewTelbeDexGameInfoBinding gameInfo,
      @NonNull LinearLayout moreContent, @NonNull LinearLayout showMore,
      @NonNull LinearLayout subAccountLayout, @NonNull TextView title,
      @NonNull TextView canReturnMoney, @NonNull TextView firstRechargeTime,
      @NonNull TextView rechargeTotalMoney, @NonNull TextView returnProportion) {
    this.rootView = rootView;
    this.gameInfo = gameInfo;
    this.moreContent = moreContent;
    this.showMore = showMore;
    this.subAccountLayout = subAccountLayout;
    this.title = title;
    this.canReturnMoney = canReturnMoney;
    this.firstRechargeTime = firstRechargeTime;
    this.rechargeTotalMoney = rechargeTotalMoney;
    this.returnProportion = returnProportion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewTelbeDexReturnInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewTelbeDexReturnInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; parent only supplies layout parameters,
    // and attaching is done below.
    View root = inflater.inflate(R.layout.app_view_play_without_worry_return_info, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewTelbeDexReturnInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is set even though the lookup below passes the constant directly, so a break here still
      // reports layout_game_info.
      id = R.id.layout_game_info;
      View layoutGameInfo = ViewBindings.findChildViewById(rootView, R.id.layout_game_info);
      if (layoutGameInfo == null) {
        break missingId;
      }
      // The nested bind runs before any other lookup here, so any exception it throws propagates
      // directly and does not get this method's missing-id message.
      AppViewTelbeDexGameInfoBinding gameInfo = AppViewTelbeDexGameInfoBinding.bind(layoutGameInfo);

      // The remaining lookups run in field order; the first null breaks out with id set to that
      // view, and the later ids are not looked up.
      id = R.id.layout_more_content;
      LinearLayout moreContent = ViewBindings.findChildViewById(rootView, id);
      if (moreContent == null) {
        break missingId;
      }

      id = R.id.layout_show_more;
      LinearLayout showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.ppx_layout_sub_account;
      LinearLayout subAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (subAccountLayout == null) {
        break missingId;
      }

      id = R.id.ppx_tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_can_return_money;
      TextView canReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (canReturnMoney == null) {
        break missingId;
      }

      id = R.id.tv_first_recharge_time;
      TextView firstRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeTime == null) {
        break missingId;
      }

      id = R.id.tv_recharge_total_money;
      TextView rechargeTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTotalMoney == null) {
        break missingId;
      }

      // Last check: reaching the return means the included block and all eight children were
      // found.
      id = R.id.tv_return_proportion;
      TextView returnProportion = ViewBindings.findChildViewById(rootView, id);
      if (returnProportion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AppViewTelbeDexReturnInfoBinding((LinearLayout) rootView, gameInfo,
          moreContent, showMore, subAccountLayout, title, canReturnMoney, firstRechargeTime,
          rechargeTotalMoney, returnProportion);
    }
    // Reached only through a break; the message names the full resource name of the id held in id,
    // such as tv_first_recharge_time when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
