/*
 * Connects btn_service of TransferHistoryDetailActivity to its onViewClicked method with a
 * ButterKnife debounced listener. The one-argument constructor searches the window's decor view.
 * unbind removes the listener and may run only once.
 */
package com.brivivia.android.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TransferHistoryDetailActivity_ViewBinding implements Unbinder {
    public TransferHistoryDetailActivity target;

    public View serviceView;

    @UiThread
    public TransferHistoryDetailActivity_ViewBinding(TransferHistoryDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferHistoryDetailActivity_ViewBinding(final TransferHistoryDetailActivity target,
            View source) {
        this.target = target;

        View view;
        // Throws if btn_service is missing; the text names the bound method in that error.
        view = Utils.findRequiredView(source, R.id.btn_service, "method 'onViewClicked'");
        serviceView = view;
        // Rapid repeated taps are dropped before reaching onViewClicked.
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
        TransferHistoryDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a second unbind throws at the check above.
        this.target = null;

        serviceView.setOnClickListener(null);
        serviceView = null;
    }
}
