/*
 * Binds a recharge-info layout whose LinearLayout root holds three TextViews found by id. The
 * inflate overloads inflate R.layout.app_view_play_without_worry_alredy_recharge_info and pass the
 * root to bind. bind looks up the three text views in order and throws with the resource name of
 * the first missing one, so a returned binding always has every field set.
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

public final class AppViewTelbeDexAlredyRechargeInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvFirstRechargeEndtime;

  @NonNull
  public final TextView tvFirstRechargeTime;

  @NonNull
  public final TextView tvRecycleSubAccount;

  public AppViewTelbeDexAlredyRechargeInfoBinding(@NonNull LinearLayout root,
      @NonNull TextView tvFirstRechargeEndtime, @NonNull TextView tvFirstRechargeTime,
      @NonNull TextView tvRecycleSubAccount) {
    this.root = root;
    this.tvFirstRechargeEndtime = tvFirstRechargeEndtime;
    this.tvFirstRechargeTime = tvFirstRechargeTime;
    this.tvRecycleSubAccount = tvRecycleSubAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppViewTelbeDexAlredyRechargeInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewTelbeDexAlredyRechargeInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only uses parent for layout params; adding the view is
    // done below when asked.
    View root = inflater.inflate(R.layout.app_view_play_without_worry_alredy_recharge_info, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewTelbeDexAlredyRechargeInfoBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // The end-time view is checked first, then the start time, then the sub-account view; only the
    // first absent one is reported.
    missingId: {
      id = R.id.tv_first_recharge_endtime;
      TextView tvFirstRechargeEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRechargeEndtime == null) {
        break missingId;
      }

      id = R.id.tv_first_recharge_time;
      TextView tvFirstRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRechargeTime == null) {
        break missingId;
      }

      id = R.id.tv_recycle_sub_account;
      // A view with this id that is not a TextView throws ClassCastException on assignment, not a
      // missing-view error.
      TextView tvRecycleSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleSubAccount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AppViewTelbeDexAlredyRechargeInfoBinding((LinearLayout) rootView,
          tvFirstRechargeEndtime, tvFirstRechargeTime, tvRecycleSubAccount);
    }
    // id is left at the failing lookup's id, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
