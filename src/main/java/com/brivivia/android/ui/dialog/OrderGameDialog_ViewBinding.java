/*
 * Attaches debounced click listeners to the OrderGameDialog's confirm, cancel and Wi-Fi row views,
 * each forwarding to the dialog's onClick. It keeps the three views so unbind can remove those
 * listeners. No dialog fields are assigned. unbind may run only once.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderGameDialog_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, and a second unbind call throws.
     */
    public OrderGameDialog target;

    public View enterOrderView;
    public View cancelView;
    public View wifiDownloadView;

    @UiThread
    public OrderGameDialog_ViewBinding(OrderGameDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderGameDialog_ViewBinding(final OrderGameDialog target, View source) {
        this.target = target;

        View view;
        // The "method 'onClick'" text appears only in the error thrown if the id is missing under
        // source.
        view = Utils.findRequiredView(source, R.id.btn_enter_order, "method 'onClick'");
        enterOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_order_wifi_download, "method 'onClick'");
        wifiDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // None of the dialog's fields are cleared, so no local copy of target is needed before
        // nulling it.
        target = null;

        // Clearing each listener before dropping the view stops the views from holding the dialog
        // through the anonymous listeners.
        enterOrderView.setOnClickListener(null);
        enterOrderView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        wifiDownloadView.setOnClickListener(null);
        wifiDownloadView = null;
    }
}
