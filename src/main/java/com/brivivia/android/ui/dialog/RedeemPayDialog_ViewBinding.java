/*
 * Connects RedeemPayDialog's annotated fields and click handler to its layout. The constructor
 * looks up each view by id in the source view, assigns it to the dialog's field and routes clicks
 * on the two payment layouts to onViewClicked. unbind reverses this and may run only once, because
 * a second call finds target null and throws.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class RedeemPayDialog_ViewBinding implements Unbinder {
    public RedeemPayDialog target;

    public View wechatLayoutView;
    public View alipayLayoutView;

    @UiThread
    public RedeemPayDialog_ViewBinding(RedeemPayDialog target) {
        // Without an explicit source, views are searched in the dialog window's decor view, so the
        // dialog's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedeemPayDialog_ViewBinding(final RedeemPayDialog target, View source) {
        this.target = target;

        View view;
        target.mBtgoTvDialogMessage = Utils.findRequiredViewAsType(source, R.id.ppx_tv_dialog_message, "field 'mBtgoTvDialogMessage'", TextView.class);
        // findRequiredView fails with this description if the layout lacks the id, so a renamed
        // view breaks here rather than later.
        view = Utils.findRequiredView(source, R.id.ppx_layout_wechat, "field 'mBtgoLayoutWechat' and method 'onViewClicked'");
        target.mBtgoLayoutWechat = Utils.castView(view, R.id.ppx_layout_wechat, "field 'mBtgoLayoutWechat'", LinearLayout.class);
        // Kept so that unbind can detach the listener after the dialog's field has been nulled.
        wechatLayoutView = view;
        // The debounced listener drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ppx_layout_alipay, "field 'mBtgoLayoutAlipay' and method 'onViewClicked'");
        target.mBtgoLayoutAlipay = Utils.castView(view, R.id.ppx_layout_alipay, "field 'mBtgoLayoutAlipay'", LinearLayout.class);
        alipayLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayoutShowOtherPayType = Utils.findRequiredViewAsType(source, R.id.layout_show_other_pay_type, "field 'mLayoutShowOtherPayType'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RedeemPayDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeated unbind trips the check above.
        this.target = null;

        target.mBtgoTvDialogMessage = null;
        target.mBtgoLayoutWechat = null;
        target.mBtgoLayoutAlipay = null;
        target.mLayoutShowOtherPayType = null;

        // Listeners are removed so the views stop calling back into the dialog.
        wechatLayoutView.setOnClickListener(null);
        wechatLayoutView = null;
        alipayLayoutView.setOnClickListener(null);
        alipayLayoutView = null;
    }
}
