/*
 * Binds a can-return info layout: a LinearLayout root holding a nested game-info block, three
 * LinearLayouts and three TextViews. Inflating creates the tree and calls bind. bind finds the
 * nested block first and binds it through AppViewTelbeDexGameInfoBinding.bind, then resolves the
 * remaining six children in order. Any missing view ends the process with an exception naming it,
 * so a returned binding, including its nested one, has every field set.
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

public final class AppViewTelbeDexCanReturnInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppViewTelbeDexGameInfoBinding gameInfo;

  @NonNull
  public final LinearLayout layoutMoreContent;

  @NonNull
  public final LinearLayout layoutShowMore;

  @NonNull
  public final LinearLayout ppxLayoutSubAccount;

  @NonNull
  public final TextView tvCanReturnMoney;

  @NonNull
  public final TextView tvRechargeTotalMoney;

  @NonNull
  public final TextView tvReturnProportion;

  public AppViewTelbeDexCanReturnInfoBinding(@NonNull LinearLayout root,
      @NonNull AppViewTelbeDexGameInfoBinding gameInfo,
      @NonNull LinearLayout layoutMoreContent, @NonNull LinearLayout layoutShowMore,
      @NonNull LinearLayout ppxLayoutSubAccount, @NonNull TextView tvCanReturnMoney,
      @NonNull TextView tvRechargeTotalMoney, @NonNull TextView tvReturnProportion) {
    this.root = root;
    this.gameInfo = gameInfo;
    this.layoutMoreContent = layoutMoreContent;
    this.layoutShowMore = layoutShowMore;
    this.ppxLayoutSubAccount = ppxLayoutSubAccount;
    this.tvCanReturnMoney = tvCanReturnMoney;
    this.tvRechargeTotalMoney = tvRechargeTotalMoney;
    this.tvReturnProportion = tvReturnProportion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppViewTelbeDexCanReturnInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewTelbeDexCanReturnInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; with attachToRoot false the view stays detached until
    // the next step.
    View root = inflater.inflate(R.layout.app_view_play_without_worry_can_return_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewTelbeDexCanReturnInfoBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // The nested block is checked before any direct child, so a gap in it is reported before any
    // gap here.
    missingId: {
      id = R.id.layout_game_info;
      View layoutGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameInfo == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and throws its own exception, so a missing
      // iv_app_icon inside this block is reported by that class, not by the message below; it also
      // needs the block's root to be a RelativeLayout.
      AppViewTelbeDexGameInfoBinding gameInfo = AppViewTelbeDexGameInfoBinding.bind(layoutGameInfo);

      id = R.id.layout_more_content;
      LinearLayout layoutMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreContent == null) {
        break missingId;
      }

      id = R.id.layout_show_more;
      LinearLayout layoutShowMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowMore == null) {
        break missingId;
      }

      id = R.id.ppx_layout_sub_account;
      // A view with this id of another type fails with ClassCastException on assignment rather
      // than breaking out.
      LinearLayout ppxLayoutSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (ppxLayoutSubAccount == null) {
        break missingId;
      }

      id = R.id.tv_can_return_money;
      TextView tvCanReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCanReturnMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge_total_money;
      TextView tvRechargeTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_return_proportion;
      TextView tvReturnProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnProportion == null) {
        break missingId;
      }

      // Only reached once the nested block and all six direct children are resolved; the root cast
      // throws ClassCastException if it is not a LinearLayout.
      return new AppViewTelbeDexCanReturnInfoBinding((LinearLayout) rootView, gameInfo,
          layoutMoreContent, layoutShowMore, ppxLayoutSubAccount, tvCanReturnMoney,
          tvRechargeTotalMoney, tvReturnProportion);
    }
    // Names the direct child whose lookup failed; failures inside the nested block never reach
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
