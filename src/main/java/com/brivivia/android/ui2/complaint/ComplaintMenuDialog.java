/*
 * A dialog pinned to the bottom of the screen at full width, with a complaint entry and a cancel
 * button. The constructor sets the content and sizes the window. onCreate binds click handling
 * through ButterKnife, and each click either opens the service issue list or just closes the
 * dialog.
 */
package com.brivivia.android.ui2.complaint;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;

public class ComplaintMenuDialog extends Dialog {

    public ComplaintMenuDialog(Activity activity) {
        super(activity, R.style.RalnoRioPayDialogLoading);
        setCanceledOnTouchOutside(true);

        // The content is set before the window attributes are read and changed.
        setContentView(R.layout.app_dialog_complaint_menu);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setWindowAnimations(R.style.RalnoRioPayDialogLoading);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width equals the activity display's pixel width and height wraps the content, so the
        // dialog spans the screen at the bottom edge.
        layoutParams.width = dm.widthPixels;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate; the generated binding wires both clickable views
        // to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_complaint, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_complaint: {
                // Opens the service issue list with these fixed arguments, then closes the dialog.
                ActivityNavigator.openServiceIssueList(8, "举报投诉");
                dismiss();
                break;
            }
            case R.id.tv_cancel: {
                dismiss();
                break;
            }
        }
    }
}
