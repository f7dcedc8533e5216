/*
 * Binds the activity's view fields from its layout and sends clicks on the two channel rows and
 * the two pay buttons to target.onClick. Each of those clicks goes through a
 * DebouncingOnClickListener, which filters out rapid repeat taps. The four clickable views are
 * kept in their own fields so unbind can detach their listeners. The bindings must be made before
 * the activity reads its fields, and unbind may run only once.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FleaBuyRoleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds it null and throws.
   */
  public FleaBuyRoleActivity target;

  /**
   * Hold the clickable views so unbind can remove their listeners even after the activity fields
   * are cleared.
   */
  public View wechatLayoutView;
  public View alipayLayoutView;
  public View payButtonView;
  public View qrPayButtonView;

  @UiThread
  public FleaBuyRoleActivity_ViewBinding(FleaBuyRoleActivity target) {
    // Binds against the activity's whole window, so every looked-up id must be somewhere in its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FleaBuyRoleActivity_ViewBinding(final FleaBuyRoleActivity target, View source) {
    this.target = target;

    // Required lookups fail with the quoted field description when a view is missing or has the
    // wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ppx_layout_wechat, "field 'mBtgoLayoutWechat' and method 'onClick'");
    target.mBtgoLayoutWechat = Utils.castView(view, R.id.ppx_layout_wechat, "field 'mBtgoLayoutWechat'", LinearLayout.class);
    wechatLayoutView = view;
    // Debounced clicks are passed on with the original view, so onClick can tell which control was
    // tapped.
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v){
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ppx_layout_alipay, "field 'mBtgoLayoutAlipay' and method 'onClick'");
    target.mBtgoLayoutAlipay = Utils.castView(view, R.id.ppx_layout_alipay, "field 'mBtgoLayoutAlipay'", LinearLayout.class);
    alipayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v){
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ppx_btn_pay, "field 'mBtgoBtnPay' and method 'onClick'");
    target.mBtgoBtnPay = Utils.castView(view, R.id.ppx_btn_pay, "field 'mBtgoBtnPay'", TextView.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v){
        target.onClick(v);
      }
    });
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", FrameLayout.class);
    target.mBtgoTvTips = Utils.findRequiredViewAsType(source, R.id.ppx_tv_tips, "field 'mBtgoTvTips'", TextView.class);
    target.mTvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'mTvNeedPay'", TextView.class);
    target.mTvTransTips = Utils.findRequiredViewAsType(source, R.id.tv_trans_tips, "field 'mTvTransTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ppx_btn_qrcode_pay, "field 'mBtnPayWithQR' and method 'onClick'");
    target.mBtnPayWithQR = Utils.castView(view, R.id.ppx_btn_qrcode_pay, "field 'mBtnPayWithQR'", AlphaButton.class);
    qrPayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v){
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FleaBuyRoleActivity target = this.target;
    // Clears the activity fields first, then detaches each stored listener, so no click can reach
    // the released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBtgoLayoutWechat = null;
    target.mBtgoLayoutAlipay = null;
    target.mBtgoBtnPay = null;
    target.mLayoutContent = null;
    target.mBtgoTvTips = null;
    target.mTvNeedPay = null;
    target.mTvTransTips = null;
    target.mBtnPayWithQR = null;

    wechatLayoutView.setOnClickListener(null);
    wechatLayoutView = null;
    alipayLayoutView.setOnClickListener(null);
    alipayLayoutView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    qrPayButtonView.setOnClickListener(null);
    qrPayButtonView = null;
  }
}
