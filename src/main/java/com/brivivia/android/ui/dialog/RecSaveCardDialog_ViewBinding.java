/*
 * Connects the views in RecSaveCardDialog's window to its fields and sends cancel and confirm
 * clicks to onViewClicked. Construction searches the decor view, checks each view's type and wraps
 * each button click in a debouncing listener. The two button views are also held here so unbind
 * can remove those listeners. unbind runs once; it clears the dialog's seven view fields, then
 * releases the buttons.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecSaveCardDialog_ViewBinding implements Unbinder {
    public RecSaveCardDialog target;
    public View cancelView;
    public View confirmView;

    @UiThread
    public RecSaveCardDialog_ViewBinding(RecSaveCardDialog recSaveCardDialog) {
        // Passes the decor view to the two-argument constructor as the search root.
        this(recSaveCardDialog, recSaveCardDialog.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        RecSaveCardDialog recSaveCardDialog = this.target;
        // A second call throws, because the first call cleared target.
        if (recSaveCardDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        recSaveCardDialog.mBtnCancel = null;
        recSaveCardDialog.mBtnConfirm = null;
        recSaveCardDialog.mSpaceBottom = null;
        recSaveCardDialog.mLayoutBtn = null;
        recSaveCardDialog.mTvCouponMoney = null;
        recSaveCardDialog.mTvCouponLimit = null;
        recSaveCardDialog.mTvTitle = null;
        // Clearing the listeners drops the anonymous objects that capture the dialog, so the
        // buttons no longer reference it.
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }

    @UiThread
    public RecSaveCardDialog_ViewBinding(final RecSaveCardDialog recSaveCardDialog, View view) {
        this.target = recSaveCardDialog;
        // A missing id throws at construction with this text, which names both the field and the
        // handler that depend on the view.
        View btnCancel = Utils.findRequiredView(view, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
        recSaveCardDialog.mBtnCancel = Utils.castView(btnCancel, R.id.btn_cancel, "field 'mBtnCancel'", AlphaButton.class);
        this.cancelView = btnCancel;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // on cancel cannot run the dismiss-and-finish path twice.
        btnCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                recSaveCardDialog.onViewClicked(clicked);
            }
        });
        View btnConfirm = Utils.findRequiredView(view, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
        recSaveCardDialog.mBtnConfirm = Utils.castView(btnConfirm, R.id.btn_confirm, "field 'mBtnConfirm'", AlphaButton.class);
        this.confirmView = btnConfirm;
        btnConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                recSaveCardDialog.onViewClicked(clicked);
            }
        });
        // The remaining five views are fields only; they are looked up and type-checked without
        // listeners.
        recSaveCardDialog.mSpaceBottom = Utils.findRequiredViewAsType(view, R.id.space_bottom, "field 'mSpaceBottom'", Space.class);
        recSaveCardDialog.mLayoutBtn = Utils.findRequiredViewAsType(view, R.id.layout_btn, "field 'mLayoutBtn'", LinearLayout.class);
        recSaveCardDialog.mTvCouponMoney = Utils.findRequiredViewAsType(view, R.id.tv_coupon_money, "field 'mTvCouponMoney'", TextView.class);
        recSaveCardDialog.mTvCouponLimit = Utils.findRequiredViewAsType(view, R.id.tv_coupon_limit, "field 'mTvCouponLimit'", TextView.class);
        recSaveCardDialog.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }
}
