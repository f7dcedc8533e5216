/*
 * Dismisses the delete-confirmation dialog when its cancel button is tapped, leaving the plan and
 * the list untouched.
 */
package com.brivivia.sdk.ui.adapter;

import android.view.View;

import app.dialog4.SimpleTextDialog;

public class CancelClickListener implements View.OnClickListener {
    public final DeleteClickListener listener;
    public final SimpleTextDialog dialog;
    public CancelClickListener(DeleteClickListener uiListener, SimpleTextDialog dialog) {
        this.listener = uiListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SimpleTextDialog dlg = dialog;
        // A null dialog means there is nothing to close, so the tap is ignored.
        if (null == dlg) {
            return;
        }

        // 取消删除
        dlg.dismiss();
    }
}
