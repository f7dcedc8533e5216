/*
 * Looks up PayRoleActivity's views in a root view, stores them in its fields, and sends clicks on
 * the WeChat row, the Alipay row and the pay button to its onClick through debouncing listeners;
 * unbind undoes all of this. The one-argument constructor uses the activity window's decor view as
 * the root. The three view fields keep the clickable views so unbind can still remove their
 * listeners after the target's fields are cleared.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public class PayRoleActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    public PayRoleActivity target;

    /**
     * The WeChat row, held so unbind can detach its listener.
     */
    public View view2131298464;

    /**
     * The Alipay row, held so unbind can detach its listener.
     */
    public View view2131298412;

    /**
     * The pay button, held so unbind can detach its listener.
     */
    public View view2131298279;

    @UiThread
    public PayRoleActivity_ViewBinding(PayRoleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayRoleActivity_ViewBinding(final PayRoleActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the view is missing or has the wrong type, so the layout
        // must contain all eight ids.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ppx_layout_wechat, "field 'mBtgoLayoutWechat' and method 'onClick'");
        target.mBtgoLayoutWechat = Utils.castView(view, R.id.ppx_layout_wechat, "field 'mBtgoLayoutWechat'", LinearLayout.class);
        view2131298464 = view;
        // Butter Knife's debouncing listener ignores repeat clicks until it re-enables itself on
        // the main thread, then forwards the click to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ppx_layout_alipay, "field 'mBtgoLayoutAlipay' and method 'onClick'");
        target.mBtgoLayoutAlipay = Utils.castView(view, R.id.ppx_layout_alipay, "field 'mBtgoLayoutAlipay'", LinearLayout.class);
        view2131298412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ppx_btn_pay, "field 'mBtgoBtnPay' and method 'onClick'");
        target.mBtgoBtnPay = Utils.castView(view, R.id.ppx_btn_pay, "field 'mBtgoBtnPay'", TextView.class);
        view2131298279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", FrameLayout.class);
        target.mBtgoTvTips = Utils.findRequiredViewAsType(source, R.id.ppx_tv_tips, "field 'mBtgoTvTips'", TextView.class);
        target.mTvTransTips = Utils.findRequiredViewAsType(source, R.id.tv_trans_tips, "field 'mTvTransTips'", TextView.class);
        // The QR button is bound as a field only; its click listener is set in initView.
        target.mBtnPayWithQR = Utils.findRequiredViewAsType(source, R.id.ppx_btn_qrcode_pay, "field 'mBtnPayWithQR'", AlphaButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayRoleActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mBtgoLayoutWechat = null;
        target.mBtgoLayoutAlipay = null;
        target.mBtgoBtnPay = null;
        target.mLayoutContent = null;
        target.mBtgoTvTips = null;
        target.mTvTransTips = null;
        target.mBtnPayWithQR = null;

        // Listeners are removed through the kept views, because the target's own fields were
        // nulled just above.
        view2131298464.setOnClickListener(null);
        view2131298464 = null;
        view2131298412.setOnClickListener(null);
        view2131298412 = null;
        view2131298279.setOnClickListener(null);
        view2131298279 = null;
    }
}
