/*
 * Connects a BuyTreasureCodeDialog to its layout by finding each view by id and storing it in the
 * dialog's fields. Clicks on the cancel, tv_num_down, tv_num_up, bt_num_5, bt_num_10, bt_num_50,
 * bt_num_100 and buy views are all routed into the dialog's single onClick, which receives the
 * clicked view. Every lookup is required, so binding has to happen after the dialog's content view
 * exists. unbind reverses both the field assignments and the listeners, and it can succeed only
 * once.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BuyTreasureCodeDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets it to null, which also marks this binding as
   * spent.
   */
  public BuyTreasureCodeDialog target;

  /**
   * The clickable views are kept here, apart from the dialog's fields, so that unbind can still
   * detach their listeners after it has nulled the fields.
   */
  public View btnCancelView;

  public View tvNumDownView;

  public View tvNumUpView;

  public View btNum5View;

  public View btNum10View;

  public View btNum50View;

  public View btNum100View;

  public View btBuyView;

  @UiThread
  public BuyTreasureCodeDialog_ViewBinding(BuyTreasureCodeDialog target) {
    // Uses the dialog window's decor view as the search root, so every view added through
    // setContentView can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyTreasureCodeDialog_ViewBinding(final BuyTreasureCodeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the tree, and the quoted text names the
    // field and method in that error. castView then checks the widget type, so a layout that puts
    // some other widget at btn_cancel fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", ImageView.class);
    btnCancelView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding. Every clickable
    // view here forwards to the same onClick, so the dialog must tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_down, "field 'mTvNumDown' and method 'onClick'");
    target.mTvNumDown = Utils.castView(view, R.id.tv_num_down, "field 'mTvNumDown'", TextView.class);
    tvNumDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The amount input gets no listener, so it is found and type-checked in one call and is not
    // kept for unbind.
    target.mEtNumBySelect = Utils.findRequiredViewAsType(source, R.id.et_num_by_select, "field 'mEtNumBySelect'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_num_up, "field 'mTvNumUp' and method 'onClick'");
    target.mTvNumUp = Utils.castView(view, R.id.tv_num_up, "field 'mTvNumUp'", TextView.class);
    tvNumUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_num_5, "field 'mBtNum5' and method 'onClick'");
    target.mBtNum5 = Utils.castView(view, R.id.bt_num_5, "field 'mBtNum5'", Button.class);
    btNum5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_num_10, "field 'mBtNum10' and method 'onClick'");
    target.mBtNum10 = Utils.castView(view, R.id.bt_num_10, "field 'mBtNum10'", Button.class);
    btNum10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_num_50, "field 'mBtNum50' and method 'onClick'");
    target.mBtNum50 = Utils.castView(view, R.id.bt_num_50, "field 'mBtNum50'", Button.class);
    btNum50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_num_100, "field 'mBtNum100' and method 'onClick'");
    target.mBtNum100 = Utils.castView(view, R.id.bt_num_100, "field 'mBtNum100'", Button.class);
    btNum100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two text views are display-only and are bound without listeners.
    target.mTvNeedCostIntegral = Utils.findRequiredViewAsType(source, R.id.tv_need_cost_integral, "field 'mTvNeedCostIntegral'", TextView.class);
    target.mTvSurpluslNum = Utils.findRequiredViewAsType(source, R.id.tv_surplusl_num, "field 'mTvSurpluslNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_buy, "field 'mBtBuy' and method 'onClick'");
    // The buy view must be an AlphaButton, not a plain Button, or the cast check throws.
    target.mBtBuy = Utils.castView(view, R.id.bt_buy, "field 'mBtBuy'", AlphaButton.class);
    btBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvNeedCoin = Utils.findRequiredViewAsType(source, R.id.tv_need_coin, "field 'mTvNeedCoin'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyTreasureCodeDialog target = this.target;
    // A second call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCancel = null;
    target.mTvNumDown = null;
    target.mEtNumBySelect = null;
    target.mTvNumUp = null;
    target.mBtNum5 = null;
    target.mBtNum10 = null;
    target.mBtNum50 = null;
    target.mBtNum100 = null;
    target.mTvNeedCostIntegral = null;
    target.mTvSurpluslNum = null;
    target.mBtBuy = null;
    target.mTvNeedCoin = null;
    target.mTvDesc = null;
    target.mIvIcon = null;

    // Clearing each listener drops the anonymous listener object, which holds the dialog through
    // its captured target.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    tvNumDownView.setOnClickListener(null);
    tvNumDownView = null;
    tvNumUpView.setOnClickListener(null);
    tvNumUpView = null;
    btNum5View.setOnClickListener(null);
    btNum5View = null;
    btNum10View.setOnClickListener(null);
    btNum10View = null;
    btNum50View.setOnClickListener(null);
    btNum50View = null;
    btNum100View.setOnClickListener(null);
    btNum100View = null;
    btBuyView.setOnClickListener(null);
    btBuyView = null;
  }
}
