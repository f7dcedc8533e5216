/*
 * Shows a return-task prompt with a title and a countdown to an end time, both taken from a
 * ReturnTaskInfo at construction. onCreate binds the views and starts the timer through setupView,
 * blocks closing on outside taps and applies grayscale to the dialog. dismiss is overridden to
 * stop the timer, so closing through the icon or the confirm button also ends the countdown.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.common.AppUtils;
import app.common.GrayscaleHelper;
import app.ui.PresenterDialog;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.ReturnTaskInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.widget.TimerTextView;

public class UserReturnTaskDialog extends PresenterDialog {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_timer)
    public TimerTextView mTvTimer;

    public String title;
    public long endTime;

    public Activity activity;

    /**
     * A null info leaves title null and endTime 0, and setupView still passes both to the views.
     */
    public UserReturnTaskDialog(Activity context, ReturnTaskInfo info) {
        super(context, R.style.FloatDialogTheme);
        activity = context;
        if (info != null) {
            title = info.getDesc();
            endTime = info.getEndTime();
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // mTvTimer is still null if the dialog is dismissed before onCreate has bound the views,
        // hence the check.
        if (mTvTimer != null) {
            mTvTimer.stopTimer();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_dialog_user_return_task);
        ButterKnife.bind(this);
        setupView();

        setCanceledOnTouchOutside(false);
        GrayscaleHelper.getInstance().setDialogGray(this, true);
    }

    @OnClick({R.id.iv_close, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Opens the task list first, then closes this dialog, which also stops the timer.
                ActivityNavigator.openUserReturnTaskList();
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    public final void setupView() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        int screenWidth = AppUtils.getScreenSize()[0];
        int screenHeight = AppUtils.getScreenSize()[1];
        // Same sizing as the other dialogs: 80% of the screen width, so 1080 px gives 864, with
        // the height wrapping the content.
        params.width = (int) (screenWidth * 0.8f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        mTvTitle.setText(title);
        // The end time is set before the timer starts. Without info it is 0.
        mTvTimer.setEndTime(endTime);
        mTvTimer.startTimer();
    }


}
