/*
 * Binds the flea-market record list item: a LinearLayout root holding eight required child views,
 * where btnCancel and btnPay are typed as plain TextView. inflate always inflates detached and
 * attaches by hand only on request. bind then fetches the children by id in field order, stops at
 * the first one that is absent and throws a NullPointerException carrying that id's resource name.
 * The constructor only stores what bind found, and getRoot hands back the LinearLayout.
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

public final class AppItemFleaMarketRecordListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final RelativeLayout layoutState;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public AppItemFleaMarketRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnPay, @NonNull RelativeLayout layoutState,
      @NonNull TextView tvMoney, @NonNull TextView tvServerName, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.layoutState = layoutState;
    this.tvMoney = tvMoney;
    this.tvServerName = tvServerName;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemFleaMarketRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemFleaMarketRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the item root. When attachToParent is
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.app_item_flea_market_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemFleaMarketRecordListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If both btn_pay and tv_time are missing, only btn_pay is
    // named in the exception, and the later lookups never run.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.layout_state;
      // The lookup is generic, so a view under layout_state of another class throws
      // ClassCastException at this assignment, before the null check runs.
      RelativeLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight children were found, so a root that is not a
      // LinearLayout shows up as a ClassCastException here rather than as a missing id.
      return new AppItemFleaMarketRecordListBinding((LinearLayout) rootView, btnCancel, btnPay,
          layoutState, tvMoney, tvServerName, tvState, tvTime, tvTitle);
    }
    // This line is reached only through a break, so id is the last value assigned, the lookup that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
