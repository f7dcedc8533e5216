/*
 * Binds one trade-history item: a LinearLayout root with nine TextViews whose names start with
 * btn, a banner ImageView, seven further TextViews and a divider View, eighteen children in all.
 * Inflation always goes through bind, which looks up every child in a fixed order, alphabetical by
 * id. It stops at the first child that is missing and throws with its resource name, or otherwise
 * passes all eighteen to the constructor. A binding therefore never exists with a null field, and
 * each field is set once and never reassigned.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemTradeHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The nine btn fields are typed TextView, not Button, so only TextView methods are available on
   * them through this binding.
   */
  @NonNull
  public final TextView btnAlter;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnClosePay;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnPointDetail;

  @NonNull
  public final TextView btnService;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnUseIntro;

  /**
   * ivBanner is the only ImageView child; every other child is a TextView except viewDivider.
   */
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCause;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * The parameters are positional and many share the TextView type, so the compiler cannot catch
   * two swapped arguments. The call in bind must list them in exactly this order.
   */
  public AppItemTradeHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAlter,
      @NonNull TextView btnCancel, @NonNull TextView btnClosePay, @NonNull TextView btnDelete,
      @NonNull TextView btnPay, @NonNull TextView btnPointDetail, @NonNull TextView btnService,
      @NonNull TextView btnSubmit, @NonNull TextView btnUseIntro, @NonNull ImageView ivBanner,
      @NonNull TextView tvAppName, @NonNull TextView tvCause, @NonNull TextView tvClassName,
      @NonNull TextView tvMoney, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnAlter = btnAlter;
    this.btnCancel = btnCancel;
    this.btnClosePay = btnClosePay;
    this.btnDelete = btnDelete;
    this.btnPay = btnPay;
    this.btnPointDetail = btnPointDetail;
    this.btnService = btnService;
    this.btnSubmit = btnSubmit;
    this.btnUseIntro = btnUseIntro;
    this.ivBanner = ivBanner;
    this.tvAppName = tvAppName;
    this.tvCause = tvCause;
    this.tvClassName = tvClassName;
    this.tvMoney = tvMoney;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemTradeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemTradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.app_item_trade_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemTradeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eighteen steps stores its id before looking it up, so breaking out leaves id
    // naming the first absent child. For example, with btn_alter and btn_cancel present and
    // btn_close_pay absent, id is btn_close_pay and later children are not searched.
    missingId: {
      id = R.id.btn_alter;
      TextView btnAlter = ViewBindings.findChildViewById(rootView, id);
      if (btnAlter == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close_pay;
      TextView btnClosePay = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePay == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_point_detail;
      TextView btnPointDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnPointDetail == null) {
        break missingId;
      }

      id = R.id.btn_service;
      TextView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_use_intro;
      TextView btnUseIntro = ViewBindings.findChildViewById(rootView, id);
      if (btnUseIntro == null) {
        break missingId;
      }

      // ivBanner is looked up as an ImageView, so a different view class under iv_banner throws
      // ClassCastException at this assignment.
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_cause;
      TextView tvCause = ViewBindings.findChildViewById(rootView, id);
      if (tvCause == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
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

      // The divider is accepted as any View, since its field type is plain View.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter list one to one, and the
      // root cast requires a LinearLayout root.
      return new AppItemTradeHistoryBinding((LinearLayout) rootView, btnAlter, btnCancel,
          btnClosePay, btnDelete, btnPay, btnPointDetail, btnService, btnSubmit, btnUseIntro,
          ivBanner, tvAppName, tvCause, tvClassName, tvMoney, tvState, tvTime, tvTitle, viewDivider);
    }
    // id here is the child that failed, and getResourceName gives its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
