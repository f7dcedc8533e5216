/*
 * Binds an overtime game-info layout: a LinearLayout root holding a nested game-info block and two
 * TextViews. Inflating builds the tree and hands it to bind, which finds the nested block first
 * and binds it with AppViewTelbeDexGameInfoBinding.bind, then resolves the two text views. A
 * missing view at either level ends in an exception naming it, so a returned binding always has
 * every field set.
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

public final class AppViewTelbeDexGameInfoOvertimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppViewTelbeDexGameInfoBinding gameInfo;

  @NonNull
  public final TextView tvFirstRechargeEndtime;

  @NonNull
  public final TextView tvFirstRechargeTime;

  public AppViewTelbeDexGameInfoOvertimeBinding(@NonNull LinearLayout root,
      @NonNull AppViewTelbeDexGameInfoBinding gameInfo,
      @NonNull TextView tvFirstRechargeEndtime, @NonNull TextView tvFirstRechargeTime) {
    this.root = root;
    this.gameInfo = gameInfo;
    this.tvFirstRechargeEndtime = tvFirstRechargeEndtime;
    this.tvFirstRechargeTime = tvFirstRechargeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppViewTelbeDexGameInfoOvertimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewTelbeDexGameInfoOvertimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; with attachToRoot false the view is added
    // below if asked.
    View root = inflater.inflate(R.layout.app_view_play_without_worry_game_info_overtime, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewTelbeDexGameInfoOvertimeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // The nested block comes first, so a fault inside it is reported before either text view is
    // looked up.
    missingId: {
      id = R.id.layout_game_info;
      View layoutGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameInfo == null) {
        break missingId;
      }
      // A missing view inside the nested block throws from that class's bind with its own id,
      // skipping the checks below.
      AppViewTelbeDexGameInfoBinding gameInfo = AppViewTelbeDexGameInfoBinding.bind(layoutGameInfo);

      id = R.id.tv_first_recharge_endtime;
      TextView tvFirstRechargeEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRechargeEndtime == null) {
        break missingId;
      }

      id = R.id.tv_first_recharge_time;
      // A view with this id that is not a TextView throws ClassCastException on assignment.
      TextView tvFirstRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRechargeTime == null) {
        break missingId;
      }

      // Reached only when the nested block and both text views are found; the root cast throws
      // ClassCastException if it is not a LinearLayout.
      return new AppViewTelbeDexGameInfoOvertimeBinding((LinearLayout) rootView, gameInfo,
          tvFirstRechargeEndtime, tvFirstRechargeTime);
    }
    // Names only direct lookups of this class; nested failures have already thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
