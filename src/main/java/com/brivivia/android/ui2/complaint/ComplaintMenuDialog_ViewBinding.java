/*
 * ButterKnife binding for ComplaintMenuDialog. It finds the complaint and cancel views in the
 * dialog's view tree and gives each a debouncing listener that routes taps to onViewClicked.
 * unbind removes both listeners and drops the references. The one-argument constructor uses the
 * window's decor view as the search root.
 */
package com.brivivia.android.ui2.complaint;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class ComplaintMenuDialog_ViewBinding implements Unbinder {
    public ComplaintMenuDialog target;

    public View llComplaint;
    public View tvCancel;

    @UiThread
    public ComplaintMenuDialog_ViewBinding(ComplaintMenuDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintMenuDialog_ViewBinding(final ComplaintMenuDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the message names the handler that
        // needed it.
        view = Utils.findRequiredView(source, R.id.ll_complaint, "method 'onViewClicked'");
        this.llComplaint = view;
        // The debouncing listener ignores repeat taps that arrive in quick succession before
        // forwarding to the dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        this.tvCancel = view;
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
        // Only one unbind is allowed: target is nulled first, so a second call finds null and
        // throws.
        ComplaintMenuDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            this.llComplaint.setOnClickListener(null);
            this.llComplaint = null;
            
            this.tvCancel.setOnClickListener(null);
            this.tvCancel = null;
        }
    }
}
