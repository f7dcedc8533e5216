/*
 * Connects the apply and service buttons of TransferGameDetailActivity to its onViewClicked method
 * through ButterKnife debounced listeners. The one-argument constructor searches the window's
 * decor view for both buttons. unbind removes the listeners and may run only once.
 */
package com.brivivia.android.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TransferGameDetailActivity_ViewBinding implements Unbinder {
    public TransferGameDetailActivity target;

    public View applyView;

    public View serviceView;

    @UiThread
    public TransferGameDetailActivity_ViewBinding(TransferGameDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferGameDetailActivity_ViewBinding(final TransferGameDetailActivity target,
            View source) {
        this.target = target;

        View view;
        // Throws if the button is missing from the layout; the text names the bound method in that
        // error.
        view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onViewClicked'");
        applyView = view;
        // DebouncingOnClickListener drops repeated taps that come in quick succession before
        // forwarding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_service, "method 'onViewClicked'");
        serviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferGameDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind hits the check above and throws.
        this.target = null;

        applyView.setOnClickListener(null);
        applyView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
    }
}
