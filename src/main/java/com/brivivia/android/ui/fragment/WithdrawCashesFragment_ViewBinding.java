/*
 * Connects WithdrawCashesFragment's fields to views in the inflated layout and routes clicks. The
 * constructor looks up each required view by id and casts it to the field's type. For the three
 * clickable views it also keeps the view in a field and installs a listener that forwards to
 * target.onClick. unbind nulls those fields and detaches the listeners, and may run only once.
 */
package com.brivivia.android.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WithdrawCashesFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; null marks the bindings as already cleared.
   */
  public WithdrawCashesFragment target;

  /**
   * Holds the layout_withdraw_cashes_way view so unbind can remove its listener.
   */
  public View view2131297611;

  /**
   * Holds the tv_money view so unbind can remove its listener.
   */
  public View view2131299592;

  /**
   * Holds the btn_submit view so unbind can remove its listener.
   */
  public View view2131297837;

  @UiThread
  public WithdrawCashesFragment_ViewBinding(final WithdrawCashesFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's lookup throws if the id is absent from the layout; the quoted text names the
    // field in that error.
    target.mTvIntegralNums = Utils.findRequiredViewAsType(source, R.id.tv_integral_nums, "field 'mTvIntegralNums'", TextView.class);
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    // Looked up and cast in two steps because the same view also receives a click listener.
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'mTvMoney' and method 'onClick'");
    target.mTvMoney = Utils.castView(view, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view2131299592 = view;
    // Butter Knife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvWithdrawCashesWay = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_cashes_way, "field 'mTvWithdrawCashesWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_withdraw_cashes_way, "field 'mLayoutWithdrawCashesWay' and method 'onClick'");
    target.mLayoutWithdrawCashesWay = Utils.castView(view, R.id.layout_withdraw_cashes_way, "field 'mLayoutWithdrawCashesWay'", AlphaLinearLaoyut.class);
    view2131297611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", AlphaButton.class);
    view2131297837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvWithdrawCashesTips = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_cashes_tips, "field 'mTvWithdrawCashesTips'", TextView.class);
    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawCashesFragment target = this.target;
    // A second unbind call fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIntegralNums = null;
    target.mEtNumber = null;
    target.mTvTips = null;
    target.mTvMoney = null;
    target.mTvWithdrawCashesWay = null;
    target.mLayoutWithdrawCashesWay = null;
    target.mBtnSubmit = null;
    target.mTvWithdrawCashesTips = null;
    target.mLayoutContainer = null;

    // Removing the listeners stops these views from calling back into a fragment whose fields are
    // now null.
    view2131299592.setOnClickListener(null);
    view2131299592 = null;
    view2131297611.setOnClickListener(null);
    view2131297611 = null;
    view2131297837.setOnClickListener(null);
    view2131297837 = null;
  }
}
