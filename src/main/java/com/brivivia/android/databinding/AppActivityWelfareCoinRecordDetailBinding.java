/*
 * Binds a record detail layout holding title, coin, time and remark labels plus an order-number
 * row and its text, all required and exposed as typed fields. inflate inflates the layout
 * detached, optionally attaches it, and passes the root to bind. bind finds the six children in
 * order, builds the binding when all exist, and otherwise throws with the first missing id.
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
 * Binding for R.layout.app_activity_welfare_coin_record_detail: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityWelfareCoinRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvRemark;

  /**
   * The order-number row and its text view are separate required fields, so a layout that dropped
   * either one would fail in bind even if the other were present.
   */
  @NonNull
  public final LinearLayout layoutOrderNumber;

  @NonNull
  public final TextView tvOrderNumber;

  private AppActivityWelfareCoinRecordDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvCoin, @NonNull TextView tvTime, @NonNull TextView tvRemark, @NonNull LinearLayout layoutOrderNumber, @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvCoin = tvCoin;
    this.tvTime = tvTime;
    this.tvRemark = tvRemark;
    this.layoutOrderNumber = layoutOrderNumber;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityWelfareCoinRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityWelfareCoinRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false returns the layout's own root for bind and still lets parent set layout params; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.app_activity_welfare_coin_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityWelfareCoinRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null: with tv_title and tv_coin found but tv_time missing, id is
      // R.id.tv_time at the break and tv_remark onward are skipped.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.layout_order_number;
      LinearLayout layoutOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // The cast requires the root bind was given to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new AppActivityWelfareCoinRecordDetailBinding((LinearLayout) rootView, tvTitle, tvCoin, tvTime, tvRemark, layoutOrderNumber, tvOrderNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
