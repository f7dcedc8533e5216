/*
 * Connects GameGiftFragment's bound fields to views in its inflated layout. Clicks on the free
 * tab, the recharge tab and the gift-bag entry are routed to the fragment's onClick. unbind clears
 * all of these fields and listeners again.
 */
package com.brivivia.android.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class GameGiftFragment_ViewBinding implements Unbinder {
  public GameGiftFragment target;

  public View freeGiftView;

  public View rechargeGiftView;

  public View myGiftBagView;

  @UiThread
  public GameGiftFragment_ViewBinding(final GameGiftFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.mRecyclerViewGift = Utils.findRequiredViewAsType(source, R.id.recycler_view_gift, "field 'mRecyclerViewGift'", RecyclerView.class);
    target.mLlGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'mLlGift'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_free_gift, "field 'mTvFreeGift' and method 'onClick'");
    target.mTvFreeGift = Utils.castView(view, R.id.tv_free_gift, "field 'mTvFreeGift'", TextView.class);
    // The clicked views are also kept here, so unbind can remove their listeners after the
    // target's fields are nulled. The gift-bag view has no field on the target at all.
    freeGiftView = view;
    // After a handled click, the debouncing listener ignores further clicks until the main thread
    // runs its re-enable step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewGiftTitleDot = Utils.findRequiredView(source, R.id.view_gift_title_dot, "field 'mViewGiftTitleDot'");
    view = Utils.findRequiredView(source, R.id.tv_recharge_gift, "field 'mTvRechargeGift' and method 'onClick'");
    target.mTvRechargeGift = Utils.castView(view, R.id.tv_recharge_gift, "field 'mTvRechargeGift'", TextView.class);
    rechargeGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewIndicatorFree = Utils.findRequiredView(source, R.id.view_indicator_free, "field 'mViewIndicatorFree'");
    target.mViewIndicatorRecharge = Utils.findRequiredView(source, R.id.view_indicator_recharge, "field 'mViewIndicatorRecharge'");
    view = Utils.findRequiredView(source, R.id.layout_my_gift_bag, "method 'onClick'");
    myGiftBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameGiftFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewGift = null;
    target.mLlGift = null;
    target.mTvFreeGift = null;
    target.mViewGiftTitleDot = null;
    target.mTvRechargeGift = null;
    target.mViewIndicatorFree = null;
    target.mViewIndicatorRecharge = null;

    // Listeners are removed through the views kept here, not through the target's fields that were
    // just nulled.
    freeGiftView.setOnClickListener(null);
    freeGiftView = null;
    rechargeGiftView.setOnClickListener(null);
    rechargeGiftView = null;
    myGiftBagView.setOnClickListener(null);
    myGiftBagView = null;
  }
}
