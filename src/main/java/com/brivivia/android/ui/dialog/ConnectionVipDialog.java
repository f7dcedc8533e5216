/*
 * Supplies BaseVipDialog with the connection VIP layout and disables its image, leaving all
 * behaviour to that base class.
 */
package com.brivivia.android.ui.dialog;

import android.content.Context;

import com.brivivia.android.R;

import app.dialog4.BaseVipDialog;

public class ConnectionVipDialog extends BaseVipDialog {
    public ConnectionVipDialog(Context context) {
        super(context, R.style.dialogTheme);
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_dialog_connection_vip;
    }

    @Override
    public boolean shouldShowImage() {
        return false;
    }
}
