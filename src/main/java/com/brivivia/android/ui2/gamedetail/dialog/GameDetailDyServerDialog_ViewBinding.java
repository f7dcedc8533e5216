/*
 * Hooks the dialog's confirm and cancel buttons to onViewClicked and removes those hooks on
 * unbind. It binds no fields.
 */
package com.brivivia.android.ui2.gamedetail.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class GameDetailDyServerDialog_ViewBinding implements Unbinder {
    public GameDetailDyServerDialog target;

    public View confirmButton;

    public View cancelButton;

    @UiThread
    public GameDetailDyServerDialog_ViewBinding(GameDetailDyServerDialog target) {
        // Searches the decor view, which already has the layout because the dialog sets it in its
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameDetailDyServerDialog_ViewBinding(final GameDetailDyServerDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the button id is missing from the layout, naming
        // onViewClicked in the message.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        confirmButton = view;
        // Each button gets its own debouncing listener. Both pass the clicked view, so
        // onViewClicked can tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        cancelButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is null after one unbind, so a second call throws.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            confirmButton.setOnClickListener(null);
            confirmButton = null;
            cancelButton.setOnClickListener(null);
            cancelButton = null;
        }
    }
}
