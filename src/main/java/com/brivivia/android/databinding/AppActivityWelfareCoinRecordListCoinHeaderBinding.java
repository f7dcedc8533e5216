/*
 * Turns the coin-record header layout into a typed holder whose root is a LinearLayout. The holder
 * keeps two TextViews and an inner LinearLayout. Both inflate overloads end in bind. bind looks up
 * each child by id and either builds the holder or throws. The fields are final, so each instance
 * keeps the views it was built with.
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
 * Binding for R.layout.app_activity_welfare_coin_record_list_coin_header: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityWelfareCoinRecordListCoinHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final LinearLayout layoutCoin;

  @NonNull
  public final TextView tvCoinBalance;

  /**
   * Private, so only bind creates instances, and only after all three lookups returned non-null
   * views.
   */
  private AppActivityWelfareCoinRecordListCoinHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBalance, @NonNull LinearLayout layoutCoin, @NonNull TextView tvCoinBalance) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.layoutCoin = layoutCoin;
    this.tvCoinBalance = tvCoinBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityWelfareCoinRecordListCoinHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the inflated root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityWelfareCoinRecordListCoinHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent. The
    // parent is used only to build fitting layout params, and attaching is done by hand below. A
    // null parent with attachToParent true makes the addView call below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.app_activity_welfare_coin_record_list_coin_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityWelfareCoinRecordListCoinHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first id not found.
    // For example, if tv_balance resolves but layout_coin does not, the exception names
    // layout_coin and tv_coin_balance is not searched.
    missingId: {
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.layout_coin;
      LinearLayout layoutCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_balance;
      TextView tvCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBalance == null) {
        break missingId;
      }

      return new AppActivityWelfareCoinRecordListCoinHeaderBinding((LinearLayout) rootView, tvBalance, layoutCoin, tvCoinBalance);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
