/*
 * Wires up the bank dialog's views. It looks up the title, list and cancel views inside the dialog
 * window's decor view, stores them in the dialog's fields and routes cancel clicks to the dialog's
 * onClick. unbind reverses this by clearing the fields and the click listener.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BankChooseDialog_ViewBinding implements Unbinder {

    public BankChooseDialog target;

    public View cancelView;


    @UiThread
    public BankChooseDialog_ViewBinding(BankChooseDialog target) {
        // Uses the window's decor view as the root, so the dialog's content must already be set,
        // as BankChooseDialog does in its constructor. Otherwise the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        BankChooseDialog target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTvTitle = null;
            target.mRecyclerView = null;

            cancelView.setOnClickListener(null);
            cancelView = null;
        }
    }


    @UiThread
    public BankChooseDialog_ViewBinding(final BankChooseDialog dialog, View view) {
        this.target = dialog;
        dialog.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        dialog.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

        cancelView = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onClick'");
        // Clicks pass through DebouncingOnClickListener before reaching the dialog's onClick.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                dialog.onClick(clickView);
            }
        });
    }
}
