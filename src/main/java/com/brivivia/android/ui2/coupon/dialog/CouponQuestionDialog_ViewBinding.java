/*
 * ButterKnife view binding for CouponQuestionDialog: it looks up the dialog's title and tips views
 * and wires the confirm button to onViewClicked, and unbind clears those references again.
 */
package com.brivivia.android.ui2.coupon.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CouponQuestionDialog_ViewBinding implements Unbinder {
    public CouponQuestionDialog target;

    public View viewConfirm;

    @UiThread
    public CouponQuestionDialog_ViewBinding(CouponQuestionDialog target) {
        // Searches the dialog's decor view, so the views set through setContentView can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponQuestionDialog_ViewBinding(final CouponQuestionDialog target, View source) {
        this.target = target;

        View view;

        // A missing view or a view of the wrong type throws, with the quoted field description in
        // the message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_name, "field 'mTvTitle'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        viewConfirm = view;
        // The debouncing listener ignores repeated clicks that arrive in quick succession, so one
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponQuestionDialog target = this.target;
        // A second unbind is rejected rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvTips = null;

        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
