/*
 * Presents a full-width bottom sheet with two download choices and reports the selection to an
 * optional listener as an integer code. The constructor sets the layout and binds the views, so
 * they exist before show is called. Each tap notifies the listener, records an analytics event and
 * dismisses the dialog.
 */
package com.brivivia.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.brivivia.android.R;

import analytics.AnalyticsEvents;
import app.common.AppUtils;

public class ChooseDownloadDialog extends Dialog implements View.OnClickListener {

    public TextView commonView, quickenView;
    public OnDownloadChooseListener callback;

    public ChooseDownloadDialog(Context context, OnDownloadChooseListener callback) {
        super(context, R.style.PpxAppTheme_Dialog);
        this.callback = callback;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.app_dialog_choose_download);
        bindViews();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is the screen width from AppUtils, the height wraps the content, and gravity
        // pins the sheet to the bottom edge.
        lp.width = AppUtils.getScreenSize()[0];
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    public final void bindViews() {
        commonView = (TextView) findViewById(R.id.tv_common);
        quickenView = (TextView) findViewById(R.id.tv_quicken);
        commonView.setOnClickListener(this);
        quickenView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // onChoose receives 0 for the common option and 1 for the quicken option. A null callback
        // is skipped, but the event is still tracked and the dialog still closes.
        if (v.getId() == R.id.tv_common) {
            if (callback != null) {
                callback.onChoose(0);
            }
            AnalyticsEvents.trackEvent("ACTION_CLICK_DOWNLOAD_COMMON");
            dismiss();
        } else if (v.getId() == R.id.tv_quicken) {
            if (callback != null) {
                callback.onChoose(1);
            }
            AnalyticsEvents.trackEvent("ACTION_CLICK_DOWNLOAD_QUICKEN");
            dismiss();
        }
    }

    public interface OnDownloadChooseListener {
        void onChoose(int chooseResult);
    }
}
