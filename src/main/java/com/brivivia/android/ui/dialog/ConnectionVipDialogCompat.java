/*
 * Gives BaseBalanceDialog the same connection VIP layout and no-image flag as ConnectionVipDialog,
 * so both bases can show one screen.
 */
package com.brivivia.android.ui.dialog;

import android.content.Context;

import com.brivivia.android.R;

import app.dialog4.BaseBalanceDialog;

public class ConnectionVipDialogCompat extends BaseBalanceDialog {
    public ConnectionVipDialogCompat(Context context) {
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
