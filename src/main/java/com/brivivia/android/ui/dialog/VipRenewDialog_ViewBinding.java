/*
 * Connects VipRenewDialog's cancel and confirm buttons to onViewClicked with ButterKnife. It sets
 * no fields on the dialog, so unbind only clears the listeners and its own references.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class VipRenewDialog_ViewBinding implements Unbinder {
    public VipRenewDialog target;
    /**
     * Both buttons are kept only so that unbind can detach their listeners.
     */
    public View cancelView;
    public View confirmView;

    /**
     * Searches the dialog's decor view, so the content must already be set. This matches
     * VipRenewDialog.onCreate, where binding follows setContentView.
     */
    @UiThread
    public VipRenewDialog_ViewBinding(VipRenewDialog vipRenewDialog) {
        this(vipRenewDialog, vipRenewDialog.getWindow().getDecorView());
    }

    @UiThread
    public VipRenewDialog_ViewBinding(final VipRenewDialog vipRenewDialog, View view) {
        this.target = vipRenewDialog;
        // findRequiredView throws if the layout lacks the id, so both buttons must exist.
        View view2 = Utils.findRequiredView(view, R.id.btn_cancel, "method 'onViewClicked'");
        this.cancelView = view2;
        // The debouncing listener drops a repeat click while an earlier debounced click is still
        // pending.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                vipRenewDialog.onViewClicked(view3);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.btn_confirm, "method 'onViewClicked'");
        this.confirmView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view4) {
                vipRenewDialog.onViewClicked(view4);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target was cleared on the first call.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
