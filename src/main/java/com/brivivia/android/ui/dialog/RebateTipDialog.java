/*
 * Shows the fixed rebate tip layout inside a message dialog with a single negative confirm button;
 * onCreate adds nothing beyond the base class.
 */
package com.brivivia.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.dialog4.MessageDialog;

import com.brivivia.android.R;

/**
 * 返利提示弹框
 */
public class RebateTipDialog extends MessageDialog {

    public RebateTipDialog(Context context) {
        super(context);
        this.setNegativeText("确定");
    }

    @Override
    public View createCustomView() {
        return View.inflate(context, R.layout.app_dialog_rebate_tip, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
