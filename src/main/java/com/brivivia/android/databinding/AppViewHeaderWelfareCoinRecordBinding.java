/*
 * Binds the R.layout.app_view_header_welfare_coin_record tree, whose RelativeLayout root holds an
 * AutoFitLayout, a LinearLayout and two TextViews. Both inflate overloads go through bind. bind
 * looks the four children up by id and builds the binding when all exist. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.AutoFitLayout;

public final class AppViewHeaderWelfareCoinRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AutoFitLayout background;

  /**
   * A LinearLayout, distinct from todayExpireCountText, which is a TextView found by its own id.
   */
  @NonNull
  public final LinearLayout todayExpireCount;

  @NonNull
  public final TextView myWelfareCoinText;

  @NonNull
  public final TextView todayExpireCountText;

  /**
   * Assigns references as passed; only the bind path ensures they were found under rootView.
   */
  public AppViewHeaderWelfareCoinRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoFitLayout background, @NonNull LinearLayout todayExpireCount,
      @NonNull TextView myWelfareCoinText, @NonNull TextView todayExpireCountText) {
    this.rootView = rootView;
    this.background = background;
    this.todayExpireCount = todayExpireCount;
    this.myWelfareCoinText = myWelfareCoinText;
    this.todayExpireCountText = todayExpireCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHeaderWelfareCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHeaderWelfareCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the parent supplies layout params only; the root is added
    // below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_view_header_welfare_coin_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHeaderWelfareCoinRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // Checked in the order layout_background, ll_today_expire_count, tv_my_welfare_coin,
      // tv_today_expire_count; with the last two both missing, the message names
      // tv_my_welfare_coin.
      id = R.id.layout_background;
      AutoFitLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ll_today_expire_count;
      LinearLayout todayExpireCount = ViewBindings.findChildViewById(rootView, id);
      if (todayExpireCount == null) {
        break missingId;
      }

      id = R.id.tv_my_welfare_coin;
      TextView myWelfareCoinText = ViewBindings.findChildViewById(rootView, id);
      if (myWelfareCoinText == null) {
        break missingId;
      }

      id = R.id.tv_today_expire_count;
      TextView todayExpireCountText = ViewBindings.findChildViewById(rootView, id);
      if (todayExpireCountText == null) {
        break missingId;
      }

      return new AppViewHeaderWelfareCoinRecordBinding((RelativeLayout) rootView, background,
          todayExpireCount, myWelfareCoinText, todayExpireCountText);
    }
    // Only reached via a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
