/*
 * Binds the LinearLayout root and four child views of the app_item_buy_save_money_history layout.
 * inflate inflates the layout and hands it to bind; bind looks up layout_info, tv_card_name,
 * tv_money and tv_time in that order and throws naming the first one absent, so every field of a
 * returned binding is set.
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

public final class AppItemBuySaveMoneyHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  public AppItemBuySaveMoneyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutInfo, @NonNull TextView tvCardName, @NonNull TextView tvMoney,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layoutInfo = layoutInfo;
    this.tvCardName = tvCardName;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemBuySaveMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemBuySaveMoneyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by hand so the returned view
    // is the item, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_buy_save_money_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemBuySaveMoneyHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before each lookup; for example, if tv_money were missing, the break leaves
      // id as R.id.tv_money and the message names it.
      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's top element
      // to be a LinearLayout.
      return new AppItemBuySaveMoneyHistoryBinding((LinearLayout) rootView, layoutInfo, tvCardName,
          tvMoney, tvTime);
    }
    // The resource name replaces the bare numeric id so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
