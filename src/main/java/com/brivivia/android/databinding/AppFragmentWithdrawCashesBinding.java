/*
 * Binds the views of the app_fragment_withdraw_cashes layout, whose root is a NestedScrollView, to
 * typed final fields. Inflate inflates the layout without attaching it, may add the root to a
 * parent, then calls bind. Bind looks up nine ids in order and throws NullPointerException naming
 * the first one missing; otherwise it passes the views to the constructor.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

public final class AppFragmentWithdrawCashesBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AlphaButton btnSubmit;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final AlphaLinearLaoyut layoutWithdrawCashesWay;

  @NonNull
  public final TextView tvIntegralNums;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWithdrawCashesTips;

  @NonNull
  public final TextView tvWithdrawCashesWay;

  /**
   * Arguments must arrive in bind's order. The five TextView parameters share a type, so a swapped
   * pair would still compile but bind the wrong views.
   */
  public AppFragmentWithdrawCashesBinding(@NonNull NestedScrollView rootView,
      @NonNull AlphaButton btnSubmit, @NonNull EditText etNumber, @NonNull LinearLayout layoutContainer,
      @NonNull AlphaLinearLaoyut layoutWithdrawCashesWay, @NonNull TextView tvIntegralNums,
      @NonNull TextView tvMoney, @NonNull TextView tvTips, @NonNull TextView tvWithdrawCashesTips,
      @NonNull TextView tvWithdrawCashesWay) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNumber = etNumber;
    this.layoutContainer = layoutContainer;
    this.layoutWithdrawCashesWay = layoutWithdrawCashesWay;
    this.tvIntegralNums = tvIntegralNums;
    this.tvMoney = tvMoney;
    this.tvTips = tvTips;
    this.tvWithdrawCashesTips = tvWithdrawCashesTips;
    this.tvWithdrawCashesWay = tvWithdrawCashesWay;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentWithdrawCashesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentWithdrawCashesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while the parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.app_fragment_withdraw_cashes, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentWithdrawCashesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: with btn_submit present and et_number absent, id is R.id.et_number when the block
    // is left, and the message names et_number.
    missingId: {
      id = R.id.btn_submit;
      // The cast to AlphaButton happens at this assignment, so a view of another class under
      // btn_submit throws ClassCastException here.
      AlphaButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_withdraw_cashes_way;
      // In the same way, the layout must declare an AlphaLinearLaoyut under
      // layout_withdraw_cashes_way.
      AlphaLinearLaoyut layoutWithdrawCashesWay = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawCashesWay == null) {
        break missingId;
      }

      id = R.id.tv_integral_nums;
      TextView tvIntegralNums = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNums == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_cashes_tips;
      TextView tvWithdrawCashesTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCashesTips == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_cashes_way;
      TextView tvWithdrawCashesWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCashesWay == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all nine lookups have succeeded.
      return new AppFragmentWithdrawCashesBinding((NestedScrollView) rootView, btnSubmit, etNumber,
          layoutContainer, layoutWithdrawCashesWay, tvIntegralNums, tvMoney, tvTips,
          tvWithdrawCashesTips, tvWithdrawCashesWay);
    }
    // getResourceName supplies the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
