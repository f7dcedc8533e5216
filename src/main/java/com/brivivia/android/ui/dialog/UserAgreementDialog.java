/*
 * Shows an agreement dialog that spans the full width, sits at the bottom, and cannot be closed
 * with back or an outside tap. The user must therefore use one of its three actions: open the
 * license page, decline and leave, or accept and record that the license was shown.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppBootstrap;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.SettingsStore;

import api.ApiHostProvider;

/*
 * 协议弹窗
 */
public class UserAgreementDialog extends Dialog implements View.OnClickListener {
    public Activity activity;

    public TextView tvAgree;

    public TextView tvCancel;

    public Button btnSure;

    /**
     * Views are looked up and wired only here, after the theme constructor has set the content
     * view.
     */
    public UserAgreementDialog(Activity context) {
        this(context, R.style.PpxAppTheme_Dialog);
        initViews();
    }

    public UserAgreementDialog(Activity context, int theme) {
        super(context, theme);
        this.activity = context;
        // With both flags off, the only way to close the dialog is through its buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.app_dialog_user_agreement);
        WindowManager.LayoutParams params = getWindow().getAttributes();

        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width = dm.widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    public final void initViews() {
        tvAgree = (TextView) findViewById(R.id.tv_agree);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        btnSure = (Button) findViewById(R.id.btn_sure);
        tvAgree.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        btnSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agree:
                // Every "/?" in the base URL is removed before the license path is appended, so a
                // base ending in "/?" gets the path directly after its host part; the dialog stays
                // open.
                ActivityNavigator.openWeb(ApiHostProvider.getBaseUrl().replace("/?", "") + "/html/license.html");
                break;
            case R.id.tv_cancel:
                dismiss();
                // Declining dismisses the dialog, stops services with false and finishes the
                // hosting activity.
                AppBootstrap.getInstance().stopServices(false);
                activity.finish();
                break;
            case R.id.btn_sure:
                // The stored flag is set before dismissal, so a caller that checks it can skip
                // this dialog next time.
                SettingsStore.getInstance().setShowedLicence(true);
                dismiss();
                break;
        }
    }
}
